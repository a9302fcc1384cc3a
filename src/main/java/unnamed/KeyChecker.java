package unnamed;

import java.util.Calendar;

/** Times of today. */
public final class KeyChecker {

    /** Today at the given hour, in milliseconds. */
    public static long getHourMillis(int hour) {
        // Uses the device's time zone; Calendar is lenient, so hour 24 gives tomorrow midnight.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }
}
