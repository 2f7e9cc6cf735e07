/*
 * Help screen that sends each row to a support path: a hotline call, the feedback scheme, firmware
 * update support, the user guide or the FAQ. Two rows use RxBinding click streams debounced by 300
 * ms. Their subscriptions are collected in viewDisposables and disposed in onDestroy. A hotline
 * tap runs through a number-picker dialog, then the call-phone permission request, then an
 * ACTION_CALL intent. The FAQ row first asks the view model about connectivity and adds the FAQ
 * fragment only when online.
 */
package vn.briveren.ONEHome.feature.main.menu.setting.ui.helpfeedback

import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import androidx.activity.viewModels
import com.jakewharton.rxbinding4.view.clicks
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import java.util.concurrent.TimeUnit
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.databinding.FragmentHelpAndFeedbackBinding
import vn.briveren.ONEHome.feature.common.question.OHFAQActivity
import vn.briveren.ONEHome.feature.common.question.OHFAQFragment
import vn.briveren.ONEHome.feature.main.menu.setting.ui.helpfeedback.updatefwsupport.UpdateFwSupportActivity
import vn.briveren.ONEHome.feature.main.menu.setting.viewmodel.SettingAppViewModel
import vn.briveren.ONEHome.utils.OHFirebaseAnalytics
import vn.briveren.ONEHome.utils.PermissionUtil
import vn.briveren.ONEHome.utils.extension.showDefaultToast
import vn.briveren.ONEHome.utils.manager.scheme.OHSchemeManager
import vn.briveren.ONEHome.utils.view.DialogView

@AndroidEntryPoint
class HelpAndFeedbackActivity : Hilt_HelpAndFeedbackActivity<FragmentHelpAndFeedbackBinding, SettingAppViewModel>() {

    private val viewModelLazy = viewModels<SettingAppViewModel>()

    /**
     * Holds only the debounced click subscriptions set up in addViewListener, so their lifetime
     * ends with this activity.
     */
    private val viewDisposables = CompositeDisposable()

    override fun addViewListener() {
        binding.topToolbar.setOnClickBackPress {
            onBackPressed()
        }
        binding.hotlineLayout.setOnClickListener {
            DialogView.showHotlineSelection(this) { phoneNumber ->
                callHotline(phoneNumber)
            }
        }
        binding.feedbackLayout.setOnClickListener {
            OHSchemeManager.instance.openFeedback()
        }
        // Debounce emits only after 300 ms with no further click, so a burst of taps opens one
        // screen. It emits on a background scheduler, hence observeOn before starting the
        // activity. The isFinishing check skips a click that lands while the activity is closing.
        viewDisposables.add(binding.updateFwSupportLayout.clicks().debounce(300, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                if (!isFinishing) openActivity(UpdateFwSupportActivity::class.java)
            })
        viewDisposables.add(binding.instructionLayout.clicks().debounce(300, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                if (!isFinishing) openUserGuide()
            })
        binding.questionLayout.setOnClickListener {
            // Without internet nothing is added and only a toast is shown.
            viewModel.checkInternetConnection { hasInternet ->
                if (hasInternet) {
                    addFragment(
                        OHFAQFragment.newInstance(null, true),
                        false
                    )
                } else {
                    showDefaultToast(getString(R.string.error_have_no_internet))
                }
            }
        }
    }

    override val viewModel: SettingAppViewModel
        get() = viewModelLazy.value

    override fun inflateLayout(layoutInflater: LayoutInflater): FragmentHelpAndFeedbackBinding {
        return FragmentHelpAndFeedbackBinding.inflate(layoutInflater)
    }

    override fun onCommonViewLoaded() {
        // Sent each time the common view loads, not once per install.
        OHFirebaseAnalytics.sendEvent("help_view", null)
    }

    override fun onViewPortraitLoaded() {
        // do nothing
    }

    override fun onViewLandscapeLoaded() {
        // do nothing
    }

    override fun overlayStatusBar(): Boolean {
        return super.overlayStatusBar()
    }

    override fun onDestroy() {
        // Disposed before super.onDestroy so no pending debounced click reaches a destroyed
        // activity.
        viewDisposables.dispose()
        super.onDestroy()
    }

    private fun callHotline(phoneNumber: String) {
        // The request is tied to the view model's compositeDisposable. The already-granted and
        // newly-granted paths both place the same call, and a refusal triggers nothing here.
        PermissionUtil.requestCallPhonePermission(this, viewModel.compositeDisposable, object : PermissionUtil.Companion.GrantedPermissionCallBack {
            override fun onHadPermission() {
                startCall(phoneNumber)
            }

            override fun onGrantedPermission() {
                startCall(phoneNumber)
            }
        })
    }

    private fun startCall(phoneNumber: String) {
        // ACTION_CALL dials straight away without the dialer's confirmation, which is why the
        // call-phone permission is requested first.
        val intent = Intent(Intent.ACTION_CALL).apply {
            data = Uri.parse("tel:$phoneNumber")
        }
        startActivity(intent)
    }

    fun openUserGuide() {
        // Reuses the FAQ activity and gives it the user guides string as its title.
        OHFAQActivity.startFaqActivity(
            this,
            "",
            null,
            false,
            getString(R.string.user_guides)
        )
    }
}
