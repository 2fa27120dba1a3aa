package app.data;

import o1.RoomDatabase;
import o1.SharedSQLiteStatement;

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
