/*
 * Writes one UserTypeEntity into user_types. A row that conflicts on a unique key is replaced
 * instead of causing an error.
 */
package app.data;

import app.model.UserTypeEntity;
import androidx.room.RoomDatabase;
import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class UserTypeInsertionAdapter extends EntityInsertionAdapter {
    public UserTypeInsertionAdapter(RoomDatabase appDatabase2) {
        super(appDatabase2);
    }

    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `user_types` (`user_id`,`user_type`,`user_display_name`) VALUES (?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement sqliteStatement, Object o) {
        UserTypeEntity userTypeEntity = (UserTypeEntity) o;
        // The three placeholders are bound in column order. A null userType or display name binds
        // NULL at its index, 2 or 3.
        sqliteStatement.bindLong(1, userTypeEntity.userId);
        String userType = userTypeEntity.userType;
        if (userType == null) {
            sqliteStatement.bindNull(2);
        } else {
            sqliteStatement.bindString(2, userType);
        }
        String userDisplayName = userTypeEntity.userDisplayName;
        if (userDisplayName == null) {
            sqliteStatement.bindNull(3);
        } else {
            sqliteStatement.bindString(3, userDisplayName);
        }
    }
}
