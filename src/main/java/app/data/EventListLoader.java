package app.data;

import android.database.Cursor;

import app.model.EventEntity;
import converters.DateConverter;
import cursorutil.ColumnIndexHelper;
import dbutil.CursorHelper;
import roomdb.RoomStatement;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.concurrent.Callable;

public final class EventListLoader implements Callable {
    public final EventDao dao;
    public final RoomStatement statement;

    public EventListLoader(EventDao eventDao, RoomStatement roomStatement) {
        this.dao = eventDao;
        this.statement = roomStatement;
    }

    @Override
    public final Object call() throws ParseException {
        String string;
        String string2;
        String string3;
        Cursor query = CursorHelper.query(this.dao.__db, this.statement);
        try {
            int columnIndex = ColumnIndexHelper.getColumnIndex(query, "id");
            int columnIndex2 = ColumnIndexHelper.getColumnIndex(query, "title");
            int columnIndex3 = ColumnIndexHelper.getColumnIndex(query, "start");
            int columnIndex4 = ColumnIndexHelper.getColumnIndex(query, "end");
            int columnIndex5 = ColumnIndexHelper.getColumnIndex(query, "details");
            int columnIndex6 = ColumnIndexHelper.getColumnIndex(query, "allDay");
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
                Date date = DateConverter.toDate(string2);
                if (!query.isNull(columnIndex4)) {
                    string3 = query.getString(columnIndex4);
                } else {
                    string3 = null;
                }
                Date date2 = DateConverter.toDate(string3);
                String string4 = query.isNull(columnIndex5) ? null : query.getString(columnIndex5);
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
