package app.data;

import android.database.Cursor;

import app.model.LettersHomeEntity;
import converters.DateConverter;
import cursorutil.ColumnIndexHelper;
import dbutil.CursorHelper;
import room.AppDatabase2;
import room.RoomStatement;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

public final class EmailQueryCallable implements Callable<List<LettersHomeEntity>> {
  public final LettersDaoImpl dao;

  public final RoomStatement statement;

  public EmailQueryCallable(final LettersDaoImpl dao, final RoomStatement statement) {
     this.dao = dao;
     this.statement = statement;
  }

  public final List call() throws ParseException {
     final AppDatabase2 database = this.dao.database;
     final RoomStatement query = this.statement;
     final Cursor cursor = CursorHelper.query(database, query);

     List result;
     try {
        int joinIdIndex = ColumnIndexHelper.getColumnIndexOrThrow(cursor, "join_id");
        int subjectIndex = ColumnIndexHelper.getColumnIndexOrThrow(cursor, "email_subject");
        int createdDateIndex = ColumnIndexHelper.getColumnIndexOrThrow(cursor, "email_created_date");
        int readIndex = ColumnIndexHelper.getColumnIndexOrThrow(cursor, "join_email_read");
        int emailIdIndex = ColumnIndexHelper.getColumnIndexOrThrow(cursor, "email_id");
        int bodyIndex = ColumnIndexHelper.getColumnIndexOrThrow(cursor, "email_body");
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

           Date createdDate = DateConverter.toDate(createdDateText);
           boolean read;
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

           list.add(new LettersHomeEntity(joinId, emailId, subject, body, createdDate, read));
        }

        result = list;
     } finally {
        cursor.close();
        query.release();
     }

     return result;
  }
}
