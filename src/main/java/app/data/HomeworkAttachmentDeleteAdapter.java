/*
 * Room adapter that deletes a single homework attachment row, matched on the pair homework_task_id
 * and join_file_id.
 */
package app.data;

import app.model.HomeworkAttachmentEntity;
import androidx.room.RoomDatabase;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class HomeworkAttachmentDeleteAdapter extends EntityDeletionOrUpdateAdapter {
    public HomeworkAttachmentDeleteAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        return "DELETE FROM `homework_attachments` WHERE `homework_task_id` = ? AND `join_file_id` = ?";
    }

    @Override
    public void bind(SupportSQLiteStatement statement, Object value) {
        // homeworkId and then attachId are bound in placeholder order; both must match, so an
        // entity whose attachId differs from the stored row deletes nothing.
        HomeworkAttachmentEntity entity = (HomeworkAttachmentEntity) value;
        statement.bindLong(1, entity.homeworkId);
        statement.bindLong(2, entity.attachId);
    }
}
