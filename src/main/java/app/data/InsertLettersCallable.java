package app.data;

import persistence.AppDatabase2;
import results.InsertResult;

import java.util.List;
import java.util.concurrent.Callable;

public final class InsertLettersCallable implements Callable<InsertResult> {
    public final LettersDaoImpl owner;
    public final List letters;

    public InsertLettersCallable(LettersDaoImpl lettersDaoImpl, List list) {
        this.owner = lettersDaoImpl;
        this.letters = list;
    }

    @Override
    public final InsertResult call() {
        AppDatabase2 db = this.owner.__db;
        InsertResult result;
        db.beginTransaction();
        try {
            result = this.owner.__insertAdapter.insertAndReturnIds(this.letters);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        return result;
    }
}
