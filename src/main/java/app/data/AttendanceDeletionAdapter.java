package app.data;

import o1.RoomDatabase;
import o1.g_2;
import s1.SupportSQLiteStatement;
import app.model.AttendanceEntity;

public final class AttendanceDeletionAdapter extends g_2<AttendanceEntity> {
  public AttendanceDeletionAdapter(RoomDatabase db) {
    super(db, 0);
  }

  @Override
  public String createQuery() {
    return "DELETE FROM `attendances` WHERE `details_id` = ?";
  }

  @Override
  @SuppressWarnings("deprecation")
  public void e(SupportSQLiteStatement stmt, AttendanceEntity entity) {
    stmt.bindLong(1, entity.getDetailsId());
  }
}
