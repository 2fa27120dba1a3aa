/*
 * Provides suspend-style access to the choose_schools table; each method passes a callable and the
 * caller's continuation to CoroutinesRoom.execute. insert looks schools up by a name pattern
 * through SchoolInfoLoader. deleteAll empties the table with the shared SchoolClearQuery
 * statement, and getAll maps every row to a ChooseSchoolEntity. updateAll upserts a list through
 * InsertSchoolListCallable. The helper callables read the public database and insertAdapter
 * fields, and writing methods pass true for the transaction flag while reading ones pass false.
 */
package app.data;

import android.database.Cursor;
import android.os.CancellationSignal;

import app.model.ChooseSchoolEntity;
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
import java.util.concurrent.Callable;

public final class SchoolDao extends NoteSource {
  public final RoomDatabase database;

  public final SchoolInsertAdapter insertAdapter;

  public final SchoolClearQuery clearAdapter;

  public SchoolDao(final RoomDatabase database) {
     super();
     this.database = database;
     this.insertAdapter = new SchoolInsertAdapter(database);
     // The delete adapter is built but never kept.
     new SchoolDeleteAdapter(database);
     this.clearAdapter = new SchoolClearQuery(database);
  }

  @Override
   public Object insert(String searchText, Continuation<? super ChooseSchoolEntity> $completion) {
      // insert runs a SELECT that matches searchText with LIKE, so callers supply their own
      // wildcards. For example, "%oak%" matches "Oak Hill", while "oak" matches only a name equal
      // to oak, ignoring ASCII case.
      final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM choose_schools WHERE school_name LIKE ?", 1);
      // A null search text binds SQL NULL, and LIKE NULL is never true, so no schools are found.
      if (searchText == null) {
         statement.bindNull(1);
      } else {
         statement.bindString(1, searchText);
      }
      // The pooled query is handed on to SchoolInfoLoader and is not released in this method.
      return CoroutinesRoom.execute(
              this.database, false,
              new CancellationSignal(),
              new SchoolInfoLoader(this, statement),
              $completion
      );
   }

   @Override
   public Object deleteAll(Continuation<? super Unit> $completion) {
      // The shared statement is captured in a local variable so the anonymous callable can use it.
      final SchoolClearQuery _adapter = this.clearAdapter;
      return CoroutinesRoom.execute(
              this.database, true,
              (Callable<Unit>)new Callable() {
                 public final java.lang.Object call() {
                    // acquire returns the shared compiled DELETE, and release in the finally block
                    // makes it available to the next deleteAll.
                    final SupportSQLiteStatement _stmt = _adapter.acquire();
                    final RoomDatabase _db = SchoolDao.this.database;
                    // If the delete throws, the transaction ends without being marked successful
                    // and is rolled back.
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
      // The query has no parameters, so 0 bind slots are reserved; this query object is released
      // inside the callable after reading.
      final RoomSQLiteQuery tag = RoomSQLiteQuery.acquire("SELECT * FROM choose_schools", 0);
      return CoroutinesRoom.execute(
              this.database, false,
              new CancellationSignal(),
              new Callable() {
                 public final java.lang.Object call() {
                    final RoomDatabase db = SchoolDao.this.database;
                    final RoomSQLiteQuery statement = tag;
                    final Cursor cursor = DBUtil.query(db, statement, false, null);

                    Object result;
                    try {
                       // Column indexes are resolved by name once per call, so a renamed column
                       // throws here instead of misreading data.
                       int schoolNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "school_name");
                       int addressLine = CursorUtil.getColumnIndexOrThrow(cursor, "school_address_line1");
                       int schoolCityIndex = CursorUtil.getColumnIndexOrThrow(cursor, "school_city");
                       int schoolPcIndex = CursorUtil.getColumnIndexOrThrow(cursor, "school_postcode");
                       int schoolLoginIndex = CursorUtil.getColumnIndexOrThrow(cursor, "school_login_name");

                       // The list is sized to the row count; an empty table gives an empty list.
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


   @Override
   public Object updateAll(List<ChooseSchoolEntity> schools, Continuation<? super Unit> $completion) {
      // InsertSchoolListCallable inserts with OR REPLACE, so rows with a conflicting key are
      // replaced and new ones are added. Stored rows that are absent from the list remain in the
      // table.
      return CoroutinesRoom.execute(this.database, true, new InsertSchoolListCallable(this, schools), $completion);
   }
}
