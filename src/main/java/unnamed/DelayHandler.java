package unnamed;

import android.os.Handler;
import android.os.Looper;

/** Runs work on the main thread after a delay. */
public final class DelayHandler {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static void postDelayed(Runnable runnable, long delayMillis) {
        MAIN.postDelayed(runnable, delayMillis);
    }

    public static void removeCallbacks(Runnable runnable) {
        // Removes only pending runs of this same Runnable object, so callers must keep it.
        MAIN.removeCallbacks(runnable);
    }
}
