package unnamed;

import java.util.concurrent.ConcurrentHashMap;

/** Hands objects from one part of the app to another by key (an ad's listener to its video page). */
public final class ComponentRegistry {
    private static final ComponentRegistry INSTANCE = new ComponentRegistry();
    /**
     * Nothing removes an entry, so each stays for the life of the process.
     */
    private final ConcurrentHashMap<String, Object> components = new ConcurrentHashMap<>();

    public static ComponentRegistry getInstance() {
        return INSTANCE;
    }

    public void put(String key, Object component) {
        // ConcurrentHashMap rejects null, so key and component must both be non-null.
        components.put(key, component);
    }

    public Object get(String key) {
        // A null key reads as absent instead of throwing.
        return key == null ? null : components.get(key);
    }
}
