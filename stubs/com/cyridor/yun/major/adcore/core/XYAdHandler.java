// Stand-in for the maker's ad SDK (not served): it loads no ad and earns nothing. A load reports
// onAdLoaded; showing puts a plain placeholder with a close button into the container, and closing
// reports onAdClosed.
package com.cyridor.yun.major.adcore.core;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.cyridor.yun.common.base.common.ad.XYAdRequest;

import unnamed.AdContainerConfig;
import unnamed.AdEventListener;

public class XYAdHandler {
    private final XYAdRequest request;
    private final AdContainerConfig config;
    private final AdEventListener listener;
    private final Handler main = new Handler(Looper.getMainLooper());
    private boolean loaded;

    public XYAdHandler(Activity activity, XYAdRequest request, AdContainerConfig config, AdEventListener listener) {
        this.request = request;
        this.config = config;
        this.listener = listener;
    }

    /** Loads the ad: reported on the main thread. */
    public void loadAd() {
        main.post(() -> {
            loaded = true;
            listener.onAdLoaded();
        });
    }

    /** Shows the loaded ad in its container. */
    public void showAd(Activity activity) {
        ViewGroup container = config == null ? null : config.getContainer();
        if (!loaded || container == null) {
            listener.onAdFailed(loaded ? "no container" : "not loaded");
            return;
        }
        FrameLayout placeholder = new FrameLayout(activity);
        placeholder.setBackgroundColor(Color.rgb(96, 96, 96));
        TextView label = new TextView(activity);
        label.setText("Ad " + request.getPosition());
        label.setTextColor(Color.WHITE);
        placeholder.addView(label, new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        Button close = new Button(activity);
        close.setText("Close");
        close.setOnClickListener(v -> {
            container.removeView(placeholder);
            listener.onAdClosed();
        });
        placeholder.addView(close, new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        container.removeAllViews();
        container.addView(placeholder, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        listener.onAdShowed();
    }
}
