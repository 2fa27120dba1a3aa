/*
 * Inserts a list of timetable entities through TimetableDao's insertAdapter within one transaction
 * and returns the row ids; TimetableDao.insertAll submits it.
 */
package app.data;

import androidx.room.RoomDatabase;

import java.util.List;
import java.util.concurrent.Callable;

public final class InsertTimetableListCallable implements Callable {
  public final TimetableDao dao;

  public final List entityList;

  public InsertTimetableListCallable(final TimetableDao dao, final List entityList) {
     this.dao = dao;
     this.entityList = entityList;
  }

  public final Object call() {
     final RoomDatabase database = this.dao.database;
     database.beginTransaction();

     Object result;
     try {
        // All rows commit together: if the third of five fails, endTransaction rolls back the
        // first two as well.
        result = this.dao.insertAdapter.insertAndReturnIdsList(this.entityList);
        database.setTransactionSuccessful();
     } finally {
        database.endTransaction();
     }

     return result;
  }
}
