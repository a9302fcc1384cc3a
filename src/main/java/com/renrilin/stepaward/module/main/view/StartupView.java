package com.renrilin.stepaward.module.main.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.renrilin.stepaward.R;
import com.cyridor.yun.common.base.common.ad.XYAdRequest;
import com.cyridor.yun.major.adcore.core.XYAdHandler;

import unnamed.AdContainerConfig;
import unnamed.AdEventListener;

/**
 * One splash-ad slot: it loads the ad of its position, shows it over its background, and calls its
 * finish callback when the ad closes or fails.
 */
public class StartupView extends FrameLayout {
    /**
     * States are plain ints; their values carry no order.
     */
    public static final int STATE_IDLE = 0;
    public static final int STATE_LOADED = 1;
    public static final int STATE_LOADING = 2;
    public static final int STATE_CLOSED = 3;
    public static final int STATE_FAILED = 4;

    private FrameLayout adContainer;
    /**
     * Empty until setAdPosition, and the request is built from it.
     */
    private String adPosition = "";
    private Runnable finishCallback;
    private XYAdHandler adHandler;
    private int currentState = STATE_IDLE;
    private boolean showWhenLoaded;

    public StartupView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Must run before playIntro, which hands adContainer to the ad handler.
     */
    public void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_startup, this, true);
        adContainer = findViewById(R.id.fl_ad_container);
    }

    public int getCurrentState() {
        return currentState;
    }

    public void setAdPosition(String adPosition) {
        this.adPosition = adPosition;
    }

    public void setFinishCallback(Runnable finishCallback) {
        this.finishCallback = finishCallback;
    }

    /** Loads the ad while the intro plays; it is shown on {@link #reset()}. */
    public void playIntro() {
        // At most one handler per view: repeat calls, including those from reset and showAndPlay,
        // do nothing.
        if (adHandler != null) {
            return;
        }
        currentState = STATE_LOADING;
        AdContainerConfig config = new AdContainerConfig();
        config.setContainer(adContainer);
        // The view's context must be an Activity, or this cast throws.
        adHandler = new XYAdHandler((Activity) getContext(), new XYAdRequest(adPosition), config, new AdEventListener() {
            @Override
            public void onAdLoaded() {
                currentState = STATE_LOADED;
                // Shows at once if reset or showAndPlay asked while it was still loading.
                if (showWhenLoaded) {
                    show();
                }
            }

            @Override
            public void onAdFailed(String message) {
                finish(STATE_FAILED);
            }

            @Override
            public void onAdClosed() {
                finish(STATE_CLOSED);
            }
        });
        adHandler.loadAd();
    }

    /** Shows the slot's ad: at once when it is loaded, else as soon as it is. */
    public void reset() {
        if (currentState == STATE_LOADED) {
            show();
        } else if (currentState == STATE_FAILED || currentState == STATE_CLOSED) {
            // The ad is already over, so the finish callback runs now.
            finish(currentState);
        } else {
            showWhenLoaded = true;
            playIntro();
        }
    }

    /** Loads the ad and shows it. */
    public void showAndPlay() {
        showWhenLoaded = true;
        playIntro();
    }

    private void show() {
        // Cleared so a later load does not show the ad a second time.
        showWhenLoaded = false;
        adHandler.showAd((Activity) getContext());
    }

    private void finish(int state) {
        currentState = state;
        if (finishCallback != null) {
            // Cleared before running, so the callback fires at most once even if both fail and
            // close arrive.
            Runnable callback = finishCallback;
            finishCallback = null;
            callback.run();
        }
    }
}
