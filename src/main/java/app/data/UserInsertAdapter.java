/*
 * Writes a UserEntity into users with INSERT OR REPLACE, so a row that conflicts on a unique or
 * primary key is replaced instead of causing an error.
 */
package app.data;

import app.model.UserEntity;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class UserInsertAdapter extends EntityInsertionAdapter {
   public UserInsertAdapter(RoomDatabase __db) {
      super(__db);
   }

   @Override
   public final String createQuery() {
      return "INSERT OR REPLACE INTO `users` (`user_id`,`access_token`) VALUES (?,?)";
   }

   @Override
   public final void bind(SupportSQLiteStatement statement, Object item) {
      // userId fills the first placeholder and accessToken the second, bound as NULL when absent;
      // any item that is not a UserEntity fails the cast.
      final UserEntity entity = (UserEntity) item;
      statement.bindLong(1, entity.userId);
      if (entity.accessToken == null) {
         statement.bindNull(2);
      } else {
         statement.bindString(2, entity.accessToken);
      }
   }
}
