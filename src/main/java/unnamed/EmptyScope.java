package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScope;

import org.jetbrains.annotations.NotNull;

/**
 * A scope which provides an empty (or trivial) {@link CoroutineContext}.
 */
public final class EmptyScope implements CoroutineScope {
    public static final EmptyScope INSTANCE = new EmptyScope();

    @Override
    @NotNull
    public CoroutineContext getCoroutineContext() {
        return EmptyCoroutineContext.INSTANCE;
    }
}
