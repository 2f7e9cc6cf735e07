/*
 * Shows a PIN code entry screen under a toolbar and shares the activity-scoped
 * SecureCameraPINCodeViewModel. When the common view loads, it reads the PIN type and serial
 * number from the arguments, inflates a fresh PIN layout into the live-view container and passes
 * both to the view model. While started, it collects the PIN manager's operation state: true shows
 * a success toast, clears the state and navigates back, and false clears the state and shows a
 * failure toast. The keyboard is shown in onResume and hidden in onPause.
 */
package vn.briveren.ONEHome.feature.main.menu.pincode.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.core.base.BaseFragment
import vn.briveren.ONEHome.databinding.FragmentSecureCameraServiceBinding
import vn.briveren.ONEHome.databinding.LayoutPinCodeBinding
import vn.briveren.ONEHome.feature.main.menu.pincode.ui.activity.SecureCameraPINCodeActivity
import vn.briveren.ONEHome.feature.main.menu.pincode.viewmodel.SecureCameraPINCodeViewModel
import vn.briveren.ONEHome.feature.main.menu.setting.pincode.OHPINCodeManager
import vn.briveren.ONEHome.utils.Constant
import vn.briveren.ONEHome.utils.extension.showShortToast

@AndroidEntryPoint
class SecureCameraServiceFragment :
    BaseFragment<FragmentSecureCameraServiceBinding, SecureCameraPINCodeViewModel>() {

    /**
     * activityViewModels scopes the view model to the host activity, so this fragment works on the
     * same instance, and the same PIN manager, as the activity's other screens.
     */
    override val viewModel: SecureCameraPINCodeViewModel by activityViewModels()

    @Inject
    lateinit var pinCodeManager: OHPINCodeManager

    companion object {
        /**
         * The bundle keys must match the ones read in onCommonViewLoaded. A null serial number is
         * stored as is and read back as null.
         */
        fun newInstance(
            forgotPinCode: Constant.PINCode.TypePINCode,
            serialNumber: String?
        ): SecureCameraServiceFragment {
            val args = Bundle().apply {
                putSerializable("KEY_BUNDLE_TYPE_PIN", forgotPinCode)
                putString("KEY_SEND_DEVICE", serialNumber)
            }
            return SecureCameraServiceFragment().apply { arguments = args }
        }
    }


    override fun inflateLayout(layoutInflater: LayoutInflater): FragmentSecureCameraServiceBinding {
        return FragmentSecureCameraServiceBinding.inflate(layoutInflater)
    }

    override val tagFragment get(): String = FragmentSecureCameraServiceBinding::class.java.simpleName

    override fun onViewPortraitLoaded() {
        // No-op
    }

    override fun onViewLandscapeLoaded() {
        // No-op
    }

    override fun onCommonViewLoaded() {
        // The safe cast yields null when the argument is missing or of another type, and that null
        // is passed on to the view model unchanged.
        val typePin =
            arguments?.getSerializable("KEY_BUNDLE_TYPE_PIN") as? Constant.PINCode.TypePINCode
        val serialNumber = arguments?.getString("KEY_SEND_DEVICE")

        setupToolbar()
        showLiveView(
            liveView = createPinCodeView(),
            typePin = typePin,
            serialNumber = serialNumber
        )
    }

    override fun addDataObserver() {
        super.addDataObserver()

        observePINCodeProperties()
    }

    private fun observePINCodeProperties() {
        val pinStateFlow = viewModel.ohPINCodeManager.pinOperationState
        // Collect only while the view lifecycle is at least STARTED
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                pinStateFlow.collect { pinState ->
                    pinState.state?.let { state ->
                        if (state) {
                            activity?.showShortToast(
                                getString(R.string.configure_pin_success),
                                Constant.ToastStatus.SUCCESS
                            )

                            viewModel.ohPINCodeManager.clearOperationState()

                            navigateBack()
                        } else {
                            viewModel.ohPINCodeManager.clearOperationState()

                            activity?.showShortToast(
                                getString(R.string.configure_pin_failed),
                                Constant.ToastStatus.FAILURE
                            )
                        }
                    }
                }
            }
        }
    }

    override fun addViewListener() {
        binding.toolBar.setOnClickBackPress { navigateBack() }
    }

    private fun showLiveView(
        liveView: View,
        typePin: Constant.PINCode.TypePINCode?,
        serialNumber: String?
    ) {
        (liveView.parent as? ViewGroup)?.let { parent ->
            if (parent != binding.flLiveView) {
                parent.removeView(liveView)
            } else return
        }
        binding.flLiveView.apply {
            removeAllViews()

            addView(liveView)
        }

        viewModel.showPINCodeView(liveView, typePin, serialNumber)
    }

    private fun createPinCodeView(): View {
        // This local binding shadows the fragment's binding, and each call inflates a new,
        // unattached view.
        val binding = LayoutPinCodeBinding.inflate(LayoutInflater.from(requireContext()))

        return binding.root
    }

    fun setupToolbar() {
        binding.toolBar.apply {
            setUpTitle(getString(R.string.text_title_security_camera))
            setupLeftIcon(R.drawable.ic_close)
        }
    }

    override fun onResume() {
        super.onResume()

        // The PIN keyboard follows the fragment's foreground state and is hidden again in
        // onPause.
        viewModel.ohPINCodeManager.showKeyboard()
    }

    override fun onPause() {
        super.onPause()

        viewModel.ohPINCodeManager.hideKeyboard()
    }

    private fun navigateBack() {
        // Inside SecureCameraPINCodeActivity the fragment is a navigation destination, so it
        // navigates up. In any other host it pops the activity's fragment back stack
        // synchronously.
        if (activity is SecureCameraPINCodeActivity) {
            findNavController().navigateUp()
        } else {
            activity?.supportFragmentManager?.popBackStackImmediate()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // This runs each time the view is destroyed, including a configuration change, so the
        // parent may receive the result more than once.
        parentFragmentManager.setFragmentResult(
            "KEY_CAMERA_HOME_PAGE", bundleOf(
                "KEY_BUNDLE" to true
            )
        )
    }
}
