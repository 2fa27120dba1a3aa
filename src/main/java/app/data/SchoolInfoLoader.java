/*
 * Reads at most one school record from the dao's database by running the query it was given. The
 * record's five text columns are mapped by name into a ChooseSchoolEntity.
 */
package app.data;

import android.database.Cursor;

import app.model.ChooseSchoolEntity;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.RoomSQLiteQuery;

import java.util.concurrent.Callable;

public final class SchoolInfoLoader implements Callable {
    public final SchoolDao dao;
    public final RoomSQLiteQuery statement;

    public SchoolInfoLoader(SchoolDao schoolDao, RoomSQLiteQuery roomStatement) {
        this.dao = schoolDao;
        this.statement = roomStatement;
    }

    @Override
    public final Object call() {
        // This stays null when the query returns no rows.
        ChooseSchoolEntity chooseSchoolEntity = null;
        String string;
        String string2;
        String string3;
        String string42;
        String string5;
        // No cancellation signal is passed. The cursor and the query are both freed in the finally
        // block.
        Cursor query = DBUtil.query(this.dao.database, this.statement, false, null);
        try {
            int columnIndex = CursorUtil.getColumnIndex(query, "school_name");
            int columnIndex2 = CursorUtil.getColumnIndex(query, "school_address_line1");
            int columnIndex3 = CursorUtil.getColumnIndex(query, "school_city");
            int columnIndex4 = CursorUtil.getColumnIndex(query, "school_postcode");
            int columnIndex5 = CursorUtil.getColumnIndex(query, "school_login_name");
            // Only the first row is used. Any further rows are ignored.
            if (query.moveToFirst()) {
                if (query.isNull(columnIndex)) {
                    string = null;
                } else {
                    string = query.getString(columnIndex);
                }
                if (query.isNull(columnIndex2)) {
                    string2 = null;
                } else {
                    string2 = query.getString(columnIndex2);
                }
                if (query.isNull(columnIndex3)) {
                    string3 = null;
                } else {
                    string3 = query.getString(columnIndex3);
                }
                if (query.isNull(columnIndex4)) {
                    string42 = null;
                } else {
                    string42 = query.getString(columnIndex4);
                }
                // Each column is read as a string, and NULL stays null. For example, a row with no
                // postcode gives a null fourth argument.
                if (!query.isNull(columnIndex5)) {
                    string5 = query.getString(columnIndex5);
                } else {
                    string5 = null;
                }
                // The arguments follow the column lookups above: name, address line, city,
                // postcode, then login name.
                chooseSchoolEntity = new ChooseSchoolEntity(string, string2, string3, string42, string5);
            }
            return chooseSchoolEntity;
        } finally {
            query.close();
            // The query is released after this single run, so a loader instance cannot be called a
            // second time.
            this.statement.release();
        }
    }
}
