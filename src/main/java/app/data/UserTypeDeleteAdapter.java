package app.data;

import app.model.UserTypeEntity;
import roomdb.AppDatabase2;
import roomdb.EntityInsertAdapter;
import sqlitedb.SqliteStatement;

public final class UserTypeDeleteAdapter extends EntityInsertAdapter {
    public UserTypeDeleteAdapter(AppDatabase2 appDatabase2) {
        super(appDatabase2, 0);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM `user_types` WHERE `user_id` = ? AND `user_type` = ?";
    }

    @Override
    public final void bind(SqliteStatement sqliteStatement, Object o) {
        UserTypeEntity userTypeEntity = (UserTypeEntity) o;
        sqliteStatement.bindLong(1, userTypeEntity.userId);
        String userType = userTypeEntity.userType;
        if (userType == null) {
            sqliteStatement.bindNull(2);
        } else {
            sqliteStatement.bindString(2, userType);
        }
    }
}
