/*
 * Gives every RecyclerView item a fixed gap on its right side, and on each draw pass paints a
 * transparent rectangle over each visible child with a paint made once on first use.
 */
package app.ui2

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * 右边界
 */
class RightSpacingDecoration(private val spacing: Int) : RecyclerView.ItemDecoration() {
    private val paint: Lazy<Paint> = lazy(RightPaintFactory)
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        // Only the right edge is set, so in a horizontal list a spacing of 8 leaves 8 pixels
        // between neighbouring items.
        outRect.right = spacing
    }
    override fun onDraw( c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val params = child.layoutParams
            val top = child.top
            val bottom = top + params.height
            val left = child.left
            val right = left + child.width
            c.drawRect(left.toFloat(), top.toFloat(), right.toFloat(), bottom.toFloat(), paint.value)
        }
    }

    /**
     * Serves as the lazy initializer, so one Paint is built on the first onDraw and reused on
     * every later draw pass.
     */
    object RightPaintFactory : () -> Paint{
        override fun invoke(): Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = android.graphics.Color.TRANSPARENT }
    }
}
