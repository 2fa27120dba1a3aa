package app.data;

import android.database.Cursor;
import android.os.CancellationSignal;

import app.model.UserTypeEntity;
import coroutines.Continuation;
import cursorutil.ColumnIndexHelper;
import dbutil.CursorHelper;
import lang.Unit;
import roomcoroutines.CoroutineRoomHelper;
import roomdb.AppDatabase2;
import roomdb.RoomStatement;
import sqlitedb.SqliteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class UserTypeDao extends IUserType {
    public final AppDatabase2 __db;
    public final UserTypeInsertionAdapter __insertAdapterOfUserTypeEntity;
    public final UserTypeDeleteAllStatement __preparedStmtOfDeleteAll;

    public UserTypeDao(AppDatabase2 appDatabase2) {
        this.__db = appDatabase2;
        this.__insertAdapterOfUserTypeEntity = new UserTypeInsertionAdapter(appDatabase2);
        new UserTypeDeleteAdapter(appDatabase2);
        this.__preparedStmtOfDeleteAll = new UserTypeDeleteAllStatement(appDatabase2);
    }

    @Override
    public final Object getAllForDay(final int i, Continuation<? super List<UserTypeEntity>> continuation) {
        final RoomStatement acquire = RoomStatement.acquire(1, "SELECT * FROM user_types WHERE user_id = ?");
        acquire.bindLong(1, i);
        return CoroutineRoomHelper.execute(this.__db, new CancellationSignal(), new Callable<List<UserTypeEntity>>() {
            @Override
            public List<UserTypeEntity> call() {
                String str;
                Cursor query = CursorHelper.query(UserTypeDao.this.__db, acquire);
                try {
                    int columnIndex = ColumnIndexHelper.getColumnIndex(query, "user_id");
                    int columnIndex2 = ColumnIndexHelper.getColumnIndex(query, "user_type");
                    int columnIndex3 = ColumnIndexHelper.getColumnIndex(query, "user_display_name");
                    ArrayList arrayList = new ArrayList(query.getCount());
                    while (query.moveToNext()) {
                        int i2 = query.getInt(columnIndex);
                        String string = null;
                        if (query.isNull(columnIndex2)) {
                            str = null;
                        } else {
                            str = query.getString(columnIndex2);
                        }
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
        return CoroutineRoomHelper.executeInTransaction(this.__db, new Callable<Unit>() {
            @Override
            public Unit call() {
                SqliteStatement acquire = UserTypeDao.this.__preparedStmtOfDeleteAll.acquire();
                UserTypeDao.this.__db.beginTransaction();
                try {
                    acquire.executeUpdateDelete();
                    UserTypeDao.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    UserTypeDao.this.__db.endTransaction();
                    UserTypeDao.this.__preparedStmtOfDeleteAll.release(acquire);
                }
            }
        }, continuation);
    }
}
