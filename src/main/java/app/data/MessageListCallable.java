/*
 * Maps each row of a message query's cursor to a MessageEntity and returns them in cursor order.
 * The DAO's db field and the statement are passed to a.a_2.B to obtain the cursor, and b_2.e is
 * called once per column name before the row loop. Text columns keep NULL as null, the
 * created-date text goes through g2.a_2.e to become a Date, and join_read becomes a boolean. The
 * cursor is closed and _statement.k() is called on every exit, including a thrown exception.
 */
package app.data;

import android.database.Cursor;

import b4.b_2;
import app.model.MessageEntity;
import o1.r_2;
import o1.t_2;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

public final class MessageListCallable implements Callable<List<MessageEntity>> {
   public final MessageDao dao;
   public final t_2 _statement;

   public MessageListCallable(MessageDao dao, t_2 statement) {
      this.dao = dao;
this._statement = statement;
   }

   @Override
   public List<MessageEntity> call() throws ParseException {
      r_2 _db = dao.db;
final Cursor _cursor = a.a_2.B(_db, _statement);
try {
int _cursorIndexOfMessageId = b_2.e(_cursor, "message_id");
int _cursorIndexOfMessageSubject = b_2.e(_cursor, "message_subject");
int _cursorIndexOfMessageBody = b_2.e(_cursor, "message_body");
int _cursorIndexOfCreatedUserName = b_2.e(_cursor, "created_user_name");
int _cursorIndexOfMessageCreatedDate = b_2.e(_cursor, "message_created_date");
int _cursorIndexOfJoinStarred = b_2.e(_cursor, "join_starred");
int _cursorIndexOfJoinTrash = b_2.e(_cursor, "join_trash");
int _cursorIndexOfMessageDraft = b_2.e(_cursor, "message_draft");
int _cursorIndexOfMessageCreatedUser = b_2.e(_cursor, "message_created_user");
int _cursorIndexOfJoinId = b_2.e(_cursor, "join_id");
int _cursorIndexOfJoinRead = b_2.e(_cursor, "join_read");
int _cursorIndexOfMessageImportant = b_2.e(_cursor, "message_important");
int _cursorIndexOfMessageThreadId = b_2.e(_cursor, "message_thread_id");
// Sized to the row count; an empty cursor gives an empty list, never null.
final List<MessageEntity> _result = new ArrayList<MessageEntity>(_cursor.getCount());
// The cursor starts before the first row, so moveToNext visits every row, the first included,
// exactly once.
while (_cursor.moveToNext()) {
  final MessageEntity _item;
  final int _tmpMessageId;
  // message_id and the other integer columns are read with getInt and no null check.
  _tmpMessageId = _cursor.getInt(_cursorIndexOfMessageId);
  final String _tmpMessageSubject;
  // Subject, body and author name stay null when the column is SQL NULL.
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
  final String _tmp;
  // The date column may be NULL; whatever _tmp holds, null included, is passed to g2.a_2.e.
  if (_cursor.isNull(_cursorIndexOfMessageCreatedDate)) {
    _tmp = null;
  } else {
    _tmp = _cursor.getString(_cursorIndexOfMessageCreatedDate);
  }
  _tmpMessageCreatedDate = g2.a_2.e(_tmp);
  final int _tmpJoinStarred;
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
  // Any nonzero join_read counts as read: 1 gives true, 0 gives false, and 2 also gives true.
  _tmpJoinRead = _tmp_1 != 0;
  final int _tmpMessageImportant;
  _tmpMessageImportant = _cursor.getInt(_cursorIndexOfMessageImportant);
  final int _tmpMessageThreadId;
  _tmpMessageThreadId = _cursor.getInt(_cursorIndexOfMessageThreadId);
  // Arguments follow the order in which the column names were looked up, and that order must match
  // MessageEntity's constructor.
  _item = new MessageEntity(_tmpMessageId,_tmpMessageSubject,_tmpMessageBody,_tmpCreatedUserName,_tmpMessageCreatedDate,_tmpJoinStarred,_tmpJoinTrash,_tmpMessageDraft,_tmpMessageCreatedUser,_tmpJoinId,_tmpJoinRead,_tmpMessageImportant,_tmpMessageThreadId);
  _result.add(_item);
}
return _result;
} finally {
_cursor.close();
_statement.k();
}
   }

}
