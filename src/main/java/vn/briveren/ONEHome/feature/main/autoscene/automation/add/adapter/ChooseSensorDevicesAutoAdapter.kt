/*
 * Builds the list where a user picks one sensor or switch device as an automation trigger, with
 * rows grouped under room-name headers. Before the list has data, a single loading, error or empty
 * row is shown according to the adapter's list state. Device rows derive a status label from the
 * device type and its saved settings, and write a default label back into the model when none is
 * set. Selection is single-choice: selectDevice marks one device and clears the others,
 * getSelectedObjectId reads the chosen id back, and clearSelection resets every device row.
 */
package vn.briveren.ONEHome.feature.main.autoscene.automation.add.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.core.recycleview.BaseRecycleAdapter
import vn.briveren.ONEHome.core.recycleview.BaseViewHolder
import vn.briveren.ONEHome.core.recycleview.EmptyViewHolder
import vn.briveren.ONEHome.core.recycleview.StateRecycleView
import vn.briveren.ONEHome.data.model.BaseModelDeviceOutput
import vn.briveren.ONEHome.data.model.DevicesChildWrapper
import vn.briveren.ONEHome.data.model.RoomNameDeviceOutPut
import vn.briveren.ONEHome.databinding.ItemChildSensorDevicesAutoBinding
import vn.briveren.ONEHome.databinding.ItemDateTimeNotificationBinding
import vn.briveren.ONEHome.databinding.ItemDefaultBinding
import vn.briveren.ONEHome.databinding.ItemEmptyBinding
import vn.briveren.ONEHome.databinding.LayoutListLoadingBinding
import vn.briveren.ONEHome.utils.Constant
import vn.briveren.ONEHome.utils.extension.getDeviceDrawableRes
import vn.briveren.ONEHome.utils.extension.getColorCompat
import vn.briveren.ONEHome.utils.extension.isSmartCurtain
import vn.briveren.ONEHome.utils.extension.loadImageWithPlaceholder
import vn.briveren.ONEHome.utils.extension.setEnabledWithAlpha
import vn.briveren.ONEHome.utils.extension.setMarginsDp

/**
 * Adapter over mixed BaseModelDeviceOutput items; modelType 0 marks a room header and any other
 * value marks a device row.
 */
@SuppressLint("SetTextI18n")
class ChooseSensorDevicesAutoAdapter : BaseRecycleAdapter<BaseModelDeviceOutput>() {
    /**
     * Callers should set this before rows are clicked; the click handler checks isInitialized, so
     * an unset callback just skips the click.
     */
    lateinit var onItemClick: (DevicesChildWrapper) -> Unit
    /**
     * Runs on every selectDevice call, before the other rows are deselected.
     */
    lateinit var onRadioButtonClick: () -> Unit
    /**
     * Picks both the empty view type and the message shown by the empty row.
     */
    private var noDetectionData: Boolean = false


