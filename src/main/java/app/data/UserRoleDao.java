package app.data;

import android.database.Cursor;
import android.os.CancellationSignal;

import coroutines.Continuation;
import coroutinesjvm.ContinuationImpl;
import cursorutil.ColumnIndexHelper;
import dbutil.CursorHelper;
import app.model.UserWithRoleEntity;
import room.AppDatabase2;
import room.RoomStatement;
import roomcoroutines.CoroutineRoomHelper;

import java.util.concurrent.Callable;

public final class UserRoleDao extends UserRoleDaoBase {
    public final AppDatabase2 database;
    public final UserRoleInsertAdapter insertAdapter;

    public UserRoleDao(AppDatabase2 database) {
        this.database = database;
        this.insertAdapter = new UserRoleInsertAdapter(database);
        new UserRoleDeleteAdapter(database);
    }

    @Override
    public final Object getById(int i2, Continuation<? super UserWithRoleEntity> continuation) {
        final RoomStatement acquire = RoomStatement.acquire(1, "SELECT * FROM user_with_role WHERE user_id = ?");
        acquire.bindLong(1, (long) i2);
        return CoroutineRoomHelper.execute(this.database, new CancellationSignal(), new Callable() {
            @Override
            public final Object call() {
                Cursor query = CursorHelper.query(UserRoleDao.this.database, acquire);
                try {
                    int columnIndexOrThrow = ColumnIndexHelper.getColumnIndexOrThrow(query, "user_id");
                    int columnIndexOrThrow2 = ColumnIndexHelper.getColumnIndexOrThrow(query, "role");
                    UserWithRoleEntity userWithRoleEntity = null;
                    if (query.moveToFirst()) {
                        int i = query.getInt(columnIndexOrThrow);
                        String string = null;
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
    public final Object transaction(Object obj, ContinuationImpl continuationImpl) {
        return CoroutineRoomHelper.execute(this.database, new InsertUserRoleCallable(this, (UserWithRoleEntity) obj), continuationImpl);
    }
}
