package com.renrilin.stepaward.module.lauch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.alibaba.android.arouter.launcher.ARouter;
import com.renrilin.stepaward.R;
import com.renrilin.stepaward.module.main.MainActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.ConfigProvider;

@RunWith(RobolectricTestRunner.class)
public class LaunchAdOutTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * A null active network makes the activity take the offline path.
     */
    private void offline() {
        shadowOf((ConnectivityManager) app.getSystemService(Application.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    private LaunchAdOutActivity start(Intent intent) {
        LaunchAdOutActivity activity = Robolectric.buildActivity(LaunchAdOutActivity.class,
                intent.setClass(app, LaunchAdOutActivity.class)).setup().get();
        idle();
        return activity;
    }

    /** Closes the ad that the slot shows through its placeholder's close button. */
    private static void closeAd(View slot) {
        ViewGroup container = slot.findViewById(R.id.fl_ad_container);
        ViewGroup placeholder = (ViewGroup) container.getChildAt(0);
        ((Button) placeholder.getChildAt(1)).performClick();
        idle();
    }

    @Test
    public void theRouteOpensTheSplash() {
        // The path must match the activity's route. Started from the application context, so the
        // application's shadow records it.
        ARouter.getInstance().build("/launch/LaunchAdOutActivity").navigation();
        idle();
        assertEquals(LaunchAdOutActivity.class.getName(),
                shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void offlineItShowsBothSlotsThenRoutesToMain() {
        offline();
        LaunchAdOutActivity activity = start(new Intent());
        assertEquals(View.VISIBLE, activity.startupView.getVisibility());
        // Closing the first slot hides it and shows the second; the activity finishes only once
        // the second is closed.
        closeAd(activity.startupView);
        assertEquals(View.VISIBLE, activity.secondStartupView.getVisibility());
        assertEquals(View.GONE, activity.startupView.getVisibility());
        assertFalse(activity.isFinishing());
        closeAd(activity.secondStartupView);
        assertTrue(activity.isFinishing());
        assertEquals(MainActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void onlineItFetchesTheConfigFirst() {
        LaunchAdOutActivity activity = start(new Intent());
        // Online, the config (with serverTime) is fetched before the first slot shows.
        assertTrue(ConfigProvider.getInstance().getConfig().contains("serverTime"));
        assertEquals(View.VISIBLE, activity.startupView.getVisibility());

        // Pointing the base URL at an address that never answers makes the fetch fail; the
        // activity then finishes and goes to LaunchActivity, not MainActivity.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName())
                .applicationInfo.metaData.putString("API_BASE_URL", "http://192.0.2.1/");
        LaunchAdOutActivity unreachable = start(new Intent());
        assertTrue(unreachable.isFinishing());
        assertEquals(LaunchActivity.class.getName(),
                shadowOf(unreachable).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theExtraOpensItsLink() {
        offline();
        // With the link extra set, closing both slots opens the link with ACTION_VIEW and finishes
        // the activity.
        LaunchAdOutActivity activity = start(new Intent().putExtra("", "https://example.com/event"));
        closeAd(activity.startupView);
        closeAd(activity.secondStartupView);
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://example.com/event", opened.getDataString());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theIntroHandsOverToTheSlotsThenTheRoute() {
        offline();
        LaunchAdOutActivity activity = start(new Intent());
        // Forces the intro on. After 1 s the end view replaces the stopped intro; after another
        // second it hides and the ad slots take over.
        activity.pagViewContainer.setVisibility(View.VISIBLE);
        activity.pagView.play();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.VISIBLE, activity.endViewContainer.getVisibility());
        assertFalse(activity.pagView.isPlaying());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.GONE, activity.endViewContainer.getVisibility());
        closeAd(activity.startupView);
        assertEquals(View.VISIBLE, activity.secondStartupView.getVisibility());
        closeAd(activity.secondStartupView);
        assertEquals(MainActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
