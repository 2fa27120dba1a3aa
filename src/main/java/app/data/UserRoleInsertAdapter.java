package app.data;

import app.model.UserWithRoleEntity;
import room.AppDatabase2;
import room.EntityInsertAdapter;
import sqlite.SqliteStatement;

public final class UserRoleInsertAdapter extends EntityInsertAdapter {
    public UserRoleInsertAdapter(AppDatabase2 database) {
        super(database, 1);
    }

    @Override
    public String createQuery() {
        return "INSERT OR REPLACE INTO `user_with_role` (`user_id`,`role`) VALUES (?,?)";
    }

    @Override
    public void bind(SqliteStatement statement, Object value) {
        UserWithRoleEntity entity = (UserWithRoleEntity) value;
        statement.bindLong(1, entity.userId);
        if (entity.role == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, entity.role);
        }
    }
}
