/*
 * Shows the secure camera PIN settings screen: an on/off switch, a PIN type row, and rows for
 * forgotten and changed PINs. Turning the switch on opens the PIN creation flow. Turning it off or
 * picking a new type first goes through the view model's PIN verification. The switch and row
 * visibility follow pinStatusState, collected while the view is STARTED, and pinCodeType drives
 * the type row's text. onCommonViewLoaded starts both loads, and the screen stays in portrait
 * while resumed.
 */
package vn.briveren.ONEHome.feature.main.menu.pincode.ui.fragment

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.core.base.BaseFragment
import vn.briveren.ONEHome.databinding.FragmentSecureCameraPINCodeBinding
import vn.briveren.ONEHome.feature.main.menu.pincode.viewmodel.SecureCameraPINCodeViewModel
import vn.briveren.ONEHome.utils.Constant
import vn.briveren.ONEHome.utils.extension.hide
import vn.briveren.ONEHome.utils.extension.navigateWithAnim
import vn.briveren.ONEHome.utils.extension.show
import vn.briveren.ONEHome.utils.extension.setOnSafeClickListener
import vn.briveren.ONEHome.utils.extension.show
import vn.briveren.ONEHome.utils.manager.hostapp.OHDynamicThemeManager
import vn.briveren.ONEHome.utils.view.pincode.PickTypePINCodeBottomSheet

