/*
 * Drives the waiting screen of the add-device flow. A percentage counter and three step dots
 * joined by two lines show pairing progress, and the screen moves the shared pager on success or
 * failure. State lives in the activity-scoped OHAddDeviceViewModel and its pairViewModel. The
 * fragment reacts to that view model's progress and error flows and, for IR pairing, to its
 * Bluetooth LiveData. Progress advances as a chain: when a counter animation ends it calls
 * setProgress with the next value, which comes back through the progress flow and starts the next
 * stage. The IR connection starts from onResume only on the first entry of a flow.
 */
package vn.briveren.ONEHome.feature.devices.add.dynamicload.view.fragment

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import dagger.hilt.android.AndroidEntryPoint
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.launch
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.databinding.FragmentWaitConnectTuyaDeviceBinding
import vn.briveren.ONEHome.databinding.LayoutAddIrStepByStepBinding
import vn.briveren.ONEHome.feature.devices.add.dynamicload.viewmodel.OHAddDeviceViewModel
import vn.briveren.ONEHome.feature.devices.add.dynamicload.viewmodel.OHPairIrViewModel
import vn.briveren.ONEHome.utils.Constant
import vn.briveren.ONEHome.utils.OHFirebaseAnalytics
import vn.briveren.ONEHome.utils.extension.animateCounter
import vn.briveren.ONEHome.utils.extension.animateCounterFast
import vn.briveren.ONEHome.utils.extension.animateCounterSimple
import vn.briveren.ONEHome.utils.extension.clearKeepScreenOn
import vn.briveren.ONEHome.utils.extension.getDrawableCompat
import vn.briveren.ONEHome.utils.extension.keepScreenOn
import vn.briveren.ONEHome.utils.extension.clearAllActivityAndOpenMain
import vn.briveren.ONEHome.utils.extension.runAfterDelay
import vn.briveren.ONEHome.utils.view.DialogView

