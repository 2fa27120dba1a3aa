package app.data;

import app.model.UserInfoChildEntity;
import room.AppDatabase2;
import room.StatementAdapter;
import sqlite.SqliteStatement;

public final class ChildUserInfoInsertAdapter extends StatementAdapter {

   public ChildUserInfoInsertAdapter(AppDatabase2 database) {
      super(database, 1);
   }

   @Override
   public final String createQuery() {
      return "INSERT OR REPLACE INTO `user_info_children` (`user_id`,`user_display_name`) VALUES (?,?)";
   }

   @Override
   public final void bind(SqliteStatement stmt, Object o) {
      UserInfoChildEntity entity = (UserInfoChildEntity) o;
      stmt.bindLong(1, entity.userId);
      if (entity.userDisplayName == null) stmt.bindNull(2);
      else stmt.bindString(2, entity.userDisplayName);
   }

}
