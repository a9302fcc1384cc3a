package unnamed;

import com.blankj.utilcode.util.AppUtils;

/** Whether the app runs as a debug build, and against the test server. */
public final class TrackingSwitch {

    public static boolean isDebug() {
        return AppUtils.isAppDebug();
    }

    public static boolean isTestMode() {
        // False until "test_mode" has been stored as true.
        return PrefStore.getBoolean("test_mode", false);
    }
}
