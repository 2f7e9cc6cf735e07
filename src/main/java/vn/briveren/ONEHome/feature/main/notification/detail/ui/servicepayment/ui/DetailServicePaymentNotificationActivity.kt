/*
 * Displays a service-payment notification and lets the user phone a hotline. onCommonViewLoaded
 * reads notification_id from the KEY_BUNDLE extra and asks the view model to fetch it. The
 * servicePaymentNotification observer then reveals the card and fills it. Tapping the contact card
 * opens a hotline dialog. The number it returns passes through a call-phone permission request
 * before a call intent starts.
 */
package vn.briveren.ONEHome.feature.main.notification.detail.ui.servicepayment.ui

import android.content.Intent
import android.net.Uri
import android.text.Html
import android.view.LayoutInflater
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import vn.briveren.ONEHome.databinding.ActivityDetailServicePaymentNotificationBinding
import vn.briveren.ONEHome.feature.main.notification.detail.ui.servicepayment.viewmodel.ServicePaymentNotificationViewModel
import vn.briveren.ONEHome.utils.PermissionUtil
import vn.briveren.ONEHome.utils.extension.show
import vn.briveren.ONEHome.utils.view.DialogView

@AndroidEntryPoint
class DetailServicePaymentNotificationActivity :
    Hilt_DetailServicePaymentNotificationActivity<ActivityDetailServicePaymentNotificationBinding, ServicePaymentNotificationViewModel>() {

    override val viewModel: ServicePaymentNotificationViewModel by viewModels()
    override fun inflateLayout(layoutInflater: LayoutInflater): ActivityDetailServicePaymentNotificationBinding {
        return ActivityDetailServicePaymentNotificationBinding.inflate(layoutInflater)
    }

    override fun onViewPortraitLoaded() {
    }

    override fun onViewLandscapeLoaded() {
    }

    /**
     * The permission request uses the view model's compositeDisposable. A call starts whether
     * permission is newly granted or already held. Denial and the settings path only run the
     * callback's default behaviour.
     */
    private fun callHotline(phoneNumber: String) {
        PermissionUtil.requestCallPhonePermission(this, viewModel.compositeDisposable,
            object : PermissionUtil.Companion.GrantedPermissionCallBack {
                override fun onDeniedPermission() {
                    super.onDeniedPermission()
                }

                override fun onGoToSetting() {
                    super.onGoToSetting()
                }

                override fun onGrantedPermission() {
                    startCall(phoneNumber)
                }

                override fun onHadPermission() {
                    startCall(phoneNumber)
                }
            })
    }

    /**
     * ACTION_CALL dials at once and needs the call-phone permission, so it runs only from the
     * permission callbacks. For example, 19001234 becomes tel:19001234.
     */
    private fun startCall(phoneNumber: String) {
        val callIntent = Intent(Intent.ACTION_CALL)
        callIntent.data = Uri.parse("tel:$phoneNumber")
        startActivity(callIntent)
    }

    override fun addDataObserver() {
        super.addDataObserver()
        // The title view receives contents.msg. If contents is null, the texts become null and the
        // content view keeps its earlier text.
        viewModel.servicePaymentNotification.observe(this) { notification ->
            with(binding) {
                cvDetailNotification.show()
                tvTitleNotification.text = notification.contents?.msg
                tvHotline.text = notification.contents?.hotline
                notification.contents?.content?.let {
                    // The content string is parsed as HTML, so its tags render as styled text
                    // rather than raw markup.
                    val myFormatHtml = Html.fromHtml(it, Html.FROM_HTML_MODE_LEGACY)
                    tvContentNotification.text = myFormatHtml
                }
            }
        }
    }

    override fun addViewListener() {
        with(binding) {
            tbDetailNotification.setOnClickBackPress {
                onBackPressed()
            }
            cvContact.setOnClickListener {
                // The number dialed comes from the dialog's callback, not from tvHotline.
                DialogView.showHotlineDialog(this@DetailServicePaymentNotificationActivity) { phoneNumber ->
                    callHotline(phoneNumber)
                }
            }
        }
    }

    override fun onCommonViewLoaded() {
        // A missing intent, bundle or id skips the fetch, and the card is only revealed by the
        // observer.
        intent?.getBundleExtra("KEY_BUNDLE")?.getString("notification_id")?.let {
            viewModel.getNotificationById(it)
        }
    }
}
