/*
 * Inserts one UserInfoEntity through the dao's insertion adapter inside a transaction, and returns
 * the id of the written row.
 */
package app.data;

import app.model.UserInfoEntity;
import androidx.room.RoomDatabase;

import java.util.concurrent.Callable;

public final class UserInfoInsertCallable implements Callable {
    public final UserInfoDao dao;
    public final UserInfoEntity user;

    public UserInfoInsertCallable(UserInfoDao userInfoDao, UserInfoEntity userInfoEntity) {
        this.dao = userInfoDao;
        this.user = userInfoEntity;
    }

    @Override
    public final Object call() {
        UserInfoDao userInfoDao = this.dao;
        RoomDatabase db = userInfoDao.__db;
        db.beginTransaction();
        try {
            // An exception here skips setTransactionSuccessful, so endTransaction rolls the insert
            // back and no id is returned.
            long insertAndReturnId = userInfoDao.__insertAdapterOfUserInfoEntity.insertAndReturnId(this.user);
            db.setTransactionSuccessful();
            // The long is boxed to a Long to fit the Callable's Object result.
            return insertAndReturnId;
        } finally {
            db.endTransaction();
        }
    }
}
