package unnamed;

import com.blankj.utilcode.util.Utils;

/** The base address of the app's web pages: its server's. */
public final class AndroidIds {

    public static String getBaseUrl() {
        // Same value as ApiEndpoints.resolve, read through the application context.
        return ApiEndpoints.resolve(Utils.getApp());
    }
}
