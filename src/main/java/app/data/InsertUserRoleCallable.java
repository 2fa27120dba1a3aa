/*
 * Inserts or replaces one user role row inside a transaction, then returns the SQLite row id of
 * the written row as a Long.
 */
package app.data;

import app.model.UserWithRoleEntity;

import java.util.concurrent.Callable;

public final class InsertUserRoleCallable implements Callable {
    public final UserRoleDao dao;
    public final UserWithRoleEntity role;

    public InsertUserRoleCallable(UserRoleDao userRoleDao, UserWithRoleEntity userWithRoleEntity) {
        this.dao = userRoleDao;
        this.role = userWithRoleEntity;
    }

    @Override
    public final Object call() {
        this.dao.database.beginTransaction();
        try {
            // The row id comes back as a primitive long and is boxed so that call can return it as
            // Object.
            long insertAndReturnId = this.dao.insertAdapter.insertAndReturnId(this.role);
            this.dao.database.setTransactionSuccessful();
            return Long.valueOf(insertAndReturnId);
        } finally {
            this.dao.database.endTransaction();
        }
    }
}
