package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

/** Reads the app's channel, which the manifest declares as meta-data. */
public final class ChannelUtils {

    /** The meta-data value of {@code name}, or "" when the app declares none. */
    static String metaData(Context context, String name) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            // metaData is null when the application element declares no meta-data at all.
            Object value = info.metaData == null ? null : info.metaData.get(name);
            // Numbers and booleans come back as text, e.g. a declared 5 reads as "5".
            return value == null ? "" : String.valueOf(value);
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public static String getChannel(Context context) {
        return metaData(context, "CHANNEL");
    }

    public static String getChannelName(Context context) {
        return getChannel(context);
    }
}
