package unnamed;

import android.view.View;

import com.bullfrog.particle.animation.ParticleAnimation;
import com.bullfrog.particle.particle.configuration.Shape;

import org.jetbrains.annotations.NotNull;

public interface ParticleBuilder {
    @NotNull
    ParticleBuilder fromView(@NotNull View view);


    @NotNull
    ParticleBuilder setSize(int size, int sizeVariance);

    @NotNull
    ParticleBuilder colorFromView(@NotNull View view, int maxColors);

    @NotNull
    ParticleBuilder setShapes(@NotNull Shape... shapes);

    void reset();

    @NotNull
    ParticleBuilder setEmissionRate(int emissionRate);

    @NotNull
    ParticleBuilder setAnimation(@NotNull ParticleAnimation animation);

    void start();

    /**
     * DefaultImpls для реализации значений по умолчанию
     */
    final class DefaultImpls {
        public static ParticleBuilder colorFromView(ParticleBuilder builder, View view, int maxColors, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: colorFromView");
            }
            if ((mask & 2) != 0) {
                maxColors = 50;
            }
            return builder.colorFromView(view, maxColors);
        }
    }
}
