package app.data;

import android.os.CancellationSignal;

import app.model.AttendanceSummaryEntity;
import app.repositories.FetchAttendanceSummaryContinuation;
import continuations.TaskContinuation;
import coroutines.CoroutineRoomHelper;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import persistence.AppDatabase2;
import persistence.EntityInsertAdapter;
import persistence.RoomStatement;
import persistence.SharedDeleteQuery;
import sqlite.SqliteStatement;

import java.util.concurrent.Callable;

public final class AttendanceSummaryDaoImpl extends AttendanceSummaryDao {
    public final AppDatabase2 __db;
    public final InsertAdapter __insertAdapter;
    public final DeleteAllStatement deleteAllStatement;

    public static final class InsertAdapter extends EntityInsertAdapter {
        public InsertAdapter(AppDatabase2 database) {
            super(database, 1);
        }

        @Override
        public final String createQuery() {
            return "INSERT OR REPLACE INTO `attendances_summary` (`month`,`present`,`authorised`,`unauthorised`) VALUES (?,?,?,?)";
        }

        @Override
        public final void bind(SqliteStatement statement, Object obj) {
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

    public static final class EntityDeleteAdapter extends EntityInsertAdapter {
        public EntityDeleteAdapter(AppDatabase2 database) {
            super(database, 0);
        }

        @Override
        public final String createQuery() {
            return "DELETE FROM `attendances_summary` WHERE `month` = ?";
        }

        @Override
        public final void bind(SqliteStatement statement, Object obj) {
            String month = ((AttendanceSummaryEntity) obj).month;
            if (month == null) {
                statement.bindNull(1);
            } else {
                statement.bindString(1, month);
            }
        }
    }

    public AttendanceSummaryDaoImpl(AppDatabase2 __db) {
        this.__db = __db;
        this.__insertAdapter = new InsertAdapter(__db);
        // The delete adapter is created but never stored.
        new EntityDeleteAdapter(__db);
        this.deleteAllStatement = new DeleteAllStatement(__db);
    }

    @Override
    public final Object transaction(Object entity, TaskContinuation continuation) {
        AttendanceSummaryEntity attendanceSummaryEntity = (AttendanceSummaryEntity) entity;
        InsertRowCallable callable = new InsertRowCallable(this, attendanceSummaryEntity);
        return CoroutineRoomHelper.executeInTransaction(this.__db, callable, continuation);
    }

    @Override
    public final Object clear(Continuation<? super Unit> continuation) {
        Callable<Unit> callable = new Callable<Unit>() {
            @Override
            public final Unit call() {
                SharedDeleteQuery query = AttendanceSummaryDaoImpl.this.deleteAllStatement;
                SqliteStatement _stmt = query.acquire();
                AppDatabase2 db = AttendanceSummaryDaoImpl.this.__db;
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
    public final Object insert(FetchAttendanceSummaryContinuation attendanceSummaryDEO) {
        RoomStatement statement = RoomStatement.acquire(0, "SELECT * FROM attendances_summary");
        CancellationSignal signal = new CancellationSignal();
        AttendanceSummaryQueryCallable callable = new AttendanceSummaryQueryCallable(this, statement);
        return CoroutineRoomHelper.execute(this.__db, signal, callable, attendanceSummaryDEO);
    }

    public static final class DeleteAllStatement extends SharedDeleteQuery {
        @Override
        public final String createQuery() {
            return "DELETE FROM attendances_summary";
        }

        protected DeleteAllStatement(AppDatabase2 database) {
            super(database);
        }
    }
}
