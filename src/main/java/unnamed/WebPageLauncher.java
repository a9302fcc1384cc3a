package unnamed;

import android.content.Context;

/** Opens a web page in the browser. */
public final class WebPageLauncher {

    /**
     * The third argument is true exactly when context is not an Activity.
     */
    public static void open(Context context, String url) {
        LinkHandler.open(context, url, !(context instanceof android.app.Activity));
    }
}
