package unnamed;

import android.app.Activity;
import android.content.Context;

import java.lang.ref.WeakReference;

/** Keeps the page the app was last entered through, the source its events report, and opens the terms. */
public final class Navigator {
    /**
     * Weak so a finished page can still be collected; getSource then returns "".
     */
    private WeakReference<Activity> bound = new WeakReference<>(null);

    public void bindActivity(Activity activity) {
        bound = new WeakReference<>(activity);
    }

    /** The bound page's name, or "" when none is bound. */
    public String getSource() {
        Activity activity = bound.get();
        // The page's simple class name, e.g. "MainActivity".
        return activity == null ? "" : activity.getClass().getSimpleName();
    }

    public void openAgreement(Context context) {
        PrivacyPageLauncher.openAgreementPage(context);
    }

    public void openPrivacy(Context context) {
        PrivacyPageLauncher.openPolicyPage(context);
    }
}
