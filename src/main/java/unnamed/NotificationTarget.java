package unnamed;

/** The class the push SDK names as its notifications' target. */
public final class NotificationTarget {
}
