package com.tormevik.toolwidgets.widgets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.renrilin.stepaward.module.main.MainActivity;
import com.tormevik.toolwidgets.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;

import unnamed.PrefStore;
import unnamed.WidgetHelper;

@RunWith(RobolectricTestRunner.class)
public class WidgetsTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The shadow manager keeps each created widget and the views last applied to it.
     */
    private final ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));

    /** Places a widget and sends its provider the system's update broadcast. */
    private View place(Class<? extends android.appwidget.AppWidgetProvider> provider, int layout) {
        int id = widgets.createWidget(provider, layout);
        // Targets the provider by component and carries the new id, as the system's update
        // broadcast does; idle then runs the posted update.
        app.sendBroadcast(new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE)
                .setComponent(new ComponentName(app, provider))
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, new int[] {id}));
        shadowOf(Looper.getMainLooper()).idle();
        return widgets.getViewFor(id);
    }

    private String endText(View view) {
        return ((TextView) view.findViewById(R.id.tv_end_text)).getText().toString();
    }

    @Test
    public void tappingAWidgetOpensTheHomeScreen() {
        View view = place(OutSmallWidget.class, R.layout.layout_widget_outsmall);
        view.findViewById(R.id.rl_root).performClick();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
        // The tap starts the activity from outside an activity, so FLAG_ACTIVITY_NEW_TASK must be
        // set.
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }

    @Test
    public void packetWidgetShowsTheStoredAmountElseOneItDraws() {
        View view = place(PacketRewardWidget.class, R.layout.layout_widget_packet_reward);
        // With nothing stored, the widget draws a value in [34, 50.88) and shows it with exactly
        // two decimals.
        double drawn = Double.parseDouble(endText(view));
        assertTrue(drawn >= 34 && drawn < 50.88);
        assertTrue(endText(view).matches("\\d+\\.\\d\\d"));

        // A stored amount is shown as stored after a refresh.
        PrefStore.putString("", "12.50");
        WidgetHelper.INSTANCE.refresh(app);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("12.50", endText(view));
    }

    @Test
    public void enablingAWidgetSetsItsFlag() {
        place(OutSmallWidget.class, R.layout.layout_widget_outsmall);
        // Enabling sets the stored flag and also opens MainActivity.
        app.sendBroadcast(new Intent(AppWidgetManager.ACTION_APPWIDGET_ENABLED)
                .setComponent(new ComponentName(app, OutSmallWidget.class)));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(PrefStore.getBoolean("", false));
        assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}
