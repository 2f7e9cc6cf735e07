/*
 * Lists scene-switch rules and falls back to a clickable placeholder row, with a multi-select edit
 * mode. Each row's view type comes from itemList and the list state, and onCreateViewHolder turns
 * it into a scene row or a placeholder row. Selection is stored in each RuleDevicesResponse's
 * selected flag, which the click handlers, getSelectedDevices and clearSelection all share.
 * isEditMode is only read when a row binds, so any change to it needs a rebind before rows show or
 * hide their checkboxes.
 */
package vn.briveren.ONEHome.feature.devices.sceneswitch.ui.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import vn.briveren.ONEHome.core.recycleview.BaseRecycleAdapter
import vn.briveren.ONEHome.core.recycleview.BaseViewHolder
import vn.briveren.ONEHome.core.recycleview.StateRecycleView
import vn.briveren.ONEHome.data.network.model.response.RuleDevicesResponse
import vn.briveren.ONEHome.databinding.ItemEmptySceneSwitchBinding
import vn.briveren.ONEHome.databinding.ItemSceneSwitchBinding
import vn.briveren.ONEHome.feature.devices.sceneswitch.ui.setPressText
import vn.briveren.ONEHome.feature.devices.sceneswitch.ui.setSceneIcon

@SuppressLint("NotifyDataSetChanged")
class ListSceneAdapter : BaseRecycleAdapter<Any>() {
    /**
     * Read in bindData and the click handlers, so the long press and clearSelection both call
     * notifyDataSetChanged after changing it.
     */
    var isEditMode = false
    var itemClickListener: ((RuleDevicesResponse) -> Unit)? = null
    var emptyClickListener: (() -> Unit)? = null
    var longClickListener: (() -> Unit)? = null

    // 1 = scene item, 0 = empty placeholder
    override fun getItemViewType(position: Int): Int {
        // Outside the success state every row is a placeholder. getOrNull also maps out-of-range
        // positions and items that are not RuleDevicesResponse to 0.
        return if (_typeRecycleView == StateRecycleView.STATE_SUCCESS) {
            val item = itemList.getOrNull(position)
            when (item) {
                is RuleDevicesResponse -> 1
                else -> 0
            }
        } else {
            0
        }
    }

    override fun setNormalViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        val binding =
            ItemSceneSwitchBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        return NormalViewHolder(binding)
    }

    override fun setEmptyViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        val binding =
            ItemEmptySceneSwitchBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        return EmptyViewHolder(binding)
    }

    /**
     * The loading and error hooks return null, and onCreateViewHolder never calls them.
     */
    override fun setLoadingViewHolder(parent: ViewGroup): BaseViewHolder<*>? {
        return null
    }

    override fun setErrorViewHolder(parent: ViewGroup): BaseViewHolder<*>? {
        return null
    }

    /**
     * Any view type other than 1, including 0, gets the placeholder holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        return if (viewType == 1) {
            setNormalViewHolder(parent)
        } else setEmptyViewHolder(parent)
    }


    inner class NormalViewHolder(binding: ItemSceneSwitchBinding) :
        BaseViewHolder<ItemSceneSwitchBinding>(binding) {
        override fun bindData(position: Int) {
            val item = itemList.getOrNull(position)
            if (item is RuleDevicesResponse) {
                // Icon and name come only from the first runAutomation entry, and an empty list
                // passes null.
                binding.ivIcon.setSceneIcon(item.outPut.runAutomation.firstOrNull()?.icon)
                binding.tvRuleName.text = item.outPut.runAutomation.firstOrNull()?.ruleName
                val status =
                    item.inPut.deviceStatus.firstOrNull()?.data?.firstOrNull()?.toInt()
                binding.tvAction.setPressText(status)
                binding.apply {
                    grChecked.isVisible = isEditMode
                    ivChecked.isSelected = item.selected
                }

                itemView.setOnClickListener {
                    if (isEditMode) {
                        // Only this row's checkbox is updated directly, with no adapter notify.
                        // The listener runs after the toggle, in either mode, so it sees the new
                        // flag.
                        binding.ivChecked.isSelected = !item.selected
                        item.selected = !item.selected
                    }
                    itemClickListener?.invoke(item)
                }
                // Long press enters edit mode and selects the pressed item
                itemView.setOnLongClickListener {
                    if (isEditMode) {
                        // Already editing, so the press is consumed and nothing changes.
                        true
                    } else {
                        isEditMode = true
                        item.selected = true
                        longClickListener?.invoke()
                        // Rebinds every row so each one shows its checkbox group.
                        notifyDataSetChanged()
                        true
                    }
                }
            }
        }
    }

    inner class EmptyViewHolder(binding: ItemEmptySceneSwitchBinding) :
        BaseViewHolder<ItemEmptySceneSwitchBinding>(binding) {
        override fun bindData(position: Int) {
            itemView.setOnClickListener {
                emptyClickListener?.invoke()
            }
        }
    }

    /**
     * Returns a new list holding the adapter's own objects, so changing their selected flag
     * changes the rows.
     */
    fun getSelectedDevices(): MutableList<RuleDevicesResponse> {
        return itemList.filterIsInstance<RuleDevicesResponse>().filter { it.selected }
            .toMutableList()
    }

    fun clearSelection() {
        // Clears the mode and every flag before rebinding, so the checkboxes hide and nothing
        // stays selected.
        isEditMode = false
        itemList.filterIsInstance<RuleDevicesResponse>().forEach {
            it.selected = false
        }
        notifyDataSetChanged()
    }

    companion object

}
