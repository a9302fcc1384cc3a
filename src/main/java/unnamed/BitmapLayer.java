package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class BitmapLayer implements Overlay {

    @Nullable
    public Callback callback;
    public int alpha;
    public float rotation;
    public int tintColor;
    public int translateY;
    public int translateX;

    @Nullable
    public ShapeStyle source;

    public float scaleX = 1f;
    public float scaleY = 1f;
    public Matrix drawMatrix = new Matrix();

    @Override
    @Nullable
    public ShapeStyle getSource() {
        return source;
    }

    public void setSource(@Nullable ShapeStyle source) {
        this.source = source;
    }

    @Override
    public void setCallback(@Nullable Callback callback) {
        this.callback = callback;
    }

    @Nullable
    @Override public Callback getCallback() {
        return callback;
    }

    @Override
    public void setAlpha(int alpha) {
        this.alpha = alpha;
    }

    @Override public int getAlpha() {
        return alpha;
    }


    @Override
    public void setRotation(float rotation) {
        this.rotation = rotation;
    }

    public float getRotation() {
        return rotation;
    }


    @Override
    public void setTintColor(int tintColor) {
        this.tintColor = tintColor;
    }

    @Override
    public int getTintColor() {
        return tintColor;
    }

    @Override
    public void setTranslateX(int translateX) {
        this.translateX = translateX;
    }

    public int getTranslateX() {
        return translateX;
    }


    @Override
    public void setTranslateY(int translateY) {
        this.translateY = translateY;
    }

    public int getTranslateY() {
        return translateY;
    }



    @Override
    public void updateScale() {
        ShapeStyle source = getSource();
        NullChecks.checkNotNull(source);
        Bitmap bitmap = source.getBitmap();
        if (bitmap != null) {
            ShapeStyle source1 = getSource();
            NullChecks.checkNotNull(source1);
            scaleX = source1.getWidth() / (float) bitmap.getWidth();
            ShapeStyle source2 = getSource();
            NullChecks.checkNotNull(source2);
            scaleY = source2.getHeight() / (float) bitmap.getHeight();
        }

    }

    /**
     * 绘制图层
     */
    @Override
    public void draw(@NotNull Canvas canvas, @NotNull Paint paint) {
        NullChecks.checkNotNullParameter(canvas, "canvas");
        NullChecks.checkNotNullParameter(paint, "paint");
        ShapeStyle shapeStyle = getSource();
        NullChecks.checkNotNull(shapeStyle);
        Bitmap bitmap = shapeStyle.getBitmap();
        if (bitmap != null) {
            drawMatrix.reset();
            drawMatrix.postTranslate(-bitmap.getWidth() / 2f, -bitmap.getHeight() / 2f);
            drawMatrix.postScale(scaleX, scaleY);
            drawMatrix.postTranslate((float)getTranslateX(), (float)getTranslateY());
            drawMatrix.postRotate(this.getRotation(), (float)getTranslateX(), (float)getTranslateY());
            canvas.drawBitmap(bitmap, drawMatrix, paint);
        }
    }

}
