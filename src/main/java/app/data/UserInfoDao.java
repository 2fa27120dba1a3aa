/*
 * Reads and writes single rows of the user_infos table through Room coroutines. getById binds a
 * user_id into a one-use query and reads at most the first matching row. It maps that row's
 * fourteen columns into a UserInfoEntity, and nine of those columns are integer flags turned into
 * booleans. insert passes the entity to UserInfoInsertCallable. That callable writes the entity in
 * a transaction using the adapter held in a public field and returns the row id.
 */
package app.data;

import android.database.Cursor;
import android.os.CancellationSignal;

import app.model.UserInfoEntity;

import kotlin.coroutines.Continuation;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import java.util.concurrent.Callable;

public final class UserInfoDao extends AlertSource {
    /**
     * UserInfoInsertCallable opens its transaction on this same handle.
     */
    public final RoomDatabase __db;
    public final UserInfoInsertionAdapter __insertAdapterOfUserInfoEntity;

    public UserInfoDao(RoomDatabase appDatabase2) {
        this.__db = appDatabase2;
        this.__insertAdapterOfUserInfoEntity = new UserInfoInsertionAdapter(appDatabase2);
        new UserInfoDeleteAdapter(appDatabase2);
    }

    @Override
    public final Object getById(final int i, Continuation<? super UserInfoEntity> continuation) {
        // The query is bound once with the user_id. The finally block releases it, so each call
        // acquires a new one.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM user_infos WHERE user_id = ?", 1);
        acquire.bindLong(1, i);
        // false runs the read without a transaction. The CancellationSignal lets a cancelled
        // coroutine abort the query.
        return CoroutinesRoom.execute(this.__db, false, new CancellationSignal(), new Callable<UserInfoEntity>() {
            @Override
            public UserInfoEntity call() {
                String str;
                String str2;
                String str3;
                String str4;
                // Returned as null when no row has this user_id.
                UserInfoEntity userInfoEntity = null;
                Cursor query = DBUtil.query(UserInfoDao.this.__db, acquire, false, null);
                try {
                    // Columns are found by name, so the entity's constructor order does not depend
                    // on the table's column order.
                    int columnIndex = CursorUtil.getColumnIndex(query, "user_id");
                    int columnIndex2 = CursorUtil.getColumnIndex(query, "user_display_name");
                    int columnIndex3 = CursorUtil.getColumnIndex(query, "school_name");
                    int columnIndex4 = CursorUtil.getColumnIndex(query, "user_photo_url");
                    int columnIndex5 = CursorUtil.getColumnIndex(query, "calendar");
                    int columnIndex6 = CursorUtil.getColumnIndex(query, "attendance");
                    int columnIndex7 = CursorUtil.getColumnIndex(query, "homework");
                    int columnIndex8 = CursorUtil.getColumnIndex(query, "timetable");
                    int columnIndex9 = CursorUtil.getColumnIndex(query, "parents_evening");
                    int columnIndex10 = CursorUtil.getColumnIndex(query, "contact_info");
                    int columnIndex11 = CursorUtil.getColumnIndex(query, "notifications");
                    int columnIndex12 = CursorUtil.getColumnIndex(query, "messages");
                    int columnIndex13 = CursorUtil.getColumnIndex(query, "letters_home");
                    int columnIndex14 = CursorUtil.getColumnIndex(query, "group_name");
                    // Only the first row is read. Any further rows with the same user_id are
                    // ignored.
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
                        // Each flag column is stored as an integer: 1, or any other non-zero
                        // value, reads as true, and 0 reads as false.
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
                        // Argument order: id, display name, school name, photo url, the nine flags
                        // from calendar to letters_home, then group name.
                        userInfoEntity = new UserInfoEntity(i2, str, str2, str3, z, z2, z3, z4, z5, z6, z7, z8, z9, str4);
                    }
                    return userInfoEntity;
                } finally {
                    // Closing the cursor and releasing the query in finally frees both even when a
                    // column read throws.
                    query.close();
                    acquire.release();
                }
            }
        }, continuation);
    }

    @Override
    public final Object insert(UserInfoEntity o, Continuation<? super Long> continuation) {
        UserInfoEntity userInfoEntity = (UserInfoEntity) o;
        UserInfoInsertCallable userInfoInsertCallable = new UserInfoInsertCallable(this, userInfoEntity);
        // Runs in write mode. The continuation receives the row id that UserInfoInsertCallable
        // returns.
        return CoroutinesRoom.execute(this.__db, true, userInfoInsertCallable, continuation);
    }
}
