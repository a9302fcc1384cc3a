package unnamed

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** A per-day gate: it lets through so many times a day, counting each time it does. */
object DayPlanner {
    private const val DAILY_LIMIT = 1
    private const val KEY_DAY = "day_planner_day"
    private const val KEY_COUNT = "day_planner_count"

    fun checkAndCountDaily(): Boolean {
        // Locale.US keeps the digits ASCII, so the stored day compares reliably.
        val today = SimpleDateFormat("yyyyMMdd", Locale.US).format(Date())
        // A stored day other than today resets the count: yesterday's 1 reads as 0.
        val count = if (PrefStore.getString(KEY_DAY, "") == today) PrefStore.getInt(KEY_COUNT, 0) else 0
        if (count >= DAILY_LIMIT) {
            return false
        }
        // Rewriting the day starts a new day's count at 1.
        PrefStore.putString(KEY_DAY, today)
        PrefStore.putInt(KEY_COUNT, count + 1)
        return true
    }
}
