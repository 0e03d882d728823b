/*
 * Converts dp to pixels with rounding: 10 dp at density 2.75 gives 28.
 */
package app.util

import android.content.Context

object DisplayUtils {
    fun dpToPx(context: Context, dp: Float) = (dp * context.resources.displayMetrics.density + 0.5f).toInt()
}
