/*
 * Renders one scene's device and remote actions as list rows, with room-name header rows between
 * them. While the list is in the success state, getItemViewType returns TYPE_ROOM for items whose
 * modelType is 0 and TYPE_DEVICE for all other items, and onCreateViewHolder inflates the matching
 * holder. Device rows branch on the item's concrete class. Plain device outputs get a status built
 * from their trait values. Remote outputs show either the air-conditioner settings or a control
 * key. Error, loading and empty view types reach the else branch of onCreateViewHolder and get the
 * default holder; the four set*ViewHolder overrides that return null are never called from here.
 */
package vn.briveren.ONEHome.feature.devices.sceneswitch.ui.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.core.recycleview.BaseRecycleAdapter
import vn.briveren.ONEHome.core.recycleview.BaseViewHolder
import vn.briveren.ONEHome.core.recycleview.StateRecycleView
import vn.briveren.ONEHome.data.model.BaseModelDeviceOutput
import vn.briveren.ONEHome.data.model.RoomNameDeviceOutPut
import vn.briveren.ONEHome.data.model.rule.output.ControlDeviceOutput
import vn.briveren.ONEHome.data.model.rule.output.ControlRemoteOutput
import vn.briveren.ONEHome.databinding.ItemDefaultBinding
import vn.briveren.ONEHome.databinding.ItemSceneDeviceBinding
import vn.briveren.ONEHome.databinding.ItemSceneDeviceRoomBinding
import vn.briveren.ONEHome.databinding.LayoutListLoadingBinding
import vn.briveren.ONEHome.feature.devices.sceneswitch.ui.getSwitchStateText
import vn.briveren.ONEHome.utils.Constant
import vn.briveren.ONEHome.utils.RemoteConstant
import vn.briveren.ONEHome.utils.extension.getDeviceDrawableRes
import vn.briveren.ONEHome.utils.extension.getFanSpeedLabel
import vn.briveren.ONEHome.utils.extension.hide
import vn.briveren.ONEHome.utils.extension.parseFloatOrNull
import vn.briveren.ONEHome.utils.extension.getModeLabel
import vn.briveren.ONEHome.utils.extension.getColorCompat
import vn.briveren.ONEHome.utils.extension.loadImageWithPlaceholder
import vn.briveren.ONEHome.utils.extension.loadImageUrlWithRes
import vn.briveren.ONEHome.utils.extension.show

class SceneDeviceAdapter : BaseRecycleAdapter<BaseModelDeviceOutput>() {
    inner class DeviceOutputViewHolder(binding: ItemSceneDeviceBinding) : BaseViewHolder<ItemSceneDeviceBinding>(binding) {

        @SuppressLint("SetTextI18n")
        override fun bindData(position: Int) {
            // getOrNull returns null for a position past the list, such as the single row
            // getItemCount reports for an empty list, and then nothing is bound.
            when (val item = itemList.getOrNull(position)) {
                is ControlDeviceOutput -> {
                    val controlDeviceItem = item
                    // The placeholder drawable is keyed by the model code, so an image load starts
                    // only when the device has one.
                    item.device?.modelCode?.let { modelCode ->
                        binding.ivDevice.loadImageWithPlaceholder(
                            item.avatar,
                            getDeviceDrawableRes(modelCode)
                        )
                    }
                    binding.tvDeviceName.text = item.device?.deviceName
                    binding.tvDeviceStatus.text = buildStatusText(controlDeviceItem)
                    // The AC block is hidden for plain devices because this holder may be recycled
                    // from an air-conditioner remote row that showed it.
                    binding.llRemoteAcInfo.hide()
                }

                is ControlRemoteOutput -> {
                    val remoteDevice = item.ruleOutputRemoteHec
                    val categoryId = remoteDevice?.categoryId
                    binding.ivDevice.loadImageUrlWithRes(
                        remoteDevice?.avatar,
                        getDeviceDrawableRes(categoryId.toString())
                    )
                    binding.tvDeviceName.text = remoteDevice?.deviceName
                    // Only category 3 gets the temperature, mode and fan block; every other remote
                    // category shows the key of its single control command.
                    if (categoryId == 3L) { // Điều hòa
                        val control = remoteDevice?.havControlCommandRequest?.data?.control
                        // A null power flag counts as off, the same as false.
                        if (control != null && control.power == true) { // Bật
                            binding.llRemoteAcInfo.show()
                            binding.tvDeviceStatus.text = "${itemView.context.getString(R.string.on)} -"
                            binding.tvTemp.text = "${control.temp}°C"
                            // A mode or fan speed with no entry in the gray icon maps leaves the
                            // icon background unchanged, but its label is still set.
                            RemoteConstant.grayModeIcons[control.mode]?.let {
                                binding.ivMode.setBackgroundResource(it)
                            }
                            binding.tvMode.text = itemView.context.getModeLabel(control.mode)
                            RemoteConstant.grayFanIcons[control.fanSpeed]?.let {
                                binding.ivWind.setBackgroundResource(it)
                            }
                            binding.tvWind.text = itemView.context.getFanSpeedLabel(control.fanSpeed)
                        } else { // Tắt
                            binding.llRemoteAcInfo.hide()
                            binding.tvDeviceStatus.text = itemView.context.getString(R.string.off)
                        }
                    } else { // Lệnh điều khiển
                        binding.llRemoteAcInfo.hide()
                        binding.tvDeviceStatus.text = "${itemView.context.getString(R.string.tv_control_button)} ${remoteDevice?.singleControlCommandRequest?.data?.control?.key}"
                    }
                }
            }
        }


        /**
         * Folds the device's trait entries into one status line, starting from the off text with
         * no detail.
         */
        fun buildStatusText(controlDeviceOutput: ControlDeviceOutput) : String {
            val context = binding.root.context
            var stateText = context.getString(R.string.off)
            var detailText = ""
            // Each entry overwrites stateText or detailText for its trait, so order matters: a
            // percentage entry after an on/off entry replaces the switch state with the curtain
            // label. Entries with any other trait are ignored.
            controlDeviceOutput.devices.forEach { device ->
                when (device.trait) {
                    Constant.DevicesMqttTrait.TraitOnOff.value ->
                        stateText = context.getSwitchStateText(device.value, device.modelCode)

                    Constant.DevicesMqttTrait.TraitBrightness.value ->
                        detailText = "- ${context.getString(R.string.brightness_state, device.value?.parseFloatOrNull()?.toInt() ?: 0)}"

                    Constant.DevicesMqttTrait.TraitSetPercentage.value -> {
                        stateText = context.getString(R.string.curtain_open_label)
                        detailText = context.getString(
                            R.string.format_curtain_open_percent,
                            device.value?.parseFloatOrNull()?.toInt() ?: 0
                        )
                    }
                }
            }

            // The state and detail are compared as strings. If the on/off entry produced the off
            // text, the detail is dropped. For example, an off entry with brightness 40 yields
            // only the off text, while an on entry with brightness 40 yields the state, then a
            // space, then the brightness detail.
            return if (stateText == context.getString(R.string.off) || detailText.isBlank()) {
                stateText
            } else {
                "$stateText $detailText"
            }
        }
    }

