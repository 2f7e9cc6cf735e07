/*
 * Shows the lights of a lighting group as a checkable list on top of BaseRecycleAdapter, which
 * holds itemList and picks the empty, loading or normal row holder. submitList hands the data to
 * the base class and switches to the empty state when nothing arrives. NormalViewHolder binds each
 * DeviceResponse. Selection is kept on the DeviceResponse objects themselves: row taps flip it,
 * selectAll sets it on every item, and turning moveMode on clears it.
 */
package vn.briveren.ONEHome.feature.devices.lighting.grouplight.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.view.isVisible
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.core.recycleview.BaseRecycleAdapter
import vn.briveren.ONEHome.core.recycleview.BaseViewHolder
import vn.briveren.ONEHome.data.network.model.response.DeviceResponse
import vn.briveren.ONEHome.databinding.ItemDefaultBinding
import vn.briveren.ONEHome.databinding.ItemListLightBinding
import vn.briveren.ONEHome.databinding.LayoutListLoadingBinding
import vn.briveren.ONEHome.feature.devices.ui.adapter.LightsPickerAdapter
import vn.briveren.ONEHome.utils.extension.loadImageWithPlaceholder
import vn.briveren.ONEHome.utils.extension.getDeviceDrawableRes

@SuppressLint("NotifyDataSetChanged")
class ListLightInGroupAdapter : BaseRecycleAdapter<Any>() {
    /**
     * Called after a row tap has flipped the device's selected flag. It is lateinit and optional,
     * because the tap handler checks isInitialized before calling it.
     */
    lateinit var onItemChecked: (deviceResponse: DeviceResponse) -> Unit

    /**
     * This flag decides whether each row shows ivCheck. Its setter rebinds the rows.
     */
    var moveMode = false
        set(moveMode) {
            field = moveMode
            // Only switching move mode on clears existing selections, so a new move starts with
            // nothing picked; switching it off keeps them. Every item is cast to DeviceResponse,
            // so itemList must hold only that type.
            if (moveMode) {
                for (item in itemList) {
                    val device = item as DeviceResponse
                    if (device.selected) {
                        device.selected = false
                    }
                }
            }
            // A full refresh is needed because ivCheck visibility in every bound row depends on
            // this flag.
            this.notifyDataSetChanged()
        }

    // Use to set empty data state
    override fun setEmptyViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        val binding = ItemDefaultBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return LightsPickerAdapter.EmptyViewHolder(binding)
    }

    // Use to set loading state item
    override fun setLoadingViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        val binding = LayoutListLoadingBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return LightsPickerAdapter.LoadingViewHolder(binding)
    }

    // Use to set handle error
    override fun setErrorViewHolder(parent: ViewGroup): BaseViewHolder<*>? {
        return null
    }

    override fun setNormalViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        val binding = ItemListLightBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return NormalViewHolder(binding)
    }

    override fun submitList(list: List<Any>) {
        super.submitList(list)
        // This check runs after super so it reads the list the base class just stored. An empty
        // list switches to the empty-state row instead of showing nothing.
        if (itemList.isEmpty()) {
            setEmpty()
        }
    }

    fun selectAll(isSelect: Boolean) {
        for (item in itemList) {
            (item as DeviceResponse).selected = isSelect
        }
        // The selected state lives on the items, so the rows must be rebound to show it.
        this.notifyDataSetChanged()
    }

    fun isAdapterInMoveMode(): Boolean {
        return moveMode
    }

    inner class NormalViewHolder(viewHolder: ItemListLightBinding) :
        BaseViewHolder<ItemListLightBinding>(viewHolder) {

        override fun bindData(position: Int) {
            val deviceResponse = itemList[position] as DeviceResponse
            binding.run {
                this@NormalViewHolder.run {
                    this@ListLightInGroupAdapter.run {
                        tvLightName.text = deviceResponse.name
                        val roomName =
                            (deviceResponse.roomName ?: itemView.resources.getString(R.string.other_room))
                        tvRoomName.text = roomName
                        deviceResponse.modelCode?.let { modelCode ->
                            ivLightImage.loadImageWithPlaceholder(
                                deviceResponse.avatar,
                                getDeviceDrawableRes(modelCode)
                            )
                        }
                        // Rows are recycled, so the check visibility and the selected state are
                        // set on every bind rather than only when true.
                        ivCheck.isVisible = isAdapterInMoveMode()
                        itemView.isSelected = deviceResponse.selected
                        itemView.setOnClickListener {
                            // The click flips the model and the view separately instead of
                            // rebinding, so both must start in agreement, which the bind above
                            // ensures. For example, an unselected device becomes selected and its
                            // row shows as selected at once.
                            deviceResponse.selected = deviceResponse.selected.not()
                            itemView.isSelected = !itemView.isSelected
                            if (this@ListLightInGroupAdapter::onItemChecked.isInitialized) {
                                onItemChecked(deviceResponse)
                            }
                        }
                    }
                }
            }
        }
    }

    @StabilityInferred(parameters = 1)
    class EmptyViewHolder(binding: ItemDefaultBinding) : BaseViewHolder<ItemDefaultBinding>(binding) {

        override fun bindData(position: Int) {
            binding.tvDefault.text = itemView.context.getString(R.string.no_lights_prompt)
        }
    }

    @StabilityInferred(parameters = 1)
    class LoadingViewHolder(loadingViewHolder: LayoutListLoadingBinding) : BaseViewHolder<LayoutListLoadingBinding>(loadingViewHolder) {
        override fun bindData(position: Int) {
        }
    }
}
