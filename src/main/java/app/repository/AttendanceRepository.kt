/*
 * Declares suspend attendance lookups: a month summary per student and date string, and per-event
 * time codes, which may be null.
 */
package app.repository

import app.model2.MonthSchedule
import app.model2.TimeCode

interface AttendanceRepository {
    suspend fun getAttendanceSummary(studentId: Int, date: String, onError: (String) -> Unit): MonthSchedule
    suspend fun getAttendances(eventId: Int, sessionKey: String, onError: (String) -> Unit): List<TimeCode>?
}
