/*
 * Builds the DELETE that removes one users row by user_id, binding the entity's userId to the only
 * placeholder; any item that is not a UserEntity fails the cast.
 */
package app.data;

import app.model.UserEntity;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class UserDeleteAdapter extends EntityDeletionOrUpdateAdapter {
   public UserDeleteAdapter(RoomDatabase __db) {
      super(__db);
   }

   @Override
   public final String createQuery() {
      return "DELETE FROM `users` WHERE `user_id` = ?";
   }

   @Override
   public final void bind(SupportSQLiteStatement statement, Object item) {
      statement.bindLong(1, ((UserEntity) item).userId);
   }
}
