package app.data;

import android.database.Cursor;
import android.os.CancellationSignal;

import a.a_2;
import b4.b_2;
import h8.Unit;
import j1.j0_2;
import l8.Continuation;
import o1.r_2;
import o1.t_2;
import app.model.HomeworkEntity;
import app.repositories.HomeworkFilteredLocalContinuation;
import app.repositories.HomeworkLocalContinuation;
import s1.f_2;

import java.util.concurrent.Callable;

public final class HomeworkDao extends PhotoSource {
   public final r_2 __db;
   public final HomeworkInsertAdapter __insertionAdapterOfHomeworkEntity;
   public final HomeworkClearStatement __homeworkClearStatement;

   public HomeworkDao(r_2 __db) {
      this.__db = __db;
      this.__insertionAdapterOfHomeworkEntity = new HomeworkInsertAdapter(__db);
      new HomeworkDeleteAdapter(__db);
      this.__homeworkClearStatement = new HomeworkClearStatement(__db);
   }

   @Override
   public Object insert(HomeworkLocalContinuation $completion) {
      final String _sql = "SELECT * FROM homeworks WHERE take_status NOT IN (\"Marked\", \"Submitted\")";
      final t_2 _statement = t_2.h(0, _sql);
      final CancellationSignal _cancellationSignal = new CancellationSignal();
      return j0_2.b(this.__db, _cancellationSignal, new HomeworkTaskQuery(this,_statement), $completion);
   }

   @Override
   public Object insertWithTag(String tag, HomeworkFilteredLocalContinuation $completion) {
      final String _sql = "SELECT * FROM homeworks WHERE (task_title LIKE ? OR project_name LIKE ?) AND take_status NOT IN (\"Marked\", \"Submitted\")";
      final t_2 _statement = t_2.h(2, _sql);
      if (tag == null) {
         _statement.A(1);
      } else {
         _statement.r(1, tag);
      }
      if (tag == null) {
         _statement.A(2);
      } else {
         _statement.r(2, tag);
      }
      final CancellationSignal _cancellationSignal = new CancellationSignal();
      return j0_2.b(this.__db, _cancellationSignal, new HomeworkTaskListQuery(this,_statement), $completion);
   }

   @Override
   public Object getById(final int homeworkTaskId, Continuation<? super HomeworkEntity> $completion) {
      final String _sql = "SELECT * FROM homeworks WHERE homework_task_id = ?";
      final t_2 _statement = t_2.h(1, _sql);
      int _argIndex = 1;
      _statement.a0(_argIndex, homeworkTaskId);
      final CancellationSignal _cancellationSignal = new CancellationSignal();
      return j0_2.b(this.__db, _cancellationSignal, new Callable<HomeworkEntity>() {
         @Override
         public HomeworkEntity call() {
            final Cursor _cursor = a_2.B(__db, _statement);
            try {
               final int _cursorIndexOfHomeworkTaskId = b_2.e(_cursor, "homework_task_id");
               final int _cursorIndexOfProjectName = b_2.e(_cursor, "project_name");
               final int _cursorIndexOfGroupName = b_2.e(_cursor, "group_name");
               final int _cursorIndexOfTaskTitle = b_2.e(_cursor, "task_title");
               final int _cursorIndexOfTaskDueTime = b_2.e(_cursor, "task_due_time");
               final int _cursorIndexOfTakeStatus = b_2.e(_cursor, "take_status");
               final int _cursorIndexOfTaskDescription = b_2.e(_cursor, "task_description");
               final HomeworkEntity _result;
               if (_cursor.moveToFirst()) {
                  final int _tmpHomeworkTaskId;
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
                  _result = new HomeworkEntity(_tmpHomeworkTaskId,_tmpProjectName,_tmpGroupName,_tmpTaskTitle,_tmpTaskDueTime,_tmpTakeStatus,_tmpTaskDescription);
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
   public Object clear(Continuation<? super Unit> $completion) {
      return j0_2.c(this.__db, new Callable<Unit>() {
         @Override
         public Unit call() {
            final f_2 _stmt = __homeworkClearStatement.a();
            __db.c();
            try {
               _stmt.v();
               __db.o();
               return Unit.INSTANCE;
            } finally {
               __db.l();
               __homeworkClearStatement.d(_stmt);
            }
         }
      }, $completion);
   }
}
