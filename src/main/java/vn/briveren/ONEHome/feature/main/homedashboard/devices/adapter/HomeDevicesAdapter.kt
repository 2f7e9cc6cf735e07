/*
 * Shows each DeviceResponse in the base adapter's itemList as a card whose layout depends on its
 * modelCode. getItemViewType turns the model into one of the TYPE_ constants, and
 * onCreateViewHolder builds the matching holder with a back reference to the adapter. Each
 * holder's bindData reads the item at its position and calls bindCommon for the shared card shell.
 * It wires power buttons through bindPower, which checks selectionMode and canControl before
 * running the given consumer. The flags selectionMode, offline, searchMode and newScreen are read
 * at bind and tap time, and update methods replace or change items in place before notifying their
 * rows.
 */
package vn.briveren.ONEHome.feature.main.homedashboard.devices.adapter

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import io.reactivex.rxjava3.functions.Consumer
import javax.inject.Inject
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.core.recycleview.BaseRecycleAdapter
import vn.briveren.ONEHome.core.recycleview.BaseViewHolder
import vn.briveren.ONEHome.data.network.model.response.DeviceResponse
import vn.briveren.ONEHome.databinding.ItemDeviceCameraBinding
import vn.briveren.ONEHome.databinding.ItemDeviceIrBinding
import vn.briveren.ONEHome.databinding.ItemDeviceSensorBinding
import vn.briveren.ONEHome.databinding.ItemDeviceSwitchBinding
import vn.briveren.ONEHome.di.component.datamanager.DataManager
import vn.briveren.ONEHome.utils.Constant
import vn.briveren.ONEHome.utils.extension.getDeviceDrawableRes
import vn.briveren.ONEHome.feature.devices.ir.manager.IrBlasterManager
import vn.briveren.ONEHome.feature.devices.tuya.manager.TuyaManager

/**
 * The device grid of the home dashboard, a room and the search screen. Each device gets a card
 * chosen by its model: cameras (sleep toggle), switches, plugs and lights (power toggle, one row
 * per channel for multi-channel switches), sensors, and a plain card for the rest. In selection
 * mode a tap checks the device instead of opening it.
 */
