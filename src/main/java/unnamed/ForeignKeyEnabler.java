/*
 * Function that takes a SupportSQLiteDatabase and passes it, with the stored flag, to a static
 * AutoClosingRoomOpenHelper helper for foreign key constraints, then returns null.
 */
package unnamed;

import androidx.arch.core.util.Function;
import androidx.room.AutoClosingRoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class ForeignKeyEnabler implements Function {
    /**
     * The flag is fixed at construction and used on every apply call.
     */
    public final boolean enabled;

    public ForeignKeyEnabler(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public final Object apply(Object obj) {
        // The cast requires the argument to be a SupportSQLiteDatabase; any other object throws
        // ClassCastException.
        AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteDatabase._lambda$setForeignKeyConstraintsEnabled$12(this.enabled, (SupportSQLiteDatabase) obj);
        return null;
    }
}
