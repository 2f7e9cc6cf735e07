/*
 * Shows one sensor's detail screen, with its name, room, icon, temperature, humidity and battery
 * state. onCommonViewLoaded hands the device from the launching intent's nested bundle to the view
 * model. The observers in addDataObserver render deviceData, apply matching live telemetry from
 * telemetryLiveData2 and set the battery icon from intLiveData. The toolbar and cards open the
 * automation screen, a statistics fragment and a settings screen. The settings screen is started
 * through launchSomeActivity, so its result comes back through onDataReceiverActivityForResult.
 */
package vn.briveren.ONEHome.feature.devices.sensor.temperature.ui.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.text.TextUtils
import android.view.LayoutInflater
import androidx.activity.result.ActivityResult
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import dagger.hilt.android.AndroidEntryPoint
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.data.model.DataChildDevicesTelemetry
import vn.briveren.ONEHome.data.network.model.response.DeviceResponse
import vn.briveren.ONEHome.databinding.ActivityTemperatureSensorBinding
import vn.briveren.ONEHome.feature.devices.sensor.temperature.ui.fragment.TemperatureSensorStatisticFragment
import vn.briveren.ONEHome.feature.devices.sensor.temperature.viewmodel.TemperatureSensorViewModel
import vn.briveren.ONEHome.feature.devices.ui.activity.SettingChildDeviceActivity
import vn.briveren.ONEHome.feature.main.autoscene.automation.ui.AutoManagerActivity
import vn.briveren.ONEHome.utils.Constant
import vn.briveren.ONEHome.utils.LogEvents
import vn.briveren.ONEHome.utils.OHFirebaseAnalytics
import vn.briveren.ONEHome.utils.extension.getDeviceDrawableRes
import vn.briveren.ONEHome.utils.extension.hide
import vn.briveren.ONEHome.utils.extension.loadImageWithPlaceholder
import vn.briveren.ONEHome.utils.extension.show
import vn.briveren.ONEHome.utils.view.DialogView

