/*
 * Formats a date as English-locale text; a null date yields null.
 */
package app.util

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object DateUtils {
    /**
     * A fresh SimpleDateFormat is built on each call, so concurrent callers never share a
     * formatter.
     */
    @JvmStatic
    fun format(date: Date?, pattern: String): String? =
        date?.let { SimpleDateFormat(pattern, Locale.ENGLISH).format(it) }
}
