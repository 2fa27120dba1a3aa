package app.data;

import coroutines.Continuation;
import lang.Unit;
import room.AppDatabase2;
import room.SharedDeleteQuery;
import roomcoroutines.CoroutineRoomHelper;
import sqlite.SqliteStatement;

import java.util.concurrent.Callable;

public final class HomeworkAttachmentDao extends HomeworkRepositoryImpl {
    public final AppDatabase2 database;
    public final DeleteAllAttachmentsStatement deleteAllStatement;
    public final HomeworkAttachmentInsertAdapter insertAdapter;

    public HomeworkAttachmentDao(AppDatabase2 database) {
        this.database = database;
        this.insertAdapter = new HomeworkAttachmentInsertAdapter(database);
        new HomeworkAttachmentDeleteAdapter(database);
        this.deleteAllStatement = new DeleteAllAttachmentsStatement(database);
    }

    @Override
    public final Object clear(Continuation<? super Unit> continuation) {
        return CoroutineRoomHelper.execute(this.database, new Callable() {
            @Override
            public final Object call() {
                SharedDeleteQuery sharedDeleteQuery = HomeworkAttachmentDao.this.deleteAllStatement;
                AppDatabase2 appDatabase2 = HomeworkAttachmentDao.this.database;
                SqliteStatement acquire = sharedDeleteQuery.acquire();
                appDatabase2.beginTransaction();
                try {
                    acquire.executeUpdateDelete();
                    appDatabase2.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    appDatabase2.endTransaction();
                    sharedDeleteQuery.release(acquire);
                }
            }
        }, continuation);
    }
}
