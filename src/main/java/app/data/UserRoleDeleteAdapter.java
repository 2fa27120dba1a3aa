/*
 * Room adapter that deletes the user_with_role row whose user_id matches the entity passed in.
 */
package app.data;

import app.model.UserWithRoleEntity;
import androidx.room.RoomDatabase;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class UserRoleDeleteAdapter extends EntityDeletionOrUpdateAdapter {
    public UserRoleDeleteAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        return "DELETE FROM `user_with_role` WHERE `user_id` = ?";
    }

    @Override
    public void bind(SupportSQLiteStatement statement, Object value) {
        // Only userId is bound, so the role field plays no part in choosing which row is deleted.
        statement.bindLong(1, ((UserWithRoleEntity) value).userId);
    }
}
