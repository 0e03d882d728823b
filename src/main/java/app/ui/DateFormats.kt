package app.ui

import java.text.SimpleDateFormat
import java.util.Locale

/**
 * SimpleDateFormat is not thread-safe, so this one shared instance must not parse on several
 * threads at once.
 */
object DateFormats {
    // The server's date-time form (orders' created_at)
    val parser = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)
}
