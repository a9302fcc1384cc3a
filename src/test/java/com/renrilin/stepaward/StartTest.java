package com.renrilin.stepaward;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;


import com.renrilin.stepaward.module.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /** The launcher intent, resolved from the manifest as Android resolves it. */
    static Intent launcherIntent() {
        android.content.Context context = RuntimeEnvironment.getApplication();
        return context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
    }

    /**
     * Launches whichever activity the manifest marks as launcher; asSubclass throws
     * ClassCastException if that class is not an Activity.
     */
    static Activity launch() throws ClassNotFoundException {
        Intent intent = launcherIntent();
        Class<? extends Activity> launcher =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(launcher, intent).setup().get();
    }

    @Test
    public void launcherGoesOnToMain() throws Exception {
        Activity launch = launch();
        // The running Application is a direct subclass of StepAwardApplication (TestApp here), not
        // StepAwardApplication itself.
        assertEquals(StepAwardApplication.class, launch.getApplication().getClass().getSuperclass());
        Intent next = shadowOf(launch).getNextStartedActivity();
        // getNextStartedActivity() is null when the launcher started nothing, so this line then
        // fails with a NullPointerException rather than an assertion message.
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }
}
