/*
 * Writes AttendanceEntity objects into the attendances table, binding their fields to five
 * placeholders in column order. A row that conflicts with an existing one replaces it instead of
 * failing.
 */
package app.data;

import androidx.room.RoomDatabase;
import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;
import app.model.AttendanceEntity;

public final class AttendanceInsertionAdapter extends EntityInsertionAdapter<AttendanceEntity> {
  public AttendanceInsertionAdapter(RoomDatabase db) {
    super(db);
  }

  @Override
  public String createQuery() {
    return "INSERT OR REPLACE INTO `attendances` (`details_id`,`index_date`,`code_type`,`code_description`,`time_index_value`) VALUES (?,?,?,?,?)";
  }

  @Override
  @SuppressWarnings("deprecation")
  public void bind(SupportSQLiteStatement stmt, AttendanceEntity entity) {
    // Positions are 1-based and follow the column list in createQuery. Each nullable string gets
    // bindNull when absent; for example, an entity with a null code type binds NULL at position 3.
    stmt.bindLong(1, entity.getDetailsId());
    if (entity.getIndexDate() == null) {
      stmt.bindNull(2);
    } else {
      stmt.bindString(2, entity.getIndexDate());
    }
    if (entity.getCodeType() == null) {
      stmt.bindNull(3);
    } else {
      stmt.bindString(3, entity.getCodeType());
    }
    if (entity.getCodeDescription() == null) {
      stmt.bindNull(4);
    } else {
      stmt.bindString(4, entity.getCodeDescription());
    }
    if (entity.getTimeIndexValue() == null) {
      stmt.bindNull(5);
    } else {
      stmt.bindString(5, entity.getTimeIndexValue());
    }
  }
}
