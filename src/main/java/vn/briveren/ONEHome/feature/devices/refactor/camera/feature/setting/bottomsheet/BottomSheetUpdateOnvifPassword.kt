/*
 * A bottom sheet collects two password fields and hands them to callbacks the caller sets, with
 * behaviour chosen by the mode string kept in the arguments. The mode picks the title and hints,
 * decides when Save is enabled, and decides which callback Save calls. Create mode needs both
 * fields to match, update mode passes both to onValidatePass, and the SettingOnvifFragment mode
 * relies on OHValidateManager results kept in validModel. Each edit first sets an inline error
 * through validatePassword, then recomputes Save in afterTextChanged. Callbacks must be set before
 * the view is created, and showError lets the caller flag the first field afterwards.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.bottomsheet

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.data.model.tuyamodel.ValidPasswordModel
import vn.briveren.ONEHome.databinding.BottomSheetUpdateOnvifPasswordBinding
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.fragment.SettingOnvifFragment
import vn.briveren.ONEHome.utils.Constant
import vn.briveren.ONEHome.utils.extension.hide
import vn.briveren.ONEHome.utils.extension.setBottomSheetHeight
import vn.briveren.ONEHome.utils.extension.setEnabledAlpha
import vn.briveren.ONEHome.utils.extension.showShortToast
import vn.briveren.ONEHome.utils.extension.setOnSafeClickListener
import vn.briveren.ONEHome.utils.manager.OHValidateManager
import vn.briveren.ONEHome.utils.view.CustomEditText

class BottomSheetUpdateOnvifPassword : BottomSheetDialogFragment() {

    companion object {
        /**
         * Together with the literal 32 below, trimmed lengths from 8 to 32 are accepted;
         * validatePassword checks > 32 and updateSaveButton checks ..<33, so 7 characters fail and
         * 32 pass in both.
         */
        private const val minPasswordLength = 8

        @JvmStatic
        fun newInstance(type: String): BottomSheetUpdateOnvifPassword =
            BottomSheetUpdateOnvifPassword().apply { arguments = Bundle().apply { putString("KEY_TYPE", type) } }
    }

    private lateinit var binding: BottomSheetUpdateOnvifPasswordBinding
    /**
     * Both callbacks are checked with isInitialized before use, so saving does nothing for a mode
     * whose callback was never set. A sheet rebuilt by the system (as on rotation) has neither, so
     * it closes.
     */
    lateinit var onClickSave: (String, String) -> Unit
    lateinit var onValidatePass: (String, String) -> Unit
    /** Set only through newInstance, in the arguments, so a rebuilt sheet keeps it. */
    private val type: String
        get() = arguments?.getString("KEY_TYPE") ?: ""
    /**
     * Used only in the SettingOnvifFragment mode; it keeps the last result for each field so Save
     * can require both, even when only one field has just changed.
     */
    private var validModel = ValidPasswordModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogTheme)

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = BottomSheetUpdateOnvifPasswordBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Dismissal happens only when both callbacks are missing; with one set, setup goes on. The
        // return keeps listeners off a sheet that is already closing.
        if (!::onClickSave.isInitialized && !::onValidatePass.isInitialized) {
            dismiss()
            return
        }
        setBottomSheetHeight(binding.root, 0.6)
        updateTitleAndHints()
        addViewListener()
        // Back press and outside taps no longer close the sheet, so it closes through backLayout
        // or by the caller.
        isCancelable = false
        binding.newOnvifPasswordEditText.setGravityTextError(Gravity.START)
        binding.oldOnvifPasswordEditText.setGravityTextError(Gravity.START)


    }

    private fun updateTitleAndHints() {

        // Any other mode, including the SettingOnvifFragment one, leaves the title, hints and
        // condition texts as the layout defines them.
        if (type == Constant.KeyBundle.CreatedPassword.key) {
            binding.selectRoomText.text = getString(R.string.create_camera_password)
            binding.condition2Text.hide()
            binding.condition3Text.hide()
            binding.oldOnvifPasswordEditText.hint = getString(R.string.setting_camera_password_label)
            binding.newOnvifPasswordEditText.hint =
                getString(R.string.activity_config_account_hint_confirm_password)
        } else if (type == Constant.KeyBundle.UpdatePassword.key) {
            binding.selectRoomText.text = getString(R.string.setting_camera_change_wifi_password)
            binding.condition2Text.hide()
            binding.condition3Text.hide()

            binding.oldOnvifPasswordEditText.hint =
                getString(R.string.fragment_change_pass_custom_edt_old_password_hint)
            binding.newOnvifPasswordEditText.hint =
                getString(R.string.fragment_change_pass_custom_edt_newPassword_hint)

        }

    }

    /**
     * Reads binding, so it must be called only after onCreateView has run.
     */
    fun showError(msg: String) {
        binding.oldOnvifPasswordEditText.error = msg

    }

    private fun validatePassword(password: CharSequence?, view: CustomEditText) {
        // Null text returns without touching the current error. Trimming comes first, so "  abc  "
        // is judged as 3 characters and gets the length error.
        val passwordString = password?.trim() ?: return
        if (passwordString.isBlank()) {
            val errorText = getString(R.string.this_field_cannot_be_empty)
            view.error = errorText
        } else if (passwordString.length < minPasswordLength || passwordString.length > 32) {
            val errorText = getString(R.string.password_validate)
            view.error = errorText
        } else
            view.clearError()
    }

    private fun updateSaveButton() {
        // Lengths are measured after trimming, while onSaveClicked sends the raw text, spaces
        // included: "password1 " enables Save as 9 characters but the callback receives the
        // trailing space.
        val newPass = binding.newOnvifPasswordEditText.text.trim().toString()
        val oldPass = binding.oldOnvifPasswordEditText.text.trim().toString()
        if (newPass.isNotEmpty() && oldPass.isNotEmpty() &&
            newPass.length in minPasswordLength..<33 && oldPass.length in minPasswordLength..<33
        ) {
            // Create mode: old "abcdefgh" and new "abcdefgi" put the mismatch error on the second
            // field and disable Save. Update mode only enables Save. The else branch covers any
            // other mode that reaches here, since the SettingOnvifFragment mode never calls this
            // method.
            when (type) {
                Constant.KeyBundle.CreatedPassword.key -> {
                    if (newPass == oldPass) {
                        binding.saveText.setEnabledAlpha(true)
                        binding.oldOnvifPasswordEditText.clearError()
                        binding.newOnvifPasswordEditText.clearError()
                    } else {
                        binding.newOnvifPasswordEditText.error =
                            getString(R.string.error_password_invalid_password_view_not_match)
                        binding.saveText.setEnabledAlpha(false)
                    }
                }

                Constant.KeyBundle.UpdatePassword.key -> binding.saveText.setEnabledAlpha(true)

                else -> {
                    binding.saveText.setEnabledAlpha(true)
                    binding.oldOnvifPasswordEditText.clearError()
                    binding.newOnvifPasswordEditText.clearError()
                }
            }
            return
        }

        // Reached when either field is empty or outside the 8 to 32 range.
        binding.saveText.setEnabledAlpha(false)
    }

    private fun onSaveClicked() {
        val oldPass = binding.oldOnvifPasswordEditText.text
        val newPass = binding.newOnvifPasswordEditText.text
        if (type == Constant.KeyBundle.CreatedPassword.key) {
            // On a mismatch the toast is shown and the method returns before any callback runs.
            if (oldPass != newPass) {
                activity?.showShortToast(
                    getString(R.string.error_password_invalid_password_view_not_match)
                )
                return
            }

            // The first field goes in as the first argument and the second field as the second.
            if (::onClickSave.isInitialized) onClickSave(oldPass.toString(), newPass.toString())
        } else if (type == Constant.KeyBundle.UpdatePassword.key) {
            // The caller can answer a rejected old password through showError.
            if (::onValidatePass.isInitialized) onValidatePass(oldPass.toString(), newPass.toString())
        } else if (type == SettingOnvifFragment::class.java.simpleName) {
            if (::onClickSave.isInitialized) onClickSave(oldPass.toString(), newPass.toString())
        }

    }

    private fun addViewListener() {
        // Save starts disabled until a text listener enables it.
        binding.saveText.setEnabledAlpha(false)

        binding.backLayout.setOnSafeClickListener {
            dismiss()
        }

        binding.saveText.setOnSafeClickListener {
            onSaveClicked()
        }

        binding.oldOnvifPasswordEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // No implementation needed
            }

            // onTextChanged runs before afterTextChanged, so this error is set first and the Save
            // logic that follows may replace it or clear it.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                validatePassword(
                    s,
                    binding.oldOnvifPasswordEditText
                )
            }

            override fun afterTextChanged(s: Editable?) {
                // Save needs both stored results, so a field that has not been edited since the
                // sheet opened keeps whatever value validModel started with.
                if (type == SettingOnvifFragment::class.java.simpleName) {
                    validModel.isOldPasswordValid = OHValidateManager.getInstance()
                        .validatePasswordField(binding.oldOnvifPasswordEditText)

                    binding.saveText.setEnabledAlpha(
                        validModel.isNewPasswordValid && validModel.isOldPasswordValid
                    )
                } else {
                    updateSaveButton()
                }
            }
        })

        binding.newOnvifPasswordEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                validatePassword(
                    s,
                    binding.newOnvifPasswordEditText

                )
            }

            // Same flow as the first field's watcher, but this one updates isNewPasswordValid.
            override fun afterTextChanged(s: Editable?) {
                if (type == SettingOnvifFragment::class.java.simpleName) {
                    validModel.isNewPasswordValid = OHValidateManager.getInstance()
                        .validatePasswordField(binding.newOnvifPasswordEditText)

                    binding.saveText.setEnabledAlpha(
                        validModel.isNewPasswordValid && validModel.isOldPasswordValid
                    )
                } else {
                    updateSaveButton()
                }

            }
        })
    }
}
