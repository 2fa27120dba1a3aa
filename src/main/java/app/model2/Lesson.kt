package app.model2

import java.util.Date

class Lesson(
    val startTime: Date?,
    val endTime: Date?,
    val roomName: String,
    val subjectName: String,
    val teacherName: String
) {
    var details: EventStatus? = null
}
