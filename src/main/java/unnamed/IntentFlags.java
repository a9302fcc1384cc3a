package unnamed;

import android.content.Intent;

/** Reads a launch intent's extras. */
public final class IntentFlags {

    /** The string extra, or "" when there is none. */
    public static String getExtra(Intent intent, String key) {
        // A non-string extra under the key also reads as "".
        String value = intent.getStringExtra(key);
        return value == null ? "" : value;
    }
}
