package app.data;

import android.database.Cursor;

import app.model.LetterHomeAttachmentsEntity;
import columns.ColumnIndexHelper;
import cursors.CursorHelper;
import persistence.RoomStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class FileAttachmentsCallable implements Callable<List<LetterHomeAttachmentsEntity>> {
    public final LetterAttachmentDao owner;
    public final RoomStatement statement;

    public FileAttachmentsCallable(LetterAttachmentDao letterAttachmentDao, RoomStatement roomStatement) {
        this.owner = letterAttachmentDao;
        this.statement = roomStatement;
    }

    @Override
    public final List<LetterHomeAttachmentsEntity> call() {
        Cursor query = CursorHelper.query(this.owner.db, this.statement);
        ArrayList<LetterHomeAttachmentsEntity> arrayList;
        try {
            int columnIndex = ColumnIndexHelper.getColumnIndex(query, "join_email_id");
            int columnIndex2 = ColumnIndexHelper.getColumnIndex(query, "join_file_id");
            int columnIndex3 = ColumnIndexHelper.getColumnIndex(query, "file_name");
            int columnIndex4 = ColumnIndexHelper.getColumnIndex(query, "file_size");
            int columnIndex5 = ColumnIndexHelper.getColumnIndex(query, "file_id");
            arrayList = new ArrayList<>(query.getCount());
            while (query.moveToNext()) {
                arrayList.add(new LetterHomeAttachmentsEntity(query.getInt(columnIndex), query.getInt(columnIndex2), query.isNull(columnIndex3) ? null : query.getString(columnIndex3), query.getLong(columnIndex4), query.getInt(columnIndex5)));
            }
        } finally {
            query.close();
            this.statement.release();
        }
        return arrayList;
    }
}
