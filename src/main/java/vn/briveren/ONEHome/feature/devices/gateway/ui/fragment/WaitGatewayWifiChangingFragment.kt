/*
 * Shows a two-step progress screen while a gateway's Wi-Fi is being changed, driven by an
 * AddSmartDeviceViewModel shared with the host activity. Step 1 pulses as soon as the view loads.
 * A Connected state completes step 1, starts step 2 pulsing and asks the view model to send the
 * Wi-Fi credentials, while an Error state marks step 1 red and shows a toast. The outcome then
 * arrives on resultFlagLive: step 2 turns blue or red, and on success a one-button dialog follows
 * after a short delay and opens FlutterMainActivity on the main route. The screen is kept on only
 * while the fragment is resumed.
 */
package vn.briveren.ONEHome.feature.devices.gateway.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AnimationUtils
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import dagger.hilt.android.AndroidEntryPoint
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.core.base.BaseFragment
import vn.briveren.ONEHome.databinding.FragmentWaitGatewayConnectionBinding
import vn.briveren.ONEHome.feature.devices.add.iotdevices.viewmodel.AddSmartDeviceViewModel
import vn.briveren.ONEHome.feature.main.ui.FlutterMainActivity
import vn.briveren.ONEHome.fluttermodule.OHUIRoute
import vn.briveren.ONEHome.utils.Constant
import vn.briveren.ONEHome.utils.extension.clearKeepScreenOn
import vn.briveren.ONEHome.utils.extension.getDrawableCompat
import vn.briveren.ONEHome.utils.extension.keepScreenOn
import vn.briveren.ONEHome.utils.extension.runAfterDelay
import vn.briveren.ONEHome.utils.extension.showDefaultToast
import vn.briveren.ONEHome.utils.view.DialogView

@AndroidEntryPoint
class WaitGatewayWifiChangingFragment :
    BaseFragment<FragmentWaitGatewayConnectionBinding, AddSmartDeviceViewModel>() {
    /**
     * Scoped to the activity, so this fragment shares one AddSmartDeviceViewModel with the other
     * screens of the add-device flow.
     */
    private val viewModelLazy by activityViewModels<AddSmartDeviceViewModel>()
    override fun addDataObserver() {
        super.addDataObserver()
        viewModel.connectionStateLive.observe(this) {
            when (it) {
                is Constant.ConnectionState.Connected -> {
                    showConnectionResult(true)
                    // Credentials are sent only after the connection is reported, and the step-2
                    // animation is started first; the result comes back through resultFlagLive
                    // below.
                    viewModel.sendWifiCredentials()
                }

                is Constant.ConnectionState.Error -> {
                    showConnectionResult(false)
                }

                else -> {}
            }
        }
        // Each emitted value settles step 2, so a repeated emission redraws the result and can
        // show the dialog again.
        viewModel.resultFlagLive.observe(this) {
            showChangeWifiResult(it)
        }
    }

    override fun onCommonViewLoaded() {
        shouldClearDisposable = false
        showStep1()
    }

    @Suppress("DEPRECATION")
    override fun onPause() {
        super.onPause()
        // Paired with onResume so the keep-screen-on request is dropped whenever the user leaves
        // this screen.
        activity?.clearKeepScreenOn()
    }

    @Suppress("DEPRECATION")
    override fun onResume() {
        super.onResume()
        activity?.keepScreenOn()
    }

    private fun showStep1() {
        // Touch the view model so the shared instance is created
        viewModel
        // light_blue_1 marks the line as in progress; it is later replaced by light_blue on
        // success or red_20 on failure.
        binding.progressLineView.background = ContextCompat.getDrawable(requireContext(), R.color.light_blue_1)
        binding.successStep1View.background =
            context?.getDrawableCompat(R.drawable.shape_bg_blue_light_circle)
        binding.successStep1View.fadeInView()
    }

    private fun showConnectionResult(isSuccess: Boolean) {
        if (isSuccess) {
            // The pulse from fadeInView must be stopped first, otherwise the fading animation
            // keeps running over the final color.
            binding.successStep1View.clearViewAnimation()
            binding.successStep1View.background =
                context?.getDrawableCompat(R.drawable.shape_bg_blue_light_circle)
            binding.successStep2View.background =
                context?.getDrawableCompat(R.drawable.shape_bg_blue_light_circle)
            binding.successStep2View.fadeInView()
        } else {
            binding.successStep1View.clearViewAnimation()
            binding.successStep1View.background =
                ContextCompat.getDrawable(requireContext(), R.drawable.shape_bg_red_primary_circle)
            // If the fragment is detached the activity is null and the toast is skipped.
            activity?.let {
                it.showDefaultToast(getString(R.string.change_wifi_gateway_fail))
            }

        }
    }

    private fun showChangeWifiResult(isSuccess: Boolean) {
        if (isSuccess) {
            binding.successStep2View.clearViewAnimation()
            binding.successStep2View.background =
                context?.getDrawableCompat(R.drawable.shape_bg_blue_light_circle)
            binding.progressLineView.background = ContextCompat.getDrawable(requireContext(), R.color.light_blue)
            // The 500 ms pause lets the finished blue state show before the dialog covers it.
            runAfterDelay(500L) {
                showChangeWifiDialog()
            }
        } else {
            binding.successStep2View.clearViewAnimation()
            binding.successStep2View.background =
                context?.getDrawableCompat(R.drawable.shape_bg_red_primary_circle)
            binding.progressLineView.background = ContextCompat.getDrawable(requireContext(), R.color.red_20)

            activity?.let {
                it.showDefaultToast(getString(R.string.change_wifi_gateway_fail))
            }
        }
    }

    private fun showChangeWifiDialog() {
        DialogView.showOneButtonDialog(
            requireActivity(),
            getString(R.string.notification),
            getString(R.string.notification_after_change_gateway_wifi),
            getString(R.string.navigation_drawer_close),
        ) {
            // The bundle carries a flag saying the launch follows a gateway Wi-Fi change, plus the
            // route the Flutter activity should open.
            val bundle = Bundle()
            bundle.putBoolean("KEY_CHANGE_GATEWAY_WIFI", true)
            bundle.putString("route", OHUIRoute.MAIN.value)
            openActivity(FlutterMainActivity::class.java, bundle)
        }
    }

    /**
     * Makes the view visible and plays fade_in_and_fade_out, which keeps running until
     * clearViewAnimation is called on the same view.
     */
    private fun View.fadeInView() {
        visibility = View.VISIBLE
        val fadeInAndFadeOut = AnimationUtils.loadAnimation(activity, R.anim.fade_in_and_fade_out)
        startAnimation(fadeInAndFadeOut)
    }

    private fun View.clearViewAnimation() {
        clearAnimation()
    }

    override fun addViewListener() {}
    override fun onViewLandscapeLoaded() {}
    override fun onViewPortraitLoaded() {}
    /**
     * Hands the activity-scoped instance to BaseFragment.
     */
    override val viewModel: AddSmartDeviceViewModel
        get() = viewModelLazy

    override val tagFragment get(): String {
        return WaitGatewayWifiChangingFragment::class.java.simpleName
    }

    override fun inflateLayout(layoutInflater: LayoutInflater): FragmentWaitGatewayConnectionBinding {
        return FragmentWaitGatewayConnectionBinding.inflate(layoutInflater)
    }

    companion object {
        @JvmStatic
        fun newInstance(): WaitGatewayWifiChangingFragment {
            return WaitGatewayWifiChangingFragment()
        }
    }
}
