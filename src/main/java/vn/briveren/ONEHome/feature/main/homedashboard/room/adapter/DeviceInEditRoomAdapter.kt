/*
 * Lists a room's devices for editing through the base adapter's view-holder hooks. It can show a
 * loading animation, one row per device with name, avatar and remove button, or a fixed-height
 * empty message; it builds no error row. Each row picks its placeholder drawable by device kind.
 * Remove taps go to onClickRemoveDevice with the device and its position.
 */
package vn.briveren.ONEHome.feature.main.homedashboard.room.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.core.recycleview.BaseRecycleAdapter
import vn.briveren.ONEHome.core.recycleview.BaseViewHolder
import vn.briveren.ONEHome.data.network.model.response.DeviceResponse
import vn.briveren.ONEHome.databinding.ItemDefaultBinding
import vn.briveren.ONEHome.databinding.ItemDeviceInEditRoomBinding
import vn.briveren.ONEHome.databinding.LayoutLoadingLottieBinding
import vn.briveren.ONEHome.utils.Constant
import vn.briveren.ONEHome.utils.extension.dpToPx
import vn.briveren.ONEHome.utils.extension.isSwitchCurtain
import vn.briveren.ONEHome.utils.extension.loadImageWithPlaceholder
import vn.briveren.ONEHome.utils.extension.getDeviceDrawableRes

class DeviceInEditRoomAdapter : BaseRecycleAdapter<DeviceResponse>() {
    /**
     * Optional: if it is never assigned, remove taps are ignored, because the click handler checks
     * isInitialized first.
     */
    lateinit var onClickRemoveDevice: (DeviceResponse, Int) -> Unit
    override fun setLoadingViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        val viewBinding = LayoutLoadingLottieBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return LoadingViewHolder(viewBinding)
    }

    override fun setNormalViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        val viewBinding = ItemDeviceInEditRoomBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return NormalViewHolder(viewBinding)
    }

    override fun setEmptyViewHolder(parent: ViewGroup): BaseViewHolder<*> {
       val viewBinding = ItemDefaultBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return DefaultViewHolder(viewBinding)
    }

    override fun setErrorViewHolder(parent: ViewGroup): BaseViewHolder<*>? {
        return null
    }

    inner class NormalViewHolder(viewBinding: ItemDeviceInEditRoomBinding) :
        BaseViewHolder<ItemDeviceInEditRoomBinding>(viewBinding) {
        override fun bindData(position: Int) {
            val data = itemList[position]
            binding.tvDeviceName.text = data.name
            // iGate Wi-Fi devices take their placeholder from the nested iGate model; if
            // igateProperties or its model is null, toString() passes the text "null" to
            // getDeviceDrawableRes.
            if(data.modelCode == Constant.DeviceModel.IgateWifi.value)
            {
                binding.ivAvatarDevice.loadImageWithPlaceholder(
                    data.avatar,
                    getDeviceDrawableRes(data.igateProperties?.deviceModel.toString())
                )
            }
            else
            {
                // Switch-curtain devices pass an empty URL instead of their avatar. Remotes look
                // up the drawable by category id, and all other devices by model code plus
                // hecModel.
                binding.ivAvatarDevice.loadImageWithPlaceholder(
                    if (data.isSwitchCurtain()) "" else data.avatar,
                    getDeviceDrawableRes((if(data.modelCode == Constant.DeviceModel.REMOTE.value) data.categoryId.toString() else data.modelCode), data.hecModel)
                )
            }


            // The listener sends the device and the position that were captured when this row was
            // bound.
            binding.ivRemoveDevice.setOnClickListener {
                if (this@DeviceInEditRoomAdapter::onClickRemoveDevice.isInitialized) {
                    onClickRemoveDevice.invoke(data, position)
                }
            }

        }
    }

    class LoadingViewHolder(loadingViewHolder: LayoutLoadingLottieBinding) :
        BaseViewHolder<LayoutLoadingLottieBinding>(loadingViewHolder) {
        override fun bindData(position: Int) {}
    }

    class DefaultViewHolder(viewHolderDefaultBinding: ItemDefaultBinding) :
        BaseViewHolder<ItemDefaultBinding>(viewHolderDefaultBinding) {
        override fun bindData(position: Int) {
            // The empty row always shows the no-devices text and is forced to 96 dp tall,
            // converted to pixels.
            binding.tvDefault.text = itemView.context.getString(R.string.room_details_activity_textview_have_no_devices)
            binding.layout.layoutParams.height = dpToPx(96f)
        }
    }
}
