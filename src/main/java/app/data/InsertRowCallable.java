package app.data;

import app.model.AttendanceSummaryEntity;
import room.AppDatabase2;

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
        AppDatabase2 database = dao.database;
        database.beginTransaction();
        try {
            long rowId = dao.insertAdapter.insertAndReturnId(entity);
            database.setTransactionSuccessful();
            return rowId;
        } finally {
            database.endTransaction();
        }
    }
}
