/*
 * Inserts a list of school entities through SchoolDao's insertAdapter in one transaction and
 * returns the row ids; SchoolDao.updateAll submits it.
 */
package app.data;

import androidx.room.RoomDatabase;

import java.util.List;
import java.util.concurrent.Callable;

public final class InsertSchoolListCallable implements Callable {
   public final SchoolDao dao;
   public final List schoolList;

   public InsertSchoolListCallable(SchoolDao dao, List schoolList) {
      this.dao = dao;
      this.schoolList = schoolList;
   }

   public final Object call() {
      final RoomDatabase database = this.dao.database;
      database.beginTransaction();

      Object result;
      try {
         // The adapter's statement is OR REPLACE, so re-sending schools that are already stored
         // replaces those rows, and the call acts as a bulk update.
         result = this.dao.insertAdapter.insertAndReturnIdsList(this.schoolList);
         database.setTransactionSuccessful();
      } finally {
         database.endTransaction();
      }

      return result;
   }
}
