package app.data;

import app.model.UserTypeEntity;
import roomdb.AppDatabase2;
import roomdb.EntityInsertAdapter;
import sqlitedb.SqliteStatement;

public final class UserTypeInsertionAdapter extends EntityInsertAdapter {
    public UserTypeInsertionAdapter(AppDatabase2 appDatabase2) {
        super(appDatabase2, 1);
    }

    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `user_types` (`user_id`,`user_type`,`user_display_name`) VALUES (?,?,?)";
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
        String userDisplayName = userTypeEntity.userDisplayName;
        if (userDisplayName == null) {
            sqliteStatement.bindNull(3);
        } else {
            sqliteStatement.bindString(3, userDisplayName);
        }
    }
}
