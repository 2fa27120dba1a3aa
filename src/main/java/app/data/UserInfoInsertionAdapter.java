/*
 * Writes one UserInfoEntity into user_infos. A row with an existing user_id is replaced instead of
 * causing a conflict.
 */
package app.data;

import app.model.UserInfoEntity;
import androidx.room.RoomDatabase;
import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class UserInfoInsertionAdapter extends EntityInsertionAdapter {
    public UserInfoInsertionAdapter(RoomDatabase appDatabase2) {
        super(appDatabase2);
    }

    @Override
    public final String createQuery() {
        // The fourteen placeholders follow this column order and are bound below from index 1 for
        // user_id to index 14 for group_name.
        return "INSERT OR REPLACE INTO `user_infos` (`user_id`,`user_display_name`,`school_name`,`user_photo_url`,`calendar`,`attendance`,`homework`,`timetable`,`parents_evening`,`contact_info`,`notifications`,`messages`,`letters_home`,`group_name`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement sqliteStatement, Object o) {
        UserInfoEntity userInfoEntity = (UserInfoEntity) o;
        long j;
        long j2;
        long j3;
        long j4;
        long j5;
        long j6;
        long j7;
        long j8;
        long j9;
        // user_id is bound as a long with no null check because the entity holds it as a
        // primitive.
        sqliteStatement.bindLong(1, userInfoEntity.userId);
        // Text fields bind NULL when the entity value is null and the string otherwise, for
        // example a null photo url at index 4.
        String userDisplayName = userInfoEntity.userDisplayName;
        if (userDisplayName == null) {
            sqliteStatement.bindNull(2);
        } else {
            sqliteStatement.bindString(2, userDisplayName);
        }
        String schoolName = userInfoEntity.schoolName;
        if (schoolName == null) {
            sqliteStatement.bindNull(3);
        } else {
            sqliteStatement.bindString(3, schoolName);
        }
        String userPhotoUrl = userInfoEntity.userPhotoUrl;
        if (userPhotoUrl == null) {
            sqliteStatement.bindNull(4);
        } else {
            sqliteStatement.bindString(4, userPhotoUrl);
        }
        // Each of the nine flags at indexes 5 through 13 is stored as an integer: true binds 1 and
        // false binds 0. getById reads them back as non-zero versus zero.
        if (userInfoEntity.calendar) {
            j = 1;
        } else {
            j = 0;
        }
        sqliteStatement.bindLong(5, j);
        if (userInfoEntity.attendance) {
            j2 = 1;
        } else {
            j2 = 0;
        }
        sqliteStatement.bindLong(6, j2);
        if (userInfoEntity.homework) {
            j3 = 1;
        } else {
            j3 = 0;
        }
        sqliteStatement.bindLong(7, j3);
        if (userInfoEntity.timetable) {
            j4 = 1;
        } else {
            j4 = 0;
        }
        sqliteStatement.bindLong(8, j4);
        if (userInfoEntity.parentsEvening) {
            j5 = 1;
        } else {
            j5 = 0;
        }
        sqliteStatement.bindLong(9, j5);
        if (userInfoEntity.contactInfo) {
            j6 = 1;
        } else {
            j6 = 0;
        }
        sqliteStatement.bindLong(10, j6);
        if (userInfoEntity.notifications) {
            j7 = 1;
        } else {
            j7 = 0;
        }
        sqliteStatement.bindLong(11, j7);
        if (userInfoEntity.messages) {
            j8 = 1;
        } else {
            j8 = 0;
        }
        sqliteStatement.bindLong(12, j8);
        if (userInfoEntity.lettersHome) {
            j9 = 1;
        } else {
            j9 = 0;
        }
        sqliteStatement.bindLong(13, j9);
        // group_name is the last placeholder. Leaving it unbound would keep the value from the
        // statement's previous use.
        String groupName = userInfoEntity.groupName;
        if (groupName == null) {
            sqliteStatement.bindNull(14);
        } else {
            sqliteStatement.bindString(14, groupName);
        }
    }
}
