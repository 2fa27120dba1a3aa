package app.data;

import android.database.Cursor;
import android.os.CancellationSignal;

import a.a_2;
import b4.b_2;
import j1.j0_2;
import l8.Continuation;
import o1.RoomDatabase;
import o1.RoomSQLiteQuery;
import s1.SupportSQLiteStatement;
import h8.Unit;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import app.model.AttendanceEntity;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AttendanceDao extends ProgressSource {
  public final RoomDatabase __db;

  public final AttendanceInsertionAdapter __insertAdapterOfAttendanceEntity;

  public final AttendanceDeleteAllQuery __preparedStmtOfClear;

  public AttendanceDao(RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfAttendanceEntity = new AttendanceInsertionAdapter(__db);
    new AttendanceDeletionAdapter(__db);
    this.__preparedStmtOfClear = new AttendanceDeleteAllQuery(__db);
  }

  @Override
  public Object getAll(final Continuation<? super List<AttendanceEntity>> completion) {
    final String _sql = "SELECT * FROM attendances";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.h(0, _sql);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return j0_2.b(__db, _cancellationSignal, new Callable<List<AttendanceEntity>>() {
      @Override
      public List<AttendanceEntity> call() {
        final Cursor _cursor = a_2.B(__db, _statement);
        try {
          final int _cursorIndexOfDetailsId = b_2.e(_cursor, "details_id");
          final int _cursorIndexOfIndexDate = b_2.e(_cursor, "index_date");
          final int _cursorIndexOfCodeType = b_2.e(_cursor, "code_type");
          final int _cursorIndexOfCodeDescription = b_2.e(_cursor, "code_description");
          final int _cursorIndexOfTimeIndexValue = b_2.e(_cursor, "time_index_value");
          final List<AttendanceEntity> _result = new ArrayList<AttendanceEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final AttendanceEntity _item;
            final int _tmpDetailsId;
            _tmpDetailsId = _cursor.getInt(_cursorIndexOfDetailsId);
            final String _tmpIndexDate;
            if (_cursor.isNull(_cursorIndexOfIndexDate)) {
              _tmpIndexDate = null;
            } else {
              _tmpIndexDate = _cursor.getString(_cursorIndexOfIndexDate);
            }
            final String _tmpCodeType;
            if (_cursor.isNull(_cursorIndexOfCodeType)) {
              _tmpCodeType = null;
            } else {
              _tmpCodeType = _cursor.getString(_cursorIndexOfCodeType);
            }
            final String _tmpCodeDescription;
            if (_cursor.isNull(_cursorIndexOfCodeDescription)) {
              _tmpCodeDescription = null;
            } else {
              _tmpCodeDescription = _cursor.getString(_cursorIndexOfCodeDescription);
            }
            final String _tmpTimeIndexValue;
            if (_cursor.isNull(_cursorIndexOfTimeIndexValue)) {
              _tmpTimeIndexValue = null;
            } else {
              _tmpTimeIndexValue = _cursor.getString(_cursorIndexOfTimeIndexValue);
            }
            _item = new AttendanceEntity(_tmpDetailsId,_tmpIndexDate,_tmpCodeType,_tmpCodeDescription,_tmpTimeIndexValue);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, completion);
  }

  @Override
  public Object clear(final Continuation<? super Unit> completion) {
    return j0_2.c(__db, new Callable<Unit>() {
      @Override
      public Unit call() {
        final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfClear.release(_stmt);
        }
      }
    }, completion);
  }
}
