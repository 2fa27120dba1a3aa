/*
 * Inserts a list of attendance rows in one transaction, using the database and insert adapter
 * owned by the given AttendanceDao.
 */
package app.data;

import java.util.List;
import java.util.concurrent.Callable;
import androidx.room.RoomDatabase;
import kotlin.Unit;

public final class AttendanceListInsertCallable implements Callable<Unit> {
  public final List list;

  public final AttendanceDao dao;

  public AttendanceListInsertCallable(AttendanceDao dao, List list) {
    this.dao = dao;
    this.list = list;
  }

  public Unit call() {
    final RoomDatabase __db = this.dao.__db;
    __db.beginTransaction();
    try {
      this.dao.__insertAdapterOfAttendanceEntity.insert(list);
      // Marked successful only after every row is inserted; if insert throws, endTransaction rolls
      // all of them back.
      __db.setTransactionSuccessful();
      return Unit.INSTANCE;
    } finally {
      __db.endTransaction();
    }
  }
}
