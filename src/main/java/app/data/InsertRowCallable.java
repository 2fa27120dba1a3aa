/*
 * Inserts one AttendanceSummaryEntity through AttendanceSummaryDaoImpl's adapter in a transaction
 * and returns the new row id.
 */
package app.data;

import app.model.AttendanceSummaryEntity;
import androidx.room.RoomDatabase;

import java.util.concurrent.Callable;

public final class InsertRowCallable implements Callable<Long> {

    public final AttendanceSummaryDaoImpl dao;
    public final AttendanceSummaryEntity entity;

    public InsertRowCallable(AttendanceSummaryDaoImpl dao, AttendanceSummaryEntity entity) {
        this.dao = dao;
        this.entity = entity;
    }

    @Override
    public Long call() {
        RoomDatabase database = dao.__db;
        database.beginTransaction();
        try {
            // Returning inside try still runs the finally block, and endTransaction commits only
            // because setTransactionSuccessful was reached first; an exception skips it and rolls
            // back.
            long rowId = dao.__insertAdapter.insertAndReturnId(entity);
            database.setTransactionSuccessful();
            return rowId;
        } finally {
            database.endTransaction();
        }
    }
}
