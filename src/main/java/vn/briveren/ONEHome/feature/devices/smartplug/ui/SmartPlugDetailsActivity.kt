/*
 * Shows a smart plug's details and lets the user switch it on or off and open its timer, countdown
 * and settings screens. Device data flows through the view model's device LiveData.
 * onCommonViewLoaded puts the device from the launching bundle into it, and the observer then
 * fills the views, requests energy consumption, derives the power state and refreshes countdown
 * timers. Device data, telemetry updates and the power button all share the isOnOff field. Results
 * from launched screens return through onDataReceiverActivityForResult, which can close this
 * screen, replace the device or refresh timers.
 */
package vn.briveren.ONEHome.feature.devices.smartplug.ui

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.core.base.BaseActivity
import vn.briveren.ONEHome.data.network.model.response.DeviceResponse
import vn.briveren.ONEHome.databinding.ActivitySmartPlugDetailsBinding
import vn.briveren.ONEHome.feature.devices.countdown.ui.activity.CountDownActivity
import vn.briveren.ONEHome.feature.devices.smartplug.viewmodel.SmartPlugViewModel
import vn.briveren.ONEHome.feature.devices.timer.ui.activity.TimerActivity
import vn.briveren.ONEHome.feature.devices.ui.activity.SettingChildDeviceActivity
import vn.briveren.ONEHome.utils.Constant
import vn.briveren.ONEHome.utils.extension.getDeviceDrawableRes
import vn.briveren.ONEHome.utils.extension.loadImageWithPlaceholder
import vn.briveren.ONEHome.utils.view.DialogView

