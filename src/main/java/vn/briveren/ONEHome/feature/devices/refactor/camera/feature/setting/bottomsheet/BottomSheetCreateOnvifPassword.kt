/*
 * A bottom sheet that takes a password and reports it through onClickSave. The save button starts
 * disabled and is re-enabled or disabled on every text change, according to OHValidateManager's
 * check of the whole field. The style is applied in onCreate and the binding is inflated in
 * onCreateView. Listeners are attached in onViewCreated, so binding is usable only from
 * onCreateView onward. The back row just dismisses, while save hands the text to the callback and
 * then dismisses.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.bottomsheet

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlin.jvm.JvmStatic
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.databinding.BottomSheetCreateOnvifPasswordBinding
import vn.briveren.ONEHome.utils.extension.setEnabledAlpha
import vn.briveren.ONEHome.utils.extension.setBottomSheetHeight
import vn.briveren.ONEHome.utils.extension.setOnSafeClickListener
import vn.briveren.ONEHome.utils.manager.OHValidateManager

@StabilityInferred(parameters = 0)
class BottomSheetCreateOnvifPassword : BottomSheetDialogFragment() {
    private lateinit var binding: BottomSheetCreateOnvifPasswordBinding

    /**
     * Assigned only by newInstance and not kept in arguments. If the system recreates the
     * fragment, this stays uninitialized.
     */
    lateinit var onClickSave: (String) -> Unit

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // thuc hien ky thuat set style trong onCreate
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BottomSheetCreateOnvifPasswordBinding.inflate(layoutInflater, container, false)
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setBottomSheetHeight(binding.root, 0.6)
        addViewListener()
        // With cancelling off, the back key and outside taps do not close the sheet, so only the
        // back row or save can close it.
        isCancelable = false
        binding.edtOnvifPassword.setGravityTextError(Gravity.START)
    }

    private fun addViewListener() {
        with(binding) {
            //khong enable nut tiep tuc
            tvSave.setEnabledAlpha(false)

            llBack.setOnSafeClickListener {
                dismiss()
            }
            tvSave.setOnSafeClickListener {
                // If the callback was never set, tapping save neither reports nor dismisses, and
                // the sheet stays open.
                if (::onClickSave.isInitialized) {
                    onClickSave(edtOnvifPassword.text.toString())
                    dismiss()
                }
            }

            edtOnvifPassword.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                    // Revalidates the full field, not just the changed characters, so editing back
                    // to an invalid value disables save again.
                    tvSave.setEnabledAlpha(OHValidateManager.getInstance().validatePasswordField(edtOnvifPassword))
                }

                override fun afterTextChanged(s: Editable?) {
                }

            })
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(onClickSave: (String) -> Unit): BottomSheetCreateOnvifPassword {
            val bottomSheet = BottomSheetCreateOnvifPassword()

            bottomSheet.onClickSave = onClickSave

            return bottomSheet
        }
    }
}
