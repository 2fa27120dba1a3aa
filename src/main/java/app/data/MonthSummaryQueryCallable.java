package app.data;

import android.database.Cursor;

import app.model.AttendanceSummaryEntity;
import cursorutil.ColumnIndexHelper;
import dbutil.CursorHelper;
import room.AppDatabase2;
import room.RoomStatement;

import java.util.concurrent.Callable;

public final class MonthSummaryQueryCallable implements Callable<AttendanceSummaryEntity> {
  public final AttendanceSummaryDaoImpl dao;

  public final RoomStatement statement;

  public MonthSummaryQueryCallable(AttendanceSummaryDaoImpl dao, RoomStatement statement) {
     this.dao = dao;
     this.statement = statement;
  }

  public final AttendanceSummaryEntity call() {
     AppDatabase2 database = this.dao.database;
     RoomStatement query = this.statement;
     Cursor cursor = CursorHelper.query(database, query);

     AttendanceSummaryEntity result;
     try {
        int monthIndex = ColumnIndexHelper.getColumnIndexOrThrow(cursor, "month");
        int presentIndex = ColumnIndexHelper.getColumnIndexOrThrow(cursor, "present");
        int authorisedIndex = ColumnIndexHelper.getColumnIndexOrThrow(cursor, "authorised");
        int unauthorisedIndex = ColumnIndexHelper.getColumnIndexOrThrow(cursor, "unauthorised");
        AttendanceSummaryEntity entity;
        if (cursor.moveToFirst()) {
           String month;
           if (cursor.isNull(monthIndex)) {
              month = null;
           } else {
              month = cursor.getString(monthIndex);
           }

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
