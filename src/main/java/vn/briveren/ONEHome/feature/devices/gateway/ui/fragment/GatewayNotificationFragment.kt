/*
 * Shows and changes a gateway's siren (buzzer) switch, app-notification switch and buzzer volume,
 * using the activity-scoped GatewayViewModel. onCommonViewLoaded takes the device from the
 * fragment arguments, requests its details and binds the numeric strings in its configs map to the
 * widgets; each later deviceLiveData emission replaces the device and binds again. Clicks and
 * volume-bar changes flip local state and send requests. A "success" reply starts the pending-flag
 * timer, and result observers clear those flags and update the widgets. Observers of one-shot
 * results reset the stored value after handling it.
 */
package vn.briveren.ONEHome.feature.devices.gateway.ui.fragment

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import com.jakewharton.rxbinding4.widget.userChanges
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit
import vn.briveren.ONEHome.core.base.BaseActivity
import vn.briveren.ONEHome.data.network.model.response.DeviceResponse
import vn.briveren.ONEHome.data.network.model.response.SmartDeviceStateResponse
import vn.briveren.ONEHome.databinding.FragmentGatewayNotificationBinding
import vn.briveren.ONEHome.feature.devices.gateway.viewmodel.GatewayViewModel
import vn.briveren.ONEHome.utils.extension.isNumeric
import vn.briveren.ONEHome.utils.extension.setOnSafeClickListener

/**
 * Fragment to control gateway notification/siren settings.
 */
@AndroidEntryPoint
class GatewayNotificationFragment : Hilt_GatewayNotificationFragment<FragmentGatewayNotificationBinding, GatewayViewModel>() {
    /**
     * Filled from the arguments only while still null, then replaced by every deviceLiveData
     * emission.
     */
    private var device: DeviceResponse? = null

    companion object {
        @JvmStatic
        fun newInstance(deviceName: DeviceResponse?): GatewayNotificationFragment {
            val fragment = GatewayNotificationFragment()
            // The key must match the one read in onCommonViewLoaded.
            fragment.arguments = Bundle().apply { putParcelable("KEY_DEVICE", deviceName) }
            return fragment
        }
    }

    private val fragmentTag: String = GatewayNotificationFragment::class.java.simpleName
    private val gatewayViewModel: GatewayViewModel by activityViewModels()
    /**
     * Mirrors the "buzzerState" config; it is flipped before the request is sent, while the switch
     * only moves once buzzerStateUpdated reports true.
     */
    private var buzzerState: Int = 0
    private var appNotification: Int = 0
    /**
     * Starts true; the first seek-bar value that passes the debounce only clears it, and later
     * values are sent.
     */
    private var isVolumeChangeEnabled: Boolean = true

    private fun setNotificationEnabled(isEnable: Boolean) {
        if (isEnable) {
            binding.swActiveSiren.isChecked = true
            binding.clOnOffSiren.visibility = View.VISIBLE
        } else {
            binding.swActiveSiren.isChecked = false
            binding.clOnOffSiren.visibility = View.GONE
        }
    }

    private fun toggleBuzzerState() {
        // Only 1 becomes 0; any other value, for example 2 read from the configs, becomes 1.
        buzzerState = if (buzzerState == 1) 0 else 1
        viewModel.changeBuzzerState(device?.iotDeviceName, buzzerState)
    }

    private fun toggleAppNotification() {
        appNotification = if (appNotification == 1) 0 else 1
        viewModel.setNotificationState(device?.iotDeviceName, appNotification)
    }

    /**
     * Sets both flags while a request is outstanding. After one minute only hasMoreItems is
     * cleared; refreshing stays true, so resetPendingFlags then no longer matches and leaves it
     * set.
     */
    private fun startAutoResetTimer() {
        viewModel.hasMoreItems = true
        viewModel.refreshing = true
        Handler(Looper.getMainLooper()).postDelayed({
            if (viewModel.hasMoreItems) {
                viewModel.hasMoreItems = false
            }
        }, TimeUnit.MINUTES.toMillis(1))
    }

    // Clears the flags set by startAutoResetTimer once a response has arrived
    private fun resetPendingFlags() {
        if (viewModel.refreshing && viewModel.hasMoreItems) {
            viewModel.hasMoreItems = false
            viewModel.refreshing = false
        }
    }

    private fun toggleSirenSwitch() {
        // Flips the switch rather than reading a value from the reply, then writes the matching
        // "1" or "0" into the current device's configs.
        binding.swActiveSiren.isChecked = !binding.swActiveSiren.isChecked
        if (binding.swActiveSiren.isChecked) {
            binding.clOnOffSiren.visibility = View.VISIBLE
            viewModel.deviceLiveData.value?.configs?.set("buzzerState", "1")
        } else {
            binding.clOnOffSiren.visibility = View.GONE
            viewModel.deviceLiveData.value?.configs?.set("buzzerState", "0")
        }
        // Re-posts the same instance so the deviceLiveData observer runs bindDeviceConfigs again
        // and re-reads buzzerState from the edited configs.
        viewModel.deviceLiveData.postValue(viewModel.deviceLiveData.value)
    }

    private fun setBuzzerVolume(value: Int) {
        viewModel.changeVolume(device?.iotDeviceName, value)
    }

