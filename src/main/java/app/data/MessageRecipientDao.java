/*
 * Offers suspend-style access to message_recipients. getRecipients binds a message id into a
 * pooled SELECT and runs MessageRecipientQueryCallable through CoroutinesRoom.execute.
 * insertRecipients hands a list to InsertRecipientListCallable. Both callables read this class's
 * database and insertAdapter fields, which are public and set once in the constructor.
 */
package app.data;

import android.os.CancellationSignal;

import app.model.MessageRecipientEntity;
import java.util.List;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.CoroutinesRoom;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class MessageRecipientDao extends EventSource {
  public final RoomDatabase database;

  public final MessageRecipientInsertAdapter insertAdapter;

  public MessageRecipientDao(RoomDatabase database) {
     super();
     this.database = database;
     this.insertAdapter = new MessageRecipientInsertAdapter(database);
     // The delete adapter is built but never kept.
     new MessageRecipientDeleteAdapter(database);
  }

   @Override
   public Object getRecipients(final int user, Continuation<? super List<MessageRecipientEntity>> $completion) {
      // One placeholder is reserved, and the user argument is bound as the message_id value,
      // widened from int to long.
      RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM message_recipients WHERE message_id = ?", 1);
      statement.bindLong(1, (long)user);
      final RoomSQLiteQuery tag = statement;
      // The pooled query is released by the callable after reading, so it is not released here.
      return CoroutinesRoom.execute(
              database, false,
              new CancellationSignal(),
              new MessageRecipientQueryCallable(this, tag),
              $completion
      );
   }

   @Override
   public Object insertRecipients(List<MessageRecipientEntity> recipients, Continuation<? super Unit> $completion) {
      return CoroutinesRoom.execute(database, true, new InsertRecipientListCallable(this, recipients), $completion);
   }
}
