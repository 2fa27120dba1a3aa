/*
 * Inserts one SchoolEntity through SchoolDaoImpl's insert adapter inside a transaction and returns
 * its new row id as a boxed Long.
 */
package app.data;

import app.model.SchoolEntity;
import androidx.room.RoomDatabase;

import java.util.concurrent.Callable;

public final class InsertJoinCallable implements Callable {
  public final SchoolDaoImpl dao;

  public final SchoolEntity entity;

  public InsertJoinCallable(final SchoolDaoImpl dao, final SchoolEntity entity) {
     this.dao = dao;
     this.entity = entity;
  }

  public final Object call() {
     final RoomDatabase database = this.dao.__db;
     database.beginTransaction();

     Object result;
     try {
        // If insertion throws, setTransactionSuccessful is never reached and endTransaction rolls
        // the insert back.
        long newId = this.dao.__insertAdapter.insertAndReturnId(this.entity);
        database.setTransactionSuccessful();
        // The primitive id is autoboxed to Long because call returns Object.
        result = newId;
     } finally {
        database.endTransaction();
     }

     return result;
  }
}
