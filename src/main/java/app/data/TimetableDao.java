package app.data;

import android.database.Cursor;
import android.os.CancellationSignal;

import app.model.TimetableEntity;
import coroutines.Continuation;
import cursorutil.ColumnIndexHelper;
import dbutil.CursorHelper;
import lang.Unit;
import room.AppDatabase2;
import room.RoomStatement;
import roomcoroutines.CoroutineRoomHelper;
import sqlite.SqliteStatement;

import java.util.ArrayList;
import java.util.List;

public final class TimetableDao extends BaseDao {
  public final AppDatabase2 database;

  public final TimetableInsertAdapter insertAdapter;

  public final TimetableClearQuery clearAdapter;

  public TimetableDao(final AppDatabase2 database) {
     this.database = database;
     this.insertAdapter = new TimetableInsertAdapter(database);
     // The delete adapter is built but never kept.
     new TimetableDeleteAdapter(database);
     this.clearAdapter = new TimetableClearQuery(database);
  }

  @Override
   public Object clear(Continuation<? super Unit> continuation) {
      return CoroutineRoomHelper.execute(
              database,
              () -> {
                 SqliteStatement statement = clearAdapter.acquire();
                 database.beginTransaction();
                 try {
                    statement.executeUpdateDelete();
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                 } finally {
                    database.endTransaction();
                    clearAdapter.release(statement);
                 }
              },
              continuation
      );
   }

  @Override
   public Object getAll(Continuation<? super List<TimetableEntity>> continuation) {
     RoomStatement statement = RoomStatement.acquire(0, "SELECT * FROM timetables ORDER BY lesson_start_time ASC");
      return CoroutineRoomHelper.query(
              database,
              new CancellationSignal(),
              () -> {
                 Cursor cursor = CursorHelper.query(database, statement);
                 try {
                    int startIndex = ColumnIndexHelper.getColumnIndexOrThrow(cursor, "lesson_start_time");
                    int endIndex = ColumnIndexHelper.getColumnIndexOrThrow(cursor, "lesson_end_time");
                    int roomIndex = ColumnIndexHelper.getColumnIndexOrThrow(cursor, "room_name");
                    int subjectIndex = ColumnIndexHelper.getColumnIndexOrThrow(cursor, "subject_name");
                    int teacherIndex = ColumnIndexHelper.getColumnIndexOrThrow(cursor, "teacher_name");
                    int lessonIdIndex = ColumnIndexHelper.getColumnIndexOrThrow(cursor, "lesson_id");

                    ArrayList<TimetableEntity> tempList = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                       TimetableEntity entity = new TimetableEntity(
                               cursor.isNull(startIndex) ? null : cursor.getString(startIndex),
                               cursor.isNull(endIndex) ? null : cursor.getString(endIndex),
                               cursor.isNull(roomIndex) ? null : cursor.getString(roomIndex),
                               cursor.isNull(subjectIndex) ? null : cursor.getString(subjectIndex),
                               cursor.isNull(teacherIndex) ? null : cursor.getString(teacherIndex),
                               cursor.getInt(lessonIdIndex)
                       );
                       tempList.add(entity);
                    }
                    return tempList;
                 } finally {
                    cursor.close();
                    statement.release();
                 }
              },
              continuation
      );
   }

}
