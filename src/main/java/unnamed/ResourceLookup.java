package unnamed;

import android.content.Context;

/** Finds one of the app's drawables by name (0 when there is none). */
public final class ResourceLookup {

    /**
     * A name with no drawable in this package gives 0, which is not a usable resource ID.
     */
    public static int lookup(String name, Context context) {
        return context.getResources().getIdentifier(name, "drawable", context.getPackageName());
    }
}
