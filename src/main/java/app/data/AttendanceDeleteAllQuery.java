/*
 * Holds the statement that empties the attendances table, so AttendanceDao.clear can reuse one
 * compiled copy across calls.
 */
package app.data;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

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
