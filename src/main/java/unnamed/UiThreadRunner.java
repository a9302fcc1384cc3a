package unnamed;

import android.os.Handler;
import android.os.Looper;

/** Runs work on the UI thread: at once when called there, else (or when asked to queue) posted. */
public final class UiThreadRunner {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    /**
     * With queue true the runnable is always posted, even from the UI thread, so it runs after the
     * current work.
     */
    public static void runOnUiThread(Runnable runnable, boolean queue) {
        if (!queue && Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            MAIN.post(runnable);
        }
    }
}
