package unnamed;

/** How the video view judges playback lag from its progress samples, in milliseconds. */
public final class ProgressThresholds {
    /** The real time the samples must span before they are judged. */
    public static final long MIN_SAMPLE_SPAN = 2000;
    /** Lag behind real time that counts as one stutter. */
    public static final long LAG_THRESHOLD = 500;
    /** Lag behind real time that counts as a stall. */
    public static final long STALL_THRESHOLD = 1500;
}
