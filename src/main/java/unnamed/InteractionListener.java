package unnamed;

import android.os.Bundle;

/** What a video ad reports to the app that shows it. */
public interface InteractionListener {

    void onAdShow();

    void onVideoStart();

    void onVideoComplete();

    void onStartFailed(int code, String message);

    void onPlayError(int code, String message);

    /**
     * eventCode is the extra's eventType, e.g. EventReporter.EVENT_CLICK for a tap.
     */
    void onInteractionEvent(int eventCode, Bundle extra);

    void onAdClosed();
}
