package unnamed;

import android.os.Handler;
import android.os.Looper;

/** Runs work on the main thread (the callers drive views and players with it). */
public final class BackgroundExecutor {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static void execute(Runnable runnable) {
        MAIN.post(runnable);
    }
}
