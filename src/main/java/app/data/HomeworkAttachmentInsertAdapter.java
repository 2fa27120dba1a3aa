/*
 * Room adapter that writes homework attachment entities into homework_attachments, replacing any
 * row that clashes on a unique column.
 */
package app.data;

import app.model.HomeworkAttachmentEntity;
import androidx.room.RoomDatabase;
import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class HomeworkAttachmentInsertAdapter extends EntityInsertionAdapter {
    public HomeworkAttachmentInsertAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        return "INSERT OR REPLACE INTO `homework_attachments` (`homework_task_id`,`join_file_id`,`file_name`,`file_size`) VALUES (?,?,?,?)";
    }

    @Override
    public void bind(SupportSQLiteStatement statement, Object value) {
        HomeworkAttachmentEntity entity = (HomeworkAttachmentEntity) value;
        statement.bindLong(1, entity.homeworkId);
        statement.bindLong(2, entity.attachId);
        // file_name is nullable, so a null attachName binds SQL NULL instead of being passed to
        // bindString.
        if (entity.attachName == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, entity.attachName);
        }
        // Placeholders 1 to 4 follow the column list in createQuery, so any change to that list
        // needs matching bind indexes.
        statement.bindLong(4, entity.attachSize);
    }
}
