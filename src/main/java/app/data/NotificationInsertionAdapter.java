/*
 * Writes NotificationEntity objects into the notifications table with six placeholders in column
 * order. A conflicting row is replaced rather than causing a failure.
 */
package app.data;

import app.converters.DateConverter;
import androidx.room.RoomDatabase;
import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;
import app.model.NotificationEntity;

public final class NotificationInsertionAdapter extends EntityInsertionAdapter<NotificationEntity> {
  public NotificationInsertionAdapter(RoomDatabase db) {
    super(db);
  }

  @Override
  public String createQuery() {
    return "INSERT OR REPLACE INTO `notifications` (`join_id`,`text_name`,`text_created_date`,`join_user_id`,`text_body`,`join_text_read`) VALUES (?,?,?,?,?,?)";
  }

  @Override
  @SuppressWarnings("deprecation")
  public void bind(SupportSQLiteStatement stmt, NotificationEntity entity) {
    stmt.bindLong(1, entity.getJoinId());
    if (entity.getTextName() == null) {
      stmt.bindNull(2);
    } else {
      stmt.bindString(2, entity.getTextName());
    }
    // The date is turned into text before binding; when the converter yields null, position 3 gets
    // NULL.
    final String _tmp = DateConverter.fromDate(entity.getTextCreatedDate());
    if (_tmp == null) {
      stmt.bindNull(3);
    } else {
      stmt.bindString(3, _tmp);
    }
    stmt.bindLong(4, entity.getJoinUserId());
    if (entity.getTextBody() == null) {
      stmt.bindNull(5);
    } else {
      stmt.bindString(5, entity.getTextBody());
    }
    // The boolean is stored as 1 or 0, which matches the nonzero test NotificationDao uses when
    // reading it back.
    final int _tmp_1 = entity.getJoinTextRead() ? 1 : 0;
    stmt.bindLong(6, _tmp_1);
  }
}
