package app.data;

import app.model.HomeworkAttachmentEntity;
import room.AppDatabase2;
import room.EntityInsertAdapter;
import sqlite.SqliteStatement;

public final class HomeworkAttachmentInsertAdapter extends EntityInsertAdapter {
    public HomeworkAttachmentInsertAdapter(AppDatabase2 database) {
        super(database, 1);
    }

    @Override
    public String createQuery() {
        return "INSERT OR REPLACE INTO `homework_attachments` (`homework_task_id`,`join_file_id`,`file_name`,`file_size`) VALUES (?,?,?,?)";
    }

    @Override
    public void bind(SqliteStatement statement, Object value) {
        HomeworkAttachmentEntity entity = (HomeworkAttachmentEntity) value;
        statement.bindLong(1, entity.homeworkTaskId);
        statement.bindLong(2, entity.joinFileId);
        if (entity.fileName == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, entity.fileName);
        }
        statement.bindLong(4, entity.fileSize);
    }
}
