/*
 * Base for diffing list adapters where subclasses supply only a binding and two bind steps. The
 * diff callback never finds contents equal, so every item kept between lists is reported as
 * changed with a Bundle payload and gets only bindItemPartial. Full binds run bindItemFull, then
 * bindItemPartial.
 */
package vn.briveren.ONEHome.core.recycleview

import android.content.Context
import android.os.Bundle
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

abstract class BaseListAdapter<T, ItemBinding : ViewBinding> :
    ListAdapter<T, BaseListAdapter<T, ItemBinding>.BaseViewHolder>(object :
        DiffUtil.ItemCallback<T>() {
        /**
         * Identity is equals, so an edited copy of an item shows as a removal plus an insertion,
         * not a change.
         */
        override fun areItemsTheSame(oldItem: T & Any, newItem: T & Any) = oldItem == newItem

        override fun getChangePayload(oldItem: T & Any, newItem: T & Any): Any = Bundle()

        override fun areContentsTheSame(oldItem: T & Any, newItem: T & Any) = false
    }) {

    /**
     * Appends [data] to the current list.
     */
    open fun appendItems(data: List<T>) {
        submitList(currentList + data)
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        bindItemFull(holder, position)
        bindItemPartial(holder, position)
    }

    override fun onBindViewHolder(
        holder: BaseViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // An empty payload list means a full rebind, which the else branch handles.
        if (payloads.firstOrNull() is Bundle) {
            bindItemPartial(holder, position)
        } else {
            onBindViewHolder(holder, position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder =
        BaseViewHolder(createBinding(parent.context))

    // toList copies the list, so later edits to the caller's list cannot alter what the adapter
    // diffed.
    fun submitItemsCopy(data: List<T>) = super.submitList(data.toList())

    abstract fun bindItemFull(holder: BaseViewHolder, position: Int)

    abstract fun bindItemPartial(holder: BaseViewHolder, position: Int)

    abstract fun createBinding(context: Context): ItemBinding

    inner class BaseViewHolder(val binding: ItemBinding) : RecyclerView.ViewHolder(binding.root)
}
