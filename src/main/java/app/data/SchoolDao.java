package app.data;

import android.database.Cursor;
import android.os.CancellationSignal;

import app.model.ChooseSchoolEntity;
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
import java.util.concurrent.Callable;

public final class SchoolDao extends NoteSource {
  public final AppDatabase2 database;

  public final SchoolInsertAdapter insertAdapter;

  public final SchoolClearQuery clearAdapter;

  public SchoolDao(final AppDatabase2 database) {
     super();
     this.database = database;
     this.insertAdapter = new SchoolInsertAdapter(database);
     // The delete adapter is built but never kept.
     new SchoolDeleteAdapter(database);
     this.clearAdapter = new SchoolClearQuery(database);
  }

  @Override
   public Object searchSchools(String searchText, SearchSchoolsContinuation $completion) {
      final RoomStatement statement = RoomStatement.acquire(1, "SELECT * FROM choose_schools WHERE school_name LIKE ?");
      if (searchText == null) {
         statement.bindNull(1);
      } else {
         statement.bindString(1, searchText);
      }
      return CoroutineRoomHelper.query(
              this.database,
              new CancellationSignal(),
              new SchoolSearchQueryCallable(this, statement),
              $completion
      );
   }

   @Override
   public Object clear(Continuation<? super Unit> $completion) {
      final SchoolClearQuery _adapter = this.clearAdapter;
      return CoroutineRoomHelper.execute(
              this.database,
              (Callable<?>)new Callable() {
                 public final java.lang.Object call() {
                    final SqliteStatement _stmt = _adapter.acquire();
                    final AppDatabase2 _db = SchoolDao.this.database;
                    _db.beginTransaction();
                    try {
                       _stmt.executeUpdateDelete();
                       _db.setTransactionSuccessful();
                       return Unit.INSTANCE;
                    } finally {
                       _db.endTransaction();
                       _adapter.release(_stmt);
                    }
                 }
              },
              $completion
      );
   }

  @Override
   public Object getAll(Continuation<? super List<ChooseSchoolEntity>> completion) {
      final RoomStatement tag = RoomStatement.acquire(0, "SELECT * FROM choose_schools");
      return CoroutineRoomHelper.query(
              this.database,
              new CancellationSignal(),
              new Callable() {
                 public final java.lang.Object call() {
                    final AppDatabase2 db = SchoolDao.this.database;
                    final RoomStatement statement = tag;
                    final Cursor cursor = CursorHelper.query(db, statement);

                    Object result;
                    try {
                       int schoolNameIndex = ColumnIndexHelper.getColumnIndexOrThrow(cursor, "school_name");
                       int addressLine = ColumnIndexHelper.getColumnIndexOrThrow(cursor, "school_address_line1");
                       int schoolCityIndex = ColumnIndexHelper.getColumnIndexOrThrow(cursor, "school_city");
                       int schoolPcIndex = ColumnIndexHelper.getColumnIndexOrThrow(cursor, "school_postcode");
                       int schoolLoginIndex = ColumnIndexHelper.getColumnIndexOrThrow(cursor, "school_login_name");

                       List schoolList = new ArrayList(cursor.getCount());

                       while (cursor.moveToNext()) {
                          ChooseSchoolEntity schoolItem = new ChooseSchoolEntity(
                                  cursor.isNull(schoolNameIndex) ? null : cursor.getString(schoolNameIndex),
                                  cursor.isNull(addressLine) ? null : cursor.getString(addressLine),
                                  cursor.isNull(schoolCityIndex) ? null : cursor.getString(schoolCityIndex),
                                  cursor.isNull(schoolPcIndex) ? null : cursor.getString(schoolPcIndex),
                                  cursor.isNull(schoolLoginIndex) ? null : cursor.getString(schoolLoginIndex)
                          );
                          schoolList.add(schoolItem);
                       }

                       result = schoolList;
                    } finally {
                       cursor.close();
                       statement.release();
                    }
                    return result;
                 }
              },
              completion
      );
   }

}
