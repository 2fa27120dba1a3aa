package app.data;

import android.database.Cursor;

import app.model.MessageRecipientEntity;
import cursorutil.ColumnIndexHelper;
import dbutil.CursorHelper;
import room.RoomStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class MessageRecipientQueryCallable implements Callable {

   public final MessageRecipientDao dao;

   public final RoomStatement statement;

   public MessageRecipientQueryCallable(MessageRecipientDao dao, final RoomStatement statement) {
      this.dao = dao;
      this.statement = statement;
   }

   public final List call() {
      final Cursor cursor = CursorHelper.query(dao.database, statement);

      List entityList;
      try {
         final int messageIdIndex = ColumnIndexHelper.getColumnIndexOrThrow(cursor, "message_id");
         final int userIdIndex = ColumnIndexHelper.getColumnIndexOrThrow(cursor, "user_id");
         final int userNameIndex = ColumnIndexHelper.getColumnIndexOrThrow(cursor, "user_type");
         final int userCategoryIndex = ColumnIndexHelper.getColumnIndexOrThrow(cursor, "user_details");

         ArrayList arrayList = new ArrayList<MessageRecipientEntity>(cursor.getCount());

         while(cursor.moveToNext()) {
            MessageRecipientEntity entity = new MessageRecipientEntity(
                                 cursor.getInt(messageIdIndex),
                    (String)(cursor.isNull(userNameIndex) ? null : cursor.getString(userNameIndex)),
                    (String)(cursor.isNull(userCategoryIndex) ? null : cursor.getString(userCategoryIndex)),

                    cursor.getInt(userIdIndex));
            arrayList.add(entity);
         }
         entityList = arrayList;
      } finally {
         cursor.close();
         statement.release();
      }

      return entityList;
   }

}
