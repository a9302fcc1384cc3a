package com.renrilin.stepaward.module.lauch;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.NotificationManagerCompat;

import com.renrilin.stepaward.R;
import com.renrilin.stepaward.base.utils.NetUtil;
import com.renrilin.stepaward.module.main.MainActivity;
import com.renrilin.stepaward.module.main.view.StartupView;
import com.renrilin.stepaward.module.notify.StepNotification;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ToastUtils;

import kotlin.Unit;

import org.libpag.PAGFile;
import org.libpag.PAGView;

import unnamed.SuccessCallback;
import unnamed.KeyChecker;
import unnamed.ShortcutHandler;
import unnamed.DayPlanner;
import unnamed.StringDecoder;
import unnamed.LinkHandler;
import unnamed.StringPairMatcher;
import unnamed.PrefStore;
import unnamed.StatusBarHelper;
import unnamed.AppRouter;
import unnamed.Notifier;
import unnamed.DeviceState;
import unnamed.TrackingReporter;
import unnamed.IntentFlags;
import unnamed.GlobalFlags;
import unnamed.FailureCallback;

@Route(path = "/launch/LaunchAdOutActivity")
public class LaunchAdOutActivity extends AppCompatActivity {

    public PAGView pagView;
    public PAGView endPagView;
    public RelativeLayout pagViewContainer;
    public LinearLayout endViewContainer;
    public StartupView startupView;

    public StartupView secondStartupView;
    public Context appContext;

    public boolean showPagIntro;

    @Override
    public void onBackPressed() {
    }

    public static void onPagRepeat(LaunchAdOutActivity self, PAGView pagView) {
        self.showEndPagAndPlay(pagView);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        appContext = this;
        StringDecoder.decode("");
        StringDecoder.decode("");

        setContentView(R.layout.activity_launch_ad_out);
        StatusBarHelper.setStyle(this, false);

        startupView = findViewById(R.id.startupview);
        startupView.init();
        secondStartupView = findViewById(R.id.startupview2);
        secondStartupView.init();

        pagViewContainer = findViewById(R.id.rl_pagView);
        endViewContainer = findViewById(R.id.rl_pagEndView);

        showPagIntro = getIntent().getBooleanExtra(StringDecoder.decode(""), false);
        if (showPagIntro) {
            startupView.findViewById(R.id.iv_bg).setVisibility(View.GONE);
            secondStartupView.findViewById(R.id.iv_bg).setVisibility(View.GONE);
        } else {
            startupView.setVisibility(View.VISIBLE);
            pagViewContainer.setVisibility(View.GONE);
            endViewContainer.setVisibility(View.GONE);
        }

        sendAppBroadcast();
        handleIntentStats();

        pagView = new PAGView(this);
        endPagView = new PAGView(this);
        PAGFile pagFile = PAGFile.Load(getAssets(), StringDecoder.decode(""));
        PAGFile endPagFile = PAGFile.Load(getAssets(), StringDecoder.decode(""));

        pagView.setComposition(pagFile);
        endPagView.setComposition(endPagFile);
        pagView.setRepeatCount(-1);
        endPagView.setRepeatCount(1);
        pagViewContainer.addView(pagView);
        endViewContainer.addView(endPagView);

        pagView.addListener(new PAGView.PAGViewListener() {
            @Override
            public void onAnimationStart(PAGView pagView) {
            }

            @Override
            public void onAnimationEnd(PAGView pagView) {
            }

            @Override
            public void onAnimationCancel(PAGView pagView) {
            }

            @Override
            public void onAnimationRepeat(PAGView pagView) {
                // Switch to the end animation once the first startup view reached one of these states
                if (startupView.getCurrentState() == StartupView.STATE_LOADED || startupView.getCurrentState() == StartupView.STATE_CLOSED || startupView.getCurrentState() == StartupView.STATE_FAILED) {
                    LaunchAdOutActivity.onPagRepeat(LaunchAdOutActivity.this, pagView);
                }
            }

            @Override
            public void onAnimationUpdate(PAGView pagView) {
            }
        });

        endPagView.addListener(new PAGView.PAGViewListener() {
            @Override
            public void onAnimationStart(PAGView pagView) {
            }

            @Override
            public void onAnimationEnd(PAGView pagView) {
                LaunchAdOutActivity.onEndPagFinished(LaunchAdOutActivity.this, pagView);
            }

            @Override
            public void onAnimationCancel(PAGView pagView) {
            }

            @Override
            public void onAnimationRepeat(PAGView pagView) {
            }

            @Override
            public void onAnimationUpdate(PAGView pagView) {
            }
        });

        if (DeviceState.isConnected()) {
            NetUtil.INSTANCE.fetchConfig(new SuccessCallback(this), new FailureCallback(this));
        } else {
            startAds();
        }

    }

