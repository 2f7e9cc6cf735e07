/*
 * Shows a list of KeyRoom entries as TV function buttons on top of BaseRecycleAdapter, with the
 * normal row as the only type that has a holder. Each bound row shows the key's name. A click goes
 * through setOnSafeClickListener and hands that row's KeyRoom to onItemClick, which the host
 * assigns after creating the adapter.
 */
package vn.briveren.ONEHome.feature.devices.ir.television.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import vn.briveren.ONEHome.core.recycleview.BaseRecycleAdapter
import vn.briveren.ONEHome.core.recycleview.BaseViewHolder
import vn.briveren.ONEHome.data.model.KeyRoom
import vn.briveren.ONEHome.databinding.LayoutTvFunctionItemBinding
import vn.briveren.ONEHome.utils.extension.setOnSafeClickListener

class ListFunctionAdapter : BaseRecycleAdapter<KeyRoom>() {

    /**
     * Left unset until the host assigns it; bindData checks isInitialized first, so a click that
     * comes before assignment is ignored instead of throwing UninitializedPropertyAccessException.
     */
    lateinit var onItemClick: ((KeyRoom) -> Unit)

    override fun setNormalViewHolder(parent: ViewGroup): BaseViewHolder<*>? {
        val binding = LayoutTvFunctionItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ListFunctionViewHolder(binding)
    }

    override fun setErrorViewHolder(parent: ViewGroup): BaseViewHolder<*>? {
        return null
    }

    override fun setLoadingViewHolder(parent: ViewGroup): BaseViewHolder<*>? {
        return null
    }

    override fun setEmptyViewHolder(parent: ViewGroup): BaseViewHolder<*>? {
        return null
    }

    inner class ListFunctionViewHolder(viewHolder: LayoutTvFunctionItemBinding) :
        BaseViewHolder<LayoutTvFunctionItemBinding>(viewHolder) {

        override fun bindData(position: Int) {
            // The item is captured when the row is bound, so the click reports the KeyRoom that
            // was shown at that time.
            val mData = itemList[position]
            binding.remoteButton.text = mData.name

            itemView.setOnSafeClickListener {
                // The click callback may not have been assigned yet
                if (this@ListFunctionAdapter::onItemClick.isInitialized) {
                    onItemClick.invoke(mData)
                }
            }

            // Returning true marks the long press as handled, so a long press does not also fire
            // the click callback.
            itemView.setOnLongClickListener { true }
        }
    }
}
