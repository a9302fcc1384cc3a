package unnamed

import android.content.Context
import android.os.Bundle

import androidx.fragment.app.FragmentManager

import com.privacy.toolprivacydialog.base.AbstractPrivacyDialog
import com.privacy.toolprivacydialog.style.BodianPrivacyDialog
import com.privacy.toolprivacydialog.style.HaiyuanyuPrivacyDialog
import com.privacy.toolprivacydialog.style.HeyuPrivacyDialog
import com.privacy.toolprivacydialog.style.HezexinPrivacyDialog
import com.privacy.toolprivacydialog.style.LangranPrivacyDialog
import com.privacy.toolprivacydialog.style.LanyingPrivacyDialog
import com.privacy.toolprivacydialog.style.LonglongPrivacyDialog
import com.privacy.toolprivacydialog.style.QianShuoPrivacyDialog
import com.privacy.toolprivacydialog.style.RuitengPrivacyDialog
import com.privacy.toolprivacydialog.style.ShuhongPrivacyDialog
import com.privacy.toolprivacydialog.style.TanfengPrivacyDialog
import com.privacy.toolprivacydialog.style.XiangxinPrivacyDialog
import com.privacy.toolprivacydialog.style.XinglijuPrivacyDialog
import com.privacy.toolprivacydialog.style.YingyuPrivacyDialog
import com.privacy.toolprivacydialog.style.YouBoYiPrivacyDialog
import com.privacy.toolprivacydialog.style.YouhaoPrivacyDialog
import com.privacy.toolprivacydialog.style.YouyuPrivacyDialog
import com.privacy.toolprivacydialog.style.ZhenHaPrivacyDialog
import com.privacy.toolprivacydialog.style.ZhenzhenPrivacyDialog

import kotlin.jvm.JvmStatic

object PrivacyDialogHelper {
    interface PrivacyCallback {
        fun onAgreed()
        fun onDisagreed()
        fun onDismissed()
        fun onShown()
    }

    private val ARGUMENT_KEY: String = StringDecoder.decode("")

    // 渠道常量
    private val CHANNEL_ZHENZHEN: String = StringDecoder.decode("")
    private val CHANNEL_HEZEXIN: String = StringDecoder.decode("")
    private val CHANNEL_SHUHONG: String = StringDecoder.decode("")
    private val CHANNEL_HEYU: String = StringDecoder.decode("")
    private val CHANNEL_HAIYUANYU: String = StringDecoder.decode("")
    private val CHANNEL_TANFENG: String = StringDecoder.decode("")
    private val CHANNEL_TANFENG_ALT: String = StringDecoder.decode("")
    private val CHANNEL_LONGLONG: String = StringDecoder.decode("")
    private val CHANNEL_YOUHAO: String = StringDecoder.decode("")
    private val CHANNEL_BODIAN: String = StringDecoder.decode("")
    private val CHANNEL_XINGLIJU: String = StringDecoder.decode("")
    private val CHANNEL_YOUYU: String = StringDecoder.decode("")
    private val CHANNEL_QIANSHUO: String = StringDecoder.decode("")
    private val CHANNEL_ZHENHA: String = StringDecoder.decode("")
    private val CHANNEL_YOUBOYI: String = StringDecoder.decode("")
    private val CHANNEL_LANGRAN: String = StringDecoder.decode("")
    private val CHANNEL_LANYING: String = StringDecoder.decode("")
    private val CHANNEL_YINGYU: String = StringDecoder.decode("")
    private val CHANNEL_RUITENG: String = StringDecoder.decode("")
    private val CHANNEL_XIANGXIN: String = StringDecoder.decode("")
    private val CHANNEL_XIANGXIN_ALT: String = StringDecoder.decode("")