    /**
     * Binds one device row; items bound here must be DevicesChildWrapper or the cast fails.
     */
    private inner class DeviceOutputViewHolder(viewBinding: ItemChildSensorDevicesAutoBinding) :
        BaseViewHolder<ItemChildSensorDevicesAutoBinding>(viewBinding) {

        override fun bindData(position: Int) {
            val item = itemList[position] as DevicesChildWrapper
            val viewBinding: ItemChildSensorDevicesAutoBinding = binding

            // Remote devices stay in itemList but take no space on screen, so they cannot be
            // picked by tapping the row.
            val hideRemote = item.modelCode == Constant.DeviceCode.REMOTE.value
            if (hideRemote) {
                itemView.isVisible = false
                // The return skips the listeners below. Recycled holders can be reused for visible
                // rows, so the else branch restores full width and wrapped height.
                itemView.layoutParams = RecyclerView.LayoutParams(0, 0)
                return
            } else {
                itemView.isVisible = true
                itemView.layoutParams = RecyclerView.LayoutParams(
                    RecyclerView.LayoutParams.MATCH_PARENT,
                    RecyclerView.LayoutParams.WRAP_CONTENT
                )
            }

            // Margins are reapplied on each bind because the layout params were just replaced.
            itemView.setMarginsDp(16, 8, 16, 8)

            viewBinding.tvNameDevice.text = item.deviceName
            viewBinding.radioButton.isChecked = item.selected
            // Each known device type turns its settings into a label; other types get null and
            // show no status text.
            val status = when {
                item.typeCode == Constant.DeviceCode.ThermometerSensor.value -> {
                    // When no status is stored yet, the default comfort label becomes the status
                    // and is saved into the model, so later reads see it.
                    if (item.deviceStatus.isNullOrEmpty()) {
                        //Nhiệt độ (Độ ẩm) thoải mái (mặc định)
                        val cmd =
                            if (item.trait == Constant.DevicesMqttTrait.TraitHumidity.value)
                                itemView.context.getString(R.string.add_auto_comfortable_humidity)
                            else
                                itemView.context.getString(R.string.add_auto_comfortable_temperature)
                        item.deviceStatus = cmd
                        cmd
                    } else {
                        //Trường hợp nhiệt độ (Độ ẩm) cho phép cài đặt giá trị không mặc định (Trong khoảng/Ngoài khoảng)
                        if (item.valueDeviceSensor.isNullOrEmpty()) {
                            // With no threshold value, only the chosen label is shown.
                            item.deviceStatus
                        } else {
                            //Trường hợp radioSettingDeviceIndex: Nằm ngoài khoảng
                            if (item.radioSettingDeviceIndex == 3) {
                                //higherAndLowerValue 0: Cao hơn, còn lại: Thấp hơn
                                val conditionStatus =
                                    if (item.higherAndLowerValue == "0")
                                        ">"//Cao hơn
                                    else
                                        "<" //Thấp hơn
                                //Case Độ ẩm
                                if (item.trait == Constant.DevicesMqttTrait.TraitHumidity.value)
                                    // Only the outside-range option (index 3) shows the threshold.
                                    // For example, status S, higherAndLowerValue "0" and value 70
                                    // on humidity give "S (> 70" plus the percentage string plus
                                    // ")"; any other higherAndLowerValue uses "<".
                                    item.deviceStatus + " ($conditionStatus " +
                                            item.valueDeviceSensor +
                                            itemView.context.getString(R.string.percentage) + ")"
                                //Case Nhiệt độ
                                else
                                    item.deviceStatus + " ($conditionStatus " +
                                            item.valueDeviceSensor +
                                            itemView.context.getString(R.string.add_auto_celsius_unit) + ")"
                            } else {
                                // Other setting options show the stored label without the value.
                                item.deviceStatus
                            }
                        }
                    }
                }

                item.typeCode == Constant.DeviceCode.PirSensor.value -> {
                    // Motion sensors default to the detect-motion label, which is saved into the
                    // model the same way.
                    if (item.deviceStatus.isNullOrEmpty()) {
                        //Phát hiện chuyển động (mặc định)
                        val name =
                            itemView.context.getString(R.string.add_auto_detect_motion)
                        item.deviceStatus = name
                        name
                    } else {
                        //Trường hợp cho phép cài đặt giá trị khác giá trị mặc định
                        if (item.valueDeviceSensor.isNullOrEmpty()) {
                            item.deviceStatus
                        } else {
                            //Rảnh sau (1) phút
                            if (item.radioSettingDeviceIndex == 1) {
                                // Only option index 1 adds the duration. For example, status S and
                                // value 5 give "S 5 " plus the minute string.
                                item.deviceStatus + " " + item.valueDeviceSensor + " " +
                                        itemView.context.getString(R.string.common_minute)
                            } else
                                item.deviceStatus
                        }
                    }
                }

                // Door and smoke sensors have no extra value; they default to a fixed label, which
                // is stored on first bind.
                item.typeCode == Constant.DeviceCode.DoorSensor.value -> {
                    if (item.deviceStatus.isNullOrEmpty()) {
                        //Cửa mở
                        val value = itemView.context.getString(R.string.add_auto_door_open)
                        item.deviceStatus = value
                        value
                    } else
                        item.deviceStatus
                }

                item.typeCode == Constant.DeviceCode.SmokeSensor.value -> {
                    if (item.deviceStatus.isNullOrEmpty()) {
                        //Cảm biến khói
 val value = itemView.context.getString(R.string.add_auto_smoke_detection)
                        item.deviceStatus = value
                        value
                    } else
                        item.deviceStatus
                }

                // Switches and plugs both default to the off label when no status is stored.
                item.typeCode == Constant.DeviceCode.Switch.value -> {
                    if (item.deviceStatus.isNullOrEmpty()) {
                        val value = itemView.context.getString(R.string.off)
                        item.deviceStatus = value
                        value
                    } else
                        item.deviceStatus
                }

                item.typeCode == Constant.DeviceCode.Plug.value -> {
                    if (item.deviceStatus.isNullOrEmpty()) {
                        val value = itemView.context.getString(R.string.off)
                        item.deviceStatus = value
                        value
                    } else {
                        item.deviceStatus
                    }
                }

                else -> null
            }

            // The status is computed on each bind, so a changed deviceStatus or value shows up
            // after the list is notified.
            viewBinding.tvStatus.text = status

            // Smart curtains get an empty source instead of item.avatar, so only the drawable
            // chosen from model code, hecModel and trait is offered as the placeholder.
            val iconId = getDeviceDrawableRes(item.modelCode, item.hecModel, item.trait)
            with(viewBinding.imageDevice) {
                loadImageWithPlaceholder(
                    if (item.isSmartCurtain()) "" else item.avatar,
                    iconId
                )
            }

            // Listeners are set again on each bind, so they always refer to the item at this
            // position.
            itemView.setOnClickListener {
                if (::onItemClick.isInitialized)
                    onItemClick.invoke(item)
            }

            // Tapping the radio button selects the device; tapping the row only reports it through
            // onItemClick.
            viewBinding.radioButton.setOnClickListener {
                selectDevice(item)
            }

            //Disable device
            itemView.setEnabledWithAlpha(
                alphaDisable = if (item.available) 1f else 0.6f,
                enable = item.available
            )
            // An unavailable device is drawn at 0.6 alpha and its radio button cannot be pressed.
            viewBinding.radioButton.isEnabled = item.available

        }
    }

