/*
 * Deletes one row from the events table, matched by the id of the EventEntity passed to bind.
 */
package app.data;

import app.model.EventEntity;
import androidx.room.RoomDatabase;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class EventDeleteAdapter extends EntityDeletionOrUpdateAdapter {
    public EventDeleteAdapter(RoomDatabase appDatabase2) {
        super(appDatabase2);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM `events` WHERE `id` = ?";
    }

    @Override
    public final void bind(SupportSQLiteStatement sqliteStatement, Object o) {
        // The cast fails with ClassCastException for any object that is not an EventEntity.
        sqliteStatement.bindLong(1, ((EventEntity) o).id);
    }
}
