/*
 * Loads every row produced by the dao's shared query into a list of EventEntity values. It is run
 * again for each LiveData refresh of the events table. Each call opens a new cursor on the dao's
 * database and closes it before returning. The query is kept open across calls.
 */
package app.data;

import android.database.Cursor;

import app.model.EventEntity;
import app.converters.DateConverter;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.RoomSQLiteQuery;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.concurrent.Callable;

public final class EventListLoader implements Callable {
    public final EventDao dao;
    public final RoomSQLiteQuery statement;

    public EventListLoader(EventDao eventDao, RoomSQLiteQuery roomStatement) {
        this.dao = eventDao;
        this.statement = roomStatement;
    }

    @Override
    public final Object call() throws ParseException {
        String string;
        String string2;
        String string3;
        // false means no cancellation signal and no copying of the cursor. The cursor is closed in
        // the finally block.
        Cursor query = DBUtil.query(this.dao.__db, this.statement, false, null);
        try {
            // Columns are looked up by name, so the result does not depend on the column order of
            // SELECT *.
            int columnIndex = CursorUtil.getColumnIndex(query, "id");
            int columnIndex2 = CursorUtil.getColumnIndex(query, "title");
            int columnIndex3 = CursorUtil.getColumnIndex(query, "start");
            int columnIndex4 = CursorUtil.getColumnIndex(query, "end");
            int columnIndex5 = CursorUtil.getColumnIndex(query, "details");
            int columnIndex6 = CursorUtil.getColumnIndex(query, "allDay");
            // The list is sized to the row count up front. An empty table returns an empty list,
            // not null.
            ArrayList arrayList = new ArrayList<>(query.getCount());
            while (query.moveToNext()) {
                int i = query.getInt(columnIndex);
                if (query.isNull(columnIndex2)) {
                    string = null;
                } else {
                    string = query.getString(columnIndex2);
                }
                if (query.isNull(columnIndex3)) {
                    string2 = null;
                } else {
                    string2 = query.getString(columnIndex3);
                }
                // A NULL start or end gives DateConverter.toDate a null. A string it cannot parse
                // raises ParseException out of call.
                Date date = DateConverter.toDate(string2);
                if (!query.isNull(columnIndex4)) {
                    string3 = query.getString(columnIndex4);
                } else {
                    string3 = null;
                }
                Date date2 = DateConverter.toDate(string3);
                String string4 = query.isNull(columnIndex5) ? null : query.getString(columnIndex5);
                // An allDay value of 1 gives true; 0 gives false.
                boolean z = query.getInt(columnIndex6) != 0;
                arrayList.add(new EventEntity(i, string, date, date2, string4, z));
            }
            return arrayList;
        } finally {
            query.close();
        }
    }

    // The statement is shared by every run of this loader, so it is released only when the loader is collected.
    @Override
    public final void finalize() {
        this.statement.release();
    }
}
