/*
 * Runs an account-activation screen where the user replaces a password passed in through the
 * intent with a new one and accepts the terms before submitting. Each keystroke in the three
 * password fields, and each checkbox toggle, checks the new password against the rules again and
 * recomputes whether the send button is enabled. A debounced send tap checks the texts once more
 * and hands the three trimmed values to the view model. The view model's loading stream then
 * either switches to the main screen in a fresh task or shows an error toast.
 */
package vn.briveren.ONEHome.feature.main.menu.userinfo.ui

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.LayoutInflater
import androidx.activity.viewModels
import com.jakewharton.rxbinding4.view.clicks
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.core.base.BaseActivity
import vn.briveren.ONEHome.data.network.model.response.UserResponse
import vn.briveren.ONEHome.databinding.FragmentChangePassBinding
import vn.briveren.ONEHome.feature.main.menu.userinfo.viewmodel.ActiveAccountViewModel
import vn.briveren.ONEHome.feature.main.ui.FlutterMainActivity
import vn.briveren.ONEHome.utils.Constant
import vn.briveren.ONEHome.utils.extension.buildTermsSpannable
import vn.briveren.ONEHome.utils.extension.loadDrawableRes
import vn.briveren.ONEHome.utils.extension.setEnabledAlpha
import vn.briveren.ONEHome.utils.extension.setEnabledWithAlpha
import vn.briveren.ONEHome.utils.extension.setTrimOnFocusLost
import vn.briveren.ONEHome.utils.extension.show
import vn.briveren.ONEHome.utils.extension.showDefaultToast
import vn.briveren.ONEHome.utils.extension.show
import vn.briveren.ONEHome.utils.extension.showShortToast
import vn.briveren.ONEHome.utils.extension.validatePasswordWithWarning
import vn.briveren.ONEHome.utils.manager.OHValidateManager

@AndroidEntryPoint
class ActiveAccountActivity : BaseActivity<FragmentChangePassBinding, ActiveAccountViewModel>() {

    override val viewModel: ActiveAccountViewModel by viewModels()

