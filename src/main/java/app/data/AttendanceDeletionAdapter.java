/*
 * Deletes one attendance row matched by details_id. bind fills the single placeholder from the
 * entity, so only its id matters and every other field is ignored.
 */
package app.data;

import androidx.room.RoomDatabase;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;
import app.model.AttendanceEntity;

public final class AttendanceDeletionAdapter extends EntityDeletionOrUpdateAdapter<AttendanceEntity> {
  public AttendanceDeletionAdapter(RoomDatabase db) {
    super(db);
  }

  @Override
  public String createQuery() {
    return "DELETE FROM `attendances` WHERE `details_id` = ?";
  }

  @Override
  @SuppressWarnings("deprecation")
  public void bind(SupportSQLiteStatement stmt, AttendanceEntity entity) {
    stmt.bindLong(1, entity.getDetailsId());
  }
}
