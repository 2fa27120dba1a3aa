/*
 * Supplies the reusable SQL that deletes every row of the homeworks table; HomeworkDao.clear runs
 * it inside a transaction.
 */
package app.data;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class HomeworkClearStatement extends SharedSQLiteStatement {
   protected HomeworkClearStatement(RoomDatabase __db) {
      super(__db);
   }

   @Override
   public final String createQuery() {
      final String query = "DELETE FROM homeworks";
      return query;
   }
}
