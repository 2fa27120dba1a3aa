package app.data;

import android.database.Cursor;

import converter.DateConverter;
import cursorutil.ColumnIndexHelper;
import dbutil.CursorHelper;
import app.model.EventEntity;
import room.RoomStatement;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.concurrent.Callable;

public final class EventQueryCallable implements Callable {
    public final EventDao dao;
    public final RoomStatement query;

    public EventQueryCallable(EventDao eventDao, RoomStatement roomStatement) {
        this.dao = eventDao;
        this.query = roomStatement;
    }

    @Override
    public final Object call() throws ParseException {
        Cursor query = CursorHelper.query(this.dao.database, this.query);
        try {
            int columnIndexOrThrow = ColumnIndexHelper.getColumnIndexOrThrow(query, "id");
            int columnIndexOrThrow2 = ColumnIndexHelper.getColumnIndexOrThrow(query, "title");
            int columnIndexOrThrow3 = ColumnIndexHelper.getColumnIndexOrThrow(query, "start");
            int columnIndexOrThrow4 = ColumnIndexHelper.getColumnIndexOrThrow(query, "end");
            int columnIndexOrThrow5 = ColumnIndexHelper.getColumnIndexOrThrow(query, "details");
            int columnIndexOrThrow6 = ColumnIndexHelper.getColumnIndexOrThrow(query, "allDay");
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
                arrayList.add(new EventEntity(i2, string, date, date2, str, query.getInt(columnIndexOrThrow6) != 0));
            }
            return arrayList;
        } finally {
            query.close();
            this.query.release();
        }
    }
}
