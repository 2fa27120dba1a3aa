package app.data;

import j8.a_2;
import o1.r_2;

import java.util.List;
import java.util.concurrent.Callable;

public final class HomeworkInsertTask implements Callable<a_2> {
   public final HomeworkDao dao;
   public final List homeworks;

   public HomeworkInsertTask(HomeworkDao dao, List homeworks) {
      super();
      this.dao = dao;
      this.homeworks = homeworks;
   }

   @Override
   public a_2 call() {
      r_2 _db = dao.__db;
      _db.c();

      a_2 result;
      try {
         result = dao.__insertionAdapterOfHomeworkEntity.g(homeworks);
         _db.o();
         return result;
      } finally {
         _db.l();
      }
   }
}
