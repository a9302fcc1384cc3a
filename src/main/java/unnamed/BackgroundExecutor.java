package unnamed;

/** Runs work on the main thread (the callers drive views and players with it), always posted. */
public final class BackgroundExecutor {

    public static void execute(Runnable runnable) {
        // Callers must not expect the work to have run when this returns.
        UiThreadRunner.runOnUiThread(runnable, true);
    }
}
