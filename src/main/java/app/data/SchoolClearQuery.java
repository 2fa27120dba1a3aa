/*
 * Holds the reusable statement that removes every row of choose_schools; SchoolDao.deleteAll
 * acquires and releases it.
 */
package app.data;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class SchoolClearQuery extends SharedSQLiteStatement {

   @Override
   public final String createQuery() {
      return "DELETE FROM choose_schools";
   }

   protected SchoolClearQuery(RoomDatabase database) {
      super(database);
   }

}
