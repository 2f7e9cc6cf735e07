/*
 * Draws RecyclerView dividers after every item except the final adapter item. getItemOffsets
 * reserves no space for that item and onDraw skips painting it, so the two overrides must agree
 * through the shared isLast check. onDraw takes over all drawing from the parent, placing each
 * divider along the child's trailing edge and following the child's current translation.
 */
package vn.briveren.ONEHome.utils.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView

/**
 * DividerItemDecoration that leaves out the divider after the last item.
 */
class DividerExceptLastItemDecoration(context: Context, private val orientation: Int) :
    DividerItemDecoration(context, orientation) {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (isLast(view, parent, state)) {
            // Clearing the rect reserves no gap after the last item, where super would add the
            // divider's height or width.
            outRect.setEmpty()
        } else {
            super.getItemOffsets(outRect, view, parent, state)
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // With no drawable set there is nothing to draw, so the method returns early.
        val divider = drawable ?: return
        val bounds = Rect()
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (isLast(child, parent, state)) continue
            parent.getDecoratedBoundsWithMargins(child, bounds)
            if (orientation == VERTICAL) {
                // Adding the rounded translation keeps the divider attached to a moving child,
                // e.g. bottom 200 with translationY 10.4 gives a divider ending at 210.
                val bottom = bounds.bottom + Math.round(child.translationY)
                divider.setBounds(parent.paddingLeft, bottom - divider.intrinsicHeight, parent.width - parent.paddingRight, bottom)
            } else {
                val right = bounds.right + Math.round(child.translationX)
                divider.setBounds(right - divider.intrinsicWidth, parent.paddingTop, right, parent.height - parent.paddingBottom)
            }
            divider.draw(c)
        }
    }

    private fun isLast(view: View, parent: RecyclerView, state: RecyclerView.State): Boolean {
        val position = parent.getChildAdapterPosition(view)
        // The NO_POSITION check matters because with itemCount 0, itemCount - 1 equals NO_POSITION
        // (-1); views without a position are treated as not last.
        return position != RecyclerView.NO_POSITION && position == state.itemCount - 1
    }
}
