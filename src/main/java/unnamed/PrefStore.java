package unnamed;

import com.blankj.utilcode.util.SPUtils;

/**
 * The app's one key-value store (the default SharedPreferences of utilcode's SPUtils). A key that
 * holds a value of another type reads as the default, as an absent key does.
 */
public final class PrefStore {

    private static SPUtils store() {
        return SPUtils.getInstance();
    }

    private static <T> T read(String key, Class<T> type, T defaultValue) {
        Object value = store().getAll().get(key);
        return type.isInstance(value) ? type.cast(value) : defaultValue;
    }

    public static boolean getBoolean(String key, boolean defaultValue) {
        return read(key, Boolean.class, defaultValue);
    }

    public static void putBoolean(String key, boolean value) {
        store().put(key, value);
    }

    public static int getInt(String key) {
        return getInt(key, 0);
    }

    public static int getInt(String key, int defaultValue) {
        return read(key, Integer.class, defaultValue);
    }

    public static void putInt(String key, int value) {
        store().put(key, value);
    }

    public static long getLong(String key) {
        return read(key, Long.class, 0L);
    }

    public static void putLong(String key, long value) {
        store().put(key, value);
    }

    public static String getString(String key, String defaultValue) {
        return read(key, String.class, defaultValue);
    }

    public static void putString(String key, String value) {
        store().put(key, value);
    }
}
