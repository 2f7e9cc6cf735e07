/*
 * Shows a paged, pull-to-refresh list of notifications for one camera device taken from the
 * launching intent's bundle. onCommonViewLoaded stores the device in the ViewModel's LiveData and
 * wires the RecyclerView. The device observer then starts the first load, and later pages come
 * from onLoadMore. Each list emission either replaces or extends the adapter's content, depending
 * on the refreshing flag. pageNumber and canLoadMore are shared between the scroll callbacks and
 * the observers. Tapping an item opens a firmware or camera detail screen. An OK result from the
 * camera detail closes this screen with result code 993.
 */
package vn.briveren.ONEHome.feature.devices.camera.NotifiationCamera.view

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.result.ActivityResult
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import vn.briveren.ONEHome.core.base.BaseActivity
import vn.briveren.ONEHome.data.network.model.response.DeviceResponse
import vn.briveren.ONEHome.data.network.model.response.NotificationResponse
import vn.briveren.ONEHome.databinding.ActivityNotificationCameraBinding
import vn.briveren.ONEHome.feature.devices.camera.NotifiationCamera.viewmodel.NotificationCameraViewModel
import vn.briveren.ONEHome.feature.main.notification.adapter.NotificationAdapter
import vn.briveren.ONEHome.feature.main.notification.detail.ui.camera.DetailNotificationCameraVNPTDetectActivity
import vn.briveren.ONEHome.feature.main.notification.detail.ui.firmware.DetailNotificationFirmwareActivity
import vn.briveren.ONEHome.utils.extension.navigateToDevice
import vn.briveren.ONEHome.utils.view.pulltorefreshview.PullToRefreshListener

