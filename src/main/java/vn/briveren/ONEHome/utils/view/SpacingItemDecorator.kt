package vn.briveren.ONEHome.utils.view

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Puts [spacing] pixels between consecutive items of a vertical list; none after the last one.
 */
class SpacingItemDecorator(private val spacing: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val isLast = position == RecyclerView.NO_POSITION || position == state.itemCount - 1
        outRect.set(0, 0, 0, if (isLast) 0 else spacing)
    }
}
