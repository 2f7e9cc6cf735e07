/*
 * Runs the settings screen: it shows the current language, opens other screens from its rows and
 * keeps the push-notification switch in sync with the view model's LiveData. Taps on the switch,
 * Smart OTP and auth rows go through debounced RxBinding streams held in viewDisposables, which
 * onDestroy releases. Choosing a language returns a result that saves it and restarts this
 * activity so the labels reload.
 */
package vn.briveren.ONEHome.feature.main.menu.setting.ui

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import androidx.activity.result.ActivityResult
import androidx.activity.viewModels
import com.jakewharton.rxbinding4.view.clicks
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import java.util.concurrent.TimeUnit
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.databinding.ActivityAppSettingBinding
import vn.briveren.ONEHome.feature.main.menu.pincode.ui.activity.SecureCameraPINCodeActivity
import vn.briveren.ONEHome.feature.main.menu.privatelibrary.ui.LibraryRemoteActivity
import vn.briveren.ONEHome.feature.main.menu.setting.ui.aboutapp.AboutAppActivity
import vn.briveren.ONEHome.feature.main.menu.setting.ui.language.LanguageAppActivity
import vn.briveren.ONEHome.feature.main.menu.setting.ui.smartotp.SmartOtpActivity
import vn.briveren.ONEHome.feature.main.menu.setting.viewmodel.SettingAppViewModel
import vn.briveren.ONEHome.utils.OHFirebaseAnalytics
import vn.briveren.ONEHome.utils.extension.closeWithTransition
import vn.briveren.ONEHome.utils.extension.showDefaultToast

@AndroidEntryPoint
class SettingAppActivity :
    Hilt_SettingAppActivity<ActivityAppSettingBinding, SettingAppViewModel>() {

    override val viewModel: SettingAppViewModel by viewModels()

    override fun inflateLayout(layoutInflater: LayoutInflater): ActivityAppSettingBinding {
        return ActivityAppSettingBinding.inflate(layoutInflater)
    }

    override fun onViewPortraitLoaded() {}

    override fun onViewLandscapeLoaded() {}

    override fun onCommonViewLoaded() {
        OHFirebaseAnalytics.sendEvent("settings_view", null)

        // Only "vi" and "en" set the label; any other code leaves the layout's default text.
        val lang = language
        if ("vi" == lang) {
            binding.tvLanguage.text = resources.getString(R.string.language_vietnamese)
        } else if ("en" == lang) {
            binding.tvLanguage.text = resources.getString(R.string.language_english)
        }
    }

    override fun addDataObserver() {

        super.addDataObserver()
        // pushEnabledState drives the switch position; pushStateLiveData reports whether a toggle
        // request succeeded.
        viewModel.pushEnabledState.observe(this,::setNotificationSwitch)
        viewModel.pushStateLiveData.observe(this){
            handleNotificationResult(it)
        }

    }

    override fun onDataReceiverActivityForResult(activityResult: ActivityResult) {
        super.onDataReceiverActivityForResult(activityResult)
        // The request code is not checked here; any OK result that carries data is treated as a
        // language change.
        if (activityResult.resultCode == Activity.RESULT_OK && activityResult.data != null) {
            val isChange = activityResult.data?.getStringExtra("KEY_RESULT_DATA_LANGUAGE")
            if (isChange != null) {
                dataManager.setLanguage(isChange)
            }
            // The flag is set even when the extra was missing, so the screen still restarts.
            viewModel.setChangeLanguageFlag(true)
            // Restarts with the activity's own intent, with animations suppressed both on finish
            // and on start, so the reload looks instant and onCommonViewLoaded reads the new
            // language.
            val intent = intent
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
            finish()
            overridePendingTransition(0, 0)
            startActivity(intent)
            overridePendingTransition(0, 0)
        }
    }

    /**
     * Holds the RxBinding click subscriptions so they can be released together when the activity
     * is destroyed.
     */
    private val viewDisposables = CompositeDisposable()

    override fun addViewListener() {
        // Debounce sends one event 300 ms after the last tap, so a burst of taps becomes a single
        // toggle. It emits off the main thread, hence observeOn before calling into the view
        // model.
        viewDisposables.add(binding.switchNotification.clicks().debounce(300L, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread()).subscribe {
                viewModel.onOffPushNotification()
            })
        binding.clLanguage.setOnClickListener {
            openActivityForResult(LanguageAppActivity::class.java, 100)
        }
        binding.clAppInfo.setOnClickListener {
            openActivity(AboutAppActivity::class.java)
        }
        binding.topToolbar.setOnClickBackPress {
            onBackPressed()
        }
        binding.clMyLibrary.setOnClickListener {
            // Finishing here means going back from the library does not return to settings.
            openActivity(LibraryRemoteActivity::class.java)
            finish()
        }
        binding.clSecurityCamera.setOnClickListener {
            openActivity(SecureCameraPINCodeActivity::class.java)
        }
        viewDisposables.add(binding.clSmartOtp.clicks().debounce(300L, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread()).subscribe {
                openActivity(SmartOtpActivity::class.java)
            })

        viewDisposables.add(binding.clManagerAuth.clicks().debounce(300L, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread()).subscribe {
                // This row runs the view model's internet check first, not the direct toggle used
                // by the switch.
                viewModel.checkInternetForPushToggle()
            })
    }

    override fun onDestroy() {
        // Disposed before super so no debounced click reaches a destroyed activity.
        viewDisposables.dispose()
        super.onDestroy()
    }

    private fun setNotificationSwitch(enabled: Boolean) {
        binding.switchNotification.isChecked = enabled
    }

    private fun handleNotificationResult(success: Boolean) {
        if (success) {
            // Result code 557 is set only after a successful toggle.
            setResult(557)
            // The message is picked from the stored flag as read after the toggle completed.
            val msg = if (viewModel.dataManager.isNotificationEnabled()) {
                R.string.turn_off_push_noti
            } else {
                R.string.turn_on_push_noti
            }
            showDefaultToast(getString(msg))
        } else {
            // On failure the switch, already flipped by the tap, is reset to the stored flag.
            binding.switchNotification.isChecked = viewModel.dataManager.isNotificationEnabled()
        }
    }

    override fun onBackPressed() {
        // With Smart OTP enabled, back clears the language flag and closes with the custom
        // transition; otherwise the default back behaviour runs.
        if (viewModel.isSmartOtpEnabled()) {
            viewModel.setChangeLanguageFlag(false) // Set changeLang to false
            closeWithTransition()
        } else {
            super.onBackPressed()
        }
    }
}
