package app.data;

import app.model.TimetableEntity;
import room.AppDatabase2;
import room.StatementAdapter;
import sqlite.SqliteStatement;

public final class TimetableDeleteAdapter extends StatementAdapter {

   public TimetableDeleteAdapter(AppDatabase2 database) {
      super(database, 0);
   }

   @Override
   public final String createQuery() {
      return "DELETE FROM `timetables` WHERE `lesson_id` = ?";
   }

   @Override
   public final void bind(SqliteStatement stmt, Object o) {
      stmt.bindLong(1, ((TimetableEntity) o).lessonId);
   }
}
