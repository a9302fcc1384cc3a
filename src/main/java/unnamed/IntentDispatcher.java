package unnamed;

import android.content.Context;
import android.content.Intent;

import org.jetbrains.annotations.NotNull;

public class IntentDispatcher {
    public static final void dispatchIntent(@NotNull Context context, @NotNull Intent intent, boolean flag) {
        IntentHandler.INSTANCE.dispatch(context, intent, flag);
    }
}
