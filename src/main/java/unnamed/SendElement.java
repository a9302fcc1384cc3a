package unnamed;

import kotlin.Result;
import kotlin.jvm.JvmField;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class SendElement<E> extends LinkedNodeBase {
    public final E element;
    @JvmField
    @NotNull
    public final CancellableContinuation<UnitValue> continuation;

    public SendElement(E element,@NotNull CancellableContinuation<? super UnitValue> continuation) {
        this.element = element;
        this.continuation = (CancellableContinuation<UnitValue>) continuation;
    }

    @Override
    public E getElement() {
        return element;
    }

    @Override
    public void completeResumeSend() {
        continuation.completeResume(Sentinels.SUSPENDED);
    }

    @Override
    public void resumeClosed(@NotNull Closed<?> closed) {
        Resumable resumable = continuation;
        Throwable e = closed.getCloseCause();
        Result.Companion companion = Result.Companion;
        resumable.resumeWith(Result.constructor_impl(ResultKt.createFailure(e)));
    }

    @Override
    @Nullable
    public SentinelTask tryResumeSend(@Nullable LinkedListNode.AtomicOp op) {
        Object token = continuation.tryResume(UnitValue.INSTANCE, op != null ? op.affected : null);
        if (token != null) {
            if (DebugConfig.isAssertionsEnabled() && !(token == Sentinels.SUSPENDED)) {
                throw new AssertionError();
            }

            if (op != null) {
                op.complete();
            }

            return Sentinels.SUSPENDED;
        } else {
            return null;
        }
    }

    @Override
    @NotNull
    public String toString() {
        return DebugStrings.getClassSimpleName(this) + '@' + DebugStrings.getHexAddress(this) + '(' + getElement() + ')';
    }
}
