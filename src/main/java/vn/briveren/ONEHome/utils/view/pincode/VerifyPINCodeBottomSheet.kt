/*
 * Shows a bottom sheet that hosts an inflated PIN-code layout, hands it to the view model to run
 * as a verifier, and reacts to the result. A collected PIN state either passes the entered PIN to
 * togglePINCode (for the VERIFY_PIN_CODE_THEN_OFF type) or runs the success callback and closes;
 * an empty result only clears the input. The type travels in the arguments bundle set by
 * newInstance, while both callbacks live in plain fields, so each use checks isInitialized first.
 * The keyboard is shown on resume and hidden on pause.
 */
package vn.briveren.ONEHome.utils.view.pincode

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Point
import android.os.Bundle
import android.view.Display
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.findNavController
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.core.base.BaseBottomSheetDialogFragment
import vn.briveren.ONEHome.databinding.BottomSheetVerifyPinCodeBinding
import vn.briveren.ONEHome.databinding.LayoutPinCodeBinding
import vn.briveren.ONEHome.feature.main.menu.pincode.ui.activity.SecureCameraPINCodeActivity
import vn.briveren.ONEHome.feature.main.menu.pincode.ui.fragment.ForgotPINCodeFragment
import vn.briveren.ONEHome.feature.main.menu.pincode.viewmodel.SecureCameraPINCodeViewModel
import vn.briveren.ONEHome.utils.Constant
import vn.briveren.ONEHome.utils.extension.navigateWithAnim
import vn.briveren.ONEHome.utils.extension.setOnSafeClickListener
import vn.briveren.ONEHome.utils.manager.scheme.OHNavigateManager

