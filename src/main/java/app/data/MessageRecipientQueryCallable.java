/*
 * Executes a bound message_recipients query and maps each row to a MessageRecipientEntity, closing
 * the cursor and releasing the pooled query in a finally block. MessageRecipientDao.getRecipients
 * builds the query and passes it to CoroutinesRoom.execute together with this callable.
 */
package app.data;

import android.database.Cursor;

import app.model.MessageRecipientEntity;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.RoomSQLiteQuery;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class MessageRecipientQueryCallable implements Callable {

   public final MessageRecipientDao dao;

   public final RoomSQLiteQuery statement;

   public MessageRecipientQueryCallable(MessageRecipientDao dao, final RoomSQLiteQuery statement) {
      this.dao = dao;
      this.statement = statement;
   }

   public final List call() {
      final Cursor cursor = DBUtil.query(dao.database, statement, false, null);

      List entityList;
      try {
         // Columns are looked up by name, so an absent column throws before any row is mapped.
         final int messageIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "message_id");
         final int userIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "user_id");
         final int userNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "user_type");
         final int userCategoryIndex = CursorUtil.getColumnIndexOrThrow(cursor, "user_details");

         // An empty result gives an empty list.
         ArrayList arrayList = new ArrayList<MessageRecipientEntity>(cursor.getCount());

         while(cursor.moveToNext()) {
            // The constructor takes message_id first, then the user_type and user_details text
            // (null when the column is NULL), and user_id last. This order differs from the insert
            // adapter's binding order.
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
