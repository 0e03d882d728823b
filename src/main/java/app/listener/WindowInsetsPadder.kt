/*
 * Pads a view to the system window insets and adds an extra offset to the top; cacheRect is reused
 * as the output on each pass. For example, a top inset of 24 with an offset of 8.4 rounds to a top
 * padding of 32. The insets are returned as received.
 */
package app.listener

import android.graphics.Rect
import android.view.View
import android.view.WindowInsets
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import kotlin.math.roundToInt

class WindowInsetsPadder(private val cacheRect: Rect, private val offset: Float) : View.OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(v: View, insets: WindowInsets): WindowInsets {
        ViewCompat.computeSystemWindowInsets(v, WindowInsetsCompat.toWindowInsetsCompat(insets), cacheRect)
        v.setPadding(cacheRect.left, (cacheRect.top.toFloat() + offset).roundToInt(), cacheRect.right, cacheRect.bottom)
        return insets
    }
}
