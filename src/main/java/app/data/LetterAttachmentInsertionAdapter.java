/*
 * Writes LetterHomeAttachmentsEntity objects into letter_home_attachments, binding five
 * placeholders in column order and replacing any row they conflict with.
 */
package app.data;

import androidx.room.RoomDatabase;
import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;
import app.model.LetterHomeAttachmentsEntity;

public final class LetterAttachmentInsertionAdapter extends EntityInsertionAdapter<LetterHomeAttachmentsEntity> {
  public LetterAttachmentInsertionAdapter(RoomDatabase db) {
    super(db);
  }

  @Override
  public String createQuery() {
    return "INSERT OR REPLACE INTO `letter_home_attachments` (`join_email_id`,`join_file_id`,`file_name`,`file_size`,`file_id`) VALUES (?,?,?,?,?)";
  }

  @Override
  @SuppressWarnings("deprecation")
  public void bind(SupportSQLiteStatement stmt, LetterHomeAttachmentsEntity entity) {
    // Only file_name is null-checked; both ids, file_size and file_id go through bindLong
    // directly.
    stmt.bindLong(1, entity.getJoinEmailId());
    stmt.bindLong(2, entity.getJoinFileId());
    if (entity.getFileName() == null) {
      stmt.bindNull(3);
    } else {
      stmt.bindString(3, entity.getFileName());
    }
    stmt.bindLong(4, entity.getFileSize());
    stmt.bindLong(5, entity.getFileId());
  }
}
