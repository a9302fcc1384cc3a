package unnamed;

import com.renrilin.stepaward.module.lauch.LaunchAdOutActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The splash's config fetch succeeded: it starts the ad flow. */
public final class SuccessCallback implements Function0<Unit> {
    /**
     * The activity is held until this callback is dropped.
     */
    private final LaunchAdOutActivity activity;

    public SuccessCallback(LaunchAdOutActivity activity) {
        this.activity = activity;
    }

    /**
     * Returns whatever startAdFlow returns, so that method must give Unit.
     */
    @Override
    public Unit invoke() {
        return activity.startAdFlow();
    }
}
