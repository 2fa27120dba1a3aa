/*
 * Suspend contract for AttendanceEntity lists: read all, clear and submit a list through
 * transaction.
 */
package app.data

import app.model.AttendanceEntity

abstract class ProgressSource : app.data.Source<AttendanceEntity> {
    abstract suspend fun getAll(): List<AttendanceEntity>

    abstract suspend fun clear()

    abstract suspend fun transaction(attendances: List<AttendanceEntity>)
}
