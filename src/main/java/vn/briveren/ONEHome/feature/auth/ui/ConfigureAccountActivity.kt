/*
 * Lets the user set a new password, confirm it and accept the terms, then sends it with a token
 * and username taken from the launching intent. Each keystroke in either field runs the password
 * rules (shown in the warning layout) and a match check, and the send button is enabled only when
 * all checks pass and the terms box is selected. Submitting calls resetPass on the view model, and
 * a true value from loginSuccessLiveData routes either to the main screen or, when the request
 * extra is "Register", to the guideline screen. Intent extras must be read before the views are
 * set up, because the button label depends on the request extra.
 */
package vn.briveren.ONEHome.feature.auth.ui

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
import io.reactivex.rxjava3.disposables.Disposable
import java.util.concurrent.TimeUnit
import vn.briveren.ONEHome.core.base.BaseActivity
import vn.briveren.ONEHome.databinding.ActivityConfigureAccountBinding
import vn.briveren.ONEHome.feature.auth.viewmodel.AuthViewModel
import vn.briveren.ONEHome.feature.main.ui.FlutterMainActivity
import vn.briveren.ONEHome.utils.Constant
import vn.briveren.ONEHome.utils.extension.buildTermsSpannable
import vn.briveren.ONEHome.utils.extension.setTrimOnFocusLost
import vn.briveren.ONEHome.utils.extension.validatePasswordWithWarning
import vn.briveren.ONEHome.utils.extension.loadDrawableRes
import vn.briveren.ONEHome.utils.extension.setEnabledAlpha
import vn.briveren.ONEHome.utils.extension.showShortToast
import vn.briveren.ONEHome.utils.extension.showToast
import vn.briveren.ONEHome.utils.manager.OHValidateManager

