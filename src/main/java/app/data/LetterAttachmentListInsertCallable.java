/*
 * Inserts a list of letter attachments in one transaction, using the database and insert adapter
 * held by the given LetterAttachmentDao.
 */
package app.data;

import java.util.List;
import java.util.concurrent.Callable;
import androidx.room.RoomDatabase;
import kotlin.Unit;

public final class LetterAttachmentListInsertCallable implements Callable<Unit> {
  public final List list;

  public final LetterAttachmentDao dao;

  public LetterAttachmentListInsertCallable(LetterAttachmentDao dao, List list) {
    this.dao = dao;
    this.list = list;
  }

  public Unit call() {
    final RoomDatabase __db = this.dao.__db;
    __db.beginTransaction();
    try {
      this.dao.__insertAdapterOfLetterHomeAttachmentsEntity.insert(list);
      // Reached only if every insert succeeded; otherwise endTransaction rolls back the whole
      // batch, so none of it is kept.
      __db.setTransactionSuccessful();
      return Unit.INSTANCE;
    } finally {
      __db.endTransaction();
    }
  }
}
