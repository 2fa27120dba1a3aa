package app.data;

import app.model.SchoolEntity;
import room.AppDatabase2;

import java.util.concurrent.Callable;

public final class InsertJoinCallable implements Callable {
  public final EmailJoinDao dao;

  public final SchoolEntity entity;

  public InsertJoinCallable(final EmailJoinDao dao, final SchoolEntity entity) {
     this.dao = dao;
     this.entity = entity;
  }

  public final Object call() {
     final AppDatabase2 database = this.dao.database;
     database.beginTransaction();

     Object result;
     try {
        long newId = this.dao.insertAdapter.insertAndReturnId(this.entity);
        database.setTransactionSuccessful();
        result = newId;
     } finally {
        database.endTransaction();
     }

     return result;
  }
}
