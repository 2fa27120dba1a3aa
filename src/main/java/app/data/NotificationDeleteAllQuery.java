/*
 * Holds the statement that removes every notification, so NotificationDao.deleteAll can reuse one
 * compiled copy across calls.
 */
package app.data;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class NotificationDeleteAllQuery extends SharedSQLiteStatement {
  protected NotificationDeleteAllQuery(RoomDatabase db) {
    super(db);
  }

  @Override
  public String createQuery() {
    final String _query = "DELETE FROM notifications";
    return _query;
  }
}
