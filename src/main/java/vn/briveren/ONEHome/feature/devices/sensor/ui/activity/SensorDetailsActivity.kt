/*
 * Shows a sensor's detail screen with its name, room, battery icon and a three-tab pager of state
 * history. On load it takes a device from the intent bundle, or asks the view model to fetch one
 * by the long stored under "key_device_id". After that it reacts to view model LiveData: each
 * device emission rebuilds the header and tabs, telemetry goes to the injected pager adapter, and
 * battery values choose an icon. A stored id of exactly Long.MIN_VALUE means no id was given, and
 * it suppresses both the remote fetch and the battery-history request. Results from the settings
 * screen either rename the device or close this screen with RESULT_OK.
 */
package vn.briveren.ONEHome.feature.devices.sensor.ui.activity

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.LayoutInflater
import androidx.activity.result.ActivityResult
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.data.network.model.response.DeviceResponse
import vn.briveren.ONEHome.databinding.ActivitySensorDetailsBinding
import vn.briveren.ONEHome.feature.devices.sensor.adapter.StateSensorPagerAdapter
import vn.briveren.ONEHome.feature.devices.sensor.viewmodel.SensorViewModel
import vn.briveren.ONEHome.feature.devices.ui.activity.SettingChildDeviceActivity
import vn.briveren.ONEHome.feature.main.autoscene.automation.ui.AutoManagerActivity
import vn.briveren.ONEHome.feature.main.ui.FlutterMainActivity
import vn.briveren.ONEHome.utils.Constant.DeviceModel
import vn.briveren.ONEHome.utils.Constant.DevicesMqttTrait
import vn.briveren.ONEHome.utils.LogEvents
import vn.briveren.ONEHome.utils.OHFirebaseAnalytics
import vn.briveren.ONEHome.utils.extension.getDeviceDrawableRes
import vn.briveren.ONEHome.utils.extension.hasInternetConnection
import vn.briveren.ONEHome.utils.extension.hide
import vn.briveren.ONEHome.utils.extension.loadImageWithPlaceholder
import vn.briveren.ONEHome.utils.extension.show
import vn.briveren.ONEHome.utils.view.DialogView

@AndroidEntryPoint
class SensorDetailsActivity : Hilt_SensorDetailsActivity<ActivitySensorDetailsBinding, SensorViewModel>() {
    /**
     * The same adapter instance serves every device emission: initView hands it the current
     * device, and telemetry observed in addDataObserver is forwarded to it.
     */
    @Inject
    lateinit var stateSensorPagerAdapter: StateSensorPagerAdapter

    /**
     * Null until the first initView call, which is how that call knows it is the first attach.
     */
    private var tabLayoutMediator: TabLayoutMediator? = null

    override val viewModel: SensorViewModel by viewModels()
    override fun inflateLayout(layoutInflater: LayoutInflater): ActivitySensorDetailsBinding {
        return ActivitySensorDetailsBinding.inflate(layoutInflater)
    }

    override fun onCommonViewLoaded() {
        // Without the bundle nothing is set, so loadData sees a null device and a null id and
        // fetches with a null id.
        intent?.getBundleExtra("KEY_BUNDLE")?.let { bundle ->
            bundle.getParcelable<DeviceResponse>("key_device_entity")?.let { device ->
                viewModel.deviceLiveData().value = device
                viewModel.loadChildInfo(device)
                firebaseAnalyticsLogEvents("device_detail_view", device)
            }
            // This is read even when a device was parsed; getLong's default of Long.MIN_VALUE
            // stands for "no id supplied".
            viewModel.timestampLive.value = bundle.getLong("key_device_id", Long.MIN_VALUE)
        }
        // Fetches only when no device was parsed. For example, a bundle holding only key_device_id
        // = 42 calls getSmartSensorDetails(42), while a missing id, stored as Long.MIN_VALUE,
        // fetches nothing.
        loadData(viewModel.deviceLiveData().value, viewModel.timestampLive.value)
        viewModel.fetchHistoryPage()
    }