@AndroidEntryPoint
class TemperatureSensorActivity :
    Hilt_TemperatureSensorActivity<ActivityTemperatureSensorBinding, TemperatureSensorViewModel>() {

    override val viewModel: TemperatureSensorViewModel by viewModels()

    /**
     * The event gets the device id as a string and the model code. A null device still logs: its
     * id becomes the text "null" through Kotlin's nullable toString, and modelCode falls back to
     * empty.
     */
    private fun firebaseAnalyticsLogEvents(event: String, device: DeviceResponse?) {
        OHFirebaseAnalytics.logDeviceEvent(
            event,
            LogEvents.DeviceDetail(device?.id.toString(), device?.modelCode ?: "")
        )
    }

    override fun inflateLayout(layoutInflater: LayoutInflater): ActivityTemperatureSensorBinding =
        ActivityTemperatureSensorBinding.inflate(layoutInflater)

    override fun onViewPortraitLoaded() {}
    override fun onViewLandscapeLoaded() {}

    /**
     * Nothing opens while deviceData has no device or the device has no deviceEui. When one is
     * present, the EUI is passed under "key_device_id".
     */
    private fun openAutoManager() {
        viewModel.deviceData.value?.deviceEui?.let {
            openActivity(
                AutoManagerActivity::class.java,
                bundleOf(Pair("key_device_id", it))
            )
        }
    }

    private fun openSettingTemperatureSensor() {
        firebaseAnalyticsLogEvents(
            "device_setting_clicked",
            viewModel.deviceData.value
        )
        // The current deviceData value, which may be null, is passed on, and the settings screen
        // edits that device.
        Intent(this, SettingChildDeviceActivity::class.java).apply {
            putExtra("key_device_entity", viewModel.deviceData.value)
        }.also {
            // Launching through launchSomeActivity, not startActivity, is what routes the settings
            // result into onDataReceiverActivityForResult.
            launchSomeActivity.launch(it)
        }
    }


    override fun onCommonViewLoaded() {

        // The device arrives inside a nested bundle under "KEY_BUNDLE". If that bundle is absent,
        // nothing is loaded and deviceData stays as the view model set it up.
        intent?.getBundleExtra("KEY_BUNDLE")?.run {
            getParcelable<DeviceResponse>("key_device_entity")?.let {
                viewModel.handleDeviceResponse(it)
                firebaseAnalyticsLogEvents(
                    "device_detail_view",
                    it
                )
            }
            // Long.MIN_VALUE is the default when the bundle has no id. loadSensorIfMissing
            // receives whatever deviceData holds after handleDeviceResponse has run.
            val deviceId = this.getLong("key_device_id", Long.MIN_VALUE)
            viewModel.loadSensorIfMissing(viewModel.deviceData.value, deviceId)
        }
    }

    override fun onDataReceiverActivityForResult(activityResult: ActivityResult) {
        super.onDataReceiverActivityForResult(activityResult)
        when (activityResult.resultCode) {
            // the returned device carries the updated name
            156 -> {
                val roomData =
                    activityResult.data?.getParcelableExtra<DeviceResponse>("key_device_entity")
                // This changes a field of the object already inside deviceData and never sets the
                // LiveData again, so observers do not rerun and the label is updated by hand. A
                // null returned device clears both the name and the label.
                viewModel.deviceData.value?.name = roomData?.name
                binding.nameSensor.text = roomData?.name
            }

            // Reports RESULT_OK to this screen's own caller, then closes it.
            155 -> {
                this.setResult(RESULT_OK)
                this@TemperatureSensorActivity.finish()
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun setDataFromTelemetry(data: DataChildDevicesTelemetry?) {
        data?.let {
            // Only telemetry for the shown device is applied. TextUtils.equals counts two nulls as
            // equal, so an event with no EUI is applied when the current device also has none.
            if (TextUtils.equals(viewModel.deviceData.value?.deviceEui, data.deviceEUI)) {
                viewModel.updateChildValue(data)
                // Readings are shown through Float's toString, so a value of 23 is shown as
                // 23.0°C.
                val value = data.value?.toFloat()
                when (data.trait) {
                    Constant.DevicesMqttTrait.TraitTemperature.value -> {
                        value?.let { binding.temp.text = value.toString() + "°C" }
                    }
                    Constant.DevicesMqttTrait.TraitHumidity.value -> {
                        value?.let { binding.percentHumidity.text = value.toString() + "%" }
                    }
                    Constant.DevicesMqttTrait.TraitBatLevel.value -> {
                        value?.let {
                            // The float is truncated before the battery check, so 1.9 becomes 1
                            // and shows the low icon.
                            setStateBattery(it.toInt())
                        }
                    }
                }
            }
        }
    }

    /**
     * Only 1 and 2 are recognised, as low and full. Every other value makes the icon INVISIBLE,
     * which keeps its space in the layout instead of removing it.
     */
    private fun setStateBattery(value: Int) {
        when (value) {
            1 -> {
                binding.batteryIcon.isVisible = true
                binding.batteryIcon.setImageResource(R.drawable.ic_battery_low)
            }
            2 -> {
                binding.batteryIcon.isVisible = true
                binding.batteryIcon.setImageResource(R.drawable.ic_battery_full)
            }
            else -> {
                binding.batteryIcon.isInvisible = true
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun setupData(sensor: DeviceResponse?) {
        sensor?.let {
            binding.apply {
                nameSensor.text = sensor.name
                // A room id of -1 and a missing room id both hide the room label. Any other id
                // shows roomName, even when that is null.
                sensor.roomId?.let {
                    if (it == -1L) {
                        roomName.hide()
                    } else {
                        roomName.text = sensor.roomName
                        roomName.show()
                    }
                } ?: let {
                    roomName.hide()
                }
                sensorIcon.loadImageWithPlaceholder(
                    sensor.avatar,
                    getDeviceDrawableRes(sensor.modelCode)
                )
                // Sets the first readings from the device's stored child info. Values that do not
                // parse as floats are skipped, and a later entry for the same trait overwrites an
                // earlier one.
                sensor.deviceChild?.forEach {
                    it.childInfo?.forEach {
                        it.value?.toFloatOrNull()?.let { value ->
                            when (it.traitName) {
                                Constant.DevicesMqttTrait.TraitTemperature.value -> binding.temp.text =
                                    value.toString() + "°C"
                                Constant.DevicesMqttTrait.TraitHumidity.value -> binding.percentHumidity.text =
                                    value.toString() + "%"
                                Constant.DevicesMqttTrait.TraitBatLevel.value -> {
                                    setStateBattery(value.toInt())
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    override fun addDataObserver() {
        super.addDataObserver()
        // A null device means it is no longer available. The dialog's action leaves the screen
        // through onBackPressed.
        viewModel.deviceData
            .observe(this) { it ->
                it?.let {
                    setupData(it)
                } ?: let {
                    DialogView.showInfoDialog(
                        this@TemperatureSensorActivity,
                        getString(R.string.error_device_have_been_remove),
                        {
                            onBackPressed()
                        }
                    )
                }
            }
        viewModel.telemetryLiveData2
            .observe(this) {
                setDataFromTelemetry(it)
            }
        viewModel.intLiveData
            .observe(this) {
                // The observer assumes intLiveData never holds null, because !! throws if it does.
                setStateBattery(it!!)
            }
    }

    override fun addViewListener() {
        binding.toolbar.setOnClickBackPress {
            onBackPressed()
        }
        binding.autoCard.setOnClickListener {
            openAutoManager()
        }
        binding.sensorStatisticsCard.setOnClickListener {
            addFragment(TemperatureSensorStatisticFragment.newInstance(), false)
        }
        // The toolbar's first action button opens the device settings.
        binding.toolbar.setOnClickFirstPress {
            openSettingTemperatureSensor()
        }
    }
}
