package unnamed;

import android.os.Bundle;

/** Reports a video ad's events, with the playback figures, to the ad's listener. */
public final class EventReporter {
    /** The event of a tap on the video. */
    public static final int EVENT_CLICK = 1002;

    public interface ExtraInfoProvider {
        Bundle getExtraInfo();
    }

    public static void report(InteractionListener listener, AdRequest ad, String adKey, ExtraInfoProvider provider) {
        // Without a listener the provider is never asked for its extra.
        if (listener == null) {
            return;
        }
        // provider must be non-null; adKey is written into the very Bundle it returns.
        Bundle extra = provider.getExtraInfo();
        extra.putString("adKey", adKey);
        // An absent eventType reads as 0, so set it with eventType() before build.
        listener.onInteractionEvent(extra.getInt("eventType"), extra);
    }

    public static ExtraBuilder extraBuilder() {
        return new ExtraBuilder();
    }

    public static final class ExtraBuilder {
        private final Bundle bundle = new Bundle();

        public ExtraBuilder videoDuration(long value) {
            bundle.putLong("videoDuration", value);
            return this;
        }

        public ExtraBuilder playedDuration(long value) {
            bundle.putLong("playedDuration", value);
            return this;
        }

        public ExtraBuilder accumulatedTime(long value) {
            bundle.putLong("accumulatedTime", value);
            return this;
        }

        public ExtraBuilder watchCount(int value) {
            bundle.putInt("watchCount", value);
            return this;
        }

        public ExtraBuilder stageCode(int value) {
            bundle.putInt("stageCode", value);
            return this;
        }

        public ExtraBuilder eventType(int value) {
            bundle.putInt("eventType", value);
            return this;
        }

        public Bundle build() {
            // Returns the builder's own Bundle, so later setter calls still change it.
            return bundle;
        }
    }
}
