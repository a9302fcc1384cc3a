package unnamed;

/** Logs a page event. */
public final class EventLogger {

    public static void log(String event, String page) {
        // The page fills the third field; the last two stay empty.
        TrackingReporter.report("page_event", event, page, "", "");
    }
}
