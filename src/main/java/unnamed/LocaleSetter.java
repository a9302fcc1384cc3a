/*
 * Function that takes a SupportSQLiteDatabase and passes it, with the stored locale, to a static
 * AutoClosingRoomOpenHelper helper for setting the locale, then returns null.
 */
package unnamed;

import androidx.arch.core.util.Function;
import androidx.room.AutoClosingRoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.Locale;

public final class LocaleSetter implements Function {
    /**
     * The locale is fixed at construction and used on every apply call.
     */
    public final Locale locale;

    public LocaleSetter(Locale locale) {
        this.locale = locale;
    }

    @Override
    public final Object apply(Object obj) {
        // The cast requires the argument to be a SupportSQLiteDatabase; any other object throws
        // ClassCastException.
        AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteDatabase._lambda$setLocale$10(this.locale, (SupportSQLiteDatabase) obj);
        return null;
    }
}
