package app.data;

import room.AppDatabase2;
import room.SharedDeleteQuery;

public final class DeleteAllAttachmentsStatement extends SharedDeleteQuery {
    @Override
    public final String createQuery() {
        return "DELETE FROM homework_attachments";
    }

    protected DeleteAllAttachmentsStatement(AppDatabase2 database) {
        super(database);
    }
}
