package unnamed;

import android.app.Activity;

import java.lang.ref.WeakReference;

/** Keeps the page the app was last entered through, the source its events report. */
public final class Navigator {
    private WeakReference<Activity> bound = new WeakReference<>(null);

    public void bindActivity(Activity activity) {
        bound = new WeakReference<>(activity);
    }

    /** The bound page's name, or "" when none is bound. */
    public String getSource() {
        Activity activity = bound.get();
        return activity == null ? "" : activity.getClass().getSimpleName();
    }
}
