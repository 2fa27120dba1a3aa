/*
 * Builds the upsert for message_recipients and binds one MessageRecipientEntity per execution.
 */
package app.data;

import app.model.MessageRecipientEntity;
import androidx.room.RoomDatabase;
import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class MessageRecipientInsertAdapter extends EntityInsertionAdapter {

   @Override
   public final String createQuery() {
      // OR REPLACE overwrites a row that conflicts on a unique key instead of failing, so sending
      // the same recipient list again does not abort the batch.
      return "INSERT OR REPLACE INTO `message_recipients` (`message_id`,`user_id`,`user_type`,`user_details`) VALUES (?,?,?,?)";
   }

   @Override
   public final void bind(SupportSQLiteStatement stmt, Object o) {
      MessageRecipientEntity entity = (MessageRecipientEntity) o;
      // Parameter order must match the column list: messageId to message_id, recipientId to
      // user_id, type to user_type, and name to user_details.
      stmt.bindLong(1, entity.messageId);
      stmt.bindLong(2, entity.recipientId);
      // Nullable text fields are bound with bindNull when null, because bindString does not accept
      // null.
      if (entity.type == null) stmt.bindNull(3);
      else stmt.bindString(3, entity.type);
      if (entity.name == null) stmt.bindNull(4);
      else stmt.bindString(4, entity.name);
   }

   public MessageRecipientInsertAdapter(RoomDatabase database) {
      super(database);
   }
}