    public static void onEndPagFinished(LaunchAdOutActivity self, PAGView pagView) {
        self.showStartupAndStopPag(pagView);
    }

    public final void showEndPagAndPlay(PAGView pagView) {
        endViewContainer.setVisibility(View.VISIBLE);
        pagViewContainer.setVisibility(View.GONE);
        pagView.stop();
        endPagView.play();
    }

    public final void showSecondStartup() {
        secondStartupView.setVisibility(View.VISIBLE);
        startupView.setVisibility(View.GONE);
        secondStartupView.reset();
    }

    public final void showStartupAndStopPag(PAGView pagView) {
        startupView.setVisibility(View.VISIBLE);
        startupView.reset();
        pagViewContainer.setVisibility(View.GONE);
        endViewContainer.setVisibility(View.GONE);
        pagView.stop();
    }

    public final void startAds() {
        StepNotification.INSTANCE.start(this);
        startupView.setAdPosition(getStartupAdPosition());
        startupView.setFinishCallback(() -> showSecondStartup());
        secondStartupView.setAdPosition(getEndAdPosition());
        secondStartupView.setFinishCallback(() -> onAdFinished());

        if (showPagIntro) {
            pagViewContainer.setVisibility(View.VISIBLE);
            pagView.play();
            startupView.playIntro();
            secondStartupView.playIntro();
        } else {
            startupView.setVisibility(View.VISIBLE);
            startupView.showAndPlay();
            secondStartupView.playIntro();
        }

    }

    public final String getStartupAdPosition() {
        return StringDecoder.decode("");
    }

    public final String getEndAdPosition() {
        return StringDecoder.decode("");
    }

    public final void onAdFinished() {
        routeIntent();
    }