class HomeDevicesAdapter @Inject constructor(
    private val irBlasterManager: IrBlasterManager?,
    private val dataManager: DataManager?,
    private val tuyaManager: TuyaManager?
) : BaseRecycleAdapter<DeviceResponse>() {

    /**
     * Both default to no-op lambdas. onItemClick fires only outside selection mode;
     * onItemLongClick fires after the device is marked selected, and never in searchMode or for a
     * remote.
     */
    var onItemClick: (DeviceResponse) -> Unit = {}
    var onItemLongClick: (DeviceResponse) -> Unit = {}

    /**
     * Called with the device, the channel (1 for single-channel devices) and "On"/"Off".
     */
    var onControlDeviceClick: (DeviceResponse, Int, String) -> Unit = { _, _, _ -> }

    /**
     * These listeners are private and set through the setters below. Their no-op defaults mean
     * that a tap before the screen registers them does nothing.
     */
    private var onGatewaySelected: (Boolean) -> Unit = {}
    private var messageWarning: (Int) -> Unit = {}
    private var checkBoxChooseAll: (DeviceResponse) -> Unit = {}

    /**
     * Read by bindCommon and bindPower at bind and tap time, so a change reaches the cards only
     * after a redraw.
     */
    private var selectionMode = false

    /**
     * While offline no power toggle is sent; a tap shows the offline warning instead.
     */
    var offline = false

    /**
     * The search screen opens devices only; long press does not start selection there.
     */
    var searchMode = false

    /**
     * On the dashboard each card shows its room name under the device name.
     */
    var newScreen = false

    fun setOnGatewaySelected(listener: (Boolean) -> Unit) {
        onGatewaySelected = listener
    }

    fun setMessageWarning(listener: (Int) -> Unit) {
        messageWarning = listener
    }

    fun setCheckBoxChooseAll(listener: (DeviceResponse) -> Unit) {
        checkBoxChooseAll = listener
    }

    /**
     * A full redraw is needed because every card's check mark visibility and tap behaviour depend
     * on this flag.
     */
    fun setSelectionMode(enabled: Boolean) {
        selectionMode = enabled
        notifyDataSetChanged()
    }

    /**
     * Marks every device (remotes excepted) selected or not.
     */
    fun setSelectAll(selected: Boolean, notify: Boolean = false) {
        // Remotes are always cleared, even when selected is true. For example, setSelectAll(true)
        // leaves a REMOTE item unselected and every other item selected. By default nothing is
        // redrawn, so the caller must notify the adapter.
        itemList.forEach { it.selected = selected && it.modelCode != Constant.DeviceModel.REMOTE.value }
        if (notify) notifyDataSetChanged()
    }

    /**
     * Cancelling edit mode wins over select-all: selectAllDevices(true, true) turns selection mode
     * off, clears every item and redraws. selectAllDevices(true, false) selects all non-remote
     * items and keeps the current mode.
     */
    fun selectAllDevices(isSelectedAll: Boolean, isCancelEditMode: Boolean) {
        if (isCancelEditMode) selectionMode = false
        setSelectAll(isSelectedAll && !isCancelEditMode, true)
    }

    /**
     * Uses the device id as a stable id. A position past the end of the list falls back to the
     * position number itself.
     */
    override fun getItemId(position: Int): Long =
        itemList.getOrNull(position)?.id ?: position.toLong()

    override fun getItemViewType(position: Int): Int {
        // Any type other than TYPE_NORMAL from the base adapter is passed through unchanged. Only
        // normal rows are split by device model.
        val type = super.getItemViewType(position)
        if (type != TYPE_NORMAL) return type
        // The first matching branch wins. A modelCode in none of the lists, or a null modelCode,
        // gets the plain TYPE_OTHER card.
        return when (itemList[position].modelCode) {
            in CAMERA_MODELS -> TYPE_CAMERA
            Constant.DeviceModel.SwitchSingle.value -> TYPE_SINGLE_SWITCH
            in MULTI_SWITCH_MODELS -> TYPE_MULTI_SWITCH
            Constant.DeviceModel.Plug.value -> TYPE_SMART_PLUG
            Constant.DeviceModel.CCTLight.value, Constant.DeviceModel.RGBCCTLight.value -> TYPE_SINGLE_LIGHTING
            Constant.DeviceModel.GroupCCTLight.value, Constant.DeviceModel.GroupRGBCCTLight.value -> TYPE_GROUP_LIGHTING
            in TUYA_SWITCH_MODELS -> TYPE_SWITCH_TUYA
            in SENSOR_MODELS -> TYPE_SENSOR
            else -> TYPE_OTHER
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        val inflater = LayoutInflater.from(parent.context)
        // Each TYPE_ constant maps to one holder class. Switch, plug, lighting and the models in
        // TUYA_SWITCH_MODELS all share the switch layout, and any other type goes to the base
        // adapter.
        return when (viewType) {
            TYPE_CAMERA -> CameraViewHolder(this, ItemDeviceCameraBinding.inflate(inflater, parent, false))
            TYPE_SINGLE_SWITCH -> SingleSwitchViewHolder(this, ItemDeviceSwitchBinding.inflate(inflater, parent, false))
            TYPE_MULTI_SWITCH -> MultiSwitchViewHolder(this, ItemDeviceSwitchBinding.inflate(inflater, parent, false))
            TYPE_SMART_PLUG -> SmartPlugViewHolder(this, ItemDeviceSwitchBinding.inflate(inflater, parent, false))
            TYPE_SINGLE_LIGHTING -> SingleLightingViewHolder(this, ItemDeviceSwitchBinding.inflate(inflater, parent, false))
            TYPE_GROUP_LIGHTING -> GroupLightingViewHolder(this, ItemDeviceSwitchBinding.inflate(inflater, parent, false))
            TYPE_SWITCH_TUYA -> SwitchTuyaViewHolder(this, ItemDeviceSwitchBinding.inflate(inflater, parent, false))
            TYPE_SENSOR -> SensorViewHolder(this, ItemDeviceSensorBinding.inflate(inflater, parent, false))
            TYPE_OTHER -> OtherDeviceViewHolder(this, ItemDeviceIrBinding.inflate(inflater, parent, false))
            else -> super.onCreateViewHolder(parent, viewType)
        }
    }

    /**
     * The adapter gives the base adapter no holder for its normal, loading, error or empty states.
     */
    override fun setNormalViewHolder(parent: ViewGroup): BaseViewHolder<*>? = null
    override fun setLoadingViewHolder(parent: ViewGroup): BaseViewHolder<*>? = null
    override fun setErrorViewHolder(parent: ViewGroup): BaseViewHolder<*>? = null
    override fun setEmptyViewHolder(parent: ViewGroup): BaseViewHolder<*>? = null

    /**
     * Matches on uid first, then on device EUI.
     */
    fun replaceDeviceByUidOrEui(device: DeviceResponse) {
        // Takes the first item that matches on either field. A null uid or deviceEui on the
        // incoming device never matches, so a device with both null is never found.
        val index = itemList.indexOfFirst {
            (device.uid != null && it.uid == device.uid) || (device.deviceEui != null && it.deviceEui == device.deviceEui)
        }
        // With no match the index is -1, and replaceAt does nothing.
        replaceAt(index, device)
    }

    fun replaceMatchingDevice(device: DeviceResponse) {
        // Matches on id only; the item keeps its selection flag through replaceAt.
        replaceAt(itemList.indexOfFirst { it.id == device.id }, device)
    }

    fun replaceDevices(devices: List<DeviceResponse>) {
        // Each device is matched by id on its own. Devices not in the list are skipped.
        devices.forEach { replaceMatchingDevice(it) }
    }

    fun refreshDeviceByEui(deviceEui: String?) {
        // Redraws every matching row, not just the first. A null argument matches each device
        // whose deviceEui is null.
        itemList.forEachIndexed { index, device -> if (device.deviceEui == deviceEui) notifyItemChanged(index) }
    }

    fun notifyCameraChanged(uid: String?) {
        itemList.forEachIndexed { index, device -> if (device.uid == uid) notifyItemChanged(index) }
    }

    /**
     * deviceId is the uid the Tuya cloud reported; the firmware fields change only when given.
     */
    fun updateDeviceStatus(deviceId: String?, statusUpdateFw: Int? = null, status: Int? = null) {
        // Every item with a matching uid is changed and redrawn, even when both optional arguments
        // are null.
        itemList.forEachIndexed { index, device ->
            if (device.uid == deviceId) {
                statusUpdateFw?.let { device.statusUpdateFw = it }
                status?.let { device.status = it }
                notifyItemChanged(index)
            }
        }
    }

    private fun replaceAt(index: Int, device: DeviceResponse) {
        // A negative index means no item matched, so nothing changes.
        if (index < 0) return
        // The new object takes over the old item's check state, so a refresh during selection mode
        // does not clear the user's choice.
        device.selected = itemList[index].selected
        itemList[index] = device
        notifyItemChanged(index)
    }

    /**
     * A control is refused while the app or the device is offline or its firmware is updating;
     * the reason goes to the warning listener.
     */
    private fun canControl(device: DeviceResponse): Boolean {
        // Offline is checked first. A device that is offline and also updating firmware (status 1,
        // statusUpdateFw 2) reports gateway_offline_status.
        val warning = when {
            offline || device.status == DEVICE_OFFLINE -> R.string.gateway_offline_status
            device.statusUpdateFw == FIRMWARE_UPDATING -> R.string.device_updating_firmware
            else -> null
        }
        warning?.let { messageWarning(it) }
        // True only when no warning was found. The warning listener is called at most once per
        // tap.
        return warning == null
    }

    /**
     * The card shell shared by every device: name, room, icon, check mark, and the tap rules of
     * selection mode.
     */
    private fun bindCommon(
        device: DeviceResponse,
        root: View,
        name: TextView,
        room: TextView,
        icon: ImageView,
        checked: ImageView
    ) {
        name.text = device.name
        room.text = device.roomName
        // The room line shows only when newScreen is set and the room name is non-empty; otherwise
        // it takes no space.
        room.visibility = if (newScreen && !device.roomName.isNullOrEmpty()) View.VISIBLE else View.GONE
        icon.setImageResource(getDeviceDrawableRes(device.modelCode, device.hecModel))
        checked.visibility = if (selectionMode) View.VISIBLE else View.GONE
        checked.isSelected = device.selected
        // Cards are recycled, so both listeners are set again on every bind and capture the device
        // now at this position.
        root.setOnClickListener {
            if (selectionMode) {
                // Remotes cannot be checked; a tap on one in selection mode does nothing.
                if (device.modelCode == Constant.DeviceModel.REMOTE.value) return@setOnClickListener
                device.selected = !device.selected
                checked.isSelected = device.selected
                // Called after the flag is flipped, so the listener sees the new state.
                checkBoxChooseAll(device)
            } else {
                // Reports whether the device is a gateway before opening it, so the listener can
                // prepare for that case.
                onGatewaySelected(device.modelCode == Constant.DeviceModel.Gateway.value)
                onItemClick(device)
            }
        }
        root.setOnLongClickListener {
            // Returning false leaves the long press unhandled. In searchMode and for remotes,
            // nothing is selected.
            if (searchMode || device.modelCode == Constant.DeviceModel.REMOTE.value) return@setOnLongClickListener false
            // Only the model flag is set here; the check mark shows once the screen enters
            // selection mode and redraws.
            device.selected = true
            onItemLongClick(device)
            true
        }
    }

    private fun bindPower(power: View, device: DeviceResponse, consumer: Consumer<Unit>) {
        power.setOnClickListener {
            // In selection mode power taps are ignored. Otherwise canControl may refuse the tap
            // and raise a warning, and the consumer runs only when it allows control.
            if (!selectionMode && canControl(device)) consumer.accept(Unit)
        }
    }

    class CameraViewHolder(private val adapter: HomeDevicesAdapter, binding: ItemDeviceCameraBinding) :
        BaseViewHolder<ItemDeviceCameraBinding>(binding) {
        override fun bindData(position: Int) {
            val device = adapter.itemList[position]
            adapter.bindCommon(device, binding.root, binding.tvDeviceName, binding.tvRoomName, binding.ivDeviceThumb, binding.ivChecked)
            // The camera counts as asleep only when the SleepMode config equals "1". Missing
            // configs or any other value mean awake.
            val sleeping = device.configs?.get(Constant.CameraSettings.SleepMode.value) == "1"
            binding.btnOnOff.isSelected = sleeping
            binding.imgCameraSleep.visibility = if (sleeping) View.VISIBLE else View.GONE
            adapter.bindPower(binding.btnOnOff, device, CameraToggleClickConsumer(adapter, this, device, device))
        }
    }

    class SingleSwitchViewHolder(private val adapter: HomeDevicesAdapter, binding: ItemDeviceSwitchBinding) :
        BaseViewHolder<ItemDeviceSwitchBinding>(binding) {
        /**
         * Kept so that applyStateOf can write a new state back into the device this holder last
         * bound.
         */
        var device: DeviceResponse? = null

        override fun bindData(position: Int) {
            val device = adapter.itemList[position]
            this.device = device
            adapter.bindSwitchCard(this, device)
            // The state comes from the first channel's on/off trait. No children, or no readable
            // trait, shows off.
            val on = device.deviceChild?.firstOrNull()?.let { isChildOn(it.childInfo) } ?: false
            binding.ivPowerState.isSelected = on
            // Besides drawing the label, this writes the on/off trait back into the first channel.
            // A value such as "1" is stored again as "1.0".
            applyStateOf(this, on)
            adapter.bindPower(binding.tbButtonPower, device, SingleSwitchToggleConsumer(device, adapter, binding, this))
        }

        companion object {
            /**
             * Shows the state and stores it in the first channel's on/off trait.
             */
            fun applyStateOf(holder: SingleSwitchViewHolder, on: Boolean) {
                showState(holder.binding.tvState, on)
                // Writes to the device of the last bind, not to a device passed in. A device
                // without children changes only the label.
                holder.device?.deviceChild?.firstOrNull()?.childInfo?.let { storeOnOff(it, on) }
            }
        }
    }

    class MultiSwitchViewHolder(private val adapter: HomeDevicesAdapter, binding: ItemDeviceSwitchBinding) :
        BaseViewHolder<ItemDeviceSwitchBinding>(binding) {
        override fun bindData(position: Int) {
            val device = adapter.itemList[position]
            adapter.bindSwitchCard(this, device)
            // The multi-switch card hides the single power button and shows one row per channel
            // instead.
            binding.tbButtonPower.visibility = View.GONE
            binding.clExpand.visibility = View.VISIBLE
            // The holder may be reused, so rows from the last bound device are removed first;
            // otherwise they would pile up.
            binding.lnState.removeAllViews()
            // A null deviceChild list gives a card with no rows. Each row starts from that
            // channel's own on/off trait.
            device.deviceChild?.forEach { child ->
                val row = LinearLayout(itemView.context).apply {
                    orientation = LinearLayout.HORIZONTAL
                    gravity = Gravity.CENTER_VERTICAL
                }
                val power = ImageView(itemView.context).apply {
                    setImageResource(R.drawable.bg_tv_btn_power)
                    isSelected = isChildOn(child.childInfo)
                }
                val state = TextView(itemView.context)
                showState(state, power.isSelected)
                row.addView(power)
                row.addView(state)
                binding.lnState.addView(row)
                // Each row's button gets its own consumer bound to its channel and its own views.
                // A tap therefore changes only that row.
                adapter.bindPower(power, device, MultiSwitchChildToggleConsumer(adapter, device, child, power, state, this))
            }
        }
    }

    class SmartPlugViewHolder(private val adapter: HomeDevicesAdapter, binding: ItemDeviceSwitchBinding) :
        BaseViewHolder<ItemDeviceSwitchBinding>(binding) {
        var device: DeviceResponse? = null

        override fun bindData(position: Int) {
            val device = adapter.itemList[position]
            this.device = device
            adapter.bindSwitchCard(this, device)
            val on = device.deviceChild?.firstOrNull()?.let { isChildOn(it.childInfo) } ?: false
            binding.ivPowerState.isSelected = on
            // Unlike the single switch, binding here only draws the state and does not write the
            // trait back.
            showState(binding.tvState, on)
            adapter.bindPower(binding.tbButtonPower, device, SmartPlugToggleConsumer(adapter, device, binding, this))
        }

        companion object {
            fun applyStateOf(holder: SmartPlugViewHolder, on: Boolean) {
                showState(holder.binding.tvState, on)
                holder.device?.deviceChild?.firstOrNull()?.childInfo?.let { storeOnOff(it, on) }
            }
        }
    }

    class SingleLightingViewHolder(private val adapter: HomeDevicesAdapter, binding: ItemDeviceSwitchBinding) :
        BaseViewHolder<ItemDeviceSwitchBinding>(binding) {
        var device: DeviceResponse? = null

        override fun bindData(position: Int) {
            val device = adapter.itemList[position]
            this.device = device
            adapter.bindSwitchCard(this, device)
            // A light is on only when value is exactly 1. Any other value, including null, shows
            // off.
            val on = device.value == 1
            binding.ivPowerState.isSelected = on
            showState(binding.tvState, on)
            adapter.bindPower(binding.tbButtonPower, device, SingleLightingToggleConsumer(adapter, device, binding, this))
        }

        companion object {
            /**
             * A light keeps its on/off state in value (1 on, 0 off).
             */
            fun setOnOffOf(holder: SingleLightingViewHolder, on: Boolean) {
                showState(holder.binding.tvState, on)
                // Changes only the label and value. The power icon keeps its bound state until the
                // next bind.
                holder.device?.value = if (on) 1 else 0
            }
        }
    }

    class GroupLightingViewHolder(private val adapter: HomeDevicesAdapter, binding: ItemDeviceSwitchBinding) :
        BaseViewHolder<ItemDeviceSwitchBinding>(binding) {
        var device: DeviceResponse? = null

        override fun bindData(position: Int) {
            val device = adapter.itemList[position]
            this.device = device
            adapter.bindSwitchCard(this, device)
            val on = device.value == 1
            binding.ivPowerState.isSelected = on
            showState(binding.tvState, on)
            adapter.bindPower(binding.tbButtonPower, device, GroupLightingToggleConsumer(adapter, device, binding, this))
        }

        companion object {
            fun applyStateOf(holder: GroupLightingViewHolder, state: Int) {
                // Only stores the value. The label and icon stay as they are until the row is
                // bound again.
                holder.device?.value = state
            }
        }
    }

    class SwitchTuyaViewHolder(private val adapter: HomeDevicesAdapter, binding: ItemDeviceSwitchBinding) :
        BaseViewHolder<ItemDeviceSwitchBinding>(binding) {
        override fun bindData(position: Int) {
            val device = adapter.itemList[position]
            adapter.bindSwitchCard(this, device)
            val children = device.deviceChild.orEmpty()
            // With zero or one channel the card uses the single power button. With no children it
            // shows off and gives the consumer a null channel.
            if (children.size <= 1) {
                binding.clExpand.visibility = View.GONE
                binding.tbButtonPower.visibility = View.VISIBLE
                binding.ivPowerState.isSelected = children.firstOrNull()?.let { isChildOn(it.childInfo) } ?: false
                showState(binding.tvState, binding.ivPowerState.isSelected)
                adapter.bindPower(
                    binding.tbButtonPower, device,
                    SwitchTuyaSingleChildConsumer(adapter, device, children.firstOrNull()?.child?.toInt(), binding, this)
                )
            } else {
                binding.tbButtonPower.visibility = View.GONE
                binding.clExpand.visibility = View.VISIBLE
                // Clears rows left by an earlier bind of this reused holder before adding one per
                // channel.
                binding.lnState.removeAllViews()
                children.forEach { child ->
                    val power = ImageView(itemView.context).apply {
                        setImageResource(R.drawable.bg_tv_btn_power)
                        isSelected = isChildOn(child.childInfo)
                    }
                    val state = TextView(itemView.context)
                    showState(state, power.isSelected)
                    binding.lnState.addView(LinearLayout(itemView.context).apply {
                        orientation = LinearLayout.HORIZONTAL
                        gravity = Gravity.CENTER_VERTICAL
                        addView(power)
                        addView(state)
                    })
                    adapter.bindPower(
                        power, device,
                        SwitchTuyaMultipleChildConsumer(adapter, device, child.child?.toInt(), power, this, state)
                    )
                }
            }
        }

        companion object {
            fun applyChildStateOf(holder: SwitchTuyaViewHolder, textView: TextView, on: Boolean) {
                // Redraws only the given row's label.
                showState(textView, on)
            }
        }
    }

    class SensorViewHolder(private val adapter: HomeDevicesAdapter, binding: ItemDeviceSensorBinding) :
        BaseViewHolder<ItemDeviceSensorBinding>(binding) {
        override fun bindData(position: Int) {
            val device = adapter.itemList[position]
            adapter.bindCommon(device, binding.root, binding.tvDeviceName, binding.tvRoomName, binding.ivDeviceThumb, binding.ivChecked)
            val isThermometer = device.modelCode == Constant.DeviceModel.ThermometerSensor.value
            // Traits from all channels are merged, so the first temperature or humidity trait
            // found in any channel is shown. A missing trait leaves an empty text.
            val traits = device.deviceChild?.flatMap { it.childInfo.orEmpty() }.orEmpty()
            binding.tvTemperature.text = traits.firstOrNull { it.traitName == TRAIT_TEMPERATURE }?.value
            binding.tvHumidity.text = traits.firstOrNull { it.traitName == TRAIT_HUMIDITY }?.value
            // Only the thermometer model shows the temperature and humidity views; other sensors
            // hide all four.
            listOf(binding.ivTemp, binding.tvTemperature, binding.ivHumidity, binding.tvHumidity).forEach {
                it.visibility = if (isThermometer) View.VISIBLE else View.GONE
            }
            binding.btnOnOff.visibility = View.GONE
            // Sensors have no power toggle; the state line reads offline for status 1 and on for
            // anything else.
            binding.tvState.text = itemView.context.getText(
                if (device.status == DEVICE_OFFLINE) R.string.gateway_offline_status else R.string.on_label
            )
        }
    }

    class OtherDeviceViewHolder(private val adapter: HomeDevicesAdapter, binding: ItemDeviceIrBinding) :
        BaseViewHolder<ItemDeviceIrBinding>(binding) {
        override fun bindData(position: Int) {
            val device = adapter.itemList[position]
            adapter.bindCommon(device, binding.root, binding.tvDeviceName, binding.tvRoomName, binding.ivDeviceThumb, binding.ivChecked)
            binding.btnOnOff.visibility = View.GONE
            binding.tvState.visibility = View.GONE
            // The plain card shows only this status line, with the same offline rule as sensors.
            binding.tvStatus.text = itemView.context.getText(
                if (device.status == DEVICE_OFFLINE) R.string.gateway_offline_status else R.string.on_label
            )
        }
    }

    private fun bindSwitchCard(holder: BaseViewHolder<ItemDeviceSwitchBinding>, device: DeviceResponse) {
        val binding = holder.binding
        bindCommon(device, binding.root, binding.tvDeviceName, binding.tvRoomName, binding.ivDeviceThumb, binding.ivChecked)
        // Sets the single-button layout as the baseline on each bind. Holders that need
        // per-channel rows switch it afterwards.
        binding.tbButtonPower.visibility = View.VISIBLE
        binding.clExpand.visibility = View.GONE
    }

    companion object {
        /**
         * View types for each card layout. The adapter checks them in onCreateViewHolder before
         * the base adapter's types, so they must not match any type that super.getItemViewType
         * returns.
         */
        private const val TYPE_CAMERA = 10
        private const val TYPE_SINGLE_SWITCH = 11
        private const val TYPE_MULTI_SWITCH = 12
        private const val TYPE_SMART_PLUG = 13
        private const val TYPE_SINGLE_LIGHTING = 14
        private const val TYPE_GROUP_LIGHTING = 15
        private const val TYPE_SWITCH_TUYA = 16
        private const val TYPE_SENSOR = 17
        private const val TYPE_OTHER = 18

        /** Device status 1 is offline (2 online), as for mesh nodes. */
        private const val DEVICE_OFFLINE = 1
        /** statusUpdateFw 2 means an update is running. */
        private const val FIRMWARE_UPDATING = 2
        /**
         * Trait names looked up in a sensor's merged channel traits.
         */
        private const val TRAIT_TEMPERATURE = "traitTemperature"
        private const val TRAIT_HUMIDITY = "traitHumidity"

        /**
         * Each list holds the raw model values, so getItemViewType can compare them directly with
         * modelCode.
         */
        private val CAMERA_MODELS = listOf(
            Constant.DeviceModel.CameraIndoor, Constant.DeviceModel.CameraOutdoor,
            Constant.DeviceModel.VNPTCameraIndoor, Constant.DeviceModel.VNPTCameraOutdoor,
            Constant.DeviceModel.VNPTCameraIndoor180, Constant.DeviceModel.VNPTCameraOutdoor181,
            Constant.DeviceModel.VNPTCameraIndoor182, Constant.DeviceModel.TuyaCameraIndoor,
            Constant.DeviceModel.TuyaCameraJuan
        ).map { it.value }
        private val MULTI_SWITCH_MODELS = listOf(
            Constant.DeviceModel.SwitchDual, Constant.DeviceModel.SwitchTriple, Constant.DeviceModel.SwitchQuadra,
            Constant.DeviceModel.SwitchPenta, Constant.DeviceModel.SwitchHexa, Constant.DeviceModel.SwitchSeventh,
            Constant.DeviceModel.SwitchEighth, Constant.DeviceModel.SwitchNine
        ).map { it.value }
        private val TUYA_SWITCH_MODELS = listOf(
            Constant.DeviceModel.TuyaSwitch, Constant.DeviceModel.TuyaPlug, Constant.DeviceModel.TuyaSocket
        ).map { it.value }
        private val SENSOR_MODELS = listOf(
            Constant.DeviceModel.ThermometerSensor, Constant.DeviceModel.PirSensor,
            Constant.DeviceModel.DoorSensor, Constant.DeviceModel.SmokeSensor
        ).map { it.value }

        /**
         * Reads the first on/off trait as a number: "1.0" or "1" is on, while "0", missing, null
         * or unparseable values are off.
         */
        private fun isChildOn(childInfo: List<vn.briveren.ONEHome.data.network.model.response.ChildInfoResponse>?): Boolean =
            childInfo?.firstOrNull { it.traitName == Constant.DevicesMqttTrait.TraitOnOff.value }
                ?.value?.toDoubleOrNull()?.let { it > 0 } ?: false

        /**
         * Writes "1.0" or "0.0", which isChildOn reads back as on or off. Nothing is written when
         * there is no on/off trait.
         */
        private fun storeOnOff(childInfo: List<vn.briveren.ONEHome.data.network.model.response.ChildInfoResponse>, on: Boolean) {
            childInfo.firstOrNull { it.traitName == Constant.DevicesMqttTrait.TraitOnOff.value }
                ?.value = if (on) "1.0" else "0.0"
        }

        private fun showState(textView: TextView, on: Boolean) {
            // Sets both the label and its colour, so a recycled view never keeps the other state's
            // colour.
            textView.text = textView.context.getText(if (on) R.string.on_label else R.string.off_label)
            textView.setTextColor(
                ContextCompat.getColor(textView.context, if (on) R.color.light_blue else R.color.grey_light)
            )
        }
    }
}
