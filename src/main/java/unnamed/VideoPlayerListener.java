package unnamed;

/** What the video player reports. */
public interface VideoPlayerListener {

    void onProgressUpdate(boolean isSeeking, boolean isDraggingProgress, long position, long total);

    void onVideoClick();

    void onVideoComplete();

    void onVideoStart();

    /**
     * Gives an integer code and a message; no exception object is passed.
     */
    void onVideoError(int what, String error);
}
