/*
 * Shows the lights found during a Bluetooth scan and follows their provisioning, fed by a view
 * model shared with the hosting activity. addDataObserver builds a looping alpha pulse and
 * subscribes to that model's LiveData. Those updates fill or refresh the adapter, set the device
 * count, switch between the retry icon and the loading view, and clear the list.
 * onCommonViewLoaded wires the list and the adapter's per-row retry callback, and the retry icon
 * restarts the scan. The screen stays on only while the fragment is resumed.
 */
package vn.briveren.ONEHome.feature.devices.add.smartlight.ui.fragment

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.LayoutInflater
import androidx.annotation.Keep
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.jakewharton.rxbinding4.view.clicks
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.core.base.BaseFragment
import vn.briveren.ONEHome.data.lightingnew.model.NetworkingDevice
import vn.briveren.ONEHome.databinding.FragmentAddLightsBinding
import vn.briveren.ONEHome.feature.devices.add.smartlight.ui.adapter.LightingRequestDevicesAdapter
import vn.briveren.ONEHome.feature.devices.add.smartlight.viewmodel.AddSmartLightViewModel
import vn.briveren.ONEHome.utils.extension.clearKeepScreenOn
import vn.briveren.ONEHome.utils.extension.hide
import vn.briveren.ONEHome.utils.extension.keepScreenOn
import vn.briveren.ONEHome.utils.extension.show
import vn.briveren.ONEHome.utils.view.SpacingItemDecorator

@AndroidEntryPoint
@Keep
class AddLightsFragment : BaseFragment<FragmentAddLightsBinding, AddSmartLightViewModel>() {
    @Inject
    lateinit var lightingRequestDevicesAdapter: LightingRequestDevicesAdapter

    @Inject
    lateinit var linearLayoutManager: LinearLayoutManager

    /**
     * Loops by restarting itself from its own end listener.
     */
    private val animationSet: AnimatorSet = AnimatorSet()

    /**
     * Read by that listener, so a stopped pulse does not restart itself.
     */
    private var isPulseStopped = false

    /**
     * Scoped to the activity, so other fragments in the same activity see the same scan and
     * provisioning state.
     */
    public override val viewModel: AddSmartLightViewModel by activityViewModels()

    public override fun inflateLayout(layoutInflater: LayoutInflater): FragmentAddLightsBinding =
        FragmentAddLightsBinding.inflate(layoutInflater)

    override fun addDataObserver() {
        val binding = this.binding

        val alpha = ObjectAnimator.ofFloat(binding.iconCircleOrange, "alpha", 1f, 0.3f).apply {
            duration = 700
        }
        val alphaReverse =
            ObjectAnimator.ofFloat(binding.iconCircleOrange, "alpha", 0.3f, 1f).apply {
                duration = 700
            }
        animationSet.apply {
            // after() makes alphaReverse run first: 0.3 to 1 over 700 ms, then 1 to 0.3 over 700
            // ms, a 1400 ms cycle.
            play(alpha).after(alphaReverse)
        }.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                // end() and cancel() also reach onAnimationEnd, so without this check stopping the
                // pulse would start it again.
                if (!isPulseStopped) animationSet.start()
            }
        })
        viewModel.listDevicesNetworking.observe(this) {
            lightingRequestDevicesAdapter.submitList(it)
        }

        viewModel.singleUpdateBindingSuccess.observe(this) {
            lightingRequestDevicesAdapter.updateDeviceNetworking(it)
        }
        viewModel.singleNetworkingUpdateState.observe(this) { networkingDevice ->
            lightingRequestDevicesAdapter.updateDeviceNetworking(networkingDevice)
        }
        // The pair's first and second values fill the two placeholders of the count string.
        viewModel.singleNumberDevices.observe(this) { numberDevices ->
            binding.tvNumberDevices.text =
                getString(R.string.number_lighting_devices, numberDevices.first, numberDevices.second)
        }
        // A true value is handled as a provisioning error: show retry, hide loading and stop the
        // pulse.
        viewModel.isRequestLighting.observe(this) { isProvisionError ->
            if (isProvisionError) {
                binding.icRetry.show()
                binding.loadingView.hide()
                // Set before end() so the end callback it triggers sees the flag and does not
                // loop.
                isPulseStopped = true
                animationSet.end()
                animationSet.cancel()
            } else {
                binding.icRetry.hide()
                binding.loadingView.show()
                isPulseStopped = false
                animationSet.start()
            }
        }
        viewModel.isDeleteDevices.observe(this) { canDelete ->
            if (canDelete.getContentIfNotHandled() == true) {
                lightingRequestDevicesAdapter.clearList()
            }
        }
    }

    override fun addViewListener() {
        // Debounce emits only after 300 ms without another tap, so a burst of taps starts one
        // scan. It emits on a background scheduler, so observeOn moves the call back to the main
        // thread.
        binding.icRetry.clicks()
            .debounce(300, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                viewModel.startScanDevicesBluetooth()
            }
    }

    override val tagFragment get(): String = AddLightsFragment::class.java.simpleName

    override fun onCommonViewLoaded() {
        binding.rvLightning.apply {
            layoutManager = linearLayoutManager
            adapter = lightingRequestDevicesAdapter
            setHasFixedSize(true)
            addItemDecoration(SpacingItemDecorator(spacing = 24))
        }
        // Shows a zero count until singleNumberDevices first emits.
        binding.tvNumberDevices.text =
            getString(R.string.number_lighting_devices, 0, 0)
        // Row retry buttons go through onClickRetryProvisionDevice, which hands the tapped device
        // back to the view model.
        lightingRequestDevicesAdapter.onClickRetryProvisionDevice = ::onClickRetryProvisionDevice
        lightingRequestDevicesAdapter.setEmpty()
    }

    private fun onClickRetryProvisionDevice(networkingDevice: NetworkingDevice) {
        viewModel.findDeviceAndRetryProvision(networkingDevice)
    }

    override fun onViewPortraitLoaded() {

    }

    override fun onViewLandscapeLoaded() {

    }

    override fun onPause() {
        super.onPause()
        activity?.clearKeepScreenOn()
    }

    override fun onResume() {
        super.onResume()
        activity?.keepScreenOn()
    }

    companion object {
        @JvmStatic
        fun newInstance(): AddLightsFragment = AddLightsFragment()
    }
}
