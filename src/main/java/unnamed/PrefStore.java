package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.blankj.utilcode.util.Utils;

/**
 * The app's one key-value store (its default SharedPreferences). A key that holds a value of
 * another type reads as the default, as an absent key does.
 */
public final class PrefStore {

    private static SharedPreferences store() {
        Context app = Utils.getApp();
        // The file name matches Android's default SharedPreferences, so both share the same
        // values.
        return app.getSharedPreferences(app.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }

    private static <T> T read(String key, Class<T> type, T defaultValue) {
        Object value = store().getAll().get(key);
        // The typed getters would throw ClassCastException on a mismatch; this returns the default
        // instead.
        return type.isInstance(value) ? type.cast(value) : defaultValue;
    }

    public static boolean getBoolean(String key, boolean defaultValue) {
        return read(key, Boolean.class, defaultValue);
    }

    public static void putBoolean(String key, boolean value) {
        // apply() writes to disk in the background; reads see the new value at once.
        store().edit().putBoolean(key, value).apply();
    }

    /**
     * An int put with putInt does not read back through getLong; that gives 0.
     */
    public static int getInt(String key) {
        return getInt(key, 0);
    }

    public static int getInt(String key, int defaultValue) {
        return read(key, Integer.class, defaultValue);
    }

    public static void putInt(String key, int value) {
        store().edit().putInt(key, value).apply();
    }

    public static long getLong(String key) {
        return read(key, Long.class, 0L);
    }

    public static void putLong(String key, long value) {
        store().edit().putLong(key, value).apply();
    }

    public static String getString(String key, String defaultValue) {
        return read(key, String.class, defaultValue);
    }

    public static void putString(String key, String value) {
        // A null value removes the key, so later reads give the default.
        store().edit().putString(key, value).apply();
    }
}
