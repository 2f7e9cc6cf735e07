/*
 * Wires a sortable adapter to this list through a new drag callback and ItemTouchHelper; each call
 * attaches another helper.
 */
package vn.briveren.ONEHome.core.recycleview

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

fun RecyclerView.attachSortableAdapter(sortableListAdapter: ISortableListAdapter) {
    val sortableCallback = SortableListItemTouchHelperCallback(sortableListAdapter)
    val itemTouchHelper = ItemTouchHelper(sortableCallback)
    itemTouchHelper.attachToRecyclerView(this)
}
