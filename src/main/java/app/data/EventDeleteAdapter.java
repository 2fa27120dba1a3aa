package app.data;

import app.model.EventEntity;
import roomdb.AppDatabase2;
import roomdb.EntityInsertAdapter;
import sqlitedb.SqliteStatement;

public final class EventDeleteAdapter extends EntityInsertAdapter {
    public EventDeleteAdapter(AppDatabase2 appDatabase2) {
        super(appDatabase2, 0);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM `events` WHERE `id` = ?";
    }

    @Override
    public final void bind(SqliteStatement sqliteStatement, Object o) {
        sqliteStatement.bindLong(1, ((EventEntity) o).id);
    }
}