    override fun addDataObserver() {
        super.addDataObserver()
        // A null emission is treated as the device having been removed, and closing the dialog
        // leaves the screen.
        viewModel.deviceLiveData().observe(this) { device ->
            if (device != null) {
                setupData(device)
                // A null id also passes this check, so battery history is skipped only for the
                // exact Long.MIN_VALUE marker. The icon set by setupData from child info is then
                // overwritten when the history result arrives.
                if (viewModel.timestampLive.value == null || viewModel.timestampLive.value != Long.MIN_VALUE) {
                    getDeviceBatteryLevel(device)
                }
            } else {
                DialogView.showInfoDialog(
                    this,
                    getString(R.string.error_device_have_been_remove),
                ) {
                    onBackPressed()
                }
            }
        }
        viewModel.gatewayStatusLiveData().observe(this) { isUpdateFirmware ->
            if (isUpdateFirmware) {
                DialogView.showInfoDialog(
                    this,
                    getString(R.string.error_gateway_updating_firmware),
                ) {
                    val intent =
                        Intent(this, FlutterMainActivity::class.java)
                    // CLEAR_TOP removes the activities above an existing FlutterMainActivity in
                    // the task, this one included.
                    intent.flags =
                        Intent.FLAG_ACTIVITY_CLEAR_TOP
                    startActivity(intent)
                }
            }
        }
        // Only the battery-level trait is applied here; every other trait arriving on this stream
        // is ignored.
        viewModel.latestTelemetryLive().observe(this) { telemetry ->
            if (TextUtils.equals(
                    telemetry.trait,
                    DevicesMqttTrait.TraitBatLevel.value,
                )
            ) {
                telemetry.value?.toInt()?.let { setStateBattery(it) }
            }
        }
        // The adapter receives telemetry unfiltered and decides for itself what each page shows.
        viewModel.telemetryLiveData().observe(this) { telemetry ->
            stateSensorPagerAdapter.dispatchTelemetry(telemetry)
        }
        viewModel.batteryLiveData().observe(this) { state ->
            setStateBattery(state)
        }
    }

