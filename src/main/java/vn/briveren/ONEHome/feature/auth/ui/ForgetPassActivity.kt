/*
 * Runs the forgot-password screen: the user enters a phone number, and the Next button is enabled
 * only while the field is non-blank. A valid number opens an OTP channel sheet. Choosing a channel
 * makes otpChannelLiveData emit, which calls forgotPass with the stored username, and the
 * resulting registerResultLiveData emission opens the OTP entry screen. The username field carries
 * the number from the click to both observers.
 */
package vn.briveren.ONEHome.feature.auth.ui

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import androidx.activity.viewModels
import com.jakewharton.rxbinding4.view.clicks
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import java.util.concurrent.TimeUnit
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.core.base.BaseActivity
import vn.briveren.ONEHome.data.network.model.response.RegisterResponse
import vn.briveren.ONEHome.databinding.ActivityForgetPassBinding
import vn.briveren.ONEHome.feature.auth.extension.openSendOtp
import vn.briveren.ONEHome.feature.auth.extension.showOtpChannelSheet
import vn.briveren.ONEHome.feature.auth.extension.validatePhoneNumber
import vn.briveren.ONEHome.feature.auth.viewmodel.AuthViewModel
import vn.briveren.ONEHome.utils.extension.loadDrawableRes
import vn.briveren.ONEHome.utils.extension.setEnabledAlpha
import vn.briveren.ONEHome.utils.extension.trackClick
import vn.briveren.ONEHome.utils.extension.setOnSafeClickListener

@AndroidEntryPoint
class ForgetPassActivity : BaseActivity<ActivityForgetPassBinding, AuthViewModel>() {

    override val viewModel: AuthViewModel by viewModels()
    /**
     * Assigned only in the Next click, before the channel sheet is shown. The channel observer and
     * openOtpScreen read it, and a lateinit read before that assignment throws.
     */
    lateinit var username : String
    private var backClickDisposable: Disposable? = null

    override fun inflateLayout(layoutInflater: LayoutInflater): ActivityForgetPassBinding {
        return ActivityForgetPassBinding.inflate(layoutInflater)
    }

    override fun setColorTextStatusBar() {
    }

    override fun onViewLandscapeLoaded() {
        window.statusBarColor = getColor(R.color.blue_gradient_end)
    }

    override fun onViewPortraitLoaded() {
        setNoPaddingRootView()
        binding.imgBackground.loadDrawableRes(R.drawable.app_background)
    }

    override fun onCommonViewLoaded() {
        // Starts disabled, and the TextWatcher below re-enables it once the field holds a
        // non-blank value.
        binding.btnNext.setEnabledAlpha(false)
    }
    /**
     * ivBack and customToolbar are nullable bindings, so each back handler is wired only when that
     * view exists in the inflated layout. Because debounce emits off the main thread, observeOn
     * switches back to it before the dispatcher call. The subscription is kept so onDestroy can
     * dispose it.
     */
    override fun addViewListener() {
        // Debounced back click so rapid taps only trigger one navigation
        binding.ivBack?.let { backIcon ->
            backClickDisposable = backIcon.clicks()
                .debounce(300L, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { onBackPressedDispatcher.onBackPressed() }
        }
        binding.btnNext.trackClick(eventClick = "auth_forgot_pass_submit_clicked", paramsId = hashMapOf("username" to binding.customEdtPhoneNumber.text.toString())).setOnSafeClickListener {
            username = binding.customEdtPhoneNumber.text.toString()
            // If validatePhoneNumber fails, nothing further happens, so no sheet opens and no
            // request is sent.
            if (validatePhoneNumber(username)) {
                showOtpChannelSheet()
            }
        }

        binding.customToolbar?.setOnClickBackPress {
            onBackPressedDispatcher.onBackPressed()
        }

        binding.customEdtPhoneNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Whitespace-only text counts as empty, so a field holding only spaces keeps the
                // button disabled.
                val isNotEmpty = !s.isNullOrBlank()
                binding.btnNext.setEnabledAlpha(isNotEmpty)
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
    }


    override fun onDestroy() {
        // Disposed before super so that a pending debounced back click is not delivered to a
        // destroyed activity.
        backClickDisposable?.dispose()
        super.onDestroy()
    }

    override fun addDataObserver() {
        super.addDataObserver()

        viewModel.registerResultLiveData.observe(this@ForgetPassActivity) { response ->
            openOtpScreen(response)
        }
        viewModel.otpChannelLiveData.observe(this@ForgetPassActivity) {
            viewModel.forgotPass(username)
        }
    }

    fun openOtpScreen(response: RegisterResponse) {
        // A missing or non-positive otpPeriod falls back to 120, so null or 0 gives 120, while 90
        // passes through as 90.
        val otpValidMinutes = response.otpPeriod?.takeIf { it > 0 } ?: 120
        openSendOtp(
            userName = username,
            currentChannel = viewModel.otpChannelName,
            otpPeriod = otpValidMinutes
        )
    }

}
