package app.converters

import androidx.room.TypeConverter
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Stores dates as sortable text, so that ORDER BY on the column orders by date.
 */
object DateConverter {
    private const val PATTERN = "yyyy-MM-dd HH:mm:ss"

    @TypeConverter
    @JvmStatic
    fun fromDate(date: Date?): String? = date?.let { SimpleDateFormat(PATTERN, Locale.ENGLISH).format(it) }

    @TypeConverter
    @JvmStatic
    @Throws(ParseException::class)
    fun toDate(text: String?): Date? = text?.let { SimpleDateFormat(PATTERN, Locale.ENGLISH).parse(it) }
}
