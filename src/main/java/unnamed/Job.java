package unnamed;

import java.util.concurrent.CancellationException;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.InternalCoroutinesApi;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface Job extends CoroutineContext.Element {
    Job.Key KEY = Job.Key.INSTANCE;

    @Nullable
    Object join(@NotNull Continuation<? super Unit> continuation);

    @InternalCoroutinesApi
    @NotNull
    ChildHandle attachChild(@NotNull ChildJob child);

    void cancel(@Nullable CancellationException cause);

    @InternalCoroutinesApi
    @NotNull
    CancellationException getCancellationException();

    @InternalCoroutinesApi
    @NotNull
    DisposableHandle invokeOnCompletion(boolean onCancelling, boolean invokeImmediately, @NotNull Function1<? super Throwable, Unit> handler);

    @NotNull
    DisposableHandle invokeOnCancel(@NotNull Function1<? super Throwable, Unit> handler);

    boolean isActive();

    boolean isCancelled();

    boolean start();

    public static final class Key implements CoroutineContext.Key<Job> {

        public static final Key INSTANCE = new Key();

        static {
            // touch CoroutineExceptionHandler so its class gets initialized
            CoroutineExceptionHandler.Key handlerKey = CoroutineExceptionHandler.Key;
        }
    }

    public final class DefaultImpls {

        public static <R> R fold(@NotNull Job job, R initial,
                @NotNull Function2<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
            return CoroutineContext.Element.DefaultImpls.fold(job, initial, operation);
        }

        @Nullable
        public static <E extends CoroutineContext.Element> E get(@NotNull Job job,
                @NotNull CoroutineContext.Key<E> key) {
            return CoroutineContext.Element.DefaultImpls.get(job, key);
        }

        @NotNull
        public static CoroutineContext plus(@NotNull Job job, @NotNull CoroutineContext context) {
            return CoroutineContext.Element.DefaultImpls.plus(job, context);
        }

        @NotNull
        public static CoroutineContext minusKey(@NotNull Job job, @NotNull CoroutineContext.Key<?> key) {
            return CoroutineContext.Element.DefaultImpls.minusKey(job, key);
        }

        public static void cancel$default(Job job, CancellationException cause, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: cancel");
            }
            job.cancel((mask & 1) != 0 ? null : cause);
        }

        public static DisposableHandle invokeOnCompletion$default(Job job, boolean onCancelling, boolean invokeImmediately, Function1 handler, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: invokeOnCompletion");
            }
            return job.invokeOnCompletion((mask & 1) != 0 ? false : onCancelling, (mask & 2) != 0 ? true : invokeImmediately, handler);
        }
    }
}
