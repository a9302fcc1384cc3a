package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

/** Opens a link the app was launched with. */
public final class LinkHandler {

    public static void open(Context context, String url, boolean newTask) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        // Uri.parse accepts any string; a link nothing can open only fails at start.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        if (newTask) {
            // A non-activity context needs this flag, or startActivity throws.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // nothing on the device opens this link
        }
    }
}
