package unnamed;

/** {@link PrefStore} under another name. */
public final class SpHelper {

    /**
     * A key that was never written reads as false, the same as one stored false.
     */
    public static boolean getBoolean(String key) {
        return PrefStore.getBoolean(key, false);
    }

    public static void putBoolean(String key, boolean value) {
        PrefStore.putBoolean(key, value);
    }

    public static long getLong(String key) {
        return PrefStore.getLong(key);
    }

    public static void putLong(String key, long value) {
        PrefStore.putLong(key, value);
    }
}
