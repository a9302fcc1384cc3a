package unnamed;

import android.util.Log;

import java.util.Map;

/** Reports a tracking event (the analytics service is not part of the app; the event is logged). */
public final class TrackingReporter {

    /**
     * Fields are joined with "|", so a field that itself contains "|" makes the line ambiguous.
     */
    public static void report(String event, String name, String source, String key, String value) {
        Log.i("TrackingReporter", event + "|" + name + "|" + source + "|" + key + "|" + value);
    }

    /** The same, with one more value and the event's extra properties (none when null). */
    public static void report(String event, String name, String source, String key, String value,
            String detail, Map<String, Object> extra) {
        // Detail and extra are appended to value, e.g. value "a" and detail "b" give "a|b", so the
        // five-field head stays the same.
        report(event, name, source, key, value + "|" + detail + (extra == null ? "" : "|" + extra));
    }
}
