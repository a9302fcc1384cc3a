package unnamed;

import com.blankj.utilcode.util.SPUtils;

/** The app's one key-value store (the default SharedPreferences of utilcode's SPUtils). */
public final class PrefStore {

    private static SPUtils store() {
        return SPUtils.getInstance();
    }

    public static boolean getBoolean(String key, boolean defaultValue) {
        return store().getBoolean(key, defaultValue);
    }

    public static void putBoolean(String key, boolean value) {
        store().put(key, value);
    }

    public static int getInt(String key) {
        return store().getInt(key);
    }

    public static int getInt(String key, int defaultValue) {
        return store().getInt(key, defaultValue);
    }

    public static void putInt(String key, int value) {
        store().put(key, value);
    }

    public static long getLong(String key) {
        return store().getLong(key);
    }

    public static void putLong(String key, long value) {
        store().put(key, value);
    }

    public static String getString(String key, String defaultValue) {
        return store().getString(key, defaultValue);
    }

    public static void putString(String key, String value) {
        store().put(key, value);
    }
}
