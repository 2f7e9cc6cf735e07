/*
 * Shows a percentage that counts up while a smart device pairs, using the pairing view model that
 * hangs off the activity-scoped add-device view model. Two collectors run while the view is
 * started. One animates the text toward each progress target. The other sends the pager to the
 * failure screen when errors arrive. Reaching 100% stops the timer, loads home rooms and, two
 * seconds later, moves the pager to the device config screen. The timer is stopped when the view
 * or fragment is destroyed, except during configuration changes.
 */
package vn.briveren.ONEHome.feature.devices.add.dynamicload.view.fragment

import android.animation.ValueAnimator
import android.view.LayoutInflater
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import java.util.concurrent.TimeUnit
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.core.base.BaseFragment
import vn.briveren.ONEHome.databinding.FragmentConnectDeviceBinding
import vn.briveren.ONEHome.feature.devices.add.dynamicload.viewmodel.OHAddDeviceViewModel
import vn.briveren.ONEHome.utils.Constant.PairFlow.ConnectDeviceProgress
import vn.briveren.ONEHome.utils.Constant.TuyaConstant.AddTuyaDeviceFlowScreen
import vn.briveren.ONEHome.utils.extension.clearKeepScreenOn
import vn.briveren.ONEHome.utils.extension.hide
import vn.briveren.ONEHome.utils.extension.isInt
import vn.briveren.ONEHome.utils.extension.keepScreenOn
import vn.briveren.ONEHome.utils.extension.runAfterDelay
import vn.briveren.ONEHome.utils.extension.show

@AndroidEntryPoint
class OHWaitConnectSmartDeviceFragment :
    BaseFragment<FragmentConnectDeviceBinding, OHAddDeviceViewModel>() {
    override val tagFragment: String
        get() = OHWaitConnectSmartDeviceFragment::class.java.simpleName
    /**
     * Scoped to the activity, so pager changes made here switch pages in the host flow that shares
     * this model.
     */
    override val viewModel by activityViewModels<OHAddDeviceViewModel>()
    /**
     * Only one animator lives at a time; each new progress target replaces it.
     */
    private var progressAnimator: ValueAnimator? = null
    override fun onCommonViewLoaded() {
        setupView()
    }

    private fun setupView() {
        // The text starts at "0%", so the first animation counts up from zero.
        binding.tvProgress.text = getString(R.string.zero_percent)
        binding.tvProgress.show()
        binding.toolbar.hide()
    }

    override fun inflateLayout(layoutInflater: LayoutInflater): FragmentConnectDeviceBinding {
        return FragmentConnectDeviceBinding.inflate(layoutInflater)
    }

    override fun addDataObserver() {
        super.addDataObserver()
        // Without a pairing view model, no observers run and progress is never requested.
        viewModel.pairViewModel?.let { pairVM ->
            viewLifecycleOwner.lifecycleScope.launch {
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    pairVM.errorState.collect {
                        scheduleFailureScreen()
                    }
                }
            }
            viewLifecycleOwner.lifecycleScope.launch {
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    pairVM.getProgressFlow().collect { target ->
                        val old = binding.tvProgress.text.removeSuffix("%").toString()
                        // animate from the shown value only when moving forward, else from zero
                        val fromValue = old.ifBlank { if (old.isInt()) old else "0" }
                            .toIntOrNull()
                            ?.let { startValue ->
                                if (target - startValue <= 0) {
                                    null
                                } else {
                                    startValue
                                }
                            } ?: 0
                        // Cancelling first stops an earlier animation from still writing to the
                        // same text view.
                        progressAnimator?.cancel()
                        progressAnimator = ValueAnimator.ofInt(fromValue, target).apply {
                            // 100% always takes 2000 ms. Other targets take 500 ms per point, so
                            // going from 40 to 90 takes 50 × 500 = 25000 ms.
                            duration = if (target == ConnectDeviceProgress.ONE_HUNDRED_PERCENT.value) {
                                2000L
                            } else {
                                ((target - fromValue) * 1000 / 2).toLong()
                            }
                            addUpdateListener { animation ->
                                binding.tvProgress.text = "${animation.animatedValue}%"
                                // This fires only on the frame whose value equals
                                // ONE_HUNDRED_PERCENT, which ends the success path.
                                if (animation.animatedValue == ConnectDeviceProgress.ONE_HUNDRED_PERCENT.value) {
                                    pairVM.stopTimer()
                                    viewModel.loadHomeRooms()
                                    runAfterDelay(
                                        TimeUnit.SECONDS.toMillis(2L) // 2 seconds delay before moving to the next screen
                                    ) {
                                        viewModel.setNumberPager(AddTuyaDeviceFlowScreen.CONFIG_TUYA_DEVICE_SCREEN.index)
                                    }
                                }
                            }
                        }
                        progressAnimator?.start()
                    }
                }
            }
            // The first target, NINETY_PERCENT, is requested right after both collectors are
            // launched.
            pairVM.setProgress(ConnectDeviceProgress.NINETY_PERCENT.value)
        }
    }

    private fun scheduleFailureScreen() {
        // Errors that arrive while started but not resumed are ignored. When resumed, the timer
        // stops and the failure screen opens after 4 seconds.
        if (isResumed) {
            viewModel.pairViewModel?.stopTimer()
            runAfterDelay(
                TimeUnit.SECONDS.toMillis(4L),
            ) {
                viewModel.setNumberPager(AddTuyaDeviceFlowScreen.CONNECT_DEVICE_FAILED_SCREEN.index)
            }
        }
    }

    override fun onViewPortraitLoaded() {
    }

    override fun onViewLandscapeLoaded() {
    }

    override fun addViewListener() {
    }

    override fun onResume() {
        super.onResume()
        // The screen stays awake only between resume and pause, while the user watches progress.
        activity?.keepScreenOn()
    }

    override fun onPause() {
        super.onPause()
        activity?.clearKeepScreenOn()
    }
    override fun onDestroyView() {
        // Cancelling before the view goes away stops the update listener from writing to a
        // destroyed binding.
        progressAnimator?.cancel()
        progressAnimator = null
        super.onDestroyView()
        // A rotation keeps the pairing timer running. A real teardown stops it, here and again in
        // onDestroy.
        if (activity?.isChangingConfigurations != true) viewModel.pairViewModel?.stopTimer()
    }
    override fun onDestroy() {
        super.onDestroy()
        if (activity?.isChangingConfigurations != true) viewModel.pairViewModel?.stopTimer()
    }
    
    companion object
}
