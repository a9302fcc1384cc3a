package unnamed;

import android.os.Build;
import android.os.Debug;

import com.blankj.utilcode.util.NetworkUtils;

/** The device's network state, and whether it is an emulator or being debugged. */
public final class DeviceState {

    public static boolean isConnected() {
        return NetworkUtils.isConnected();
    }

    /** 1 when the device is online, else 0. */
    public static int getState() {
        return isConnected() ? 1 : 0;
    }

    public static boolean isEmulator() {
        // A heuristic: a device matching none of these markers reads as real.
        return Build.FINGERPRINT.startsWith("generic") || Build.HARDWARE.contains("goldfish")
                || Build.HARDWARE.contains("ranchu") || Build.PRODUCT.contains("sdk");
    }

    /** The channel of the campaign the user came through, "" when none. */
    public static String getActivityChannel() {
        return PrefStore.getString("activity_channel", "");
    }

    /**
     * Only sees a debugger attached right now, not one attached later.
     */
    public static boolean isDebugger() {
        return Debug.isDebuggerConnected();
    }
}
