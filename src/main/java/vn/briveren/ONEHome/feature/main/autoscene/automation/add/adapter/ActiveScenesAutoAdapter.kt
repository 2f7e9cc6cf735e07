package vn.briveren.ONEHome.feature.main.autoscene.automation.add.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.compose.runtime.internal.StabilityInferred

import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.core.recycleview.BaseRecycleAdapter
import vn.briveren.ONEHome.core.recycleview.BaseViewHolder
import vn.briveren.ONEHome.core.recycleview.EmptyViewHolder
import vn.briveren.ONEHome.data.network.model.response.RuleDevicesResponse
import vn.briveren.ONEHome.databinding.ItemActiveSceneBinding
import vn.briveren.ONEHome.databinding.ItemEmptyBinding
import vn.briveren.ONEHome.databinding.LayoutListLoadingBinding
import vn.briveren.ONEHome.utils.extension.setEnabledAlpha

@StabilityInferred(parameters = 0)
class ActiveScenesAutoAdapter :
    BaseRecycleAdapter<RuleDevicesResponse>() {
    /**
     * Optional callback run after a click leaves the radio button checked; it is lateinit, so the
     * click handler checks isInitialized before invoking it.
     */
    lateinit var onRadioSelected: (() -> Unit)

    /**
     * Returns every selected item, including ones marked itemUsed; filter yields an empty list,
     * never null, when nothing is selected.
     */
    fun getSelectedItems(): List<RuleDevicesResponse>?{
        return itemList.filter {
            it.selected
        }
    }

    /**
     * Narrower than getSelectedItems: an item counts only if it is selected and not already used.
     */
    fun getSelectedNotUsedItems(): List<RuleDevicesResponse>?{
        return itemList.filter {
            it.selected && !it.itemUsed
        }
    }

    override fun setEmptyViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        return EmptyViewHolder(
            ItemEmptyBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            parent.context.getString(R.string.fragment_scene_adapter_empty_list)
        )
    }

    override fun setLoadingViewHolder(parent: ViewGroup): BaseViewHolder<*>? {
        return LoadingViewHolder(
            LayoutListLoadingBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun setNormalViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        return ActiveSceneBindingViewHolder(
            ItemActiveSceneBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    /**
     * This adapter supplies no error row.
     */
    override fun setErrorViewHolder(parent: ViewGroup): BaseViewHolder<*>? {
        return null
    }

    @StabilityInferred(parameters = 1)
    class LoadingViewHolder(loadingViewHolder: LayoutListLoadingBinding) :
        BaseViewHolder<LayoutListLoadingBinding>(loadingViewHolder) {
        /**
         * The loading row shows only its inflated layout and binds nothing.
         */
        override fun bindData(position: Int) {

        }
    }

    inner class ActiveSceneBindingViewHolder(itemSceneBiding: ItemActiveSceneBinding) :
        BaseViewHolder<ItemActiveSceneBinding>(itemSceneBiding) {

        override fun bindData(position: Int) {
            val item = itemList[position]
            // Used items are drawn dimmed, and their clicks below cannot change selection.
            itemView.setEnabledAlpha(!item.itemUsed)
            binding.rbScene.text = item.name
            binding.rbScene.isChecked = item.selected
            // The listener closes over this position's item, so each rebind replaces it with one
            // for the current data.
            binding.rbScene.setOnClickListener {
                if(!item.itemUsed){
                    // Selection toggles per item and others are not cleared, so several rows can
                    // be selected; clicking a selected row deselects it.
                    item.selected = !item.selected
                    // Rebinds every row so check states and alpha match the updated items.
                    notifyDataSetChanged()
                    // Reads the view's checked state right after the click rather than
                    // item.selected.
                    if(binding.rbScene.isChecked && ::onRadioSelected.isInitialized) onRadioSelected()
                } else {
                    // Restores the view to the model state, undoing the visual change the click
                    // made on a used item.
                    binding.rbScene.isChecked = item.selected
                }
            }
        }
    }
}
