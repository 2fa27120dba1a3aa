package app.data;

import room.AppDatabase2;
import room.SharedDeleteQuery;

public final class ChildUserInfoClearQuery extends SharedDeleteQuery {

   @Override
   public final String createQuery() {
      return "DELETE FROM user_info_children";
   }

   protected ChildUserInfoClearQuery(AppDatabase2 database) {
      super(database);
   }

}
