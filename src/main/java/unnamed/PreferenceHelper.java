package unnamed;

/** {@link PrefStore} under another name. */
public final class PreferenceHelper {

    public static boolean getBoolean(String key, boolean defaultValue) {
        // Same file and keys as PrefStore, so either class reads the other's writes.
        return PrefStore.getBoolean(key, defaultValue);
    }

    public static void putBoolean(String key, boolean value) {
        PrefStore.putBoolean(key, value);
    }
}
