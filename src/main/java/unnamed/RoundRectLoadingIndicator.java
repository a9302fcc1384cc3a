package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

public class RoundRectLoadingIndicator extends LoadingIndicatorBase {
    // Eight rounded bars placed around a circle, each with its own scale and alpha
    @Override
    public void draw(Canvas canvas, Paint paint) {
        int i = 0;
        float radius = getWidth() / 10;
        while (i < 8) {
            canvas.save();
            LoadingIndicatorBase.Position point = circleAt(getWidth(), getHeight(), (getWidth() / 2.5f) - radius, ((i * 3.141592653589793d) * 2.0d) / 8.0d);
            canvas.translate(point.x, point.y);
            float[] scaleValues = scales;
            canvas.scale(scaleValues[i], scaleValues[i]);
            canvas.rotate(i * 45);
            paint.setAlpha(alphas[i]);
            canvas.drawRoundRect(new RectF(-radius, (-radius) / 1.5f, radius * 1.5f, radius / 1.5f), 5.0f, 5.0f, paint);
            canvas.restore();
            i++;
        }
    }
}
