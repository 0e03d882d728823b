/*
 * Formats epoch millis with the given pattern in the US locale, building a new formatter on each
 * call.
 */
package util

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object TimeUtils {
    fun format(millis: Long, pattern: String): String = SimpleDateFormat(pattern, Locale.US).format(Date(millis))
}
