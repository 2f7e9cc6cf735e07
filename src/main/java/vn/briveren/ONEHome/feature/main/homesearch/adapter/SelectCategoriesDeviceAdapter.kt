/*
 * Shows a selectable list of device categories, where each row has the category name, a check icon
 * when the category is selected, and a divider bar that is hidden on the last row. Tapping a row
 * flips the selected flag of the matching category in itemList and redraws the whole list. If
 * onCheckBtnDone has been assigned, the tap then calls it. getSelectedCategories later reads the
 * flags back.
 */
package vn.briveren.ONEHome.feature.main.homesearch.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.core.recycleview.BaseRecycleAdapter
import vn.briveren.ONEHome.core.recycleview.BaseViewHolder
import vn.briveren.ONEHome.data.model.DeviceCategory
import vn.briveren.ONEHome.databinding.ItemCategoryHomeSearchBinding
import vn.briveren.ONEHome.utils.extension.getColorCompat
import vn.briveren.ONEHome.utils.extension.hide
import vn.briveren.ONEHome.utils.extension.makeInvisible
import vn.briveren.ONEHome.utils.extension.show

class SelectCategoriesDeviceAdapter : BaseRecycleAdapter<DeviceCategory>() {

    override fun getItemCount(): Int {
        // Reports one row even when itemList is empty, so zero items give a count of 1, not 0.
        return if (itemList.isEmpty()) 1 else itemList.size
    }

    override fun setNormalViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        val binding = ItemCategoryHomeSearchBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return NormalViewHolder(binding)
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


    inner class NormalViewHolder(
        viewBinding: ItemCategoryHomeSearchBinding
    ) :
        BaseViewHolder<ItemCategoryHomeSearchBinding>(viewBinding) {
        override fun bindData(position: Int) {
            val category: DeviceCategory = itemList[position]
            binding.viewBar.show()
            binding.tvRoomName.setTextColor(itemView.context.getColorCompat(R.color.black))
            binding.tvRoomName.text = category.name
            updateCheckIcon((category.selected))

            // With 3 items, only position 2 loses its divider. Because views are recycled,
            // viewBar.show() above restores the bar on other rows.
            if (position == itemCount - 1) {
                binding.viewBar.hide()
            }

            binding.container.setOnClickListener {
                toggleSelection(category)
                // onCheckBtnDone is lateinit, so checking isInitialized avoids an
                // UninitializedPropertyAccessException when no callback was set.
                if (this@SelectCategoriesDeviceAdapter::onCheckBtnDone.isInitialized) {
                    onCheckBtnDone()
                }
            }
        }

        @SuppressLint("NotifyDataSetChanged")
        fun toggleSelection(deviceCategory: DeviceCategory) {
            // Tìm device trong danh sách dựa trên ID
            val category = itemList.find { it.id == deviceCategory.id }

            // Nếu tìm thấy, đảo giá trị selected
            category?.apply {
                selected = !selected
                // Rebinds every row, so the toggled row's check icon is redrawn from the new flag.
                notifyDataSetChanged()
            }
        }

        fun updateCheckIcon(isEnable: Boolean) {
            if (isEnable) {
                binding.ivChecked.show()
            } else {
                binding.ivChecked.makeInvisible()
            }
        }
    }

    lateinit var onCheckBtnDone: () -> Unit

    /**
     * Keeps list order; the result is empty when nothing is selected.
     */
    fun getSelectedCategories(): List<DeviceCategory> {
        return itemList
            .filter { it.selected }
    }
}
