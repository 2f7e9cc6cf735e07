package vn.briveren.ONEHome.core.recycleview

import android.app.Application
import android.view.ViewGroup
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * A list shows its items only while it is in the success state; loading, error and empty show one
 * state row, and ending the loading row falls back to the items or to the empty row.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BaseRecycleAdapterTest {

    private class Adapter : BaseRecycleAdapter<String>() {
        override fun setNormalViewHolder(parent: ViewGroup): BaseViewHolder<*>? = null
        override fun setLoadingViewHolder(parent: ViewGroup): BaseViewHolder<*>? = null
        override fun setErrorViewHolder(parent: ViewGroup): BaseViewHolder<*>? = null
        override fun setEmptyViewHolder(parent: ViewGroup): BaseViewHolder<*>? = null
    }

    @Test
    fun stateRowsAndItemsFollowTheListState() {
        val adapter = Adapter()
        adapter.setLoading()
        assertEquals(1, adapter.itemCount)
        assertEquals(BaseRecycleAdapter.TYPE_LOADING, adapter.getItemViewType(0))

        adapter.setLoading(false)
        assertEquals(StateRecycleView.STATE_EMPTY, adapter._typeRecycleView)
        assertEquals(BaseRecycleAdapter.TYPE_EMPTY, adapter.getItemViewType(0))

        adapter.submitList(listOf("Kitchen", "Bedroom"))
        adapter.insertItemToRecyclerview(listOf("Garage"))
        assertEquals(3, adapter.itemCount)
        assertEquals(BaseRecycleAdapter.TYPE_NORMAL, adapter.getItemViewType(2))

        adapter.setLoading()
        adapter.setLoading(false)
        assertEquals(StateRecycleView.STATE_SUCCESS, adapter._typeRecycleView)
        assertEquals(listOf("Kitchen", "Bedroom", "Garage"), adapter.itemList)
    }
}
