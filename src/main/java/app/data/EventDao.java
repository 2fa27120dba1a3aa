/*
 * Gives coroutine and LiveData access to the events table: a lookup of one row by id, a full
 * listing, a bulk insert-or-replace and a delete of all rows. Reads bind a RoomSQLiteQuery and run
 * it through CoroutinesRoom.execute. Writes run inside a database transaction. The helper
 * callables and loaders in this package read the public __db and adapter fields directly, so they
 * all use the same database handle. Rows are mapped by column name, and DateConverter turns the
 * start and end strings into Date values.
 */
package app.data;

import android.database.Cursor;
import android.os.CancellationSignal;

import app.model.EventEntity;
import app.converters.DateConverter;
import kotlin.coroutines.Continuation;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import kotlin.Unit;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.lifecycle.LiveData;
import androidx.room.InvalidationTracker;
import java.util.List;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.text.ParseException;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Callable;

public final class EventDao extends AttendanceSource {
    /**
     * EventInsertAllCallable and EventListLoader open their transactions and cursors on this same
     * handle.
     */
    public final RoomDatabase __db;
    public final EventInsertionAdapter __insertAdapterOfEventEntity;
    /**
     * One compiled DELETE reused across calls. clear() acquires it and releases it around each
     * use.
     */
    public final EventDeleteAllStatement __preparedStmtOfDeleteAll;

    public EventDao(RoomDatabase appDatabase2) {
        this.__db = appDatabase2;
        this.__insertAdapterOfEventEntity = new EventInsertionAdapter(appDatabase2);
        new EventDeleteAdapter(appDatabase2);
        this.__preparedStmtOfDeleteAll = new EventDeleteAllStatement(appDatabase2);
    }

    @Override
    public final Object getById(final int i, Continuation<? super EventEntity> continuation) {
        // The query has one bind slot. The callable's finally block releases it, so each getById
        // call acquires a fresh one.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM events WHERE id = ?", 1);
        acquire.bindLong(1, i);
        // false means reads run without a transaction. The CancellationSignal lets a cancelled
        // coroutine stop the running query.
        return CoroutinesRoom.execute(this.__db, false, new CancellationSignal(), new Callable<EventEntity>() {
            @Override
            public EventEntity call() throws ParseException {
                String str;
                Cursor query = DBUtil.query(EventDao.this.__db, acquire, false, null);
                try {
                    int columnIndex = CursorUtil.getColumnIndex(query, "id");
                    int columnIndex2 = CursorUtil.getColumnIndex(query, "title");
                    int columnIndex3 = CursorUtil.getColumnIndex(query, "start");
                    int columnIndex4 = CursorUtil.getColumnIndex(query, "end");
                    int columnIndex5 = CursorUtil.getColumnIndex(query, "details");
                    int columnIndex6 = CursorUtil.getColumnIndex(query, "allDay");
                    EventEntity eventEntity = null;
                    // Only the first row is read. An id with no match leaves the result null.
                    if (query.moveToFirst()) {
                        int i2 = query.getInt(columnIndex);
                        String string = query.isNull(columnIndex2) ? null : query.getString(columnIndex2);
                        // A NULL column passes null to DateConverter.toDate. A string that cannot
                        // be parsed raises the ParseException declared on call.
                        Date date = DateConverter.toDate(query.isNull(columnIndex3) ? null : query.getString(columnIndex3));
                        if (query.isNull(columnIndex4)) {
                            str = null;
                        } else {
                            str = query.getString(columnIndex4);
                        }
                        Date date2 = DateConverter.toDate(str);
                        String string2 = query.isNull(columnIndex5) ? null : query.getString(columnIndex5);
                        // Booleans are stored as integers, so any non-zero value, such as 1, reads
                        // as true.
                        boolean z = query.getInt(columnIndex6) != 0;
                        eventEntity = new EventEntity(i2, string, date, date2, string2, z);
                    }
                    return eventEntity;
                } finally {
                    query.close();
                    acquire.release();
                }
            }
        }, continuation);
    }

    @Override
    public final Object clear(Continuation<? super Unit> continuation) {
        // true marks this as a write, run through Room's transaction executor.
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                SupportSQLiteStatement acquire = EventDao.this.__preparedStmtOfDeleteAll.acquire();
                EventDao.this.__db.beginTransaction();
                try {
                    acquire.executeUpdateDelete();
                    // If executeUpdateDelete throws, this is skipped and endTransaction rolls the
                    // delete back.
                    EventDao.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    EventDao.this.__db.endTransaction();
                    // Released after endTransaction, in the finally block, so the shared statement
                    // is returned even when the delete fails.
                    EventDao.this.__preparedStmtOfDeleteAll.release(acquire);
                }
            }
        }, continuation);
    }

    @Override
    public final LiveData<List<EventEntity>> observeAll() {
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM events", 0);
        InvalidationTracker tracker = this.__db.getInvalidationTracker();
        String[] tableNames = {"events"};
        EventListLoader eventListLoader = new EventListLoader(this, acquire);
        // The LiveData re-runs EventListLoader each time the events table is invalidated. The
        // query is not released here because the loader reuses it on every reload.
        return tracker.createLiveData(tableNames, false, eventListLoader);
    }

    @Override
    public final Object getAll(Continuation<? super List<EventEntity>> continuation) {
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM events", 0);
        CancellationSignal signal = new CancellationSignal();
        EventQueryCallable allEventsLoader = new EventQueryCallable(this, acquire);
        // A new query is acquired on each getAll call and passed to the callable, which runs under
        // a cancellable signal.
        return CoroutinesRoom.execute(this.__db, false, signal, allEventsLoader, continuation);
    }

    @Override
    public final Object insert(List<EventEntity> events, Continuation<? super Unit> continuation) {
        // Write mode with no cancellation signal. EventInsertAllCallable writes the whole list in
        // one transaction.
        return CoroutinesRoom.execute(this.__db, true, new EventInsertAllCallable(this, events), continuation);
    }
}
