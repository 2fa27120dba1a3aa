/*
 * Writes a list of notifications in one transaction, using the database and insert adapter held by
 * the given NotificationDao.
 */
package app.data;

import java.util.List;
import java.util.concurrent.Callable;
import androidx.room.RoomDatabase;
import kotlin.Unit;

public final class NotificationListInsertCallable implements Callable<Unit> {
  public final List list;

  public final NotificationDao dao;

  public NotificationListInsertCallable(NotificationDao dao, List list) {
    this.dao = dao;
    this.list = list;
  }

  public Unit call() {
    final RoomDatabase __db = this.dao.__db;
    __db.beginTransaction();
    try {
      this.dao.__insertAdapterOfNotificationEntity.insert(list);
      // Set only after all inserts succeed; if any insert throws, endTransaction undoes the whole
      // list.
      __db.setTransactionSuccessful();
      return Unit.INSTANCE;
    } finally {
      __db.endTransaction();
    }
  }
}
