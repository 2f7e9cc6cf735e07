/*
 * Lists nearby Bluetooth devices for IR device setup, with separate rows for the empty and loading
 * states. Each state hook inflates its own view holder. Normal rows read their device from
 * itemList by position and report clicks through onClickItemBluetoothMode, which the owner assigns
 * after injection.
 */
package vn.briveren.ONEHome.feature.devices.add.dynamicload.adapter

import android.annotation.SuppressLint
import android.bluetooth.BluetoothDevice
import android.view.LayoutInflater
import android.view.ViewGroup
import javax.inject.Inject
import vn.briveren.ONEHome.core.recycleview.BaseRecycleAdapter
import vn.briveren.ONEHome.core.recycleview.BaseViewHolder
import vn.briveren.ONEHome.databinding.ItemDeviceBluetoothBinding
import vn.briveren.ONEHome.databinding.ItemDevicesLoadingApModeBinding
import vn.briveren.ONEHome.databinding.ItemEmptyDeviceBleBinding

class ListDevicesIRBluetoothAdapter @Inject constructor() :
    BaseRecycleAdapter<BluetoothDevice>() {

    /**
     * Must be assigned by the owner; clicks that arrive before that are ignored rather than
     * throwing.
     */
    lateinit var onClickItemBluetoothMode: (BluetoothDevice) -> Unit

    inner class EmptyDeviceBleViewHolder(binding: ItemEmptyDeviceBleBinding) :
        BaseViewHolder<ItemEmptyDeviceBleBinding>(binding) {
        override fun bindData(position: Int) {

        }

    }

    /**
     * Reading BluetoothDevice.name needs the Bluetooth connect permission on newer Android
     * versions, so the caller is expected to hold it before rows bind.
     */
    @SuppressLint("MissingPermission")
    inner class ItemDevicesIRBle(binding: ItemDeviceBluetoothBinding) :
        BaseViewHolder<ItemDeviceBluetoothBinding>(binding) {
        override fun bindData(position: Int) {
            val bluetoothDevice = itemList[position]
            binding.tvNameDeviceBluetooth.text = bluetoothDevice.name
            // The listener captures the device at bind time, and rebinding a recycled row replaces
            // it, so a click reports the device the row currently shows.
            itemView.setOnClickListener {
                if (::onClickItemBluetoothMode.isInitialized) {
                    onClickItemBluetoothMode(bluetoothDevice)
                }
            }
        }

    }

    inner class ItemLoadingViewHolder(binding: ItemDevicesLoadingApModeBinding) :
        BaseViewHolder<ItemDevicesLoadingApModeBinding>(binding) {
        override fun bindData(position: Int) {

        }

    }

    /**
     * attachToRoot is false because RecyclerView attaches the row itself.
     */
    override fun setEmptyViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        return EmptyDeviceBleViewHolder(
            ItemEmptyDeviceBleBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        )
    }

    /**
     * Returning null supplies no error row for this list.
     */
    override fun setErrorViewHolder(parent: ViewGroup): BaseViewHolder<*>? {
        return null
    }

    override fun setLoadingViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        return ItemLoadingViewHolder(
            ItemDevicesLoadingApModeBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        )
    }

    override fun setNormalViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        return ItemDevicesIRBle(
            ItemDeviceBluetoothBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        )
    }
}
