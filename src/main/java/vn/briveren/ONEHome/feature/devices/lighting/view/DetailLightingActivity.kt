/*
 * Shows and controls one light device: its on/off state, brightness, colour temperature, RGB
 * colour, saved lighting modes, active rule and countdown text. The device arrives in the launch
 * bundle or from result screens and is stored in the view model's device LiveData. Every change to
 * that LiveData redraws the header and reloads detail and timers. User input flows through
 * debounced RxBinding streams into autoTurnOnLight, which records a pending control in the view
 * model before issuing an "On" command. Mode picks from the grid adapter or the bottom sheet both
 * write modeLiveData, so one observer applies every mode.
 */
package vn.briveren.ONEHome.feature.devices.lighting.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.result.ActivityResult
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.jakewharton.rxbinding4.view.clicks
import com.jakewharton.rxbinding4.widget.userChanges
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.data.network.model.response.DeviceResponse
import vn.briveren.ONEHome.data.network.model.response.ModeLightingResponse
import vn.briveren.ONEHome.databinding.ActivityDetailLightingBinding
import vn.briveren.ONEHome.feature.devices.countdown.ui.activity.CountDownActivity
import vn.briveren.ONEHome.feature.devices.lighting.view.adapter.ModeBrightLightAdapter
import vn.briveren.ONEHome.feature.devices.lighting.view.fragment.BottomSheetBrightLighting
import vn.briveren.ONEHome.feature.devices.lighting.view.fragment.SelectModeLightingFragment
import vn.briveren.ONEHome.feature.devices.lighting.viewmodel.DetailLightingViewModel
import vn.briveren.ONEHome.feature.devices.timer.ui.activity.TimerActivity
import vn.briveren.ONEHome.feature.devices.ui.activity.SettingChildDeviceActivity
import vn.briveren.ONEHome.utils.Constant
import vn.briveren.ONEHome.utils.LogEvents
import vn.briveren.ONEHome.utils.OHFirebaseAnalytics
import vn.briveren.ONEHome.utils.extension.colorToRgbString
import vn.briveren.ONEHome.utils.extension.hide
import vn.briveren.ONEHome.utils.extension.runAfterDelay
import vn.briveren.ONEHome.utils.extension.show

