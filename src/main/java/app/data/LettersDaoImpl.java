/*
 * Reads and writes the letters_home table through Room. It can bulk-save letters, delete them all,
 * fetch one by join_id, list all newest first, or list those whose subject matches a LIKE pattern.
 * Dates cross the database boundary as text through DateConverter, with fromDate when binding and
 * toDate when reading. The read flag is stored as an integer. Each operation is built as a
 * Callable and run through CoroutinesRoom.execute, with writes using inTransaction true and reads
 * using false and a CancellationSignal. InsertLettersCallable and EmailQueryCallable receive this
 * object to do the bulk insert and the filtered read.
 */
package app.data;

import android.database.Cursor;
import android.os.CancellationSignal;

import app.model.LettersHomeEntity;
import androidx.room.EntityDeletionOrUpdateAdapter;
import java.util.List;
import androidx.room.util.CursorUtil;
import app.converters.DateConverter;
import androidx.room.CoroutinesRoom;
import androidx.room.util.DBUtil;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import androidx.room.RoomDatabase;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

public final class LettersDaoImpl extends MarkSource {
    public final RoomDatabase __db;
    public final InsertAdapter __insertAdapter;
    public final DeleteAllStatement deleteAllStatement;

    public static final class InsertAdapter extends EntityInsertionAdapter {
        public InsertAdapter(RoomDatabase database) {
            super(database);
        }

        @Override
        public final String createQuery() {
            // There are six placeholders in the listed column order. INSERT OR REPLACE replaces a
            // row whose key clashes instead of failing, so re-saving a batch overwrites the
            // clashing rows.
            return "INSERT OR REPLACE INTO `letters_home` (`join_id`,`email_subject`,`email_created_date`,`join_email_read`,`email_id`,`email_body`) VALUES (?,?,?,?,?,?)";
        }

        @Override
        public final void bind(SupportSQLiteStatement statement, Object obj) {
            LettersHomeEntity entity = (LettersHomeEntity) obj;
            // joinId and emailId are primitives and are always bound, while the string fields bind
            // NULL when they are null.
            statement.bindLong(1, entity.joinId);
            if (entity.emailSubject == null) {
                statement.bindNull(2);
            } else {
                statement.bindString(2, entity.emailSubject);
            }
            // The Date becomes text through DateConverter before binding. If the converter gives
            // null, NULL is stored.
            String dateString = DateConverter.fromDate(entity.emailCreatedDate);
            if (dateString == null) {
                statement.bindNull(3);
            } else {
                statement.bindString(3, dateString);
            }
            // The boolean is stored as an integer, with true binding 1 and false binding 0. Both
            // readers turn any nonzero value back into true.
            statement.bindLong(4, entity.joinEmailRead ? 1 : 0);
            statement.bindLong(5, entity.emailId);
            if (entity.emailBody == null) {
                statement.bindNull(6);
            } else {
                statement.bindString(6, entity.emailBody);
            }
        }
    }

    public static final class EntityDeleteAdapter extends EntityDeletionOrUpdateAdapter {
        public EntityDeleteAdapter(RoomDatabase database) {
            super(database);
        }

        @Override
        public final String createQuery() {
            // Deletes by join_id alone, because bind reads nothing else from the entity.
            return "DELETE FROM `letters_home` WHERE `join_id` = ?";
        }

        @Override
        public final void bind(SupportSQLiteStatement statement, Object obj) {
            statement.bindLong(1, ((LettersHomeEntity) obj).joinId);
        }
    }

