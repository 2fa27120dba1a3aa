package app.data;

import app.model.MessageRecipientEntity;
import room.AppDatabase2;
import room.StatementAdapter;
import sqlite.SqliteStatement;

public final class MessageRecipientDeleteAdapter extends StatementAdapter {

   public MessageRecipientDeleteAdapter(AppDatabase2 database) {
      super(database, 0);
   }

   @Override
   public final String createQuery() {
      return "DELETE FROM `message_recipients` WHERE `user_id` = ? AND `message_id` = ?";
   }

   @Override
   public final void bind(SqliteStatement stmt, Object o) {
      MessageRecipientEntity entity = (MessageRecipientEntity) o;
      stmt.bindLong(1, entity.userId);
      stmt.bindLong(2, entity.messageId);
   }
}
