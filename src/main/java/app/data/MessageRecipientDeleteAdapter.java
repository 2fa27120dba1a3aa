/*
 * Deletes a single message_recipients row identified by both user_id and message_id.
 */
package app.data;

import app.model.MessageRecipientEntity;
import androidx.room.RoomDatabase;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class MessageRecipientDeleteAdapter extends EntityDeletionOrUpdateAdapter {

   public MessageRecipientDeleteAdapter(RoomDatabase database) {
      super(database);
   }

   @Override
   public final String createQuery() {
      return "DELETE FROM `message_recipients` WHERE `user_id` = ? AND `message_id` = ?";
   }

   @Override
   public final void bind(SupportSQLiteStatement stmt, Object o) {
      MessageRecipientEntity entity = (MessageRecipientEntity) o;
      // recipientId fills the user_id slot and messageId the message_id slot; swapping them would
      // match a different row or none.
      stmt.bindLong(1, entity.recipientId);
      stmt.bindLong(2, entity.messageId);
   }
}
