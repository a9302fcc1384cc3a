package unnamed;

import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class BottomAnchoredWidget extends OverlayWidget {
    public final ProgressMonitor.ProgressListener progressListener = (finishRatio, totalTime, downloadedTime) ->
            notifyProgress(finishRatio, totalTime, downloadedTime);

    public BottomAnchoredWidget(String provider, String requestHeader,
                                long delayMs, long windowMs,
                                OverlayWidgetListener pluginListener) {
        super(provider, requestHeader, delayMs, windowMs, pluginListener);
    }

    private void notifyProgress(float finishRatio, float totalTime, float downloadedTime) {
        long startTime = System.currentTimeMillis();

        if (listener != null) {
            listener.onEvent(-98);
        }

        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1721836751829L) {
            System.out.println(cost + "ms)");
        }
    }

    @Override
    public FrameLayout.LayoutParams getLayoutParams() {
        long startTime = System.currentTimeMillis();

        final FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        int w = ActivityUtils.dpToPx(200.0F);
        int h = ActivityUtils.dpToPx(200.0F);

        params.width = w;
        params.height = h;

        params.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
        params.setMargins(0, 0, 0, ActivityUtils.dpToPx(200.0F));

        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1721836751829L) {
            System.out.println(cost + "ms)");
        }
        return params;
    }

    @Override
    public void start() {
        long startTime = System.currentTimeMillis();

        super.start();
        ProgressMonitor.getInstance().addListener(progressListener, true);

        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1721836751829L) {
            System.out.println(cost + "ms)");
        }
    }

    @Override
    public void stop() {
        long startTime = System.currentTimeMillis();

        super.stop();
        ProgressMonitor.getInstance().removeListener(progressListener);

        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1721836751829L) {
            System.out.println(cost + "ms)");
        }
    }
}
