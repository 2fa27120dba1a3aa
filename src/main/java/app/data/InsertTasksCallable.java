/*
 * Inserts a list of homework tasks through the task DAO's insertion adapter inside one
 * transaction, then returns whatever that adapter's insert gives back.
 */
package app.data;

import java.util.List;
import java.util.concurrent.Callable;

public final class InsertTasksCallable implements Callable {
    public final HomeworkTaskDao dao;
    public final List items;

    public InsertTasksCallable(HomeworkTaskDao homeworkTaskDao, List list) {
        this.dao = homeworkTaskDao;
        this.items = list;
    }

    @Override
    public final Object call() {
        this.dao.database.beginTransaction();
        try {
            collections.InsertResult insert = this.dao.insertionAdapter.insert(this.items);
            // This line is reached only when every insert succeeded; otherwise endTransaction
            // rolls the batch back.
            this.dao.database.setTransactionSuccessful();
            return insert;
        } finally {
            this.dao.database.endTransaction();
        }
    }
}
