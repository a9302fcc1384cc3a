package unnamed;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** The prefix of the keys the app keeps per day: today's date. */
public final class StringPairMatcher {

    /**
     * The day follows the device's default time zone; Locale.US keeps the digits ASCII.
     */
    public static String getPrefix() {
        return new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date());
    }
}
