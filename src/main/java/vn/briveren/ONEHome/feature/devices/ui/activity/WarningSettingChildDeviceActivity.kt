/*
 * Shows and edits the notification switches for one child device, with up to three rows whose
 * meaning depends on its model code. onCommonViewLoaded puts the bundled device into the view
 * model's device LiveData and requests its details. Each value that LiveData emits runs initView,
 * which relabels or hides rows and then calls applyDeviceConfigs to set the switches from the
 * configs map. Tapping a row stores the inverted value and sends one config key to
 * viewModel.updateConfig. When isUpdateSuccess emits true, only the rows flagged as changed are
 * reread from the device configs, and then all flags are cleared.
 */
package vn.briveren.ONEHome.feature.devices.ui.activity

import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.core.base.BaseActivity
import vn.briveren.ONEHome.data.network.model.response.DeviceResponse
import vn.briveren.ONEHome.databinding.ActivityWarningSettingChildDeviceBinding
import vn.briveren.ONEHome.feature.devices.alert.ui.DeviceAlertListActivity
import vn.briveren.ONEHome.feature.devices.viewmodel.SettingChildDeviceViewModel
import vn.briveren.ONEHome.utils.Constant
import vn.briveren.ONEHome.utils.extension.hide
import vn.briveren.ONEHome.utils.extension.showLongToast

/**
 * Hilt injection is what lets viewModels() obtain SettingChildDeviceViewModel here. Row numbers do
 * not map to fixed keys: the same row means a different config key for each model, as
 * applyDeviceConfigs and the toggle methods show.
 */
@AndroidEntryPoint
class WarningSettingChildDeviceActivity : BaseActivity<ActivityWarningSettingChildDeviceBinding, SettingChildDeviceViewModel>() {
    override val viewModel: SettingChildDeviceViewModel by viewModels()
    /**
     * These flags are set by a toggle and cleared after a successful update. They tell the
     * isUpdateSuccess observer which switches to reread, so rows the user did not touch keep their
     * current checked state.
     */
    private var item1Changed = false
    private var item2Changed = false
    private var item3Changed = false

    /**
     * These hold "1" (on) or another config string (off). applyDeviceConfigs assigns them, and a
     * toggle sets them to the opposite of its switch. Item3 is only assigned for DoorSensor.
     */
    lateinit var mTypeOnOffNotificationItem1: String
    lateinit var mTypeOnOffNotificationItem2: String
    lateinit var mTypeOnOffNotificationItem3: String
    /**
     * A null device does nothing. Views hidden here are never shown again by this method, so it
     * only narrows the layout. For example, Plug keeps just row 1, labelled with the exceeded
     * power capacity text. SmokeSensor hides the guide and the whole notification card, and
     * applyDeviceConfigs has no SmokeSensor branch, so no switch is set for it.
     */
    private fun initView(device: DeviceResponse?) {
        device?.let {
            when (it.modelCode) {
                Constant.DeviceModel.SmokeSensor.value ->{
                    binding.tvLabelGuide.hide()
                    binding.cvSettingNotification.hide()
                }
                Constant.DeviceModel.DoorSensor.value -> {
                    binding.tvItem1.text = getString(R.string.activity_warning_setting_child_device_door_open)
                    binding.tvItem2.text = getString(R.string.activity_warning_setting_child_device_door_close)
                    binding.tvItem3.text = getString(R.string.activity_warning_setting_child_device_state_battery)
                }
                Constant.DeviceModel.PirSensor.value -> {
                    binding.lineItem2.hide()
                    binding.clItem3.hide()
                    binding.tvItem1.text = getString(R.string.activity_warning_setting_child_device_motion_detection)
                    binding.tvItem2.text = getString(R.string.activity_warning_setting_child_device_state_battery)
                }
                Constant.DeviceModel.ThermometerSensor.value -> {
                    binding.lineItem2.hide()
                    binding.clItem3.hide()
                    binding.tvItem1.text = getString(R.string.activity_warning_setting_child_device_tem_and_humi_config)
                    binding.tvItem2.text = getString(R.string.activity_warning_setting_child_device_state_battery)
                }
                Constant.DeviceModel.Plug.value -> {
                    binding.lineItem1.hide()
                    binding.clItem2.hide()
                    binding.clItem3.hide()
                    binding.tvItem1.text = getString(R.string.activity_warning_setting_child_device_exceed_power_capacity)
                }
            }
            // This runs after relabeling for every model, including models that neither when block
            // matches.
            applyDeviceConfigs(it)
        }
    }

