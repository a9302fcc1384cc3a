package unnamed;

import android.content.Context;

/** The base address of the app's server, a setting the manifest declares (API_BASE_URL). */
public final class ApiEndpoints {

    public static String resolve(Context context) {
        // Returns "" when the manifest declares no API_BASE_URL.
        return ChannelUtils.metaData(context, "API_BASE_URL");
    }
}
