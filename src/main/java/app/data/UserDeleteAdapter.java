package app.data;

import app.model.UserEntity;
import o1.g_2;
import o1.r_2;
import s1.f_2;

public final class UserDeleteAdapter extends g_2 {
   public UserDeleteAdapter(r_2 __db) {
      super(__db, 0);
   }

   @Override
   public final String c() {
      return "DELETE FROM `users` WHERE `user_id` = ?";
   }

   @Override
   public final void e(f_2 statement, Object item) {
      statement.a0(1, ((UserEntity) item).userId);
   }
}
