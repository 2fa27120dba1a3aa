/*
 * Reads the attachments of one letter by join_email_id and bulk-inserts attachments. Each
 * operation runs through CoroutinesRoom.execute with a Callable that does the database work.
 * FileAttachmentsCallable receives the bound read statement, and
 * LetterAttachmentListInsertCallable uses this class's database and insert adapter fields for
 * writes.
 */
package app.data;

import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import app.model.LetterHomeAttachmentsEntity;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class LetterAttachmentDao extends TaskSource {
  public final RoomDatabase __db;

  public final LetterAttachmentInsertionAdapter __insertAdapterOfLetterHomeAttachmentsEntity;

  public LetterAttachmentDao(RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfLetterHomeAttachmentsEntity = new LetterAttachmentInsertionAdapter(__db);
    new LetterAttachmentDeletionAdapter(__db);
  }

  // Selects rather than writes: it binds joinEmailId to the single placeholder and lets
  // FileAttachmentsCallable run the query and map the rows.
  @Override
  public Object update(final int joinEmailId,
      final Continuation<? super List<LetterHomeAttachmentsEntity>> completion) {
    final String _sql = "SELECT * FROM letter_home_attachments WHERE join_email_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, joinEmailId);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new FileAttachmentsCallable(this, _statement), completion);
  }

  // Writes the whole list in one transaction; a conflicting row is replaced.
  @Override
  public Object insertAll(final List<LetterHomeAttachmentsEntity> attachments, final Continuation<? super Unit> completion) {
    return CoroutinesRoom.execute(__db, true, new LetterAttachmentListInsertCallable(this, attachments), completion);
  }
}
