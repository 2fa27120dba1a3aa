/*
 * Inserts a list of events through the dao's insertion adapter, all in one transaction. Either
 * every row is written or none is.
 */
package app.data;

import kotlin.Unit;
import androidx.room.RoomDatabase;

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
        RoomDatabase db = eventDao.__db;
        db.beginTransaction();
        try {
            // If any row fails, setTransactionSuccessful is skipped, and endTransaction rolls back
            // the rows already written.
            eventDao.__insertAdapterOfEventEntity.insert(this.events);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        return Unit.INSTANCE;
    }
}
