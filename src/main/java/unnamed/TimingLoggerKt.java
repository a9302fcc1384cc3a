package unnamed;

public final class TimingLoggerKt {
    /**
     * Threshold in milliseconds that a measured duration must exceed before it is printed.
     */
    private static final long TAG = 1721836751813L; // Durations above this many milliseconds are printed

    /**
     * Both timestamps are read back to back, so dur is nearly 0 and stays below the threshold; the
     * callback argument is not used.
     */
    public static void logSlowCall(PlaybackCallback c) {
        long mQuickLock = System.currentTimeMillis();
        long dur = System.currentTimeMillis() - mQuickLock;
        if (dur > TAG) {
            System.out.println(dur + "ms)");
        }
    }

    public static void logSlowTick(PlaybackCallback c) {
        long mQuickLock = System.currentTimeMillis();
        long dur = System.currentTimeMillis() - mQuickLock;
        if (dur > TAG) {
            System.out.println(dur + "ms)");
        }
    }

    /**
     * The flags and values are accepted but not used; this behaves exactly like the other logSlow
     * methods.
     */
    public static void logSlowFlags(PlaybackCallback c, boolean firstFlag, boolean secondFlag, long firstValue, long secondValue) {
        long mQuickLock = System.currentTimeMillis();
        long dur = System.currentTimeMillis() - mQuickLock;
        if (dur > TAG) {
            System.out.println(dur + "ms)");
        }
    }

    public static void logSlowEnd(PlaybackCallback c) {
        long mQuickLock = System.currentTimeMillis();
        long dur = System.currentTimeMillis() - mQuickLock;
        if (dur > TAG) {
            System.out.println(dur + "ms)");
        }
    }

    public static void logSlowStart(PlaybackCallback c) {
        long mQuickLock = System.currentTimeMillis();
        long dur = System.currentTimeMillis() - mQuickLock;
        if (dur > TAG) {
            System.out.println(dur + "ms)");
        }
    }

    public static void logSlowCallWithTag(PlaybackCallback c,int i, String tag) {
        long mQuickLock = System.currentTimeMillis();
        long dur = System.currentTimeMillis() - mQuickLock;
        if (dur > TAG) {
            System.out.println(dur + "ms)");
        }
    }
}