    public final void routeIntent() {
        GlobalFlags.isFromLaunch = false;
        Intent intent = getIntent();
        if (!intent.hasExtra(StringDecoder.decode("")) && !intent.hasExtra(StringDecoder.decode(""))) {
            if (intent.hasExtra(StringDecoder.decode(""))) {
                intent.setClass(LaunchAdOutActivity.this, MainActivity.class);
                startActivity(intent);
            } else if (intent.hasExtra(StringDecoder.decode(""))) {
                AppRouter.getInstance().getNavigator().bindActivity(this);
                String nav = intent.getStringExtra(StringDecoder.decode(""));
                TrackingReporter.report(StringDecoder.decode(""), StringDecoder.decode(""), nav, StringDecoder.decode(""), StringDecoder.decode(""));
                if(!TextUtils.isEmpty(nav) && nav.equals(StringDecoder.decode(""))) {
                    intent.putExtra(StringDecoder.decode(""), StringDecoder.decode(""));
                }
                intent.setClass(LaunchAdOutActivity.this, MainActivity.class);
                startActivity(intent);
            } else if (intent.hasExtra(StringDecoder.decode(""))) {
                String type = intent.getStringExtra(StringDecoder.decode(""));
                if (type.equalsIgnoreCase(StringDecoder.decode("")) || type.equalsIgnoreCase(StringDecoder.decode(""))) {
                    String url = IntentFlags.getExtra(intent, StringDecoder.decode(""));
                    LinkHandler.open(this, url, false);
                } else if (type.equalsIgnoreCase(StringDecoder.decode(""))) {
                    intent.setClass(LaunchAdOutActivity.this, MainActivity.class);
                    intent.putExtra(StringDecoder.decode(""), StringDecoder.decode(""));
                    startActivity(intent);
                }
            } else if (intent.hasExtra(StringDecoder.decode(""))) {
                if (DayPlanner.INSTANCE.checkAndCountDaily()) {
                    intent.setClass(LaunchAdOutActivity.this, AppRouter.getInstance().getHomeProvider().getHomeActivity().getClass());
                    intent.putExtra(StringDecoder.decode(""), intent.getIntExtra(StringDecoder.decode(""), 0));
                } else {
                    intent.setClass(LaunchAdOutActivity.this, MainActivity.class);
                }
                intent.setAction(StringDecoder.decode(""));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                TrackingReporter.report(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""));
            } else if (intent.hasExtra(StringDecoder.decode(""))) {
                intent.setClass(LaunchAdOutActivity.this, MainActivity.class);
                intent.putExtra(StringDecoder.decode(""), StringDecoder.decode(""));
                startActivity(intent);
                TrackingReporter.report(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""));
            } else if (intent.hasExtra(StringDecoder.decode(""))) {
                launchInstalledApp();
                TrackingReporter.report(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""));
            } else if (intent.hasExtra(StringDecoder.decode(""))) {
                intent.setClass(LaunchAdOutActivity.this, MainActivity.class);
                intent.putExtra(StringDecoder.decode(""), StringDecoder.decode(""));
                startActivity(intent);
                TrackingReporter.report(StringDecoder.decode(""), StringDecoder.decode(""), AppRouter.getInstance().getNavigator().getSource(), StringDecoder.decode(""), StringDecoder.decode(""));
                StringDecoder.decode("");
                StringDecoder.decode("");
                String afternoonKey = StringPairMatcher.getPrefix() + StringDecoder.decode("");
                String eveningKey = StringPairMatcher.getPrefix() + StringDecoder.decode("");
                long currentTime = System.currentTimeMillis();
                // Between 12:00 and 18:00 sets the first flag, after 18:00 the second
                if (currentTime >= KeyChecker.getHourMillis(12) && currentTime <= KeyChecker.getHourMillis(18)) {
                    PrefStore.putBoolean(afternoonKey, true);
                } else if (currentTime >= KeyChecker.getHourMillis(18)) {
                    PrefStore.putBoolean(eveningKey, true);
                }
                TrackingReporter.report(StringDecoder.decode(""), StringDecoder.decode(""), AppRouter.getInstance().getNavigator().getSource(), StringDecoder.decode(""), StringDecoder.decode(""));
            } else if (intent.hasExtra(StringDecoder.decode(""))) {
                intent.setClass(LaunchAdOutActivity.this, MainActivity.class);
                intent.putExtra(StringDecoder.decode(""), StringDecoder.decode(""));
                TrackingReporter.report(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), null);
                startActivity(intent);
            } else if (intent.hasExtra(StringDecoder.decode(""))) {
                if (DayPlanner.INSTANCE.checkAndCountDaily()) {
                    intent.setClass(LaunchAdOutActivity.this, AppRouter.getInstance().getHomeProvider().getHomeActivity().getClass());
                    intent.putExtra(StringDecoder.decode(""), intent.getIntExtra(StringDecoder.decode(""), 0));
                } else {
                    intent.setClass(LaunchAdOutActivity.this, MainActivity.class);
                }
                intent.setAction(StringDecoder.decode(""));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                TrackingReporter.report(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""));
            } else {
                intent.setClass(LaunchAdOutActivity.this, MainActivity.class);
                startActivity(intent);
            }
        } else if (intent.hasExtra(StringDecoder.decode(""))) {
            String url = intent.getStringExtra(StringDecoder.decode(""));
            LinkHandler.open(this, url, true);
        } else {
            ARouter.getInstance().build(StringDecoder.decode("")).navigation();
        }
        finish();

    }

    public final void launchInstalledApp() {
        String pkgName = StringDecoder.decode("");
        if (!AppUtils.isAppInstalled(pkgName)) {
            ToastUtils.showLong(StringDecoder.decode(""));
            finish();
            return;
        }
        Intent launchIntent = getPackageManager().getLaunchIntentForPackage(pkgName);
        launchIntent.putExtra(StringDecoder.decode(""), true);
        startActivity(launchIntent);
    }

    public final void handleIntentStats() {
        Intent intent = getIntent();
        if (hasLaunchFlag()) {
            Notifier.show(StringDecoder.decode(""));
        } else if (isLaunchTypeB()) {
            Notifier.show(StringDecoder.decode(""));
        } else if (hasNotifyExtra()) {
            Notifier.showWithChannel(StepNotification.INSTANCE.getChannelId(), StringDecoder.decode(""));
        }
        if (intent.hasExtra(StringDecoder.decode(""))) {
            TrackingReporter.report(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""));
        }
        if (intent.hasExtra(StringDecoder.decode(""))) {
            TrackingReporter.report(StringDecoder.decode(""),
                    StringDecoder.decode(""),
                    StringDecoder.decode(""),
                    StringDecoder.decode(""),
                    StringDecoder.decode(""));
        }
        if (intent.hasExtra(StringDecoder.decode(""))) {
            TrackingReporter.report(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""));
        }
        if (hasRoastExtra()) {
            TrackingReporter.report(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""));
        }
        if (hasPrimaryExtra()) {
            TrackingReporter.report(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""));
        }
        if (hasSecondaryExtra()) {
            TrackingReporter.report(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""));
        }
        if (intent.hasExtra(StringDecoder.decode(""))) {
            TrackingReporter.report(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), null);
        }
        if (intent.hasExtra(StringDecoder.decode(""))) {
            TrackingReporter.report(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""));
        } else if (intent.hasExtra(StringDecoder.decode(""))) {
            AppRouter.getInstance().getNavigator().bindActivity(this);
            String argument = intent.getStringExtra(StringDecoder.decode(""));
            TrackingReporter.report(StringDecoder.decode(""), StringDecoder.decode(""), argument, StringDecoder.decode(""), StringDecoder.decode(""));
        } else if (intent.hasExtra(StringDecoder.decode(""))) {
            TrackingReporter.report(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), null);
        } else if (intent.hasExtra(StringDecoder.decode(""))) {
            String from = intent.getStringExtra(StringDecoder.decode(""));
            TrackingReporter.report(StringDecoder.decode(""), StringDecoder.decode(""), from, StringDecoder.decode(""), StringDecoder.decode(""));
        } else if (intent.hasExtra(StringDecoder.decode(""))) {
            Notifier.showWithChannel(StepNotification.INSTANCE.getChannelId(), StringDecoder.decode(""));
        } else if (intent.hasExtra(StringDecoder.decode(""))) {
            ShortcutHandler.INSTANCE.handle(this);
        } else if (intent.hasExtra(StringDecoder.decode(""))) {
            Notifier.showTagged(StringDecoder.decode(""), StringDecoder.decode(""));
        } else if (intent.hasExtra(StringDecoder.decode(""))) {
            Notifier.showWithChannel(StringDecoder.decode(""), StringDecoder.decode(""));
            NotificationManagerCompat.from(this).cancel(60);
        }
    }

    public boolean hasLaunchFlag() {
        return getIntent().hasExtra(StringDecoder.decode("")) && getIntent().getStringExtra(StringDecoder.decode("")).equals(StringDecoder.decode(""));
    }

    public boolean isLaunchTypeB() {
        return getIntent().hasExtra(StringDecoder.decode("")) && getIntent().getStringExtra(StringDecoder.decode("")).equals(StringDecoder.decode(""));
    }

    public boolean hasNotifyExtra() {
        return getIntent().hasExtra(StringDecoder.decode(""));
    }

    public boolean hasPrimaryExtra() {
        if (getIntent().hasExtra(StringDecoder.decode(""))) {
            return true;
        }
        return false;
    }

    public boolean hasSecondaryExtra() {
        return getIntent().hasExtra(StringDecoder.decode(""));
    }

    public boolean hasRoastExtra() {
        if (getIntent().hasExtra(StringDecoder.decode(""))) {
            return true;
        }
        return false;
    }

    public final void sendAppBroadcast() {
        if (getIntent().hasExtra(StringDecoder.decode(""))) {
            if (getIntent().getStringExtra(StringDecoder.decode("")).equalsIgnoreCase(StringDecoder.decode("")) || getIntent().getStringExtra(StringDecoder.decode("")).equalsIgnoreCase(StringDecoder.decode(""))) {
                PrefStore.putBoolean(StringDecoder.decode(""), true);

                Intent broadcast = new Intent();
                broadcast.setAction(StringDecoder.decode(""));
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    ComponentName componentName = new ComponentName(AppUtils.getAppPackageName(), StringDecoder.decode(""));
                    broadcast.setComponent(componentName);
                }
                sendBroadcast(broadcast);
            }
        }
    }

    private Unit startAdFlowEntry() {
        startAds();
        return null;
    }

    private Unit redirectToLaunch() {
        Intent intent = getIntent();
        intent.setClass(appContext, LaunchActivity.class);
        startActivity(intent);
        finish();
        return null;
    }

    public Unit jumpToLaunchActivity() {
        redirectToLaunch();
        return null;
    }

    public Unit startAdFlow() {
        startAdFlowEntry();
        return null;
    }
}
