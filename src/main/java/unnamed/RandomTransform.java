package unnamed;

import kotlin.random.Random;

import org.jetbrains.annotations.NotNull;

public class RandomTransform extends CoordTransform {
    public int randomScale;
    public final int randomOffset;

    public RandomTransform() {
        Random.Default random = Random.Default;
        int oScale = random.nextInt(800);
        this.randomScale = oScale;
        this.randomOffset = random.nextInt(-300, 300);
    }

    @Override
    public int getScale() {
        return this.randomScale;
    }

    public int getOffset() {
        return this.randomOffset;
    }

    @Override
    public void transformCoord(float oX, long viewWidth, @NotNull int[] outCoord) {
        float newCoord = (float) this.getScale() * oX;
        outCoord[0] = this.getOffset();
        outCoord[1] = (int)newCoord;
    }
}
