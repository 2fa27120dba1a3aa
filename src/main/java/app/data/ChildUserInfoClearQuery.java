/*
 * Holds the reusable statement that deletes every row of user_info_children;
 * ChildUserInfoDao.clear acquires it and hands it back through release.
 */
package app.data;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class ChildUserInfoClearQuery extends SharedSQLiteStatement {

   @Override
   public final String createQuery() {
      return "DELETE FROM user_info_children";
   }

   protected ChildUserInfoClearQuery(RoomDatabase database) {
      super(database);
   }

}
