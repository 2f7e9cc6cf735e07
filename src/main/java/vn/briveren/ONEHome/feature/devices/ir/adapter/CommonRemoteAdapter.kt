/*
 * Binds a list of common remotes into rows that show each name, coloring a row primary_50 when its
 * item is also in the separately kept remotes list and neutral_100 otherwise. The displayed rows
 * come from the base adapter's itemList, while updateRemotes changes only the highlight set and
 * then forces a full rebind so every color is recomputed. Taps are passed to the caller through
 * onItemClick, which must be assigned before a tap has any effect.
 */
package vn.briveren.ONEHome.feature.devices.ir.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.core.recycleview.BaseRecycleAdapter
import vn.briveren.ONEHome.core.recycleview.BaseViewHolder
import vn.briveren.ONEHome.data.model.CommonRemote
import vn.briveren.ONEHome.databinding.LayoutItemCommonRemoteBinding
import vn.briveren.ONEHome.databinding.LayoutLoadingLottieBinding
import vn.briveren.ONEHome.utils.extension.getColorCompat

class CommonRemoteAdapter : BaseRecycleAdapter<CommonRemote>() {
    /**
     * Highlight set, kept apart from the displayed rows; it is checked with contains, so the
     * result depends on how CommonRemote defines equality.
     */
    private var remotes = arrayListOf<CommonRemote>()
    lateinit var onItemClick: (item: CommonRemote, position: Int) -> Unit

    @SuppressLint("NotifyDataSetChanged")
    fun updateRemotes(listTries: ArrayList<CommonRemote>) {
        this.remotes.clear()
        this.remotes.addAll(listTries)
        notifyDataSetChanged()
    }

    override fun setEmptyViewHolder(parent: ViewGroup): BaseViewHolder<*>? {
        return null
    }

    override fun setNormalViewHolder(parent: ViewGroup): BaseViewHolder<*>? {
        val binding = LayoutItemCommonRemoteBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return DeviceTypeViewHolder(binding)
    }

    override fun setErrorViewHolder(parent: ViewGroup): BaseViewHolder<*>? {
        return null
    }

    override fun setLoadingViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        val binding = LayoutLoadingLottieBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return LoadingViewHolder(binding)
    }

    inner class LoadingViewHolder constructor(loadingViewHolder: LayoutLoadingLottieBinding) :
        BaseViewHolder<LayoutLoadingLottieBinding>(loadingViewHolder) {
        override fun bindData(position: Int) {
        }
    }

    inner class DeviceTypeViewHolder(viewHolder: LayoutItemCommonRemoteBinding) :
        BaseViewHolder<LayoutItemCommonRemoteBinding>(viewHolder) {
        override fun bindData(position: Int) {
            // The click listener below captures this position at bind time, so it reports the
            // row's index as of the last bind.
            val item: CommonRemote = itemList[position] as CommonRemote
            binding.tvName.text = item.name
            binding.tvName.setTextColor(
                if (remotes.contains(item)) itemView.context.getColorCompat(
                    R.color.primary_50
                ) else itemView.context.getColorCompat(R.color.neutral_100)
            )
            setItemEnabled(itemView, true)
            itemView.setOnClickListener {
                if (this@CommonRemoteAdapter::onItemClick.isInitialized) {
                    onItemClick.invoke(item, position)
                }
            }
        }

        private fun setItemEnabled(itemView: View, enable: Boolean) {
            itemView.alpha = if (enable) 1f else 0.7f
            itemView.isEnabled = enable
            itemView.isClickable = enable
        }

    }
}
