/*
 * Runs a caller-bound Room query against an EventDao's database and maps each result row to an
 * EventEntity, returning them as a list in cursor order. The six columns id, title, start, end,
 * details and allDay are each read by name, and the cursor and query are freed once the rows are
 * read or an error occurs.
 */
package app.data;

import android.database.Cursor;

import app.converters.DateConverter;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import app.model.EventEntity;
import androidx.room.RoomSQLiteQuery;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.concurrent.Callable;

public final class EventQueryCallable implements Callable {
    public final EventDao dao;
    public final RoomSQLiteQuery query;

    public EventQueryCallable(EventDao eventDao, RoomSQLiteQuery roomStatement) {
        this.dao = eventDao;
        this.query = roomStatement;
    }

    @Override
    public final Object call() throws ParseException {
        // The false and null arguments ask DBUtil not to copy the cursor and to use no
        // cancellation signal.
        Cursor query = DBUtil.query(this.dao.__db, this.query, false, null);
        try {
            // Positions are resolved once before the loop, and CursorUtil throws if the query
            // lacks any of these column names.
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "id");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "title");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "start");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "end");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "details");
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "allDay");
            ArrayList arrayList = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                int i2 = query.getInt(columnIndexOrThrow);
                String str = null;
                String string = query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2);
                Date date = DateConverter.toDate(query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3));
                Date date2 = DateConverter.toDate(query.isNull(columnIndexOrThrow4) ? null : query.getString(columnIndexOrThrow4));
                if (!query.isNull(columnIndexOrThrow5)) {
                    str = query.getString(columnIndexOrThrow5);
                }
                // allDay is stored as an integer: 0 gives false, and any other value, such as 1,
                // gives true.
                arrayList.add(new EventEntity(i2, string, date, date2, str, query.getInt(columnIndexOrThrow6) != 0));
            }
            return arrayList;
        } finally {
            // Closing and releasing sit in finally so that a failed date conversion still frees
            // both; after release, Room may hand the query object to other callers.
            query.close();
            this.query.release();
        }
    }
}
