/*
 * Reads and writes the attendances_summary table through Room as suspending calls that saves one
 * monthly row, empties the table, and reads all rows back. The constructor builds an insert
 * adapter and a shared delete-all statement against the given database, and both are reused across
 * calls. Each operation is wrapped in a Callable and run by CoroutinesRoom.execute. Writes pass
 * true so Room runs them inside a transaction, while the read passes false plus a
 * CancellationSignal. Row insertion and row mapping are handed to InsertRowCallable and
 * MonthSummaryQueryCallable, which receive this object.
 */
package app.data;

import android.os.CancellationSignal;

import app.model.AttendanceSummaryEntity;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.CoroutinesRoom;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import androidx.room.RoomDatabase;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

public final class AttendanceSummaryDaoImpl extends ReportSource {
    public final RoomDatabase __db;
    public final InsertAdapter __insertAdapter;
    public final DeleteAllStatement deleteAllStatement;

    public static final class InsertAdapter extends EntityInsertionAdapter {
        public InsertAdapter(RoomDatabase database) {
            super(database);
        }

        @Override
        public final String createQuery() {
            // INSERT OR REPLACE makes a row whose key clashes with a stored one overwrite it
            // instead of raising a constraint error. bind fills the four placeholders in the
            // listed column order.
            return "INSERT OR REPLACE INTO `attendances_summary` (`month`,`present`,`authorised`,`unauthorised`) VALUES (?,?,?,?)";
        }

        @Override
        public final void bind(SupportSQLiteStatement statement, Object obj) {
            // Each boxed field binds SQL NULL when null. Otherwise the Integer is unboxed and
            // bound as a long, so present = 18 puts 18 in placeholder 2. Placeholder indexes are
            // 1-based and must match the column order in createQuery.
            AttendanceSummaryEntity entity = (AttendanceSummaryEntity) obj;
            if (entity.month == null) {
                statement.bindNull(1);
            } else {
                statement.bindString(1, entity.month);
            }
            if (entity.present == null) {
                statement.bindNull(2);
            } else {
                statement.bindLong(2, entity.present.intValue());
            }
            if (entity.authorised == null) {
                statement.bindNull(3);
            } else {
                statement.bindLong(3, entity.authorised.intValue());
            }
            if (entity.unauthorised == null) {
                statement.bindNull(4);
            } else {
                statement.bindLong(4, entity.unauthorised.intValue());
            }
        }
    }

    public static final class EntityDeleteAdapter extends EntityDeletionOrUpdateAdapter {
        public EntityDeleteAdapter(RoomDatabase database) {
            super(database);
        }

        @Override
        public final String createQuery() {
            // Deletes by month alone, because bind supplies only that field.
            return "DELETE FROM `attendances_summary` WHERE `month` = ?";
        }

        @Override
        public final void bind(SupportSQLiteStatement statement, Object obj) {
            String month = ((AttendanceSummaryEntity) obj).month;
            if (month == null) {
                statement.bindNull(1);
            } else {
                statement.bindString(1, month);
            }
        }
    }

    /**
     * Callers must pass the database that owns the attendances_summary table. Only the insert
     * adapter and the delete-all statement are kept as fields.
     */
    public AttendanceSummaryDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertAdapter = new InsertAdapter(__db);
        // The delete adapter is created but never stored.
        new EntityDeleteAdapter(__db);
        this.deleteAllStatement = new DeleteAllStatement(__db);
    }

    @Override
    public final Object transaction(AttendanceSummaryEntity entity, Continuation<? super Long> continuation) {
        AttendanceSummaryEntity attendanceSummaryEntity = (AttendanceSummaryEntity) entity;
        InsertRowCallable callable = new InsertRowCallable(this, attendanceSummaryEntity);
        return CoroutinesRoom.execute(this.__db, true, callable, continuation);
    }

    @Override
    public final Object clear(Continuation<? super Unit> continuation) {
        // The shared statement is acquired inside the callable, on Room's executor. It is released
        // in finally, so the next clear call can reuse the compiled statement even if this delete
        // throws.
        Callable<Unit> callable = new Callable<Unit>() {
            @Override
            public final Unit call() {
                SharedSQLiteStatement query = AttendanceSummaryDaoImpl.this.deleteAllStatement;
                SupportSQLiteStatement _stmt = query.acquire();
                RoomDatabase db = AttendanceSummaryDaoImpl.this.__db;
                // If executeUpdateDelete throws, setTransactionSuccessful is skipped and
                // endTransaction rolls the delete back, leaving every row in place.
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
    public final Object insert(Continuation<? super AttendanceSummaryEntity> attendanceSummaryDEO) {
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM attendances_summary", 0);
        CancellationSignal signal = new CancellationSignal();
        MonthSummaryQueryCallable callable = new MonthSummaryQueryCallable(this, statement);
        return CoroutinesRoom.execute(this.__db, false, signal, callable, attendanceSummaryDEO);
    }

    /**
     * A table-wide delete used by clear. As a SharedSQLiteStatement it is compiled once, handed
     * out by acquire and taken back by release.
     */
    public static final class DeleteAllStatement extends SharedSQLiteStatement {
        @Override
        public final String createQuery() {
            return "DELETE FROM attendances_summary";
        }

        protected DeleteAllStatement(RoomDatabase database) {
            super(database);
        }
    }
}
