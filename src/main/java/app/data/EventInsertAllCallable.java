package app.data;

import results.InsertResult;
import roomdb.AppDatabase2;

import java.util.List;
import java.util.concurrent.Callable;

public final class EventInsertAllCallable implements Callable {
    public final EventDao dao;
    public final List events;

    public EventInsertAllCallable(EventDao eventDao, List list) {
        this.dao = eventDao;
        this.events = list;
    }

    @Override
    public final Object call() {
        EventDao eventDao = this.dao;
        AppDatabase2 db = eventDao.__db;
        db.beginTransaction();
        InsertResult insertResultInsertAll;
        try {
            insertResultInsertAll = eventDao.__insertAdapterOfEventEntity.insertAll(this.events);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        return insertResultInsertAll;
    }
}
