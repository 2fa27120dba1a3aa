/*
 * Suspend contract for AttendanceSummaryDailyEntity records: read all, clear, and pass one day to
 * transaction, which returns a Long.
 */
package app.data

import app.model.AttendanceSummaryDailyEntity

abstract class SessionSource : app.data.Source<AttendanceSummaryDailyEntity> {
    abstract suspend fun getAll(): List<AttendanceSummaryDailyEntity>

    abstract suspend fun clear()

    abstract suspend fun transaction(day: AttendanceSummaryDailyEntity): Long
}
