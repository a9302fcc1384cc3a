package com.cyridor.yun.meteor.page;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.FrameLayout;

import java.io.IOException;

import unnamed.VideoPlayerListener;

/** Plays an ad's video with MediaPlayer on a surface, reporting progress twice a second. */
public class VideoPlayerView extends FrameLayout {
    /**
     * In milliseconds: 500 ms gives two progress updates a second.
     */
    private static final long PROGRESS_INTERVAL = 500;

    private final Handler main = new Handler(Looper.getMainLooper());
    private final SurfaceView surface;
    private MediaPlayer player;
    private VideoPlayerListener listener;
    private boolean prepared;
    private boolean startWhenPrepared;
    /**
     * Reposts itself only while playing, so the loop ends by itself once paused, completed or
     * released.
     */
    private final Runnable progress = new Runnable() {
        @Override
        public void run() {
            if (player != null && player.isPlaying()) {
                listener.onProgressUpdate(false, false, player.getCurrentPosition(), player.getDuration());
                main.postDelayed(this, PROGRESS_INTERVAL);
            }
        }
    };

    public VideoPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        surface = new SurfaceView(context);
        addView(surface, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        setOnClickListener(v -> {
            if (listener != null) {
                listener.onVideoClick();
            }
        });
    }

    /**
     * Stores the new listener, then drops any previous player and its pending progress updates.
     */
    public void prepare(String url, VideoPlayerListener listener) {
        this.listener = listener;
        release();
        player = new MediaPlayer();
        // A start() that came before preparation only set startWhenPrepared; it is honoured here.
        player.setOnPreparedListener(mp -> {
            prepared = true;
            if (startWhenPrepared) {
                start();
            }
        });
        player.setOnCompletionListener(mp -> {
            main.removeCallbacks(progress);
            listener.onVideoComplete();
        });
        // Returning true marks the error handled, so MediaPlayer does not also call the completion
        // listener.
        player.setOnErrorListener((mp, what, extra) -> {
            listener.onVideoError(what, "extra " + extra);
            return true;
        });
        surface.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                if (player != null) {
                    player.setDisplay(holder);
                }
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
            }
        });
        try {
            player.setDataSource(url);
            player.prepareAsync();
        } catch (IOException | IllegalArgumentException | IllegalStateException e) {
            listener.onVideoError(MediaPlayer.MEDIA_ERROR_UNKNOWN, e.getMessage());
        }
    }

    /** Starts the video, or as soon as it is prepared. */
    public void start() {
        if (player == null || !prepared) {
            startWhenPrepared = true;
            return;
        }
        startWhenPrepared = false;
        player.start();
        listener.onVideoStart();
        main.post(progress);
    }

    public void pause() {
        // Clears a pending start, so a video paused before it was prepared does not begin on its
        // own.
        startWhenPrepared = false;
        if (player != null && prepared && player.isPlaying()) {
            player.pause();
            main.removeCallbacks(progress);
        }
    }

    /** Plays on from where it paused, or starts it as soon as it is prepared. */
    public void resume() {
        if (player != null && !prepared) {
            start();
        } else if (player != null && !player.isPlaying()) {
            player.start();
            main.post(progress);
        }
    }

    public void release() {
        main.removeCallbacks(progress);
        if (player != null) {
            player.release();
            player = null;
        }
        // Cleared so the duration getters return 0 until the next player is prepared.
        prepared = false;
    }

    public void setVolume(float volume) {
        if (player != null) {
            player.setVolume(volume, volume);
        }
    }

    /**
     * Milliseconds; 0 while there is no player or it is not yet prepared.
     */
    public long getVideoDuration() {
        return player != null && prepared ? player.getDuration() : 0;
    }

    public long getVideoPlayedDuration() {
        return player != null && prepared ? player.getCurrentPosition() : 0;
    }
}
