/*
 * Runs the update/delete statement shared through the dao's clearDraftsStatement field inside one
 * database transaction, then returns Unit so Room's coroutine executor can call it as a Callable.
 */
package app.data;

import kotlin.Unit;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

public final class ClearSecondTableCallable implements Callable {
    public final MessageDao dao;

    public ClearSecondTableCallable(MessageDao cleanupDao) {
        this.dao = cleanupDao;
    }

    @Override
    public final Object call() {
        MessageDao cleanupDao = this.dao;
        SharedSQLiteStatement statement = cleanupDao.clearDraftsStatement;
        SupportSQLiteStatement acquire = statement.acquire();
        RoomDatabase db = cleanupDao.__db;
        db.beginTransaction();
        try {
            acquire.executeUpdateDelete();
            // Without this mark, endTransaction discards the change; an exception from the
            // statement skips it and so undoes the write.
            db.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            db.endTransaction();
            statement.release(acquire);
        }
    }
}
