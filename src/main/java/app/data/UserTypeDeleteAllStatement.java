package app.data;

import roomdb.AppDatabase2;
import roomdb.SharedDeleteQuery;

public final class UserTypeDeleteAllStatement extends SharedDeleteQuery {
    @Override
    public final String createQuery() {
        return "DELETE FROM user_types";
    }

    protected UserTypeDeleteAllStatement(AppDatabase2 appDatabase2) {
        super(appDatabase2);
    }
}
