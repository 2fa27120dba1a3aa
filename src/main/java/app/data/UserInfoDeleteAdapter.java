package app.data;

import app.model.UserInfoEntity;
import roomdb.AppDatabase2;
import roomdb.EntityInsertAdapter;
import sqlitedb.SqliteStatement;

public final class UserInfoDeleteAdapter extends EntityInsertAdapter {
    public UserInfoDeleteAdapter(AppDatabase2 appDatabase2) {
        super(appDatabase2, 0);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM `user_infos` WHERE `user_id` = ?";
    }

    @Override
    public final void bind(SqliteStatement sqliteStatement, Object o) {
        sqliteStatement.bindLong(1, ((UserInfoEntity) o).userId);
    }
}
