/*
 * Reads and writes the attendances_summary_daily table through Room. Each row holds a date with am
 * and pm text values. Saving and the delete-all go through CoroutinesRoom.execute with
 * inTransaction true, and the full-table read goes through the cancellable overload with false.
 * The constructor wires the insert adapter and the shared delete-all statement to the given
 * database. InsertDailyAttendanceCallable reaches back into this object's __db and __insertAdapter
 * to do the insert, so those fields must stay set and reachable from it.
 */
package app.data;

import android.database.Cursor;
import android.os.CancellationSignal;

import app.model.AttendanceSummaryDailyEntity;
import androidx.room.util.CursorUtil;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.CoroutinesRoom;
import androidx.room.util.DBUtil;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import androidx.room.RoomDatabase;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class DailyAttendanceDaoImpl extends SessionSource {
    public final RoomDatabase __db;
    public final InsertAdapter __insertAdapter;
    public final DeleteAllStatement deleteAllStatement;

    public static final class InsertAdapter extends EntityInsertionAdapter {
        public InsertAdapter(RoomDatabase database) {
            super(database);
        }

        @Override
        public final String createQuery() {
            // INSERT OR REPLACE overwrites a row whose key clashes with the new one rather than
            // failing. bind fills the three placeholders in the listed order.
            return "INSERT OR REPLACE INTO `attendances_summary_daily` (`date`,`am`,`pm`) VALUES (?,?,?)";
        }

        @Override
        public final void bind(SupportSQLiteStatement statement, Object obj) {
            // All three columns are nullable strings. A null field binds SQL NULL, and otherwise
            // the text is bound unchanged, so am = "x" goes to placeholder 2.
            AttendanceSummaryDailyEntity entity = (AttendanceSummaryDailyEntity) obj;
            if (entity.date == null) {
                statement.bindNull(1);
            } else {
                statement.bindString(1, entity.date);
            }
            if (entity.am == null) {
                statement.bindNull(2);
            } else {
                statement.bindString(2, entity.am);
            }
            if (entity.pm == null) {
                statement.bindNull(3);
            } else {
                statement.bindString(3, entity.pm);
            }
        }
    }

    public static final class EntityDeleteAdapter extends EntityDeletionOrUpdateAdapter {
        public EntityDeleteAdapter(RoomDatabase database) {
            super(database);
        }

        @Override
        public final String createQuery() {
            // Matches rows on date alone. A null date binds NULL, and because `date` = NULL is
            // never true in SQL, that delete removes nothing.
            return "DELETE FROM `attendances_summary_daily` WHERE `date` = ?";
        }

        @Override
        public final void bind(SupportSQLiteStatement statement, Object obj) {
            String date = ((AttendanceSummaryDailyEntity) obj).date;
            if (date == null) {
                statement.bindNull(1);
            } else {
                statement.bindString(1, date);
            }
        }
    }

    public DailyAttendanceDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertAdapter = new InsertAdapter(__db);
        // The delete adapter is created but never stored.
        new EntityDeleteAdapter(__db);
        this.deleteAllStatement = new DeleteAllStatement(__db);
    }

    @Override
    public final Object transaction(AttendanceSummaryDailyEntity entity, Continuation<? super Long> continuation) {
        AttendanceSummaryDailyEntity dailyAttendanceEntity = (AttendanceSummaryDailyEntity) entity;
        InsertDailyAttendanceCallable callable = new InsertDailyAttendanceCallable(this, dailyAttendanceEntity);
        return CoroutinesRoom.execute(this.__db, true, callable, continuation);
    }

    @Override
    public final Object clear(Continuation<? super Unit> continuation) {
        // A failure before setTransactionSuccessful rolls the delete back. The release in finally
        // returns the compiled statement for reuse either way.
        Callable<Unit> callable = new Callable<Unit>() {
            @Override
            public final Unit call() {
                SharedSQLiteStatement query = DailyAttendanceDaoImpl.this.deleteAllStatement;
                SupportSQLiteStatement _stmt = query.acquire();
                RoomDatabase db = DailyAttendanceDaoImpl.this.__db;
                db.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    db.endTransaction();
                    query.release(_stmt);
                }
            }
        };
        return CoroutinesRoom.execute(this.__db, true, callable, continuation);
    }

    @Override
    public final Object getAll(Continuation<? super List<AttendanceSummaryDailyEntity>> continuation) {
        // This is a zero-argument query over the whole table. RoomSQLiteQuery objects come from a
        // pool, so this one is released in the callable's finally block and must not be touched
        // after call returns.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM attendances_summary_daily", 0);
        CancellationSignal signal = new CancellationSignal();
        Callable<List<AttendanceSummaryDailyEntity>> callable = new Callable<List<AttendanceSummaryDailyEntity>>() {
            @Override
            public final List<AttendanceSummaryDailyEntity> call() {
                // Passing false means the cursor is not copied first. It is read row by row below
                // and closed in finally.
                Cursor cursor = DBUtil.query(DailyAttendanceDaoImpl.this.__db, statement, false, null);
                ArrayList<AttendanceSummaryDailyEntity> arrayList;
                try {
                    // Column positions are looked up once by name. The loop then reads by index
                    // and does not depend on the table's column order.
                    int _index = CursorUtil.getColumnIndex(cursor, "date");
                    int _index2 = CursorUtil.getColumnIndex(cursor, "am");
                    int _index3 = CursorUtil.getColumnIndex(cursor, "pm");
                    // The list is sized to the row count up front. An empty table yields an empty
                    // list, never null.
                    arrayList = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // Each column is checked with isNull before getString, so a stored NULL
                        // comes back as a Java null.
                        String date = cursor.isNull(_index) ? null : cursor.getString(_index);
                        String am = cursor.isNull(_index2) ? null : cursor.getString(_index2);
                        String pm = cursor.isNull(_index3) ? null : cursor.getString(_index3);
                        arrayList.add(new AttendanceSummaryDailyEntity(date, am, pm));
                    }
                } finally {
                    cursor.close();
                    statement.release();
                }
                return arrayList;
            }
        };
        return CoroutinesRoom.execute(this.__db, false, signal, callable, continuation);
    }

    /**
     * Deletes every daily row without condition. It is compiled once and shared through acquire
     * and release.
     */
    public static final class DeleteAllStatement extends SharedSQLiteStatement {
        @Override
        public final String createQuery() {
            return "DELETE FROM attendances_summary_daily";
        }

        protected DeleteAllStatement(RoomDatabase database) {
            super(database);
        }
    }
}
