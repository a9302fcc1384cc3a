package unnamed;

import android.app.Application;

import com.renrilin.stepaward.module.notify.StepNotification;

/** Starts the app's resident parts once privacy is agreed: the step notification. */
public final class ProcessStarter {

    public static void init(Application app) {
        // StepNotification is a Kotlin object; Java reaches its single instance through INSTANCE.
        StepNotification.INSTANCE.start(app);
    }
}
