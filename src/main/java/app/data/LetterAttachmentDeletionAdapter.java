/*
 * Deletes letter attachment rows matched on join_file_id, the only entity field bound.
 * join_email_id and the other fields play no part, so two entities with the same join_file_id
 * target the same rows.
 */
package app.data;

import androidx.room.RoomDatabase;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;
import app.model.LetterHomeAttachmentsEntity;

public final class LetterAttachmentDeletionAdapter extends EntityDeletionOrUpdateAdapter<LetterHomeAttachmentsEntity> {
  public LetterAttachmentDeletionAdapter(RoomDatabase db) {
    super(db);
  }

  @Override
  public String createQuery() {
    return "DELETE FROM `letter_home_attachments` WHERE `join_file_id` = ?";
  }

  @Override
  @SuppressWarnings("deprecation")
  public void bind(SupportSQLiteStatement stmt, LetterHomeAttachmentsEntity entity) {
    stmt.bindLong(1, entity.getJoinFileId());
  }
}
