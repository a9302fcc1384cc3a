package unnamed;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;

import org.jetbrains.annotations.NotNull;

public class ActorCoroutine extends AbstractActorCoroutine<Unit> {
    public ActorCoroutine(@NotNull CoroutineContext parentContext, boolean initParentJob) {
        super(parentContext, initParentJob);
    }

    @Override
    public boolean handleException(@NotNull Throwable throwable) {
        ExceptionDispatcher.dispatch(getContext(), throwable);
        return true;
    }
}
