/*
 * Shows the lights found during provisioning as a list, one row per NetworkingDevice keyed by its
 * MAC address, with an icon chosen from its light type and status icons driven by its
 * NetworkingState. Rows come from the base adapter's itemList. The two updateDeviceNetworking
 * overloads find a row by MAC address, change its state or replace it, and redraw only that row.
 * No error or loading row is supplied, and an empty list shows a message row.
 */
package vn.briveren.ONEHome.feature.devices.add.smartlight.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import javax.inject.Inject
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.core.recycleview.BaseRecycleAdapter
import vn.briveren.ONEHome.core.recycleview.BaseViewHolder
import vn.briveren.ONEHome.core.recycleview.EmptyViewHolder
import vn.briveren.ONEHome.data.lightingnew.model.NetworkingDevice
import vn.briveren.ONEHome.data.lightingnew.model.NetworkingState
import vn.briveren.ONEHome.data.lightingnew.model.TypeLightingRequest
import vn.briveren.ONEHome.data.network.model.response.DeviceResponse
import vn.briveren.ONEHome.databinding.ItemEmptyBinding
import vn.briveren.ONEHome.databinding.ItemLightningDevicesBinding
import vn.briveren.ONEHome.utils.extension.hide
import vn.briveren.ONEHome.utils.extension.makeInvisible
import vn.briveren.ONEHome.utils.extension.loadDrawableRes
import vn.briveren.ONEHome.utils.extension.show

class LightingRequestDevicesAdapter @Inject constructor() :
    BaseRecycleAdapter<NetworkingDevice>() {

    lateinit var onClickRetryProvisionDevice: ((NetworkingDevice) -> Unit)

    override fun setErrorViewHolder(parent: ViewGroup): BaseViewHolder<*>? {
        return null
    }

    override fun setLoadingViewHolder(parent: ViewGroup): BaseViewHolder<*>? {
        return null
    }

    /**
     * The empty row reuses the shared EmptyViewHolder and shows the no_devices_lighting string as
     * its text.
     */
    override fun setEmptyViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        val view = ItemEmptyBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val message = parent.context.getString(R.string.no_devices_lighting)
        val viewHolder = EmptyViewHolder(view, message)
        return viewHolder
    }

    override fun setNormalViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        val view = ItemLightningDevicesBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return LightingViewHolder(view)
    }


    inner class LightingViewHolder(itemDeviceLightingBinding: ItemLightningDevicesBinding) :
        BaseViewHolder<ItemLightningDevicesBinding>(itemDeviceLightingBinding) {

        /**
         * The MAC address is used as the row title, and the icon and status views are then set
         * from the same device.
         */
        override fun bindData(position: Int) {
            itemList[position].let { device ->
                binding.apply {
                    tvNameLightning.text = device.nodeInfo.macAddress
                }
                setImageViewLightingWithType(device)
                setViewWithNetworkState(device)
            }
        }

        private fun setImageViewLightingWithType(networkingDevice: NetworkingDevice) {
            // Only LED_LIGHT_CCT_RGB and BULB_LIGHT_RGB get the rgbcct_light image; the listed
            // white types and any other type fall back to img_light.
            when (networkingDevice.nodeInfo.typeRgb) {
                TypeLightingRequest.CEILING_LIGHT1,
                TypeLightingRequest.CEILING_LIGHT2,
                TypeLightingRequest.CEILING_LIGHT3,
                TypeLightingRequest.CEILING_LIGHT4,
                TypeLightingRequest.CEILING_LIGHT5,
                TypeLightingRequest.PANEL_LIGHTING_CIRCLE,
                TypeLightingRequest.PANEL_LIGHTING_SQUARE,
                TypeLightingRequest.SPOT_LIGHT,
                TypeLightingRequest.DEFAULT,
                TypeLightingRequest.LED_LIGHTING_CCT -> {
                    binding.imageLightning.loadDrawableRes(R.drawable.img_light)
                }

                TypeLightingRequest.LED_LIGHT_CCT_RGB,
                TypeLightingRequest.BULB_LIGHT_RGB -> {
                    binding.imageLightning.loadDrawableRes(R.drawable.rgbcct_light)
                }


                else -> {
                    binding.imageLightning.loadDrawableRes(R.drawable.img_light)
                }
            }
        }

        private fun setViewWithNetworkState(networkingDevice: NetworkingDevice) {
            // WAITING and PROVISIONING show the loading view, the two failure states show the
            // kick-out icon, and BIND_SUCCESS shows a selected done icon. IDLE and any other state
            // set nothing, so the views keep whatever the layout or an earlier bind left them
            // with.
            when (networkingDevice.state) {

                NetworkingState.IDLE -> {

                }

                NetworkingState.WAITING,
                NetworkingState.PROVISIONING -> {
                    binding.loadingView.show()
                    binding.imageIconDone.makeInvisible()
                    binding.imageKickout.makeInvisible()
                }

                NetworkingState.PROVISION_FAIL,
                NetworkingState.BIND_FAIL -> {
                    binding.loadingView.hide()
                    binding.imageIconDone.hide()
                    binding.imageKickout.show()
                }

                NetworkingState.BIND_SUCCESS -> {
                    binding.loadingView.hide()
                    binding.imageIconDone.show()
                    binding.imageIconDone.isSelected = true
                    binding.imageKickout.makeInvisible()
                }

                else -> {}
            }
        }

    }

    /**
     * Matches the response's iotDeviceId against each row's MAC address and marks the first match
     * BIND_SUCCESS in place; a null id or no match changes nothing. For example, if the id equals
     * the MAC address of the row at index 2, only row 2 is redrawn, now with the done icon.
     */
    fun updateDeviceNetworking(deviceResponse: DeviceResponse) {

        deviceResponse.iotDeviceId?.let { networkingDeviceId ->
            itemList.find {
                it.nodeInfo.macAddress == networkingDeviceId
            }?.let {
                it.state = NetworkingState.BIND_SUCCESS
                notifyItemChanged(itemList.indexOf(it))
            }
        }

    }

    /**
     * Swaps in the new object for the first row whose MAC address matches, so the row takes all of
     * its fields, not only the state. A device with an unknown MAC address is dropped, not
     * appended.
     */
    fun updateDeviceNetworking(networkingDevice: NetworkingDevice) {
        itemList.find { it.nodeInfo.macAddress == networkingDevice.nodeInfo.macAddress }?.let { oldItem ->
            // Tìm được đối tượng cần cập nhật
            val indexToUpdate = itemList.indexOf(oldItem)

            // Cập nhật đối tượng mới vào chỉ được tìm thấy
            itemList[indexToUpdate] = networkingDevice

            // Thông báo cho Adapter rằng dữ liệu đã thay đổi tại vị trí đó
            notifyItemChanged(indexToUpdate)
        }
    }
}