    /**
     * Each visible row reads one key. A missing key, or a null configs map, counts as on: the
     * cached string becomes "1" and the switch is checked. A present value is cached unchanged and
     * checks the switch only if it is exactly "1". For example, "0" or "true" leaves the switch
     * unchecked.
     */
    fun applyDeviceConfigs(device: DeviceResponse) {
        val configs = device.configs
        when (device.modelCode) {
            Constant.DeviceModel.DoorSensor.value -> {
                val openDoor = configs?.get("open_door_notification")
                val closeDoor = configs?.get("close_door_notification")
                // bat_level_notification is shared by three models, but it sits on row 3 for
                // DoorSensor and on row 2 for PirSensor and ThermometerSensor.
                val batteryLow = configs?.get("bat_level_notification")

                if (openDoor == null) {
                    mTypeOnOffNotificationItem1 = "1"
                    binding.swItem1.isChecked = true
                } else {
                    mTypeOnOffNotificationItem1 = openDoor
                    binding.swItem1.isChecked = openDoor == "1"
                }

                if (closeDoor == null) {
                    mTypeOnOffNotificationItem2 = "1"
                    binding.swItem2.isChecked = true
                } else {
                    mTypeOnOffNotificationItem2 = closeDoor
                    binding.swItem2.isChecked = closeDoor == "1"
                }

                if (batteryLow == null) {
                    mTypeOnOffNotificationItem3 = "1"
                    binding.swItem3.isChecked = true
                } else {
                    mTypeOnOffNotificationItem3 = batteryLow
                    binding.swItem3.isChecked = batteryLow == "1"
                }
            }
            Constant.DeviceModel.PirSensor.value -> {
                val motion = configs?.get("motion_notification")
                val batteryLow = configs?.get("bat_level_notification")

                if (motion == null) {
                    mTypeOnOffNotificationItem1 = "1"
                    binding.swItem1.isChecked = true
                } else {
                    mTypeOnOffNotificationItem1 = motion
                    binding.swItem1.isChecked = motion == "1"
                }

                if (batteryLow == null) {
                    mTypeOnOffNotificationItem2 = "1"
                    binding.swItem2.isChecked = true
                } else {
                    mTypeOnOffNotificationItem2 = batteryLow
                    binding.swItem2.isChecked = batteryLow == "1"
                }
            }
            Constant.DeviceModel.ThermometerSensor.value -> {
                val tempHumidity = configs?.get("temperature_humidity_notification")
                val batteryLow = configs?.get("bat_level_notification")

                if (tempHumidity == null) {
                    mTypeOnOffNotificationItem1 = "1"
                    binding.swItem1.isChecked = true
                } else {
                    mTypeOnOffNotificationItem1 = tempHumidity
                    binding.swItem1.isChecked = tempHumidity == "1"
                }

                if (batteryLow == null) {
                    mTypeOnOffNotificationItem2 = "1"
                    binding.swItem2.isChecked = true
                } else {
                    mTypeOnOffNotificationItem2 = batteryLow
                    binding.swItem2.isChecked = batteryLow == "1"
                }
            }
            Constant.DeviceModel.Plug.value -> {
                // Plug has a single key, so only item1 is assigned for this model.
                val plugNotification = configs?.get("smart_plug_notification")

                if (plugNotification == null) {
                    mTypeOnOffNotificationItem1 = "1"
                    binding.swItem1.isChecked = true
                } else {
                    mTypeOnOffNotificationItem1 = plugNotification
                    binding.swItem1.isChecked = plugNotification == "1"
                }
            }
        }
    }

    /**
     * Returns true only when the key's value in the view model's current device configs is exactly
     * "1". A null device, null configs or a missing key gives false. This differs from
     * applyDeviceConfigs, which treats a missing key as on.
     */
    fun isNotificationEnabled(keyConfig: String): Boolean {
        return viewModel.getDevice().value?.configs?.get(keyConfig) == "1"
    }

    override fun inflateLayout(layoutInflater: LayoutInflater): ActivityWarningSettingChildDeviceBinding {
        return ActivityWarningSettingChildDeviceBinding.inflate(layoutInflater)
    }

    override fun addViewListener() {
        binding.tbWarningSetting.setOnClickBackPress {
            onBackPressed()
        }

        binding.clItem1.setOnClickListener {
            // While dataManager.isSharing() is true, a tap only shows the denial toast. Nothing is
            // cached or sent, and the row's changed flag is left as it was.
            if (dataManager.isSharing()) {
                showLongToast(getString(R.string.error_common_action_denied))
                return@setOnClickListener
            }
            toggleNotification1(viewModel.getDevice().value)
        }

        binding.clItem2.setOnClickListener {
            if (dataManager.isSharing()) {
                showLongToast(getString(R.string.error_common_action_denied))
                return@setOnClickListener
            }
            toggleNotification2(viewModel.getDevice().value)
        }

        binding.clItem3.setOnClickListener {
            if (dataManager.isSharing()) {
                showLongToast(getString(R.string.error_common_action_denied))
                return@setOnClickListener
            }
            toggleBatteryNotification(viewModel.getDevice().value)
        }

        // The alert list receives the current device under "key_device_entity", the same key
        // onCommonViewLoaded reads. This card has no sharing check.
        binding.cvListWarning.setOnClickListener {
            val bundle = Bundle().apply {
                putParcelable("key_device_entity", viewModel.getDevice().value)
            }
            openActivity(DeviceAlertListActivity::class.java, bundle)
        }
    }