@AndroidEntryPoint
class NotificationCameraActivity :
    BaseActivity<ActivityNotificationCameraBinding, NotificationCameraViewModel>(),
    NotificationAdapter.NotificationAdapterListener,
    PullToRefreshListener {
    @Inject
    lateinit var linearLayoutManager: LinearLayoutManager

    @Inject
    lateinit var notificationAdapter: NotificationAdapter
    /**
     * Zero-based page index, copied into the ViewModel with setPageIndex before each load and set
     * back to 0 on refresh.
     */
    private var pageNumber = 0
    override val viewModel: NotificationCameraViewModel by viewModels()
    /**
     * Starts true, so the first list emission after launch replaces the adapter content instead of
     * appending to it.
     */
    private var refreshing: Boolean = true
    /**
     * Set from the ViewModel's isLoadMore value; once it is false, onLoadMore stops the spinner
     * without asking for another page.
     */
    private var canLoadMore: Boolean = true

    /**
     * Clears the ViewModel's stored list and the adapter together so old pages don't mix with the
     * fresh page 0, then puts the adapter into its loading state.
     */
    private fun resetNotificationList() {
        viewModel.clearAllNotification()
        if (notificationAdapter != null) {
            notificationAdapter.clearList()
            notificationAdapter.setLoading()
        }
    }


    override fun inflateLayout(layoutInflater: LayoutInflater): ActivityNotificationCameraBinding {
        return ActivityNotificationCameraBinding.inflate(layoutInflater)
    }

    override fun onViewPortraitLoaded() {}

    override fun onViewLandscapeLoaded() {}

    override fun addViewListener() {
        binding.customToolbar.setOnClickBackPress {
            onBackPressed()
        }
    }

    /**
     * The toolbar back button and the system back both end up here, so either way the caller
     * receives 993.
     */
    override fun onBackPressed() {
        this.setResult(993)
        super.onBackPressed()
    }

    // 0 opens the firmware policy detail, 1 opens the camera detection detail for types 1 and 29
    override fun onClickNotificationItem(
        notificationResponse: NotificationResponse?,
        typeEditOrDetail: Int
    ) {
        when (typeEditOrDetail) {
            0 -> {
                // Nothing opens unless the notification has contents with a policyId, which the
                // detail screen gets as "policy_id".
                if (notificationResponse?.contents?.policyId != null) {
                    val bundle = Bundle()
                    bundle.putLong("policy_id", notificationResponse.contents!!.policyId!!)
                    openActivity(
                        DetailNotificationFirmwareActivity::class.java,
                        bundle
                    )
                }
            }
            1 -> {
                // Any other type, or a null notification, is ignored.
                if ((notificationResponse?.type != null && notificationResponse.type == 1) || (notificationResponse?.type != null && notificationResponse.type == 29)) {

                    val bundle = Bundle()
                    bundle.putString("notification_id", "${notificationResponse.id}")
                    // Opened for a result, so an OK result from this screen is handled in
                    // onDataReceiverActivityForResult.
                    openActivityForResult(
                        DetailNotificationCameraVNPTDetectActivity::class.java,
                        bundle
                    )
                }
            }
        }

    }

    override fun onClickRemoveNotification(notificationResponse: NotificationResponse?) {
    }

    override fun onCommonViewLoaded() {
        // Without the bundle, no device is set and the list is never wired up, so nothing loads.
        val bundle = intent.getBundleExtra("KEY_BUNDLE")
        if (bundle != null) {
            bundle.getParcelable<DeviceResponse>("KEY_SEND_CAMERA")?.let {
                // Setting the device fires the device observer in addDataObserver, which starts
                // the page load for that uid.
                viewModel.getDeviceLiveData().setValue(it)
            }
            notificationAdapter.setNotificationAdapterListener(this)
            binding.rvNotification.let {
                it.setLayoutManager(linearLayoutManager)
                it.adapter = notificationAdapter
                it.setPullToRefreshListener(this)
                it.setLoadingMoreEnabled(true)
                it.setPullRefreshEnabled(true)
            }
        }
    }

    override fun selectAllNotificationItem() {
    }

    override fun addDataObserver() {
        super.addDataObserver()
        // Each time a device arrives, the load runs with that device's uid; a device with no uid
        // triggers no request.
        viewModel.getDeviceLiveData().observe(this) {
            it.uid?.let { seri ->
                viewModel.loadNotificationsForDevice(seri, this)
            }

        }

        // Both completion calls are made because a single response can end either a
        // pull-to-refresh or a load-more.
        viewModel.isLoadMore().observe(this) { isRefresh ->
            canLoadMore = isRefresh
            binding.rvNotification.loadMoreComplete()
            binding.rvNotification.refreshComplete()
        }

        // Example: at launch, page 0 is submitted and refreshing becomes false; after onLoadMore
        // sets page 1, that result is appended with addListNotification.
        viewModel.getListNotificationData().observe(this) {
            if (refreshing) {
                it?.let { notifications -> notificationAdapter.submitList(notifications) }
                refreshing = false
            } else {
                it?.let { list -> notificationAdapter.addListNotification(list) }
            }
        }

        // Navigates using the emitted value and the current device's uid, which may be null if no
        // device was set.
        viewModel.cameraPasswordChanged.observe(this) {
            navigateToDevice(it, viewModel.getDeviceLiveData().value?.uid)
        }
    }

    override fun onDataReceiverActivityForResult(result: ActivityResult) {
        super.onDataReceiverActivityForResult(result)
        // Only RESULT_OK closes this screen; other results leave the list as it is.
        if (result.resultCode == Activity.RESULT_OK) {
            this.setResult(993)
            this.finish()
        }
    }

    /**
     * pageNumber advances only while more pages are allowed, so a load-more past the last page
     * does not skip ahead.
     */
    override fun onLoadMore() {
        if (canLoadMore) {
            pageNumber += 1
            viewModel.setPageIndex(pageNumber)
            viewModel.getDeviceLiveData().value?.uid?.let {
                viewModel.loadNotificationsForDevice(
                    it, this
                )
            }
        } else {
            binding.rvNotification.loadMoreComplete()
        }
    }

    override fun onRefresh() {
        // refreshing is set before the list is cleared and reloaded, so the incoming page 0
        // replaces the list instead of being appended.
        refreshing = true
        resetNotificationList()
        pageNumber = 0
        viewModel.setPageIndex(0)
        viewModel.getDeviceLiveData().value?.uid?.let { viewModel.loadNotificationsForDevice(it, this) }
    }
}
