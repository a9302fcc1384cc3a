package com.cyridor.yun.meteor.page;

import android.content.Context;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.util.Pair;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyridor.yun.major.adunit.meteorcore.R;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import unnamed.AdRequest;
import unnamed.BackgroundExecutor;
import unnamed.ComponentRegistry;
import unnamed.EventReporter;
import unnamed.InteractionListener;
import unnamed.PlaybackCallback;
import unnamed.ProgressThresholds;
import unnamed.StringDecoder;
import unnamed.VideoPlayerListener;

public class MeteorVideoView extends FrameLayout {

    public final AtomicBoolean started = new AtomicBoolean(false);
    public final AtomicBoolean closed = new AtomicBoolean(false);
    public VideoPlayerView videoPlayer;
    public AdRequest adInfo;
    public String adKey;
    public InteractionListener interactionListener;
    public long accumulatedTime;
    public int watchCount;
    public long lastSampleTime;
    public CopyOnWriteArrayList<Pair<Long, Long>> progressSamples;
    public PlaybackCallback videoViewCallback;
    public int stageCode;

    public static VideoPlayerView getVideoPlayer(MeteorVideoView view) {
        long start = System.currentTimeMillis();
        VideoPlayerView result = view.videoPlayer;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1721836751823L) {
            System.out.println(elapsed + "ms)");
        }
        return result;
    }

    private void releasePlayer() {
        long start = System.currentTimeMillis();
        videoPlayer.release();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1721836751823L) {
            System.out.println(elapsed + "ms)");
        }
    }

    private void pausePlayer() {
        long start = System.currentTimeMillis();
        videoPlayer.pause();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1721836751823L) {
            System.out.println(elapsed + "ms)");
        }
    }

    public void reportAdEvent(int eventType) {
        long start = System.currentTimeMillis();
        sendAdEvent(eventType);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1721836751823L) {
            System.out.println(elapsed + "ms)");
        }
    }

    public static int getWatchCount(MeteorVideoView view) {
        long start = System.currentTimeMillis();
        int result = view.watchCount;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1721836751823L) {
            System.out.println(elapsed + "ms)");
        }
        return result;
    }

    public static int getStageCode(MeteorVideoView view) {
        long start = System.currentTimeMillis();
        int result = view.stageCode;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1721836751823L) {
            System.out.println(elapsed + "ms)");
        }
        return result;
    }

    private void resumePlayer() {
        long start = System.currentTimeMillis();
        videoPlayer.resume();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1721836751823L) {
            System.out.println(elapsed + "ms)");
        }
    }

    public static AtomicBoolean getStartedFlag(MeteorVideoView view) {
        long start = System.currentTimeMillis();
        AtomicBoolean result = view.started;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1721836751823L) {
            System.out.println(elapsed + "ms)");
        }
        return result;
    }

    public MeteorVideoView(@NonNull Context context) {
        this(context, null);
    }

    public MeteorVideoView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MeteorVideoView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public MeteorVideoView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView();
    }

    private void applyVolume(float volume) {
        long start = System.currentTimeMillis();
        videoPlayer.setVolume(volume);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1721836751823L) {
            System.out.println(elapsed + "ms)");
        }
    }

    private void playVideo() {
        long start = System.currentTimeMillis();
        videoPlayer.start();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1721836751823L) {
            System.out.println(elapsed + "ms)");
        }
    }

    public static PlaybackCallback getVideoViewCallback(MeteorVideoView view) {
        long start = System.currentTimeMillis();
        PlaybackCallback result = view.videoViewCallback;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1721836751823L) {
            System.out.println(elapsed + "ms)");
        }
        return result;
    }

    public static void notifyInteraction(MeteorVideoView view, int interactionType) {
        long start = System.currentTimeMillis();
        view.dispatchInteraction(interactionType);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1721836751823L) {
            System.out.println(elapsed + "ms)");
        }
    }

    public static CopyOnWriteArrayList getProgressSamples(MeteorVideoView view) {
        long start = System.currentTimeMillis();
        CopyOnWriteArrayList<Pair<Long, Long>> result = view.progressSamples;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1721836751823L) {
            System.out.println(elapsed + "ms)");
        }
        return result;
    }

    public static CopyOnWriteArrayList setProgressSamples(MeteorVideoView view, CopyOnWriteArrayList value) {
        long start = System.currentTimeMillis();
        view.progressSamples = value;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1721836751823L) {
            System.out.println(elapsed + "ms)");
        }
        return value;
    }

    public static void reportAdEventFor(MeteorVideoView view, int eventCode) {
        long start = System.currentTimeMillis();
        view.sendAdEvent(eventCode);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1721836751823L) {
            System.out.println(elapsed + "ms)");
        }
    }

    public static void updateProgressFor(MeteorVideoView view, boolean isSeeking, long loadedDuration, long totalDuration) {
        long start = System.currentTimeMillis();
        view.updateProgress(isSeeking, loadedDuration, totalDuration);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1721836751823L) {
            System.out.println(elapsed + "ms)");
        }
    }

    public static long getAccumulatedTime(MeteorVideoView view) {
        long start = System.currentTimeMillis();
        long result = view.accumulatedTime;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1721836751823L) {
            System.out.println(elapsed + "ms)");
        }
        return result;
    }

    public static InteractionListener getInteractionListener(MeteorVideoView view) {
        long start = System.currentTimeMillis();
        InteractionListener result = view.interactionListener;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1721836751823L) {
            System.out.println(elapsed + "ms)");
        }
        return result;
    }

    public void loadVideo() {
        long start = System.currentTimeMillis();
        String anchorText = "";
        if (adInfo != null && adInfo.getMaterial() != null) {
            anchorText = adInfo.getMaterial().getVideoUrl();
        }
        videoPlayer.prepare(anchorText, new VideoPlayerListener() {
            @Override
            public void onProgressUpdate(boolean isSeeking, boolean isDraggingProgress, long loadedDuration, long totalDuration) {
                long start = System.currentTimeMillis();
                if (isDraggingProgress) {
                    if (MeteorVideoView.getProgressSamples(MeteorVideoView.this) != null) {
                        MeteorVideoView.getProgressSamples(MeteorVideoView.this).clear();
                        MeteorVideoView.setProgressSamples(MeteorVideoView.this, null);
                    }
                } else {
                    MeteorVideoView.updateProgressFor(MeteorVideoView.this, isSeeking, loadedDuration, totalDuration);
                }
                if (MeteorVideoView.getVideoViewCallback(MeteorVideoView.this) != null) {
                    MeteorVideoView.getVideoViewCallback(MeteorVideoView.this).onProgressUpdate(isSeeking, isDraggingProgress, loadedDuration, totalDuration);
                }
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1721836751822L) {
                    System.out.println(elapsed + "ms)");
                }
            }

            @Override
            public void onVideoClick() {
                long start = System.currentTimeMillis();
                StringDecoder.decode("");
                StringDecoder.decode("");
                MeteorVideoView.reportAdEventFor(MeteorVideoView.this, EventReporter.EVENT_CLICK);
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1721836751822L) {
                    System.out.println(elapsed + "ms)");
                }
            }

            @Override
            public void onVideoComplete() {
                long start = System.currentTimeMillis();
                if (MeteorVideoView.getInteractionListener(MeteorVideoView.this) != null) {
                    MeteorVideoView.getInteractionListener(MeteorVideoView.this).onVideoComplete();
                }
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1721836751822L) {
                    System.out.println(elapsed + "ms)");
                }
            }

            @Override
            public void onVideoStart() {
                long start = System.currentTimeMillis();
                if (MeteorVideoView.getInteractionListener(MeteorVideoView.this) != null) {
                    MeteorVideoView.getStartedFlag(MeteorVideoView.this).set(true);
                    MeteorVideoView.getInteractionListener(MeteorVideoView.this).onAdShow();
                    MeteorVideoView.getInteractionListener(MeteorVideoView.this).onVideoStart();
                    MeteorVideoView.notifyInteraction(MeteorVideoView.this, 1000);
                }
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1721836751822L) {
                    System.out.println(elapsed + "ms)");
                }
            }

            @Override
            public void onVideoError(int what, String error) {
                long start = System.currentTimeMillis();
                StringDecoder.decode("");
                String message = StringDecoder.decode("") + what
                        + StringDecoder.decode("") + error;
                if (MeteorVideoView.getInteractionListener(MeteorVideoView.this) != null) {
                    if (!MeteorVideoView.getStartedFlag(MeteorVideoView.this).get()) {
                        MeteorVideoView.getInteractionListener(MeteorVideoView.this).onStartFailed(2004, StringDecoder.decode(""));
                    }
                    MeteorVideoView.getInteractionListener(MeteorVideoView.this).onPlayError(2004, StringDecoder.decode(""));
                }
                if (MeteorVideoView.getVideoViewCallback(MeteorVideoView.this) != null) {
                    MeteorVideoView.getVideoViewCallback(MeteorVideoView.this).onVideoError(what, error);
                }
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1721836751822L) {
                    System.out.println(elapsed + "ms)");
                }
            }
        });
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1721836751823L) {
            System.out.println(elapsed + "ms)");
        }
    }

    public void scheduleStart() {
        long start = System.currentTimeMillis();
        if (videoPlayer != null) {
            BackgroundExecutor.execute(this::playVideo);
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1721836751823L) {
            System.out.println(elapsed + "ms)");
        }
    }

    public void schedulePause() {
        long start = System.currentTimeMillis();
        if (videoPlayer != null) {
            BackgroundExecutor.execute(this::pausePlayer);
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1721836751823L) {
            System.out.println(elapsed + "ms)");
        }
    }

    public final void sendAdEvent(int eventType) {
        long start = System.currentTimeMillis();
        EventReporter.report(interactionListener, adInfo, adKey, new EventReporter.ExtraInfoProvider() {
            @Override
            public Bundle getExtraInfo() {
                long start = System.currentTimeMillis();
                Bundle result = EventReporter.extraBuilder().videoDuration(MeteorVideoView.getVideoPlayer(MeteorVideoView.this) != null ? MeteorVideoView.getVideoPlayer(MeteorVideoView.this).getVideoDuration() : 0L).playedDuration(MeteorVideoView.getVideoPlayer(MeteorVideoView.this) != null ? MeteorVideoView.getVideoPlayer(MeteorVideoView.this).getVideoPlayedDuration() : 0L).accumulatedTime(MeteorVideoView.getAccumulatedTime(MeteorVideoView.this)).watchCount(MeteorVideoView.getWatchCount(MeteorVideoView.this)).stageCode(MeteorVideoView.getStageCode(MeteorVideoView.this)).eventType(eventType).build();
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1721836751822L) {
                    System.out.println(elapsed + "ms)");
                }
                return result;
            }
        });
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1721836751823L) {
            System.out.println(elapsed + "ms)");
        }
    }

    public void scheduleResume() {
        long start = System.currentTimeMillis();
        if (videoPlayer != null) {
            BackgroundExecutor.execute(this::resumePlayer);
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1721836751823L) {
            System.out.println(elapsed + "ms)");
        }
    }

    @Override
    public void onAttachedToWindow() {
        long start = System.currentTimeMillis();
        super.onAttachedToWindow();
        StringDecoder.decode("");
        StringDecoder.decode("");
        loadVideo();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1721836751823L) {
            System.out.println(elapsed + "ms)");
        }
    }

    @Override
    public void onDetachedFromWindow() {
        long start = System.currentTimeMillis();
        super.onDetachedFromWindow();
        StringDecoder.decode("");
        StringDecoder.decode("");
        closeVideo();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1721836751823L) {
            System.out.println(elapsed + "ms)");
        }
    }

    public void updateStage(int newStage) {
        long start = System.currentTimeMillis();
        stageCode = newStage;
        schedulePause();
        dispatchInteraction(1001);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1721836751823L) {
            System.out.println(elapsed + "ms)");
        }
    }

    public final void initView() {
        long start = System.currentTimeMillis();
        LayoutInflater.from(getContext()).inflate(R.layout.meteor_video_view, this, true);
        videoPlayer = (VideoPlayerView) findViewById(R.id.video_view);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1721836751823L) {
            System.out.println(elapsed + "ms)");
        }
    }

    public final void dispatchInteraction(int eventCode) {
        long start = System.currentTimeMillis();
        if (interactionListener != null) {
            Bundle bundle = new Bundle();
            if (videoPlayer != null) {
                bundle.putLong(StringDecoder.decode(""), videoPlayer.getVideoDuration());
                bundle.putLong(StringDecoder.decode(""), videoPlayer.getVideoPlayedDuration());
            }
            bundle.putLong(StringDecoder.decode(""), accumulatedTime);
            bundle.putInt(StringDecoder.decode(""), watchCount);
            bundle.putInt(StringDecoder.decode(""), stageCode);
            interactionListener.onInteractionEvent(eventCode, bundle);
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1721836751823L) {
            System.out.println(elapsed + "ms)");
        }
    }

    public void closeVideo() {
        long start = System.currentTimeMillis();
        if (videoPlayer != null) {
            BackgroundExecutor.execute(this::releasePlayer);
        }
        if (closed.compareAndSet(false, true)) {
            if (interactionListener != null) {
                interactionListener.onAdClosed();
            }
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1721836751823L) {
            System.out.println(elapsed + "ms)");
        }
    }

    public final void updateProgress(boolean isSeeking, long loadedDuration, long totalDuration) {
        long start = System.currentTimeMillis();
        if (progressSamples == null) {
            progressSamples = new CopyOnWriteArrayList<>();
        }

        if (isSeeking) {
            progressSamples.clear();
            progressSamples = new CopyOnWriteArrayList<>();
        }

        long currentRealTime = SystemClock.elapsedRealtime();
        progressSamples.add(new Pair<>(currentRealTime, loadedDuration));

        // 获取当前样本中的最早和最晚的数据点
        Pair<Long, Long> earliestSample = progressSamples.get(0);
        Pair<Long, Long> latestSample = progressSamples.get(progressSamples.size() - 1);

        long timeDiff = latestSample.first - earliestSample.first;
        long durationDiff = latestSample.second - earliestSample.second;

        // 检查时间差和进度差是否满足要求
        if (timeDiff >= ProgressThresholds.MIN_SAMPLE_SPAN && currentRealTime - lastSampleTime >= 1000) {
            lastSampleTime = currentRealTime;
            long effectiveTimeDiff = timeDiff - durationDiff;
            if (effectiveTimeDiff >= ProgressThresholds.LAG_THRESHOLD) {
                watchCount++;
                accumulatedTime += 1000;
            }
            if (effectiveTimeDiff >= ProgressThresholds.STALL_THRESHOLD) {
                if (videoViewCallback != null) {
                    videoViewCallback.onPlaybackStalled();
                }
            }
            // 保留最新样本用于下次比较
            progressSamples.subList(0, progressSamples.size() - 1).clear();
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1721836751823L) {
            System.out.println(elapsed + "ms)");
        }
    }

    public void bindAd(AdRequest adInfo, String adKey) {
        long start = System.currentTimeMillis();
        this.adKey = adKey;
        this.adInfo = adInfo;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1721836751823L) {
            System.out.println(elapsed + "ms)");
        }
    }

    public void setInteractionListener(InteractionListener adInteractionListener) {
        long start = System.currentTimeMillis();
        interactionListener = adInteractionListener;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1721836751823L) {
            System.out.println(elapsed + "ms)");
        }
    }

    public void setInteractionListenerKey(String key) {
        long start = System.currentTimeMillis();
        interactionListener = (InteractionListener) ComponentRegistry.getInstance().get(key);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1721836751823L) {
            System.out.println(elapsed + "ms)");
        }
    }

    public void setVideoViewCallback(PlaybackCallback callback) {
        long start = System.currentTimeMillis();
        videoViewCallback = callback;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1721836751823L) {
            System.out.println(elapsed + "ms)");
        }
    }

    public void setVolume(float volume) {
        long start = System.currentTimeMillis();
        if (videoPlayer != null) {
            BackgroundExecutor.execute(() -> applyVolume(volume));
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1721836751823L) {
            System.out.println(elapsed + "ms)");
        }
    }

}
