/*
 * Reads every row of a prepared notification query into NotificationEntity objects, using the
 * database of the NotificationDao passed in. Text columns are null-checked, and the created-date
 * string goes through DateConverter.toDate. The read flag is rebuilt from its integer. The pooled
 * query is released in finally, so an instance must not be called twice.
 */
package app.data;

import android.database.Cursor;

import app.model.NotificationEntity;
import androidx.room.util.CursorUtil;
import app.converters.DateConverter;
import androidx.room.util.DBUtil;
import androidx.room.RoomSQLiteQuery;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

public final class TextsCallable implements Callable<List<NotificationEntity>> {
    public final NotificationDao owner;
    public final RoomSQLiteQuery statement;

    public TextsCallable(NotificationDao notificationDao, RoomSQLiteQuery roomStatement) {
        this.owner = notificationDao;
        this.statement = roomStatement;
    }

    @Override
    public final List<NotificationEntity> call() throws ParseException {
        Cursor query = DBUtil.query(this.owner.__db, this.statement, false, null);
        ArrayList<NotificationEntity> arrayList;
        try {
            int columnIndex = CursorUtil.getColumnIndex(query, "join_id");
            int columnIndex2 = CursorUtil.getColumnIndex(query, "text_name");
            int columnIndex3 = CursorUtil.getColumnIndex(query, "text_created_date");
            int columnIndex4 = CursorUtil.getColumnIndex(query, "join_user_id");
            int columnIndex5 = CursorUtil.getColumnIndex(query, "text_body");
            int columnIndex6 = CursorUtil.getColumnIndex(query, "join_text_read");
            arrayList = new ArrayList<>(query.getCount());
            while (query.moveToNext()) {
                int i = query.getInt(columnIndex);
                // string stays null unless text_body holds a value. It is filled further down,
                // after the user id is read.
                String string = null;
                String string2 = query.isNull(columnIndex2) ? null : query.getString(columnIndex2);
                String string3 = query.isNull(columnIndex3) ? null : query.getString(columnIndex3);
                // DateConverter.toDate may throw ParseException, which call declares. The finally
                // block still closes the cursor and releases the query.
                Date fromDateToString = DateConverter.toDate(string3);
                int i2 = query.getInt(columnIndex4);
                if (!query.isNull(columnIndex5)) {
                    string = query.getString(columnIndex5);
                }
                // Arguments go in as join_id, join_user_id, name, body, date and read flag. A
                // join_text_read of 0 gives false, and any other value gives true.
                arrayList.add(new NotificationEntity(i, i2, string2, string, fromDateToString, query.getInt(columnIndex6) != 0));
            }
        } finally {
            query.close();
            this.statement.release();
        }
        return arrayList;
    }
}
