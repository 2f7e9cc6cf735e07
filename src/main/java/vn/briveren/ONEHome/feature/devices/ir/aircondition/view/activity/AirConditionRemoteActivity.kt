/*
 * Drives an on-screen air-conditioner IR remote. The full control state lives in remoteData. It
 * starts from defaults and is then overwritten by the remote's stored currentSetting once onCreate
 * has read the launch bundle. Each button press changes one field of remoteData, copies it into
 * availableRemote.currentSetting, redraws the affected views and hands the whole state to the view
 * model to send. updatePowerState is the full redraw, and the settings screen is opened for a
 * result that can replace the remote and its title.
 */
package vn.briveren.ONEHome.feature.devices.ir.aircondition.view.activity

import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.result.ActivityResult
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import vn.briveren.ONEHome.data.network.model.request.HavRemoteIrControl
import vn.briveren.ONEHome.data.network.model.request.HavRemoteIrData
import vn.briveren.ONEHome.data.network.model.response.AvailableRemoteResponse
import vn.briveren.ONEHome.data.network.model.response.DeviceResponse
import vn.briveren.ONEHome.databinding.ActivityAirConditionRemoteBinding
import vn.briveren.ONEHome.feature.devices.ir.aircondition.view.viewmodel.AirConditionViewModel
import vn.briveren.ONEHome.feature.devices.ir.fan.view.activity.FanRemoteControlActivity
import vn.briveren.ONEHome.feature.devices.ir.view.activity.AddRemoteDeviceForIrActivity
import vn.briveren.ONEHome.feature.devices.ir.view.activity.setting.SettingRemoteIRActivity
import vn.briveren.ONEHome.utils.Constant
import vn.briveren.ONEHome.utils.IRTempData
import vn.briveren.ONEHome.utils.LogEvents
import vn.briveren.ONEHome.utils.OHFirebaseAnalytics
import vn.briveren.ONEHome.utils.RemoteConstant
import vn.briveren.ONEHome.utils.extension.getFanSpeedLabel
import vn.briveren.ONEHome.utils.extension.getModeLabel
import vn.briveren.ONEHome.utils.extension.getColorCompat
import vn.briveren.ONEHome.utils.extension.setOnSafeLongClickListener
import vn.briveren.ONEHome.utils.extension.setOnVibratingClickListener

