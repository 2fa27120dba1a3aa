/*
 * Fetches a student's timetable from the remote source, stores it in the local store, and returns
 * the stored rows as lessons with parsed times. The store is cleared before each fetch, and only a
 * successful fetch inserts rows. Failures are reported through the callback, not thrown.
 */
package app.repositories

import app.data.ClassSource
import app.data.remote.RemoteDataSource
import app.domain.TimetableRepository
import app.model.TimetableEntity
import app.model2.Lesson
import app.result.ApiResult
import app.result.ApiResult.ResultStatus
import java.text.SimpleDateFormat
import java.util.Locale

class TimetableRepositoryImpl(
    private val remote: RemoteDataSource,
    private val timetablesDao: ClassSource
) : TimetableRepository {



    override suspend fun getTimetables(studentId: String, onError: (String) -> Unit): List<Lesson>? {
        timetablesDao.clear()
        val result = remote.fetchTimetables(
                studentId
        )
        when(result.status) {
            // A null data or list skips the insert and reports no error.
            ResultStatus.SUCCESS -> result.data?.list?.let { list ->
                list.map { TimetableEntity(it.lesson_start_time, it.lesson_end_time, it.room_name, it.subject_name, it.teacher_name, it.lesson_id) }.let {
                    timetablesDao.insertAll(it)
                }
            }
            else -> result.message.let {
                // A null message falls back to a generic text before reaching the callback.
                onError(it ?: "Unknown error")
                ApiResult.error(it ?: "Unknown error")
            }
        }

        // A null from getAll yields null, and each row's lesson id is not carried into Lesson.
        return timetablesDao.getAll()?.map {


            Lesson(
                it.lessonStartTime?.let {

                    // H accepts one-digit hours, so "9:05:00" parses to 09:05 on the epoch day,
                    // and text that does not fit throws ParseException.
                    SimpleDateFormat("H:mm:ss", Locale.ENGLISH).parse(it)
                },
                it.lessonEndTime?.let {
                    SimpleDateFormat("H:mm:ss", Locale.ENGLISH).parse(it)
                },
                it.roomName,
                it.subjectName,
                it.teacherName
            )
        }
    }
}
