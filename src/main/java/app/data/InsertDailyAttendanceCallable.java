/*
 * Inserts one daily attendance entity through the owning DAO's insert adapter inside a database
 * transaction and returns the SQLite row id.
 */
package app.data;

import app.model.AttendanceSummaryDailyEntity;
import androidx.room.RoomDatabase;

import java.util.concurrent.Callable;

public final class InsertDailyAttendanceCallable implements Callable<Long> {
    public final DailyAttendanceDaoImpl owner;
    public final AttendanceSummaryDailyEntity entity;

    public InsertDailyAttendanceCallable(DailyAttendanceDaoImpl dailyAttendanceDaoImpl, AttendanceSummaryDailyEntity attendanceSummaryDailyEntity) {
        this.owner = dailyAttendanceDaoImpl;
        this.entity = attendanceSummaryDailyEntity;
    }

    @Override
    public final Long call() {
        DailyAttendanceDaoImpl dao = this.owner;
        RoomDatabase db = dao.__db;
        db.beginTransaction();
        try {
            // The id is taken before commit. If the insert throws, setTransactionSuccessful is
            // skipped and endTransaction rolls back.
            long id = dao.__insertAdapter.insertAndReturnId(this.entity);
            db.setTransactionSuccessful();
            return id;
        } finally {
            db.endTransaction();
        }
    }
}
