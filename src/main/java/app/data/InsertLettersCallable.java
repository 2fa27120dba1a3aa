/*
 * Writes a whole list of letters through the LettersDaoImpl insert adapter in one transaction and
 * returns Unit.
 */
package app.data;

import androidx.room.RoomDatabase;
import kotlin.Unit;

import java.util.List;
import java.util.concurrent.Callable;

public final class InsertLettersCallable implements Callable<Unit> {
    public final LettersDaoImpl owner;
    public final List letters;

    public InsertLettersCallable(LettersDaoImpl lettersDaoImpl, List list) {
        this.owner = lettersDaoImpl;
        this.letters = list;
    }

    @Override
    public final Unit call() {
        RoomDatabase db = this.owner.__db;
        db.beginTransaction();
        try {
            // A failing row throws before setTransactionSuccessful, so endTransaction rolls back
            // every row of the batch. An empty list writes nothing.
            this.owner.__insertAdapter.insert(this.letters);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        return Unit.INSTANCE;
    }
}
