package com.renrilin.stepaward;

import android.app.Application;
import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;

import unnamed.AppInitializer;
import unnamed.PushConfig;

/** The app's Application: runs the app module's start-up hooks in Android's order. */
public class StepAwardApplication extends Application {
    private final AppInitializer initializer = new AppInitializer();
    private PushConfig pushConfig;

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Runs in attachBaseContext, before onCreate and before any other component of the app
        // starts.
        initializer.onAppAttach(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        initializer.onMainProcess(this, true);
        ARouter.init(this);
        // Built after ARouter is ready, and kept for getPushConfig.
        pushConfig = initializer.buildPushConfig(this);
    }

    /** The push SDK's configuration, built at start. */
    public PushConfig getPushConfig() {
        return pushConfig;
    }

    /** Once the user has agreed to the privacy terms (or none were due). */
    public void onPrivacyAgreed() {
        // Work that must wait for consent runs here, not in onCreate; LaunchActivity calls it.
        initializer.initAfterPrivacy(this);
    }
}
