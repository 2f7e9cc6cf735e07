/*
 * A bottom sheet that lets the user choose between the ONCE and ALWAYS PIN code types and report
 * that choice. newInstance stores the callbacks and puts the starting type into the arguments.
 * onCommonViewLoaded expands the sheet, fires the visible callback, then reads that type back and
 * ticks it. Tapping a row updates selectedType and the ticks. Done passes selectedType to the
 * selection callback before dismissing, and dismissal ends in onDismiss, which runs the dismiss
 * callback.
 */
package vn.briveren.ONEHome.utils.view.pincode

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.activityViewModels
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import vn.briveren.ONEHome.core.base.BaseBottomSheetDialogFragment
import vn.briveren.ONEHome.databinding.BottomSheetPickTypePinCodeBinding
import vn.briveren.ONEHome.feature.main.menu.pincode.viewmodel.SecureCameraPINCodeViewModel
import vn.briveren.ONEHome.utils.Constant
import vn.briveren.ONEHome.utils.extension.setOnSafeClickListener

@AndroidEntryPoint
class PickTypePINCodeBottomSheet : BaseBottomSheetDialogFragment<BottomSheetPickTypePinCodeBinding,
        SecureCameraPINCodeViewModel>(){
    /**
     * Set only through newInstance; a sheet recreated by the system has none, so the lateinit
     * callbacks are skipped while unassigned.
     */
    private var onDialogVisibleCallback: ((PickTypePINCodeBottomSheet) -> Unit)? = null
    /**
     * Unlike onDialogVisibleCallback, these have no null default, so each use checks isInitialized
     * first.
     */
    private lateinit var onDismissCallback: () -> Unit
    private lateinit var onSelectedCallback: (Int) -> Unit

    /**
     * Scoped to the hosting activity, so the sheet shares that activity's instance of the view
     * model.
     */
    private  val vmPINCode by activityViewModels<SecureCameraPINCodeViewModel>()
    override val viewModel: SecureCameraPINCodeViewModel
        get() = vmPINCode

    override fun inflateLayout(layoutInflater: LayoutInflater): BottomSheetPickTypePinCodeBinding {
        return BottomSheetPickTypePinCodeBinding.inflate(layoutInflater)
    }

    /**
     * Holds the pending choice. It is overwritten from the arguments in onCommonViewLoaded and by
     * each row tap, and it is read only when Done is pressed.
     */
    private var selectedType: Int = Constant.PINCodeType.ONCE.type

    companion object {
        fun newInstance(
            selectedType: Int,
            onDialogVisible: ((PickTypePINCodeBottomSheet) -> Unit)? = null,
            onDismissCallback: () -> Unit,
            onSelectedCallback: (Int) -> Unit
        ): PickTypePINCodeBottomSheet {
            return PickTypePINCodeBottomSheet().apply {
                this.onDialogVisibleCallback = onDialogVisible
                this.onDismissCallback = onDismissCallback
                this.onSelectedCallback = onSelectedCallback

                val bundle = Bundle()
                // This key must match the one read back in onCommonViewLoaded.
                bundle.putInt("KEY_BUNDLE_TYPE_PIN", selectedType)
                this.arguments = bundle
            }
        }
    }


    override fun addViewListener() {
        binding.clTypeOnce.setOnSafeClickListener {
            selectType(Constant.PINCodeType.ONCE.type)
        }
        binding.clTypeAlways.setOnSafeClickListener {
            selectType(Constant.PINCodeType.ALWAYS.type)
        }
        binding.tvDone.setOnSafeClickListener {
            // The selection is delivered before dismiss(), so this callback runs ahead of
            // onDismissCallback.
            if (::onSelectedCallback.isInitialized) onSelectedCallback(selectedType)
            dismiss()
        }
        binding.ivClose.setOnSafeClickListener {
            dismiss()
        }
    }
    fun selectType(type: Int) {
        selectedType = type
        updateTypeVisibility(type)
    }

    fun updateTypeVisibility(selectedType: Int) {
        // A tick shows only for ONCE or ALWAYS, and any other value, such as 0, hides both.
        // INVISIBLE keeps each tick's space in the layout.
        binding.ivTickOnce.visibility = if (selectedType == Constant.PINCodeType.ONCE.type) View.VISIBLE else View.INVISIBLE
        binding.icTickTypeAlways.visibility = if (selectedType == Constant.PINCodeType.ALWAYS.type) View.VISIBLE else View.INVISIBLE
    }

    override fun onCommonViewLoaded() {
        (dialog as? BottomSheetDialog)?.behavior?.state = BottomSheetBehavior.STATE_EXPANDED
        // Receives the sheet itself before the ticks are set from the arguments.
        onDialogVisibleCallback?.invoke(this)

        // Sử dụng selectedType từ arguments
        val typeArg = arguments?.getInt("KEY_BUNDLE_TYPE_PIN") ?: Constant.PINCodeType.ONCE.type
        // If the arguments exist but lack the key, getInt yields 0 rather than ONCE; the ONCE
        // fallback applies only when the arguments are null.
        selectedType = typeArg // Cập nhật selectedType
        updateTypeVisibility(selectedType)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs the same way for Done, the close icon and any other dismissal. It is skipped on a
        // recreated sheet that never received callbacks.
        if (::onDismissCallback.isInitialized) onDismissCallback()
    }
}
