/*
 * Deletes a single timetables row chosen by the lesson_id of the entity passed in.
 */
package app.data;

import app.model.TimetableEntity;
import androidx.room.RoomDatabase;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class TimetableDeleteAdapter extends EntityDeletionOrUpdateAdapter {

   public TimetableDeleteAdapter(RoomDatabase database) {
      super(database);
   }

   @Override
   public final String createQuery() {
      return "DELETE FROM `timetables` WHERE `lesson_id` = ?";
   }

   @Override
   public final void bind(SupportSQLiteStatement stmt, Object o) {
      // lessonId is bound with bindLong; an argument that is not a TimetableEntity fails the cast.
      stmt.bindLong(1, ((TimetableEntity) o).lessonId);
   }
}
