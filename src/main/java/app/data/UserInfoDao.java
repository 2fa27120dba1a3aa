package app.data;

import android.database.Cursor;
import android.os.CancellationSignal;

import app.model.UserInfoEntity;
import continuations.ContinuationImpl;
import coroutines.Continuation;
import cursorutil.ColumnIndexHelper;
import dbutil.CursorHelper;
import roomcoroutines.CoroutineRoomHelper;
import roomdb.AppDatabase2;
import roomdb.RoomStatement;

import java.util.concurrent.Callable;

public final class UserInfoDao extends IUserInfoDao {
    public final AppDatabase2 __db;
    public final UserInfoInsertionAdapter __insertAdapterOfUserInfoEntity;

    public UserInfoDao(AppDatabase2 appDatabase2) {
        this.__db = appDatabase2;
        this.__insertAdapterOfUserInfoEntity = new UserInfoInsertionAdapter(appDatabase2);
        new UserInfoDeleteAdapter(appDatabase2);
    }

    @Override
    public final Object getById(final int i, Continuation<? super UserInfoEntity> continuation) {
        final RoomStatement acquire = RoomStatement.acquire(1, "SELECT * FROM user_infos WHERE user_id = ?");
        acquire.bindLong(1, i);
        return CoroutineRoomHelper.execute(this.__db, new CancellationSignal(), new Callable<UserInfoEntity>() {
            @Override
            public UserInfoEntity call() {
                String str;
                String str2;
                String str3;
                String str4;
                UserInfoEntity userInfoEntity = null;
                Cursor query = CursorHelper.query(UserInfoDao.this.__db, acquire);
                try {
                    int columnIndex = ColumnIndexHelper.getColumnIndex(query, "user_id");
                    int columnIndex2 = ColumnIndexHelper.getColumnIndex(query, "user_display_name");
                    int columnIndex3 = ColumnIndexHelper.getColumnIndex(query, "school_name");
                    int columnIndex4 = ColumnIndexHelper.getColumnIndex(query, "user_photo_url");
                    int columnIndex5 = ColumnIndexHelper.getColumnIndex(query, "calendar");
                    int columnIndex6 = ColumnIndexHelper.getColumnIndex(query, "attendance");
                    int columnIndex7 = ColumnIndexHelper.getColumnIndex(query, "homework");
                    int columnIndex8 = ColumnIndexHelper.getColumnIndex(query, "timetable");
                    int columnIndex9 = ColumnIndexHelper.getColumnIndex(query, "parents_evening");
                    int columnIndex10 = ColumnIndexHelper.getColumnIndex(query, "contact_info");
                    int columnIndex11 = ColumnIndexHelper.getColumnIndex(query, "notifications");
                    int columnIndex12 = ColumnIndexHelper.getColumnIndex(query, "messages");
                    int columnIndex13 = ColumnIndexHelper.getColumnIndex(query, "letters_home");
                    int columnIndex14 = ColumnIndexHelper.getColumnIndex(query, "group_name");
                    if (query.moveToFirst()) {
                        int i2 = query.getInt(columnIndex);
                        if (query.isNull(columnIndex2)) {
                            str = null;
                        } else {
                            str = query.getString(columnIndex2);
                        }
                        if (query.isNull(columnIndex3)) {
                            str2 = null;
                        } else {
                            str2 = query.getString(columnIndex3);
                        }
                        if (query.isNull(columnIndex4)) {
                            str3 = null;
                        } else {
                            str3 = query.getString(columnIndex4);
                        }
                        boolean z = query.getInt(columnIndex5) != 0;
                        boolean z2 = query.getInt(columnIndex6) != 0;
                        boolean z3 = query.getInt(columnIndex7) != 0;
                        boolean z4 = query.getInt(columnIndex8) != 0;
                        boolean z5 = query.getInt(columnIndex9) != 0;
                        boolean z6 = query.getInt(columnIndex10) != 0;
                        boolean z7 = query.getInt(columnIndex11) != 0;
                        boolean z8 = query.getInt(columnIndex12) != 0;
                        boolean z9 = query.getInt(columnIndex13) != 0;
                        if (query.isNull(columnIndex14)) {
                            str4 = null;
                        } else {
                            str4 = query.getString(columnIndex14);
                        }
                        userInfoEntity = new UserInfoEntity(i2, str, str2, str3, z, z2, z3, z4, z5, z6, z7, z8, z9, str4);
                    }
                    return userInfoEntity;
                } finally {
                    query.close();
                    acquire.release();
                }
            }
        }, continuation);
    }

    @Override
    public final Object insert(Object o, ContinuationImpl continuation) {
        UserInfoEntity userInfoEntity = (UserInfoEntity) o;
        UserInfoInsertCallable userInfoInsertCallable = new UserInfoInsertCallable(this, userInfoEntity);
        return CoroutineRoomHelper.executeInTransaction(this.__db, userInfoInsertCallable, continuation);
    }
}