    public LettersDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertAdapter = new InsertAdapter(__db);
        // The delete adapter is created but never stored.
        new EntityDeleteAdapter(__db);
        this.deleteAllStatement = new DeleteAllStatement(__db);
    }

    @Override
    public final Object deleteAll(Continuation<? super Unit> continuation) {
        Callable<Unit> callable = new Callable<Unit>() {
            @Override
            public final Unit call() {
                SharedSQLiteStatement query = LettersDaoImpl.this.deleteAllStatement;
                SupportSQLiteStatement _stmt = query.acquire();
                RoomDatabase db = LettersDaoImpl.this.__db;
                db.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    db.endTransaction();
                    query.release(_stmt);
                }
            }
        };
        return CoroutinesRoom.execute(this.__db, true, callable, continuation);
    }

    @Override
    public final Object getById(int id, Continuation<? super LettersHomeEntity> continuation) {
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM letters_home WHERE join_id = ?", 1);
        statement.bindLong(1, id);
        CancellationSignal signal = new CancellationSignal();
        Callable<LettersHomeEntity> callable = new Callable<LettersHomeEntity>() {
            @Override
            public final LettersHomeEntity call() throws ParseException {
                Cursor cursor = DBUtil.query(LettersDaoImpl.this.__db, statement, false, null);
                LettersHomeEntity _result;
                try {
                    int _index = CursorUtil.getColumnIndex(cursor, "join_id");
                    int _index2 = CursorUtil.getColumnIndex(cursor, "email_subject");
                    // Column indexes are resolved by name once, before the row is read.
                    int _index3 = CursorUtil.getColumnIndex(cursor, "email_created_date");
                    int _index4 = CursorUtil.getColumnIndex(cursor, "join_email_read");
                    int _index5 = CursorUtil.getColumnIndex(cursor, "email_id");
                    int _index6 = CursorUtil.getColumnIndex(cursor, "email_body");
                    _result = null;
                    if (cursor.moveToFirst()) {
                        int joinId = cursor.getInt(_index);
                        String emailSubject = cursor.isNull(_index2) ? null : cursor.getString(_index2);
                        // The stored date text, or null for a NULL column, goes through
                        // DateConverter.toDate, which may throw ParseException. The close and
                        // release in finally still run in that case.
                        Date emailCreatedDate = DateConverter.toDate(cursor.isNull(_index3) ? null : cursor.getString(_index3));
                        boolean joinEmailRead = cursor.getInt(_index4) != 0;
                        int emailId = cursor.getInt(_index5);
                        String emailBody = cursor.isNull(_index6) ? null : cursor.getString(_index6);
                        // The constructor takes emailId and emailBody before the date and flag,
                        // which differs from the table's column order. Arguments must therefore be
                        // matched by name, not by column position.
                        _result = new LettersHomeEntity(joinId, emailId, emailSubject, emailBody, emailCreatedDate, joinEmailRead);
                    }
                } finally {
                    cursor.close();
                    statement.release();
                }
                return _result;
            }
        };
        return CoroutinesRoom.execute(this.__db, false, signal, callable, continuation);
    }

    @Override
    public final Object getAll(Continuation<? super List<LettersHomeEntity>> continuation) {
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM letters_home ORDER BY email_created_date DESC", 0);
        CancellationSignal signal = new CancellationSignal();
        Callable<List<LettersHomeEntity>> callable = new Callable<List<LettersHomeEntity>>() {
            @Override
            public final List<LettersHomeEntity> call() throws ParseException {
                Cursor cursor = DBUtil.query(LettersDaoImpl.this.__db, statement, false, null);
                ArrayList<LettersHomeEntity> arrayList;
                try {
                    int _index = CursorUtil.getColumnIndex(cursor, "join_id");
                    int _index2 = CursorUtil.getColumnIndex(cursor, "email_subject");
                    int _index3 = CursorUtil.getColumnIndex(cursor, "email_created_date");
                    int _index4 = CursorUtil.getColumnIndex(cursor, "join_email_read");
                    int _index5 = CursorUtil.getColumnIndex(cursor, "email_id");
                    int _index6 = CursorUtil.getColumnIndex(cursor, "email_body");
                    // An empty table gives an empty list rather than null.
                    arrayList = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        int joinId = cursor.getInt(_index);
                        String emailSubject = cursor.isNull(_index2) ? null : cursor.getString(_index2);
                        Date emailCreatedDate = DateConverter.toDate(cursor.isNull(_index3) ? null : cursor.getString(_index3));
                        boolean joinEmailRead = cursor.getInt(_index4) != 0;
                        int emailId = cursor.getInt(_index5);
                        String emailBody = cursor.isNull(_index6) ? null : cursor.getString(_index6);
                        arrayList.add(new LettersHomeEntity(joinId, emailId, emailSubject, emailBody, emailCreatedDate, joinEmailRead));
                    }
                } finally {
                    cursor.close();
                    statement.release();
                }
                return arrayList;
            }
        };
        return CoroutinesRoom.execute(this.__db, false, signal, callable, continuation);
    }

    @Override
    public final Object insert(String typeFilter, Continuation<? super List<LettersHomeEntity>> lettersHomeDEO) {
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM letters_home WHERE email_subject LIKE ? ORDER BY email_created_date DESC", 1);
        if (typeFilter == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, typeFilter);
        }
        CancellationSignal signal = new CancellationSignal();
        // The bound statement is passed on to EmailQueryCallable, and this method does not release
        // it.
        EmailQueryCallable callable = new EmailQueryCallable(this, statement);
        return CoroutinesRoom.execute(this.__db, false, signal, callable, lettersHomeDEO);
    }

    /**
     * A shared, reusable DELETE of every letters_home row, used by deleteAll.
     */
    public static final class DeleteAllStatement extends SharedSQLiteStatement {
        @Override
        public final String createQuery() {
            return "DELETE FROM letters_home";
        }

        protected DeleteAllStatement(RoomDatabase database) {
            super(database);
        }
    }

    @Override
    public final Object insertAll(List<LettersHomeEntity> letters, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new InsertLettersCallable(this, letters), continuation);
    }
}
