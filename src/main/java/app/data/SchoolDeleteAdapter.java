package app.data;

import app.model.ChooseSchoolEntity;
import room.AppDatabase2;
import room.StatementAdapter;
import sqlite.SqliteStatement;

public final class SchoolDeleteAdapter extends StatementAdapter {

   public SchoolDeleteAdapter(AppDatabase2 database) {
      super(database, 0);
   }

   @Override
   public final String createQuery() {
      return "DELETE FROM `choose_schools` WHERE `school_name` = ?";
   }

   @Override
   public final void bind(SqliteStatement stmt, Object o) {
      ChooseSchoolEntity entity = (ChooseSchoolEntity) o;
      if (entity.schoolName == null) stmt.bindNull(1);
      else stmt.bindString(1, entity.schoolName);
   }

}
