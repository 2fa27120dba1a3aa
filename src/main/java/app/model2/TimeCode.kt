package app.model2

import app.types.AttendanceStatus
import java.util.Date

class TimeCode(
    val codeType: AttendanceStatus,
    val codeTypeRaw: String,
    val subCode: String?,
    val date: Date?,
    val timeIndexValue: String
)
