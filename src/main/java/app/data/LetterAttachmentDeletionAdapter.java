package app.data;

import o1.RoomDatabase;
import o1.g_2;
import s1.SupportSQLiteStatement;
import app.model.LetterHomeAttachmentsEntity;

public final class LetterAttachmentDeletionAdapter extends g_2<LetterHomeAttachmentsEntity> {
  public LetterAttachmentDeletionAdapter(RoomDatabase db) {
    super(db, 0);
  }

  @Override
  public String createQuery() {
    return "DELETE FROM `letter_home_attachments` WHERE `join_file_id` = ?";
  }

  @Override
  @SuppressWarnings("deprecation")
  public void e(SupportSQLiteStatement stmt, LetterHomeAttachmentsEntity entity) {
    stmt.bindLong(1, entity.getJoinFileId());
  }
}
