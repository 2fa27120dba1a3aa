/*
 * Runs a prepared, already-bound message query and turns the first result row into a
 * MessageEntity, or returns null when there are no rows. Text columns keep SQL NULL as null, and
 * the created date passes through DateConverter. join_read becomes a boolean, and the other
 * numeric columns are read as ints. The cursor and statement are released in a finally block,
 * whatever the outcome.
 */
package app.data;

import android.database.Cursor;

import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;
import app.converters.DateConverter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import java.text.ParseException;
import java.util.Date;
import java.util.concurrent.Callable;
import app.model.MessageEntity;

public final class MessageQuery implements Callable<MessageEntity> {
  public final RoomSQLiteQuery _statement;

  public final MessageDao dao;

  public MessageQuery(MessageDao dao, RoomSQLiteQuery _statement) {
    this.dao = dao;
    this._statement = _statement;
  }

  /**
   * Any ParseException raised while mapping is not caught here; it propagates to whoever runs this
   * callable.
   */
  public MessageEntity call() throws ParseException {
    final RoomDatabase __db = this.dao.__db;
    final RoomSQLiteQuery _statement = this._statement;
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // All thirteen columns are located before reading, and any missing one throws immediately.
      final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "message_id");
      final int _cursorIndexOfMessageSubject = CursorUtil.getColumnIndexOrThrow(_cursor, "message_subject");
      final int _cursorIndexOfMessageBody = CursorUtil.getColumnIndexOrThrow(_cursor, "message_body");
      final int _cursorIndexOfCreatedUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "created_user_name");
      final int _cursorIndexOfMessageCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "message_created_date");
      final int _cursorIndexOfJoinStarred = CursorUtil.getColumnIndexOrThrow(_cursor, "join_starred");
      final int _cursorIndexOfJoinTrash = CursorUtil.getColumnIndexOrThrow(_cursor, "join_trash");
      final int _cursorIndexOfMessageDraft = CursorUtil.getColumnIndexOrThrow(_cursor, "message_draft");
      final int _cursorIndexOfMessageCreatedUser = CursorUtil.getColumnIndexOrThrow(_cursor, "message_created_user");
      final int _cursorIndexOfJoinId = CursorUtil.getColumnIndexOrThrow(_cursor, "join_id");
      final int _cursorIndexOfJoinRead = CursorUtil.getColumnIndexOrThrow(_cursor, "join_read");
      final int _cursorIndexOfMessageImportant = CursorUtil.getColumnIndexOrThrow(_cursor, "message_important");
      final int _cursorIndexOfMessageThreadId = CursorUtil.getColumnIndexOrThrow(_cursor, "message_thread_id");
      final MessageEntity _result;
      // Only the first row is mapped: extra rows are ignored, and an empty cursor gives null.
      if (_cursor.moveToFirst()) {
        final int _tmpMessageId;
        _tmpMessageId = _cursor.getInt(_cursorIndexOfMessageId);
        final String _tmpMessageSubject;
        if (_cursor.isNull(_cursorIndexOfMessageSubject)) {
          _tmpMessageSubject = null;
        } else {
          _tmpMessageSubject = _cursor.getString(_cursorIndexOfMessageSubject);
        }
        final String _tmpMessageBody;
        if (_cursor.isNull(_cursorIndexOfMessageBody)) {
          _tmpMessageBody = null;
        } else {
          _tmpMessageBody = _cursor.getString(_cursorIndexOfMessageBody);
        }
        final String _tmpCreatedUserName;
        if (_cursor.isNull(_cursorIndexOfCreatedUserName)) {
          _tmpCreatedUserName = null;
        } else {
          _tmpCreatedUserName = _cursor.getString(_cursorIndexOfCreatedUserName);
        }
        final Date _tmpMessageCreatedDate;
        // The date is read as text first, with NULL kept as null, and only then converted, so
        // toDate receives null for a missing date.
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfMessageCreatedDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfMessageCreatedDate);
        }
        _tmpMessageCreatedDate = DateConverter.toDate(_tmp);
        final int _tmpJoinStarred;
        // These flags and ids are plain ints with no null check.
        _tmpJoinStarred = _cursor.getInt(_cursorIndexOfJoinStarred);
        final int _tmpJoinTrash;
        _tmpJoinTrash = _cursor.getInt(_cursorIndexOfJoinTrash);
        final int _tmpMessageDraft;
        _tmpMessageDraft = _cursor.getInt(_cursorIndexOfMessageDraft);
        final int _tmpMessageCreatedUser;
        _tmpMessageCreatedUser = _cursor.getInt(_cursorIndexOfMessageCreatedUser);
        final int _tmpJoinId;
        _tmpJoinId = _cursor.getInt(_cursorIndexOfJoinId);
        final boolean _tmpJoinRead;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfJoinRead);
        // Any nonzero stored value counts as read: 1 gives true, 0 gives false, and 2 also gives
        // true.
        _tmpJoinRead = _tmp_1 != 0;
        final int _tmpMessageImportant;
        _tmpMessageImportant = _cursor.getInt(_cursorIndexOfMessageImportant);
        final int _tmpMessageThreadId;
        _tmpMessageThreadId = _cursor.getInt(_cursorIndexOfMessageThreadId);
        // Constructor arguments follow the column lookup order above.
        _result = new MessageEntity(_tmpMessageId,_tmpMessageSubject,_tmpMessageBody,_tmpCreatedUserName,_tmpMessageCreatedDate,_tmpJoinStarred,_tmpJoinTrash,_tmpMessageDraft,_tmpMessageCreatedUser,_tmpJoinId,_tmpJoinRead,_tmpMessageImportant,_tmpMessageThreadId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Done on every path, so the pooled query returns to its pool even when conversion fails.
      _cursor.close();
      _statement.release();
    }
  }
}
