/*
 * Deletes one row from user_infos, matched by the user_id of the UserInfoEntity passed to bind.
 */
package app.data;

import app.model.UserInfoEntity;
import androidx.room.RoomDatabase;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class UserInfoDeleteAdapter extends EntityDeletionOrUpdateAdapter {
    public UserInfoDeleteAdapter(RoomDatabase appDatabase2) {
        super(appDatabase2);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM `user_infos` WHERE `user_id` = ?";
    }

    @Override
    public final void bind(SupportSQLiteStatement sqliteStatement, Object o) {
        // The cast fails with ClassCastException for any object that is not a UserInfoEntity.
        sqliteStatement.bindLong(1, ((UserInfoEntity) o).userId);
    }
}
