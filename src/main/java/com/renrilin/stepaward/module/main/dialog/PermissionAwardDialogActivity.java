package com.renrilin.stepaward.module.main.dialog;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.renrilin.stepaward.R;
import com.renrilin.stepaward.base.activity.BaseActivity;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.cyridor.yun.common.base.common.ad.XYAdRequest;
import com.cyridor.yun.component.views.ticker.TickerView;
import com.cyridor.yun.major.adcore.core.XYAdHandler;

import unnamed.AdContainerConfig;
import unnamed.AdEventListener;
import unnamed.StringCipher;

@Route(path = "/permission/Dialog/CoinAwardDialog")
public class PermissionAwardDialogActivity extends BaseActivity {
    public FrameLayout adLayout;
    public ImageView lightImage;
    public TickerView titleTicker;
    public TextView titleLeftText;
    public TextView titleRightText;
    public TextView getCoinButton;

    @Autowired public int coinAmount;

    public XYAdHandler adHandler;

    @SensorsDataInstrumented
    private void onGetCoinClick(View view) {
        setResult(Activity.RESULT_OK);
        finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onCloseClick(View view) {
        setResult(Activity.RESULT_OK);
        finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_permission_show_award_page;
    }

    @Override
    public void initView() {
        adLayout = findViewById(R.id.fl_coin_award_ad_layout);
        lightImage = findViewById(R.id.iv_coin_award_dialog_light);
        titleTicker = findViewById(R.id.tv_coin_award_dialog_title);
        titleLeftText = findViewById(R.id.tv_coin_award_dialog_title_left);
        titleRightText = findViewById(R.id.tv_coin_award_dialog_title_right);
        getCoinButton = findViewById(R.id.tv_coin_award_dialog_get_coin_btn);
        titleRightText.setText(StringCipher.decrypt(""));

        bindClicks();
        loadAd();
        showAwardCoin();
    }

    @Override public boolean isPendingTransition() {
        return true;
    }

    @Override public void onBackPressed() {

    }

    public final void bindClicks() {
        findViewById(R.id.iv_coin_award_dialog_close).setOnClickListener(v -> onCloseClick(v));
        getCoinButton.setOnClickListener(v -> onGetCoinClick(v));
    }

    public final void showAwardCoin() {
        titleTicker.setText("" + coinAmount);
    }

    public final void loadAd() {
        if (adHandler != null) {
            return;
        }
        AdContainerConfig config = new AdContainerConfig();
        config.setContainer(adLayout);
        adHandler = new XYAdHandler(this, new XYAdRequest(StringCipher.decrypt("")), config, new AdEventListener() {
            @Override
            public void onAdLoaded() {
                if (adHandler != null) {
                    adHandler.showAd(mActivity);
                }
            }

            @Override
            public void onAdClicked() {
                // 广告点击
            }
        });
        adHandler.loadAd();
    }
}
