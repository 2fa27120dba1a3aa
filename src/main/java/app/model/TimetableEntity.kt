package app.model

data class TimetableEntity(

    val lesson_start_time: String,
    val lesson_end_time: String,
    val room_name: String,
    val subject_name: String,
    val teacher_name: String,
    val lesson_id: Int,

    )