@AndroidEntryPoint
class DetailLightingActivity :
    Hilt_DetailLightingActivity<ActivityDetailLightingBinding, DetailLightingViewModel>() {
    /**
     * Span count is set to 4 in onCommonViewLoaded before it is attached to the mode grid.
     */
    @Inject
    lateinit var gridLayoutManager: GridLayoutManager

    @Inject
    lateinit var modeBrightLightAdapter: ModeBrightLightAdapter

    override val viewModel: DetailLightingViewModel by viewModels()

    override fun inflateLayout(layoutInflater: LayoutInflater): ActivityDetailLightingBinding =
        ActivityDetailLightingBinding.inflate(layoutInflater)

    override fun onViewPortraitLoaded() {}
    override fun onViewLandscapeLoaded() {}

    /**
     * Each branch depends on the result code set by the launched screen; codes not listed here are
     * ignored after the base handling.
     */
    override fun onDataReceiverActivityForResult(activityResult: ActivityResult) {
        super.onDataReceiverActivityForResult(activityResult)
        // Result codes returned by the screens opened from this activity
        when (activityResult.resultCode) {
            // Reloads detail for the current device id, passing true as the flag; nothing happens
            // if no device is loaded yet.
            161 -> {
                viewModel.getDeviceLiveData().value?.id?.let {
                    viewModel.getDetailLighting(it, true)
                }
            }
            // Writing the returned device into the LiveData fires the device observer, which
            // redraws the view and refetches detail and timers.
            156 -> {
                activityResult.data?.let {
                    val deviceResponse = it.getParcelableExtra<DeviceResponse?>("key_device_entity")
                    deviceResponse?.let {lighting ->
                        viewModel.getDeviceLiveData().value = lighting
                    }
                }
            }
            // Passes RESULT_OK up to whoever opened this screen and closes it.
            155 -> {
                setResult(Activity.RESULT_OK)
                finish()
            }
            // Refreshes local child info and the countdown list without replacing the device
            // object.
            159 -> {
                viewModel.getDeviceLiveData().value?.let {
                    viewModel.getDeviceChildInfoLocal(it)
                }
                viewModel.callApiGetListCountDownTimer()
            }
            162 -> {
                finish()
            }
        }

    }

    override fun addDataObserver() {
        super.addDataObserver()
        // Runs on every device value, including those set from results and the launch bundle, so
        // detail and countdown requests repeat each time; the fetch flag is true only for devices
        // that have a groupId.
        viewModel.getDeviceLiveData().observe(this) {
            setupView(it)
            viewModel.initializeStates(it)
            it.id?.let { id ->
                viewModel.getDetailLighting(id, it.groupId != null)
                viewModel.callApiGetListCountDownTimer()
            }
        }

        viewModel.getOnOffLiveData().observe(this) { isOn ->
            binding.icTurnOnOff.isSelected = isOn
        }

        // Brightness is shown both on the seekbar and as a formatted label with a trailing percent
        // sign, e.g. 65.0 becomes progress 65 and "65%" after the formatted text.
        viewModel.getBrightnessLiveData().observe(this) {
            binding.brightnessSeekbar.progress = it.toInt()
            binding.tvBrightness.text = String.format(getString(R.string.brightness_value), it.toInt()) + "%"
        }

        viewModel.getColorTempLiveData().observe(this) {
            // The warm seekbar stores temperature minus 800, so a colour temperature of 2700
            // appears as progress 1900; the seekbar listener adds 800 back before sending.
            binding.warmSeekbar.progress = it.toInt() - 800
        }

        viewModel.getColorLiveData().observe(this) {
            binding.gradientView.setColor(it)
        }

        // The "select more" frame only appears when there are more than four modes, which is the
        // grid's span count; a null list hides it and submits an empty list.
        viewModel.getModeListLiveData().observe(this){ list: ArrayList<ModeLightingResponse>? ->
            if ((list?.size ?: 0) > 4) {
                binding.frameSelectBright.show()
            } else {
                binding.frameSelectBright.hide()
            }
            modeBrightLightAdapter.submitList(list.orEmpty())
        }

        // Central handler for any chosen mode: it reorders the list around the mode, highlights
        // it, marks the light as on, mirrors the mode's brightness, temperature and colour into
        // the view model and UI, then sends the mode as a pending control.
        viewModel.modeLiveData.observe(this) { currentMode ->
            val fullList = viewModel.getModeListLiveData().value as ArrayList<ModeLightingResponse>?
            if (fullList != null) {
                viewModel.addAndOrderMode(currentMode, fullList)
                modeBrightLightAdapter.setItemSelected(currentMode.id)
            }
            binding.icTurnOnOff.isSelected = true
            currentMode.brightness?.let { brightness ->
                val degree = brightness.toInt()
                binding.brightnessSeekbar.progress = degree
                binding.tvBrightness.text = String.format(getString(R.string.brightness_value), degree) + "%"
                viewModel.setBrightnessValue(degree.toString())
            }

            currentMode.tempColor?.let { tempColor ->
                val degree = tempColor.toInt()
                binding.warmSeekbar.progress = degree - 800
                // The temperature is stored only when a device is loaded, unlike brightness and
                // colour.
                viewModel.getDeviceLiveData().value?.let {
                    viewModel.setTempColorValue(degree.toString())
                }
            }

            currentMode.color?.let {
                viewModel.setRgbColorValue(it)
            }
            viewModel.getDeviceLiveData().value?.let {
                autoTurnOnLight(it, true, "control_mode_available", null)
            }
        }

        // Each new list of available modes both replaces the grid content and opens the bottom
        // sheet with it.
        viewModel.getAvailableModesLiveData().observe(this) { availableModes ->
            modeBrightLightAdapter.submitList(availableModes)
            openBottomSheetBrightLighting(availableModes)
        }

        // A rule without an id hides the auto-mode card; otherwise the card shows the rule name in
        // the timer text.
        viewModel.getRuleLiveData().observe(this) {
            if (it?.id == null) binding.cardAutoMode.hide()
            else {
                binding.cardAutoMode.show()
                binding.tvTimer.text = it.name
            }
        }

        // An empty countdown text means the countdown has ended: the card is hidden and the view
        // model is asked for the next rule, which may show the card again through the rule
        // observer.
        viewModel.getCountDownTextLiveData().observe(this) { text ->
            if (text != "") {
                binding.tvTimer.text = text
            } else {
                binding.cardAutoMode.hide()
                viewModel.showNextRule()
            }
        }
    }


    override fun addViewListener() {
        binding.toolbarDetailLighting.setOnClickBackPress {
            onBackPressed()
        }

        binding.toolbarDetailLighting.setOnClickFirstPress {
            openLightSettingScreen()
        }

        // A colour value of 0 is ignored; any other colour clears the mode highlight and is sent
        // as an RGB string, and the power icon is marked on only when a device is loaded.
        binding.gradientView.setOnColorChange {
            val color = it.toInt()
            if (color != 0) {
                modeBrightLightAdapter.setItemSelected(-1)
                val rgbString = colorToRgbString(color)
                viewModel.getDeviceLiveData().value?.let { device ->
                    autoTurnOnLight(
                        device, true,
                        "control_color",
                        rgbString
                    )
                    binding.icTurnOnOff.isSelected = true
                }
            }
        }

        // Debounce lets only the last tap in a 300 ms burst through, and it emits off the main
        // thread, so observeOn is needed before touching views.
        binding.icTurnOnOff.clicks()
            .debounce(300, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // The icon is flipped first and the command is read from the new state, so a tap
                // on a lit icon sends "Off".
                binding.icTurnOnOff.isSelected = !binding.icTurnOnOff.isSelected
                val valueModify = if(binding.icTurnOnOff.isSelected) "On" else "Off"
                viewModel.getDeviceLiveData().value?.let { viewModel.controlOnOff(it, valueModify) }
            }

        // The first change only marks the seekbar as touched; later changes are sent to the device
        binding.warmSeekbar.userChanges()
            .debounce(500, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                val progress = it.toInt()
                // RxBinding's userChanges emits the current progress on subscription, so without
                // this gate the starting value would be sent to the light.
                if (!binding.warmSeekbar.isSelected) {
                    binding.warmSeekbar.isSelected = true
                    return@subscribe
                }
                viewModel.getDeviceLiveData().value?.let { device ->
                    autoTurnOnLight(
                        device, true,
                        "control_tempColor",
                        (progress + 800).toString()
                    )
                    modeBrightLightAdapter.setItemSelected(-1)
                }
                binding.icTurnOnOff.isSelected = true
            }

        binding.brightnessSeekbar.userChanges()
            .debounce(500, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                val progress = it.toInt()
                if (!binding.brightnessSeekbar.isSelected) {
                    binding.brightnessSeekbar.isSelected = true
                    return@subscribe
                }
                viewModel.getDeviceLiveData().value?.let { device ->
                    autoTurnOnLight(
                        device, true,
                        "control_brightness",
                        progress.toString()
                    )
                }
                // Unlike the temperature listener, the highlight is cleared and the label updated
                // even when no device is loaded.
                modeBrightLightAdapter.setItemSelected(-1)
                binding.tvBrightness.text = String.format(getString(R.string.brightness_value), progress) + "%"
                binding.icTurnOnOff.isSelected = true
            }

        // Preset button: moves the sliders to brightness 70 and warm progress 4200, which is
        // temperature 5000 under the 800 offset, then sends the medium lighting mode as the
        // pending control.
        binding.fastSettingButton.clicks()
            .debounce(300, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // Setting progress in code is not a user change, so these assignments do not
                // trigger the seekbar streams.
                binding.brightnessSeekbar.progress = 70
                binding.warmSeekbar.progress = 4200
                binding.tvBrightness.text = String.format(getString(R.string.brightness_value), 70) + "%"
                modeBrightLightAdapter.setItemSelected(-1)
                viewModel.getDeviceLiveData().value?.let {
                    autoTurnOnLight(it, true, "control_mode_lighting_medium", null)
                    binding.icTurnOnOff.isSelected = true
                }
            }

        // Grid taps and bottom-sheet picks both feed modeLiveData, so they share one apply path.
        modeBrightLightAdapter.onItemSelected = {
            viewModel.modeLiveData.value = it
        }

        binding.frameSelectBright.clicks()
            .debounce(300, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // Opens the sheet only once the mode list has loaded.
                val fullList = viewModel.getModeListLiveData().value as ArrayList<ModeLightingResponse>?
                if (fullList != null) {
                    openBottomSheetBrightLighting(fullList)
                }
            }

        binding.layoutTimerBar.alarmLayout.clicks()
            .debounce(300, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // The current device, which may be null, is passed under the same key that result
                // code 156 reads back.
                val bundle = Bundle()
                val deviceEntity = viewModel.getDeviceLiveData().value
                bundle.putParcelable("key_device_entity", deviceEntity)
                openActivityForResult(TimerActivity::class.java, bundle)
            }

        binding.layoutTimerBar.countdownLayout.clicks()
            .debounce(300, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                val bundle = Bundle()
                val deviceEntity = viewModel.getDeviceLiveData().value
                bundle.putParcelable("key_device_entity", deviceEntity)
                openActivityForResult(CountDownActivity::class.java, bundle)
            }
    }

    /**
     * Every manual control goes through here: the control type and value are stored in the view
     * model first, then an "On" command is sent for the device; autoTurnOn is true at every call
     * site in this class.
     */
    private fun autoTurnOnLight(lighting: DeviceResponse, autoTurnOn: Boolean, type: String, value: String?) {
        viewModel.setPendingControl(autoTurnOn, type, value)
        viewModel.controlOnOff(lighting, "On")
    }

    /**
     * With no device the id becomes the string "null" and the model code is empty.
     */
    private fun firebaseAnalyticsLogEvents(event: String, deviceResponse: DeviceResponse?) {
        val idDevice = deviceResponse?.id.toString()
        val modelCode = deviceResponse?.modelCode ?: ""
        OHFirebaseAnalytics
            .logDeviceEvent(
                event, LogEvents.DeviceDetail(idDevice, modelCode)
            )
    }

    /**
     * The edit action opens the mode selection fragment with the same list and closes the sheet,
     * so only one of the two is visible.
     */
    private fun openBottomSheetBrightLighting(listModelLighting: ArrayList<ModeLightingResponse>) {
        val bottomSheetBrightLighting = BottomSheetBrightLighting.newInstance(
            Constant.TypeBottom.TYPE_DETAIL,
            listModelLighting
        )

        bottomSheetBrightLighting.onSelectItem = {
            viewModel.modeLiveData.value = it
        }

        bottomSheetBrightLighting.onEditClick = {
            val selectModeLightingFragment = SelectModeLightingFragment.newInstance(listModelLighting)
            addFragment(selectModeLightingFragment, SelectModeLightingFragment.Companion::class.java.name, true)
            bottomSheetBrightLighting.dismiss()
        }

        bottomSheetBrightLighting.show(
            supportFragmentManager,
            BottomSheetBrightLighting::class.java.simpleName
        )
    }

    /**
     * Uses launchSomeActivity so the setting screen's result code reaches
     * onDataReceiverActivityForResult.
     */
    private fun openLightSettingScreen() {
        firebaseAnalyticsLogEvents("device_setting_clicked", viewModel.getDeviceLiveData().value)
        val mIntent = Intent(this, SettingChildDeviceActivity::class.java)
        val deviceEntity = viewModel.getDeviceLiveData().value
        mIntent.putExtra("key_device_entity", deviceEntity)
        launchSomeActivity.launch(mIntent)
    }

    private fun setupView(lighting: DeviceResponse?) {
        binding.tvNameLighting.text = lighting?.name
        // A room id of null or -1 hides the room name.
        if(lighting?.roomId == null || lighting.roomId == -1L) {
            binding.tvNameRoom.hide()
        }else {
            binding.tvNameRoom.show()
            binding.tvNameRoom.text = lighting.roomName
        }
        // The colour gradient is only offered for the single and group RGBCCT models.
        if (lighting?.modelCode == Constant.DeviceModel.RGBCCTLight.value
            || lighting?.modelCode == Constant.DeviceModel.GroupRGBCCTLight.value
        ) {
            binding.gradientView.show()
        } else {
            binding.gradientView.hide()
        }
    }

    override fun onCommonViewLoaded() {

        // With key_device_refresh set, only the id is used to fetch fresh detail; otherwise the
        // passed device is shown directly through the LiveData. Both seekbars are reset to
        // untouched, so their first emission is swallowed.
        intent?.getBundleExtra("KEY_BUNDLE")?.let { bundle ->
            val isRefresh = bundle.getBoolean("key_device_refresh", false)
            val device = bundle.getParcelable<DeviceResponse?>("key_device_entity")
            device?.let {
                if (isRefresh) {
                    it.id?.let { deviceId ->
                        viewModel.getDetailLighting(deviceId, true)
                    }
                } else {
                    viewModel.getDeviceLiveData().value = it
                }

                firebaseAnalyticsLogEvents("device_detail_view",device)
            }
            binding.brightnessSeekbar.isSelected = false
            binding.warmSeekbar.isSelected = false
        }

        gridLayoutManager.spanCount = 4
        binding.rcvBrightAvailable.apply {
            layoutManager = gridLayoutManager
            adapter = modeBrightLightAdapter
        }

        // Shows the loading state for 1000 ms, then loads local child info for whatever device is
        // present by that time.
        onLoading(true)
        runAfterDelay(1000) {
            onLoading(false)
            viewModel.getDeviceLiveData().value?.let {
                viewModel.getDeviceChildInfoLocal(it)
            }
        }
    }

}
