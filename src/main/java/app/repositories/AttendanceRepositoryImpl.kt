/*
 * Fetches attendance data from a remote source, caches it in local stores and then builds the
 * returned model from those stores, not from the response. When a fetch succeeds with data, the
 * matching store is cleared before the new rows are written. On failure the message goes to
 * onError, the stores keep their earlier rows, and the method still returns what they hold. Dates
 * kept as yyyy-MM-dd text are parsed into Date values while mapping to model types.
 */
package app.repositories

import app.result.ApiResult
import app.result.ApiResult.ResultStatus.SUCCESS
import app.types.AttendanceStatus
import app.data.ProgressSource
import app.data.ReportSource
import app.data.SessionSource
import app.data.remote.fetchAttendances
import app.repository.AttendanceRepository
import app.data.remote.RemoteDataSource
import app.model.AttendanceEntity
import app.model.AttendanceSummaryDailyEntity
import app.model.AttendanceSummaryEntity
import app.model2.DayTimes
import app.model2.MonthSchedule
import app.model2.TimeCode
import java.text.SimpleDateFormat
import java.util.Locale

class AttendanceRepositoryImpl(
    val remote: RemoteDataSource,
    val attendancesDao: ProgressSource,
    val attendancesSummaryDao: ReportSource,
    val attendancesSummaryDailyDao: SessionSource
) : AttendanceRepository {

    override suspend fun getAttendanceSummary(studentId: Int, date: String, onError: (String) -> Unit): MonthSchedule {
        remote.fetchSummaryAttendances(studentId, date)
            .let { result ->
                when (result.status) {
                    // Both summary stores are cleared together, so daily rows from an earlier
                    // fetch never mix with the new month; if data is null nothing is cleared.
                    SUCCESS -> result.data?.let { as_ ->
                        attendancesSummaryDao.clear()
                        attendancesSummaryDailyDao.clear()
                        // When monthly is absent, no summary row is written after the clear.
                        as_.monthly?.run {
                            AttendanceSummaryEntity(month, present, authorised, unauthorised)
                                .run { attendancesSummaryDao.transaction(this) }
                        }
                        // map runs only for its side effect: each daily entry is written by its
                        // own transaction call.
                        as_.daily_attendance?.map {
                            AttendanceSummaryDailyEntity(it.date, it.am, it.pm).run {
                                attendancesSummaryDailyDao.transaction(this)
                            }
                        }
                    }
                    else -> {
                        (result.message ?: "Unknown error").run {
                            // After reporting, execution falls through to the local read below;
                            // the ApiResult built here is discarded.
                            onError(this)
                            ApiResult.error(this)
                        }
                    }
                }
            }

        // Null counts default to 0, so a summary with present null and authorised 3 yields 0 and
        // 3.
        attendancesSummaryDao.insert().let { summary ->
            MonthSchedule(
                summary.month,
                summary.present ?: 0,
                summary.authorised ?: 0,
                summary.unauthorised ?: 0
            )
        }.apply {
            // dayTimes is assigned only when getAll returns a list; a null date stays null, while
            // text not matching yyyy-MM-dd makes parse throw.
            attendancesSummaryDailyDao.getAll()?.map {
                DayTimes(
                    it.date?.let { dateText ->
                        SimpleDateFormat(
                            "yyyy-MM-dd",
                            Locale.ENGLISH
                        ).parse(dateText)
                    },
                    it.am,
                    it.pm
                )
            }?.also { this.dayTimes = it }
        }.also { return it }
    }

    override suspend fun getAttendances(eventId: Int, sessionKey: String, onError: (String) -> Unit): List<TimeCode>? {

        remote.getResource { remote.fetchAttendances(eventId, sessionKey) }
            .let { result ->
                when (result.status) {
                    // A null list leaves the cached attendances untouched.
                    SUCCESS -> result.data?.list?.let { ls ->
                        attendancesDao.clear()
                        ls.map {
                            AttendanceEntity(
                                it.details_id,
                                it.index_date,
                                it.code_type,
                                it.code_description,
                                it.time_index_value
                            )
                        }.run { attendancesDao.transaction(this) }
                    }
                    else -> {
                        (result.message ?: "Unknown error").run {
                            onError(this)
                            ApiResult.error(this)
                        }
                    }
                }
            }

        // enumValueOf throws IllegalArgumentException unless codeType exactly matches an
        // AttendanceStatus constant name.
        return attendancesDao.getAll()?.map {
            TimeCode(
                enumValueOf<AttendanceStatus>(it.codeType),
                it.codeType,
                it.codeDescription,
                it.indexDate?.let { indexDate -> SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).parse(indexDate) },
                it.timeIndexValue
            )
        }
    }

}
