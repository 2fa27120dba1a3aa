package app.data;

import android.database.Cursor;
import android.os.CancellationSignal;

import app.model.AttendanceSummaryDailyEntity;
import columns.ColumnIndexHelper;
import continuations.TaskContinuation;
import coroutines.CoroutineRoomHelper;
import cursors.CursorHelper;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import persistence.AppDatabase2;
import persistence.EntityInsertAdapter;
import persistence.RoomStatement;
import persistence.SharedDeleteQuery;
import sqlite.SqliteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class DailyAttendanceDaoImpl extends DailyAttendanceDao {
    public final AppDatabase2 __db;
    public final InsertAdapter __insertAdapter;
    public final DeleteAllStatement deleteAllStatement;

    public static final class InsertAdapter extends EntityInsertAdapter {
        public InsertAdapter(AppDatabase2 database) {
            super(database, 1);
        }

        @Override
        public final String createQuery() {
            return "INSERT OR REPLACE INTO `attendances_summary_daily` (`date`,`am`,`pm`) VALUES (?,?,?)";
        }

        @Override
        public final void bind(SqliteStatement statement, Object obj) {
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

    public static final class EntityDeleteAdapter extends EntityInsertAdapter {
        public EntityDeleteAdapter(AppDatabase2 database) {
            super(database, 0);
        }

        @Override
        public final String createQuery() {
            return "DELETE FROM `attendances_summary_daily` WHERE `date` = ?";
        }

        @Override
        public final void bind(SqliteStatement statement, Object obj) {
            String date = ((AttendanceSummaryDailyEntity) obj).date;
            if (date == null) {
                statement.bindNull(1);
            } else {
                statement.bindString(1, date);
            }
        }
    }

    public DailyAttendanceDaoImpl(AppDatabase2 __db) {
        this.__db = __db;
        this.__insertAdapter = new InsertAdapter(__db);
        // The delete adapter is created but never stored.
        new EntityDeleteAdapter(__db);
        this.deleteAllStatement = new DeleteAllStatement(__db);
    }

    @Override
    public final Object transaction(Object entity, TaskContinuation continuation) {
        AttendanceSummaryDailyEntity dailyAttendanceEntity = (AttendanceSummaryDailyEntity) entity;
        InsertDailyAttendanceCallable callable = new InsertDailyAttendanceCallable(this, dailyAttendanceEntity);
        return CoroutineRoomHelper.executeInTransaction(this.__db, callable, continuation);
    }

    @Override
    public final Object clear(Continuation<? super Unit> continuation) {
        Callable<Unit> callable = new Callable<Unit>() {
            @Override
            public final Unit call() {
                SharedDeleteQuery query = DailyAttendanceDaoImpl.this.deleteAllStatement;
                SqliteStatement _stmt = query.acquire();
                AppDatabase2 db = DailyAttendanceDaoImpl.this.__db;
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
        return CoroutineRoomHelper.executeInTransaction(this.__db, callable, continuation);
    }

    @Override
    public final Object getAll(Continuation<? super List<AttendanceSummaryDailyEntity>> continuation) {
        RoomStatement statement = RoomStatement.acquire(0, "SELECT * FROM attendances_summary_daily");
        CancellationSignal signal = new CancellationSignal();
        Callable<List<AttendanceSummaryDailyEntity>> callable = new Callable<List<AttendanceSummaryDailyEntity>>() {
            @Override
            public final List<AttendanceSummaryDailyEntity> call() {
                Cursor cursor = CursorHelper.query(DailyAttendanceDaoImpl.this.__db, statement);
                ArrayList<AttendanceSummaryDailyEntity> arrayList;
                try {
                    int _index = ColumnIndexHelper.getColumnIndex(cursor, "date");
                    int _index2 = ColumnIndexHelper.getColumnIndex(cursor, "am");
                    int _index3 = ColumnIndexHelper.getColumnIndex(cursor, "pm");
                    arrayList = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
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
        return CoroutineRoomHelper.execute(this.__db, signal, callable, continuation);
    }

    public static final class DeleteAllStatement extends SharedDeleteQuery {
        @Override
        public final String createQuery() {
            return "DELETE FROM attendances_summary_daily";
        }

        protected DeleteAllStatement(AppDatabase2 database) {
            super(database);
        }
    }
}
