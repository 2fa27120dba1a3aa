package app.data;

import roomdb.AppDatabase2;
import roomdb.SharedDeleteQuery;

public final class EventDeleteAllStatement extends SharedDeleteQuery {
    @Override
    public final String createQuery() {
        return "DELETE FROM events";
    }

    protected EventDeleteAllStatement(AppDatabase2 appDatabase2) {
        super(appDatabase2);
    }
}
