/*
 * Draws a filled, rotated rectangle as an Overlay. Setters store rotation, center and callback,
 * while draw takes the size, fill color and stroke width from the ShapeStyle. It outlines the
 * unrotated rectangle around the center in a reused Path, then rotates that path with a reused
 * Matrix pivoting on the same center. A style must be set before draw runs, and refresh hands this
 * object to the Overlay companion.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class RotatedRectPainter implements Overlay {
    /**
     * Reused across draws to avoid allocating on each frame; draw resets it before building the
     * outline.
     */
    public final Path path = new Path();
    public final Matrix matrix = new Matrix();
    public int color;
    /**
     * In degrees, clockwise in screen coordinates, as Matrix.postRotate expects.
     */
    public float rotation;
    public int height;
    public int centerY;
    @Nullable
    public ShapeStyle style;
    @Nullable
    public Callback callback;
    public int centerX;

    @Override
    public int getColor() {
        return this.color;
    }

    @Override
    public void setColor(int color) {
        this.color = color;
    }

    public float getRotation() {
        return this.rotation;
    }

    @Override
    public void setRotation(float rotation) {
        this.rotation = rotation;
    }

    @Override
    public int getHeight() {
        return this.height;
    }

    @Override
    public void setHeight(int height) {
        this.height = height;
    }

    public int getCenterY() {
        return this.centerY;
    }

    @Override
    public void setCenterY(int centerY) {
        this.centerY = centerY;
    }

    @Override
    @Nullable
    public ShapeStyle getStyle() {
        return this.style;
    }

    public void setStyle(@Nullable ShapeStyle style) {
        this.style = style;
    }

    @Override
    @Nullable
    public Callback getCallback() {
        return this.callback;
    }

    @Override
    public void setCallback(@Nullable Callback callback) {
        this.callback = callback;
    }

    public int getCenterX() {
        return this.centerX;
    }

    @Override
    public void setCenterX(int centerX) {
        this.centerX = centerX;
    }

    @Override
    public void refresh() {
        Overlay.Companion.refresh(this);
    }

    /**
     * Fills a rectangle of the style's size centered on (centerX, centerY),
     * rotated by {@code rotation} degrees around that center.
     */
    @Override
    public void draw(@NotNull Canvas canvas, @NotNull Paint paint) {
        // The style is dereferenced without a null check, so setStyle must have been called with a
        // non-null value first.
        ShapeStyle currentStyle = this.getStyle();
        int fillColor = currentStyle.getColor();
        paint.setColor(fillColor);
        paint.setStyle(Paint.Style.FILL);
        currentStyle = this.getStyle();
        float strokeWidth = currentStyle.getStrokeWidth();
        paint.setStrokeWidth(strokeWidth);
        currentStyle = this.getStyle();
        int width = currentStyle.getWidth();
        currentStyle = this.getStyle();
        int height = currentStyle.getHeight();
        // Reset first so rotations from earlier draws do not pile up in the matrix.
        this.matrix.reset();
        Matrix rotationMatrix = this.matrix;
        float degrees = this.getRotation();
        float pivotX = (float)this.getCenterX();
        float pivotY = (float)this.getCenterY();
        // Example: rotation 90 and center (100,50) turn a 40x20 rectangle spanning x 80..120, y
        // 40..60 into one spanning x 90..110, y 30..70.
        rotationMatrix.postRotate(degrees, pivotX, pivotY);
        this.path.reset();
        // Float division keeps odd sizes centered, so a width of 41 gives a half width of 20.5.
        float halfWidth = (float)width / 2;
        float halfHeight = (float)height / 2;
        this.path.moveTo((float)this.getCenterX() - halfWidth, (float)this.getCenterY() - halfHeight);
        this.path.lineTo((float)this.getCenterX() + halfWidth, (float)this.getCenterY() - halfHeight);
        this.path.lineTo((float)this.getCenterX() + halfWidth, (float)this.getCenterY() + halfHeight);
        this.path.lineTo((float)this.getCenterX() - halfWidth, (float)this.getCenterY() + halfHeight);
        this.path.close();
        // Rotates the path in place, so the corners above are built unrotated and turned only at
        // this step.
        this.path.transform(this.matrix);
        canvas.drawPath(this.path, paint);
    }
}
