/*
 * Deletes notification rows matched by join_id. bind fills the lone placeholder from the entity's
 * id, and every other field is ignored.
 */
package app.data;

import androidx.room.RoomDatabase;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;
import app.model.NotificationEntity;

public final class NotificationDeletionAdapter extends EntityDeletionOrUpdateAdapter<NotificationEntity> {
  public NotificationDeletionAdapter(RoomDatabase db) {
    super(db);
  }

  @Override
  public String createQuery() {
    return "DELETE FROM `notifications` WHERE `join_id` = ?";
  }

  @Override
  @SuppressWarnings("deprecation")
  public void bind(SupportSQLiteStatement stmt, NotificationEntity entity) {
    stmt.bindLong(1, entity.getJoinId());
  }
}
