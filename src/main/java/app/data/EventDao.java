package app.data;

import android.database.Cursor;
import android.os.CancellationSignal;

import app.model.EventEntity;
import app.repositories.GetLocalEventsByPeriodContinuation;
import converters.DateConverter;
import coroutines.Continuation;
import cursorutil.ColumnIndexHelper;
import dbutil.CursorHelper;
import lang.Unit;
import roomcoroutines.CoroutineRoomHelper;
import roomdb.AppDatabase2;
import roomdb.RoomStatement;
import roomdb.Tracker;
import roomdb.TrackingLiveData;
import sqlitedb.SqliteStatement;

import java.text.ParseException;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Callable;

public final class EventDao extends IEventDao {
    public final AppDatabase2 __db;
    public final EventInsertionAdapter __insertAdapterOfEventEntity;
    public final EventDeleteAllStatement __preparedStmtOfDeleteAll;

    public EventDao(AppDatabase2 appDatabase2) {
        this.__db = appDatabase2;
        this.__insertAdapterOfEventEntity = new EventInsertionAdapter(appDatabase2);
        new EventDeleteAdapter(appDatabase2);
        this.__preparedStmtOfDeleteAll = new EventDeleteAllStatement(appDatabase2);
    }

    @Override
    public final Object getById(final int i, Continuation<? super EventEntity> continuation) {
        final RoomStatement acquire = RoomStatement.acquire(1, "SELECT * FROM events WHERE id = ?");
        acquire.bindLong(1, i);
        return CoroutineRoomHelper.execute(this.__db, new CancellationSignal(), new Callable<EventEntity>() {
            @Override
            public EventEntity call() throws ParseException {
                String str;
                Cursor query = CursorHelper.query(EventDao.this.__db, acquire);
                try {
                    int columnIndex = ColumnIndexHelper.getColumnIndex(query, "id");
                    int columnIndex2 = ColumnIndexHelper.getColumnIndex(query, "title");
                    int columnIndex3 = ColumnIndexHelper.getColumnIndex(query, "start");
                    int columnIndex4 = ColumnIndexHelper.getColumnIndex(query, "end");
                    int columnIndex5 = ColumnIndexHelper.getColumnIndex(query, "details");
                    int columnIndex6 = ColumnIndexHelper.getColumnIndex(query, "allDay");
                    EventEntity eventEntity = null;
                    if (query.moveToFirst()) {
                        int i2 = query.getInt(columnIndex);
                        String string = query.isNull(columnIndex2) ? null : query.getString(columnIndex2);
                        Date date = DateConverter.toDate(query.isNull(columnIndex3) ? null : query.getString(columnIndex3));
                        if (query.isNull(columnIndex4)) {
                            str = null;
                        } else {
                            str = query.getString(columnIndex4);
                        }
                        Date date2 = DateConverter.toDate(str);
                        String string2 = query.isNull(columnIndex5) ? null : query.getString(columnIndex5);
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
        return CoroutineRoomHelper.executeInTransaction(this.__db, new Callable<Unit>() {
            @Override
            public Unit call() {
                SqliteStatement acquire = EventDao.this.__preparedStmtOfDeleteAll.acquire();
                EventDao.this.__db.beginTransaction();
                try {
                    acquire.executeUpdateDelete();
                    EventDao.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    EventDao.this.__db.endTransaction();
                    EventDao.this.__preparedStmtOfDeleteAll.release(acquire);
                }
            }
        }, continuation);
    }

    @Override
    public final TrackingLiveData getDatabase() {
        RoomStatement acquire = RoomStatement.acquire(0, "SELECT * FROM events");
        Tracker tracker = this.__db.tracker;
        String[] tableNames = {"events"};
        EventListLoader eventListLoader = new EventListLoader(this, acquire);
        String[] resolvedNames = tracker.resolveViews(tableNames);
        // Every observed table must be known to the tracker.
        for (String tableName : resolvedNames) {
            Map tableIds = tracker.tableIds;
            Locale locale = Locale.US;
            String lowerCaseName = tableName.toLowerCase(locale);
            if (!tableIds.containsKey(lowerCaseName)) {
                String message = "There is no table with name ".concat(tableName);
                throw new IllegalArgumentException(message);
            }
        }
        androidx.appcompat.widget.m_2 liveDataContainer = tracker.liveDataContainer;
        return new TrackingLiveData<>((AppDatabase2) liveDataContainer.s, liveDataContainer, eventListLoader, resolvedNames);
    }

    @Override
    public final Object insert(GetLocalEventsByPeriodContinuation continuation) {
        RoomStatement acquire = RoomStatement.acquire(0, "SELECT * FROM events");
        CancellationSignal signal = new CancellationSignal();
        AllEventsLoader allEventsLoader = new AllEventsLoader(this, acquire);
        return CoroutineRoomHelper.execute(this.__db, signal, allEventsLoader, continuation);
    }
}
