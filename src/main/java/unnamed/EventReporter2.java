package unnamed;

import android.util.Log;

/** Reports a tracking event (the analytics service is not part of the app; the event is logged). */
public final class EventReporter2 {

    public static void report(String event, String name, String source, String key, String value) {
        Log.i("EventReporter2", event + "|" + name + "|" + source + "|" + key + "|" + value);
    }
}