    /**
     * Does nothing while device is null. A missing or non-numeric "buzzerState" hides the siren
     * row but leaves buzzerState unchanged, and a bad "app_notification" leaves both the switch
     * and appNotification as they are.
     */
    private fun bindDeviceConfigs() {
        device?.let {
            val stateValue = it.configs?.get("buzzerState")
            val notificationValue = it.configs?.get("app_notification")
            val volumeValue = it.configs?.get("buzzerVolume")
            if (stateValue != null && stateValue.isNumeric()) {
                buzzerState = stateValue.toInt()
                setNotificationEnabled(buzzerState == 1)
            } else {
                setNotificationEnabled(false)
            }
            if (notificationValue != null && notificationValue.isNumeric()) {
                val state = notificationValue.toInt()
                binding.swWarning.isChecked = state == 1
                appNotification = state
            }
            if (volumeValue != null && volumeValue.isNumeric()) {
                val level = volumeValue.toInt()
                // A numeric level outside 0..4, such as 7, leaves the bar where it was; a missing
                // or non-numeric level resets it to 0.
                if (level in 0..4) {
                    binding.sbNotificationVolumeValue.progress = level
                }
            } else {
                binding.sbNotificationVolumeValue.progress = 0
            }
        }
    }

    override fun addDataObserver() {
        super.addDataObserver()
        viewModel.deviceLiveData.observe(this, Observer { d ->
            device = d
            bindDeviceConfigs()
        })

        // LiveData hands its latest value to new observers, so clearing data to "" keeps an old
        // "success" from restarting the timer.
        viewModel.gatewayBuzzerState.observe(this, Observer { response ->
            if (TextUtils.equals(response.data, "success")) {
                startAutoResetTimer()
                viewModel.gatewayBuzzerState.value?.data = ""
            }
        })

        viewModel.notificationEnabled.observe(this, Observer { enabled ->
            if (enabled) {
                // appNotification was already flipped at click time, so the switch catches up only
                // after this confirmation.
                binding.swWarning.isChecked = appNotification == 1
                // One-shot: resetting to false makes a re-delivered value do nothing.
                viewModel.notificationEnabled.value = false
            }
        })

        viewModel.buzzerStateUpdated.observe(this, Observer { updated ->
            if (updated) {
                // Flags are cleared first, then the switch is flipped and the edited device is
                // re-posted.
                resetPendingFlags()
                toggleSirenSwitch()
                viewModel.buzzerStateUpdated.value = false
            }
        })

        viewModel.volumeLevel.observe(this, Observer { level ->
            resetPendingFlags()
            viewModel.setLoading(false)
            // Stored in the configs as a string so a later rebind keeps the confirmed level
            // instead of the old one.
            viewModel.deviceLiveData.value?.configs?.set("buzzerVolume", level.toString())
            binding.sbNotificationVolumeValue.progress = level
        })

        viewModel.sirenControlResult.observe(this, { toggled ->
            if (toggled) {
                // Acts only while a request is pending, within a minute of a "success" reply;
                // otherwise the true value stays stored.
                if (!viewModel.hasMoreItems) return@observe
                viewModel.hasMoreItems = false
                viewModel.sirenControlResult.value = false
            }
        })

        viewModel.sirenState.observe(this, Observer { response ->
            if (TextUtils.equals(response.data, "success")) {
                startAutoResetTimer()
                viewModel.sirenState.value?.data = ""
            }
        })

        viewModel.volumeState.observe(this, Observer { response ->
            if (TextUtils.equals(response.data, "success")) {
                startAutoResetTimer()
                viewModel.volumeState.value?.data = ""
            }
        })
    }

    override val viewModel: GatewayViewModel
        get() = gatewayViewModel

    override fun inflateLayout(layoutInflater: LayoutInflater): FragmentGatewayNotificationBinding {
        return FragmentGatewayNotificationBinding.inflate(layoutInflater)
    }

    override val tagFragment get(): String = fragmentTag

    override fun onViewLandscapeLoaded() {}

    override fun onViewPortraitLoaded() {}

    override fun addViewListener() {
        // Back presses go through the hosting activity only when it is a BaseActivity.
        binding.tbConnectionStatus.setOnClickBackPress {
            (activity as? BaseActivity<*, *>)?.onBackPressed()
        }
        binding.clActiveSiren.setOnSafeClickListener {
            toggleBuzzerState()
        }
        binding.clWarning.setOnSafeClickListener {
            toggleAppNotification()
        }
        binding.clOnOffSiren.setOnSafeClickListener {
            // Always sends "Off", whatever the current siren state.
            viewModel.requestSirenCommand(device?.iotDeviceName, "Off")
        }
    }

    override fun onCommonViewLoaded() {
        // The bar's range 0..4 matches the range checks used when binding and when sending.
        binding.sbNotificationVolumeValue.max = 4
        // userChanges emits the current progress on subscribe, which the flag check below
        // consumes; debounce sends only the value held for 500 ms.
        binding.sbNotificationVolumeValue.userChanges()
            .debounce(500, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { value ->
                if (!isVolumeChangeEnabled) {
                    if (value in 0..4) {
                        setBuzzerVolume(value)
                    }
                } else {
                    isVolumeChangeEnabled = false
                }
            }
        // Keeps a device already set by the deviceLiveData observer over the copy in the
        // arguments.
        if (device == null) device = arguments?.getParcelable("KEY_DEVICE")
        viewModel.callApiGetGatewayDetails(device?.id)
        // Binds the argument copy at once, before the details reply arrives through
        // deviceLiveData.
        bindDeviceConfigs()
    }
}
