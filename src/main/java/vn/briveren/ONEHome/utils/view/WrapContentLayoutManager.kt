package vn.briveren.ONEHome.utils.view

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import timber.log.Timber

/**
 * Grid of [spanCount] columns for lists whose data can change before the adapter is notified: a
 * layout pass that finds positions out of step with the data is skipped (the next notify lays the
 * list out again) instead of crashing.
 */
class WrapContentLayoutManager(context: Context, spanCount: Int) : GridLayoutManager(context, spanCount) {

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        try {
            super.onLayoutChildren(recycler, state)
        } catch (e: IndexOutOfBoundsException) {
            Timber.e(e)
        }
    }
}
