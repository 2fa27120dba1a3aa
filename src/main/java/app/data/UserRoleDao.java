/*
 * Room data access for the user_with_role table, offering a suspend lookup by user id and a
 * suspend insert-or-replace. Both go through CoroutinesRoom.execute. The lookup runs outside a
 * transaction with a cancellation signal. The insert runs InsertUserRoleCallable inside a
 * transaction, and that callable writes through the insertAdapter field set here.
 */
package app.data;

import android.database.Cursor;
import android.os.CancellationSignal;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import app.model.UserWithRoleEntity;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.CoroutinesRoom;

import java.util.concurrent.Callable;

public final class UserRoleDao extends HolidaySource {
    public final RoomDatabase database;
    public final UserRoleInsertAdapter insertAdapter;

    public UserRoleDao(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new UserRoleInsertAdapter(database);
        new UserRoleDeleteAdapter(database);
    }

    @Override
    public final Object getById(int i2, Continuation<? super UserWithRoleEntity> continuation) {
        // The query comes from Room's pool with one argument slot, and the callable's finally
        // block releases it back after the read.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM user_with_role WHERE user_id = ?", 1);
        acquire.bindLong(1, (long) i2);
        // Passing false keeps the read out of a transaction, and the new CancellationSignal lets
        // the running query be cancelled along with the coroutine.
        return CoroutinesRoom.execute(this.database, false, new CancellationSignal(), new Callable() {
            @Override
            public final Object call() {
                Cursor query = DBUtil.query(UserRoleDao.this.database, acquire, false, null);
                try {
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "user_id");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "role");
                    UserWithRoleEntity userWithRoleEntity = null;
                    // Only the first row is read; when no row has this user_id, the result is
                    // null.
                    if (query.moveToFirst()) {
                        int i = query.getInt(columnIndexOrThrow);
                        String string = null;
                        // A NULL role cell leaves role null in the entity.
                        if (!query.isNull(columnIndexOrThrow2)) {
                            string = query.getString(columnIndexOrThrow2);
                        }
                        userWithRoleEntity = new UserWithRoleEntity(i, string);
                    }
                    return userWithRoleEntity;
                } finally {
                    query.close();
                    acquire.release();
                }
            }
        }, continuation);
    }

    @Override
    public final Object insert(UserWithRoleEntity obj, Continuation<? super Unit> continuationImpl) {
        // Passing true runs the insert on Room's transaction executor.
        return CoroutinesRoom.execute(this.database, true, new InsertUserRoleCallable(this, (UserWithRoleEntity) obj), continuationImpl);
    }
}
