/*
 * Suspend contract for AttendanceSummaryEntity: clearing, an insert with no argument that returns
 * an entity, and a transaction that returns a Long.
 */
package app.data

import app.model.AttendanceSummaryEntity

abstract class ReportSource : app.data.Source<AttendanceSummaryEntity> {
    abstract suspend fun clear()

    abstract suspend fun insert(): AttendanceSummaryEntity

    abstract suspend fun transaction(summary: AttendanceSummaryEntity): Long
}
