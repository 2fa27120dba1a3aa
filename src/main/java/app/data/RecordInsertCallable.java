/*
 * Inserts one user in its own transaction and returns the row id from insertAndReturnId, using the
 * adapter and database held by UserDao.
 */
package app.data;

import java.util.concurrent.Callable;
import app.model.UserEntity;
import androidx.room.RoomDatabase;

public final class RecordInsertCallable implements Callable<Long> {
  public final UserEntity user;

  public final UserDao dao;

  public RecordInsertCallable(UserDao dao, UserEntity user) {
    this.dao = dao;
    this.user = user;
  }

  public Long call() {
    final RoomDatabase __db = this.dao.__db;
    __db.beginTransaction();
    try {
      Long _result = this.dao.userInsertAdapter.insertAndReturnId(user);
      // Without this call, endTransaction would discard the insert even though an id came back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }
}
