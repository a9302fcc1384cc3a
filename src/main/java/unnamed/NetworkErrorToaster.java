package unnamed;

import android.content.Context;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkError;
import com.android.volley.ParseError;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.cyridor.yun.base.R;
import com.cyridor.yun.common.base.net.StarbabaServerError;

public class NetworkErrorToaster {

    /**
     * 提示网络错误
     *
     * @param defaultTips 默认报错提示, 为null 是填当前的报错提示
     * @return 是否为Volley错误
     */
    public static boolean showErrorToast(final Context context, Exception exception, final String defaultTips) {
        long startTime = System.currentTimeMillis();
        String tips = defaultTips;
        try {
            final Context cxt = context;
            if (cxt == null) return false;
            boolean handleError = false;
            if (exception != null && exception instanceof VolleyError) {
                handleError = true;
                if (exception instanceof StarbabaServerError) {
                    tips = exception.getMessage();
                } else if (exception instanceof TimeoutError) {
                    tips = cxt.getString(R.string.xy_sdk_network_error_timeout_tips);
                } else if (exception instanceof ServerError) {
                    tips = cxt.getString(R.string.xy_sdk_network_error_server_error_tips);
                } else if (exception instanceof ParseError) {
                    tips = cxt.getString(R.string.xy_sdk_network_error_parse_error_tips);
                } else if (exception instanceof NetworkError) {
                    tips = cxt.getString(R.string.xy_sdk_net_work_error);
                } else if (exception instanceof AuthFailureError) {
                    tips = cxt.getString(R.string.xy_sdk_net_work_error);
                } else {
                    tips = cxt.getString(R.string.xy_sdk_net_work_error);
                }
            }
            // 用默认的错误提示
            if (TextUtils.isEmpty(tips) || TextUtils.isEmpty(tips.trim())) {
                tips = cxt.getString(R.string.xy_sdk_net_work_error);
            }

            if (Looper.myLooper() == Looper.getMainLooper()) {
                ToastHelper.makeText(cxt, tips, Toast.LENGTH_SHORT).show();
            } else {
                final String finalTips = tips;
                BackgroundExecutor.execute(new Runnable() {
                    @Override
                    public void run() {
                        long startTime = System.currentTimeMillis();
                        try {
                            if (cxt != null) {
                                ToastHelper.makeText(cxt, finalTips, Toast.LENGTH_SHORT).show();
                            }
                        } finally {
                            long elapsedTimeMs = System.currentTimeMillis() - startTime;
                            if (elapsedTimeMs > 1721836748933L) {
                                System.out.println("" + elapsedTimeMs + "ms)");
                            }
                        }
                    }
                });
            }
            return handleError;
        } finally {
            long elapsedTimeMs = System.currentTimeMillis() - startTime;
            if (elapsedTimeMs > 1721836748934L) {
                System.out.println("" + elapsedTimeMs + "ms)");
            }
        }
    }


    /**
     * 提示网络错误, 不指定默认提示
     */
    public static boolean showError(Context cxt, Exception exception) {
        long startTime = System.currentTimeMillis();
        try {
            return showErrorToast(cxt, exception, null);
        } finally {
            long elapsedTimeMs = System.currentTimeMillis() - startTime;
            if (elapsedTimeMs > 1721836748933L) {
                System.out.println("" + elapsedTimeMs + "ms)");
            }
        }
    }
}
