package unnamed;

import kotlin.Result;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ResumeOnCompletion extends ContinuationBase<Job> {

    public final Continuation<ActorMessage> continuation;

    public ResumeOnCompletion(@NotNull Job job, @NotNull Continuation<? super ActorMessage> continuation) {
        super(job);
        this.continuation = (Continuation<ActorMessage>) continuation;
    }

    @Override
    public Object invoke(Object th) {
        onCompletion((Throwable) th);
        return ActorMessage.INSTANCE;
    }

    @Override
    public void onCompletion(@Nullable Throwable th) {
        Continuation<ActorMessage> continuation = this.continuation;
        ActorMessage instance = ActorMessage.INSTANCE;
        Result.Companion companion = Result.Companion;
        continuation.resumeWith(Result.constructor_impl(instance));
    }

    @Override
    @NotNull
    public String toString() {
        return "ResumeOnCompletion[" + this.continuation + "]";
    }
}
