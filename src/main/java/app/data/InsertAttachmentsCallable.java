/*
 * Inserts a list of homework attachments through the DAO's insert adapter inside one transaction,
 * then returns Unit.
 */
package app.data;

import java.util.List;
import java.util.concurrent.Callable;

public final class InsertAttachmentsCallable implements Callable {
    public final HomeworkAttachmentDao dao;
    public final List items;

    public InsertAttachmentsCallable(HomeworkAttachmentDao homeworkAttachmentDao, List list) {
        this.dao = homeworkAttachmentDao;
        this.items = list;
    }

    @Override
    public final Object call() {
        this.dao.database.beginTransaction();
        try {
            this.dao.insertAdapter.insert(this.items);
            // Marking success makes endTransaction commit; if insert throws, this line is skipped
            // and endTransaction rolls back every row.
            this.dao.database.setTransactionSuccessful();
            return kotlin.Unit.INSTANCE;
        } finally {
            this.dao.database.endTransaction();
        }
    }
}
