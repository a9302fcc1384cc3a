package com.cyridor.yun.meteor.page;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import unnamed.AdRequest;
import unnamed.ComponentRegistry;
import unnamed.InteractionListener;

/**
 * Plays the video ad of its arguments in a {@link MeteorVideoView}; when the video ends it decides
 * the reward with {@link #canReward} and hands it back as the activity's result. The page finishes
 * when the video has ended or cannot play, and the view's detaching reports the ad closed.
 */
public abstract class BaseVideoFragment extends Fragment {
    public static final String ARG_AD = "ad";
    public static final String ARG_AD_KEY = "adKey";
    /** The key under which the ad's InteractionListener is in the ComponentRegistry. */
    public static final String ARG_LISTENER_KEY = "listenerKey";

    protected MeteorVideoView videoView;
    /**
     * Set only when the video completes; an error or an early close leaves it false.
     */
    private boolean rewarded;
    /**
     * Tells the first onResume, which starts the video, from later ones, which resume it.
     */
    private boolean resumedBefore;

    public abstract boolean canReward(long totalVideoTime, long playedVideoTime);

    public boolean isRewarded() {
        return rewarded;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        // Missing arguments read as an empty Bundle, so the ad and both keys come out null instead
        // of throwing.
        Bundle arguments = getArguments() == null ? new Bundle() : getArguments();
        videoView = new MeteorVideoView(requireContext());
        videoView.bindAd((AdRequest) arguments.getSerializable(ARG_AD), arguments.getString(ARG_AD_KEY));
        // Null when nothing is registered under the key; every callback below checks before
        // forwarding.
        InteractionListener appListener =
                (InteractionListener) ComponentRegistry.getInstance().get(arguments.getString(ARG_LISTENER_KEY));
        videoView.setInteractionListener(new InteractionListener() {
            @Override
            public void onAdShow() {
                if (appListener != null) appListener.onAdShow();
            }

            @Override
            public void onVideoStart() {
                if (appListener != null) appListener.onVideoStart();
            }

            @Override
            public void onVideoComplete() {
                VideoPlayerView player = videoView.videoPlayer;
                // Both times are 0 until the player is prepared, so canReward must handle a 0
                // total.
                rewarded = canReward(player.getVideoDuration(), player.getVideoPlayedDuration());
                // Only a rewarded view sets RESULT_OK; otherwise the activity keeps the result it
                // already had.
                if (rewarded) {
                    requireActivity().setResult(Activity.RESULT_OK);
                }
                if (appListener != null) appListener.onVideoComplete();
                // Finishes after forwarding, so the app's listener sees completion while the page
                // is still alive.
                requireActivity().finish();
            }

            @Override
            public void onStartFailed(int code, String message) {
                // This callback does not finish the page; only completion and play errors do.
                if (appListener != null) appListener.onStartFailed(code, message);
            }

            @Override
            public void onPlayError(int code, String message) {
                if (appListener != null) appListener.onPlayError(code, message);
                requireActivity().finish();
            }

            @Override
            public void onInteractionEvent(int eventCode, Bundle extra) {
                if (appListener != null) appListener.onInteractionEvent(eventCode, extra);
            }

            @Override
            public void onAdClosed() {
                if (appListener != null) appListener.onAdClosed();
            }
        });
        return videoView;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (resumedBefore) {
            videoView.scheduleResume();
        } else {
            resumedBefore = true;
            videoView.scheduleStart();
        }
    }

    @Override
    public void onPause() {
        // Pauses the video before the fragment's own pause runs.
        videoView.schedulePause();
        super.onPause();
    }
}
