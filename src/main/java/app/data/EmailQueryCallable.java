/*
 * Runs a prepared letters query against the LettersDaoImpl database and turns each result row into
 * a LettersHomeEntity. The caller builds and binds the query. From then on this callable owns it:
 * it closes the cursor and releases the query in a finally block, whether mapping succeeds or
 * throws. Text dates pass through DateConverter, and the integer read flag becomes a boolean.
 */
package app.data;

import android.database.Cursor;

import app.model.LettersHomeEntity;
import app.converters.DateConverter;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

public final class EmailQueryCallable implements Callable<List<LettersHomeEntity>> {
  public final LettersDaoImpl dao;

  public final RoomSQLiteQuery statement;

  public EmailQueryCallable(final LettersDaoImpl dao, final RoomSQLiteQuery statement) {
     this.dao = dao;
     this.statement = statement;
  }

  /**
   * ParseException is declared for the date conversion and propagates out of the loop; the finally
   * block still closes the cursor and releases the query.
   */
  public final List call() throws ParseException {
     final RoomDatabase database = this.dao.__db;
     final RoomSQLiteQuery query = this.statement;
     // false means the cursor is not copied into memory first; it is read in place and must be
     // closed here.
     final Cursor cursor = DBUtil.query(database, query, false, null);

     List result;
     try {
        // Every column is located by name before any row is read, so a missing column fails at
        // once instead of partway through the list.
        int joinIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "join_id");
        int subjectIndex = CursorUtil.getColumnIndexOrThrow(cursor, "email_subject");
        int createdDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "email_created_date");
        int readIndex = CursorUtil.getColumnIndexOrThrow(cursor, "join_email_read");
        int emailIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "email_id");
        int bodyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "email_body");
        ArrayList list = new ArrayList(cursor.getCount());

        while(cursor.moveToNext()) {
           int joinId = cursor.getInt(joinIdIndex);
           String subject;
           if (cursor.isNull(subjectIndex)) {
              subject = null;
           } else {
              subject = cursor.getString(subjectIndex);
           }

           String createdDateText;
           if (cursor.isNull(createdDateIndex)) {
              createdDateText = null;
           } else {
              createdDateText = cursor.getString(createdDateIndex);
           }

           // createdDateText is null when the column is NULL, and the converter receives it as is.
           Date createdDate = DateConverter.toDate(createdDateText);
           boolean read;
           // SQLite has no boolean type, so any non-zero integer counts as read: 1 gives true and
           // 0 gives false.
           if (cursor.getInt(readIndex) != 0) {
              read = true;
           } else {
              read = false;
           }

           int emailId = cursor.getInt(emailIdIndex);
           String body;
           if (cursor.isNull(bodyIndex)) {
              body = null;
           } else {
              body = cursor.getString(bodyIndex);
           }

           // The constructor order is joinId, emailId, subject, body, date, read, which differs
           // from the column lookup order above; keep the two in step when adding columns.
           list.add(new LettersHomeEntity(joinId, emailId, subject, body, createdDate, read));
        }

        result = list;
     } finally {
        cursor.close();
        // Releasing returns the query to Room's shared pool, so the object must not be used after
        // call returns.
        query.release();
     }

     return result;
  }
}
