package app.data;

import android.os.CancellationSignal;

import j1.j0_2;
import o1.RoomDatabase;
import o1.RoomSQLiteQuery;
import app.repositories.LettersHomeDetailsContinuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class LetterAttachmentDao extends TaskSource {
  public final RoomDatabase __db;

  public final LetterAttachmentInsertionAdapter __insertAdapterOfLetterHomeAttachmentsEntity;

  public LetterAttachmentDao(RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfLetterHomeAttachmentsEntity = new LetterAttachmentInsertionAdapter(__db);
    new LetterAttachmentDeletionAdapter(__db);
  }

  @Override
  public Object update(final int joinEmailId,
      final LettersHomeDetailsContinuation completion) {
    final String _sql = "SELECT * FROM letter_home_attachments WHERE join_email_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.h(1, _sql);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, joinEmailId);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return j0_2.b(__db, _cancellationSignal, new FileAttachmentsCallable(this, _statement), completion);
  }
}
