/*
 * Runs UserDao's delete adapter statement for one user inside a transaction and returns Unit. No
 * insert happens here; the user only supplies the values bound into that statement.
 */
package app.data;

import java.util.concurrent.Callable;
import app.model.UserEntity;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.Unit;

public final class RecordReplaceCallable implements Callable<Unit> {
  public final UserEntity user;

  public final UserDao dao;

  public RecordReplaceCallable(UserDao dao, UserEntity user) {
    this.dao = dao;
    this.user = user;
  }

  public Unit call() {
    final RoomDatabase __db = this.dao.__db;
    __db.beginTransaction();
    try {
      final UserDeleteAdapter adapter = this.dao.userDeleteAdapter;
      // The statement is acquired from the adapter and released in the inner finally, before the
      // transaction ends, whether or not executeUpdateDelete succeeds.
      final SupportSQLiteStatement _stmt = adapter.acquire();
      try {
        adapter.bind(_stmt, user);
        _stmt.executeUpdateDelete();
      } finally {
        adapter.release(_stmt);
      }
      // Reached only if the delete did not throw; otherwise the outer finally ends the transaction
      // without committing.
      __db.setTransactionSuccessful();
      return Unit.INSTANCE;
    } finally {
      __db.endTransaction();
    }
  }
}
