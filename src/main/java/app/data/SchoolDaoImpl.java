/*
 * Reads and writes the schools table through Room. It can save a school row or load one by
 * school_id. Saving hands the entity to InsertJoinCallable and runs it with inTransaction true.
 * Loading runs a bound SELECT through the cancellable CoroutinesRoom.execute overload and maps the
 * first row back into a SchoolEntity. The insert adapter writes all eleven columns in the order
 * its SQL lists them, and the reader passes values to the SchoolEntity constructor in that same
 * order. Latitude and longitude are stored and read as text.
 */
package app.data;

import android.database.Cursor;
import android.os.CancellationSignal;

import app.model.SchoolEntity;
import androidx.room.util.CursorUtil;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.CoroutinesRoom;
import androidx.room.util.DBUtil;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import androidx.room.RoomDatabase;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

public final class SchoolDaoImpl extends GradeSource {
    public final RoomDatabase __db;
    public final InsertAdapter __insertAdapter;

    public static final class InsertAdapter extends EntityInsertionAdapter {
        public InsertAdapter(RoomDatabase database) {
            super(database);
        }

        @Override
        public final String createQuery() {
            // INSERT OR REPLACE swaps out a row whose key clashes instead of failing, so saving
            // such an entity overwrites the stored copy. bind fills the eleven placeholders in
            // this column order.
            return "INSERT OR REPLACE INTO `schools` (`school_id`,`school_telephone`,`school_email`,`school_address_line1`,`school_address_line2`,`school_postcode`,`school_city`,`school_lat`,`school_lng`,`school_website_button`,`school_website_button_2`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
        }

        @Override
        public final void bind(SupportSQLiteStatement statement, Object obj) {
            SchoolEntity entity = (SchoolEntity) obj;
            // schoolId is a primitive and is always bound. Each string after it binds NULL when
            // the field is null.
            statement.bindLong(1, entity.schoolId);
            if (entity.schoolTelephone == null) {
                statement.bindNull(2);
            } else {
                statement.bindString(2, entity.schoolTelephone);
            }
            if (entity.schoolEmail == null) {
                statement.bindNull(3);
            } else {
                statement.bindString(3, entity.schoolEmail);
            }
            if (entity.schoolAddressLine1 == null) {
                statement.bindNull(4);
            } else {
                statement.bindString(4, entity.schoolAddressLine1);
            }
            if (entity.schoolAddressLine2 == null) {
                statement.bindNull(5);
            } else {
                statement.bindString(5, entity.schoolAddressLine2);
            }
            if (entity.schoolPostcode == null) {
                statement.bindNull(6);
            } else {
                statement.bindString(6, entity.schoolPostcode);
            }
            if (entity.schoolCity == null) {
                statement.bindNull(7);
            } else {
                statement.bindString(7, entity.schoolCity);
            }
            // The coordinates are strings, so they are stored as text exactly as given and are
            // never parsed as numbers here.
            if (entity.schoolLat == null) {
                statement.bindNull(8);
            } else {
                statement.bindString(8, entity.schoolLat);
            }
            if (entity.schoolLng == null) {
                statement.bindNull(9);
            } else {
                statement.bindString(9, entity.schoolLng);
            }
            if (entity.schoolWebsiteButton == null) {
                statement.bindNull(10);
            } else {
                statement.bindString(10, entity.schoolWebsiteButton);
            }
            if (entity.schoolWebsiteButton2 == null) {
                statement.bindNull(11);
            } else {
                statement.bindString(11, entity.schoolWebsiteButton2);
            }
        }
    }

    public static final class EntityDeleteAdapter extends EntityDeletionOrUpdateAdapter {
        public EntityDeleteAdapter(RoomDatabase database) {
            super(database);
        }

        @Override
        public final String createQuery() {
            // Deletes by school_id alone, because bind reads only that field.
            return "DELETE FROM `schools` WHERE `school_id` = ?";
        }

        @Override
        public final void bind(SupportSQLiteStatement statement, Object obj) {
            statement.bindLong(1, ((SchoolEntity) obj).schoolId);
        }
    }

