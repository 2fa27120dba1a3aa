package app.data;

import app.model.UserEntity;
import o1.g_2;
import o1.r_2;
import s1.f_2;

public final class UserInsertAdapter extends g_2 {
   public UserInsertAdapter(r_2 __db) {
      super(__db, 1);
   }

   @Override
   public final String c() {
      return "INSERT OR REPLACE INTO `users` (`user_id`,`access_token`) VALUES (?,?)";
   }

   @Override
   public final void e(f_2 statement, Object item) {
      final UserEntity entity = (UserEntity) item;
      statement.a0(1, entity.userId);
      if (entity.accessToken == null) {
         statement.A(2);
      } else {
         statement.r(2, entity.accessToken);
      }
   }
}
