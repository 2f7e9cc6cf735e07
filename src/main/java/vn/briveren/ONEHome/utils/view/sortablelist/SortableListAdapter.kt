/*
 * List-adapter version of the reorder contract: each hop rebuilds a copy of the current list and
 * submits it, so the list diff works out the move.
 */
package vn.briveren.ONEHome.utils.view.sortablelist

import androidx.viewbinding.ViewBinding
import java.util.Collections
import vn.briveren.ONEHome.core.recycleview.BaseListAdapter

abstract class SortableListAdapter<T, ItemBinding: ViewBinding>
    : BaseListAdapter<T, ItemBinding>(), ISortableListAdapter {

    override fun moveItem(fromPosition: Int, toPosition: Int) {
        val currentItemList = currentList.toMutableList()

        // Adjacent swaps act as remove-and-insert: moving 1 to 3 swaps (1,2), then (2,3).
        if (fromPosition < toPosition) {
            for (i in fromPosition until toPosition) {
                Collections.swap(currentItemList, i, i + 1)
            }
        } else {
            for (i in fromPosition downTo toPosition + 1) {
                Collections.swap(currentItemList, i, i - 1)
            }
        }
        submitList(currentItemList)
    }
}
