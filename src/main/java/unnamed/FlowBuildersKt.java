package unnamed;

import kotlin.BuilderInference;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FlowBuildersKt {
    @NotNull
    public static final <T> Flow<T> flowOf(final T t) {
        // Emits the single value and then completes
        return new Flow<T>() {
            @Override
            @Nullable
            public Object collect(@NotNull FlowCollector flowCollector, @NotNull Continuation continuation) {
                Object emit = flowCollector.emit(t, continuation);
                return emit == IntrinsicsKt__IntrinsicsKt.getCOROUTINE_SUSPENDED() ? emit : Unit.INSTANCE;
            }
        };
    }

    @NotNull
    public static final <T> Flow<T> flow(@BuilderInference @NotNull Function2<? super FlowCollector<? super T>, ? super Continuation<? super Unit>, ? extends Object> function2) {
        return new BuilderFlow<>(function2);
    }
}
