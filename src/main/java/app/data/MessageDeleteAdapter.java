/*
 * Adapter whose statement deletes the messages row with a given message_id.
 */
package app.data;

import app.model.MessageEntity;
import room.AppDatabase2;
import room.EntityInsertAdapter;
import sqlite.SqliteStatement;

public final class MessageDeleteAdapter extends EntityInsertAdapter {
    public MessageDeleteAdapter(AppDatabase2 database) {
        super(database, 0);
    }

    @Override
    public String createQuery() {
        return "DELETE FROM `messages` WHERE `message_id` = ?";
    }

    @Override
    public void bind(SqliteStatement statement, Object value) {
        // messageId is widened to long for bindLong, which fills the single placeholder.
        statement.bindLong(1, (long) ((MessageEntity) value).messageId);
    }
}
