package unnamed;

import android.app.Activity;
import android.view.WindowManager;

/** Sets up the ad SDK's full-screen pages. */
public final class ActivityUtils {

    public static void initActivity(Activity activity) {
        // FLAG_KEEP_SCREEN_ON holds only while this window is visible, with no wake lock.
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN
                | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }
}