    /**
     * Editing the old password does not change the new password's rules, but it is re-run anyway
     * because the send button also needs the old-password field to be non-blank.
     */
    private val textWatcherEdtOldPass = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            validatePasswordInput(binding.customEdtNewPassword.text.trim().toString())
        }

        override fun afterTextChanged(s: Editable?) {}
    }
    /**
     * On every change the new password is checked against the rules and the confirm field's
     * mismatch error is refreshed.
     */
    private val textWatcherEdtNewPass = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            validatePasswordInput(binding.customEdtNewPassword.text.trim().toString())
            validateConfirmPassword()
        }

        override fun afterTextChanged(s: Editable?) {}
    }
    /**
     * Confirm edits need the full re-run as well, because whether the two passwords match feeds
     * into the send button state.
     */
    private val textWatcherEdtConfirmPass = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            validatePasswordInput(binding.customEdtNewPassword.text.trim().toString())
            validateConfirmPassword()
        }

        override fun afterTextChanged(s: Editable?) {}
    }

    override fun inflateLayout(layoutInflater: LayoutInflater) =
        FragmentChangePassBinding.inflate(layoutInflater)

    override fun onCommonViewLoaded() {
        readIntentData()
        setupViews()
    }

    override fun onViewPortraitLoaded() {
        setNoPaddingRootView()
        binding.imgBackground.loadDrawableRes(vn.briveren.ONEHome.R.drawable.app_background)

    }

    override fun onViewLandscapeLoaded() {
    }

    override fun addDataObserver() {
        super.addDataObserver()
        // The stream reports success as true and failure as false, so any false value, whatever
        // its cause, ends in the generic error toast.
        viewModel.observeLoading().observe(
            this
        ) { isSuccess ->
            if (isSuccess) {
                // The account is stored as user-created (logged in) before navigating away.
                viewModel.dataManager.setFirstCreate(Constant.AccountStatus.CreateByUser.value)
                // CLEAR_TASK together with NEW_TASK drops the existing task, so Back from the main
                // screen cannot return to this activity.
                val intArray = intArrayOf(
                    Intent.FLAG_ACTIVITY_CLEAR_TOP,
                    Intent.FLAG_ACTIVITY_NEW_TASK,
                    Intent.FLAG_ACTIVITY_CLEAR_TASK
                )
                // The spread operator passes the three flags as separate vararg values.
                openActivity(FlutterMainActivity::class.java, *intArray)
                finish()
            } else {
                this.showDefaultToast(getString(vn.briveren.ONEHome.R.string.error_undefined))
            }
        }
    }

    override fun addViewListener() {
        with(binding) {
            customToolbar.setOnClickBackPress { onBackPressed() }
            customEdtOldPassword.addTextChangedListener(textWatcherEdtOldPass)
            customEdtNewPassword.addTextChangedListener(textWatcherEdtNewPass)
            customEdtConfirmNewPassword.addTextChangedListener(textWatcherEdtConfirmPass)

            // The debounce waits for 300 ms with no further taps, so a burst of taps sends only
            // one request, 300 ms after the last tap.
            btnSend.clicks().debounce(300, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread()).subscribe {
                    submitChangePassword()
                }
            // The checkbox toggle uses the same debounce, so two quick taps count as one toggle
            // rather than cancelling each other out.
            ivCheckBox.clicks().debounce(300, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread()).subscribe {
                    toggleAgreeCheckBox()
                }
        }
    }

    /**
     * A null result from the rule check counts as invalid, because only an explicit true passes
     * the isValid != true test.
     */
    private fun updateSendButtonState(isValid: Boolean?) {
        // For example, new "Abc@1234", confirm "Abc@1234 " and an unchecked box give a match after
        // trimming, but the button stays disabled until the box is checked.
        val shouldDisable =
            binding.customEdtNewPassword.text.isBlank() || binding.customEdtConfirmNewPassword.text.isBlank() ||
                    binding.customEdtOldPassword.text.isBlank() ||
                    !binding.ivCheckBox.isSelected || !arePasswordsMatching() ||
                    isValid != true || !binding.ivCheckBox.isSelected

        binding.btnSend.setEnabledAlpha(!shouldDisable)
    }

    /**
     * Both sides are trimmed, so "abc " and "abc" count as a match; two empty fields also match,
     * but the blank checks in updateSendButtonState still keep the button disabled.
     */
    private fun arePasswordsMatching(): Boolean {
        val newPass = binding.customEdtNewPassword.text.trim().toString()
        val confirmPass = binding.customEdtConfirmNewPassword.text.trim().toString()
        return newPass == confirmPass
    }

    /**
     * If the bundle or either key is absent, nothing is set, and the old-password field stays
     * empty, which keeps the send button disabled.
     */
    private fun readIntentData() {
        intent.getBundleExtra("KEY_BUNDLE")?.let { bundle ->
            bundle.getParcelable<UserResponse>("KEY_SEND_USER")?.let {
                viewModel.setUser(it)
            }
            bundle.getString("KEY_SEND_PASSWORD_USER")?.let {
                binding.customEdtOldPassword.setText(it)
            }
        }

    }

    /**
     * The warning texts are filled in before any validation runs, so the rule lines have their
     * labels when their state is first shown.
     */
    private fun setupViews() = with(binding) {
        setupTermsText()
        clTermOfService.show()
        layoutValidateWarning.root.show()

        layoutValidateWarning.lengthValidateWarning.tvValidateWarning.setText(getString(R.string.limit_character))
        layoutValidateWarning.charValidateWarning.tvValidateWarning.setText(getString(R.string.uppercase_lowercase_special_char_letters))
        layoutValidateWarning.numberValidateWarning.tvValidateWarning.setText(getString(R.string.number_zero_to_nine))

        setupEditTextListeners()
        // The button starts disabled at 0.3 alpha and is only enabled later through
        // updateSendButtonState.
        btnSend.setEnabledWithAlpha(0.3f, false)
    }


    /**
     * LinkMovementMethod is required for the clickable spans in the terms text to react to taps.
     */
    private fun setupTermsText() = with(binding.tvTermOfService) {
        val termsText = this@ActiveAccountActivity.buildTermsSpannable(
            getString(R.string.activity_config_account_agree_with),
        )
        text = termsText
        movementMethod = LinkMovementMethod.getInstance()
    }

    private fun setupEditTextListeners() = with(binding) {
        customEdtOldPassword.addTextChangedListener(textWatcherEdtOldPass)
        customEdtNewPassword.addTextChangedListener(textWatcherEdtNewPass)
        customEdtConfirmNewPassword.addTextChangedListener(textWatcherEdtConfirmPass)

        customEdtOldPassword.setTrimOnFocusLost()
        customEdtNewPassword.setTrimOnFocusLost()
        customEdtConfirmNewPassword.setTrimOnFocusLost()
    }

    /**
     * The error appears only while the confirm field has content and differs from the new
     * password; clearing the field also removes the error.
     */
    private fun validateConfirmPassword() = with(binding) {
        if (customEdtConfirmNewPassword.text.isNotBlank() && !arePasswordsMatching()) {
            customEdtConfirmNewPassword.apply {
                setError(getString(vn.briveren.ONEHome.R.string.password_does_not_match))
                setGravityTextError(Gravity.START)
            }
        } else {
            customEdtConfirmNewPassword.clearError()
        }
    }

    /**
     * The rule check always gets the new password's text, no matter which field triggered it, and
     * its result goes straight into the button state.
     */
    private fun validatePasswordInput(text: String) {
        updateSendButtonState(
            binding.layoutValidateWarning.validatePasswordWithWarning(
                text
            )
        )
    }

    private fun submitChangePassword() {
        val oldPass = binding.customEdtOldPassword.text.trim().toString()
        val newPass = binding.customEdtNewPassword.text.trim().toString()
        val confirmPass = binding.customEdtConfirmNewPassword.text.trim().toString()

        // This check runs again at submit time, independent of the button state, and blocks the
        // request with a failure toast.
        if (OHValidateManager.getInstance().hasInvalidText(newPass, confirmPass)) {
            showShortToast(
                getString(vn.briveren.ONEHome.R.string.error_has_occurred),
                Constant.ToastStatus.FAILURE
            )
        } else {
            // The old password goes out trimmed, even though it may have been prefilled from the
            // intent without trimming.
            viewModel.changePassword(oldPass, newPass, confirmPass)
        }

    }


    /**
     * Toggling the checkbox re-runs the full check, because the button state depends on whether
     * the box is selected.
     */
    private fun toggleAgreeCheckBox() = with(binding) {
        ivCheckBox.isSelected = !ivCheckBox.isSelected
        validatePasswordInput(binding.customEdtNewPassword.text.trim().toString())
    }
}
