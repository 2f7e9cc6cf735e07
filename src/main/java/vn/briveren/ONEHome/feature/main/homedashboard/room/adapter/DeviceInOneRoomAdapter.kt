/*
 * Shows devices grouped by room, each row holding a nested two-column grid adapter in selection
 * mode. One selection list is shared across all rooms. Nested adapters report checkbox changes to
 * setCheckBoxChooseAll, which adds or removes the device and sends the whole list to setCheckBox.
 * selectAll drives every nested adapter and rebuilds the list from all rooms. setSelectedDevices
 * seeds the selection from outside.
 */
package vn.briveren.ONEHome.feature.main.homedashboard.room.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.StaggeredGridLayoutManager

import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.core.recycleview.BaseRecycleAdapter
import vn.briveren.ONEHome.core.recycleview.BaseViewHolder
import vn.briveren.ONEHome.data.model.DevicesInRoomModel
import vn.briveren.ONEHome.data.network.model.response.DeviceResponse
import vn.briveren.ONEHome.databinding.ItemDevicesInOneRoomBinding
import vn.briveren.ONEHome.feature.devices.tuya.manager.TuyaManager
import vn.briveren.ONEHome.feature.main.homedashboard.devices.adapter.HomeDevicesAdapter

class DeviceInOneRoomAdapter(
    private val tuyaManager: TuyaManager?,
) :
    BaseRecycleAdapter<DevicesInRoomModel>() {

    /**
     * Receives the current selection after each checkbox change; it is skipped while unassigned.
     */
    lateinit var setCheckBox: (List<DeviceResponse>) -> Unit

    /**
     * Filled only by setSelectedDevices; used to recognise an unchecked device as one that was
     * chosen before.
     */
    private var selectedIds: MutableList<Long> = mutableListOf()

    private var selectedDevices = mutableListOf<DeviceResponse>()

    /**
     * Every nested adapter created while binding; each rebind adds another, and selectAll updates
     * all of them.
     */
    private var adapters = mutableListOf<HomeDevicesAdapter>()


    /**
     * A null list gives an empty result, and devices with a null id are skipped.
     */
    private fun extractIds(list: List<DeviceResponse>?): MutableList<Long> {
        val ids = mutableListOf<Long>()
        list?.forEach {
            it.id?.toLong()?.let { id -> ids.add(id) }
        }
        return ids
    }

    /**
     * Flags every nested adapter, then clears selectedDevices and, when selecting, refills it with
     * every room's devices. setCheckBox is not called here.
     */
    fun selectAll(isSelected: Boolean) {
        adapters.forEach {
            it.setSelectAll(isSelected, true)
        }
        if (selectedDevices.isNotEmpty()) {
            selectedDevices.clear()
        }
        if (isSelected) {
            itemList.forEach {
                it.listDevices?.let { devices -> selectedDevices.addAll(devices) }
            }
        }

    }

    /**
     * A null input is ignored. The given list is cast and kept as the same object, so later adds
     * and removes act on that object.
     */
    fun setSelectedDevices(listDevices: List<DeviceResponse>?) {
        if (listDevices != null) {
            this.selectedDevices =
                listDevices as MutableList
            selectedIds = extractIds(listDevices)
        }

    }

    override fun setNormalViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        return NormalViewHolder(
            ItemDevicesInOneRoomBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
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

    inner class NormalViewHolder(viewBinding: ItemDevicesInOneRoomBinding) :
        BaseViewHolder<ItemDevicesInOneRoomBinding>(viewBinding) {

        /**
         * A checked device is added. An unchecked one is removed by matching id, but only if its
         * id is in selectedIds or the device is already in the list.
         */
        private fun setCheckBoxChooseAll(device: DeviceResponse) {
            if (device.selected) {
                this@DeviceInOneRoomAdapter.selectedDevices.add(device)
            } else {
                if (this@DeviceInOneRoomAdapter.selectedIds.contains(device.id) || this@DeviceInOneRoomAdapter.selectedDevices.contains(
                        device
                    )
                ) {
                    val found =
                        this@DeviceInOneRoomAdapter.selectedDevices.firstOrNull { itFind -> itFind.id == device.id }
                    if (found != null) {
                        this@DeviceInOneRoomAdapter.selectedDevices.remove(
                            found
                        )
                    }
                }
            }
            if (this@DeviceInOneRoomAdapter::setCheckBox.isInitialized) {
                this@DeviceInOneRoomAdapter.setCheckBox.invoke(this@DeviceInOneRoomAdapter.selectedDevices)
            }
        }

        override fun bindData(position: Int) {

            val listDevice = this@DeviceInOneRoomAdapter.itemList[position]
            val nameRoom = listDevice.roomName
            val devices = listDevice.listDevices

            // Rooms with a null or empty name show the generic other-room label.
            if (nameRoom != null && nameRoom.isNotEmpty()) {
                binding.tvRoomName.text = nameRoom
            } else {
                binding.tvRoomName.text = itemView.context.resources.getString(R.string.other_room)
            }
            // A new nested adapter is built on each bind. It is reset to unselected and put in
            // selection mode before its devices are submitted.
            val adapter = HomeDevicesAdapter(
                null,
                null,
                tuyaManager
            )
            binding.rcAllDeviceInHome.apply {
                setAdapter(adapter)
                layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
            }
            adapters.add(adapter)
            adapter.setSelectAll(false) // lúc đầu set checkbox select đặt lại là false
            adapter.setSelectionMode(true)

            if (devices != null) {
                adapter.submitList(devices)
            }
            // Sends this room's checkbox changes into the shared selection.
            adapter.setCheckBoxChooseAll(::setCheckBoxChooseAll)

        }

    }
}
