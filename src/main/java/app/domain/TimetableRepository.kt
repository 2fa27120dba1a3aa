/*
 * Returns a student's lessons, possibly null, and reports errors through onError.
 */
package app.domain

import app.model2.Lesson

interface TimetableRepository {
    suspend fun getTimetables(studentId: String, onError: (String) -> Unit): List<Lesson>?
}
