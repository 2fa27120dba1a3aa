package app.data;

import lang.Unit;
import roomdb.AppDatabase2;
import roomdb.SharedDeleteQuery;
import sqlitedb.SqliteStatement;

import java.util.concurrent.Callable;

public final class ClearFifthTableCallable implements Callable {
    public final CleanupDao dao;

    public ClearFifthTableCallable(CleanupDao cleanupDao) {
        this.dao = cleanupDao;
    }

    @Override
    public final Object call() {
        CleanupDao cleanupDao = this.dao;
        SharedDeleteQuery statement = cleanupDao.clearFifthStatement;
        SqliteStatement acquire = statement.acquire();
        AppDatabase2 db = cleanupDao.__db;
        db.beginTransaction();
        try {
            acquire.executeUpdateDelete();
            db.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            db.endTransaction();
            statement.release(acquire);
        }
    }
}
