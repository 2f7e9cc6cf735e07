/*
 * Same reorder as the list adapter, but done on itemList in place, followed by one notifyItemMoved
 * so the RecyclerView animates a single move.
 */
package vn.briveren.ONEHome.utils.view.sortablelist

import java.util.Collections
import vn.briveren.ONEHome.core.recycleview.BaseRecycleAdapter

abstract class SortableRecycleAdapter<T>
    : BaseRecycleAdapter<T>(), ISortableListAdapter {

    override fun moveItem(fromPosition: Int, toPosition: Int) {
        // E.g. moving 4 to 2 swaps (4,3), then (3,2); the items between shift one place.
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
