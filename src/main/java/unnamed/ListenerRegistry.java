/*
 * Two static stores of listeners: a set of global listeners that dispatch notifies one by one, and
 * a string-keyed map filled by register and read by findByKey.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArraySet;

/** Dinleyici kayıt merkezi */
public class ListenerRegistry {

  // Kayıtlı global dinleyici listesi
  public static final CopyOnWriteArraySet<EventListener> listeners =
          new CopyOnWriteArraySet<EventListener>();

  // Anahtarına göre erişilen dinleyiciler
  public static final Map<String, EventListener> registry =
          new ConcurrentHashMap<>();

  /**
   * Olayı tüm global dinleyicilere iletir
   *
   * @param event Tetiklenecek olan olay
   */
  public static void dispatch(Event event) {
    // A null event or an empty set ends the call before any listener runs.
    if (event == null) return;
    if (listeners.isEmpty()) return;

    // The CopyOnWriteArraySet iterator walks a snapshot, so listeners added or removed during
    // dispatch don't change this pass.
    Iterator<EventListener> iterator = iterateListeners();
    while (iterator.hasNext()) {
      EventListener next = iterator.next();
      next.onEvent(event);
    }
  }

  public static void register(String key, EventListener listener) {
    // Replaces any listener already stored under the key; ConcurrentHashMap rejects a null key or
    // value with NullPointerException.
    registry.put(key, listener);
  }

  public static EventListener findByKey(String key) {
    // A null or empty key returns null without a lookup, which also keeps a null key away from
    // ConcurrentHashMap.get.
    if (!isValidKey(key)) return null;
    return registry.get(key);
  }

  public static boolean isEmpty() {
    return listeners.isEmpty() && registry.isEmpty();
  }

  public static Iterator<EventListener> iterateListeners() {
    return listeners.iterator();
  }

  public static Iterator<EventListener> iterateRegistered() {
    return registry.values().iterator();
  }

  public static boolean isValidKey(String key) {
    return key != null && key.length() > 0;
  }
}