@AndroidEntryPoint
class ConfigureAccountActivity :
    BaseActivity<ActivityConfigureAccountBinding, AuthViewModel>() {
    /**
     * Overwritten in readIntentExtras, which stores -1 when the extra is absent; it is sent to
     * resetPass as a string.
     */
    private var token = 0
    private var userName: String? = null
    /**
     * Compared against "Register" exactly, and case-sensitively, to pick the button label and the
     * screen shown after success.
     */
    private var request: String? = null
    /**
     * Kept so onDestroy can dispose the checkbox click subscription.
     */
    private var checkBoxClickDisposable: Disposable? = null

    override val viewModel: AuthViewModel by viewModels()

    override fun addViewListener() {
        binding.run {
            btnSend.setOnClickListener { submitAccount() }
            customToolbar?.setOnClickBackPress { navigateToLogin() }
            ivBack?.setOnClickListener { navigateToLogin() }
            // Debounce delivers a tap only after 300 ms with no further taps, so a quick double
            // tap toggles once. Debounce emits on a background scheduler, so observeOn moves the
            // toggle back to the main thread before it touches views.
            checkBoxClickDisposable = ivCheckBox.clicks()
                .debounce(300L, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    toggleCheckBox()
                }
        }
    }

    override fun onDestroy() {
        // Stops the subscription so a debounced tap still pending cannot toggle views after the
        // activity is destroyed.
        checkBoxClickDisposable?.dispose()
        super.onDestroy()
    }

    // The send button is enabled only when both fields are filled, the terms are accepted and the passwords match
    private fun updateSendButton(isValid: Boolean?) {
        binding.run {
            // A null or false isValid disables the button even when every field check passes.
            val shouldEnable =
                customEdtPassword.text.isNotBlank() && customEdtConfirmPassword.text.isNotBlank() && ivCheckBox.isSelected && passwordsMatch() && isValid == true && ivCheckBox.isSelected

            btnSend.setEnabledAlpha(shouldEnable)
        }
    }

    private fun validatePasswordMatch() {
        binding.run {
            // An error is set only when the confirm field has text. With password "Abc1!" and an
            // empty confirm field, the passwords differ, but no error is set or cleared.
            if (!passwordsMatch()) {
                if (customEdtConfirmPassword.text.isNotBlank()) {
                    customEdtConfirmPassword.setError(getString(vn.briveren.ONEHome.R.string.password_does_not_match))
                    customEdtConfirmPassword.setGravityTextError(Gravity.START)
                }
            } else {
                customEdtConfirmPassword.clearError()
            }
        }
    }

    private fun validateNewPassword(text: String) {
        // Updates the rule indicators in the warning layout and returns whether the password
        // satisfies them.
        val isPasswordValid = binding.layoutValidateWarning.validatePasswordWithWarning(text)
        // Passes only rule validity and a non-blank confirm field; updateSendButton adds the match
        // and terms checks itself.
        updateSendButton(isPasswordValid && binding.customEdtConfirmPassword.text.isNotBlank())
    }

    override fun addDataObserver() {
        super.addDataObserver()

        // Only true values are acted on; false leaves the screen open.
        viewModel.loginSuccessLiveData.observe(this) { isSuccess ->
            if (isSuccess) {
                // Any request other than "Register", including null, opens the main screen with
                // flags that clear the existing task.
                if (request != "Register") {
                    openActivity(
                        FlutterMainActivity::class.java,
                        *intArrayOf(
                            Intent.FLAG_ACTIVITY_CLEAR_TOP,
                            Intent.FLAG_ACTIVITY_CLEAR_TASK,
                            Intent.FLAG_ACTIVITY_NEW_TASK
                        )
                    )
                } else {
                    showRegisterSuccess()
                }
                // Runs on both branches, so this screen never stays on the back stack after
                // success.
                finish()
            }
        }
    }

    private fun navigateToLogin() {
        openActivity(LoginActivity::class.java)
        finish()
    }

    private fun toggleCheckBox() {
        binding.run {
            // Flips the selection first, then revalidates, so the button reflects the new checkbox
            // state.
            ivCheckBox.isSelected = !ivCheckBox.isSelected
            validateNewPassword(binding.customEdtPassword.text.toString())
        }
    }

    private val newPassWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // Editing the first field can create or remove a mismatch, so both the rules and the
            // match are rechecked on every change.
            validateNewPassword(s.toString())
            validatePasswordMatch()
        }

        override fun afterTextChanged(s: Editable?) {}
    }

    private val confirmPassWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            binding.run {
                // The rules run on the trimmed first password, while newPassWatcher passes the
                // untrimmed text.
                val isPasswordValid = layoutValidateWarning.validatePasswordWithWarning(
                    customEdtPassword.text.trim().toString()
                )
                validatePasswordMatch()
                // Combines rule validity with the match, and updateSendButton then adds the blank
                // and checkbox checks.
                updateSendButton(isPasswordValid && passwordsMatch())
            }
        }

        override fun afterTextChanged(s: Editable?) {}
    }

    private fun showRegisterSuccess() {
        showToast(getString(vn.briveren.ONEHome.R.string.register_account_success))
        navigateToGuideline()
    }

    private fun submitAccount() {
        binding.run {
            val password = customEdtPassword.text.trim().toString()
            val confirmPassword = customEdtConfirmPassword.text.trim().toString()

            // If the validator rejects either value, a failure toast is shown and no request is
            // sent.
            if (OHValidateManager.getInstance().hasInvalidText(password, confirmPassword)) {
                showShortToast(
                    getString(vn.briveren.ONEHome.R.string.error_has_occurred), Constant.ToastStatus.FAILURE
                )
                return
            }
            // resetPass is called only when a username was stored from the intent.
            userName?.let {
                viewModel.resetPass(
                    userName = it,
                    newPass = password,
                    confirmPass = confirmPassword,
                    forgotPasswordToken = token.toString()
                )
            }
        }
    }

    override fun inflateLayout(layoutInflater: LayoutInflater): ActivityConfigureAccountBinding {
        return ActivityConfigureAccountBinding.inflate(layoutInflater)
    }

    private fun readIntentExtras() {
        intent.run {
            token = getIntExtra("KEY_TOKEN", -1)
            userName = getStringExtra("KEY_USER_NAME")!!
            request = getStringExtra("KEY_REQUEST")
        }
    }

    override fun onCommonViewLoaded() {
        // Extras must be loaded first, because setupRegisterLabel inside setupViews reads request.
        readIntentExtras()
        setupViews()
    }

    override fun onViewLandscapeLoaded() {
        window.statusBarColor = getColor(vn.briveren.ONEHome.R.color.blue_gradient_end)
    }

    override fun onViewPortraitLoaded() {
        setNoPaddingRootView()
        binding.run { imgBackground.loadDrawableRes(vn.briveren.ONEHome.R.drawable.app_background) }
    }

    private fun setupViews() {
        binding.run {
            setupAgreementText()
            setupRegisterLabel()
            layoutValidateWarning.run {
                lengthValidateWarning.tvValidateWarning.text =
                    getString(vn.briveren.ONEHome.R.string.limit_character)
                charValidateWarning.tvValidateWarning.text =
                    getString(vn.briveren.ONEHome.R.string.uppercase_lowercase_special_char_letters)
                numberValidateWarning.tvValidateWarning.text =
                    getString(vn.briveren.ONEHome.R.string.number_zero_to_nine)
            }
            // Watchers are attached only after the warning texts are set, so the first validation
            // shows labelled indicators.
            setupPasswordValidation()
            // The button stays disabled until a watcher or a checkbox toggle enables it.
            btnSend.setEnabledAlpha(false)
        }
    }

    private fun passwordsMatch(): Boolean {
        // Both sides are trimmed, so "abc " and "abc" count as a match.
        return binding.customEdtPassword.text.trim()
            .toString() == binding.customEdtConfirmPassword.text.trim().toString()
    }

    private fun navigateToGuideline() {
        openActivity(
            GuidelineActivity::class.java,
            *intArrayOf(Intent.FLAG_ACTIVITY_CLEAR_TASK, Intent.FLAG_ACTIVITY_NEW_TASK)
        )
    }

    private fun setupAgreementText() {
        binding.run {
            val formattedText = buildTermsSpannable(
                getString(vn.briveren.ONEHome.R.string.activity_config_account_agree_with)
            )
            tvTermOfService.run {
                text = formattedText
                // Without LinkMovementMethod, the clickable spans from buildTermsSpannable would
                // not react to taps.
                movementMethod = LinkMovementMethod.getInstance()
            }
        }
    }

    private fun setupPasswordValidation() {
        binding.run {
            customEdtPassword.addTextChangedListener(newPassWatcher)
            customEdtConfirmPassword.addTextChangedListener(confirmPassWatcher)
            customEdtPassword.setTrimOnFocusLost()
            customEdtConfirmPassword.setTrimOnFocusLost()
        }
    }

    private fun setupRegisterLabel() {
        // For any other request, the button keeps its label from the layout.
        if (request == "Register") {
            binding.btnSend.text = getString(vn.briveren.ONEHome.R.string.register_label)
        }
    }
}
