/*
 * Inserts a list of message recipient entities in one transaction using MessageRecipientDao's
 * insertAdapter and returns the row ids; any failure rolls back every insert in the batch.
 */
package app.data;

import androidx.room.RoomDatabase;

import java.util.List;
import java.util.concurrent.Callable;

public final class InsertRecipientListCallable implements Callable {
   public final List list;

   public InsertRecipientListCallable(final MessageRecipientDao messageRecipientDao, final List list){
      this.messageRecipientDao = messageRecipientDao;
      this.list = list;
   }

   public final Object call() {
      final RoomDatabase database = this.messageRecipientDao.database;
      database.beginTransaction();
      Object result;
      try {
         // Both the database and the adapter are read from the DAO at call time, so the callable
         // holds no statement of its own.
         result = this.messageRecipientDao.insertAdapter.insertAndReturnIdsList(this.list);
         database.setTransactionSuccessful();
      } finally {
         database.endTransaction();
      }
      return result;
   }

   /**
    * Although declared after call, this field is assigned in the constructor, so it is always set
    * before call runs.
    */
   public final MessageRecipientDao messageRecipientDao;

}
