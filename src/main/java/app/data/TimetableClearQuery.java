/*
 * Holds the reusable statement that deletes all rows of timetables; TimetableDao.clear acquires
 * and releases it.
 */
package app.data;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class TimetableClearQuery extends SharedSQLiteStatement {
   @Override
   public final String createQuery() {
      return "DELETE FROM timetables";
   }

   protected TimetableClearQuery(RoomDatabase database) {
      super(database);
   }
}
