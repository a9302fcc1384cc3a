package unnamed;

import android.app.Activity;

import androidx.core.view.WindowInsetsControllerCompat;

/** Sets the status bar's icons dark (on a light screen) or light. */
public final class StatusBarHelper {

    /**
     * Pass true on a light status bar background, and false for light icons on a dark one.
     */
    public static void setStyle(Activity activity, boolean darkIcons) {
        new WindowInsetsControllerCompat(activity.getWindow(), activity.getWindow().getDecorView())
                .setAppearanceLightStatusBars(darkIcons);
    }
}
