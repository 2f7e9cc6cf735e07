package vn.briveren.ONEHome.utils.view.sortablelist

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

// Extension function để thuận tiện cho việc khởi tạo đối tượng ItemTouchHelper.Callback
// Tự tạo ItemTouchHelper.Callback dựa vào SortableListener
fun RecyclerView.attachSortableListener(sortableListAdapter: ISortableListAdapter)  {
    // Each call builds a new callback and helper. Drags start on long press, and swiping is
    // disabled.
    SortableListItemTouchHelperCallback(sortableListAdapter).let {
        ItemTouchHelper(it).attachToRecyclerView(this)
    }
}
