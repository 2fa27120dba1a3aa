package app.data;

import android.os.CancellationSignal;

import app.repositories.FetchMessagesByFolderContinuation;
import room.AppDatabase2;
import room.RoomStatement;
import roomcoroutines.CoroutineRoomHelper;

public final class MessageRecipientDao extends EventSource {
  public final AppDatabase2 database;

  public final MessageRecipientInsertAdapter insertAdapter;

  public MessageRecipientDao(AppDatabase2 database) {
     super();
     this.database = database;
     this.insertAdapter = new MessageRecipientInsertAdapter(database);
     // The delete adapter is built but never kept.
     new MessageRecipientDeleteAdapter(database);
  }

   @Override
   public Object update(final int user, FetchMessagesByFolderContinuation $completion) {
      RoomStatement statement = RoomStatement.acquire(1, "SELECT * FROM message_recipients WHERE message_id = ?");
      statement.bindLong(1, (long)user);
      final RoomStatement tag = statement;
      return CoroutineRoomHelper.query(
              database,
              new CancellationSignal(),
              new MessageRecipientQueryCallable(this, tag),
              $completion
      );
   }
}
