/*
 * Shows a smart OTP code with a countdown bar and closes itself when the code expires or is
 * reported as used. Loading sets the bar to full and asks SettingAppViewModel to fetch the code.
 * Three collectors, active only while the screen is started, react to the view model's state.
 * userState fills the code label, progressState drives the bar and expiry, and smartOtpUsedState
 * triggers the exit. The copy button reads the view model's current code directly.
 */
package vn.briveren.ONEHome.feature.main.menu.setting.ui.smartotp

import android.content.ClipData
import android.content.ClipboardManager
import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.core.base.BaseActivity
import vn.briveren.ONEHome.databinding.ActivitySmartOtpBinding
import vn.briveren.ONEHome.feature.main.menu.setting.viewmodel.SettingAppViewModel
import vn.briveren.ONEHome.utils.Constant
import vn.briveren.ONEHome.utils.extension.setOnSafeClickListener
import vn.briveren.ONEHome.utils.extension.showDefaultToast
import vn.briveren.ONEHome.utils.extension.showToast

@AndroidEntryPoint
class SmartOtpActivity : BaseActivity<ActivitySmartOtpBinding, SettingAppViewModel>() {
    override val viewModel by viewModels<SettingAppViewModel>()

    override fun inflateLayout(layoutInflater: LayoutInflater): ActivitySmartOtpBinding {
        return ActivitySmartOtpBinding.inflate(layoutInflater)
    }

    override fun onCommonViewLoaded() {
        // The bar starts at 100 before any progress arrives, so it shows full until progressState
        // first emits.
        binding.progressBarTimeValid.setProgressCompat(100, true)
        viewModel.fetchSmartOtp()
    }

    override fun addDataObserver() {
        super.addDataObserver()
        lifecycleScope.launch {
            // Collection is cancelled when the activity stops and restarted when it starts again,
            // so the views are only touched while visible.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.userState.collect {
                    val otpCode = it.descryptOtpCode
                    // Show the code split into two halves separated by a space
                    val formattedOtp = if (otpCode.isNullOrEmpty()) "" else otpCode.let { code ->
                        code.substring(0, code.length / 2) + " " + code.substring(code.length / 2)
                    }
                    // For "123456" the label reads "123 456". For five characters, length / 2 is
                    // 2, so "12345" becomes "12 345" and the extra character goes to the second
                    // half.
                    binding.tvCode.text = formattedOtp
                }
            }
        }
        
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.progressState.collect {
                    binding.progressBarTimeValid.setProgressCompat(it, true)
                    // The bar is updated before the expiry check, so it visibly reaches 0 before
                    // the screen closes.
                    handleProgress(it)
                }
            }
        }
        
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.smartOtpUsedState.collect { used ->
                    if (used) {
                        this@SmartOtpActivity.showDefaultToast(getString(R.string.smart_otp_used))
                        onBackPressed()
                    }
                }
            }
        }
    }

    override fun addViewListener() {
        binding.toolbar.setOnClickBackPress {
            onBackPressed()
        }

        binding.btnCopyCode.setOnSafeClickListener {
            // If the clipboard service is unavailable, the click ends without copying or showing a
            // toast.
            val clipboardService = getSystemService(ClipboardManager::class.java) ?: return@setOnSafeClickListener
            // The copied text comes from userState, not the label, so it has no inserted space.
            val clip = ClipData.newPlainText(getString(R.string.copy), viewModel.userState.value.descryptOtpCode)
            clipboardService.setPrimaryClip(clip)
            this@SmartOtpActivity.showToast(getString(R.string.success_copy), Constant.ToastStatus.SUCCESS)
        }
    }

    override fun onViewPortraitLoaded() {
    }

    override fun onViewLandscapeLoaded() {
    }
    
    private fun handleProgress(progress: Int) {
        if (progress == 0){
            showDefaultToast(getString(R.string.error_smart_otp_has_expired))
            // The back press is posted to the view's queue, so it runs after the current collector
            // callback returns rather than inside it.
            binding.root.post {
                onBackPressed()
            }
        }
    }
}