@AndroidEntryPoint
class SmartPlugDetailsActivity :
    BaseActivity<ActivitySmartPlugDetailsBinding, SmartPlugViewModel>() {


    /**
     * Last known power state, set from device data or telemetry; toggleButton reads it to choose
     * the command but does not change it.
     */
    private var isOnOff: Boolean = false

    override val viewModel: SmartPlugViewModel
            by viewModels()


    override fun inflateLayout(layoutInflater: LayoutInflater): ActivitySmartPlugDetailsBinding {
        return ActivitySmartPlugDetailsBinding.inflate(layoutInflater)
    }


    override fun addViewListener() {

        binding.tbSmartPlugDetails.setOnClickBackPress {
            onBackPressed()
        }

        binding.llBoxAlarm.setOnClickListener {
            val bundle = Bundle()
            bundle.putParcelable(
                "key_device_entity",
                viewModel.exposeDeviceLiveData().value
            )
            openActivityForResult(TimerActivity::class.java, bundle)
        }

        // The countdown screen gets the device wrapped in a bundle under "KEY_BUNDLE" and is
        // launched through launchSomeActivity, so its result reaches
        // onDataReceiverActivityForResult.
        binding.llCountDownTimer.setOnClickListener {
            val bundle = Bundle()
            bundle.putParcelable(
                "key_device_entity",
                viewModel.exposeDeviceLiveData().value
            )
            val intent = Intent(this, CountDownActivity::class.java)
            intent.putExtra("KEY_BUNDLE", bundle)
            launchSomeActivity.launch(intent)
        }

        binding.tbSmartPlugDetails.setOnClickFirstPress {
            openSettingPlug()
        }

        binding.clButtonPower?.setOnClickListener {
            onClickButtonOnOffSwitch()
        }

        binding.llBoxAlarm.setOnClickListener {
            openTimer()
        }

    }

    private fun getElectricConsumption() {
        viewModel.fetchEnergyConsumption(1)
    }

    private fun onClickButtonOnOffSwitch() {
        toggleButton()
    }

    /**
     * Unlike the timer and countdown screens, settings gets the device as a direct extra rather
     * than inside a bundle.
     */
    private fun openSettingPlug() {
        val intent = Intent(this, SettingChildDeviceActivity::class.java)
        intent.putExtra("key_device_entity", viewModel.exposeDeviceLiveData().value)
        launchSomeActivity.launch(intent)
    }



    private fun openTimer() {
        val bundle = Bundle()
        bundle.putParcelable(
            "key_device_entity",
            viewModel.exposeDeviceLiveData().value
        )
        val intent = Intent(this, TimerActivity::class.java)
        intent.putExtra("KEY_BUNDLE", bundle)
        launchSomeActivity.launch(intent)
    }

    private fun setStateButtonPlug(plug: DeviceResponse?) {
        // Runs only for data about the plug currently shown, matched by deviceEui; other devices'
        // data leaves the button untouched.
        if (plug?.deviceChild != null && plug.deviceEui == viewModel.exposeDeviceLiveData().value?.deviceEui) {
            plug.deviceChild!!.forEach { deviceChildResponse ->
                if (deviceChildResponse.childInfo != null) {
                    deviceChildResponse.childInfo!!.forEach { childInformationResponse ->
                        if (TextUtils.equals(
                                childInformationResponse.traitName,
                                Constant.DevicesMqttTrait.TraitOnOff.value
                            )
                            && childInformationResponse.value != null
                        ) {
                            isOnOff = childInformationResponse.value!!.toDouble() == 1.0
                            binding.clButtonPower?.isSelected = isOnOff
                        }
                    }
                }
            }
            // If no OnOff trait was found, this reapplies the previous isOnOff so the button still
            // shows the last known state.
            binding.clButtonPower?.isSelected = isOnOff
        }
    }

    private fun setupData(plug: DeviceResponse?) {
        binding.tvNameSmartPlug.text = plug?.name
        if (plug?.roomName != null) {
            binding.tvRoomName.text = plug.roomName
        }
        binding.ivSmartPlug.loadImageWithPlaceholder(
            plug?.avatar,
            getDeviceDrawableRes(plug?.modelCode)
        )
        getElectricConsumption()
        setStateButtonPlug(plug)
        // Each device update also refreshes the countdown timers, so the schedule card follows the
        // current device.
        viewModel.refreshCountDownTimers()
    }

    private fun toggleButton() {
        // The button flips at once, before any confirmation; isOnOff stays unchanged until
        // telemetry or device data reports the new state.
        binding.clButtonPower?.isSelected = !isOnOff
        // The command is the opposite of the current state: when isOnOff is true it sends "Off".
        val command: String = if (isOnOff) "Off" else "On"
        viewModel.controlLanDevice(1.0F, command)
    }


    override fun addDataObserver() {
        super.addDataObserver()
        // Setting the device LiveData, as onCommonViewLoaded does, triggers this observer; a null
        // device shows an info dialog that goes back when dismissed.
        viewModel.exposeDeviceLiveData().observe(this) { plug ->
            if (plug != null)
                setupData(plug)
            else {
                val content = getString(R.string.error_device_have_been_remove)
                DialogView.showInfoDialog(this, content) {
                    onBackPressed()
                }
            }
        }

        viewModel.exposeValueLiveData().observe(this) {
            binding.tvValueElectricConsumption?.let { text ->
                text.text = String.format("%s %s", it.toString(), getString(R.string.unit_kwh))
            }
        }

        // Telemetry for other devices is ignored; for this plug, a value of 1 sets on, while any
        // other value, including null, sets off.
        viewModel.exposeTelemetryLiveData().observe(this) { response ->
            if (response.deviceEUI != viewModel.exposeDeviceLiveData().value?.deviceEui)
                return@observe

            if (response.value?.toFloat() == 1F) {
                isOnOff = true
                binding.clButtonPower?.isSelected = true
            } else {
                isOnOff = false
                binding.clButtonPower?.isSelected = false
            }
        }

        // A rule without an id hides the schedule card; otherwise the card shows the rule's name.
        viewModel.exposeRuleDevicesLiveData().observe(this) { rule ->
            if (rule.id == null) {
                binding.cvItemSchedule.visibility = View.GONE
            } else {
                binding.cvItemSchedule.visibility = View.VISIBLE
                binding.tvTimeCountdown.text = rule.name
            }
        }

        viewModel.exposeTimerLiveData().observe(this) {
            // An empty timer string hides the schedule card rather than clearing the text.
            if (it != "") {
                binding.tvTimeCountdown.text = it
            } else {
                binding.cvItemSchedule.visibility = View.GONE
            }
        }
    }

    override fun onViewPortraitLoaded() {}

    override fun onViewLandscapeLoaded() {}


    override fun onCommonViewLoaded() {
        intent?.getBundleExtra("KEY_BUNDLE")?.let { bundle ->
            bundle.getParcelable<DeviceResponse>("key_device_entity")?.let { device ->
                viewModel.exposeDeviceLiveData().value = device
            }
            // When the bundle has no "key_device_id", Long.MIN_VALUE is passed; the device passed
            // alongside may be null if the bundle carried no parcel.
            val deviceId = bundle.getLong("key_device_id", Long.MIN_VALUE)
            viewModel.fetchSmartSensorDetails(viewModel.exposeDeviceLiveData().value, deviceId)
        }

    }

    override fun onDataReceiverActivityForResult(activityResult: ActivityResult) {
        super.onDataReceiverActivityForResult(activityResult)
        when (activityResult.resultCode) {
            // Result code 155 marks this screen's own result RESULT_OK and closes it.
            155 -> {
                setResult(RESULT_OK)
                finish()
            }

            // Result code 156 replaces the shown device with the returned one, if present, via
            // setDevice.
            156 -> {
                activityResult.data?.getParcelableExtra<DeviceResponse>("key_device_entity")
                    ?.let { device ->
                        viewModel.setDevice(device)
                    }
            }
            // Result code 159 reloads the countdown timers; any other code does nothing here
            // beyond the base class handling.
            159 -> {
                viewModel.refreshCountDownTimers()
            }
        }
    }

}
