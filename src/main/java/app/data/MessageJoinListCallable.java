package app.data;

import android.database.Cursor;

import app.converters.DateConverter;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import app.model.MessageEntity;
import androidx.room.RoomSQLiteQuery;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.concurrent.Callable;

/**
 * Maps every row of a prepared messages query to a MessageEntity. An empty result gives an empty
 * list.
 */
public final class MessageJoinListCallable implements Callable {
    public final MessageDao dao;
    public final RoomSQLiteQuery query;

    public MessageJoinListCallable(MessageDao messageDao, RoomSQLiteQuery roomStatement) {
        this.dao = messageDao;
        this.query = roomStatement;
    }

    @Override
    public final Object call() throws ParseException {
        String str;
        int i2;
        boolean z;
        Cursor query = DBUtil.query(this.dao.__db, this.query, false, null);
        try {
            // Each lookup throws if the column is absent, so the query must select all thirteen
            // message columns.
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "message_id");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "message_subject");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "message_body");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "created_user_name");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "message_created_date");
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "join_starred");
            int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "join_trash");
            int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "message_draft");
            int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, "message_created_user");
            int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query, "join_id");
            int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(query, "join_read");
            int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(query, "message_important");
            int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(query, "message_thread_id");
            // Sized from the row count so the list does not regrow.
            ArrayList arrayList = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                int i3 = query.getInt(columnIndexOrThrow);
                String string = query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2);
                if (query.isNull(columnIndexOrThrow3)) {
                    str = null;
                } else {
                    str = query.getString(columnIndexOrThrow3);
                }
                String string2 = query.isNull(columnIndexOrThrow4) ? null : query.getString(columnIndexOrThrow4);
                // A NULL message_created_date is passed to DateConverter as null.
                Date date = DateConverter.toDate(query.isNull(columnIndexOrThrow5) ? null : query.getString(columnIndexOrThrow5));
                // The integer flag and id columns are read without a null check.
                int i4 = query.getInt(columnIndexOrThrow6);
                int i5 = query.getInt(columnIndexOrThrow7);
                int i6 = query.getInt(columnIndexOrThrow8);
                int i7 = query.getInt(columnIndexOrThrow9);
                int i8 = query.getInt(columnIndexOrThrow10);
                // join_read becomes true for any nonzero value.
                if (query.getInt(columnIndexOrThrow11) != 0) {
                    // i2 holds the message_id index and is written back at the end of the row, so
                    // that index is the same for every row.
                    i2 = columnIndexOrThrow;
                    z = true;
                } else {
                    i2 = columnIndexOrThrow;
                    z = false;
                }
                // Arguments follow the column order read above. Reordering them would put values
                // into the wrong fields.
                arrayList.add(new MessageEntity(i3, string, str, string2, date, i4, i5, i6, i7, i8, z, query.getInt(columnIndexOrThrow12), query.getInt(columnIndexOrThrow13)));
                columnIndexOrThrow = i2;
            }
            return arrayList;
        } finally {
            // Closing and releasing run even when mapping throws, and the released query must not
            // be used again.
            query.close();
            this.query.release();
        }
    }
}
