package app.data;

import room.AppDatabase2;
import room.SharedDeleteQuery;

public final class TimetableClearQuery extends SharedDeleteQuery {
   @Override
   public final String createQuery() {
      return "DELETE FROM timetables";
   }

   protected TimetableClearQuery(AppDatabase2 database) {
      super(database);
   }
}
