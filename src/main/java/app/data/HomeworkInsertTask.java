/*
 * Inserts a list of homework entities through the DAO's insertion adapter inside one transaction,
 * returning Unit once it commits.
 */
package app.data;

import kotlin.Unit;
import androidx.room.RoomDatabase;

import java.util.List;
import java.util.concurrent.Callable;

public final class HomeworkInsertTask implements Callable<Unit> {
   public final HomeworkDao dao;
   public final List homeworks;

   public HomeworkInsertTask(HomeworkDao dao, List homeworks) {
      super();
      this.dao = dao;
      this.homeworks = homeworks;
   }

   @Override
   public Unit call() {
      RoomDatabase _db = dao.__db;
      _db.beginTransaction();

      try {
         // If any row fails, setTransactionSuccessful is skipped and endTransaction rolls back
         // every row already inserted.
         dao.__insertionAdapterOfHomeworkEntity.insert(homeworks);
         _db.setTransactionSuccessful();
         return Unit.INSTANCE;
      } finally {
         _db.endTransaction();
      }
   }
}
