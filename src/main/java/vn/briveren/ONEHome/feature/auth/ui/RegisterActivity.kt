/*
 * Runs the phone-number registration screen: the next button validates the typed number, stores it
 * in `username` and shows the OTP channel sheet. When `otpChannelLiveData` emits, the stored
 * number and current language are sent to `viewModel.register`, and each register result is passed
 * on to open the OTP screen. `username` is the state shared between these steps, so a channel
 * change registers nothing until a submit has stored a number. Choosing a language from the popup
 * finishes this screen and starts a fresh one.
 */
package vn.briveren.ONEHome.feature.auth.ui

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import androidx.activity.viewModels
import com.jakewharton.rxbinding4.view.clicks
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.core.base.BaseActivity
import vn.briveren.ONEHome.data.network.model.response.RegisterResponse
import vn.briveren.ONEHome.databinding.ActivityRegisterBinding
import vn.briveren.ONEHome.feature.auth.extension.openSendOtp
import vn.briveren.ONEHome.feature.auth.extension.showOtpChannelSheet
import vn.briveren.ONEHome.feature.auth.extension.validatePhoneNumber
import vn.briveren.ONEHome.feature.auth.popup.LanguageSelectPopup
import vn.briveren.ONEHome.feature.auth.viewmodel.AuthViewModel
import vn.briveren.ONEHome.utils.extension.loadDrawableRes
import vn.briveren.ONEHome.utils.extension.setEnabledAlpha
import vn.briveren.ONEHome.utils.extension.setOnSafeClickListener
import vn.briveren.ONEHome.utils.extension.trackClick

@AndroidEntryPoint
class RegisterActivity : BaseActivity<ActivityRegisterBinding, AuthViewModel>() {
    override fun inflateLayout(layoutInflater: LayoutInflater): ActivityRegisterBinding {
        return ActivityRegisterBinding.inflate(layoutInflater)
    }

    override val viewModel: AuthViewModel by viewModels()

    @Inject
    lateinit var languageSelectPopup: LanguageSelectPopup
    private var username: String? = null
    /**
     * Flips on every language-layout click that passes the debounce and decides whether that click
     * shows or dismisses the popup.
     */
    private var popupShowing = false

    override fun addViewListener() {

        // The tracking map is built once, when listeners are attached, so it holds the field's
        // text at that moment, not at click time.
        binding.nextButton.trackClick(
            "auth_register_submit_clicked",
            hashMapOf(
                "username" to binding.usernameEdit?.text.toString()
            )
        ).setOnSafeClickListener { submitRegisterInfo() }

        binding.toolbar?.setOnClickBackPress {
            onBackPressedDispatcher.onBackPressed()
        }

        // Debounce emits only after 300 ms without a further click, and it emits off the main
        // thread, so the result is moved back to the main thread before it touches navigation.
        binding.backButton?.clicks()?.debounce(300L, TimeUnit.MILLISECONDS)
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe {
                onBackPressedDispatcher.onBackPressed()
            }
        binding.languageSelectionLayout?.clicks()?.debounce(300L, TimeUnit.MILLISECONDS)
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe {
                val popup = languageSelectPopup.buildPopupWindow()
                // The selection callback is set again on each accepted click, before the popup is
                // shown.
                languageSelectPopup.onClickSelectLanguage = ::onLanguageSelected
                if (popupShowing) {
                    popup.dismiss()
                } else {
                    popup.showAsDropDown(binding.languageSelectionLayout, 10, 0)
                }
                popupShowing = !popupShowing
            }
        binding.usernameEdit?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                p0: CharSequence?,
                p1: Int,
                p2: Int,
                p3: Int
            ) {
            }

            override fun onTextChanged(text: CharSequence?, p1: Int, p2: Int, p3: Int) {
                // For example, "  " or "" disables the button and "0901" enables it.
                binding.nextButton.setEnabledAlpha(!text.isNullOrBlank())
            }

            override fun afterTextChanged(p0: Editable?) {

            }
        })

    }

    override fun addDataObserver() {
        super.addDataObserver()

        viewModel.registerResultLiveData.observe(this) {
            // A null value posted here throws because of the non-null assertion.
            handleRegisterResponse(it!!)
        }
        viewModel.otpChannelLiveData.observe(this) {
            handleOtpChannelChange()
        }
    }

    override fun onViewPortraitLoaded() {
        setNoPaddingRootView()
        binding.backgroundImage.loadDrawableRes(R.drawable.app_background)
    }

    override fun onViewLandscapeLoaded() {
        window.statusBarColor = getColor(R.color.blue_gradient_end)
    }

    override fun setColorTextStatusBar() {

    }

    override fun onCommonViewLoaded() {
        // The button stays disabled until the text watcher sees non-blank input.
        binding.nextButton.setEnabledAlpha(false)
        // A null or empty language falls back to "vi". For example, null becomes "", then "vi",
        // which is stored and shown as "VI" with the Vietnamese icon. Any other code shows the
        // English icon.
        val lang: String = language.orEmpty().takeIf { it.isNotEmpty() } ?: "vi"
        dataManager.setLanguage(lang)
        binding.languageText?.text = lang.uppercase(Locale.getDefault())
        binding.languageIcon?.setImageResource(
            if (lang == "vi") R.drawable.ic_language_vn else R.drawable.ic_language_en
        )
    }

    private fun handleOtpChannelChange() {
        // Registration needs both a language and a previously stored non-empty username; otherwise
        // this call does nothing.
        val lang = language ?: return
        username.takeIf { !it.isNullOrEmpty() }?.let {
            viewModel.register(it, lang)
        }

    }

    private fun handleSubmitRegisterInfo() {
        username = binding.usernameEdit?.text?.toString().let {
            it
        }

        // The number is stored even when validation fails, so a later channel change would still
        // use it.
        if (validatePhoneNumber(username.orEmpty()).not()) return

        showOtpChannelSheet()
    }

    private fun handleRegisterResponse(it: RegisterResponse) {
        openOtpScreen(it)
    }

    private fun onLanguageSelected(lang: String?) {
        restartWithLanguage(lang)
    }

    // Recreates the screen without animation so the chosen language takes effect.
    private fun restartWithLanguage(lang: String?) {
        lang?.let {
            dataManager.setLanguage(it)
        }
        val intent = Intent(this, RegisterActivity::class.java).apply {
            putExtra("KEY_RESULT_DATA_LANGUAGE", lang)
        }
        // Result code 100 carries the chosen language under "KEY_RESULT_DATA_LANGUAGE" to the
        // caller.
        setResult(100, intent)
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
        finish()
        // Zero animations are applied both after finishing and after starting, so the swap to the
        // new instance has no transition.
        overridePendingTransition(0, 0)
        startActivity(intent)
        overridePendingTransition(0, 0)
        viewModel.clearRegisterResult()
    }

    private fun submitRegisterInfo() {
        handleSubmitRegisterInfo()
    }

    fun openOtpScreen(response: RegisterResponse) {
        // A missing or blank phone stops here and no OTP screen opens.
        val phone = response.phone
            ?.takeIf { it.isNotBlank() }
            ?: return
        // A null, zero or negative period becomes 120. For example, 60 stays 60 and 0 becomes 120.
        val otpPeriod = response.otpPeriod
            ?.takeIf { it > 0 }
            ?: 120

        openSendOtp(
            userName = phone,
            currentChannel = viewModel.otpChannelName,
            keyRequest = "Register",
            otpPeriod = otpPeriod
        )
    }
}
