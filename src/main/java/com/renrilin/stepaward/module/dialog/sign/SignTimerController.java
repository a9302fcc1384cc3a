package com.renrilin.stepaward.module.dialog.sign;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.TimeUtils;
import com.blizzard.tool.network.response.IResponse;

import java.util.Date;

import org.greenrobot.eventbus.Subscribe;

import unnamed.DelayHandler;
import unnamed.MainCacheDataModel;
import unnamed.SignInInfoCache;
import unnamed.SpHelper;
import unnamed.StringCipher;

public class SignTimerController implements LifecycleEventObserver {
    private volatile boolean isSignTabVisible = false;
    private static volatile SignTimerController instance = null;
    private MainCacheDataModel mMainCacheDataModel;
    private long TIME_DELAY = 10 * 60 * 1000;

    private volatile boolean waitToShow, usageOut;
    private Context context;

    private boolean manualSign, isActivityForeground;

    private final Runnable delayRunnable = new Runnable() {
        @Override
        public void run() {
            if (manualSign && isSignTabVisible && isActivityForeground) {
                waitToShow = false;
            } else {
                waitToShow = true;
            }
        }
    };

    private SignTimerController(Context context) {
        SignInInfoCache.getInstance().register(this);
        this.context = context;
    }

    public static SignTimerController getInstance(Context context) {
        if (instance == null) {
            synchronized (SignTimerController.class) {
                if (instance == null) {
                    instance = new SignTimerController(context.getApplicationContext());
                    instance.mMainCacheDataModel = new MainCacheDataModel(context);
                }
            }
        }
        return instance;
    }

    public void checkSameDayAutoSign() {
        boolean isToday = TimeUtils.isToday(SpHelper.getLong(StringCipher.decrypt("")));
        if (isToday && manualSign) {
            SignInDialogNetModel.loadSignInInfo(new IResponse<SignInBean>() {
                @Override
                public void onSuccess(SignInBean signInBean) {
                    SignInInfoCache.getInstance().saveSignInBean(signInBean);
                }

                @Override
                public void onFailure(String code, String msg) {

                }
            });
        }
    }

    public void manualSignDialog(String tag) {
        refreshManualTag(true);
        waitToShow = false;
    }

    @Subscribe
    public void onSignInEvent(SignInBean signInBean) {
        if (signInBean == null) {
            return;
        }
        DelayHandler.removeCallbacks(delayRunnable);
        if (signInBean.getSignRemainCount() > 0) {
            usageOut = false;
            DelayHandler.postDelayed(delayRunnable, signInBean.getNextSignTimeMillis());
            if (signInBean.getNextSignTimeMillis() > 0) {
                waitToShow = false;
            }
        } else {
            usageOut = true;
        }
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        if (event.equals(Lifecycle.Event.ON_RESUME)) {
            isActivityForeground = true;
        } else if (event.equals(Lifecycle.Event.ON_PAUSE)) {
            isActivityForeground = false;
        }
    }

    public void refreshManualTag(boolean manual) {
        manualSign = manual;
        SpHelper.putBoolean(StringCipher.decrypt(""), manual);
        if (manual) {
            SpHelper.putLong(StringCipher.decrypt(""), new Date().getTime());
        }
    }

    /** Whether the sign-in dialog is due to be shown. */
    public boolean isWaitToShow() {
        return waitToShow;
    }

    public void setSignTabVisible(boolean isSignTabVisible) {
        this.isSignTabVisible = isSignTabVisible;
        manualSign = SpHelper.getBoolean(StringCipher.decrypt(""));
        if (manualSign && isSignTabVisible && isActivityForeground && waitToShow) {
            waitToShow = false;
        } else if (isSignTabVisible && !usageOut && manualSign) {
            new SignInDialogPresenter(context).loadSignInInfo();
        }
    }
}
