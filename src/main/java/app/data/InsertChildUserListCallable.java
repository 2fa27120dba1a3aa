/*
 * Inserts a list of child user entities in one transaction through ChildUserInfoDao's insert
 * adapter and returns the row ids; a failure on any element rolls back the whole batch.
 */
package app.data;

import androidx.room.RoomDatabase;

import java.util.List;
import java.util.concurrent.Callable;

public final class InsertChildUserListCallable implements Callable {
   public final ChildUserInfoDao dao;
   public final List childList;


   public InsertChildUserListCallable(ChildUserInfoDao dao, List childList) {
      this.dao = dao;
      this.childList = childList;
   }

   public final Object call() {
      final RoomDatabase childDb = this.dao.database;
      childDb.beginTransaction();

      Object newItems;
      try {
         // insertAndReturnIdsList gives one row id per element, in list order; an empty list gives
         // an empty id list.
         newItems = this.dao.insertAdapter.insertAndReturnIdsList(this.childList);
         childDb.setTransactionSuccessful();
      } finally {
         childDb.endTransaction();
      }

      return newItems;
   }
}
