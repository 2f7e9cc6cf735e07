/*
 * Shows the AP-mode pairing guide, an HTML description and an image taken from the view model's
 * current mode, and sends the user to system Wi-Fi or location settings. The view model is shared
 * with the host activity, so the mode and the pairing sub-model come from earlier steps. Each tap
 * on the settings link restarts a one-minute countdown, and `onResume` cancels it. If the
 * countdown runs out, the view model sets up and posts a pending notification. A flag from the
 * pairing sub-model triggers a failure toast and is then reset.
 */
package vn.briveren.ONEHome.feature.devices.add.dynamicload.view.fragment

import android.annotation.SuppressLint
import android.os.CountDownTimer
import android.provider.Settings
import android.view.LayoutInflater
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.jakewharton.rxbinding4.view.clicks
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.core.base.BaseFragment
import vn.briveren.ONEHome.databinding.FragmentWifiTuyaBinding
import vn.briveren.ONEHome.feature.devices.add.dynamicload.extension.loadHtmlContent
import vn.briveren.ONEHome.feature.devices.add.dynamicload.viewmodel.OHAddDeviceViewModel
import vn.briveren.ONEHome.utils.Constant
import vn.briveren.ONEHome.utils.extension.isLocationEnabled
import vn.briveren.ONEHome.utils.extension.loadImageWithPlaceholder
import vn.briveren.ONEHome.utils.extension.showShortToast

class OHConnectWifiAPModeFragment : BaseFragment<FragmentWifiTuyaBinding, OHAddDeviceViewModel>() {
    companion object {}
    override val viewModel: OHAddDeviceViewModel by activityViewModels()
    override val tagFragment get(): String = OHConnectWifiAPModeFragment::class.java.simpleName
    override fun inflateLayout(layoutInflater: LayoutInflater): FragmentWifiTuyaBinding =
        FragmentWifiTuyaBinding.inflate(layoutInflater)

    override fun onViewPortraitLoaded() {

    }

    override fun onViewLandscapeLoaded() {

    }

    override fun addDataObserver() {
        super.addDataObserver()
        // If `pairViewModel` is null, no observer is attached and the wrong-network toast never
        // appears.
        viewModel.pairViewModel?.let { pairSubViewModel ->
            val showingFlow = pairSubViewModel.getShowingFlow()
            viewLifecycleOwner.lifecycleScope.launch {
                // Collection stops when the view drops below STARTED and restarts from the flow's
                // current state when it starts again.
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    showingFlow.collect {
                        if(it) {
                            activity?.showShortToast(getString(R.string.connect_correct_wifi_tuya_device), Constant.ToastStatus.FAILURE)
                            // Resetting the flag after the toast keeps the same true value from
                            // raising the toast again.
                            pairSubViewModel.setShowing(false)
                        }
                    }
                }
            }
        }
    }

    @SuppressLint("CheckResult")
    override fun addViewListener() {

        // Debounce only passes a click after 300 ms without another, so rapid taps open settings
        // once. Debounce delivers off the main thread, so `observeOn` is needed before starting
        // activities.
        binding.tvGoToSetting.clicks()
            .debounce(300L, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // Location must be on before Wi-Fi settings are offered; otherwise the user is
                // sent to location settings first.
                if(requireActivity().isLocationEnabled()){
                    openActivityWithActionResult(Settings.ACTION_WIFI_SETTINGS)
                }else{
                    openActivityWithAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                }
                lifecycleScope.launch (Dispatchers.IO){
                    // Cancelling before starting makes every tap restart the full 60 seconds
                    // rather than keep an older countdown.
                    timer.cancel()
                    timer.start()
                }
            }

    }

    override fun onCommonViewLoaded() {
        val currentMode = viewModel.currentMode.value
        // With no current mode, the web view is given an empty string.
        binding.webViewWifi.loadHtmlContent(currentMode?.pairGuideDesc ?: "")
        binding.ivApMode.loadImageWithPlaceholder(currentMode?.pairGuideImage, R.drawable.img_ap_mode_device)
    }

    // Shows a notification if the user has not come back from the settings screen within a minute
    private val timer = object : CountDownTimer(TimeUnit.MINUTES.toMillis(1),TimeUnit.SECONDS.toMillis(1)){
        // The timer ticks every 1000 ms for 60000 ms in total, but ticks do nothing; only
        // `onFinish` acts.
        override fun onTick(millisUntilFinished: Long) {

        }

        override fun onFinish() {
            viewModel.initNotifications(requireContext())
            viewModel.setNotificationPending(requireContext())
        }
    }

    /**
     * Returning from settings within the minute lands here and cancels the countdown, so no
     * notification is posted.
     */
    override fun onResume() {
        super.onResume()
        timer.cancel()
    }

    override fun onDestroy() {
        // Cancelling before teardown keeps `onFinish` from running later, when `requireContext`
        // would throw.
        timer.cancel()
        super.onDestroy()
    }


}
