/*
 * Builds the upsert for timetables and binds one TimetableEntity: five nullable text fields, then
 * the integer lesson_id in position 6.
 */
package app.data;

import app.model.TimetableEntity;
import androidx.room.RoomDatabase;
import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class TimetableInsertAdapter extends EntityInsertionAdapter {

   public TimetableInsertAdapter(RoomDatabase database) {
      super(database);
   }

   @Override
   public final String createQuery() {
      // OR REPLACE overwrites a row that conflicts on a key, so inserting the same lesson again
      // updates it instead of failing.
      return "INSERT OR REPLACE INTO `timetables` (`lesson_start_time`,`lesson_end_time`,`room_name`,`subject_name`,`teacher_name`,`lesson_id`) VALUES (?,?,?,?,?,?)";
   }

   @Override
   public final void bind(SupportSQLiteStatement stmt, Object o) {
      TimetableEntity entity = (TimetableEntity) o;
      // Each nullable string is bound with bindNull when null, because bindString does not accept
      // null.
      if (entity.lessonStartTime == null) stmt.bindNull(1);
      else stmt.bindString(1, entity.lessonStartTime);

      if (entity.lessonEndTime == null) stmt.bindNull(2);
      else stmt.bindString(2, entity.lessonEndTime);

      if (entity.roomName == null) stmt.bindNull(3);
      else stmt.bindString(3, entity.roomName);

      if (entity.subjectName == null) stmt.bindNull(4);
      else stmt.bindString(4, entity.subjectName);

      if (entity.teacherName == null) stmt.bindNull(5);
      else stmt.bindString(5, entity.teacherName);

      // lessonId is bound with bindLong and no null check, as the last parameter matching
      // lesson_id.
      stmt.bindLong(6, entity.lessonId);
   }

}
