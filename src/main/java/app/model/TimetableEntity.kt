/*
 * Maps one row of the Room table timetables. lesson_id alone is the primary key, so two rows with
 * the same lessonId collide. Start time, end time, room, subject and teacher are all non-null
 * strings.
 */
package app.model

import androidx.room.ColumnInfo
import androidx.room.Entity

@Entity(tableName = "timetables", primaryKeys = ["lesson_id"])
data class TimetableEntity(

    @JvmField @ColumnInfo(name = "lesson_start_time") val lessonStartTime: String,
    @JvmField @ColumnInfo(name = "lesson_end_time") val lessonEndTime: String,
    @JvmField @ColumnInfo(name = "room_name") val roomName: String,
    @JvmField @ColumnInfo(name = "subject_name") val subjectName: String,
    @JvmField @ColumnInfo(name = "teacher_name") val teacherName: String,
    @JvmField @ColumnInfo(name = "lesson_id") val lessonId: Int,

    )
