package app.model2

import app.types.AttendanceStatus
import java.util.Date

/**
 * Attendance code holding both the parsed AttendanceStatus and its raw string, plus an optional
 * sub-code and date.
 */
class TimeCode(
    @JvmField val codeType: AttendanceStatus,
    val codeTypeRaw: String,
    @JvmField val subCode: String?,
    val date: Date?,
    val timeIndexValue: String
)
