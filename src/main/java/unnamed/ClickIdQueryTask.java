/*
 * Queries each URI in list order and reports the first non-empty click id, together with the
 * package it came from, to the callback. If no URI yields one, it reports failure after the loop.
 * At most one callback method fires per run.
 */
package unnamed;

import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;

import java.util.ArrayList;

public class ClickIdQueryTask implements Runnable {

    public final ClickIdFetcher owner;
    public final ArrayList<Uri> uris;
    public final String[] projection;
    public final String[] selectionArgs;
    public final ClickIdCallback callback;

    public ClickIdQueryTask(ClickIdFetcher fetcher, ArrayList<Uri> uris, String[] projection, String[] selectionArgs, ClickIdCallback callback) {
        this.owner = fetcher;
        this.uris = uris;
        this.projection = projection;
        this.selectionArgs = selectionArgs;
        this.callback = callback;
    }

    @Override
    public void run() {
        // The loop goes by index so that i also picks the matching name from the owner's
        // packageNames.
        for (int i = 0; i < uris.size(); i++) {
            // A SecurityException from a provider that refuses access is swallowed, and the loop
            // moves on to the next package.
            try {
                Uri uri = uris.get(i);

                //查询指定Uri
                Cursor cursor = ClickIdFetcher.getContentResolver(owner).query(uri,
                        projection, "packagename = ?",
                        selectionArgs, null);
                // A null cursor means no result from that provider, so the next URI is tried.
                if (cursor == null) continue;

                // Only the first row of a result is read.
                if (cursor.moveToFirst()) {
                    String sourceName = ClickIdFetcher.getPackageNames(owner)[i];
                    String clickId = cursor.getString(cursor.getColumnIndex("clickid"));
                    if (!TextUtils.isEmpty(clickId)) {
                        callback.onSuccess(sourceName, clickId);
                        // The cursor is closed here because the early return skips the close
                        // further down.
                        cursor.close();
                        return;
                    }
                }
                // Reached for an empty result or an empty click id; the cursor is closed before
                // the next URI.
                cursor.close();
            } catch (SecurityException e) {
            }
        }
        // Reached only when no URI produced a non-empty click id.
        callback.onFailure();
    }
}
