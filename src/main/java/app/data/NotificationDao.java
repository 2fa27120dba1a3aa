/*
 * Reads, clears and bulk-writes the notifications table through Room. Each operation runs as a
 * Callable on CoroutinesRoom.execute, which resumes the given Continuation with its result. The
 * constructor builds the insert adapter and the shared DELETE statement once.
 * NotificationListInsertCallable uses the insert adapter and the database field, and TextsCallable
 * runs the per-user list query. The single-row lookup is mapped inline here.
 */
package app.data;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;
import app.converters.DateConverter;
import androidx.room.CoroutinesRoom;
import kotlin.coroutines.Continuation;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.Unit;

import java.text.ParseException;
import java.util.Date;
import java.util.concurrent.Callable;
import app.model.NotificationEntity;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class NotificationDao extends LessonSource {
  // Shared with the helper callables, which reach it through their dao reference.
  public final RoomDatabase __db;

  // Used by NotificationListInsertCallable for bulk writes.
  public final NotificationInsertionAdapter __insertAdapterOfNotificationEntity;

  public final NotificationDeleteAllQuery __preparedStmtOfClear;

  public NotificationDao(RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfNotificationEntity = new NotificationInsertionAdapter(__db);
    new NotificationDeletionAdapter(__db);
    this.__preparedStmtOfClear = new NotificationDeleteAllQuery(__db);
  }

  // Looks up the notification whose join_id equals joinId and yields it, or null when none
  // matches; if several rows match, only the first is used.
  @Override
  public Object getById(final int joinId, final Continuation<? super NotificationEntity> completion) {
    final String _sql = "SELECT * FROM notifications WHERE join_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, joinId);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<NotificationEntity>() {
      @Override
      public NotificationEntity call() throws ParseException {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // All six columns must be present, or getColumnIndexOrThrow fails before any value is
          // read.
          final int _cursorIndexOfJoinId = CursorUtil.getColumnIndexOrThrow(_cursor, "join_id");
          final int _cursorIndexOfTextName = CursorUtil.getColumnIndexOrThrow(_cursor, "text_name");
          final int _cursorIndexOfTextCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "text_created_date");
          final int _cursorIndexOfJoinUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "join_user_id");
          final int _cursorIndexOfTextBody = CursorUtil.getColumnIndexOrThrow(_cursor, "text_body");
          final int _cursorIndexOfJoinTextRead = CursorUtil.getColumnIndexOrThrow(_cursor, "join_text_read");
          final NotificationEntity _result;
          if (_cursor.moveToFirst()) {
            final int _tmpJoinId;
            _tmpJoinId = _cursor.getInt(_cursorIndexOfJoinId);
            final String _tmpTextName;
            if (_cursor.isNull(_cursorIndexOfTextName)) {
              _tmpTextName = null;
            } else {
              _tmpTextName = _cursor.getString(_cursorIndexOfTextName);
            }
            final Date _tmpTextCreatedDate;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfTextCreatedDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfTextCreatedDate);
            }
            // The text is converted to a Date only after the null check, so a NULL column reaches
            // toDate as null.
            _tmpTextCreatedDate = DateConverter.toDate(_tmp);
            final int _tmpJoinUserId;
            _tmpJoinUserId = _cursor.getInt(_cursorIndexOfJoinUserId);
            final String _tmpTextBody;
            if (_cursor.isNull(_cursorIndexOfTextBody)) {
              _tmpTextBody = null;
            } else {
              _tmpTextBody = _cursor.getString(_cursorIndexOfTextBody);
            }
            final boolean _tmpJoinTextRead;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfJoinTextRead);
            // Nonzero means read: a stored 1 gives true and 0 gives false.
            _tmpJoinTextRead = _tmp_1 != 0;
            // The constructor order differs from the column order: the user id comes second and
            // the body precedes the date. Arguments must therefore follow the constructor, not the
            // SELECT * layout.
            _result = new NotificationEntity(_tmpJoinId,_tmpJoinUserId,_tmpTextName,_tmpTextBody,_tmpTextCreatedDate,_tmpJoinTextRead);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Runs on success and failure alike, so the cursor and pooled statement are always
          // freed.
          _cursor.close();
          _statement.release();
        }
      }
    }, completion);
  }

  // Empties the table with the shared DELETE statement inside a transaction. The statement is
  // released after endTransaction so the next deleteAll can reuse it.
  @Override
  public Object deleteAll(final Continuation<? super Unit> completion) {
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

  // Reads rather than writes: it lists the notifications for joinUserId, ordered by
  // text_created_date descending, and leaves the row mapping to TextsCallable.
  @Override
  public Object updateById(final int joinUserId,
      final Continuation<? super List<NotificationEntity>> completion) {
    final String _sql = "SELECT * FROM notifications WHERE join_user_id = ? ORDER BY text_created_date DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, joinUserId);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new TextsCallable(this, _statement), completion);
  }

  // Writes the whole list in one transaction; a row that conflicts with an existing one replaces
  // it, because the insert adapter uses INSERT OR REPLACE.
  @Override
  public Object updateAll(final List<NotificationEntity> notifications, final Continuation<? super Unit> completion) {
    return CoroutinesRoom.execute(__db, true, new NotificationListInsertCallable(this, notifications), completion);
  }
}
