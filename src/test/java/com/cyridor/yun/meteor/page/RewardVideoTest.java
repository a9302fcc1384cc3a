package com.cyridor.yun.meteor.page;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;

import com.cyridor.yun.major.adunit.meteorcore.R;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import unnamed.AdRequest;
import unnamed.ComponentRegistry;
import unnamed.InteractionListener;
import unnamed.PlaybackCallback;

@RunWith(RobolectricTestRunner.class)
public class RewardVideoTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Both values must reach 30,000; 29,999 in either fails, even when the other is 60,000.
     */
    @Test
    public void aRewardNeedsThirtySecondsOfVideoWatched() {
        RewardFragment fragment = new RewardFragment();
        assertFalse(fragment.canReward(29_999, 29_999));
        assertFalse(fragment.canReward(60_000, 29_999));
        assertFalse(fragment.canReward(29_999, 60_000));
        assertTrue(fragment.canReward(30_000, 30_000));
    }

    /**
     * Lag, which is wall time minus position, runs 0, 0, 800, 1000 and 2800 ms. The test expects
     * no count at 800, one at 1000 and a second at 2800, plus one stall and 2000 accumulated.
     */
    @Test
    public void lagBehindRealTimeCountsStuttersAndStalls() {
        MeteorVideoView view = new MeteorVideoView(app);
        int[] stalls = {0};
        view.setVideoViewCallback(new PlaybackCallback() {
            @Override
            public void onPlaybackStalled() {
                stalls[0]++;
            }
        });
        long start = SystemClock.elapsedRealtime();
        long[][] samples = {{0, 0}, {2000, 2000}, {3000, 2200}, {4000, 3000}, {6000, 3200}};
        int[] expectedCounts = {0, 0, 0, 1, 2};
        for (int i = 0; i < samples.length; i++) {
            // This moves Robolectric's clock, which elapsedRealtime reads, so each sample sits at
            // start plus its offset.
            SystemClock.setCurrentTimeMillis(start + samples[i][0]);
            view.updateProgress(false, samples[i][1], 60_000);
            assertEquals("sample " + i, expectedCounts[i], view.watchCount);
        }
        assertEquals(2000, view.accumulatedTime);
        assertEquals(1, stalls[0]);
    }

    /**
     * Progress arrives every 250 ms for 10 s but is frozen for the first second, so the lag holds
     * at 1000 ms. It must count once, and fewer than 10 samples may be kept.
     */
    @Test
    public void anEarlyLagIsCountedOnceWhileProgressComesSeveralTimesASecond() {
        MeteorVideoView view = new MeteorVideoView(app);
        long start = SystemClock.elapsedRealtime();
        long played = 0;
        for (long at = 0; at <= 10_000; at += 250) {
            SystemClock.setCurrentTimeMillis(start + at);
            view.updateProgress(false, played, 60_000);
            played += at < 1000 ? 0 : 250;
        }
        assertEquals(1, view.watchCount);
        assertTrue(view.progressSamples.size() < 10);
    }

    /** Records what the ad reports. */
    static class Events implements InteractionListener {
        final List<String> seen = new ArrayList<>();

        public void onAdShow() {
            seen.add("show");
        }

        public void onVideoStart() {
            seen.add("start");
        }

        public void onVideoComplete() {
            seen.add("complete");
        }

        public void onStartFailed(int code, String message) {
            seen.add("startFailed");
        }

        public void onPlayError(int code, String message) {
            seen.add("error");
        }

        public void onInteractionEvent(int eventCode, Bundle extra) {
            seen.add("event " + eventCode);
        }

        public void onAdClosed() {
            seen.add("closed");
        }
    }

    /** Starts the page as the ad SDK does, for a video of the given length. */
    private ActivityController<RewardVideoActivity> play(int videoMillis, Events events) {
        // Each length gets its own URL, so its media info cannot clash with another test's. The
        // page then runs 10 s, is paused 5 s and resumes, so every test covers a mid-video pause.
        String url = "http://127.0.0.1/ad" + videoMillis + ".mp4";
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(videoMillis, 0));
        ComponentRegistry.getInstance().put("reward-1", events);
        Intent intent = new Intent(app, RewardVideoActivity.class)
                .putExtra(BaseVideoFragment.ARG_AD, new AdRequest(url))
                .putExtra(BaseVideoFragment.ARG_AD_KEY, "position-1")
                .putExtra(BaseVideoFragment.ARG_LISTENER_KEY, "reward-1");
        ActivityController<RewardVideoActivity> page = Robolectric.buildActivity(RewardVideoActivity.class, intent).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        page.pause();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        page.resume();
        shadowOf(Looper.getMainLooper()).idle();
        return page;
    }

    /** Lets the video run for the given time; a finishing page is then destroyed, as Android does. */
    private static void runFor(ActivityController<RewardVideoActivity> page, int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
        // The page must already be finishing by the end of the given time.
        assertTrue(page.get().isFinishing());
        page.pause().stop().destroy();
    }

    /**
     * For a 35 s video, 10 s before the pause plus 26 s after covers it, and more than 30 s
     * watched gives RESULT_OK.
     */
    @Test
    public void theActivityPlaysTheAdOfItsExtrasRewardsAFullViewAndCloses() {
        Events events = new Events();
        ActivityController<RewardVideoActivity> page = play(35_000, events);
        RewardVideoActivity activity = page.get();
        RewardFragment fragment = (RewardFragment) activity.getSupportFragmentManager().findFragmentById(R.id.container);
        assertEquals("position-1", fragment.videoView.adKey);
        fragment.videoView.videoPlayer.performClick();

        runFor(page, 26);
        // The order is fixed: the click event falls between event 1000 and complete.
        assertEquals(List.of("show", "start", "event 1000", "event " + unnamed.EventReporter.EVENT_CLICK,
                "complete", "closed"), events.seen);
        assertTrue(fragment.isRewarded());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    /**
     * 20 s is under the 30 s minimum. 10 s plus 11 s covers the video, and the page closes with
     * RESULT_CANCELED.
     */
    @Test
    public void aVideoTooShortForTheRewardClosesWithoutIt() {
        Events events = new Events();
        ActivityController<RewardVideoActivity> page = play(20_000, events);
        runFor(page, 11);
        assertEquals(List.of("show", "start", "event 1000", "complete", "closed"), events.seen);
        assertEquals(Activity.RESULT_CANCELED, shadowOf(page.get()).getResultCode());
    }
}
