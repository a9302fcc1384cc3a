package unnamed

import android.app.Activity

/** Records that the app was opened from one of its launcher shortcuts. */
object ShortcutHandler {
    fun handle(activity: Activity) {
        // A launch without an action reports an empty name, not null.
        TrackingReporter.report("shortcut_open", activity.intent.action ?: "", "", "", "")
    }
}
