package app.data

import app.model.AttendanceSummaryEntity

abstract class ReportSource : app.data.Source<AttendanceSummaryEntity> {
    abstract suspend fun deleteAll()

    abstract suspend fun getAll(): List<AttendanceSummaryEntity>
}
