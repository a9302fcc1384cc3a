package unnamed;

import com.bullfrog.particle.particle.configuration.RotationDirection;

import org.jetbrains.annotations.NotNull;

public final class RotationConfig {

    public int count;
    @NotNull
    public RotationDirection direction;

    public RotationConfig(int count, @NotNull RotationDirection rotationDirection) {
        Checks.checkNotNullParameter(rotationDirection, "rotationDirection");
        this.count = count;
        this.direction = rotationDirection;
    }

    public RotationConfig(int i, RotationDirection rotationDirection, int i2, DefaultConstructorMarker defaultConstructorMarker) {
        this((i2 & 1) != 0 ? 0 : i, (i2 & 2) != 0 ? RotationDirection.ClockWise : rotationDirection);
    }

    @NotNull
    public final RotationDirection getDirection() {
        return direction;
    }

    public final int getCount() {
        return count;
    }

}
