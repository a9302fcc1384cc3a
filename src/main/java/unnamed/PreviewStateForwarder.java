/*
 * Function that forwards its argument, cast to Void, to a method of the stored
 * PreviewStreamStateObserver and returns null.
 */
package unnamed;

import androidx.arch.core.util.Function;
import androidx.camera.view.PreviewStreamStateObserver;

public final class PreviewStateForwarder implements Function {
    public final PreviewStreamStateObserver observer;

    public PreviewStateForwarder(PreviewStreamStateObserver previewStreamStateObserver) {
        this.observer = previewStreamStateObserver;
    }

    @Override
    public final Object apply(Object obj) {
        // Since Void has no instances, only a null argument passes this cast; any other value
        // throws ClassCastException.
        this.observer.o0ooo00o((Void) obj);
        return null;
    }
}
