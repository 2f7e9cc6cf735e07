/*
 * Runs the change-password screen, where three password fields feed text watchers that re-run the
 * new-password rule check and the confirm-match check after every edit. The send button is enabled
 * only when all three fields are non-blank, the trimmed new and confirm values match, and the rule
 * check returns true. Sending trims the inputs, screens them through OHValidateManager and passes
 * them to UserInfoViewModel.changePassword. The fragment then reacts to two LiveData streams from
 * that view model: passwordInvalid toggles the old-password error, and logoutDone restarts
 * LoginActivity in a fresh task.
 */
package vn.briveren.ONEHome.feature.main.menu.userinfo.fragment

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import androidx.fragment.app.viewModels
import com.jakewharton.rxbinding4.view.clicks
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import java.util.concurrent.TimeUnit
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.core.base.BaseFragment
import vn.briveren.ONEHome.databinding.FragmentChangePassBinding
import vn.briveren.ONEHome.feature.auth.ui.LoginActivity
import vn.briveren.ONEHome.feature.main.menu.userinfo.viewmodel.UserInfoViewModel
import vn.briveren.ONEHome.utils.Constant
import vn.briveren.ONEHome.utils.extension.hide
import vn.briveren.ONEHome.utils.extension.loadDrawableRes
import vn.briveren.ONEHome.utils.extension.show
import vn.briveren.ONEHome.utils.extension.runAfterDelay
import vn.briveren.ONEHome.utils.extension.setEnabledAlpha
import vn.briveren.ONEHome.utils.extension.show
import vn.briveren.ONEHome.utils.extension.showShortToast
import vn.briveren.ONEHome.utils.extension.setTrimOnFocusLost
import vn.briveren.ONEHome.utils.extension.validatePasswordWithWarning
import vn.briveren.ONEHome.utils.extension.feedbackinteraction.attachDefaultFeedback
import vn.briveren.ONEHome.utils.manager.OHValidateManager

@AndroidEntryPoint
class ChangePassFragment : BaseFragment<FragmentChangePassBinding, UserInfoViewModel>() {

    companion object {
        /**
         * The same key serves two purposes: as a fragment argument it shows the forgot-password
         * link, and it is also put into the bundle sent to LoginActivity when logoutDone reports
         * no change.
         */
        private const val KEY_SHOW_PASSWORD_CHANGE = "KEY_SHOW_PASSWORD_CHANGE"
        @JvmStatic
        fun newInstance(isFromMain: Boolean = false): ChangePassFragment {
            val args = Bundle().apply {
                putBoolean(KEY_SHOW_PASSWORD_CHANGE, isFromMain)
            }
            return ChangePassFragment().apply {
                arguments = args
            }
        }
    }

    private val userInfoViewModel: UserInfoViewModel by viewModels()

    /**
     * Holds the forgot-password click subscription so that it can be replaced in addViewListener
     * and released in onDestroyView.
     */
    private var forgotPasswordClicksDisposable: Disposable? = null

