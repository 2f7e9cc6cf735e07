/*
 * Runs the OTP entry screen. It reads the user name, request, OTP channel and period from the
 * launching intent, starts a countdown, and sends a completed code through AuthViewModel only
 * while time remains. A non-null token on otpTimeLive opens ConfigureAccountActivity with the user
 * name, token and request. For a resend, the request button opens the channel sheet, a new
 * otpChannelLiveData value calls resentOtp, and a true otpResentLive clears the field and restarts
 * the countdown. The timer callbacks and the completion listener share remainingSeconds, which
 * decides whether a code may be sent.
 */
package vn.briveren.ONEHome.feature.auth.ui

import android.content.Context
import android.content.Intent
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import com.mukesh.OnOtpCompletionListener
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import java.util.concurrent.TimeUnit
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.core.base.BaseActivity
import vn.briveren.ONEHome.databinding.ActivitySendOtpBinding
import vn.briveren.ONEHome.feature.auth.extension.showOtpChannelSheet
import vn.briveren.ONEHome.feature.auth.viewmodel.AuthViewModel
import vn.briveren.ONEHome.feature.common.question.OHFAQActivity
import vn.briveren.ONEHome.utils.Constant
import vn.briveren.ONEHome.utils.extension.getColorCompat
import vn.briveren.ONEHome.utils.extension.hide
import vn.briveren.ONEHome.utils.extension.show
import vn.briveren.ONEHome.utils.extension.loadDrawableRes
import vn.briveren.ONEHome.utils.extension.setClickableText
import vn.briveren.ONEHome.utils.extension.setOnSafeClickListener
import vn.briveren.ONEHome.utils.extension.showLongToast

@AndroidEntryPoint
class SendOTPActivity : BaseActivity<ActivitySendOtpBinding, AuthViewModel>() {

    /**
     * Null when the intent has no KEY_USER_NAME. In that case neither postOtp nor resentOtp is
     * called.
     */
    private var userName: String? = null
    private var request: String? = null
    private var countDownTimer: CountDownTimer? = null
    /**
     * Set to the intent period on load and on each countdown start. Lowered by one on each
     * counting tick and set to 0 on expiry.
     */
    private var remainingSeconds = 120

    private val timeFormat = "%02d:%02d"

    private val authViewModel: AuthViewModel by viewModels()

    override val viewModel: AuthViewModel
        get() = authViewModel

    override fun inflateLayout(layoutInflater: LayoutInflater): ActivitySendOtpBinding =
        ActivitySendOtpBinding.inflate(layoutInflater)

    /**
     * A completed code is sent only while remainingSeconds is above 0. After expiry the code is
     * dropped and the expired toast is shown instead.
     */
    private val otpCompletionListener = OnOtpCompletionListener { otp ->
        if (remainingSeconds > 0) {
            userName?.let { viewModel.postOtp(it, otp) }
        } else {
            showLongToast(
                resources.getString(R.string.activity_send_otp_expired_otp_code)
            )
        }
    }

    override fun addDataObserver() {
        super.addDataObserver()

        viewModel.otpTimeLive.observe(this) {
            // Stops the timer on every emission, even a null token, so no countdown ticks or
            // expiry toast follow.
            countDownTimer?.cancel()
            it?.let { token ->
                intent = Intent(this, ConfigureAccountActivity::class.java)
                intent.putExtra("KEY_USER_NAME", userName)
                intent.putExtra("KEY_TOKEN", token)
                intent.putExtra("KEY_REQUEST", request)
                startActivity(intent)
            }
        }

        viewModel.otpResentLive.observe(this) {
            if (it) {
                // Composing text is cleared before the text itself, so the field starts empty for
                // the new code.
                binding.edtOtp.clearComposingText()
                binding.edtOtp.setText("")
                countDownTimer?.cancel()
                startCountdown(binding.tvTimer, binding.btnRequestOtp)
            }
        }

        viewModel.otpChannelLiveData.observe(this) {
            // Each channel emission requests a resend for the current user. Nothing happens while
            // userName is null.
            userName?.let { name -> viewModel.resentOtp(name) }
        }
    }

    override fun addViewListener() {
        binding.btnRequestOtp.setOnSafeClickListener {
            showOtpChannelSheet()
        }
        binding.customToolbar?.setOnClickBackPress {
            onBackPressedDispatcher.onBackPressed()
        }
        binding.ivBack?.setOnSafeClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
    }

