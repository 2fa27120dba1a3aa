/*
 * Gives coroutine callers access to the users table of user_id and access_token pairs. insert and
 * delete each hand an entity to a callable that CoroutinesRoom.execute runs as a write. getById
 * and getAll run SELECTs with a CancellationSignal and map each row to a UserEntity. Each read
 * acquires a pooled RoomSQLiteQuery, binds it, and releases it in the callable's finally block
 * once the cursor has been read. Both adapters are built once against the same RoomDatabase that
 * the callables run on.
 */
package app.data;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;
import app.model.UserEntity;
import kotlin.Unit;
import androidx.room.CoroutinesRoom;
import kotlin.coroutines.Continuation;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class UserDao implements StaffSource {
   /**
    * Database that every query and write callable here runs against.
    */
   public final RoomDatabase __db;
   public final UserInsertAdapter userInsertAdapter;
   public final UserDeleteAdapter userDeleteAdapter;

   public UserDao(RoomDatabase __db) {
      this.__db = __db;
      this.userInsertAdapter = new UserInsertAdapter(__db);
      this.userDeleteAdapter = new UserDeleteAdapter(__db);
   }

   /**
    * Runs RecordInsertCallable with inTransaction true; the Long it produces comes back through
    * the continuation.
    */
   @Override
   public Object insert(final UserEntity user, Continuation<? super Long> $completion) {
      final UserEntity _user = (UserEntity) user;
      return CoroutinesRoom.execute(this.__db, true, new RecordInsertCallable(this, _user), $completion);
   }

   /**
    * Returns the first user whose user_id matches, or null when there is none.
    */
   @Override
   public Object getById(final int id, Continuation<? super UserEntity> $completion) {
      final String _sql = "SELECT * FROM users WHERE user_id = ?";
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
      int _argIndex = 1;
      // The int id is widened to long for binding; placeholder indexes start at 1.
      _statement.bindLong(_argIndex, id);
      final CancellationSignal _cancellationSignal = new CancellationSignal();
      return CoroutinesRoom.execute(this.__db, false, _cancellationSignal, new Callable<UserEntity>() {
         @Override
         public UserEntity call() {
            final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
            try {
               final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
               final int _cursorIndexOfAccessToken = CursorUtil.getColumnIndexOrThrow(_cursor, "access_token");
               final UserEntity _result;
               // Only the first row is mapped; an empty result gives null.
               if (_cursor.moveToFirst()) {
                  final int _tmpUserId;
                  _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
                  final String _tmpAccessToken;
                  // access_token stays null when it is stored as SQL NULL.
                  if (_cursor.isNull(_cursorIndexOfAccessToken)) {
                     _tmpAccessToken = null;
                  } else {
                     _tmpAccessToken = _cursor.getString(_cursorIndexOfAccessToken);
                  }
                  _result = new UserEntity(_tmpUserId,_tmpAccessToken);
               } else {
                  _result = null;
               }
               return _result;
            } finally {
               // Runs whether mapping succeeds or throws; the released query goes back to Room's
               // pool and must not be used again.
               _cursor.close();
               _statement.release();
            }
         }
      }, $completion);
   }

   /**
    * Returns every user row in cursor order; an empty table gives an empty list, not null.
    */
   @Override
   public Object getAll(Continuation<? super List<UserEntity>> $completion) {
      final String _sql = "SELECT * FROM users";
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
      final CancellationSignal _cancellationSignal = new CancellationSignal();
      return CoroutinesRoom.execute(this.__db, false, _cancellationSignal, new Callable<List<UserEntity>>() {
         @Override
         public List<UserEntity> call() {
            final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
            try {
               final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
               final int _cursorIndexOfAccessToken = CursorUtil.getColumnIndexOrThrow(_cursor, "access_token");
               // Capacity comes from getCount, so the list does not need to grow while it fills.
               final List<UserEntity> _result = new ArrayList<UserEntity>(_cursor.getCount());
               while (_cursor.moveToNext()) {
                  final UserEntity _item;
                  final int _tmpUserId;
                  _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
                  final String _tmpAccessToken;
                  if (_cursor.isNull(_cursorIndexOfAccessToken)) {
                     _tmpAccessToken = null;
                  } else {
                     _tmpAccessToken = _cursor.getString(_cursorIndexOfAccessToken);
                  }
                  _item = new UserEntity(_tmpUserId,_tmpAccessToken);
                  _result.add(_item);
               }
               return _result;
            } finally {
               _cursor.close();
               _statement.release();
            }
         }
      }, $completion);
   }

   /**
    * Hands login to RecordReplaceCallable as a write on this database; the Unit result only
    * signals completion.
    */
   @Override
   public Object delete(final UserEntity login, Continuation<? super Unit> $completion) {
      return CoroutinesRoom.execute(this.__db, true, new RecordReplaceCallable(this, login), $completion);
   }
}
