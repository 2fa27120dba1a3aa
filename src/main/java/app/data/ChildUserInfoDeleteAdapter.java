package app.data;

import app.model.UserInfoChildEntity;
import room.AppDatabase2;
import room.StatementAdapter;
import sqlite.SqliteStatement;

public final class ChildUserInfoDeleteAdapter extends StatementAdapter {

   public ChildUserInfoDeleteAdapter(AppDatabase2 database) {
      super(database, 0);
   }

   @Override
   public final String createQuery() {
      return "DELETE FROM `user_info_children` WHERE `user_id` = ?";
   }

   @Override
   public final void bind(SqliteStatement stmt, Object o) {
      stmt.bindLong(1, ((UserInfoChildEntity) o).userId);
   }

}
