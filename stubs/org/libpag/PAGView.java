// Stand-in for libpag (not served; a renderer): it draws nothing, but play() runs the animation's
// timeline, one pass per PAGFile.DURATION_MILLIS, and reports start, repeat, end and cancel to its
// listeners. A repeat count of 0 or less repeats until stop().
package org.libpag;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class PAGView extends View {

    public interface PAGViewListener {
        void onAnimationStart(PAGView view);

        void onAnimationEnd(PAGView view);

        void onAnimationCancel(PAGView view);

        void onAnimationRepeat(PAGView view);

        void onAnimationUpdate(PAGView view);
    }

    private final List<PAGViewListener> listeners = new ArrayList<>();
    private final Handler main = new Handler(Looper.getMainLooper());
    private final Runnable pass = this::onPassEnd;
    private PAGFile composition;
    private int repeatCount = 1;
    private int passes;
    private boolean playing;

    public PAGView(Context context) {
        super(context);
    }

    public void setComposition(PAGFile composition) {
        this.composition = composition;
    }

    public void setRepeatCount(int repeatCount) {
        this.repeatCount = repeatCount;
    }

    public void addListener(PAGViewListener listener) {
        listeners.add(listener);
    }

    public boolean isPlaying() {
        return playing;
    }

    public void play() {
        if (playing) {
            return;
        }
        playing = true;
        passes = 0;
        for (PAGViewListener listener : new ArrayList<>(listeners)) {
            listener.onAnimationStart(this);
        }
        main.postDelayed(pass, duration());
    }

    public void stop() {
        if (!playing) {
            return;
        }
        playing = false;
        main.removeCallbacks(pass);
        for (PAGViewListener listener : new ArrayList<>(listeners)) {
            listener.onAnimationCancel(this);
        }
    }

    private long duration() {
        return composition == null ? PAGFile.DURATION_MILLIS : composition.duration();
    }

    private void onPassEnd() {
        passes++;
        for (PAGViewListener listener : new ArrayList<>(listeners)) {
            // Sent once per pass here, while libpag reports an update for each rendered frame.
            listener.onAnimationUpdate(this);
        }
        if (repeatCount > 0 && passes >= repeatCount) {
            playing = false;
            for (PAGViewListener listener : new ArrayList<>(listeners)) {
                listener.onAnimationEnd(this);
            }
            return;
        }
        for (PAGViewListener listener : new ArrayList<>(listeners)) {
            listener.onAnimationRepeat(this);
        }
        if (playing) {
            main.postDelayed(pass, duration());
        }
    }
}
