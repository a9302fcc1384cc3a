package unnamed;

import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatTextView;

import org.jetbrains.annotations.NotNull;

/**
 * ToastHelper
 * 封装 Toast 相关操作的工具类
 */
public class ToastHelper {

    public static final ToastHelper INSTANCE = new ToastHelper();

    /**
     * 显示 Toast
     *
     * @param context 上下文
     * @param message 提示文字
     */
    public final void showToast(@NotNull Context context, @NotNull CharSequence message) {
        try {
            Toast toast = new Toast(context);
            // 获取屏幕密度
            float density = context.getResources().getDisplayMetrics().density;
            toast.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM, 0, (int) (density * 16));
            toast.setDuration(Toast.LENGTH_LONG);
            AppCompatTextView toastView = new AppCompatTextView(context);
            toastView.setText(message);
            toast.setView(toastView);
            toast.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
