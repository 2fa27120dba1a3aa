/*
 * Runs a homework query that its HomeworkDao has already prepared and bound, and maps every result
 * row to a HomeworkEntity, returned in cursor order. It is handed to Room as a Callable and does
 * no binding of its own. When call finishes, whether it succeeds or fails, it closes the cursor
 * and releases the statement it was given.
 */
package app.data;

import android.database.Cursor;

import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import app.model.HomeworkEntity;

public final class HomeworkTaskListQuery implements Callable<List<HomeworkEntity>> {
  /**
   * Arrives already bound by the caller; this object owns its release.
   */
  public final RoomSQLiteQuery _statement;

  public final HomeworkDao dao;

  public HomeworkTaskListQuery(HomeworkDao dao, RoomSQLiteQuery _statement) {
    this.dao = dao;
    this._statement = _statement;
  }

  public List<HomeworkEntity> call() {
    final RoomDatabase __db = this.dao.__db;
    final RoomSQLiteQuery _statement = this._statement;
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes for all seven columns are resolved by name once; if the query leaves one out,
      // getColumnIndexOrThrow fails before any row is read.
      final int _cursorIndexOfHomeworkTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "homework_task_id");
      final int _cursorIndexOfProjectName = CursorUtil.getColumnIndexOrThrow(_cursor, "project_name");
      final int _cursorIndexOfGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "group_name");
      final int _cursorIndexOfTaskTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "task_title");
      final int _cursorIndexOfTaskDueTime = CursorUtil.getColumnIndexOrThrow(_cursor, "task_due_time");
      final int _cursorIndexOfTakeStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "take_status");
      final int _cursorIndexOfTaskDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "task_description");
      // Presized to the row count; an empty result gives an empty list, never null.
      final ArrayList<HomeworkEntity> _result = new ArrayList<HomeworkEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final HomeworkEntity _item;
        final int _tmpHomeworkTaskId;
        // homework_task_id is the only column read as an int, with no null check; the six text
        // columns keep SQL NULL as Java null.
        _tmpHomeworkTaskId = _cursor.getInt(_cursorIndexOfHomeworkTaskId);
        final String _tmpProjectName;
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
        // Constructor arguments follow the same order as the index lookups above.
        _item = new HomeworkEntity(_tmpHomeworkTaskId,_tmpProjectName,_tmpGroupName,_tmpTaskTitle,_tmpTaskDueTime,_tmpTakeStatus,_tmpTaskDescription);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs even when mapping throws, so the cursor is closed and the pooled statement returned
      // either way.
      _cursor.close();
      _statement.release();
    }
  }
}
