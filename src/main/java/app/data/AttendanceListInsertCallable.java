package app.data;

import java.util.List;
import java.util.concurrent.Callable;
import o1.RoomDatabase;
import j8.a_2;

public final class AttendanceListInsertCallable implements Callable<a_2> {
  public final List list;

  public final AttendanceDao dao;

  public AttendanceListInsertCallable(AttendanceDao dao, List list) {
    this.dao = dao;
    this.list = list;
  }

  public a_2 call() {
    final RoomDatabase __db = this.dao.__db;
    __db.beginTransaction();
    try {
      a_2 _result = this.dao.__insertAdapterOfAttendanceEntity.g(list);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }
}
