package app.data;

import android.database.Cursor;
import android.os.CancellationSignal;

import a.a_2;
import b4.b_2;
import app.model.UserEntity;
import app.repositories.UserLogoutContinuation;
import j1.j0_2;
import l8.Continuation;
import n8.c_2;
import o1.r_2;
import o1.t_2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class UserDao implements UsersDao {
   public final r_2 __db;
   public final UserInsertAdapter userInsertAdapter;
   public final UserDeleteAdapter userDeleteAdapter;

   public UserDao(r_2 __db) {
      this.__db = __db;
      this.userInsertAdapter = new UserInsertAdapter(__db);
      this.userDeleteAdapter = new UserDeleteAdapter(__db);
   }

   @Override
   public Object insert(final Object user, c_2 $completion) {
      final UserEntity _user = (UserEntity) user;
      return j0_2.c(this.__db, new UserInsertTask(this, _user), $completion);
   }

   @Override
   public Object getById(final int id, Continuation<? super UserEntity> $completion) {
      final String _sql = "SELECT * FROM users WHERE user_id = ?";
      final t_2 _statement = t_2.h(1, _sql);
      int _argIndex = 1;
      _statement.a0(_argIndex, id);
      final CancellationSignal _cancellationSignal = new CancellationSignal();
      return j0_2.b(this.__db, _cancellationSignal, new Callable<UserEntity>() {
         @Override
         public UserEntity call() {
            final Cursor _cursor = a_2.B(__db, _statement);
            try {
               final int _cursorIndexOfUserId = b_2.e(_cursor, "user_id");
               final int _cursorIndexOfAccessToken = b_2.e(_cursor, "access_token");
               final UserEntity _result;
               if (_cursor.moveToFirst()) {
                  final int _tmpUserId;
                  _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
                  final String _tmpAccessToken;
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
               _cursor.close();
               _statement.k();
            }
         }
      }, $completion);
   }

   @Override
   public Object getAll(Continuation<? super List<UserEntity>> $completion) {
      final String _sql = "SELECT * FROM users";
      final t_2 _statement = t_2.h(0, _sql);
      final CancellationSignal _cancellationSignal = new CancellationSignal();
      return j0_2.b(this.__db, _cancellationSignal, new Callable<List<UserEntity>>() {
         @Override
         public List<UserEntity> call() {
            final Cursor _cursor = a_2.B(__db, _statement);
            try {
               final int _cursorIndexOfUserId = b_2.e(_cursor, "user_id");
               final int _cursorIndexOfAccessToken = b_2.e(_cursor, "access_token");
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
               _statement.k();
            }
         }
      }, $completion);
   }

   @Override
   public Object transaction(final UserEntity login, UserLogoutContinuation $completion) {
      return j0_2.c(this.__db, new UserDeleteTask(this, login), $completion);
   }
}
