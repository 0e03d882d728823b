/*
 * Spaces and divides the rows of an ExpandableRecyclerView: rows with a positive view type and
 * first children of a group get a 12-pixel top offset and no divider, while other child rows get a
 * thin line along their bottom edge. During animations each line is clipped to the strip between
 * its own group's row and the next group's row.
 */
package app.ui

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.core.graphics.withSave
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import pokercc.android.expandablerecyclerview.ExpandableAdapter
import pokercc.android.expandablerecyclerview.ExpandableRecyclerView

class SeparatorItemDecoration : RecyclerView.ItemDecoration() {
    private val dividerPaint = Paint().apply {
        color = -0x90908
        strokeWidth = 1f
    }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        // The parent must be an ExpandableRecyclerView, or this cast throws.
        val adapter = (parent as ExpandableRecyclerView).requireAdapter()
        val vh = parent.getChildViewHolder(view)
        // The view-type test runs first, so the ViewHolder cast and position lookup happen only
        // for rows with type 0 or below.
        if (vh.itemViewType > 0 || run {
                vh as ExpandableAdapter.ViewHolder
                adapter.getItemLayoutPosition(vh).childPosition == 0
            }
        ) {
            outRect.top = 12
        }
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        parent as ExpandableRecyclerView
        val adapter = parent.requireAdapter()
        val parentLayoutManager = checkNotNull(parent.layoutManager)
        parent.children.forEach { child ->
            fun drawDivider() {
                child.run {
                    val vh = parent.getChildViewHolder(this)
                    val params = vh.itemView.layoutParams as RecyclerView.LayoutParams
                    // This cast runs before the view-type test, so every visible row's holder must
                    // be an ExpandableAdapter.ViewHolder.
                    vh as ExpandableAdapter.ViewHolder
                    val childPosition = adapter.getItemLayoutPosition(vh).childPosition
                    adapter.getGroupCount()
                    // No divider for rows with a positive view type or for a first child
                    if (vh.itemViewType > 0 || childPosition == 0) return

                    // Adding translationY makes the line follow a row that an animation is moving.
                    val y = parentLayoutManager.getDecoratedBottom(this) + translationY
                    fun drawDividerDirect(c: Canvas) {
                        // The line runs from the start padding plus 10 plus the row's start margin
                        // to the width less the end padding and the row's end margin.
                        c.drawLine(
                            parent.paddingStart + 10f + params.marginStart,
                            y,
                            parent.width.toFloat() - parent.paddingEnd - params.marginEnd,
                            y,
                            dividerPaint
                        )
                    }

                    val holder = parent.getChildViewHolder(this)
                    val layoutManager = requireNotNull(parent.layoutManager)

                    fun drawDividerWithClip() {
                        if (parent.isAnimating) {
                            parent.requireAdapter()
                            if (holder.itemViewType <= 0) {
                                val groupPos = parent.requireAdapter()
                                    .getItemLayoutPosition(holder as ExpandableAdapter.ViewHolder).groupPosition

                                fun topClip(): Float {
                                    // Top edge: bottom of this group's row plus its bottom
                                    // decoration, or 0 if that row isn't visible, plus the child's
                                    // top decoration.
                                    return (parent.findGroupViewHolder(groupPos)?.itemView?.let {
                                        it.y + it.height + layoutManager.getBottomDecorationHeight(it)
                                    } ?: 0f) + layoutManager.getTopDecorationHeight(child)
                                }

                                fun bottomClip(): Float {
                                    // Bottom edge: top of the next group's row less its top
                                    // decoration, or the parent's height if none is visible, less
                                    // the child's bottom decoration.
                                    return (parent.findGroupViewHolder(groupPos + 1)?.itemView?.let {
                                        it.y - layoutManager.getTopDecorationHeight(it)
                                    } ?: parent.height.toFloat()) - layoutManager.getBottomDecorationHeight(child)
                                }

                                // Keep the divider inside the area of its own group while items animate
                                val top = topClip()
                                val bottom = bottomClip()
                                // Example: group row at y 100 with height 50, next group row at y
                                // 400 with a 12-pixel top decoration, child decorations 0: the
                                // clip is 150 to 388, so a line at y 420 is hidden. withSave
                                // restores the clip afterwards.
                                canvas.withSave {
                                    clipRect(0f, top, parent.width.toFloat(), bottom)
                                    drawDividerDirect(this)
                                }
                            } else {
                                drawDividerDirect(canvas)
                            }
                        } else {
                            drawDividerDirect(canvas)
                        }
                    }

                    drawDividerWithClip()
                }
            }

            drawDivider()
        }
    }
}