    inner class RoomNameViewHolder(viewBinding: ItemSceneDeviceRoomBinding) : BaseViewHolder<ItemSceneDeviceRoomBinding>(viewBinding) {
        override fun bindData(position: Int) {
            // A position whose item is not a room header returns without touching the views.
            val itemSceneItem = itemList[position] as? RoomNameDeviceOutPut
                ?: return

            val backgroundColor = itemView.context.getColorCompat(R.color.bg_color)

            binding.tvRoomName.text = itemSceneItem.roomName
        }
    }

    class LoadingViewHolder(loadingViewHolder: LayoutListLoadingBinding) : BaseViewHolder<LayoutListLoadingBinding>(loadingViewHolder) {
        override fun bindData(position: Int) {

        }
    }

    override fun setErrorViewHolder(parent: ViewGroup): BaseViewHolder<*>? {
        return null
    }

    override fun setLoadingViewHolder(parent: ViewGroup): BaseViewHolder<*>? {
        return null
    }

    override fun setEmptyViewHolder(parent: ViewGroup): BaseViewHolder<*>? {
        return null
    }

    override fun setNormalViewHolder(parent: ViewGroup): BaseViewHolder<*>? {
        return null
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        return when (viewType) {
            TYPE_ROOM -> createRoomNameViewHolder(parent)
            TYPE_DEVICE -> createDeviceOutputViewHolder(parent)
            else -> {
                // This branch serves every view type other than room and device, including ERROR,
                // LOADING and EMPTY.
                return getDefaultViewHolder(ItemDefaultBinding.inflate(LayoutInflater.from(parent.context)))
            }
        }
    }

    fun createDeviceOutputViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemSceneDeviceBinding.inflate(inflater, parent, false)
        return DeviceOutputViewHolder(binding)
    }

    fun createRoomNameViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemSceneDeviceRoomBinding.inflate(inflater, parent, false)
        return RoomNameViewHolder(binding)
    }

    override fun getItemCount(): Int {
        // An empty list still reports one row, so a state row can be shown.
        return if (itemList.isEmpty()) 1 else itemList.size
    }

    override fun getItemViewType(position: Int): Int {
        // The adapter's current state decides the view type before any item is looked at; only the
        // success state reads itemList at this position.
        return when (_typeRecycleView) {
            StateRecycleView.STATE_ERROR -> ERROR
            StateRecycleView.STATE_EMPTY -> EMPTY
            StateRecycleView.STATE_LOADING -> LOADING
            // model type 0 is a room header row
            StateRecycleView.STATE_SUCCESS -> if (itemList[position].modelType == 0) TYPE_ROOM else TYPE_DEVICE
        }
    }

    /**
     * LOADING, ERROR and EMPTY (0, 1, 4) are kept distinct from 100 and 200, so they never match
     * the room or device branch of onCreateViewHolder.
     */
    companion object {
        const val ERROR = 1
        const val LOADING = 0
        const val EMPTY = 4
        const val TYPE_ROOM = 100
        const val TYPE_DEVICE = 200
    }
}
