/*
 * Builds one content URI for each package in a fixed list and passes them to a ClickIdQueryTask on
 * a cached thread pool. The task asks each provider for a click id recorded under this app's
 * package name. The result reaches the ClickIdCallback on a pool thread, not on the thread that
 * called queryClickIds.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ClickIdFetcher {
    public final Context context;
    public final ContentResolver contentResolver;
    public ExecutorService executor;
    /**
     * The order matters: the query task maps a URI back to its source by index into this array, so
     * it must stay aligned with the URI list built in queryClickIds.
     */
    public final String[] packageNames = new String[]{
            "com.ss.android.ugc.aweme",
            "com.ss.android.ugc.aweme.lite",
            "com.ss.android.ugc.live",
            "com.ss.android.article.news",
            "com.ss.android.article.lite",
            "com.ss.android.article.video",
            "com.dragon.read",
            "com.xs.fm"
    };

    public ClickIdFetcher(Context context) {
        this.context = context;
        this.contentResolver = context.getContentResolver();
        // A cached pool creates threads on demand, so overlapping calls each run on their own
        // worker.
        this.executor = Executors.newCachedThreadPool();
    }

    /**
     * Static accessors through which ClickIdQueryTask reads the resolver and package list of its
     * owner.
     */
    public static String[] getPackageNames(ClickIdFetcher fetcher) {
        return fetcher.packageNames;
    }

    public static ContentResolver getContentResolver(ClickIdFetcher fetcher) {
        return fetcher.contentResolver;
    }

    public void queryClickIds(final ClickIdCallback callback) {
        // The lock covers only building and submitting the task; the queries run later outside it,
        // so the callback can fire after this method returns.
        synchronized (this) {

            ArrayList<Uri> uris = new ArrayList<>();

            // The caller's own package name becomes the single selection argument, so providers
            // are asked only for rows about this app.
            String callerPackName = context.getPackageName();
            for (String packageName : packageNames) {
                // Each authority is the package name plus a fixed provider suffix, with
                // download_click_id as the path, giving one URI per entry in packageNames.
                uris.add(new Uri.Builder()
                        .scheme(ContentResolver.SCHEME_CONTENT)
                        .authority(packageName + ".downloadlib.addownload.TTDownloaderProvider")
                        .appendPath("download_click_id")
                        .build());
            }

            executor.execute(new ClickIdQueryTask(this, uris,
                    new String[]{"clickid", "packagename"},
                    new String[]{callerPackName},
                    callback));

        }
    }
}
