package vn.briveren.ONEHome.core.recycleview

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import vn.briveren.ONEHome.databinding.ItemDefaultBinding

/**
 * List adapter with a display state ([_typeRecycleView]), STATE_LOADING until its first list is
 * submitted or a state is set. In STATE_SUCCESS it shows one row per
 * item of [itemList] (view type [TYPE_NORMAL]); in the other states it shows a single row from the
 * matching holder: loading [TYPE_LOADING], error [TYPE_ERROR], empty [TYPE_EMPTY]. A state whose
 * holder is null gets the default (blank) row. Subclasses with several row kinds override
 * getItemViewType and onCreateViewHolder.
 */
@SuppressLint("NotifyDataSetChanged")
abstract class BaseRecycleAdapter<T> : RecyclerView.Adapter<BaseViewHolder<*>>() {

    val itemList: MutableList<T> = ArrayList()

    var _typeRecycleView: StateRecycleView = StateRecycleView.STATE_LOADING

    abstract fun setNormalViewHolder(parent: ViewGroup): BaseViewHolder<*>?

    abstract fun setLoadingViewHolder(parent: ViewGroup): BaseViewHolder<*>?

    abstract fun setErrorViewHolder(parent: ViewGroup): BaseViewHolder<*>?

    abstract fun setEmptyViewHolder(parent: ViewGroup): BaseViewHolder<*>?

    /**
     * Replaces the shown items and switches to STATE_SUCCESS.
     */
    open fun submitList(list: List<T>) {
        itemList.clear()
        itemList.addAll(list)
        _typeRecycleView = StateRecycleView.STATE_SUCCESS
        notifyDataSetChanged()
    }

    /**
     * Appends [list] (the next page) after the shown items.
     */
    fun insertItemToRecyclerview(list: List<T>) {
        val start = itemList.size
        itemList.addAll(list)
        if (_typeRecycleView != StateRecycleView.STATE_SUCCESS) {
            _typeRecycleView = StateRecycleView.STATE_SUCCESS
            notifyDataSetChanged()
        } else {
            notifyItemRangeInserted(start, list.size)
        }
    }

    fun clearList() {
        itemList.clear()
        notifyDataSetChanged()
    }

    fun setTypeRecycleView(state: StateRecycleView) {
        _typeRecycleView = state
        notifyDataSetChanged()
    }

    fun setEmpty() {
        setTypeRecycleView(StateRecycleView.STATE_EMPTY)
    }

    /**
     * true shows the loading row. false ends loading: the items come back, or the empty row when
     * there are none; any other state is kept.
     */
    fun setLoading(isLoading: Boolean = true) {
        when {
            isLoading -> setTypeRecycleView(StateRecycleView.STATE_LOADING)
            _typeRecycleView == StateRecycleView.STATE_LOADING -> setTypeRecycleView(
                if (itemList.isEmpty()) StateRecycleView.STATE_EMPTY else StateRecycleView.STATE_SUCCESS
            )
        }
    }

    override fun getItemCount(): Int =
        if (_typeRecycleView == StateRecycleView.STATE_SUCCESS) itemList.size else 1

    override fun getItemViewType(position: Int): Int = when (_typeRecycleView) {
        StateRecycleView.STATE_LOADING -> TYPE_LOADING
        StateRecycleView.STATE_ERROR -> TYPE_ERROR
        StateRecycleView.STATE_SUCCESS -> TYPE_NORMAL
        StateRecycleView.STATE_EMPTY -> TYPE_EMPTY
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        val holder = when (viewType) {
            TYPE_LOADING -> setLoadingViewHolder(parent)
            TYPE_ERROR -> setErrorViewHolder(parent)
            TYPE_NORMAL -> setNormalViewHolder(parent)
            TYPE_EMPTY -> setEmptyViewHolder(parent)
            else -> null
        }
        return holder ?: getDefaultViewHolder(
            ItemDefaultBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun onBindViewHolder(holder: BaseViewHolder<*>, position: Int) {
        holder.bindData(position)
    }

    /**
     * The blank row used where no holder is supplied.
     */
    fun getDefaultViewHolder(binding: ItemDefaultBinding): BaseViewHolder<*> =
        DefaultViewHolder(binding)

    class DefaultViewHolder(binding: ItemDefaultBinding) :
        BaseViewHolder<ItemDefaultBinding>(binding) {
        /**
         * The row is blank, so there is nothing to bind.
         */
        override fun bindData(position: Int) {
        }
    }

    companion object {
        const val TYPE_LOADING = 0
        const val TYPE_ERROR = 1
        const val TYPE_NORMAL = 2
        const val TYPE_EMPTY = 4
    }
}
