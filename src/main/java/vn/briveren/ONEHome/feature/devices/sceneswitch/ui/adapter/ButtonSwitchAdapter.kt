/*
 * Shows a list of strings as radio buttons with one checked, each sized from a SceneSwitch.
 * sceneSwitch must be set, for example through updateSceneSwitch, before the first view holder is
 * created, because creation reads that lateinit field. A click moves the selection, redraws the
 * old and new rows, then reports the position through itemClickListener. Empty, loading and error
 * holders are all null, so only normal rows are built.
 */
package vn.briveren.ONEHome.feature.devices.sceneswitch.ui.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.compose.runtime.internal.StabilityInferred

import vn.briveren.ONEHome.core.recycleview.BaseRecycleAdapter
import vn.briveren.ONEHome.core.recycleview.BaseViewHolder
import vn.briveren.ONEHome.data.model.SceneSwitch
import vn.briveren.ONEHome.databinding.ItemButtonSwitchBinding
import vn.briveren.ONEHome.feature.devices.sceneswitch.ui.setButtonLayoutParams
import vn.briveren.ONEHome.utils.extension.setRadioChecked

@SuppressLint("NotifyDataSetChanged")
@StabilityInferred(parameters = 0)
class ButtonSwitchAdapter : BaseRecycleAdapter<String>() {
    /**
     * Starts at 0, so the first item shows as checked before any click.
     */
    private var selectedPosition = 0
    lateinit var sceneSwitch: SceneSwitch
    var itemClickListener: ((position: Int) -> Unit)? = null
    fun selectItem(position: Int) {
        val previousSelectedPosition = selectedPosition
        selectedPosition = position
        // Both rows are redrawn so the old one unchecks. Selecting the row that is already
        // selected redraws it twice.
        notifyItemChanged(previousSelectedPosition)
        notifyItemChanged(selectedPosition)
    }

    fun updateSceneSwitch(sceneSwitch: SceneSwitch) {
        this.sceneSwitch = sceneSwitch
    }

    override fun setNormalViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        val binding = ItemButtonSwitchBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        // Size is fixed at inflation, so a later updateSceneSwitch only affects holders created
        // after it.
        binding.setButtonLayoutParams(sceneSwitch)
        return NormalViewHolder(binding)
    }

    override fun setEmptyViewHolder(parent: ViewGroup): BaseViewHolder<*>? {
        return null
    }

    override fun setLoadingViewHolder(parent: ViewGroup): BaseViewHolder<*>? {
        return null
    }

    override fun setErrorViewHolder(parent: ViewGroup): BaseViewHolder<*>? {
        return null
    }

    inner class NormalViewHolder(viewBinding: ItemButtonSwitchBinding) :
        BaseViewHolder<ItemButtonSwitchBinding>(viewBinding) {

        override fun bindData(position: Int) {
            val item = itemList.getOrNull(position)
            binding.radioButton.apply {
                // A position past the end of itemList shows empty text.
                text = item ?: ""

                setRadioChecked(position == selectedPosition)

                setOnClickListener {
                    selectItem(position)
                    itemClickListener?.invoke(position)
                }
            }
        }
    }
}
