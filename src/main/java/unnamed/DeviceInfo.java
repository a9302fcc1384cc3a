package unnamed;

import android.content.Context;
import android.os.Build;

/** The device's maker and model. */
public final class DeviceInfo {

    public static String getDeviceModel(Context context) {
        // Both values are fixed for the device and never change at runtime.
        return Build.MANUFACTURER + " " + Build.MODEL;
    }
}
