package unnamed;

/** The default bodies of {@link PlaybackCallback}'s methods; none of them does anything. */
public final class TimingLoggerKt {

    public static void logSlowCall(PlaybackCallback c) {
    }

    public static void logSlowTick(PlaybackCallback c) {
    }

    public static void logSlowFlags(PlaybackCallback c, boolean firstFlag, boolean secondFlag, long firstValue, long secondValue) {
    }

    public static void logSlowEnd(PlaybackCallback c) {
    }

    public static void logSlowStart(PlaybackCallback c) {
    }

    public static void logSlowCallWithTag(PlaybackCallback c,int i, String tag) {
    }
}
