package app.data;

import o1.RoomDatabase;
import o1.g_2;
import s1.SupportSQLiteStatement;
import app.model.NotificationEntity;

public final class NotificationDeletionAdapter extends g_2<NotificationEntity> {
  public NotificationDeletionAdapter(RoomDatabase db) {
    super(db, 0);
  }

  @Override
  public String createQuery() {
    return "DELETE FROM `notifications` WHERE `join_id` = ?";
  }

  @Override
  @SuppressWarnings("deprecation")
  public void e(SupportSQLiteStatement stmt, NotificationEntity entity) {
    stmt.bindLong(1, entity.getJoinId());
  }
}
