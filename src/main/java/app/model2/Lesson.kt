/*
 * Lesson times and names; the EventStatus in details starts null and is assigned after
 * construction.
 */
package app.model2

import java.util.Date

class Lesson(
    @JvmField val startTime: Date?,
    @JvmField val endTime: Date?,
    @JvmField val roomName: String,
    @JvmField val subjectName: String,
    @JvmField val teacherName: String
) {
    var details: EventStatus? = null
}
