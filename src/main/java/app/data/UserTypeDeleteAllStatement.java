/*
 * Supplies the reusable statement that deletes every row of the user_types table.
 */
package app.data;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class UserTypeDeleteAllStatement extends SharedSQLiteStatement {
    @Override
    public final String createQuery() {
        return "DELETE FROM user_types";
    }

    protected UserTypeDeleteAllStatement(RoomDatabase appDatabase2) {
        super(appDatabase2);
    }
}
