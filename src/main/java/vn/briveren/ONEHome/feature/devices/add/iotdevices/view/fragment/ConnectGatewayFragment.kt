/*
 * Shows the gateway pairing progress screen of the add-device flow. It animates a percentage text
 * from progress values published by the activity-scoped AddSmartDeviceViewModel. While resumed it
 * keeps the screen on and runs a three-minute countdown whose finish asks the view model to check
 * for an existing device. Errors, reaching the hundred-percent value, a back action and
 * destruction all cancel that countdown. Errors and completion move the shared pager to the
 * failure or success screen only when no back action is pending.
 */
package vn.briveren.ONEHome.feature.devices.add.iotdevices.view.fragment

import android.animation.ValueAnimator
import android.os.CountDownTimer
import android.view.LayoutInflater
import androidx.fragment.app.activityViewModels
import dagger.hilt.android.AndroidEntryPoint
import java.util.concurrent.TimeUnit
import timber.log.Timber
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.databinding.FragmentConnectDeviceBinding
import vn.briveren.ONEHome.feature.devices.add.iotdevices.viewmodel.AddSmartDeviceViewModel
import vn.briveren.ONEHome.utils.Constant
import vn.briveren.ONEHome.utils.OHFirebaseAnalytics
import vn.briveren.ONEHome.utils.extension.clearKeepScreenOn
import vn.briveren.ONEHome.utils.extension.hide
import vn.briveren.ONEHome.utils.extension.isInt
import vn.briveren.ONEHome.utils.extension.keepScreenOn
import vn.briveren.ONEHome.utils.extension.runAfterDelay
import vn.briveren.ONEHome.utils.extension.show

