package unnamed;

import android.content.res.Resources;

public class DensityUtil {

    public static float density = 1.0f;

    // 静态代码块，在类加载时执行
    static {
        // 尝试获取系统的 Resources 对象
        Resources system = Resources.getSystem();
        if (null != system) {
            // 如果 Resources 对象存在，获取其 DisplayMetrics 对象，并获取其 density 值，赋值给 density 成员变量
            density = system.getDisplayMetrics().density;
        }
    }

    // 将像素值转换为 dp 值
    public static int pxToDp(float v) {
        // 计算四舍五入后的 dp 值
        return (int) (v / density + 0.5f);
    }

    // 将 dp 值转换为像素值
    public static int dpToPx(float v) {
        // 计算四舍五入后的像素值
        return (int) (v * density + 0.5f);
    }
}
