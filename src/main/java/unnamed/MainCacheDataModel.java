package unnamed;

import android.content.Context;

/** The home screen's cached data, kept by the sign-in timer. */
public class MainCacheDataModel {
    private final Context context;

    public MainCacheDataModel(Context context) {
        // Keeps the application context so the model never holds an activity alive.
        this.context = context.getApplicationContext();
    }
}
