/*
 * Reads, clears and bulk-inserts rows of the attendances table through Room. Each operation is a
 * Callable handed to CoroutinesRoom.execute, which runs it off the calling thread and resumes the
 * given Continuation with the result. The constructor builds the insert adapter and the shared
 * DELETE statement once, and every later call reuses them. Writes also open their own transaction,
 * so a failure leaves the table as it was.
 */
package app.data;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;
import androidx.room.CoroutinesRoom;
import kotlin.coroutines.Continuation;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import app.model.AttendanceEntity;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AttendanceDao extends ProgressSource {
  // The database every operation here uses; AttendanceListInsertCallable reaches it through its
  // dao reference.
  public final RoomDatabase __db;

  // Used by AttendanceListInsertCallable for bulk inserts.
  public final AttendanceInsertionAdapter __insertAdapterOfAttendanceEntity;

  public final AttendanceDeleteAllQuery __preparedStmtOfClear;

  public AttendanceDao(RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfAttendanceEntity = new AttendanceInsertionAdapter(__db);
    new AttendanceDeletionAdapter(__db);
    this.__preparedStmtOfClear = new AttendanceDeleteAllQuery(__db);
  }

  // Loads every attendance row into a new list, which is empty when the table is empty. It returns
  // Object by the Kotlin suspend convention: either the list or a suspension marker, with
  // completion resumed later.
  @Override
  public Object getAll(final Continuation<? super List<AttendanceEntity>> completion) {
    final String _sql = "SELECT * FROM attendances";
    // The query has no bind arguments, and the pooled query object goes back to its pool in the
    // finally block below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<AttendanceEntity>>() {
      @Override
      public List<AttendanceEntity> call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once, before the loop; a missing column throws
          // instead of reading the wrong field.
          final int _cursorIndexOfDetailsId = CursorUtil.getColumnIndexOrThrow(_cursor, "details_id");
          final int _cursorIndexOfIndexDate = CursorUtil.getColumnIndexOrThrow(_cursor, "index_date");
          final int _cursorIndexOfCodeType = CursorUtil.getColumnIndexOrThrow(_cursor, "code_type");
          final int _cursorIndexOfCodeDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "code_description");
          final int _cursorIndexOfTimeIndexValue = CursorUtil.getColumnIndexOrThrow(_cursor, "time_index_value");
          final List<AttendanceEntity> _result = new ArrayList<AttendanceEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final AttendanceEntity _item;
            final int _tmpDetailsId;
            // details_id is read without a null check, while the string columns below keep SQL
            // NULL as Java null.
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
          // Runs even if mapping throws, so the cursor is closed and the statement released in
          // every case.
          _cursor.close();
          _statement.release();
        }
      }
    }, completion);
  }

  // Deletes all rows inside a transaction. The shared statement is released after endTransaction
  // so the next clear can reuse it.
  @Override
  public Object clear(final Continuation<? super Unit> completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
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

  // Inserts the whole list in one transaction through AttendanceListInsertCallable. Rows that
  // conflict with existing ones replace them, because the insert adapter uses INSERT OR REPLACE.
  @Override
  public Object transaction(final List<AttendanceEntity> attendances, final Continuation<? super Unit> completion) {
    return CoroutinesRoom.execute(__db, true, new AttendanceListInsertCallable(this, attendances), completion);
  }
}
