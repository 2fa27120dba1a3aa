/*
 * Builds the upsert statement for user_info_children and binds one UserInfoChildEntity per
 * execution, with parameters in the same order as the column list.
 */
package app.data;

import app.model.UserInfoChildEntity;
import androidx.room.RoomDatabase;
import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class ChildUserInfoInsertAdapter extends EntityInsertionAdapter {

   public ChildUserInfoInsertAdapter(RoomDatabase database) {
      super(database);
   }

   @Override
   public final String createQuery() {
      // On a uniqueness conflict SQLite removes the old row and inserts this one, so inserting the
      // same entity again acts as an update.
      return "INSERT OR REPLACE INTO `user_info_children` (`user_id`,`user_display_name`) VALUES (?,?)";
   }

   @Override
   public final void bind(SupportSQLiteStatement stmt, Object o) {
      UserInfoChildEntity entity = (UserInfoChildEntity) o;
      stmt.bindLong(1, entity.userId);
      // A null display name is bound explicitly with bindNull, because bindString does not accept
      // null.
      if (entity.userDisplayName == null) stmt.bindNull(2);
      else stmt.bindString(2, entity.userDisplayName);
   }

}