    /**
     * Flags row 1 as changed, picks the key from the passed device's model, and sends the new
     * value together with the view model's current device rather than the parameter. The click
     * listener passes that same current device.
     */
    fun toggleNotification1(device: DeviceResponse?) {
        item1Changed = true
        // This sets the cached value to the opposite of the switch before the request: checked
        // becomes "0", and unchecked becomes "1". The switch is not set here; the updateSuccess
        // observer sets it from the device configs.
        mTypeOnOffNotificationItem1 = if (binding.swItem1.isChecked) "0" else "1"
        // Row 1 maps to open-door, motion, temperature/humidity or plug notifications, according
        // to the labels that initView sets for each model.
        val keyConfig = when (device?.modelCode) {
            Constant.DeviceModel.DoorSensor.value -> "open_door_notification"
            Constant.DeviceModel.PirSensor.value -> "motion_notification"
            Constant.DeviceModel.ThermometerSensor.value -> "temperature_humidity_notification"
            Constant.DeviceModel.Plug.value -> "smart_plug_notification"
            else -> ""
        }
        viewModel.updateConfig(keyConfig, mTypeOnOffNotificationItem1, viewModel.getDevice().value)
    }

    /**
     * Follows the same steps as toggleNotification1 for row 2. Row 2 is close-door for DoorSensor
     * and battery for PirSensor and ThermometerSensor.
     */
    fun toggleNotification2(device: DeviceResponse?) {
        item2Changed = true
        // For example, a checked switch sends "0" and an unchecked switch sends "1".
        mTypeOnOffNotificationItem2 = if (binding.swItem2.isChecked) "0" else "1"
        val keyConfig = when (device?.modelCode) {
            Constant.DeviceModel.DoorSensor.value -> "close_door_notification"
            Constant.DeviceModel.PirSensor.value, Constant.DeviceModel.ThermometerSensor.value -> "bat_level_notification"
            else -> ""
        }
        viewModel.updateConfig(keyConfig, mTypeOnOffNotificationItem2, viewModel.getDevice().value)
    }

    /**
     * Row 3 is reachable only on DoorSensor, because initView hides clItem3 for PirSensor,
     * ThermometerSensor and Plug, and SmokeSensor hides the whole card.
     */
    fun toggleBatteryNotification(device: DeviceResponse?) {
        item3Changed = true
        mTypeOnOffNotificationItem3 = if (binding.swItem3.isChecked) "0" else "1"
        val keyConfig = when {
            device?.modelCode == Constant.DeviceModel.DoorSensor.value -> "bat_level_notification"
            else -> ""
        }
        viewModel.updateConfig(keyConfig, mTypeOnOffNotificationItem3, viewModel.getDevice().value)
    }

    /**
     * The bundled device is posted to the LiveData before the details call so that its id can be
     * read there.
     */
    override fun onCommonViewLoaded() {
        intent?.getBundleExtra("KEY_BUNDLE")?.let {
            val device = it.getParcelable<DeviceResponse>("key_device_entity")
            device?.let {
                viewModel.getDevice().value = it
            }
        }
        // If the bundle or the device is missing, this passes whatever id the view model already
        // holds, which may be null.
        viewModel.callApiGetSmartDeviceDetails(viewModel.getDevice().value?.id)
    }

    override fun onViewPortraitLoaded() {

    }

    override fun onViewLandscapeLoaded() {

    }

    override fun addDataObserver() {
        super.addDataObserver()
        // Every device emission reruns initView. That resets all switches and the cached strings
        // from the configs of the emitted device.
        viewModel.getDevice().observe(this) {
            initView(it)
        }

        // A false value returns early and keeps the flags set, so a later success still rereads
        // those rows. For example, after tapping only DoorSensor row 2, item2Changed alone is
        // true: swItem2 is set from close_door_notification, while swItem1 and swItem3 keep their
        // state.
        viewModel.isUpdateSuccess().observe(this) { isSuccess ->
            if (!isSuccess) return@observe

            val device = viewModel.getDevice().value
            // Cập nhật UI theo từng loại thiết bị
            when (device?.modelCode) {
                Constant.DeviceModel.DoorSensor.value -> {
                    if (item1Changed) binding.swItem1.isChecked = isNotificationEnabled("open_door_notification")
                    if (item2Changed) binding.swItem2.isChecked = isNotificationEnabled("close_door_notification")
                    if (item3Changed) binding.swItem3.isChecked = isNotificationEnabled("bat_level_notification")
                }
                Constant.DeviceModel.PirSensor.value -> {
                    if (item1Changed) binding.swItem1.isChecked = isNotificationEnabled("motion_notification")
                    if (item2Changed) binding.swItem2.isChecked = isNotificationEnabled("bat_level_notification")
                }
                Constant.DeviceModel.ThermometerSensor.value -> {
                    if (item1Changed) binding.swItem1.isChecked = isNotificationEnabled("temperature_humidity_notification")
                    if (item2Changed) binding.swItem2.isChecked = isNotificationEnabled("bat_level_notification")
                }
                Constant.DeviceModel.Plug.value -> {
                    if (item1Changed) binding.swItem1.isChecked = isNotificationEnabled("smart_plug_notification")
                }
            }
            
            // The flags are cleared only after a true update result, so each toggle is applied to
            // the switches at most once.
            item1Changed = false
            item2Changed = false
            item3Changed = false
        }
    }
}
