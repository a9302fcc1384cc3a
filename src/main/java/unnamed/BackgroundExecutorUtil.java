/*
 * Reads the background executor option from a CameraX thread configuration, either with a fallback
 * from the caller or with none.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.core.internal.ThreadConfig;

import java.util.concurrent.Executor;

public final class BackgroundExecutorUtil {
    @Nullable
    public static Executor withBackgroundExecutor(ThreadConfig threadConfig, Executor executor) {
        // If the option is not set, the passed executor comes back instead, so the result is null
        // only when that fallback is null.
        return threadConfig.retrieveOption(ThreadConfig.OPTION_BACKGROUND_EXECUTOR, executor);
    }

    @NonNull
    public static Executor getBackgroundExecutor(ThreadConfig threadConfig) {
        // This form takes no fallback, so the option is expected to be present in the
        // configuration.
        return threadConfig.retrieveOption(ThreadConfig.OPTION_BACKGROUND_EXECUTOR);
    }
}
