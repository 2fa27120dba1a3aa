package app.data;

import o1.RoomDatabase;
import o1.SharedSQLiteStatement;

public final class AttendanceDeleteAllQuery extends SharedSQLiteStatement {
  protected AttendanceDeleteAllQuery(RoomDatabase db) {
    super(db);
  }

  @Override
  public String createQuery() {
    final String _query = "DELETE FROM attendances";
    return _query;
  }
}
