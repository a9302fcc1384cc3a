package unnamed

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent

import com.tormevik.toolwidgets.widgets.OutSmallWidget
import com.tormevik.toolwidgets.widgets.PacketRewardWidget

/** Redraws the app's home-screen widgets. */
object WidgetHelper {
    /**
     * Lets Java callers write WidgetHelper.getInstance() for the same object.
     */
    val instance: WidgetHelper
        get() = this

    fun init(context: Context) {
        refresh(context)
    }

    /** Sends each widget provider the update broadcast for the widgets placed. */
    fun refresh(context: Context) {
        // With no manager, nothing is refreshed.
        val manager = AppWidgetManager.getInstance(context) ?: return
        for (provider in arrayOf(OutSmallWidget::class.java, PacketRewardWidget::class.java)) {
            val ids = manager.getAppWidgetIds(ComponentName(context, provider))
            // A provider with no widgets placed gets no broadcast.
            if (ids.isNotEmpty()) {
                // setClass makes the broadcast explicit, so it reaches only this provider.
                context.sendBroadcast(Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE)
                    .setClass(context, provider)
                    .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids))
            }
        }
    }
}
