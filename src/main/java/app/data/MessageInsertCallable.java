/*
 * Inserts one message in its own transaction and returns the row id reported by insertAndReturnId;
 * the dao supplies both the database and the adapter.
 */
package app.data;

import java.util.concurrent.Callable;
import app.model.MessageEntity;
import androidx.room.RoomDatabase;

public final class MessageInsertCallable implements Callable<Long> {
  public final MessageEntity message;

  public final MessageDao dao;

  public MessageInsertCallable(MessageDao dao, MessageEntity message) {
    this.dao = dao;
    this.message = message;
  }

  public Long call() {
    final RoomDatabase __db = this.dao.__db;
    __db.beginTransaction();
    try {
      Long _result = this.dao.insertionAdapter.insertAndReturnId(message);
      // Without this call, endTransaction would roll the insert back even though an id was
      // returned.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }
}
