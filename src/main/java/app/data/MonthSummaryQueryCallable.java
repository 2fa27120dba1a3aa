/*
 * Reads at most one attendance summary row from a bound query on AttendanceSummaryDaoImpl's
 * database. It returns that row as an AttendanceSummaryEntity, or null when the query yields no
 * rows. The count columns are read as nullable Integers, so a NULL in the table stays
 * distinguishable from zero. The cursor and pooled query are released in a finally block.
 */
package app.data;

import android.database.Cursor;

import app.model.AttendanceSummaryEntity;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import java.util.concurrent.Callable;

public final class MonthSummaryQueryCallable implements Callable<AttendanceSummaryEntity> {
  public final AttendanceSummaryDaoImpl dao;

  public final RoomSQLiteQuery statement;

  public MonthSummaryQueryCallable(AttendanceSummaryDaoImpl dao, RoomSQLiteQuery statement) {
     this.dao = dao;
     this.statement = statement;
  }

  public final AttendanceSummaryEntity call() {
     RoomDatabase database = this.dao.__db;
     RoomSQLiteQuery query = this.statement;
     Cursor cursor = DBUtil.query(database, query, false, null);

     AttendanceSummaryEntity result;
     try {
        int monthIndex = CursorUtil.getColumnIndexOrThrow(cursor, "month");
        int presentIndex = CursorUtil.getColumnIndexOrThrow(cursor, "present");
        int authorisedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "authorised");
        int unauthorisedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "unauthorised");
        AttendanceSummaryEntity entity;
        // Only the first row is used and any further rows are ignored; an empty cursor makes
        // moveToFirst return false, so the result is null.
        if (cursor.moveToFirst()) {
           String month;
           if (cursor.isNull(monthIndex)) {
              month = null;
           } else {
              month = cursor.getString(monthIndex);
           }

           // isNull is checked first because getInt returns a plain int and cannot report NULL; a
           // NULL present column therefore yields null here rather than a number.
           Integer present;
           if (cursor.isNull(presentIndex)) {
              present = null;
           } else {
              present = cursor.getInt(presentIndex);
           }

           Integer authorised;
           if (cursor.isNull(authorisedIndex)) {
              authorised = null;
           } else {
              authorised = cursor.getInt(authorisedIndex);
           }

           Integer unauthorised;
           if (cursor.isNull(unauthorisedIndex)) {
              unauthorised = null;
           } else {
              unauthorised = cursor.getInt(unauthorisedIndex);
           }

           entity = new AttendanceSummaryEntity(month, present, authorised, unauthorised);
        } else {
           entity = null;
        }

        result = entity;
     } finally {
        cursor.close();
        query.release();
     }

     return result;
  }
}