@AndroidEntryPoint
class SecureCameraPINCodeFragment :
    BaseFragment<FragmentSecureCameraPINCodeBinding, SecureCameraPINCodeViewModel>() {

    /**
     * Non-null only while a type sheet is open. It blocks a second sheet and is cleared when the
     * sheet is dismissed or after a verified type change.
     */
    private var pickTypeBottomSheet: PickTypePINCodeBottomSheet? = null
    /**
     * Scoped to the activity, so other fragments in the same activity that use activityViewModels
     * get this same instance and its state.
     */
    override val viewModel by activityViewModels<SecureCameraPINCodeViewModel>()      // Share viewModel

    override fun inflateLayout(layoutInflater: LayoutInflater): FragmentSecureCameraPINCodeBinding {
        return FragmentSecureCameraPINCodeBinding.inflate(layoutInflater)
    }

    /**
     * The tag is built from the binding class's simple name, not the fragment's.
     */
    override val tagFragment get() = FragmentSecureCameraPINCodeBinding::class.java.simpleName

    override fun addViewListener() {
        with(binding) {
            //top bar click
            toolBar.setOnClickBackPress {
                activity?.onBackPressed()
            }

            //switch pin
            ispcSwitchTogglePinCode.setOnSwitchCheckedChangeListener { isCheck ->
                if (isCheck) {
                    // CREATE_PIN_CODE is passed under the same key that the forgot and change rows
                    // use, and each passes its own flow type.
                    val bundle = Bundle()
                    bundle.putSerializable(
                        "KEY_BUNDLE_TYPE_PIN",
                        Constant.PINCode.TypePINCode.CREATE_PIN_CODE
                    )
                    findNavController().navigateWithAnim(R.id.action_secureCameraPINCodeFragment_to_secureCameraServiceFragment, bundle)
                } else {
                    // Switching off goes through PIN verification; the switch and setting rows are
                    // updated only from pinStatusState, not here.
                    viewModel.verifyPinCodeWithType(Constant.PINCode.TypePINCode.VERIFY_PIN_CODE_THEN_OFF, null)
                }
            }

            //pin type
            ispcTypePinCode.setOnSafeClickListener {
                // Stops repeated taps from stacking several sheets on top of each other.
                if (pickTypeBottomSheet == null) {
                    // Falls back to ONCE as the preselected type when pinCodeType has no value
                    // yet.
                    val value = viewModel.pinCodeType.value ?: Constant.PINCodeType.ONCE.type

                    pickTypeBottomSheet = PickTypePINCodeBottomSheet.newInstance(
                        selectedType = value,
                        onDismissCallback = {
                            pickTypeBottomSheet = null
                        },
                        onSelectedCallback = ::handlePINCodeTypeSelection
                    )
                    pickTypeBottomSheet?.show(childFragmentManager, "PickTypePINCodeBottomSheet")
                }
            }

            //forgot pin
            ispcForgotPinCode.setOnSafeClickListener {
                val bundle = Bundle()
                bundle.putSerializable(
                    "KEY_BUNDLE_TYPE_PIN",
                    Constant.PINCode.TypePINCode.FORGOT_PIN_CODE
                )
                findNavController().navigateWithAnim(R.id.action_secureCameraPINCodeFragment_to_forgotPINCodeFragment, bundle)
            }

            //change pin
            ispcChangePinCode.setOnSafeClickListener {
                val bundle = Bundle()
                bundle.putSerializable(
                    "KEY_BUNDLE_TYPE_PIN",
                    Constant.PINCode.TypePINCode.CHANGE_PIN_CODE
                )
                findNavController().navigateWithAnim(R.id.action_secureCameraPINCodeFragment_to_secureCameraServiceFragment, bundle)
            }
        }
    }

    /**
     * Verifies the PIN only when the type actually changes. For example, if the current type is
     * ONCE and ONCE is picked again, the sheet is just dismissed. If the current type is null, any
     * pick counts as a change.
     */
    private fun handlePINCodeTypeSelection(selectedType: Int) {
        val currentType = viewModel.pinCodeType.value
        if (currentType == null || selectedType != currentType) {
            // verify the PIN before changing the type
            viewModel.verifyPinCodeWithType(Constant.PINCode.TypePINCode.VERIFY_PIN_CODE_THEN_CHANGE_MODE) {
                // Runs only after verification succeeds, then clears the sheet reference so the
                // row can open a new sheet.
                viewModel.handlePINCodeTypeSelection(selectedType, activity)
                pickTypeBottomSheet = null
            }
        } else {
            pickTypeBottomSheet?.dismiss()
        }
    }

    override fun addDataObserver() {
        super.addDataObserver()
        // The emitted value is ignored. The title is re-read from the view model, which builds it
        // from its own state, and is tinted with the theme's primary color.
        viewModel.pinCodeType.observe(viewLifecycleOwner) { pinCodeType ->
            binding.ispcTypePinCode.setTextStatus(viewModel.getCurrentPINCodeOperationTitle(requireContext()))
            binding.ispcTypePinCode.setColorTextStatusInt(OHDynamicThemeManager.getPrimaryColor())
        }

        //check pin code switch change
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection starts each time the view reaches STARTED and is cancelled when it stops,
            // so no UI updates run while the view is in the background.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // States with a null flag are skipped, leaving the switch and rows as they are
                // until a known status arrives.
                viewModel.ohPINCodeManager.pinStatusState.collect { state ->
                    state.state?.let { isCheck ->
                        updatePinCodeSwitch(isCheck)
                    }
                }
            }
        }
    }

    /**
     * Keeps the switch, the type row and the settings block in step, so the type and settings rows
     * are visible only when PIN is on.
     */
    private fun updatePinCodeSwitch(isCheck: Boolean) {
        with(binding) {

            ispcSwitchTogglePinCode.setSwitchChecked(isCheck)
            ispcTypePinCode.showOrHide(isCheck)
            layoutSettingPinCode.showOrHide(isCheck)
        }
    }

    private fun View.showOrHide(isVisible: Boolean) {
        if (isVisible) {
            show()
        } else {
            hide()
        }
    }

    /**
     * Requests both the PIN status and the operation type. Their results reach the UI through the
     * observers set up in addDataObserver.
     */
    override fun onCommonViewLoaded() {
        viewModel.getStatusOfPINCode()
        viewModel.loadOperationTypePIN()
    }

    override fun onViewPortraitLoaded() {
    }

    override fun onViewLandscapeLoaded() {
    }

    override fun onPause() {
        super.onPause()
        // Releases the portrait lock when leaving, so the next screen can set its own orientation.
        activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
    }

    override fun onResume() {
        super.onResume()
        // Locks to portrait on every resume, including after coming back from the PIN flows.
        activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }

    companion object
}
