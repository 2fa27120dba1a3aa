package app.data;

import o1.r_2;
import o1.x_2;

public final class HomeworkClearStatement extends x_2 {
   protected HomeworkClearStatement(r_2 __db) {
      super(__db);
   }

   @Override
   public final String c() {
      final String query = "DELETE FROM homeworks";
      return query;
   }
}
