/*
 * Long-press drag callback that reorders items in four directions, with swiping disabled. onMove
 * stores where the drag started on its first call and forwards every hop to listener.moveItem.
 * clearView then reports the start and final positions through onDragFinished when they differ,
 * and resets the start for the next drag. chooseDropTarget replaces the library's target choice
 * with a score over enlarged bounds.
 */
package vn.briveren.ONEHome.utils.view.sortablelist

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

class SortableListItemTouchHelperCallback(
    val listener: ISortableListAdapter
): ItemTouchHelper.Callback() {

    /**
     * Adapter position at drag start; NO_POSITION between drags.
     */
    var originalPosition = RecyclerView.NO_POSITION
    /**
     * Fraction of the dragged view's size added to each side of its bounds when picking a drop
     * target.
     */
    var overlapRatio = 0.5f

    /**
     * Tìm item có độ overlap lớn nhất. Item này thường là vị trí gần nhất
     * mà item đang được kéo sẽ di chuyển tới
     */
    override fun chooseDropTarget(
        selected: RecyclerView.ViewHolder,
        targets: MutableList<RecyclerView.ViewHolder>,
        curX: Int,
        curY: Int
    ): RecyclerView.ViewHolder? {
        // E.g. height 100 and ratio 0.5 give an extra 50; with curY 300 the box spans 250 to 450.
        val extraTopBottom = (selected.itemView.height * overlapRatio).toInt()
        val extraRightLeft = (selected.itemView.width * overlapRatio).toInt()

        val currentLeft = curX - extraRightLeft
        val currentRight = curX + selected.itemView.width + extraRightLeft
        val currentTop = curY - extraTopBottom
        val currentBottom = curY + selected.itemView.height + extraTopBottom

        var winner: RecyclerView.ViewHolder? = null
        var winnerScore = -1
        // The sign of the offset from the view's layout position gives the direction; zero on an
        // axis skips that axis.
        val dragDirs = curX - selected.itemView.left
        val dragDirt = curY - selected.itemView.top

        // All four checks share winnerScore, so vertical and horizontal candidates compete
        // directly; null is returned if none qualifies.
        for (target in targets) {
            // Nếu kéo qua phải
            if (dragDirs > 0) {
                val diff = target.itemView.right - currentRight
                if (diff < 0 && target.itemView.right > selected.itemView.right) {
                    val score = abs(diff)
                    if (score > winnerScore) {
                        winnerScore = score
                        winner = target
                    }
                }
            }

            // Nếu kéo qua trái
            if (dragDirs < 0) {
                val diff = target.itemView.left - currentLeft
                if (diff > 0 && target.itemView.left < selected.itemView.left) {
                    val score = abs(diff)
                    if (score > winnerScore) {
                        winnerScore = score
                        winner = target
                    }
                }
            }

            // Nếu kéo lên trên
            if (dragDirt < 0) {
                val diff = target.itemView.top - currentTop
                if (diff > 0 && target.itemView.top < selected.itemView.top) {
                    val score = abs(diff)
                    if (score > winnerScore) {
                        winnerScore = score
                        winner = target
                    }
                }
            }

            // Nếu kéo xuống dưới
            if (dragDirt > 0) {
                // The target must start below the dragged view and end inside the enlarged box.
                // With the view's bottom at 200, target bottoms 300 and 400 against 450 score 150
                // and 50, so the nearer one wins.
                val diff = target.itemView.bottom - currentBottom
                if (diff < 0 && target.itemView.bottom > selected.itemView.bottom) {
                    val score = abs(diff)
                    if (score > winnerScore) {
                        winnerScore = score
                        winner = target
                    }
                }
            }
        }

        return winner
    }

    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        super.clearView(recyclerView, viewHolder)
        // Position where the item was dropped; NO_POSITION if it is no longer bound.
        val losePosition = viewHolder.adapterPosition

        if (losePosition != RecyclerView.NO_POSITION &&
            originalPosition != RecyclerView.NO_POSITION &&
            originalPosition != losePosition
        ) {
            listener.onDragFinished(originalPosition, losePosition)
        }

        // Reset even when nothing is reported, so the next drag records its own start.
        originalPosition = RecyclerView.NO_POSITION
    }

    // Thiết lập chiều hướng drag ở đây
    override fun getMovementFlags(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder
    ): Int {
        // Swipe flags are 0, matching isItemViewSwipeEnabled.
        return makeMovementFlags(
            ItemTouchHelper.UP or
            ItemTouchHelper.DOWN or
            ItemTouchHelper.LEFT or
            ItemTouchHelper.RIGHT,
            0
        )
    }

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        // Only the first hop sets it, so it stays the start of the whole drag.
        if (originalPosition == RecyclerView.NO_POSITION) {
            originalPosition = viewHolder.adapterPosition
        }

        listener.moveItem(viewHolder.adapterPosition, target.adapterPosition)
        // True tells ItemTouchHelper that the adapter has moved the item.
        return true
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        // NO_OP
    }

    override fun isLongPressDragEnabled(): Boolean {
        return true
    }

    override fun isItemViewSwipeEnabled(): Boolean {
        return false
    }

    companion object
}
