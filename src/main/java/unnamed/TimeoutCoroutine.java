package unnamed;

import kotlin.jvm.JvmField;

import kotlinx.coroutines.TimeoutKt;

import org.jetbrains.annotations.NotNull;

public final class TimeoutCoroutine<U, T extends U> extends ScopeCoroutine<T> implements Runnable {

    @JvmField
    public final long timeMillis;

    public TimeoutCoroutine(long timeMillis, @NotNull Continuation<? super U> continuation) {
        super(continuation.getContext(), continuation);
        this.timeMillis = timeMillis;
    }

    @Override
    @NotNull
    public String nameString() {
        return super.nameString() + "(timeMillis=" + this.timeMillis + ")";
    }

    @Override
    public void run() {
        cancelCoroutine(TimeoutKt.TimeoutCancellationException(this.timeMillis, this));
    }
}
