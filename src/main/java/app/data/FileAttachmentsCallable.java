/*
 * Maps every row of an attachment query into LetterHomeAttachmentsEntity objects, using the
 * database held by the LetterAttachmentDao it was built with. The query arrives already bound.
 * call closes the cursor and releases that pooled query in finally, so an instance must not be
 * called twice.
 */
package app.data;

import android.database.Cursor;

import app.model.LetterHomeAttachmentsEntity;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.RoomSQLiteQuery;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class FileAttachmentsCallable implements Callable<List<LetterHomeAttachmentsEntity>> {
    public final LetterAttachmentDao owner;
    public final RoomSQLiteQuery statement;

    public FileAttachmentsCallable(LetterAttachmentDao letterAttachmentDao, RoomSQLiteQuery roomStatement) {
        this.owner = letterAttachmentDao;
        this.statement = roomStatement;
    }

    @Override
    public final List<LetterHomeAttachmentsEntity> call() {
        // Columns are found by name. Only file_name is null-checked, while the ids and file_size
        // are read straight as primitives, with file_size as a long.
        Cursor query = DBUtil.query(this.owner.__db, this.statement, false, null);
        ArrayList<LetterHomeAttachmentsEntity> arrayList;
        try {
            int columnIndex = CursorUtil.getColumnIndex(query, "join_email_id");
            int columnIndex2 = CursorUtil.getColumnIndex(query, "join_file_id");
            int columnIndex3 = CursorUtil.getColumnIndex(query, "file_name");
            int columnIndex4 = CursorUtil.getColumnIndex(query, "file_size");
            int columnIndex5 = CursorUtil.getColumnIndex(query, "file_id");
            arrayList = new ArrayList<>(query.getCount());
            while (query.moveToNext()) {
                // Constructor order is both join ids, then the file name, the size and file_id.
                arrayList.add(new LetterHomeAttachmentsEntity(query.getInt(columnIndex), query.getInt(columnIndex2), query.isNull(columnIndex3) ? null : query.getString(columnIndex3), query.getLong(columnIndex4), query.getInt(columnIndex5)));
            }
        } finally {
            query.close();
            this.statement.release();
        }
        return arrayList;
    }
}
