/*
 * Gives coroutine callers access to the homeworks table: two list queries that leave out rows
 * whose take_status is Marked or Submitted, a lookup by homework_task_id, a full wipe, and a bulk
 * upsert. Each method builds or borrows a statement and hands a Callable to
 * CoroutinesRoom.execute, which runs it on Room's executor and either returns the result or
 * suspends the caller. Reads pass inTransaction false plus a CancellationSignal, and writes pass
 * true. The clear statement and insertion adapter are built once here and shared by every call on
 * this DAO.
 */
package app.data;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;
import kotlin.Unit;
import androidx.room.CoroutinesRoom;
import kotlin.coroutines.Continuation;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import app.model.HomeworkEntity;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.List;
import java.util.concurrent.Callable;

public final class HomeworkDao extends PhotoSource {
   /**
    * HomeworkInsertTask reads the database through this public field to open its own transaction.
    */
   public final RoomDatabase __db;
   /**
    * Adapter that HomeworkInsertTask uses to run INSERT OR REPLACE for a whole list.
    */
   public final HomeworkInsertAdapter __insertionAdapterOfHomeworkEntity;
   /**
    * Shared DELETE statement; clear acquires it and must release it so later calls can reuse it.
    */
   public final HomeworkClearStatement __homeworkClearStatement;

   public HomeworkDao(RoomDatabase __db) {
      this.__db = __db;
      this.__insertionAdapterOfHomeworkEntity = new HomeworkInsertAdapter(__db);
      new HomeworkDeleteAdapter(__db);
      this.__homeworkClearStatement = new HomeworkClearStatement(__db);
   }

   /**
    * Reads rather than writes: selects every homework whose take_status is neither Marked nor
    * Submitted, and a row with NULL take_status is also left out because NOT IN against NULL is
    * not true.
    */
   @Override
   public Object insert(Continuation<? super List<HomeworkEntity>> $completion) {
      final String _sql = "SELECT * FROM homeworks WHERE take_status NOT IN (\"Marked\", \"Submitted\")";
      // No bind arguments are needed because both status values are literals in the SQL; the query
      // and this DAO are passed to HomeworkTaskQuery.
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
      // The signal lets Room cancel the running query when the calling coroutine is cancelled.
      final CancellationSignal _cancellationSignal = new CancellationSignal();
      return CoroutinesRoom.execute(this.__db, false, _cancellationSignal, new HomeworkTaskQuery(this,_statement), $completion);
   }

   /**
    * Matches the tag against task_title or project_name exactly as given, so callers add % for
    * partial matches, e.g. "%essay%" matches the title "Essay draft", while "essay" matches only a
    * whole value equal to it, with ASCII case ignored by SQLite.
    */
   @Override
   public Object insertWithTag(String tag, Continuation<? super List<HomeworkEntity>> $completion) {
      final String _sql = "SELECT * FROM homeworks WHERE (task_title LIKE ? OR project_name LIKE ?) AND take_status NOT IN (\"Marked\", \"Submitted\")";
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
      // A null tag binds NULL, and LIKE NULL is never true, so the query then returns no rows.
      if (tag == null) {
         _statement.bindNull(1);
      } else {
         _statement.bindString(1, tag);
      }
      // The second placeholder gets the same value so project_name is tested against the same
      // pattern.
      if (tag == null) {
         _statement.bindNull(2);
      } else {
         _statement.bindString(2, tag);
      }
      final CancellationSignal _cancellationSignal = new CancellationSignal();
      return CoroutinesRoom.execute(this.__db, false, _cancellationSignal, new HomeworkTaskListQuery(this,_statement), $completion);
   }

