package unnamed;

/** Records that the app was opened from one of its notifications. */
public final class Notifier {

    /**
     * All three report notification_open; channel and tag fill the third and fourth fields.
     */
    public static void show(String event) {
        TrackingReporter.report("notification_open", event, "", "", "");
    }

    public static void showWithChannel(String channelId, String event) {
        TrackingReporter.report("notification_open", event, channelId, "", "");
    }

    public static void showTagged(String tag, String event) {
        TrackingReporter.report("notification_open", event, "", tag, "");
    }
}
