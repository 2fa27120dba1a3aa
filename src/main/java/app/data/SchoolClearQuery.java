package app.data;

import room.AppDatabase2;
import room.SharedDeleteQuery;

public final class SchoolClearQuery extends SharedDeleteQuery {

   @Override
   public final String createQuery() {
      return "DELETE FROM choose_schools";
   }

   protected SchoolClearQuery(AppDatabase2 database) {
      super(database);
   }

}
