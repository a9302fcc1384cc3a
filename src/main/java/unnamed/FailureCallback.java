package unnamed;

import com.renrilin.stepaward.module.lauch.LaunchAdOutActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The splash's config fetch failed: it goes to the launcher. */
public final class FailureCallback implements Function0<Unit> {
    private final LaunchAdOutActivity activity;

    public FailureCallback(LaunchAdOutActivity activity) {
        this.activity = activity;
    }

    @Override
    public Unit invoke() {
        // jumpToLaunchActivity returns Unit, so its result passes straight through.
        return activity.jumpToLaunchActivity();
    }
}