@AndroidEntryPoint
class VerifyPINCodeBottomSheet :
    BaseBottomSheetDialogFragment<BottomSheetVerifyPinCodeBinding, SecureCameraPINCodeViewModel>() {
    private lateinit var onVerifySuccess: () -> Unit
    private lateinit var onDismissCallback: () -> Unit
    override val viewModel: SecureCameraPINCodeViewModel by viewModels()
    /**
     * This default stands only until onCommonViewLoaded replaces it with the bundled type.
     */
    private var pinCodeType = Constant.PINCode.TypePINCode.VERIFY_PIN_CODE_THEN_OPEN_ACTIVITY

    override fun onCommonViewLoaded() {
        pinCodeType = arguments?.getSerializable(
            "KEY_BUNDLE_TYPE_PIN"
        ) as Constant.PINCode.TypePINCode
        attachPinCodeView(createPinCodeView())
    }

    private fun createPinCodeView(): View {
        return LayoutPinCodeBinding.inflate(LayoutInflater.from(requireContext())).root
    }

    /**
     * If the view already sits in liveViewLayout it returns early, so it is not added or
     * registered twice. If another parent holds it, it is detached first, because Android refuses
     * to add a view that still has a parent. The view model is always told VERIFY_PIN_CODE here,
     * whatever pinCodeType is, and the forgot-PIN hook is set only when the manager exposes a
     * pinCodeView.
     */
    fun attachPinCodeView(liveView: View) {
        binding.apply {
            (liveView.parent as? ViewGroup)?.let { views ->
                if (views != liveViewLayout) {
                    views.removeView(liveView)
                } else {
                    return
                }
            }
            liveView.let {
                liveViewLayout.removeAllViews()
                liveViewLayout.addView(liveView)
                viewModel.showPINCodeView(
                    it,
                    Constant.PINCode.TypePINCode.VERIFY_PIN_CODE,
                    null
                )
                viewModel.ohPINCodeManager.pinCodeView?.onForgotPassClick = {
                    navigateToForgotPin()
                }
            }
        }
    }

    override fun addViewListener() {
        binding.closeImage.setOnSafeClickListener {
            dismiss()
        }
    }

    override fun addDataObserver() {
        super.addDataObserver()
        observePINCodeProperties()
    }

    override fun inflateLayout(layoutInflater: LayoutInflater): BottomSheetVerifyPinCodeBinding {
        return BottomSheetVerifyPinCodeBinding.inflate(layoutInflater)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Asks for the soft keyboard to be visible as soon as the dialog window appears.
        dialog.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
        return dialog
    }

    private fun observePINCodeProperties() {
        // Collected only while the sheet is at least STARTED. A non-empty result clears the flow
        // before anything acts on it.
        viewModel.ohPINCodeManager.pinCodeState.collectFlowOnView(Lifecycle.State.STARTED) {
            it.state?.let { result ->
                if (result.isNotEmpty()) {
                    viewModel.ohPINCodeManager.clearPinCodeFlow()
                    // In this mode the sheet stays open after toggling, and handleVerifyResult
                    // closes it once viewModel.pinCodeState reports true.
                    if (pinCodeType == Constant.PINCode.TypePINCode.VERIFY_PIN_CODE_THEN_OFF) {
                        viewModel.togglePINCode(result)
                    } else if (::onVerifySuccess.isInitialized) {
                        onVerifySuccess.invoke()
                        dismiss()
                    }
                } else {
                    viewModel.ohPINCodeManager.clearPinInput()
                }
            }
        }
        viewModel.pinCodeState.observe(this@VerifyPINCodeBottomSheet) {
            handleVerifyResult(it)
        }
    }

    /**
     * A false result leaves the sheet open for another try. A true result resets the stored
     * encoded PIN and dismisses.
     */
    private fun handleVerifyResult(it: Boolean) {
        if (!it) {
            return
        }
        viewModel.dataManager.setEncodedPinCode("")
        dismiss()
    }

    /**
     * Inside SecureCameraPINCodeActivity the nav-graph action is used. Any other host adds the
     * fragment through OHNavigateManager. Both paths then dismiss, which also fires
     * onDismissCallback.
     */
    private fun navigateToForgotPin() {
        if (activity is SecureCameraPINCodeActivity) {
            findNavController().navigateWithAnim(
                R.id.action_secureCameraPINCodeFragment_to_forgotPINCodeFragment
            )
        } else {
            OHNavigateManager.instance.addFragment(
                activity, ForgotPINCodeFragment.newInstance()
            )
        }
        dismiss()
    }

    override fun onStart() {
        super.onStart()
        val bottomSheetDialog = dialog as? BottomSheetDialog
        val bottomSheet: View? =
            bottomSheetDialog?.findViewById(com.google.android.material.R.id.design_bottom_sheet)
        // The lookup can return null, and then the sheet keeps its default size and behaviour.
        if (bottomSheetDialog != null && bottomSheet != null) {
            // Expanded, non-draggable sheet at half the screen height
            val display: Display =
                requireActivity().windowManager.defaultDisplay
            val size = Point()
            display.getSize(size)
            val height = size.y
            // Integer arithmetic gives half the display height, for example 2400 px tall gives
            // 1200 px.
            bottomSheet.layoutParams.height = height * 2 / 4
            val behavior = bottomSheetDialog.behavior
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            behavior.isDraggable = false
            // Back presses and outside touches no longer close the sheet. Only the close image or
            // the code paths that call dismiss do.
            isCancelable = false
        }
    }

    override fun onPause() {
        super.onPause()
        // Hiding the keyboard on pause and showing it again on resume keeps it in step with the
        // sheet's visibility.
        viewModel.ohPINCodeManager.hideKeyboard()
    }

    override fun onResume() {
        super.onResume()
        viewModel.ohPINCodeManager.showKeyboard()
    }

    companion object {
        /**
         * The type goes into the arguments bundle under KEY_BUNDLE_TYPE_PIN, the same key
         * onCommonViewLoaded reads.
         */
        fun newInstance(
            verifyPinCodeThenDoSomeThing: Constant.PINCode.TypePINCode,
            verifySuccess: () -> Unit,
            onDismiss: () -> Unit
        ): VerifyPINCodeBottomSheet {
            val fragment = VerifyPINCodeBottomSheet()
            fragment.onVerifySuccess = verifySuccess
            fragment.onDismissCallback = onDismiss
            fragment.arguments = Bundle().apply {
                putSerializable(
                    "KEY_BUNDLE_TYPE_PIN",
                    verifyPinCodeThenDoSomeThing
                )
            }
            return fragment
        }
    }

    /**
     * This runs on every dismissal, including the one after a successful verification, so callers
     * receive onDismiss after verifySuccess.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if (::onDismissCallback.isInitialized) {
            onDismissCallback.invoke()
        }
    }
}
