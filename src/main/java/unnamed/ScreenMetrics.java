package unnamed;

import android.content.Context;
import android.graphics.Point;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.ViewConfiguration;
import android.view.WindowManager;

import java.lang.reflect.Method;

/**
 * Simple class provide metric for display.
 */
public class ScreenMetrics {
    public static float density = 1.0f;

    public static int densityDpi;

    public static float scaledDensity;

    public static float widthScale = 1.0f;
    public static float heightScale = 1.0f;

    public static int screenWidth;
    public static int screenHeight;

    public static int touchSlop = 15;

    public static int realWidth;
    public static int realHeight;

    public static int navigationBarWidth;
    public static int navigationBarHeight;

    public static int orientation;

    public static Class displayClass;

    public static boolean initialized;

    public static int dpToPx(float dip) {
        return (int) (dip * density + 0.5f);
    }


    public static void initMetrics(Context context) {
        if (context == null || context.getResources() == null) {
            return;
        }
        initialized = true;

        // Step 1: get density and dpi from base configuration
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        density = dm.density;
        scaledDensity = dm.scaledDensity;

        screenWidth = dm.widthPixels;
        screenHeight = dm.heightPixels;

        densityDpi = dm.densityDpi;
        boolean landscape = screenWidth > screenHeight;

        int divideHeight = landscape ? 480 : 800;

        widthScale = screenWidth / (landscape ? 800f : 480f);
        heightScale = screenHeight / (float) divideHeight;

        try {
            // Step 2: get touch slop
            ViewConfiguration c = ViewConfiguration.get(context);

            if (c != null) {
                touchSlop = c.getScaledTouchSlop();
            }
        } catch (Error error) {
            // ignore it
        }

        updateRealSize(context);
    }

    public static void ensureInitialized(Context context) {
        if (initialized) return;

        initMetrics(context);
    }

    public static void updateRealSize(Context context) {
        if (context != null) {
            Display display = ((WindowManager) context.getSystemService(
                    StringDecoder.decode(""))).getDefaultDisplay();
            try {
                if (displayClass == null) {
                    displayClass = Class.forName(StringDecoder.decode(""));
                }
                Point screenSize = new Point();
                Method method = displayClass.getMethod(StringDecoder.decode(""), Point.class);
                method.invoke(display, screenSize);
                realWidth = screenSize.x;
                realHeight = screenSize.y;
                navigationBarWidth = realWidth - screenWidth;
                navigationBarHeight = realHeight - screenHeight;
            } catch (Exception e) {
                realWidth = screenWidth;
                realHeight = screenHeight;
                navigationBarHeight = 0;
            }
        }

        orientation = computeOrientation();
    }

    public static int computeOrientation() {
        // 1 when the real width exceeds the reported width, otherwise 2
        if (realWidth > screenWidth) {
            return 1;
        } else {
            return 2;
        }
    }
}
