/*
 * Room data access for homework attachment rows, offering two suspend operations that run on
 * Room's executors through CoroutinesRoom.execute. clear reuses one shared DELETE statement, and
 * insert hands the list to InsertAttachmentsCallable, which writes through the insert adapter
 * created here. Each runs inside a database transaction, so a failed insert leaves no partial
 * rows.
 */
package app.data;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.room.CoroutinesRoom;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.List;
import java.util.concurrent.Callable;
import app.model.HomeworkAttachmentEntity;

public final class HomeworkAttachmentDao extends SettingsSource {
    /**
     * InsertAttachmentsCallable reads database and insertAdapter directly, so both must be set
     * before insert is called.
     */
    public final RoomDatabase database;
    public final DeleteAllAttachmentsStatement deleteAllStatement;
    public final HomeworkAttachmentInsertAdapter insertAdapter;

    public HomeworkAttachmentDao(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new HomeworkAttachmentInsertAdapter(database);
        new HomeworkAttachmentDeleteAdapter(database);
        this.deleteAllStatement = new DeleteAllAttachmentsStatement(database);
    }

    @Override
    public final Object clear(Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable() {
            @Override
            public final Object call() {
                SharedSQLiteStatement sharedDeleteQuery = HomeworkAttachmentDao.this.deleteAllStatement;
                RoomDatabase appDatabase2 = HomeworkAttachmentDao.this.database;
                // The statement is acquired before the transaction and released in finally, so the
                // shared compiled statement is returned even when the delete throws.
                SupportSQLiteStatement acquire = sharedDeleteQuery.acquire();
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

    @Override
    public final Object insert(List<HomeworkAttachmentEntity> attachments, Continuation<? super Unit> continuation) {
        // Passing true runs the callable on Room's transaction executor.
        return CoroutinesRoom.execute(this.database, true, new InsertAttachmentsCallable(this, attachments), continuation);
    }
}