   /**
    * Returns the first row whose homework_task_id matches, or null when none does.
    */
   @Override
   public Object getById(final int homeworkTaskId, Continuation<? super HomeworkEntity> $completion) {
      final String _sql = "SELECT * FROM homeworks WHERE homework_task_id = ?";
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
      int _argIndex = 1;
      _statement.bindLong(_argIndex, homeworkTaskId);
      final CancellationSignal _cancellationSignal = new CancellationSignal();
      return CoroutinesRoom.execute(this.__db, false, _cancellationSignal, new Callable<HomeworkEntity>() {
         @Override
         public HomeworkEntity call() {
            // A missing column makes getColumnIndexOrThrow throw before any row is read.
            final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
            try {
               final int _cursorIndexOfHomeworkTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "homework_task_id");
               final int _cursorIndexOfProjectName = CursorUtil.getColumnIndexOrThrow(_cursor, "project_name");
               final int _cursorIndexOfGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "group_name");
               final int _cursorIndexOfTaskTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "task_title");
               final int _cursorIndexOfTaskDueTime = CursorUtil.getColumnIndexOrThrow(_cursor, "task_due_time");
               final int _cursorIndexOfTakeStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "take_status");
               final int _cursorIndexOfTaskDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "task_description");
               final HomeworkEntity _result;
               // moveToFirst is false on an empty result, which yields null; any rows past the
               // first are ignored.
               if (_cursor.moveToFirst()) {
                  final int _tmpHomeworkTaskId;
                  _tmpHomeworkTaskId = _cursor.getInt(_cursorIndexOfHomeworkTaskId);
                  final String _tmpProjectName;
                  // Each text column keeps SQL NULL as Java null instead of reading it with
                  // getString.
                  if (_cursor.isNull(_cursorIndexOfProjectName)) {
                     _tmpProjectName = null;
                  } else {
                     _tmpProjectName = _cursor.getString(_cursorIndexOfProjectName);
                  }
                  final String _tmpGroupName;
                  if (_cursor.isNull(_cursorIndexOfGroupName)) {
                     _tmpGroupName = null;
                  } else {
                     _tmpGroupName = _cursor.getString(_cursorIndexOfGroupName);
                  }
                  final String _tmpTaskTitle;
                  if (_cursor.isNull(_cursorIndexOfTaskTitle)) {
                     _tmpTaskTitle = null;
                  } else {
                     _tmpTaskTitle = _cursor.getString(_cursorIndexOfTaskTitle);
                  }
                  final String _tmpTaskDueTime;
                  if (_cursor.isNull(_cursorIndexOfTaskDueTime)) {
                     _tmpTaskDueTime = null;
                  } else {
                     _tmpTaskDueTime = _cursor.getString(_cursorIndexOfTaskDueTime);
                  }
                  final String _tmpTakeStatus;
                  if (_cursor.isNull(_cursorIndexOfTakeStatus)) {
                     _tmpTakeStatus = null;
                  } else {
                     _tmpTakeStatus = _cursor.getString(_cursorIndexOfTakeStatus);
                  }
                  final String _tmpTaskDescription;
                  if (_cursor.isNull(_cursorIndexOfTaskDescription)) {
                     _tmpTaskDescription = null;
                  } else {
                     _tmpTaskDescription = _cursor.getString(_cursorIndexOfTaskDescription);
                  }
                  // Argument order follows the table columns: id, project, group, title, due time,
                  // status, description.
                  _result = new HomeworkEntity(_tmpHomeworkTaskId,_tmpProjectName,_tmpGroupName,_tmpTaskTitle,_tmpTaskDueTime,_tmpTakeStatus,_tmpTaskDescription);
               } else {
                  _result = null;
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
    * Deletes every homework row; inTransaction true tells Room this is a write.
    */
   @Override
   public Object clear(Continuation<? super Unit> $completion) {
      return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
         @Override
         public Unit call() {
            // The statement is released only in the finally block after endTransaction, so it
            // returns to its shared slot even when the delete throws.
            final SupportSQLiteStatement _stmt = __homeworkClearStatement.acquire();
            __db.beginTransaction();
            try {
               // If executeUpdateDelete throws, setTransactionSuccessful is skipped and
               // endTransaction rolls the delete back.
               _stmt.executeUpdateDelete();
               __db.setTransactionSuccessful();
               return Unit.INSTANCE;
            } finally {
               __db.endTransaction();
               __homeworkClearStatement.release(_stmt);
            }
         }
      }, $completion);
   }

   /**
    * Upserts the whole list in one transaction via HomeworkInsertTask; an empty list commits with
    * no change.
    */
   @Override
   public Object insert(List<HomeworkEntity> homeworks, Continuation<? super Unit> $completion) {
      return CoroutinesRoom.execute(this.__db, true, new HomeworkInsertTask(this, homeworks), $completion);
   }
}