    /**
     * Shows the room name of a header item.
     */
    inner class RoomNameViewHolder(viewBinding: ItemDateTimeNotificationBinding) :
        BaseViewHolder<ItemDateTimeNotificationBinding>(viewBinding) {

        override fun bindData(position: Int) {
            val modelRoomNameOfDevices = itemList[position] as RoomNameDeviceOutPut
            val viewBinding: ItemDateTimeNotificationBinding = binding

            val context = itemView.context
            context.getColorCompat(R.color.bg_color)

            viewBinding.tvDatetime.text = modelRoomNameOfDevices.roomName

        }
    }

    /**
     * Header and device holders are built here, outside the base class's state-holder hooks.
     */
    private fun createRoomNameViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemDateTimeNotificationBinding.inflate(inflater, parent, false)
        return RoomNameViewHolder(binding)
    }

    private fun createDeviceOutputViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemChildSensorDevicesAutoBinding.inflate(inflater, parent, false)
        return DeviceOutputViewHolder(binding)
    }

    /**
     * Does not notify the adapter; callers must refresh the list to show the change.
     */
    fun clearSelection() {
        itemList.forEach {
            if (it is DevicesChildWrapper) {
                if (it.selected) {
                    it.selected = false
                }
                // Clearing the status makes the next bind write the default label back for known
                // sensor types.
                it.deviceStatus = ""
            }
        }
    }


    /**
     * Returns the first selected device that is available and has a non-null objectId, or "" when
     * none matches.
     */
    fun getSelectedObjectId(): String {
        for (item in itemList) {
            if (item is DevicesChildWrapper && item.selected && item.available) {
                val objectId = item.objectId
                if (objectId != null) {
                    return objectId
                }
            }
        }
        return ""
    }

    /**
     * Single-choice selection: the tapped device is marked first, then every other selected and
     * available device is cleared.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun selectDevice(item: DevicesChildWrapper) {
        item.selected = true
        if (::onRadioButtonClick.isInitialized)
            onRadioButtonClick.invoke()
        itemList.forEach {
            if (it is DevicesChildWrapper) {
                // Ids are compared ignoring case, and two null ids count as equal. Selected
                // devices that are unavailable are left selected, but getSelectedObjectId skips
                // them.
                if (!it.objectId.equals(
                        item.objectId,
                        ignoreCase = true
                    ) && it.selected && it.available
                ) {
                    it.selected = false
                }
            }
        }
        // A full refresh is needed because any row's radio button may have changed.
        notifyDataSetChanged()
    }

    /**
     * The message is read when the holder is created. The two empty view types keep holders with
     * different messages from being reused for each other.
     */
    override fun setEmptyViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        val inflater = LayoutInflater.from(parent.context)
        val viewBinding = ItemEmptyBinding.inflate(inflater, parent, false)
        return EmptyViewHolder(
            itemEmptyBinding = viewBinding,
            contentEmpty = parent.context.getString(if (noDetectionData) R.string.error_no_detection_data else R.string.fragment_home_devices_empty)
        )
    }

    override fun setErrorViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        val inflater = LayoutInflater.from(parent.context)
        val viewBinding = ItemDefaultBinding.inflate(inflater, parent, false)
        return DefaultViewHolder(viewBinding)
    }

    /**
     * Placeholder row with nothing to bind.
     */
    class LoadingViewHolder(loadingViewHolder: LayoutListLoadingBinding) :
        BaseViewHolder<LayoutListLoadingBinding>(loadingViewHolder) {

        override fun bindData(position: Int) {
        }
    }

    override fun setLoadingViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        val inflater = LayoutInflater.from(parent.context)
        val binding = LayoutListLoadingBinding.inflate(inflater, parent, false)
        return LoadingViewHolder(binding)
    }

    /**
     * No separate normal holder is used; content rows come from onCreateViewHolder's device and
     * header branches.
     */
    override fun setNormalViewHolder(parent: ViewGroup): BaseViewHolder<*>? {
        return null
    }

    /**
     * Outside the success state, the single row that getItemCount reports becomes the state view.
     */
    override fun getItemViewType(position: Int): Int {
        return when (this._typeRecycleView) {
            StateRecycleView.STATE_EMPTY -> if (noDetectionData) EMPTY_NO_DETECTION_VIEW else EMPTY_VIEW
            StateRecycleView.STATE_ERROR -> ERROR_VIEW
            StateRecycleView.STATE_LOADING -> LOADING_VIEW
            StateRecycleView.STATE_SUCCESS -> {
                // A modelType of 0 picks the room header; every other value is drawn as a device
                // row.
                when (itemList[position].modelType) {
                    0 -> DEVICES_GROUP_VIEW
                    else -> DEVICES_VIEW
                }
            }
        }
    }

    /**
     * An empty list still reports one row, so the loading, error or empty view has a position.
     */
    override fun getItemCount(): Int {
        return if (itemList.isEmpty()) {
            1
        } else {
            itemList.size
        }
    }

    /**
     * View type ids; the values only need to be distinct from each other.
     */
    companion object {
        private const val LOADING_VIEW = 0
        private const val ERROR_VIEW = 1
        private const val EMPTY_VIEW = 4
        private const val EMPTY_NO_DETECTION_VIEW = 5
        private const val DEVICES_VIEW = 200
        private const val DEVICES_GROUP_VIEW = 100
    }

    /**
     * Maps each view type from getItemViewType to the holder that draws it.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        return when (viewType) {
            LOADING_VIEW -> {
                setLoadingViewHolder(parent)
            }

            EMPTY_VIEW, EMPTY_NO_DETECTION_VIEW -> {
                setEmptyViewHolder(parent)
            }

            ERROR_VIEW -> {
                setErrorViewHolder(parent)
            }

            DEVICES_VIEW -> {
                createDeviceOutputViewHolder(parent)
            }

            DEVICES_GROUP_VIEW -> {
                createRoomNameViewHolder(parent)
            }

            else -> {
                // Fallback for any view type not listed above.
                val binding = ItemDefaultBinding.inflate(LayoutInflater.from(parent.context))
                getDefaultViewHolder(binding)
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setNoDetectionData(value: Boolean) {
        // The flag picks the empty view type and, when the empty holder is created, which message
        // that holder shows.
        noDetectionData = value
        // A full refresh makes getItemViewType report the new empty type, so a new empty holder is
        // created with the matching message.
        notifyDataSetChanged()

    }
}
