/*
 * Displays one notification's title and message. On view load it sets the loading state, reads
 * notification_id from the KEY_BUNDLE bundle extra and asks the view model to fetch that
 * notification. Each value the view model posts to notification makes the observer fill the card
 * and clear the loading state.
 */
package vn.briveren.ONEHome.feature.main.notification.detail.ui.other

import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import vn.briveren.ONEHome.data.network.model.response.NotificationResponse
import vn.briveren.ONEHome.databinding.FragmentDetailNotificationAboutBinding
import vn.briveren.ONEHome.feature.main.notification.detail.viewmodel.DetailNotificationCameraDetectViewModel

@AndroidEntryPoint
class DetailNotificationOtherActivity :
    Hilt_DetailNotificationOtherActivity<FragmentDetailNotificationAboutBinding, DetailNotificationCameraDetectViewModel>() {

    override val viewModel: DetailNotificationCameraDetectViewModel by viewModels()

    override fun inflateLayout(layoutInflater: LayoutInflater): FragmentDetailNotificationAboutBinding {
        return FragmentDetailNotificationAboutBinding.inflate(layoutInflater)
    }

    override fun onViewPortraitLoaded() {
    }

    override fun onViewLandscapeLoaded() {
    }

    /**
     * The card becomes visible before the texts are set. Null contents leaves both title and
     * message with null text.
     */
    private fun displayNotification(notificationResponse: NotificationResponse) {

        binding.cvNotificationInfo.visibility = View.VISIBLE
        binding.tvTitleNotification.text = notificationResponse.contents?.title

        binding.tvMsg.text = notificationResponse.contents?.msg
    }

    override fun addDataObserver() {
        // The observer is tied to this activity's lifecycle. It runs after each fetch result, so
        // the loading state set in onCommonViewLoaded ends here.
        viewModel.notification.observe(this) { response ->
            displayNotification(response!!)
            onLoading(false)
        }
    }

    override fun addViewListener() {
        binding.toolbar.setOnClickBackPress {
            onBackPressed()
        }
    }

    override fun onCommonViewLoaded() {
        onLoading(true)
        // The bundle and the id are both optional. If either is missing, getNotificationById is
        // never called.
        intent.getBundleExtra("KEY_BUNDLE")?.getString("notification_id")?.let {
            viewModel.getNotificationById(it)
        }
    }
}
