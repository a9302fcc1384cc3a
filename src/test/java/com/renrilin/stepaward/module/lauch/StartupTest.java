package com.renrilin.stepaward.module.lauch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;

import com.renrilin.stepaward.StepAwardApplication;
import com.renrilin.stepaward.business.net.bean.account.LoginResultBean;
import com.renrilin.stepaward.module.main.MainActivity;
import com.renrilin.stepaward.module.notify.StepNotification;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import unnamed.AppInitializer;
import unnamed.LoginEvent;
import unnamed.LoginEventMessage;
import unnamed.PushConfig;

@RunWith(RobolectricTestRunner.class)
public class StartupTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private NotificationManager notifications() {
        return (NotificationManager) app.getSystemService(Application.NOTIFICATION_SERVICE);
    }

    @Test
    public void withNoDialogDueThePrivacyStepRunsAtOnce() {
        // setup() creates with no saved state, so no dialog is due. The privacy step runs at once:
        // it finishes, opens Main, and creates the notification channel and the step notification.
        LaunchActivity launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        assertTrue(launch.isFinishing());
        assertEquals(MainActivity.class.getName(),
                shadowOf(launch).getNextStartedActivity().getComponent().getClassName());
        assertNotNull(notifications().getNotificationChannel(StepNotification.INSTANCE.getChannelId()));
        assertNotNull(shadowOf(notifications()).getNotification(StepNotification.NOTIFICATION_ID));
    }

    private AlertDialog showDialog(ActivityController<LaunchActivity> controller) {
        // The privacy dialog is the latest dialog once the looper has run.
        controller.get().showPrivacy();
        shadowOf(Looper.getMainLooper()).idle();
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void agreeingToTheDialogInitialisesAndOpensMain() {
        // Created with a saved-state Bundle, the activity does not run the privacy step by itself,
        // so nothing is initialised before the dialog is answered.
        ActivityController<LaunchActivity> controller =
                Robolectric.buildActivity(LaunchActivity.class).create(new Bundle()).start().resume();
        assertNull(notifications().getNotificationChannel(StepNotification.INSTANCE.getChannelId()));
        AlertDialog dialog = showDialog(controller);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(notifications().getNotificationChannel(StepNotification.INSTANCE.getChannelId()));
        assertEquals(MainActivity.class.getName(),
                shadowOf(controller.get()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void disagreeingClosesTheApp() {
        ActivityController<LaunchActivity> controller =
                Robolectric.buildActivity(LaunchActivity.class).create(new Bundle()).start().resume();
        // Declining finishes the activity without starting another or creating the notification
        // channel.
        showDialog(controller).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(controller.get().isFinishing());
        assertNull(shadowOf(controller.get()).getNextStartedActivity());
        assertNull(notifications().getNotificationChannel(StepNotification.INSTANCE.getChannelId()));
    }

    /** Collects what the login receiver tells the screens. */
    public static class Screens {
        final List<LoginEventMessage> messages = new ArrayList<>();

        @Subscribe
        public void onMessage(LoginEventMessage message) {
            messages.add(message);
        }
    }

    @Test
    public void loginEventsReachTheScreensAsMessages() {
        Screens screens = new Screens();
        EventBus.getDefault().register(screens);
        LoginResultBean login = new LoginResultBean();
        login.setToken("token-1");
        // Type 3 with a LoginResultBean is passed on carrying its token.
        EventBus.getDefault().post(new LoginEvent(3, login));
        assertEquals("token-1", screens.messages.get(0).token);
        screens.messages.clear();
        // Type 4 with no payload becomes a message of type 1 with an empty token.
        EventBus.getDefault().post(new LoginEvent(4, null));
        assertEquals("", screens.messages.get(0).token);
        assertEquals(1, screens.messages.get(0).type);
        screens.messages.clear();
        // Type 3 with a payload that is not a LoginResultBean produces no message. Unregistering
        // first keeps the default bus from holding this collector after the test.
        EventBus.getDefault().post(new LoginEvent(3, "not a login result"));
        EventBus.getDefault().unregister(screens);
        assertTrue(screens.messages.isEmpty());
    }

    @Test
    public void presetIdsGoOnlyToAListedProduct() {
        // Without PRODUCT_ID in the metadata, the config carries no presetIds.
        PushConfig unlisted = ((StepAwardApplication) app).getPushConfig();
        assertNull(unlisted.get("presetIds"));
        assertEquals(MainActivity.class, unlisted.get("mainActivity"));
        assertEquals("Step Award", unlisted.get("appName"));
        assertEquals("", unlisted.get("channel"));

        // Once PRODUCT_ID is set, a freshly built config carries both preset ids and a whitelist.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName())
                .applicationInfo.metaData.putString("PRODUCT_ID", "");
        PushConfig listed = new AppInitializer().buildPushConfig(app);
        assertEquals(Arrays.asList("", ""), listed.get("presetIds"));
        assertFalse(listed.get("whitelist") == null);
    }
}
