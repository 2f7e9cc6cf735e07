/*
 * Shows notification types as a tappable list in which each row's isSelected flag is toggled in
 * place on the item itself. The adapter keeps no selection of its own: selectedItems reads the
 * flags back from itemList. A tap flips the flag, redraws only that row, then calls onCheckBtnDone
 * if one was assigned. The last row hides its divider bar.
 */
package vn.briveren.ONEHome.feature.main.notification.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.core.recycleview.BaseRecycleAdapter
import vn.briveren.ONEHome.core.recycleview.BaseViewHolder
import vn.briveren.ONEHome.data.network.model.response.NotificationTypeResponse
import vn.briveren.ONEHome.databinding.ItemCategoryHomeSearchBinding
import vn.briveren.ONEHome.utils.extension.hide
import vn.briveren.ONEHome.utils.extension.setFontResource
import vn.briveren.ONEHome.utils.extension.show

class SelectTypeNotificationAdapter : BaseRecycleAdapter<NotificationTypeResponse>() {
    /**
     * Optional tap callback; the click handler checks isInitialized first, so leaving it unset is
     * allowed.
     */
    lateinit var onCheckBtnDone: () -> Unit

    /**
     * Recomputed from the current flags on every read; the filter yields an empty list rather than
     * null.
     */
    val selectedItems: List<NotificationTypeResponse>?
        get() {
            return itemList.filter { it.isSelected }
        }

    override fun getItemCount(): Int {
        // Reports one row when the list is empty, so the count is never zero.
        if (itemList.isEmpty()) {
            return 1
        }
        return itemList.size
    }

    override fun setNormalViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        return NormalViewHolder(
            ItemCategoryHomeSearchBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun setEmptyViewHolder(parent: ViewGroup): BaseViewHolder<*>? {
        return null
    }

    override fun setErrorViewHolder(parent: ViewGroup): BaseViewHolder<*>? {
        return null
    }

    override fun setLoadingViewHolder(parent: ViewGroup): BaseViewHolder<*>? {
        return null
    }

    inner class NormalViewHolder(viewBinding: ItemCategoryHomeSearchBinding) :
        BaseViewHolder<ItemCategoryHomeSearchBinding>(viewBinding) {
        override fun bindData(position: Int) {
            val item = itemList[position]
            // The bar is shown first because recycled holders may carry a hidden bar from a
            // previous last row.
            binding.viewBar.show()
            binding.tvRoomName.text = item.name
            updateCheckState(item.isSelected)
            if (position == itemCount - 1) {
                binding.viewBar.hide()
            }
            // The handler captures this item and position; notifyItemChanged rebinds the row so
            // updateCheckState picks up the new flag.
            binding.container.setOnClickListener { v ->
                item.isSelected = !item.isSelected
                notifyItemChanged(position)
                if (this@SelectTypeNotificationAdapter::onCheckBtnDone.isInitialized) {
                    onCheckBtnDone.invoke()
                }
            }
        }

        /**
         * Selected rows show the check icon in semi-bold font, and unselected rows hide it in
         * regular font.
         */
        private fun updateCheckState(isEnable: Boolean) {
            if (isEnable) {
                binding.ivChecked.show()
                binding.tvRoomName.setFontResource(R.font.opensans_semi_bold)
            } else {
                binding.ivChecked.hide()
                binding.tvRoomName.setFontResource(R.font.opensans_regular)
            }
        }
    }
}
