/*
 * Deletes choose_schools rows whose school_name equals the entity's schoolName.
 */
package app.data;

import app.model.ChooseSchoolEntity;
import androidx.room.RoomDatabase;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class SchoolDeleteAdapter extends EntityDeletionOrUpdateAdapter {

   public SchoolDeleteAdapter(RoomDatabase database) {
      super(database);
   }

   @Override
   public final String createQuery() {
      return "DELETE FROM `choose_schools` WHERE `school_name` = ?";
   }

   @Override
   public final void bind(SupportSQLiteStatement stmt, Object o) {
      ChooseSchoolEntity entity = (ChooseSchoolEntity) o;
      // A null schoolName binds SQL NULL, and = NULL is never true in SQL, so no row is deleted.
      if (entity.schoolName == null) stmt.bindNull(1);
      else stmt.bindString(1, entity.schoolName);
   }

}
