/*
 * Supplies the reusable statement that deletes every row of the events table.
 */
package app.data;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class EventDeleteAllStatement extends SharedSQLiteStatement {
    @Override
    public final String createQuery() {
        return "DELETE FROM events";
    }

    protected EventDeleteAllStatement(RoomDatabase appDatabase2) {
        super(appDatabase2);
    }
}
