/*
 * Formats byte counts as readable sizes, using the application context.
 */
package util

import android.text.format.Formatter
import com.ellerix.fixppo.application.MyApplication

object FileSizeUtil {
    fun formatSize(size: Long): String = Formatter.formatFileSize(MyApplication.context, size)
}
