package app.data;

import app.model.MessageRecipientEntity;
import room.AppDatabase2;
import room.StatementAdapter;
import sqlite.SqliteStatement;

public final class MessageRecipientInsertAdapter extends StatementAdapter {

   @Override
   public final String createQuery() {
      return "INSERT OR REPLACE INTO `message_recipients` (`message_id`,`user_id`,`user_type`,`user_details`) VALUES (?,?,?,?)";
   }

   @Override
   public final void bind(SqliteStatement stmt, Object o) {
      MessageRecipientEntity entity = (MessageRecipientEntity) o;
      stmt.bindLong(1, entity.messageId);
      stmt.bindLong(2, entity.userId);
      if (entity.userType == null) stmt.bindNull(3);
      else stmt.bindString(3, entity.userType);
      if (entity.userDetails == null) stmt.bindNull(4);
      else stmt.bindString(4, entity.userDetails);
   }

   public MessageRecipientInsertAdapter(AppDatabase2 database) {
      super(database, 1);
   }
}
