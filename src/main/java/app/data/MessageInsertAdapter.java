/*
 * Room adapter that writes MessageEntity objects into the messages table, replacing any row that
 * clashes on a unique column. It binds one placeholder per column, in the order of the column
 * list, and the message query callables read the same thirteen columns back.
 */
package app.data;

import app.converters.DateConverter;
import app.model.MessageEntity;
import androidx.room.RoomDatabase;
import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class MessageInsertAdapter extends EntityInsertionAdapter {
    public MessageInsertAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        return "INSERT OR REPLACE INTO `messages` (`message_id`,`message_subject`,`message_body`,`created_user_name`,`message_created_date`,`join_starred`,`join_trash`,`message_draft`,`message_created_user`,`join_id`,`join_read`,`message_important`,`message_thread_id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public void bind(SupportSQLiteStatement statement, Object value) {
        MessageEntity entity = (MessageEntity) value;
        statement.bindLong(1, entity.messageId);
        // The three text columns are nullable; a null field binds SQL NULL rather than calling
        // bindString.
        if (entity.messageSubject == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, entity.messageSubject);
        }
        if (entity.messageBody == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, entity.messageBody);
        }
        if (entity.createdUserName == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, entity.createdUserName);
        }
        // The date is stored as the string that DateConverter returns, and a null string is bound
        // as NULL.
        String fromDate = DateConverter.fromDate(entity.messageCreatedDate);
        if (fromDate == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, fromDate);
        }
        // These counters and ids are bound as plain integers, unchanged.
        statement.bindLong(6, entity.joinStarred);
        statement.bindLong(7, entity.joinTrash);
        statement.bindLong(8, entity.messageDraft);
        statement.bindLong(9, entity.messageCreatedUser);
        statement.bindLong(10, entity.joinId);
        // joinRead is the only boolean column and SQLite has no boolean type, so true binds 1 and
        // false binds 0; the readers turn it back with a non-zero test.
        statement.bindLong(11, entity.joinRead ? 1 : 0);
        statement.bindLong(12, entity.messageImportant);
        statement.bindLong(13, entity.messageThreadId);
    }
}
