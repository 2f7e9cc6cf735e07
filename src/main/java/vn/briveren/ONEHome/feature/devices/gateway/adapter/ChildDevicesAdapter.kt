/*
 * Shows a gateway's child devices in a RecyclerView on top of BaseRecycleAdapter, which supplies
 * itemList and the hooks that build the empty, loading and normal row holders. In normal mode a
 * tapped row is handed to onItemClicked. In selection mode a tap toggles the device's selected
 * flag and its place in selectedDevices, then reports the list through onSelectListDevice. The
 * per-device selected flags and selectedDevices are shared state that row clicks, selectAll and
 * clearSelection keep in step. Both callbacks are lateinit and are invoked only after an
 * isInitialized check.
 */
package vn.briveren.ONEHome.feature.devices.gateway.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.core.recycleview.BaseRecycleAdapter
import vn.briveren.ONEHome.core.recycleview.BaseViewHolder
import vn.briveren.ONEHome.data.network.model.response.DeviceResponse
import vn.briveren.ONEHome.databinding.ItemChildDeviceBinding
import vn.briveren.ONEHome.databinding.ItemDefaultBinding
import vn.briveren.ONEHome.databinding.LayoutLoadingLottieBinding
import vn.briveren.ONEHome.utils.Constant
import vn.briveren.ONEHome.utils.extension.getDeviceDrawableRes
import vn.briveren.ONEHome.utils.extension.loadImageWithPlaceholder
import vn.briveren.ONEHome.utils.extension.matchesModelCode

@SuppressLint("NotifyDataSetChanged")
class ChildDevicesAdapter : BaseRecycleAdapter<DeviceResponse>() {
    private var selectionMode: Boolean = false
    /**
     * Holds the same objects as itemList, not copies, and is handed to onSelectListDevice
     * directly. Membership is tested with contains and remove, which rely on the equals of
     * DeviceResponse.
     */
    private val selectedDevices = mutableListOf<DeviceResponse>()

    lateinit var onItemClicked: (DeviceResponse) -> Unit
    lateinit var onSelectListDevice: (MutableList<DeviceResponse>) -> Unit

    /**
     * Rebinds every row so the check and arrow icons switch at once. It leaves existing selections
     * untouched.
     */
    fun setSelectionMode(state: Boolean) {
        selectionMode = state
        notifyDataSetChanged()
    }

    fun appendDevices(childDevices: MutableList<DeviceResponse>) {
        insertItemToRecyclerview(childDevices)
    }

    /**
     * Resets the flags and the list only when something is selected. It neither rebinds rows nor
     * calls onSelectListDevice, so callers must refresh the views themselves.
     */
    fun clearSelection() {
        if (selectedDevices.isNotEmpty()) {
            itemList.forEach {
                it.selected = false
            }
            selectedDevices.clear()
        }
    }

    /**
     * Matches on both id and uid and replaces the object in place. Only the matching rows are
     * redrawn, and each then shows the replacement's own selected flag.
     */
    fun updateDevice(device: DeviceResponse) {
        itemList.forEachIndexed { index, item ->
            if (item.id == device.id && item.uid == device.uid) {
                itemList[index] = device
                notifyItemChanged(index)
            }
        }
    }

    /**
     * Rebuilds selectedDevices from scratch, so it never holds duplicates. For example, with 5
     * items selectAll(true) reports a list of 5, and selectAll(false) reports an empty list.
     */
    fun selectAll(isSelected: Boolean) {
        itemList.forEach {
            it.selected = isSelected
        }
        if (selectedDevices.isNotEmpty()) {
            selectedDevices.clear()
        }
        if (isSelected) {
            selectedDevices.addAll(itemList)
        }
        if (::onSelectListDevice.isInitialized) {
            onSelectListDevice.invoke(selectedDevices)
        }
        notifyDataSetChanged()
    }

    override fun setEmptyViewHolder(parent: ViewGroup): BaseViewHolder<*>? {
        val viewBinding =
            ItemDefaultBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return EmptyViewHolder(viewBinding)
    }

    override fun setLoadingViewHolder(parent: ViewGroup): BaseViewHolder<*>? {
        val viewBinding =
            LayoutLoadingLottieBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return LoadingViewHolder(viewBinding)
    }

    override fun setNormalViewHolder(parent: ViewGroup): BaseViewHolder<*>? {
        val viewBinding =
            ItemChildDeviceBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return NormalViewHolder(viewBinding)
    }

    /**
     * Returning null means this adapter has no error row.
     */
    override fun setErrorViewHolder(parent: ViewGroup): BaseViewHolder<*>? {
        return null
    }

    class LoadingViewHolder(loadingViewHolder: LayoutLoadingLottieBinding) :
        BaseViewHolder<LayoutLoadingLottieBinding>(loadingViewHolder) {
        override fun bindData(position: Int) {}
    }

    class EmptyViewHolder(viewHolderDefaultBinding: ItemDefaultBinding) :
        BaseViewHolder<ItemDefaultBinding>(viewHolderDefaultBinding) {
        override fun bindData(position: Int) {
            binding.tvDefault.text = itemView.context.getString(R.string.fragment_home_devices_empty)
        }
    }

    inner class NormalViewHolder(viewBinding: ItemChildDeviceBinding) :
        BaseViewHolder<ItemChildDeviceBinding>(viewBinding) {
        override fun bindData(position: Int) {
            val response = itemList[position]

            binding.tvDeviceName.text = response.name
            binding.tvRoomName.text = if (response.roomName != null) response.roomName else itemView.context.resources.getString(R.string.other_room)

            // When modelCode is null, no image load is made for this row.
            response.modelCode?.let { deviceModelCode ->
                val avatar = if (response.hecModel.matchesModelCode(Constant.ModelCodeType.SwitchCurtain)) {
                    null
                } else {
                    response.avatar
                }
                binding.ivDevice.loadImageWithPlaceholder(
                    avatar,
                    getDeviceDrawableRes(deviceModelCode, response.hecModel)
                )
            }

            if (selectionMode) {
                binding.ivChecked.visibility = View.VISIBLE
                binding.ivNext.visibility = View.GONE
                // The check icon's selected state mirrors the device flag, so rows drawn after a
                // toggle show the current choice.
                binding.ivChecked.isSelected = response.selected
            } else {
                binding.ivChecked.visibility = View.GONE
                binding.ivNext.visibility = View.VISIBLE
            }

            // The listener captures the device bound at this time. Because every toggle calls
            // notifyDataSetChanged, the listeners are re-attached with fresh data.
            itemView.setOnClickListener {
                if (selectionMode) {
                    // Toggles the device. Tapping an unselected device adds it and sets selected
                    // to true, and a second tap removes it and sets selected back to false.
                    if (selectedDevices.contains(response)) {
                        selectedDevices.remove(response)
                    } else {
                        selectedDevices.add(response)
                    }
                    response.selected = !response.selected
                    if (this@ChildDevicesAdapter::onSelectListDevice.isInitialized) {
                        onSelectListDevice.invoke(selectedDevices)
                    }
                    notifyDataSetChanged()
                } else {
                    if (this@ChildDevicesAdapter::onItemClicked.isInitialized) {
                        onItemClicked.invoke(response)
                    }
                }
            }
        }
    }
}
