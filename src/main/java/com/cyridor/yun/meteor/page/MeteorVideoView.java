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
        return view.videoPlayer;
    }

    private void releasePlayer() {
        videoPlayer.release();
    }

    private void pausePlayer() {
        videoPlayer.pause();
    }

    public void reportAdEvent(int eventType) {
        sendAdEvent(eventType);
    }

    public static int getWatchCount(MeteorVideoView view) {
        return view.watchCount;
    }

    public static int getStageCode(MeteorVideoView view) {
        return view.stageCode;
    }

    private void resumePlayer() {
        videoPlayer.resume();
    }

    public static AtomicBoolean getStartedFlag(MeteorVideoView view) {
        return view.started;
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
        videoPlayer.setVolume(volume);
    }

    private void playVideo() {
        videoPlayer.start();
    }

    public static PlaybackCallback getVideoViewCallback(MeteorVideoView view) {
        return view.videoViewCallback;
    }

    public static void notifyInteraction(MeteorVideoView view, int interactionType) {
        view.dispatchInteraction(interactionType);
    }

    public static CopyOnWriteArrayList getProgressSamples(MeteorVideoView view) {
        return view.progressSamples;
    }

    public static CopyOnWriteArrayList setProgressSamples(MeteorVideoView view, CopyOnWriteArrayList value) {
        view.progressSamples = value;
        return value;
    }

    public static void reportAdEventFor(MeteorVideoView view, int eventCode) {
        view.sendAdEvent(eventCode);
    }

    public static void updateProgressFor(MeteorVideoView view, boolean isSeeking, long loadedDuration, long totalDuration) {
        view.updateProgress(isSeeking, loadedDuration, totalDuration);
    }

    public static long getAccumulatedTime(MeteorVideoView view) {
        return view.accumulatedTime;
    }

    public static InteractionListener getInteractionListener(MeteorVideoView view) {
        return view.interactionListener;
    }

    public void loadVideo() {
        String videoUrl = "";
        if (adInfo != null && adInfo.getMaterial() != null) {
            videoUrl = adInfo.getMaterial().getVideoUrl();
        }
        videoPlayer.prepare(videoUrl, new VideoPlayerListener() {
            @Override
            public void onProgressUpdate(boolean isSeeking, boolean isDraggingProgress, long loadedDuration, long totalDuration) {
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
            }

            @Override
            public void onVideoClick() {
                StringDecoder.decode("");
                StringDecoder.decode("");
                MeteorVideoView.reportAdEventFor(MeteorVideoView.this, EventReporter.EVENT_CLICK);
            }

            @Override
            public void onVideoComplete() {
                if (MeteorVideoView.getInteractionListener(MeteorVideoView.this) != null) {
                    MeteorVideoView.getInteractionListener(MeteorVideoView.this).onVideoComplete();
                }
            }

            @Override
            public void onVideoStart() {
                if (MeteorVideoView.getInteractionListener(MeteorVideoView.this) != null) {
                    MeteorVideoView.getStartedFlag(MeteorVideoView.this).set(true);
                    MeteorVideoView.getInteractionListener(MeteorVideoView.this).onAdShow();
                    MeteorVideoView.getInteractionListener(MeteorVideoView.this).onVideoStart();
                    MeteorVideoView.notifyInteraction(MeteorVideoView.this, 1000);
                }
            }

            @Override
            public void onVideoError(int what, String error) {
                StringDecoder.decode("");
                if (MeteorVideoView.getInteractionListener(MeteorVideoView.this) != null) {
                    if (!MeteorVideoView.getStartedFlag(MeteorVideoView.this).get()) {
                        MeteorVideoView.getInteractionListener(MeteorVideoView.this).onStartFailed(2004, StringDecoder.decode(""));
                    }
                    MeteorVideoView.getInteractionListener(MeteorVideoView.this).onPlayError(2004, StringDecoder.decode(""));
                }
                if (MeteorVideoView.getVideoViewCallback(MeteorVideoView.this) != null) {
                    MeteorVideoView.getVideoViewCallback(MeteorVideoView.this).onVideoError(what, error);
                }
            }
        });
    }

    public void scheduleStart() {
        if (videoPlayer != null) {
            BackgroundExecutor.execute(this::playVideo);
        }
    }

    public void schedulePause() {
        if (videoPlayer != null) {
            BackgroundExecutor.execute(this::pausePlayer);
        }
    }

    public final void sendAdEvent(int eventType) {
        EventReporter.report(interactionListener, adInfo, adKey, new EventReporter.ExtraInfoProvider() {
            @Override
            public Bundle getExtraInfo() {
                return EventReporter.extraBuilder().videoDuration(MeteorVideoView.getVideoPlayer(MeteorVideoView.this) != null ? MeteorVideoView.getVideoPlayer(MeteorVideoView.this).getVideoDuration() : 0L).playedDuration(MeteorVideoView.getVideoPlayer(MeteorVideoView.this) != null ? MeteorVideoView.getVideoPlayer(MeteorVideoView.this).getVideoPlayedDuration() : 0L).accumulatedTime(MeteorVideoView.getAccumulatedTime(MeteorVideoView.this)).watchCount(MeteorVideoView.getWatchCount(MeteorVideoView.this)).stageCode(MeteorVideoView.getStageCode(MeteorVideoView.this)).eventType(eventType).build();
            }
        });
    }

    public void scheduleResume() {
        if (videoPlayer != null) {
            BackgroundExecutor.execute(this::resumePlayer);
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        StringDecoder.decode("");
        StringDecoder.decode("");
        loadVideo();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        StringDecoder.decode("");
        StringDecoder.decode("");
        closeVideo();
    }

    public void updateStage(int newStage) {
        stageCode = newStage;
        schedulePause();
        dispatchInteraction(1001);
    }

    public final void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.meteor_video_view, this, true);
        videoPlayer = findViewById(R.id.video_view);
    }

    public final void dispatchInteraction(int eventCode) {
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
    }

    public void closeVideo() {
        if (videoPlayer != null) {
            BackgroundExecutor.execute(this::releasePlayer);
        }
        if (closed.compareAndSet(false, true)) {
            if (interactionListener != null) {
                interactionListener.onAdClosed();
            }
        }
    }

    public final void updateProgress(boolean isSeeking, long loadedDuration, long totalDuration) {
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
    }

    public void bindAd(AdRequest adInfo, String adKey) {
        this.adKey = adKey;
        this.adInfo = adInfo;
    }

    public void setInteractionListener(InteractionListener adInteractionListener) {
        interactionListener = adInteractionListener;
    }

    public void setInteractionListenerKey(String key) {
        interactionListener = (InteractionListener) ComponentRegistry.getInstance().get(key);
    }

    public void setVideoViewCallback(PlaybackCallback callback) {
        videoViewCallback = callback;
    }

    public void setVolume(float volume) {
        if (videoPlayer != null) {
            BackgroundExecutor.execute(() -> applyVolume(volume));
        }
    }

}
