package app.data;

import o1.RoomDatabase;
import o1.g_2;
import s1.SupportSQLiteStatement;
import app.model.LetterHomeAttachmentsEntity;

public final class LetterAttachmentInsertionAdapter extends g_2<LetterHomeAttachmentsEntity> {
  public LetterAttachmentInsertionAdapter(RoomDatabase db) {
    super(db, 1);
  }

  @Override
  public String createQuery() {
    return "INSERT OR REPLACE INTO `letter_home_attachments` (`join_email_id`,`join_file_id`,`file_name`,`file_size`,`file_id`) VALUES (?,?,?,?,?)";
  }

  @Override
  @SuppressWarnings("deprecation")
  public void e(SupportSQLiteStatement stmt, LetterHomeAttachmentsEntity entity) {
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