    override fun addViewListener() {
        binding.tbSensorDetails.setOnClickBackPress {
            onBackPressed()
        }
        binding.tbSensorDetails.setOnClickFirstPress {
            openSettingSensor()
        }
        binding.cvAuto.setOnClickListener {
            openAutoManager()
        }
        // Tabs 1 and 2 are the state-filtered pages; tab 0 shows all states.
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                when(tab?.position) {
                    1,2 -> {
                        // Offline, the states stored on the phone are shown (fetchSensorStates
                        // reads the local store).
                        if (!this@SensorDetailsActivity.hasInternetConnection()) {
                            viewModel.fetchSensorStates()
                        }
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }
        })
    }

    override fun onViewPortraitLoaded() {

    }

    override fun onViewLandscapeLoaded() {

    }

    /**
     * 156 and 155 are custom result codes; any other code is ignored here.
     */
    override fun onDataReceiverActivityForResult(activityResult: ActivityResult) {
        super.onDataReceiverActivityForResult(activityResult)
        when (activityResult.resultCode) {
            156 -> {
                val device =
                    activityResult.data?.getParcelableExtra<DeviceResponse>("key_device_entity")
                // The name is changed on the held object without posting a new value, so the
                // observers do not run again and the tabs are not rebuilt. A null name from the
                // result clears both places.
                viewModel.deviceLiveData().value?.name = device?.name
                binding.tvNameSensor.text = device?.name
            }

            155 -> {
                // Passes the outcome on to whoever launched this screen before closing it.
                setResult(Activity.RESULT_OK)
                finish()
            }
        }
    }


    /**
     * When the device or its id is null, the logged id is the text "null" and the model code is
     * empty.
     */
    private fun firebaseAnalyticsLogEvents(eventName: String, device: DeviceResponse?) {
        OHFirebaseAnalytics.logDeviceEvent(
            eventName, LogEvents.DeviceDetail(
                id = device?.id.toString(),
                modelCode = device?.modelCode ?: "",
            )
        )
    }

    private fun getDeviceBatteryLevel(sensor: DeviceResponse?) {
        sensor?.let {
            // Asks for one record of the battery trait sorted by data.timeStamp descending, which
            // is the latest battery reading.
            viewModel.callApiGetSensorHistoryLog(
                it.deviceEui, DevicesMqttTrait.TraitBatLevel.value, "data.timeStamp,desc", 1
            )
        }
    }

    /**
     * Runs on every device emission, so it must stay safe to repeat: the adapter is reused and the
     * mediator is swapped.
     */
    private fun initView(device: DeviceResponse) {
        var tab1 = ""
        var tab2 = ""
        var tab3 = ""
        val adapter = stateSensorPagerAdapter
        adapter.setDevice(device)
        device.modelCode?.let { modelCode ->
            binding.ivSensor.loadImageWithPlaceholder(
                device.avatar, getDeviceDrawableRes(modelCode)
            )
        }
        binding.viewpagerHistorySensor.apply {
            // Set once: setting it again moves the pager back to the first page.
            if (this.adapter !== adapter) this.adapter = adapter
            // -1 is ViewPager2's default limit, so page retention is left to RecyclerView's own
            // caching.
            offscreenPageLimit = -1
            // Swiping is disabled, so pages change only when a tab is tapped.
            isUserInputEnabled = false
        }
        // Any other model code leaves all three tab labels empty.
        when (device.modelCode) {
            DeviceModel.DoorSensor.value -> {
                tab1 = getString(R.string.all)
                tab2 = getString(R.string.close_door)
                tab3 = getString(R.string.open_door)
            }

            DeviceModel.SmokeSensor.value -> {
                tab1 = getString(R.string.all)
                tab2 = getString(R.string.no_smoke)
                tab3 = getString(R.string.smoke)
            }

            DeviceModel.PirSensor.value -> {
                tab1 = getString(R.string.all)
                tab2 = getString(R.string.no_move)
                tab3 = getString(R.string.move)
            }

        }
        // Detaching first keeps two mediators from driving the same TabLayout, and the new
        // mediator captures the labels just chosen.
        tabLayoutMediator?.detach()
        // Read before the field is reassigned; afterwards it would never be null.
        val isFirstAttach = tabLayoutMediator == null
        tabLayoutMediator = TabLayoutMediator(binding.tabLayout, binding.viewpagerHistorySensor) { tab, position ->
            tab.text = when (position) {
                0 -> tab1
                1 -> tab2
                2 -> tab3
                else -> return@TabLayoutMediator
            }
        }.also { it.attach() }
        // Only the first build resets to page 0, so later device updates keep the tab the user
        // picked.
        if (isFirstAttach) binding.viewpagerHistorySensor.setCurrentItem(0)
    }

    private fun loadData(device: DeviceResponse?, timestamp: Long?) {
        if (device == null) {
            // The null check must come first: a null id is still fetched, and only Long.MIN_VALUE
            // blocks the call.
            if (timestamp == null || timestamp != Long.MIN_VALUE) {
                viewModel.getSmartSensorDetails(timestamp)
            }
        }
    }


    /**
     * The EUI is sent under "key_device_id"; while no device is loaded, nothing opens.
     */
    private fun openAutoManager() {
        val eui = viewModel.deviceLiveData().value?.deviceEui
        eui?.let {
            openActivity(
                AutoManagerActivity::class.java,
                bundleOf("key_device_id" to eui)
            )
        }
    }

    private fun openSettingSensor() {
        firebaseAnalyticsLogEvents("device_setting_clicked", viewModel.deviceLiveData().value)
        val intent = Intent(this, SettingChildDeviceActivity::class.java)
        intent.putExtra("key_device_entity", viewModel.deviceLiveData().value)
        // Launching through launchSomeActivity routes the result back into
        // onDataReceiverActivityForResult.
        launchSomeActivity.launch(intent)
    }


    /**
     * State 1 shows the low icon and 2 the full icon; any other value, such as 0 or 3, hides the
     * icon.
     */
    private fun setStateBattery(state: Int) {
        when (state) {
            1 -> {
                binding.ivBattery.show()
                binding.ivBattery.setImageResource(R.drawable.ic_battery_low)
            }

            2 -> {
                binding.ivBattery.show()
                binding.ivBattery.setImageResource(R.drawable.ic_battery_full)
            }

            else -> {
                binding.ivBattery.hide()
            }
        }
    }

    private fun setupData(device: DeviceResponse?) {
        device?.let {
            binding.tvNameSensor.text = device.name
            // A null roomId and -1 both mean the device has no room, so the room label is hidden.
            if (device.roomId != null && device.roomId != -1L) {
                binding.tvRoomName.show()
                binding.tvRoomName.text = device.roomName
            } else {
                binding.tvRoomName.hide()
            }
            initView(device)
            // Child info gives the initial battery state. Values are parsed as floats and
            // truncated, so "1.9" becomes 1 (low), and non-numeric values are skipped.
            device.deviceChild?.forEach { deviceChild ->
                deviceChild.childInfo?.forEach { response ->
                    response.value?.toFloatOrNull()?.toFloat()?.let { value ->
                        when (response.traitName) {
                            DevicesMqttTrait.TraitBatLevel.value -> {
                                setStateBattery(value.toInt())
                            }
                        }
                    }
                }
            }
        }
    }

}
