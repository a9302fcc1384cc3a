/*
 * Singleton resolver that gives the completer of a CallbackToFutureAdapter future to a static
 * ExtensionsManager method named for deinit; the future completes through that completer.
 */
package unnamed;

import androidx.camera.extensions.ExtensionsManager;
import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class DeinitResolver implements CallbackToFutureAdapter.Resolver {
    public static final DeinitResolver INSTANCE = new DeinitResolver();

    @Override
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) throws Exception {
        ExtensionsManager._lambda$deinit$1(completer);
        // Returning null leaves the future without a debug tag.
        return null;
    }
}