@AndroidEntryPoint
class ConnectGatewayFragment :
    Hilt_ConnectGatewayFragment<FragmentConnectDeviceBinding, AddSmartDeviceViewModel>() {

    companion object {
        @JvmStatic
        fun newInstance() = ConnectGatewayFragment()
    }

    /**
     * Single countdown shared by onResume and the cancel paths; null means none is running, so
     * onResume knows to start a new one.
     */
    private var timerAddGateway: CountDownTimer? = null

    /**
     * activityViewModels shares this view model with the other pairing screens in the host
     * activity, so the pager index and back state are common to all of them.
     */
    override val viewModel: AddSmartDeviceViewModel by activityViewModels()

    private fun cancelAddGatewayTimer() {
        timerAddGateway?.cancel()
        timerAddGateway = null
    }

    private fun setupView() {
        binding.toolbar.hide()
        binding.tvProgress.text = getString(R.string.zero_percent)
        binding.tvProgress.show()
    }

    private fun showFragmentConnectGatewayFailure() {
        // Switches pages only while this screen is the current page, so a late error cannot pull
        // the user off another page.
        if (viewModel.numberPager.value == Constant.PairFlow.AddGateway.CONNECT_GATEWAY_SCREEN.index) {
            viewModel.setNumberPager(Constant.PairFlow.AddGateway.CONNECT_GATEWAY_FAIL_SCREEN.index)
        }
    }

    override fun addDataObserver() {
        super.addDataObserver()
        viewModel.apply {
            errorState.observe(this@ConnectGatewayFragment) {
                cancelAddGatewayTimer()

                // Failure is logged and shown only when the user has not triggered a back action;
                // the timer is cancelled either way.
                if (backActionStateLive.value == AddSmartDeviceViewModel.BackActionState.None) {
                    OHFirebaseAnalytics.logAddDevice(
                        false,
                        Constant.DeviceModel.Gateway.value,
                        "add_gateway_fail"
                    )
                    showFragmentConnectGatewayFailure()
                }
            }
            pairingProgress.observe(this@ConnectGatewayFragment) { progress: Int ->
                val curPercent =
                    binding.tvProgress.text.removeSuffix("%").toString()

                //Animate from the currently shown percentage only if it is below the new progress
                val startPercent =
                    (if (curPercent.isBlank() && !curPercent.isInt()) "0" else curPercent)
                        .toIntOrNull()
                        ?.takeIf { progress - it > 0 }
                        ?: 0

                // Example: with "40%" shown and progress 70, the animation runs from 40 to 70 over
                // 3000 ms, at 100 ms per point. If progress were 30, it would restart from 0 and
                // run for 3000 ms.
                val animator = ValueAnimator.ofInt(
                    startPercent,
                    progress
                ).apply {
                    duration = ((progress - startPercent) * 100).toLong()
                    addUpdateListener { animation: ValueAnimator ->
                        binding.tvProgress.text = "${animation.animatedValue}%"
                        // The success page is scheduled only once the animated value equals the
                        // hundred-percent constant and no back action is pending.
                        if (animation.animatedValue == Constant.PairFlow.ConnectDeviceProgress.ONE_HUNDRED_PERCENT.value &&
                            backActionStateLive.value == AddSmartDeviceViewModel.BackActionState.None
                        ) {
                            //Wait 4s before showing the success screen
                            runAfterDelay(TimeUnit.SECONDS.toMillis(4)) {
                                cancelAddGatewayTimer()

                                // Checked again after the delay because the user may go back
                                // during the 4 s wait.
                                if (viewModel.backActionStateLive.value is AddSmartDeviceViewModel.BackActionState.None) {
                                    viewModel.setNumberPager(
                                        Constant.PairFlow.AddGateway.CONNECT_GATEWAY_SUCCESS_SCREEN.index
                                    )
                                }

                            }
                        }
                    }
                }

                animator.start()
            }

            backActionStateLive.observe(viewLifecycleOwner) { backState ->
                when (backState) {
                    is AddSmartDeviceViewModel.BackActionState.BackFromPairingGateway -> {
                        binding.apply {
                            // The percentage is replaced by a fixed string; if that text does not
                            // parse as a number, the next progress animation starts from 0.
                            tvProgress.text = getString(R.string.percentage_gateway)
                            cancelAddGatewayTimer()
                        }
                    }

                    else -> {

                    }
                }
            }
        }
    }

    override val tagFragment get(): String {
        return ConnectGatewayFragment::class.java.simpleName
    }

    override fun onCommonViewLoaded() {
        setupView()
    }

    override fun addViewListener() {

    }

    /**
     * Cancels here so the countdown cannot call checkExistedDevice after the fragment is gone.
     */
    override fun onDestroy() {
        cancelAddGatewayTimer()
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()

        activity?.clearKeepScreenOn()
    }

    override fun onResume() {
        super.onResume()

        activity?.keepScreenOn()

        // onPause does not cancel the timer, so pausing and resuming keeps the original
        // three-minute window instead of restarting it.
        if (timerAddGateway == null) {
            //Only start a new timer if none is running
            timerAddGateway = object : CountDownTimer(
                TimeUnit.MINUTES.toMillis(3),
                TimeUnit.SECONDS.toMillis(1)
            ) {
                override fun onTick(millisUntilFinished: Long) {

                }

                override fun onFinish() {
                    Timber.d("OVER 3 MINUTE =>> start check existed device")
                    // Runs only if neither an error, completion, a back action nor destruction
                    // cancelled the timer first.
                    viewModel.checkExistedDevice()
                }

            }.also {
                it.start()
            }
        }

        // Resets the back state on every resume, so later errors and completion can switch pages
        // again.
        viewModel.postBackAction(AddSmartDeviceViewModel.BackActionState.None)
    }

    override fun onViewLandscapeLoaded() {

    }

    override fun onViewPortraitLoaded() {

    }

    override fun inflateLayout(layoutInflater: LayoutInflater): FragmentConnectDeviceBinding {
        // The binding is stored before it is returned so the setup and observers use this same
        // instance.
        binding = FragmentConnectDeviceBinding.inflate(layoutInflater)
        return binding
    }
}
