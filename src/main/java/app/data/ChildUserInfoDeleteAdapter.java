/*
 * Deletes one user_info_children row matched by user_id, binding the entity's userId as the only
 * parameter.
 */
package app.data;

import app.model.UserInfoChildEntity;
import androidx.room.RoomDatabase;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class ChildUserInfoDeleteAdapter extends EntityDeletionOrUpdateAdapter {

   public ChildUserInfoDeleteAdapter(RoomDatabase database) {
      super(database);
   }

   @Override
   public final String createQuery() {
      return "DELETE FROM `user_info_children` WHERE `user_id` = ?";
   }

   @Override
   public final void bind(SupportSQLiteStatement stmt, Object o) {
      // The cast throws ClassCastException if anything other than a UserInfoChildEntity is passed
      // in.
      stmt.bindLong(1, ((UserInfoChildEntity) o).userId);
   }

}