    // Any change re-checks the new password rules so the send button state stays current.
    private val textWatcherEdtOldPass = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            validatePasswordInput(binding.customEdtNewPassword.text.trim().toString())
        }
        override fun afterTextChanged(s: Editable?) {

        }
    }

    /**
     * Editing the new password can make or break its match with the confirmation, so the confirm
     * error is refreshed here as well.
     */
    private val textWatcherEdtNewPass = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            validatePasswordInput(binding.customEdtNewPassword.text.trim().toString())
            checkConfirmPassword()
        }
        override fun afterTextChanged(s: Editable?) {

        }
    }

    /**
     * Even here the rule check runs on the new-password text, not on this field, because
     * updateSendButton needs that result to decide the button state.
     */
    private val textWatcherEdtConfirmPass = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            validatePasswordInput(binding.customEdtNewPassword.text.trim().toString())
            checkConfirmPassword()
        }
        override fun afterTextChanged(s: Editable?) {

        }
    }

    override val tagFragment get(): String {
        return ChangePassFragment::class.java.simpleName
    }

    override val viewModel: UserInfoViewModel
        get() = userInfoViewModel

    override fun inflateLayout(layoutInflater: LayoutInflater): FragmentChangePassBinding {
        return FragmentChangePassBinding.inflate(layoutInflater)
    }

    /**
     * Both orientations use identical setup; initialView loads the same background again
     * afterwards.
     */
    override fun onViewLandscapeLoaded() {
        setNoPaddingRootView()
        binding.imgBackground.loadDrawableRes(R.drawable.app_background)
    }

    override fun onViewPortraitLoaded() {
        setNoPaddingRootView()
        binding.imgBackground.loadDrawableRes(R.drawable.app_background)
    }

    override fun onCommonViewLoaded() {
        initialView()
    }

    private fun initialView() {
        binding.imgBackground.loadDrawableRes(R.drawable.app_background)
        binding.layoutValidateWarning.apply {
            root.show()
            lengthValidateWarning.tvValidateWarning.text = getString(R.string.limit_character)
            charValidateWarning.tvValidateWarning.text = getString(R.string.uppercase_lowercase_special_char_letters)
            numberValidateWarning.tvValidateWarning.text = getString(R.string.number_zero_to_nine)
        }
        setupValidation()
        // No watcher has fired yet at this point, so the button starts disabled even if the fields
        // are prefilled.
        binding.btnSend.setEnabledAlpha(false)
        // The ?. skips this step when the inflated layout has no such view.
        binding.tvForgotPassword?.let {
            if (arguments?.getBoolean(KEY_SHOW_PASSWORD_CHANGE, false) == true) {
                it.show()
            } else {
                it.hide()
            }
        }
    }

    private fun setupValidation() {
        binding.customEdtOldPassword.addTextWatcher(textWatcherEdtOldPass)
        binding.customEdtNewPassword.addTextWatcher(textWatcherEdtNewPass)
        binding.customEdtConfirmNewPassword.addTextWatcher(textWatcherEdtConfirmPass)
        binding.customEdtOldPassword.setTrimOnFocusLost()
        binding.customEdtNewPassword.setTrimOnFocusLost()
        binding.customEdtConfirmNewPassword.setTrimOnFocusLost()
    }

    /**
     * Example: old "x", new and confirm both "Abc@1234", isValid true gives enabled; if confirm is
     * "Abc@123", isPasswordMatch fails and the button is disabled. A null isValid counts as not
     * valid.
     */
    private fun updateSendButton(isValid: Boolean?) {
        val canSend = binding.customEdtNewPassword.text.isNotBlank() &&
                binding.customEdtConfirmNewPassword.text.isNotBlank() &&
                binding.customEdtOldPassword.text.isNotBlank() &&
                isPasswordMatch() &&
                isValid == true

        binding.btnSend.setEnabledAlpha(canSend)
    }

    private fun validatePasswordInput(text: String) {
        // Whatever the warning layout returns, null included, goes straight to updateSendButton.
        val isValid = binding.layoutValidateWarning.validatePasswordWithWarning(text)
        updateSendButton(isValid)
    }

    /**
     * An empty or blank confirmation clears the error rather than showing a mismatch. Only the
     * match itself is compared on trimmed text, so "abc" and "abc " count as matching.
     */
    private fun checkConfirmPassword() {
        binding.customEdtConfirmNewPassword.apply {
            if (text.isNotBlank() && !isPasswordMatch()) {
                setError(getString(R.string.password_does_not_match))
                setGravityTextError(Gravity.START)
            } else {
                clearError()
            }
        }
    }

    /**
     * Both sides are trimmed, so leading or trailing spaces never cause a mismatch.
     */
    private fun isPasswordMatch(): Boolean {
        return binding.customEdtNewPassword.text.trim().toString() == binding.customEdtConfirmNewPassword.text.trim().toString()
    }

    override fun addDataObserver() {
        super.addDataObserver()
        // The handler waits 300 ms, clears busy and starts LoginActivity with flags that clear the
        // task, so back cannot return here. A false value adds KEY_SHOW_PASSWORD_CHANGE=true to
        // the bundle; otherwise the bundle is empty. The host activity is finished last.
        userInfoViewModel.logoutDone.observe(viewLifecycleOwner) { isPasswordChanged ->
            runAfterDelay(300L) {
                userInfoViewModel.busy = false
                val bundle = if (!isPasswordChanged) {
                    Bundle().apply { putBoolean(KEY_SHOW_PASSWORD_CHANGE, true) }
                } else {
                    Bundle()
                }
                this@ChangePassFragment.openActivity(LoginActivity::class.java, bundle, *intArrayOf(
                    Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK))

                activity?.finishAfterTransition()
            }
        }

        // A true value puts an error on the old-password field; false clears it.
        userInfoViewModel.passwordInvalid.observe(viewLifecycleOwner) {
            showCurrentPasswordError(it)
        }
    }

    override fun addViewListener() {
        binding.apply {
            customToolbar.setOnClickBackPress {
                activity?.onBackPressed()
            }
            btnSend.setOnClickListener {
                submitPasswordChange()
            }
            // The old subscription is disposed first, so running addViewListener again never
            // leaves two live click streams that both start the flow.
            forgotPasswordClicksDisposable?.dispose()
            forgotPasswordClicksDisposable = tvForgotPassword?.attachDefaultFeedback()
                ?.clicks()
                ?.debounce(300L, TimeUnit.MILLISECONDS)
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribe {
                    userInfoViewModel.startForgotPasswordFlow(true)
                }
        }
    }

    override fun onDestroyView() {
        // The subscription is released together with the view it listens to, so no click callback
        // outlives the binding.
        forgotPasswordClicksDisposable?.dispose()
        forgotPasswordClicksDisposable = null
        super.onDestroyView()
    }

    /**
     * Only the new and confirm values go through hasInvalidText; if either fails, a failure toast
     * is shown and no request is made. The view model receives all three values already trimmed.
     */
    fun submitPasswordChange() {
        val oldPassword = binding.customEdtOldPassword.text.trim().toString()
        val newPassword = binding.customEdtNewPassword.text.trim().toString()
        val confirmPassword = binding.customEdtConfirmNewPassword.text.trim().toString()
        if (OHValidateManager.getInstance().hasInvalidText(newPassword, confirmPassword)) {
            context?.showShortToast(getString(R.string.error_has_occurred), Constant.ToastStatus.FAILURE)
            return
        }
        userInfoViewModel.changePassword(oldPassword, newPassword, confirmPassword)
    }

    /**
     * Called from the passwordInvalid observer and public, so other code can set or clear the
     * old-password error directly.
     */
    fun showCurrentPasswordError(isInvalid: Boolean) {
        binding.customEdtOldPassword.apply {
            if (isInvalid) {
                setError(getString(R.string.error_enter_password_fail))
                setGravityTextError(Gravity.START)
            } else {
                clearError()
            }
        }
    }

}
