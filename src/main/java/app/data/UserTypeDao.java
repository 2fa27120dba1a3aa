/*
 * Reads, clears and bulk-writes the user_types table through Room coroutines. A user_id can map to
 * several rows, so getUserTypes returns a list. Each row is mapped by column name into a
 * UserTypeEntity. clear runs the shared delete-all statement in a transaction, and insertAll
 * writes a whole list in one transaction through the insertion adapter.
 */
package app.data;

import android.database.Cursor;
import android.os.CancellationSignal;

import app.model.UserTypeEntity;
import kotlin.coroutines.Continuation;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import kotlin.Unit;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class UserTypeDao extends TimetableSource {
    public final RoomDatabase __db;
    public final UserTypeInsertionAdapter __insertAdapterOfUserTypeEntity;
    /**
     * One compiled DELETE reused across calls. clear() acquires it and releases it after each use.
     */
    public final UserTypeDeleteAllStatement __preparedStmtOfDeleteAll;

    public UserTypeDao(RoomDatabase appDatabase2) {
        this.__db = appDatabase2;
        this.__insertAdapterOfUserTypeEntity = new UserTypeInsertionAdapter(appDatabase2);
        new UserTypeDeleteAdapter(appDatabase2);
        this.__preparedStmtOfDeleteAll = new UserTypeDeleteAllStatement(appDatabase2);
    }

    @Override
    public final Object getUserTypes(final int i, Continuation<? super List<UserTypeEntity>> continuation) {
        // The query is bound with the user_id. The callable's finally block releases it, so every
        // call acquires a new one.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM user_types WHERE user_id = ?", 1);
        acquire.bindLong(1, i);
        // false reads without a transaction. The CancellationSignal lets a cancelled coroutine
        // stop the query.
        return CoroutinesRoom.execute(this.__db, false, new CancellationSignal(), new Callable<List<UserTypeEntity>>() {
            @Override
            public List<UserTypeEntity> call() {
                String str;
                Cursor query = DBUtil.query(UserTypeDao.this.__db, acquire, false, null);
                try {
                    int columnIndex = CursorUtil.getColumnIndex(query, "user_id");
                    int columnIndex2 = CursorUtil.getColumnIndex(query, "user_type");
                    int columnIndex3 = CursorUtil.getColumnIndex(query, "user_display_name");
                    // The list is sized to the row count. A user_id with no rows gives an empty
                    // list, not null.
                    ArrayList arrayList = new ArrayList(query.getCount());
                    while (query.moveToNext()) {
                        int i2 = query.getInt(columnIndex);
                        String string = null;
                        if (query.isNull(columnIndex2)) {
                            str = null;
                        } else {
                            str = query.getString(columnIndex2);
                        }
                        // A NULL display name leaves string at null because it is reset at the
                        // start of each row.
                        if (!query.isNull(columnIndex3)) {
                            string = query.getString(columnIndex3);
                        }
                        arrayList.add(new UserTypeEntity(i2, str, string));
                    }
                    return arrayList;
                } finally {
                    query.close();
                    acquire.release();
                }
            }
        }, continuation);
    }

    @Override
    public final Object clear(Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                SupportSQLiteStatement acquire = UserTypeDao.this.__preparedStmtOfDeleteAll.acquire();
                UserTypeDao.this.__db.beginTransaction();
                try {
                    acquire.executeUpdateDelete();
                    // If the delete throws, this is skipped and endTransaction rolls it back.
                    UserTypeDao.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    UserTypeDao.this.__db.endTransaction();
                    // The statement is returned after the transaction ends, even on failure, so
                    // later clear calls can acquire it.
                    UserTypeDao.this.__preparedStmtOfDeleteAll.release(acquire);
                }
            }
        }, continuation);
    }

    @Override
    public final Object insertAll(final List<UserTypeEntity> userTypes, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                UserTypeDao.this.__db.beginTransaction();
                try {
                    // Rows are written one after another inside a single transaction. A failure
                    // part way rolls back the rows already written.
                    UserTypeDao.this.__insertAdapterOfUserTypeEntity.insert(userTypes);
                    UserTypeDao.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    UserTypeDao.this.__db.endTransaction();
                }
            }
        }, continuation);
    }
}
