/*
 * Singleton Function that passes a SupportSQLiteStatement to a static AutoClosingRoomOpenHelper
 * helper named for execute, then returns null.
 */
package unnamed;

import androidx.arch.core.util.Function;
import androidx.room.AutoClosingRoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class StatementExecutor implements Function {
    public static final StatementExecutor INSTANCE = new StatementExecutor();

    @Override
    public final Object apply(Object obj) {
        // The cast requires the argument to be a SupportSQLiteStatement; any other object throws
        // ClassCastException.
        AutoClosingRoomOpenHelper.AutoClosingSupportSqliteStatement._lambda$execute$1((SupportSQLiteStatement) obj);
        return null;
    }
}
