package unnamed;

/** Hears a video's playback; each method defaults to {@link TimingLoggerKt}'s, which does nothing. */
public interface PlaybackCallback {

    /**
     * Defaults let an implementer override only the callbacks it cares about.
     */
    default void onProgressUpdate(boolean seeking, boolean dragging, long position, long total) {
        TimingLoggerKt.logSlowFlags(this, seeking, dragging, position, total);
    }

    default void onVideoError(int code, String message) {
        TimingLoggerKt.logSlowCallWithTag(this, code, message);
    }

    default void onPlaybackStalled() {
        TimingLoggerKt.logSlowCall(this);
    }
}
