/*
 * Reads and writes the user_info_children table as suspend-style calls. Each public method wraps
 * its work in a callable and passes it to CoroutinesRoom.execute with the caller's continuation.
 * clear reuses one shared DELETE statement, getAll maps every row to a UserInfoChildEntity, and
 * insertAll delegates to InsertChildUserListCallable, which reads this class's database and
 * insertAdapter fields. Writes pass true for the transaction flag and the read passes false.
 */
package app.data;

import android.database.Cursor;
import android.os.CancellationSignal;

import app.model.UserInfoChildEntity;
import kotlin.coroutines.Continuation;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import kotlin.Unit;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.CoroutinesRoom;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

public final class ChildUserInfoDao extends ContactSource {
  public final RoomDatabase database;

  public final ChildUserInfoInsertAdapter insertAdapter;

  public final ChildUserInfoClearQuery clearAdapter;

  public ChildUserInfoDao(final RoomDatabase database) {
     super();
     this.database = database;
     this.insertAdapter = new ChildUserInfoInsertAdapter(database);
     // The delete adapter is built but never kept.
     new ChildUserInfoDeleteAdapter(database);
     this.clearAdapter = new ChildUserInfoClearQuery(database);
  }

  @Override
   public Object clear(Continuation<? super Unit> continuation) {
      return CoroutinesRoom.execute(
              database, true,
              () -> {
                 // acquire hands out the shared compiled statement, and the finally block gives it
                 // back with release, so later clear calls can reuse it even after a failure.
                 SupportSQLiteStatement statement = clearAdapter.acquire();
                 // If executeUpdateDelete throws, setTransactionSuccessful is skipped and
                 // endTransaction rolls the delete back, so the table is either fully cleared or
                 // unchanged.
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
      // The query has no placeholders, so 0 bind slots are reserved; the pooled query object is
      // released in the callable once the cursor has been read.
      RoomSQLiteQuery tag = RoomSQLiteQuery.acquire("SELECT * FROM user_info_children", 0);
      final RoomSQLiteQuery statement = tag;

      return CoroutinesRoom.execute(
              database, false,
              new CancellationSignal(),
              () -> {
                 Cursor temp1 = DBUtil.query(database, statement, false, null);
                 try {
                    // Columns are looked up by name, so if either column is missing this throws
                    // before any row is mapped.
                    int id = CursorUtil.getColumnIndexOrThrow(temp1, "user_id");
                    int userName = CursorUtil.getColumnIndexOrThrow(temp1, "user_display_name");
                    // The list is sized to the row count up front; an empty table yields an empty
                    // list, not null.
                    List<UserInfoChildEntity> userList = new ArrayList<>(temp1.getCount());

                    while(temp1.moveToNext()) {
                       int userId = temp1.getInt(id);
                       String dis;
                       // A NULL display name stays null in the entity.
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


   @Override
   public Object insertAll(List<UserInfoChildEntity> children, Continuation<? super Unit> continuation) {
      // The result is whatever the callable returns, which for InsertChildUserListCallable is the
      // list of inserted row ids.
      return CoroutinesRoom.execute(database, true, new InsertChildUserListCallable(this, children), continuation);
   }
}
