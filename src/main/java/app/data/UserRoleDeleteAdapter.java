package app.data;

import app.model.UserWithRoleEntity;
import room.AppDatabase2;
import room.EntityInsertAdapter;
import sqlite.SqliteStatement;

public final class UserRoleDeleteAdapter extends EntityInsertAdapter {
    public UserRoleDeleteAdapter(AppDatabase2 database) {
        super(database, 0);
    }

    @Override
    public String createQuery() {
        return "DELETE FROM `user_with_role` WHERE `user_id` = ?";
    }

    @Override
    public void bind(SqliteStatement statement, Object value) {
        statement.bindLong(1, ((UserWithRoleEntity) value).userId);
    }
}
