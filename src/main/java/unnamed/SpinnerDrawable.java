package unnamed;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;
import android.view.animation.LinearInterpolator;

import androidx.annotation.NonNull;

/**
 * A simple drawable which acts as an indeterminate spinner.
 */
public class SpinnerDrawable extends BasePaintDrawable implements Animatable,
        ValueAnimator.AnimatorUpdateListener {

    public int lastWidth = 0;
    public int lastHeight = 0;
    public int rotationAngle = 0;
    public Path spokePath = new Path();

    public ValueAnimator animator;

    public SpinnerDrawable() {
        super();

        animator = ValueAnimator.ofInt(30, 30 * 120);
        animator.setDuration(10000);
        animator.setInterpolator(new LinearInterpolator());
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setRepeatMode(ValueAnimator.RESTART);
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        final Rect bound = getBounds();
        final int width = bound.width();
        final int height = bound.height();

        final int spokeWidth = Math.max(1, width / 20);

        if (lastWidth != width || lastHeight != height) {
            spokePath.reset();
            spokePath.addCircle(width - spokeWidth, height / 2, spokeWidth, Path.Direction.CW);
            spokePath.addRect(width - 5 * spokeWidth, height / 2 - spokeWidth,
                    width - spokeWidth, height / 2 + spokeWidth,
                    Path.Direction.CW);
            spokePath.addCircle(width - 5 * spokeWidth, height / 2, spokeWidth, Path.Direction.CW);

            lastWidth = width;
            lastHeight = height;
        }

        canvas.save();
        canvas.rotate(rotationAngle, width / 2, height / 2);
        for (int i = 0; i < 12; i++) {
            paint.setAlpha(((i + 5) * 17));
            canvas.rotate(30, width / 2, height / 2);
            canvas.drawPath(spokePath, paint);
        }
        canvas.restore();
    }


    @Override
    public void start() {
        if (!animator.isRunning()) {
            // only start if the animator is not running
            animator.addUpdateListener(this);
            animator.start();
        }
    }

    @Override
    public void stop() {
        if (animator.isRunning()) {
            animator.removeAllListeners();
            animator.removeAllUpdateListeners();
            animator.cancel();
        }
    }

    @Override
    public boolean isRunning() {
        return animator.isRunning();
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        int angle = (int) animation.getAnimatedValue();

        // snap the rotation to 30-degree steps
        angle /= 30;
        rotationAngle = angle * 30;

        invalidateSelf();
    }
}
