/*
 * Applies each drag step to itemList as a chain of adjacent swaps, then notifies the move.
 */
package vn.briveren.ONEHome.core.recycleview

import java.util.Collections

abstract class SortableRecycleAdapter<T> : BaseRecycleAdapter<T>(), ISortableListAdapter {
    override fun onItemMoving(fromPosition: Int, toPosition: Int) {
        // Moving 1 to 3 swaps (1,2) then (2,3), so the items in between shift back by one.
        if (fromPosition < toPosition) {
            for (i in fromPosition until toPosition) {
                Collections.swap(itemList, i, i + 1)
            }
        } else {
            for (i in fromPosition downTo toPosition + 1) {
                Collections.swap(itemList, i, i - 1)
            }
        }

        notifyItemMoved(fromPosition, toPosition)
    }
}