    /**
     * Only the insert adapter is kept as a field. Callers must pass the database that owns the
     * schools table.
     */
    public SchoolDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertAdapter = new InsertAdapter(__db);
        // The delete adapter is created but never stored.
        new EntityDeleteAdapter(__db);
    }

    @Override
    public final Object transaction(SchoolEntity entity, Continuation<? super Unit> continuation) {
        SchoolEntity schoolEntity = (SchoolEntity) entity;
        InsertJoinCallable callable = new InsertJoinCallable(this, schoolEntity);
        return CoroutinesRoom.execute(this.__db, true, callable, continuation);
    }

    @Override
    public final Object getById(int id, Continuation<? super SchoolEntity> continuation) {
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM schools WHERE school_id = ?", 1);
        statement.bindLong(1, id);
        CancellationSignal signal = new CancellationSignal();
        Callable<SchoolEntity> callable = new Callable<SchoolEntity>() {
            @Override
            public final SchoolEntity call() {
                Cursor cursor = DBUtil.query(SchoolDaoImpl.this.__db, statement, false, null);
                SchoolEntity _result;
                try {
                    // The eleven indexes are resolved by name once, so the mapping below does not
                    // depend on the table's column order.
                    int _index = CursorUtil.getColumnIndex(cursor, "school_id");
                    int _index2 = CursorUtil.getColumnIndex(cursor, "school_telephone");
                    int _index3 = CursorUtil.getColumnIndex(cursor, "school_email");
                    int _index4 = CursorUtil.getColumnIndex(cursor, "school_address_line1");
                    int _index5 = CursorUtil.getColumnIndex(cursor, "school_address_line2");
                    int _index6 = CursorUtil.getColumnIndex(cursor, "school_postcode");
                    int _index7 = CursorUtil.getColumnIndex(cursor, "school_city");
                    int _index8 = CursorUtil.getColumnIndex(cursor, "school_lat");
                    int _index9 = CursorUtil.getColumnIndex(cursor, "school_lng");
                    int _index10 = CursorUtil.getColumnIndex(cursor, "school_website_button");
                    int _index11 = CursorUtil.getColumnIndex(cursor, "school_website_button_2");
                    _result = null;
                    // moveToFirst returns false on an empty result, which leaves _result null.
                    if (cursor.moveToFirst()) {
                        int schoolId = cursor.getInt(_index);
                        String schoolTelephone = cursor.isNull(_index2) ? null : cursor.getString(_index2);
                        String schoolEmail = cursor.isNull(_index3) ? null : cursor.getString(_index3);
                        String schoolAddressLine1 = cursor.isNull(_index4) ? null : cursor.getString(_index4);
                        String schoolAddressLine2 = cursor.isNull(_index5) ? null : cursor.getString(_index5);
                        String schoolPostcode = cursor.isNull(_index6) ? null : cursor.getString(_index6);
                        String schoolCity = cursor.isNull(_index7) ? null : cursor.getString(_index7);
                        String schoolLat = cursor.isNull(_index8) ? null : cursor.getString(_index8);
                        String schoolLng = cursor.isNull(_index9) ? null : cursor.getString(_index9);
                        String schoolWebsiteButton = cursor.isNull(_index10) ? null : cursor.getString(_index10);
                        String schoolWebsiteButton2 = cursor.isNull(_index11) ? null : cursor.getString(_index11);
                        // Arguments follow the insert's column order. A new column must take the
                        // same position in createQuery, bind, these lookups and this constructor
                        // call.
                        _result = new SchoolEntity(schoolId, schoolTelephone, schoolEmail, schoolAddressLine1, schoolAddressLine2, schoolPostcode, schoolCity, schoolLat, schoolLng, schoolWebsiteButton, schoolWebsiteButton2);
                    }
                } finally {
                    // The cursor is closed and the pooled query released even if mapping throws.
                    // The query must not be reused afterwards.
                    cursor.close();
                    statement.release();
                }
                return _result;
            }
        };
        return CoroutinesRoom.execute(this.__db, false, signal, callable, continuation);
    }
}
