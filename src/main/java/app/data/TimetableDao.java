/*
 * Gives suspend-style access to the timetables table. clear empties it through the shared
 * TimetableClearQuery, and getAll returns all lessons ordered by start time. insertAll upserts a
 * list through InsertTimetableListCallable, which reads this class's database and insertAdapter
 * fields. Every method hands its work and the caller's continuation to CoroutinesRoom.execute,
 * with true for the transaction flag on writes and false on the read.
 */
package app.data;

import android.database.Cursor;
import android.os.CancellationSignal;

import app.model.TimetableEntity;
import kotlin.coroutines.Continuation;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import kotlin.Unit;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.CoroutinesRoom;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

public final class TimetableDao extends ClassSource {
  public final RoomDatabase database;

  public final TimetableInsertAdapter insertAdapter;

  public final TimetableClearQuery clearAdapter;

  public TimetableDao(final RoomDatabase database) {
     this.database = database;
     this.insertAdapter = new TimetableInsertAdapter(database);
     // The delete adapter is built but never kept.
     new TimetableDeleteAdapter(database);
     this.clearAdapter = new TimetableClearQuery(database);
  }

  @Override
   public Object clear(Continuation<? super Unit> continuation) {
      return CoroutinesRoom.execute(
              database, true,
              () -> {
                 // The shared statement is acquired on each call and given back in finally, so
                 // repeated clears reuse one compiled DELETE.
                 SupportSQLiteStatement statement = clearAdapter.acquire();
                 database.beginTransaction();
                 try {
                    // If this throws before setTransactionSuccessful, endTransaction rolls the
                    // delete back and the table is left as it was.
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
     // Start times are bound as strings by the insert adapter, so the order follows text
     // comparison: "09:00" sorts before "10:30", but "9:00" sorts after it. The query reserves 0
     // bind slots.
     RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM timetables ORDER BY lesson_start_time ASC", 0);
      return CoroutinesRoom.execute(
              database, false,
              new CancellationSignal(),
              () -> {
                 // The cursor is read in place without a copy, and it is closed in finally
                 // together with releasing the pooled query.
                 Cursor cursor = DBUtil.query(database, statement, false, null);
                 try {
                    // Indexes are looked up by name, so a missing column throws before any row is
                    // read.
                    int startIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lesson_start_time");
                    int endIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lesson_end_time");
                    int roomIndex = CursorUtil.getColumnIndexOrThrow(cursor, "room_name");
                    int subjectIndex = CursorUtil.getColumnIndexOrThrow(cursor, "subject_name");
                    int teacherIndex = CursorUtil.getColumnIndexOrThrow(cursor, "teacher_name");
                    int lessonIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lesson_id");

                    // The list is sized to the row count; an empty table yields an empty list.
                    ArrayList<TimetableEntity> tempList = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                       // The five nullable text columns map to null when NULL. lesson_id is read
                       // as an int and passed as the last constructor argument, matching the
                       // insert adapter's column order.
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


  @Override
   public Object insertAll(List<TimetableEntity> lessons, Continuation<? super Unit> continuation) {
      // The callable inserts every lesson in one transaction with OR REPLACE, so a lesson whose
      // key already exists is overwritten; insertAll does not clear existing rows first.
      return CoroutinesRoom.execute(database, true, new InsertTimetableListCallable(this, lessons), continuation);
   }
}
