package unnamed;

import android.app.Application;

import com.blankj.utilcode.util.Utils;

/** The app module's start-up hooks, called by the Application in Android's order. */
public abstract class AppModuleBase {

    /** Called from attachBaseContext. */
    public void onAppAttach(Application app) {
        // Overrides must call super, or AppRouter.application stays null.
        AppRouter.application = app;
    }

    /** Called from onCreate. */
    public void onMainProcess(Application application, boolean isMainProcess) {
        // Overrides must call super: PrefStore reads through Utils.getApp.
        Utils.init(application);
    }

    /** Called once the user has agreed to the privacy terms. */
    public abstract void initAfterPrivacy(Application app);

    /** The configuration of the push SDK. */
    public abstract PushConfig buildPushConfig(Application application);
}