@AndroidEntryPoint
class OHWaitConnectCameraDeviceFragment :
    Hilt_OHWaitConnectCameraDeviceFragment<FragmentWaitConnectTuyaDeviceBinding, OHAddDeviceViewModel>() {

    /**
     * Taken from the hosting activity, so pairing state, flowIndex and the pager index outlive
     * this fragment's view and are shared with the other pages of the flow.
     */
    override val viewModel: OHAddDeviceViewModel by activityViewModels()
    /**
     * Step-indicator views bound over the same root as binding. It stays null until
     * onCommonViewLoaded, so every use goes through a null-safe call.
     */
    private var irStepBinding: LayoutAddIrStepByStepBinding? = null
    /**
     * Counter animation of the current stage. It is replaced at each stage and cancelled when full
     * progress arrives, which is why the FIFTY_PERCENT listener checks for cancellation.
     */
    private var progressAnimator: ValueAnimator? = null

    companion object {}

    override val tagFragment get(): String {
        return OHWaitConnectCameraDeviceFragment::class.java.simpleName
    }

    override fun inflateLayout(layoutInflater: LayoutInflater): FragmentWaitConnectTuyaDeviceBinding {
        return FragmentWaitConnectTuyaDeviceBinding.inflate(layoutInflater)
    }

    override fun onViewPortraitLoaded() {
    }

    override fun onViewLandscapeLoaded() {
    }

    override fun onCommonViewLoaded() {
        // Looks the step views up by id under the root that inflateLayout produced, so those views
        // must exist in this layout. It must run before initProgressUi, which paints them.
        irStepBinding = LayoutAddIrStepByStepBinding.bind(binding.root)
        // Runs on every view creation, so a recreated view starts the counter from 0% again and
        // resets progress in the pair view model.
        initProgressUi()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops the pairing timer together with the view, so it does not keep counting once the
        // screen is gone. A configuration change keeps it running for the recreated view.
        if (activity?.isChangingConfigurations != true) {
            viewModel.pairViewModel?.stopTimer()
        }
    }

    override fun onPause() {
        super.onPause()
        // The screen may sleep again once the fragment is no longer in front.
        activity?.clearKeepScreenOn()
    }

    override fun onResume() {
        super.onResume()
        // Keeps the display awake while pairing is shown, so the device does not sleep in the
        // middle of the process.
        activity?.keepScreenOn()
        // flowIndex works as a one-shot guard. onResume runs on every return to the screen, but
        // the IR connection, the timer and the step reset happen only while it is 0, and the block
        // sets it to 1.
        if (viewModel.pairViewModel is OHPairIrViewModel && viewModel.flowIndex == 0) {
            binding.progressText.text = ""
            // Resets the global IR screen index held in Constant for the new flow.
            Constant.IRConstant.screenIndex = 0
            viewModel.pairViewModel?.startTimer()
            (viewModel.pairViewModel as OHPairIrViewModel).connectToIrDevice()
            viewModel.progressMax.value = 100
            viewModel.flowIndex = 1
            viewModel.currentStep = 0
        }
    }

    override fun addViewListener() {

    }

    override fun addDataObserver() {
        super.addDataObserver()
        binding.apply {
            viewModel.apply {
                // The Bluetooth observers exist only for IR pairing. Other pair view models get
                // only the flow collectors below.
                if (this.pairViewModel is OHPairIrViewModel) {
                    val irViewModel = this.pairViewModel as OHPairIrViewModel
                    irViewModel.bluetoothStatus.observe(viewLifecycleOwner) { status ->
                        when (status) {
                            // A new connection attempt puts the counter text back to 0%.
                            Constant.BluetoothStatus.CONNECTING -> {
                                binding.progressText.text = ""
                                binding.progressText.animateCounterSimple(
                                    end = 0,
                                    postfix = "%"
                                )
                            }
                            Constant.BluetoothStatus.DISCONNECTED -> {
                                // A dropped Bluetooth link ends the attempt by resetting pairing.
                                pairViewModel?.resetPairing()
                            }
                            else -> {

                            }
                        }
                    }
                    irViewModel.bluetoothError.observe(viewLifecycleOwner) {
                        // Each Bluetooth error is logged as a failed IR add, with the error's
                        // text, and pairing is then reset.
                        OHFirebaseAnalytics.logAddDevice(
                            false,
                            Constant.DeviceModel.IR.value,
                            it.toString()
                        )
                        pairViewModel?.resetPairing()
                    }
                }
                pairViewModel?.apply pairModel@{
                    viewLifecycleOwner.lifecycleScope.launch {
                        // Collection runs only while the view is at least STARTED and starts again
                        // on each return to STARTED, so UI updates never reach a stopped view.
                        viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                            // Each error is a pair. first is the error code, which picks the step
                            // that turns red. second is put into the already-bound message.
                            errorState.collect {
                                irStepBinding?.apply {
                                    clearViewAnimation(vSuccessFirst)
                                    clearViewAnimation(vSuccessSecond)
                                    clearViewAnimation(vSuccessThird)
                                    // By default the second line and the third dot are marked as
                                    // failed, and step-specific codes move the mark earlier. For
                                    // example, ErrorInStepOne paints vProgressLine and
                                    // vSuccessFirst red.
                                    var failedView: View = vProgressLineSecond
                                    var errorStep: View = vSuccessThird
                                    when (it.first) {
                                        Constant.TuyaConstant.TuyaErrorCode.ErrorInStepTwo -> {
                                            failedView = vProgressLine
                                            errorStep = vSuccessSecond
                                        }
                                        Constant.TuyaConstant.TuyaErrorCode.ErrorInStepOne -> {
                                            failedView = vProgressLine
                                            errorStep = vSuccessFirst
                                        }
                                        else -> {

                                        }
                                    }
                                    failedView.background =
                                        ContextCompat.getDrawable(requireContext(), R.color.red_20)
                                    errorStep.background =
                                        context?.getDrawableCompat(R.drawable.shape_bg_red_primary_circle)
                                    // ErrorDeviceAlreadyBind ends the flow with a dialog whose
                                    // button clears the activity stack and opens the main screen.
                                    // Every other code takes the failure-screen path.
                                    if (it.first == Constant.TuyaConstant.TuyaErrorCode.ErrorDeviceAlreadyBind) {
                                        DialogView.showOneButtonDialog(
                                            context = requireActivity(),
                                            title = getString(R.string.notification),
                                            message = getString(R.string.error_device_already_bind, it.second),
                                            buttonText = getString(R.string.back_to_homepage),
                                            onClick = {
                                                this@OHWaitConnectCameraDeviceFragment.activity?.clearAllActivityAndOpenMain()
                                            }
                                        )
                                    } else {
                                        resetStepsAndScheduleFailure()
                                    }
                                }
                            }
                        }
                    }

                    viewLifecycleOwner.lifecycleScope.launch {
                        viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                            // Each progress value first resets the dots and lines to a common
                            // base. The matching branch then marks the finished steps and starts
                            // that stage's counter animation.
                            getProgressFlow().collect {
                                irStepBinding?.apply {
                                    val mBgSuccess = context?.getDrawableCompat(R.drawable.shape_bg_blue_primary_circle)
                                    val successDotImage = context?.getDrawableCompat(R.drawable.shape_bg_blue_light_circle)
                                    val mColorSuccess = ContextCompat.getDrawable(requireContext(), R.color.light_blue_1)
                                    val mColorError = ContextCompat.getDrawable(requireContext(), R.color.light_blue)
                                    clearViewAnimation(vSuccessFirst)
                                    clearViewAnimation(vSuccessSecond)
                                    clearViewAnimation(vSuccessThird)
                                    vSuccessFirst.background = mBgSuccess
                                    vSuccessSecond.background = mBgSuccess
                                    vSuccessThird.background = mBgSuccess
                                    var params = vProgressLine.layoutParams
                                    // Stretches the first line across the gap between the bottom
                                    // of the first dot and the top of the second, using laid-out
                                    // positions. For example, a first dot at y 0 with height 24
                                    // and a second dot at y 100 give a line of 76 px.
                                    params.height = (vSuccessSecond.y - (vSuccessFirst.y + vSuccessFirst.height)).toInt()
                                    vProgressLine.layoutParams = params
                                    vProgressLine.background = mColorSuccess
                                    params = vProgressLineSecond.layoutParams
                                    // Same gap rule for the second line, between the second dot
                                    // and the third.
                                    params.height = (vSuccessThird.y - (vSuccessSecond.y + vSuccessSecond.height)).toInt()
                                    vProgressLineSecond.layoutParams = params
                                    vProgressLineSecond.background = mColorSuccess
                                    // Final stage. All three dots and both lines switch to the
                                    // completed look.
                                    if (it == Constant.PairFlow.ConnectDeviceProgress.ONE_HUNDRED_PERCENT.value) {
                                        progressAnimator?.cancel() // Dừng animation hiện tại
                                        // Reset tất cả về màu success cơ bản
                                        vSuccessFirst.background = successDotImage
                                        vSuccessSecond.background = successDotImage
                                        vSuccessThird.background = successDotImage
                                        vProgressLine.background = mColorError
                                        vProgressLineSecond.background = mColorError
                                        // Home rooms load as soon as full progress arrives, ahead
                                        // of the move to the configuration page.
                                        viewModel.loadHomeRooms()
                                        progressIndicator?.let { indicator ->
                                            progressAnimator = progressText.animateCounterFast(
                                                Constant.PairFlow.ConnectDeviceProgress.ONE_HUNDRED_PERCENT.value,
                                                "%",
                                                indicator
                                            )
                                            progressAnimator?.addListener(object : Animator.AnimatorListener {
                                                override fun onAnimationStart(animation: Animator) {

                                                }

                                                override fun onAnimationEnd(animation: Animator) {
                                                    // Once the counter reaches full, the screen waits
                                                    // two seconds and then moves the shared pager to the
                                                    // configuration page.
                                                    runAfterDelay(TimeUnit.SECONDS.toMillis(2)) {
                                                        viewModel.setNumberPager(
                                                            Constant.TuyaConstant.AddTuyaDeviceFlowScreen.CONFIG_TUYA_DEVICE_SCREEN.index
                                                        )
                                                    }
                                                }

                                                override fun onAnimationCancel(animation: Animator) {

                                                }

                                                override fun onAnimationRepeat(animation: Animator) {

                                                }

                                            })
                                        }
                                    } else if (it == Constant.PairFlow.ConnectDeviceProgress.NINETY_PERCENT.value) {
                                        // Middle stage: the first two dots are marked done and the
                                        // second line becomes visible. No listener is attached, so
                                        // progress stays here until the pair view model emits the
                                        // final value.
                                        vSuccessFirst.background = successDotImage
                                        vSuccessSecond.background = successDotImage
                                        vProgressLine.background = mColorError
                                        vProgressLineSecond.visibility = View.VISIBLE
                                        viewModel.showView(vSuccessThird)
                                        progressIndicator?.let { indicator ->
                                            progressAnimator = progressText.animateCounter(
                                                Constant.PairFlow.ConnectDeviceProgress.NINETY_PERCENT.value,
                                                "%",
                                                indicator
                                            )
                                        }
                                    } else if (it == Constant.PairFlow.ConnectDeviceProgress.FIFTY_PERCENT.value) {
                                        // Launched in the fragment's own lifecycleScope rather
                                        // than the view's, so this job is tied to the fragment and
                                        // not to the current view.
                                        this@OHWaitConnectCameraDeviceFragment.lifecycleScope.launch {
                                            vSuccessFirst.background = successDotImage
                                            vProgressLine.visibility = View.VISIBLE
                                            viewModel.showView(vSuccessSecond)
                                            progressIndicator?.let { indicator ->
                                                progressAnimator = progressText.animateCounter(
                                                    Constant.PairFlow.ConnectDeviceProgress.FIFTY_PERCENT.value,
                                                    "%",
                                                    indicator
                                                )
                                                progressAnimator?.addListener(object : AnimatorListenerAdapter() {
                                                    private var animationCancelled = false
                                                    // Android calls onAnimationEnd after
                                                    // onAnimationCancel too. The flag stops a cancelled
                                                    // FIFTY_PERCENT run from pushing progress on to
                                                    // NINETY_PERCENT.
                                                    override fun onAnimationEnd(animation: Animator) {
                                                        if (animationCancelled) {
                                                            return
                                                        }
                                                        // this@pairModel is the pairViewModel. The new value
                                                        // returns through getProgressFlow and enters the
                                                        // NINETY_PERCENT branch.
                                                        this@pairModel.setProgress(Constant.PairFlow.ConnectDeviceProgress.NINETY_PERCENT.value)
                                                    }
                                                    override fun onAnimationCancel(animation: Animator) {
                                                        animationCancelled = true
                                                    }
                                                })
                                            }
                                        }
                                        // One second after the FIFTY_PERCENT stage begins, IR
                                        // pairing sends the Wi-Fi data to the device. The type is
                                        // checked again because pairViewModel is read afresh when
                                        // the delay ends.
                                        runAfterDelay(TimeUnit.SECONDS.toMillis(1)) {
                                            if (viewModel.pairViewModel is OHPairIrViewModel) {
                                                (viewModel.pairViewModel as OHPairIrViewModel).writeWifiDataToDevice()
                                            }
                                        }
                                    } else {
                                        // Any other value, including the starting one, only shows
                                        // the first dot.
                                        viewModel.showView(vSuccessFirst)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    private fun initProgressUi() {
        binding.apply {
            viewModel.apply {
                // The indicator's maximum is the full-progress constant, so the counter values and
                // the indicator's progress share one scale.
                progressIndicator?.max = Constant.PairFlow.ConnectDeviceProgress.ONE_HUNDRED_PERCENT.value
                progressIndicator?.progress = 0
                progressIndicator?.isIndeterminate = true
                binding.progressText.text = ""
                progressText.animateCounterSimple(
                    end = 0,
                    postfix = "%"
                )
                // Progress in the pair view model is reset before the first stage starts, so the
                // collector begins from the base branch.
                pairViewModel?.resetProgress()
                irStepBinding?.apply {
                    clearViewAnimation(vSuccessFirst)
                    clearViewAnimation(vSuccessSecond)
                    clearViewAnimation(vSuccessThird)
                    vSuccessFirst.background = context?.getDrawableCompat(R.drawable.shape_bg_blue_light_circle)
                    vSuccessSecond.background = context?.getDrawableCompat(R.drawable.shape_bg_blue_primary_circle)
                    vSuccessThird.background = context?.getDrawableCompat(R.drawable.shape_bg_blue_primary_circle)
                    vProgressLine.background = ContextCompat.getDrawable(requireContext(), R.color.light_blue_1)
                    vProgressLineSecond.background = ContextCompat.getDrawable(requireContext(), R.color.light_blue_1)
                    // The first line stays hidden until the FIFTY_PERCENT branch shows it.
                    vProgressLine.visibility = View.INVISIBLE
                    showView(vSuccessFirst)
                }
                // First stage of the chain: the counter runs to TWENTY_FIVE_PERCENT, and its end
                // sets progress to FIFTY_PERCENT, which the flow collector picks up. Without a
                // progress indicator no animation runs and the chain does not start here.
                progressIndicator?.let { indicator ->
                    progressAnimator = progressText.animateCounter(
                        Constant.PairFlow.ConnectDeviceProgress.TWENTY_FIVE_PERCENT.value,
                        "%",
                        indicator
                    )
                    progressAnimator?.addListener(object : Animator.AnimatorListener {
                        override fun onAnimationStart(animation: Animator) {

                        }

                        override fun onAnimationEnd(animation: Animator) {
                            viewModel.pairViewModel?.setProgress(Constant.PairFlow.ConnectDeviceProgress.FIFTY_PERCENT.value)
                        }

                        override fun onAnimationCancel(animation: Animator) {

                        }

                        override fun onAnimationRepeat(animation: Animator) {

                        }
                    })
                }
            }
        }
    }

    /**
     * Failure path for every error code except an already-bound device.
     */
    private fun resetStepsAndScheduleFailure() {
        irStepBinding?.apply {
            // Returns the three dots to the backgrounds that initProgressUi sets. The line
            // backgrounds are left as the error collector painted them.
            vSuccessFirst.background = context?.getDrawableCompat(R.drawable.shape_bg_blue_light_circle)
            vSuccessSecond.background = context?.getDrawableCompat(R.drawable.shape_bg_blue_primary_circle)
            vSuccessThird.background = context?.getDrawableCompat(R.drawable.shape_bg_blue_primary_circle)
        }
        // Only a resumed fragment stops the timer and schedules the move, four seconds later, to
        // the failed page. When the fragment is not resumed, neither happens.
        if (this.isResumed) {
            viewModel.pairViewModel?.stopTimer()
            runAfterDelay(TimeUnit.SECONDS.toMillis(4)) {
                viewModel.setNumberPager(
                    Constant.TuyaConstant.AddTuyaDeviceFlowScreen.CONNECT_DEVICE_FAILED_SCREEN.index
                )
            }
        }
    }
}
