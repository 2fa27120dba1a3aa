package app.data;

import app.model.HomeworkAttachmentEntity;
import room.AppDatabase2;
import room.EntityInsertAdapter;
import sqlite.SqliteStatement;

public final class HomeworkAttachmentDeleteAdapter extends EntityInsertAdapter {
    public HomeworkAttachmentDeleteAdapter(AppDatabase2 database) {
        super(database, 0);
    }

    @Override
    public String createQuery() {
        return "DELETE FROM `homework_attachments` WHERE `homework_task_id` = ? AND `join_file_id` = ?";
    }

    @Override
    public void bind(SqliteStatement statement, Object value) {
        HomeworkAttachmentEntity entity = (HomeworkAttachmentEntity) value;
        statement.bindLong(1, entity.homeworkTaskId);
        statement.bindLong(2, entity.joinFileId);
    }
}