@AndroidEntryPoint
class AirConditionRemoteActivity :
    Hilt_AirConditionRemoteActivity<ActivityAirConditionRemoteBinding, AirConditionViewModel>() {
    /**
     * Assigned in onCreate from the launch bundle and replaced in onDataReceiverActivityForResult.
     * The click handlers and the settings button read it, so it must be set before any listener
     * fires.
     */
    lateinit var availableRemote: AvailableRemoteResponse
    /**
     * Tells onBackPressed which screen opened this one. It stays empty when the bundle carries no
     * GO_FROM_SCREEN, which sends back presses down the AddRemoteDeviceForIrActivity path.
     */
    var goFromScreen: String = ""

    /**
     * The whole control state sent on every press. The defaults (25 degrees, power on, Auto mode
     * and fan) survive only for fields the stored setting leaves null; vendor starts empty and
     * model at -1.
     */
    var remoteData: HavRemoteIrData = HavRemoteIrData(
        "", control = HavRemoteIrControl(
            "",
            -1,
            celsius = false, // Initialize celsius with a default value
            power = true, // Initialize power with a default value
            temp = 25f, // Initialize temp with a default value
            fanSpeed = "Auto", // Initialize fan_speed with a default value
            swingV = "Off", // Initialize swingV with a default value
            swingH = "Off", // Initialize swingH with a default value
            quiet = false, // Initialize quiet with a default value
            turbo = false, // Initialize turbo with a default value
            econo = false, // Initialize econo with a default value
            light = false, // Initialize light with a default value
            filter = false, // Initialize filter with a default value
            clean = false, // Initialize clean with a default value
            beep = false, // Initialize beep with a default value
            mode = "Auto", // Initialize mode with a default value
            sleep = -1, // Initialize sleep with a default value
            clock = -1, // Initialize clock with a default value
            iFeel = false // Initialize iFeel with a default value
        )
    )
    /**
     * Copies each non-null field of availableRemote.currentSetting onto remoteData and leaves the
     * rest unchanged, while protocol is always replaced by availableRemote.protocol as a string.
     * Model, sleep and clock go through toInt and temp through toFloat, so a stored temp of 26
     * becomes 26.0f. It must run after availableRemote is set.
     */
    fun syncSettingsFromRemote() {
        remoteData?.apply {
            protocol = availableRemote.protocol.toString()
            // onCreate has already put the protocol into control.vendor, so a non-null stored
            // vendor replaces that value here.
            availableRemote.currentSetting?.vendor?.let { control.vendor = it }
            availableRemote.currentSetting?.model?.let { control.model = it.toInt() }
            availableRemote.currentSetting?.celsius?.let { control.celsius = it }
            availableRemote.currentSetting?.temp?.let { control.temp = it.toFloat() }
            availableRemote.currentSetting?.fanSpeed?.let { control.fanSpeed = it }
            availableRemote.currentSetting?.swingV?.let { control.swingV = it }
            availableRemote.currentSetting?.swingH?.let { control.swingH = it }
            availableRemote.currentSetting?.quiet?.let { control.quiet = it }
            availableRemote.currentSetting?.turbo?.let { control.turbo = it }
            availableRemote.currentSetting?.econo?.let { control.econo = it }
            availableRemote.currentSetting?.light?.let { control.light = it }
            availableRemote.currentSetting?.filter?.let { control.filter = it }
            availableRemote.currentSetting?.clean?.let { control.clean = it }
            availableRemote.currentSetting?.beep?.let { control.beep = it }
            availableRemote.currentSetting?.power?.let { control.power = it }
            availableRemote.currentSetting?.mode?.let { control.mode = it }
            availableRemote.currentSetting?.sleep?.let { control.sleep = it.toInt() }
            availableRemote.currentSetting?.clock?.let { control.clock = it.toInt() }
            availableRemote.currentSetting?.iFeel?.let { control.iFeel = it }
        }
    }
    /**
     * Sends the analytics event tagged with the remote id, the REMOTE device model and the
     * category id, all as strings.
     */
    fun logDeviceEvent(event: String, remote: AvailableRemoteResponse) {
        OHFirebaseAnalytics.logDeviceEvent(
            event, LogEvents.DeviceDetail(
                remote.id.toString(),
                Constant.DeviceModel.REMOTE.value,
                remote.categoryId.toString()
            )
        )
    }

    override fun inflateLayout(layoutInflater: LayoutInflater): ActivityAirConditionRemoteBinding {
        return ActivityAirConditionRemoteBinding.inflate(layoutInflater)

    }


    override fun addViewListener() {

    }

    override fun onCommonViewLoaded() {

    }

    /**
     * Supplied through viewModels(). onCreate gives it the remote id and device detail, and
     * submitRemoteData sends IR commands through it.
     */
    override val viewModel: AirConditionViewModel by viewModels()

    override fun onViewPortraitLoaded() {

    }

    override fun onViewLandscapeLoaded() {

    }
    /**
     * Sets result code 6789 first, so the launching screen receives it when this one finishes.
     * Then it passes the full remoteData, not just the changed field, to the view model.
     */
    fun submitRemoteData() {
        setResult(6789)
        viewModel.sendIrCommand(remoteData)
    }

    /**
     * Called once from onCreate. Every remote button follows the same order: change remoteData,
     * copy the new value into availableRemote.currentSetting so the settings screen sees it,
     * redraw, then submit.
     */
    fun setupClickListeners() {
        binding.airConditionRemote.btnVolumeUp.setOnVibratingClickListener(createVibratorService()) {
            remoteData?.apply {
                control.temp?.let {
                    // it is the old temperature, so the button update uses it + 1: 24.0 becomes
                    // 25.0 and updateTempButtons(25) runs. Nothing here checks an upper bound; the
                    // limit comes from updateTempButtons disabling this button at 32.
                    control.temp = (it + 1)
                    availableRemote.currentSetting?.temp = remoteData.control.temp
                    updateTempButtons(it.toInt() + 1)
                    submitRemoteData()
                }

            }

        }
        binding.airConditionRemote.btnVolumeDown.setOnVibratingClickListener(createVibratorService()) {
            remoteData?.apply {
                control.temp?.let {
                    // Mirror of the up button: 17.0 becomes 16.0, and updateTempButtons(16) then
                    // disables the down button.
                    control.temp = (it - 1)
                    availableRemote.currentSetting?.temp = remoteData.control.temp
                    updateTempButtons(it.toInt() - 1)
                    submitRemoteData()
                }
            }
        }

        binding.airConditionRemote.btnChangeWindLevel.setOnVibratingClickListener(createVibratorService()) {
            remoteData?.apply {
                // The next fan speed is the value mapped to the current one in
                // RemoteConstant.fanSpeedCycle, so that map's entries define the cycle order.
                control.fanSpeed =
                    RemoteConstant.fanSpeedCycle[control.fanSpeed].toString()
                availableRemote.currentSetting?.fanSpeed = remoteData.control.fanSpeed
                updateFanSpeedView()
                submitRemoteData()
            }

        }
        binding.airConditionRemote.btnChangeMode.setOnVibratingClickListener(createVibratorService()) {
            remoteData?.apply {
                // Same lookup scheme as the fan speed, using RemoteConstant.modeCycle to pick the
                // next mode.
                control.mode = RemoteConstant.modeCycle[control.mode].toString()
                availableRemote.currentSetting?.mode = remoteData.control.mode
                updateModeView()
                submitRemoteData()
            }


        }
        binding.airConditionRemote.btnPower.setOnVibratingClickListener(createVibratorService()) {
            remoteData?.apply {
                // Toggles power and redraws the whole panel through updatePowerState. That redraw
                // also enables or disables the mode, fan and temperature buttons for the new
                // state, because control.power is already flipped when it runs.
                control.power?.let {
                    control.power = !it
                    availableRemote.currentSetting?.power = remoteData.control.power
                    updatePowerState(!it)
                    submitRemoteData()
                }
            }
        }
        binding.toolBar.onBackPress = {
            onBackPressed()
        }
        // Opens the settings screen for a result. It passes the current device data, the remote
        // with any settings changed on this screen, and the origin screen; the answer arrives in
        // onDataReceiverActivityForResult.
        binding.toolBar.onClickFirstPress = {
            logDeviceEvent("device_setting_clicked", availableRemote)
            val bundle = Bundle()
            bundle.putParcelable("KEY_SEND_DEVICE_RESPONSE", viewModel.getDeviceData().value)
            bundle.putParcelable("KEY_SEND_IR", availableRemote)
            bundle.putString("GO_FROM_SCREEN", goFromScreen)
            openActivityForResult(
                SettingRemoteIRActivity::class.java, bundle
            )

        }
        binding.airConditionRemote.btnVolumeUp.setOnSafeLongClickListener { }
        binding.airConditionRemote.btnVolumeDown.setOnSafeLongClickListener { }
        binding.airConditionRemote.btnChangeWindLevel.setOnSafeLongClickListener { }
        binding.airConditionRemote.btnChangeMode.setOnSafeLongClickListener { }
        binding.airConditionRemote.btnPower.setOnSafeLongClickListener { }
    }


    /**
     * Returns normally when opened from the home screen or the add-remote screen. From anywhere
     * else it opens AddRemoteDeviceForIrActivity with the device held in IRTempData and finishes
     * this activity.
     */
    override fun onBackPressed() {
        if (goFromScreen == "FROM_HOME_ACTIVITY" || goFromScreen == "FROM_ADD_REMOTE_DEVICE_FOR_IR_ACTIVITY") {
            super.onBackPressed()
        } else {
            val bundle = Bundle()
            bundle.putParcelable("KEY_SEND_IR", IRTempData.deviceLiveData.value)
            openActivity(
                AddRemoteDeviceForIrActivity::class.java, bundle
            )
            finish()
        }

    }

    /**
     * Order matters here. The toolbar first gets a default room subtitle that the device's room
     * name may replace, and the remote is stored before syncSettingsFromRemote reads it. Listeners
     * are installed after the state is loaded, and the final updatePowerState draws that loaded
     * state.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.toolBar.setupRightIcons(vn.briveren.ONEHome.R.drawable.ic_setting_device, 0)
        binding.toolBar.setupLeftIcon(vn.briveren.ONEHome.R.drawable.ic_back)
        binding.toolBar.setUpSmallTitle(binding.toolBar.resources.getString(vn.briveren.ONEHome.R.string.ir_room_default))
        intent?.getBundleExtra("KEY_BUNDLE")?.apply {
            getParcelable<AvailableRemoteResponse?>("KEY_SEND_REMOTE_IR_RES")?.let { availableRemoteResponse ->
                availableRemote= availableRemoteResponse
                logDeviceEvent("device_detail_view", availableRemoteResponse)
                binding.toolBar.setUpBigTitle(availableRemote.remoteName)
                viewModel.setRemoteId(availableRemote.id.toInt())
                // Seeds the vendor from the protocol; the syncSettingsFromRemote call on the next
                // line may overwrite it with the stored vendor.
                remoteData.control.vendor = availableRemote.protocol
                syncSettingsFromRemote()


            }
            getParcelable<DeviceResponse?>("KEY_SEND_IR")?.let { deviceResponse ->
                viewModel.setDeviceDetail(deviceResponse)
                binding.toolBar.setUpSmallTitle(
                    deviceResponse.roomName ?: resources.getString(
                        vn.briveren.ONEHome.R.string.ir_room_default
                    )
                )
            }
            getString("GO_FROM_SCREEN")?.let { goFromScreen = it }
        }
        setupClickListeners()
        remoteData?.apply {
            // Draws the initial panel for the loaded power value, which stays true when the stored
            // setting has no power field.
            control.power?.let {
                updatePowerState(it)
            }
        }
    }

    /**
     * Handles only the modify result code. A returned remote replaces availableRemote and the big
     * title. The same code is then set as this activity's result so it also reaches the screen
     * that opened this one.
     */
    override fun onDataReceiverActivityForResult(activityResult: ActivityResult) {
        super.onDataReceiverActivityForResult(activityResult)
        when (activityResult.resultCode) {
            FanRemoteControlActivity.MODIFY_REMOTE_RESULT_CODE -> {

                val newRemoteName=activityResult.data?.getParcelableExtra<AvailableRemoteResponse>("KEY_NEW_REMOTE_NAME")
                if (newRemoteName != null) {
                    availableRemote=newRemoteName
                    binding.toolBar.setUpBigTitle(availableRemote.remoteName)
                }
                this.setResult(FanRemoteControlActivity.MODIFY_REMOTE_RESULT_CODE)
            }


        }
    }

    //state
    fun updatePowerState(isPowerOn: Boolean) {

        // Full redraw of the panel: labels, temperature text and temperature button states are
        // refreshed first, then colors, icons and the power button background are picked by
        // isPowerOn.
        binding.airConditionRemote.txtDisplayMode.text = this.getModeLabel(remoteData.control.mode)
        binding.airConditionRemote.txtDisplayWind.text = this.getFanSpeedLabel(remoteData.control.fanSpeed)
        binding.airConditionRemote.txtCurrentTemperature.text =
            (remoteData.control.temp?.toInt()).toString()

        remoteData?.apply {
            control.temp?.let {
                updateTempButtons(it.toInt())
            }
        }

        // Mode and fan buttons work only while powered. The temperature buttons are handled by
        // updateTempButtons, which reads remoteData.control.power rather than isPowerOn, so power
        // must already be updated in remoteData before this call.
        binding.airConditionRemote.btnChangeWindLevel.isEnabled = isPowerOn
        binding.airConditionRemote.btnChangeMode.isEnabled = isPowerOn

        if (isPowerOn) {
            binding.airConditionRemote.txtDisplayMode.setTextColor(
                this.getColorCompat(vn.briveren.ONEHome.R.color.neutral_70)
            )
            binding.airConditionRemote.txtDisplayWind.setTextColor(
                this.getColorCompat(vn.briveren.ONEHome.R.color.neutral_70)
            )
            binding.airConditionRemote.txtCelsius.setTextColor(
                this.getColorCompat(vn.briveren.ONEHome.R.color.light_blue)
            )
            binding.airConditionRemote.txtCurrentTemperature.setTextColor(
                this.getColorCompat(vn.briveren.ONEHome.R.color.light_blue)
            )
            binding.airConditionRemote.bgTemperature.setImageResource(vn.briveren.ONEHome.R.drawable.ic_air_temp_bkg_on)

            // Cập nhật icon mode & fan
            RemoteConstant.blueModeIcons[remoteData.control.mode]?.let {
                // The icon is set only when the map has an entry for the current mode; otherwise
                // the previous icon stays.
                binding.airConditionRemote.displayMode.setBackgroundResource(it)
            }
            RemoteConstant.blueFanIcons[remoteData.control.fanSpeed]?.let {
                binding.airConditionRemote.displayWind.setBackgroundResource(it)
            }

            // Power button
            binding.airConditionRemote.btnPower.setBackgroundResource(vn.briveren.ONEHome.R.drawable.bg_air_condition_btn_power_red)

        } else {
            binding.airConditionRemote.txtDisplayMode.setTextColor(
                this.getColorCompat(vn.briveren.ONEHome.R.color.neutral_50)
            )
            binding.airConditionRemote.txtDisplayWind.setTextColor(
                this.getColorCompat(vn.briveren.ONEHome.R.color.neutral_50)
            )
            binding.airConditionRemote.txtCelsius.setTextColor(
                this.getColorCompat(vn.briveren.ONEHome.R.color.neutral_50)
            )
            binding.airConditionRemote.txtCurrentTemperature.setTextColor(
                this.getColorCompat(vn.briveren.ONEHome.R.color.neutral_50)
            )
            binding.airConditionRemote.bgTemperature.setImageResource(vn.briveren.ONEHome.R.drawable.ic_air_temp_bkg_off)

            // Cập nhật icon mode & fan
            RemoteConstant.grayModeIcons[remoteData.control.mode]?.let {
                binding.airConditionRemote.displayMode.setBackgroundResource(it)
            }
            RemoteConstant.grayFanIcons[remoteData.control.fanSpeed]?.let {
                binding.airConditionRemote.displayWind.setBackgroundResource(it)
            }

            // Power button
            binding.airConditionRemote.btnPower.setBackgroundResource(vn.briveren.ONEHome.R.drawable.bg_air_condition_btn_power_black)

        }
    }

    /**
     * Uses only the blue icon set, because the fan button that calls it is enabled only while
     * power is on.
     */
    fun updateFanSpeedView() = with(binding.airConditionRemote) {
        RemoteConstant.blueFanIcons[remoteData.control.fanSpeed]?.let {
            displayWind.setBackgroundResource(it)
        }
        txtDisplayWind.text = (this@AirConditionRemoteActivity).getFanSpeedLabel(remoteData.control.fanSpeed)
    }

    /**
     * Uses only the blue icon set, because the mode button that calls it is enabled only while
     * power is on.
     */
    fun updateModeView() = with(binding.airConditionRemote) {
        RemoteConstant.blueModeIcons[remoteData.control.mode]?.let {
            displayMode.setBackgroundResource(it)
        }
        txtDisplayMode.text = (this@AirConditionRemoteActivity).getModeLabel(remoteData.control.mode)
    }

    /**
     * With power off it disables both temperature buttons and returns before changing the text.
     * With power on the range ends at 16 and 32: 16 disables down, 32 disables up, and 20 enables
     * both. Only exact equality with 16 or 32 is checked.
     */
    fun updateTempButtons(temp: Int) = with(binding.airConditionRemote) {
        if (remoteData.control.power == false) {
            btnVolumeDown.isEnabled = false
            btnVolumeUp.isEnabled = false
            return@with
        }
        when (temp) {
            16 -> { btnVolumeDown.isEnabled = false; btnVolumeUp.isEnabled = true }
            32 -> { btnVolumeUp.isEnabled = false; btnVolumeDown.isEnabled = true }
            else -> { btnVolumeDown.isEnabled = true; btnVolumeUp.isEnabled = true }
        }
        txtCurrentTemperature.text = temp.toString()
    }

}
