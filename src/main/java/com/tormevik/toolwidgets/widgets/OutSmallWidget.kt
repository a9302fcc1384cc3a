package com.tormevik.toolwidgets.widgets

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.widget.RemoteViews
import com.blankj.utilcode.util.Utils
import com.tormevik.toolwidgets.R
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper
import unnamed.AppRouter
import unnamed.DeviceState
import unnamed.TrackingReporter
import unnamed.PrefStore
import unnamed.StringDecoder

class OutSmallWidget: AppWidgetProvider() {

    companion object {
        @JvmField
        val ACTION_TAP = StringDecoder.decode("")
        @JvmField
        val ACTION_REFRESH = StringDecoder.decode("")
    }

    fun refreshWidget() {
        val context = Utils.getApp()
        val remoteViews: RemoteViews = buildViews(context)
        val appWidgetManager = AppWidgetManager.getInstance(Utils.getApp())
        val componentName = ComponentName(Utils.getApp(), OutSmallWidget::class.java)
        appWidgetManager?.updateAppWidget(componentName, remoteViews)
    }

    override fun onDeleted(context: Context?, appWidgetIds: IntArray?) {
        super.onDeleted(context, appWidgetIds)
    }

    override fun onDisabled(context: Context?) {
        super.onDisabled(context)
        TrackingReporter.report(StringDecoder.decode(""), StringDecoder.decode(""),
            StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""))
    }

    override fun onEnabled(context: Context?) {
        super.onEnabled(context)
        StringDecoder.decode("")
        PrefStore.putBoolean(StringDecoder.decode(""), true)
        val intent = Intent(context, AppRouter.getInstance().homeProvider!!.homeActivity.javaClass)
        intent.action = StringDecoder.decode("")
        intent.flags =
            Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        intent.putExtra(StringDecoder.decode(""), StringDecoder.decode(""))
        context?.startActivity(intent)
        TrackingReporter.report(StringDecoder.decode(""), StringDecoder.decode(""),
            StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""))
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        super.onReceive(context, intent)
        StringDecoder.decode("")
        StringDecoder.decode("")
        when (intent?.action) {
            ACTION_TAP -> {
                StringDecoder.decode("")
            }
            StringDecoder.decode("") -> {
                refreshWidget()
            }
        }
    }

    override fun onUpdate(
        context: Context,
        appWidgetManager: AppWidgetManager?,
        appWidgetIds: IntArray?
    ) {
        super.onUpdate(context, appWidgetManager, appWidgetIds)

        val remoteViews: RemoteViews = buildViews(context)
        appWidgetManager?.updateAppWidget(
            appWidgetManager.getAppWidgetIds(ComponentName(context, OutSmallWidget::class.java)),
            remoteViews
        )
    }

    fun buildViews(context: Context): RemoteViews {
        StringDecoder.decode("")
        StringDecoder.decode("")
        StringDecoder.decode("") + (DeviceState.isEmulator() || DeviceState.isDebugger())
        val remoteViews: RemoteViews =
            RemoteViews(context.packageName, R.layout.layout_widget_outsmall)

        val intent = Intent(context, AppRouter.getInstance().homeProvider!!.homeActivity.javaClass)
        intent.action = StringDecoder.decode("")
        intent.flags =
            Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        intent.putExtra(StringDecoder.decode(""), StringDecoder.decode(""))

        PushAutoTrackHelper.hookIntentGetActivity(context, 934, intent, PendingIntent.FLAG_UPDATE_CURRENT)
        val pendingIntent = PendingIntent.getActivity(
            context, 934, intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        PushAutoTrackHelper.hookPendingIntentGetActivity(pendingIntent, context, 934, intent, PendingIntent.FLAG_UPDATE_CURRENT)
        remoteViews.setOnClickPendingIntent(R.id.rl_root, pendingIntent)
        return remoteViews
    }
}
