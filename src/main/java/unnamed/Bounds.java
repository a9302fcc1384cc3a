package unnamed;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class Bounds<T> {
    public final T lower;
    public final T upper;

    public Bounds(T lower, T upper) {
        this.lower = lower;
        this.upper = upper;
    }

    public final T getLowerBound() {
        return this.lower;
    }

    public final T getUpperBound() {
        return this.upper;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this != obj) {
            if (!(obj instanceof Bounds)) {
                return false;
            }
            Bounds bounds = (Bounds) obj;
            if (!Intrinsics.areEqual(this.lower, bounds.lower) || !Intrinsics.areEqual(this.upper, bounds.upper)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        T lowerValue = this.lower;
        int i = 0;
        int hashCode = (lowerValue == null ? 0 : lowerValue.hashCode()) * 31;
        T upperValue = this.upper;
        if (upperValue != null) {
            i = upperValue.hashCode();
        }
        return hashCode + i;
    }

    public final T getUpper() {
        return this.upper;
    }

    public final T getLower() {
        return this.lower;
    }

    @Override
    @NotNull
    public String toString() {
        return "ApproximationBounds(lower=" + this.lower + ", upper=" + this.upper + ")";
    }
}
