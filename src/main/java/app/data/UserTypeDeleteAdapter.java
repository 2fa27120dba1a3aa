/*
 * Deletes one user_types row matched on both user_id and user_type.
 */
package app.data;

import app.model.UserTypeEntity;
import androidx.room.RoomDatabase;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class UserTypeDeleteAdapter extends EntityDeletionOrUpdateAdapter {
    public UserTypeDeleteAdapter(RoomDatabase appDatabase2) {
        super(appDatabase2);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM `user_types` WHERE `user_id` = ? AND `user_type` = ?";
    }

    @Override
    public final void bind(SupportSQLiteStatement sqliteStatement, Object o) {
        // The cast fails with ClassCastException for any object that is not a UserTypeEntity.
        UserTypeEntity userTypeEntity = (UserTypeEntity) o;
        sqliteStatement.bindLong(1, userTypeEntity.userId);
        String userType = userTypeEntity.userType;
        // A null userType binds NULL, and in SQL `user_type = NULL` is never true, so no row is
        // deleted in that case.
        if (userType == null) {
            sqliteStatement.bindNull(2);
        } else {
            sqliteStatement.bindString(2, userType);
        }
    }
}
