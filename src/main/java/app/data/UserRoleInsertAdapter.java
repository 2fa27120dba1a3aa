/*
 * Room adapter that writes one UserWithRoleEntity into user_with_role, replacing any existing row
 * that clashes on a unique column.
 */
package app.data;

import app.model.UserWithRoleEntity;
import androidx.room.RoomDatabase;
import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class UserRoleInsertAdapter extends EntityInsertionAdapter {
    public UserRoleInsertAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        return "INSERT OR REPLACE INTO `user_with_role` (`user_id`,`role`) VALUES (?,?)";
    }

    @Override
    public void bind(SupportSQLiteStatement statement, Object value) {
        UserWithRoleEntity entity = (UserWithRoleEntity) value;
        statement.bindLong(1, entity.userId);
        // role may be null and is then bound as SQL NULL; UserRoleDao's lookup reads a NULL role
        // back as null.
        if (entity.role == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, entity.role);
        }
    }
}
