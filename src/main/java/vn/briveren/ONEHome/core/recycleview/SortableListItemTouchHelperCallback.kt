/*
 * Drives long-press drag reordering in all four directions, with swiping off. During a drag,
 * ItemTouchHelper asks chooseDropTarget for the row to swap with and then calls onMove. On the
 * first step, onMove records the start position, and it forwards every step to onItemMoving. When
 * the drag ends, clearView reports one onItemMoved from that start to the final position if the
 * two differ. It then resets the start so the next drag begins fresh.
 */
package vn.briveren.ONEHome.core.recycleview

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

class SortableListItemTouchHelperCallback(val listener: ISortableListAdapter) : ItemTouchHelper.Callback() {
    /**
     * NO_POSITION means no drag is in progress; the first onMove sets it and clearView clears it.
     */
    var dragStartPosition = RecyclerView.NO_POSITION
    /**
     * Fraction of the dragged row's size added around it when picking a target; a larger value
     * lets targets farther away qualify.
     */
    var dropThresholdRatio = 0.5f

    companion object {
        /**
         * Passed as drag flags with swipe flags 0.
         */
        private const val stableBits =
            ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT
    }

    // drop target design for insert target
    override fun chooseDropTarget(
        selected: RecyclerView.ViewHolder,
        targets: MutableList<RecyclerView.ViewHolder>,
        curX: Int,
        curY: Int,
    ): RecyclerView.ViewHolder? {
        // With the default ratio, a row 100 px tall gives ytoff 50.
        val ytoff = (selected.itemView.height * dropThresholdRatio).toInt()
        val xtoff = (selected.itemView.width * dropThresholdRatio).toInt()

        var winner: RecyclerView.ViewHolder? = null
        var winnerScore = -1
        // The signs of dx and dy give the drag direction relative to the row's laid-out position;
        // an axis where the offset is zero is skipped.
        val dx = curX - selected.itemView.left
        val dy = curY - selected.itemView.top
        val curLeft = curX - xtoff
        val curTop = curY - ytoff
        val curRight = curX + xtoff + selected.itemView.width
        val curBottom = curY + ytoff + selected.itemView.height

        // Each branch keeps only targets beyond the selected row in the drag direction and inside
        // the widened bounds. All axes share one score, and the largest gap wins, which is the
        // qualifying target nearest the selected row.
        targets.forEach { target ->
            if (dx > 0) {
                var diff = target.itemView.right - curRight
                if (diff < 0 && target.itemView.right > selected.itemView.right) {
                    diff = Math.abs(diff)
                    if (diff > winnerScore) {
                        winnerScore = diff
                        winner = target
                    }
                }
            }
            if (dx < 0) {
                var diff = target.itemView.left - curLeft
                if (diff > 0 && target.itemView.left < selected.itemView.left) {
                    diff = Math.abs(diff)
                    if (diff > winnerScore) {
                        winnerScore = diff
                        winner = target
                    }
                }
            }
            if (dy < 0) {
                var diff = target.itemView.top - curTop
                if (diff > 0 && target.itemView.top < selected.itemView.top) {
                    diff = Math.abs(diff)
                    if (diff > winnerScore) {
                        winnerScore = diff
                        winner = target
                    }
                }
            }
            // Example: the selected row has top 0 and bottom 100, curY is 120, and ytoff is 50, so
            // curBottom is 270. Targets with bottoms 200 and 250 score 70 and 20, so 200 wins; a
            // bottom of 300 gives +30 and is skipped.
            if (dy > 0) {
                var diff = target.itemView.bottom - curBottom
                if (diff < 0 && target.itemView.bottom > selected.itemView.bottom) {
                    diff = Math.abs(diff)
                    if (diff > winnerScore) {
                        winnerScore = diff
                        winner = target
                    }
                }
            }
        }
        // Null when no target qualifies, so no swap happens on this frame.
        return winner
    }

    // on end dragging
    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        // Runs when the drag ends; a drag that returns to its origin, or whose holder has lost its
        // position, reports no move.
        super.clearView(recyclerView, viewHolder)
        if (viewHolder.adapterPosition != RecyclerView.NO_POSITION &&
            dragStartPosition != RecyclerView.NO_POSITION &&
            dragStartPosition != viewHolder.adapterPosition) {
            listener.onItemMoved(dragStartPosition, viewHolder.adapterPosition)
        }
        // reset dragStartPosition
        dragStartPosition = RecyclerView.NO_POSITION
    }

    // returns the drag direction flag
    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int =
        makeMovementFlags(stableBits, 0)

    // on moving between each position
    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder,
    ): Boolean {
        // save the start position on first move
        if (dragStartPosition == RecyclerView.NO_POSITION) {
            // Captured once per drag so that onItemMoved can report the overall move after many
            // single-step swaps.
            dragStartPosition = viewHolder.adapterPosition
        }
        // The listener must reorder its data here; returning true tells ItemTouchHelper the move
        // was applied.
        listener.onItemMoving(viewHolder.adapterPosition, target.adapterPosition)
        return true
    }

    // dragging starts on long press
    override fun isLongPressDragEnabled(): Boolean = true

    /**
     * Swiping is off and the swipe flags are 0, so onSwiped does nothing.
     */
    override fun isItemViewSwipeEnabled(): Boolean = false

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        // no-op
    }
}
