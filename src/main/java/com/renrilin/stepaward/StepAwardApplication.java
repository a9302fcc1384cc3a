package com.renrilin.stepaward;

import android.app.Application;

import com.alibaba.android.arouter.launcher.ARouter;

/** The app's Application: starts the router. */
public class StepAwardApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        ARouter.init(this);
    }
}
