/*
 * Writes one EventEntity into the events table. A row with an existing id is replaced instead of
 * causing a conflict.
 */
package app.data;

import app.model.EventEntity;
import app.converters.DateConverter;
import androidx.room.RoomDatabase;
import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class EventInsertionAdapter extends EntityInsertionAdapter {
    public EventInsertionAdapter(RoomDatabase appDatabase2) {
        super(appDatabase2);
    }

    @Override
    public final String createQuery() {
        // The six placeholders are bound below in this column order, from index 1 for id to index
        // 6 for allDay.
        return "INSERT OR REPLACE INTO `events` (`id`,`title`,`start`,`end`,`details`,`allDay`) VALUES (?,?,?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement sqliteStatement, Object o) {
        EventEntity eventEntity = (EventEntity) o;
        long j;
        sqliteStatement.bindLong(1, eventEntity.id);
        String title = eventEntity.title;
        if (title == null) {
            sqliteStatement.bindNull(2);
        } else {
            sqliteStatement.bindString(2, title);
        }
        // Dates are stored as the strings produced by DateConverter.fromDate. A null result, such
        // as for a null start, is bound as NULL.
        String fromDate = DateConverter.fromDate(eventEntity.start);
        if (fromDate == null) {
            sqliteStatement.bindNull(3);
        } else {
            sqliteStatement.bindString(3, fromDate);
        }
        String fromDate2 = DateConverter.fromDate(eventEntity.end);
        if (fromDate2 == null) {
            sqliteStatement.bindNull(4);
        } else {
            sqliteStatement.bindString(4, fromDate2);
        }
        String details = eventEntity.details;
        if (details == null) {
            sqliteStatement.bindNull(5);
        } else {
            sqliteStatement.bindString(5, details);
        }
        // allDay is stored as an integer: true binds 1 and false binds 0, which the loaders read
        // back as non-zero versus zero.
        if (eventEntity.allDay) {
            j = 1;
        } else {
            j = 0;
        }
        sqliteStatement.bindLong(6, j);
    }
}
