/*
 * Reusable Room statement that deletes every row of homework_attachments; callers acquire it,
 * execute it, then release it.
 */
package app.data;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteAllAttachmentsStatement extends SharedSQLiteStatement {
    @Override
    public final String createQuery() {
        return "DELETE FROM homework_attachments";
    }

    protected DeleteAllAttachmentsStatement(RoomDatabase database) {
        super(database);
    }
}