    /**
     * 根据渠道决定是否展示隐私弹窗
     *
     * @param context 上下文
     * @return true：需要展示；false：不展示
     */
    @JvmStatic
    fun shouldShowPrivacy(context: Context): Boolean {
        val channel = getChannel(context)
        return (channel == CHANNEL_ZHENZHEN
                || channel == CHANNEL_YOUHAO
                || channel == CHANNEL_HEZEXIN
                || channel == CHANNEL_SHUHONG
                || channel == CHANNEL_HEYU
                || channel == CHANNEL_TANFENG
                || channel == CHANNEL_TANFENG_ALT
                || channel == CHANNEL_LONGLONG
                || channel == CHANNEL_BODIAN
                || channel == CHANNEL_XINGLIJU
                || channel == CHANNEL_YOUYU
                || channel == CHANNEL_QIANSHUO
                || channel == CHANNEL_ZHENHA
                || channel == CHANNEL_YOUBOYI
                || channel == CHANNEL_LANGRAN
                || channel == CHANNEL_LANYING
                || channel == CHANNEL_YINGYU
                || channel == CHANNEL_RUITENG
                || channel == CHANNEL_XIANGXIN
                || channel == CHANNEL_XIANGXIN_ALT
                )
                && channel != CHANNEL_HAIYUANYU
    }

    /**
     * 根据渠道展示对应隐私弹窗
     *
     * @param context 上下文
     * @param manager 用于显示 DialogFragment
     * @param callback 用户操作回调
     */
    @JvmStatic
    fun showDialog(context: Context, manager: FragmentManager,
                   callback: PrivacyCallback) {
        val channel = getChannel(context)
        var dialogFragment: AbstractPrivacyDialog<*>? = null
        if (channel == CHANNEL_ZHENZHEN) {
            dialogFragment = ZhenzhenPrivacyDialog()
        } else if (channel == CHANNEL_HEZEXIN) {
            dialogFragment = HezexinPrivacyDialog()
        } else if (channel == CHANNEL_SHUHONG) {
            dialogFragment = ShuhongPrivacyDialog()
        } else if (channel == CHANNEL_HEYU) {
            dialogFragment = HeyuPrivacyDialog()
        } else if (channel == CHANNEL_HAIYUANYU) {
            dialogFragment = HaiyuanyuPrivacyDialog()
        } else if (channel == CHANNEL_TANFENG
                || channel == CHANNEL_TANFENG_ALT) {
            dialogFragment = TanfengPrivacyDialog()
        } else if (channel == CHANNEL_LONGLONG) {
            dialogFragment = LonglongPrivacyDialog()
        } else if (channel == CHANNEL_BODIAN) {
            dialogFragment = BodianPrivacyDialog()
        } else if (channel == CHANNEL_YOUHAO) {
            dialogFragment = YouhaoPrivacyDialog()
        } else if (channel == CHANNEL_XINGLIJU) {
            dialogFragment = XinglijuPrivacyDialog()
        } else if (channel == CHANNEL_YOUYU) {
            dialogFragment = YouyuPrivacyDialog()
        } else if (channel == CHANNEL_QIANSHUO) {
            dialogFragment = QianShuoPrivacyDialog()
        } else if (channel == CHANNEL_ZHENHA) {
            dialogFragment = ZhenHaPrivacyDialog()
        } else if (channel == CHANNEL_YOUBOYI) {
            dialogFragment = YouBoYiPrivacyDialog()
        } else if (channel == CHANNEL_LANGRAN) {
            dialogFragment = LangranPrivacyDialog()
        } else if (channel == CHANNEL_LANYING) {
            dialogFragment = LanyingPrivacyDialog()
        } else if (channel == CHANNEL_YINGYU) {
            dialogFragment = YingyuPrivacyDialog()
        } else if (channel == CHANNEL_RUITENG) {
            dialogFragment = RuitengPrivacyDialog()
        } else if (channel == CHANNEL_XIANGXIN
                ) {
            dialogFragment = XiangxinPrivacyDialog()
        } else if (channel == CHANNEL_XIANGXIN_ALT
                ) {
            dialogFragment = XiangxinPrivacyDialog()
        }

        if (dialogFragment != null) {
            showDialogFragment(context, manager, dialogFragment, callback)
        }
    }

    /**
     * 统一显示 DialogFragment，注入用户回调和参数
     */
    @JvmStatic
    fun showDialogFragment(
        context: Context,
        manager: FragmentManager,
        dialog: AbstractPrivacyDialog<*>,
        callback: PrivacyCallback
    ) {
        dialog.setCallback(callback)
        val arguments = dialog.arguments ?: Bundle()
        arguments.putString(ARGUMENT_KEY, ChannelUtils.getChannelName(context))
        dialog.arguments = arguments
        dialog.show(manager, StringDecoder.decode(""))
    }

    private fun getChannel(context: Context): String {
        return ChannelUtils.getChannel(context).toString()
    }
}
