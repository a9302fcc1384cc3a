/*
 * Shows the app's about screen. onCreate inflates the layout, and showVersion writes the version
 * name and then calls bindClicks to attach every listener. The back, agreement and privacy rows
 * either finish or navigate through the router. Tapping the app name counts clickCountdown down,
 * and once it reaches zero each tap fills the app_info text with channel, device and ad SDK
 * details; tapping that text copies it to the clipboard. Each click handler reports the tapped
 * view to the analytics helper after its own action.
 */
package com.midaza.shortvideo.greathit.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ToastUtils
import com.midaza.shortvideo.greathit.R
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper
import com.cyridor.yun.common.base.services.IModuleSceneAdService

import unnamed.AppRouter
import unnamed.ChannelUtil
import unnamed.ClipboardUtil
import unnamed.DeviceInfo
import unnamed.DeviceState
import unnamed.ServiceLocator

class AboutActivity : Activity() {
    /**
     * Decremented once per app-name tap while above zero. Starting at 8, taps one to eight count
     * down and the ninth tap shows the info.
     */
    var clickCountdown = 8 //剩余n次点击打开app_info

    /**
     * Copies only when the view exists and holds non-empty text, so a tap on an empty info line
     * does nothing and shows no toast.
     */
    fun copyText(textView: TextView?) {
        if (textView != null && !TextUtils.isEmpty(textView.text)) {
            ClipboardUtil.copy(this@AboutActivity, textView.text.toString())
            ToastUtils.showShort("复制成功")
        }
    }

    /**
     * Must run after setContentView, because each findViewById here looks up views in the inflated
     * activity_about layout.
     */
    fun bindClicks() {
        findViewById<ImageView>(R.id.about_back).setOnClickListener {
            finish()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        findViewById<LinearLayout>(R.id.about_proto).setOnClickListener {
            AppRouter.getInstance().navigator.openAgreement(this)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        findViewById<LinearLayout>(R.id.about_privacy).setOnClickListener {
            AppRouter.getInstance().navigator.openPrivacy(this)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        findViewById<TextView>(R.id.about_app_name).setOnClickListener {
            // Checked before decrementing, so the countdown never goes below zero and every tap
            // after unlocking rebuilds the info text.
            if (clickCountdown == 0) {
                findViewById<TextView>(R.id.app_info).visibility = View.VISIBLE
                val adService = ServiceLocator.getService(IModuleSceneAdService::class.java) as IModuleSceneAdService
                // The five %s slots take, in order, the channel id, channel name, activity
                // channel, device model and ad SDK version.
                findViewById<TextView>(R.id.app_info).text = String.format("渠道：%s===%s 活动渠道：%s 设备:%s sdk版本:%s ",
                    ChannelUtil.getChannelId(this@AboutActivity),
                    ChannelUtil.getChannelName(this@AboutActivity),
                    DeviceState.getActivityChannel(),
                    DeviceInfo.getDeviceModel(this@AboutActivity),
                    adService.getSDKVersionName()
                )

            } else {
                clickCountdown--
                if (clickCountdown <= 3) {
                    ToastUtils.showShort(String.format("还有%s展示设备信息", clickCountdown))
                }
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        findViewById<TextView>(R.id.app_info).setOnClickListener {
            copyText(findViewById<TextView>(R.id.app_info))
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_about)
        // showVersion also binds the click listeners, so this call is what makes the screen
        // respond to taps.
        showVersion()
    }

    fun showVersion() {
        findViewById<TextView>(R.id.about_app_version).text = String.format("Version %s", AppUtils.getAppVersionName())
        bindClicks()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Hands an intent delivered to an already running instance to the push tracking helper.
        PushAutoTrackHelper.onNewIntent(this, intent)
    }
}