    override fun onViewPortraitLoaded() {
        setNoPaddingRootView()
        binding.imgBackground.loadDrawableRes(R.drawable.app_background)
    }

    override fun onViewLandscapeLoaded() {
        window.statusBarColor = getColor(R.color.blue_gradient_end)
    }

    override fun onCommonViewLoaded() {
        userName = intent.getStringExtra("KEY_USER_NAME")
        request = intent.getStringExtra("KEY_REQUEST")
        viewModel.otpChannelName = intent.getStringExtra("KEY_CURRENT_OTP_CHANNEL")
        val otpPeriod = 120
        // Period in seconds; 120 is used when KEY_OTP_PERIOD is absent.
        remainingSeconds = intent.getIntExtra("KEY_OTP_PERIOD", otpPeriod)
        binding.edtOtp.requestFocus()
        binding.edtOtp.isEnabled = true
        binding.edtOtp.isClickable = true
        binding.edtOtp.setOtpCompletionListener(otpCompletionListener)
        binding.tvSeeManual?.setClickableText(
            R.string.otp_dont_receive,
            R.string.otp_see_manual
        ) {
            OHFAQActivity.startFaqActivity(
                this,
                "",
                Constant.withServerUrl(":2001/docs/onehome/messengerblock/android"),
                false,
                getString(R.string.user_guides)
            )
        }
        startCountdown(binding.tvTimer, binding.btnRequestOtp)
    }

    override fun onDestroy() {
        // Cancelled before super so ticks stop updating views of a destroyed activity.
        countDownTimer?.cancel()
        super.onDestroy()
    }

    override fun onError(error: Any) {
        super.onError(error)
        // Empties the field after a failed request so a fresh code can be typed.
        binding.edtOtp.setText("")
    }

    /**
     * Resets remainingSeconds to the intent period and restarts the timer from full duration.
     */
    private fun startCountdown(timerText: TextView, requestButton: TextView) {
        val duration = intent.getIntExtra(
            "KEY_OTP_PERIOD",
            120
        )
        remainingSeconds = duration
        // Only the first call builds the timer. Later calls reuse it with the duration and views
        // captured at that moment.
        if (countDownTimer == null) {
            countDownTimer = object : CountDownTimer(
                TimeUnit.SECONDS.toMillis(duration.toLong()),
                TimeUnit.SECONDS.toMillis(1)
            ) {
                override fun onTick(millisUntilFinished: Long) {
                    val countDownState =
                        (millisUntilFinished / 1000).formatCountdown(timerText.context)
                    updateCountdown(countDownState)
                }

                // Expiry is shown when onTick sees fewer than 1000 ms left, or here when the
                // countdown ends without such a tick.
                override fun onFinish() {
                    // A visible button means onTick already applied Finished, so skipping here
                    // avoids a second toast.
                    if (requestButton.visibility != View.VISIBLE) {
                        updateCountdown(Constant.CountdownTextState.Finished)
                    }
                }

                private fun updateCountdown(state: Constant.CountdownTextState) {
                    when (state) {
                        is Constant.CountdownTextState.Counting -> {
                            // Counts down once per tick so the completion listener can tell
                            // whether time remains.
                            remainingSeconds--
                            timerText.text = state.timeText
                            timerText.setTextColor(state.textColor)
                            timerText.show()
                            requestButton.hide()
                        }

                        Constant.CountdownTextState.Finished -> {
                            remainingSeconds = 0
                            timerText.hide()
                            requestButton.show()
                            this@SendOTPActivity.showLongToast(
                                resources.getString(R.string.activity_send_otp_expired_otp_code)
                            )
                        }
                    }
                }
            }
        }
        // Cancelling first makes start begin again from the full duration rather than overlapping
        // a running countdown.
        countDownTimer?.cancel()
        countDownTimer?.start()
    }

    /**
     * Positive seconds become mm:ss in the default locale, e.g. 75 gives 01:15. Text turns red at
     * 10 seconds or fewer; 0 or less gives Finished.
     */
    private fun Long.formatCountdown(context: Context): Constant.CountdownTextState {
        return if (this > 0) {
            val seconds = this
            val minute = seconds / 60
            val second = seconds % 60
            val color =
                context.getColorCompat(if (seconds <= 10) R.color.red_bright else R.color.neutral_70)
            Constant.CountdownTextState.Counting(
                String.format(Locale.getDefault(), timeFormat, minute, second),
                color
            )
        } else {
            Constant.CountdownTextState.Finished
        }
    }
}
