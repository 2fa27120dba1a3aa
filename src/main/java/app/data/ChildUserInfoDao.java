package app.data;

import android.database.Cursor;
import android.os.CancellationSignal;

import app.model.UserInfoChildEntity;
import coroutines.Continuation;
import cursorutil.ColumnIndexHelper;
import dbutil.CursorHelper;
import lang.Unit;
import room.AppDatabase2;
import room.RoomStatement;
import roomcoroutines.CoroutineRoomHelper;
import sqlite.SqliteStatement;

import java.util.ArrayList;
import java.util.List;

public final class ChildUserInfoDao extends ContactSource {
  public final AppDatabase2 database;

  public final ChildUserInfoInsertAdapter insertAdapter;

  public final ChildUserInfoClearQuery clearAdapter;

  public ChildUserInfoDao(final AppDatabase2 database) {
     super();
     this.database = database;
     this.insertAdapter = new ChildUserInfoInsertAdapter(database);
     // The delete adapter is built but never kept.
     new ChildUserInfoDeleteAdapter(database);
     this.clearAdapter = new ChildUserInfoClearQuery(database);
  }

  @Override
   public Object clear(Continuation<? super Unit> continuation) {
      return CoroutineRoomHelper.execute(
              database,
              () -> {
                 SqliteStatement statement = clearAdapter.acquire();
                 database.beginTransaction();
                 try {
                    statement.executeUpdateDelete();
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                 } finally {
                    database.endTransaction();
                    clearAdapter.release(statement);
                 }
              },
              continuation
      );
   }

   @Override
   public Object getAll(Continuation<? super List<UserInfoChildEntity>> continuation) {
      RoomStatement tag = RoomStatement.acquire(0, "SELECT * FROM user_info_children");
      final RoomStatement statement = tag;

      return CoroutineRoomHelper.query(
              database,
              new CancellationSignal(),
              () -> {
                 Cursor temp1 = CursorHelper.query(database, statement);
                 try {
                    int id = ColumnIndexHelper.getColumnIndexOrThrow(temp1, "user_id");
                    int userName = ColumnIndexHelper.getColumnIndexOrThrow(temp1, "user_display_name");
                    List userList = new ArrayList(temp1.getCount());

                    while(temp1.moveToNext()) {
                       int userId = temp1.getInt(id);
                       String dis;
                       if (temp1.isNull(userName)) {
                          dis = null;
                       } else {
                          dis = temp1.getString(userName);
                       }
                       userList.add(new UserInfoChildEntity(userId, dis));
                    }
                    return userList;
                 } finally {
                    temp1.close();
                    statement.release();
                 }
              },
              continuation
      );
   }

}
