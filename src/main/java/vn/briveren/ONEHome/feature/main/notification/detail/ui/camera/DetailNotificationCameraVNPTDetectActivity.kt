/*
 * Shows the detail of one camera notification and sends the user on to live view or playback of
 * that camera. Startup reads a notification id from the intent bundle, and the view model loads
 * that notification. Each loaded notification starts a camera lookup, and the device, loading and
 * cloud observers each re-render the content through bindNotificationDetail. A playback or
 * livestream tap first asks the view model for the service status; the result observer then routes
 * by button id through the lock and password checks, then the firmware check, before the camera
 * detail screen opens.
 */
package vn.briveren.ONEHome.feature.main.notification.detail.ui.camera

import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import java.util.concurrent.TimeUnit
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.data.network.model.response.DeviceResponse
import vn.briveren.ONEHome.databinding.FragmentDetailCameraNotificationBinding
import vn.briveren.ONEHome.feature.devices.camera.detail.view.DetailCameraActivity
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.detail.ui.CameraDetailActivity
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.liveview.ui.CameraFragmentNavigate
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.notification.viewmodel.DetailCameraNotificationViewModel
import vn.briveren.ONEHome.feature.main.ui.FlutterMainActivity
import vn.briveren.ONEHome.utils.Constant
import vn.briveren.ONEHome.utils.PermissionUtil
import vn.briveren.ONEHome.utils.extension.applyWindowInsetsToViews
import vn.briveren.ONEHome.utils.extension.isFirmwareUpdateDue
import vn.briveren.ONEHome.utils.extension.isKHJCamera
import vn.briveren.ONEHome.utils.extension.observeLiveData
import vn.briveren.ONEHome.utils.extension.setOnSafeClickListener
import vn.briveren.ONEHome.utils.extension.showDefaultToast
import vn.briveren.ONEHome.utils.extension.showToast
import vn.briveren.ONEHome.utils.view.DialogView

@AndroidEntryPoint
class DetailNotificationCameraVNPTDetectActivity :
    Hilt_DetailNotificationCameraVNPTDetectActivity<FragmentDetailCameraNotificationBinding, DetailCameraNotificationViewModel>() {

    override val viewModel: DetailCameraNotificationViewModel by viewModels()
    /**
     * Registered as a property so registration happens before the activity is started, as the
     * Activity Result API requires. Its callback is empty; it is only handed to deleteSharedImage
     * in onStop.
     */
    val intentSenderLauncher =
        registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) {}

    /**
     * Packs the camera and the start page index into one bundle under "KEY_BUNDLE". Timestamp and
     * source are put only when non-null, so a receiver sees the key as absent rather than as a
     * default value. KHJ cameras open DetailCameraActivity; every other case, including a null
     * deviceResponse (where `== true` is false), opens CameraDetailActivity.
     */
    private fun openDetailActivity(
        homePage: Int,
        timeStamp: Long? = null,
        notificationFrom: String? = null
    ) {
        val bundle = Bundle().apply {
            putParcelable("KEY_SEND_CAMERA", viewModel.deviceResponseLiveData.value)
            putInt("KEY_CAMERA_HOME_PAGE", homePage)
            timeStamp?.let { time ->
                putLong(Constant.KeyBundle.TimeStamp.key, time)
            }

            notificationFrom?.let { from ->
                putString(Constant.KeyBundle.NotificationFrom.key, from)
            }
        }

        val cameraDetailActivity =
            if (viewModel.deviceResponse?.isKHJCamera() == true) DetailCameraActivity::class.java else CameraDetailActivity::class.java
        val intent = Intent(this@DetailNotificationCameraVNPTDetectActivity, cameraDetailActivity)
        intent.putExtra("KEY_BUNDLE", bundle)
        startActivity(intent)
    }

    /**
     * The firmware check runs last, after any password step, so even a correct password cannot
     * open live view while the firmware update dialog is shown.
     */
    private fun openLiveView() {
        if (showPopupWhenFirmwareUpdating()) {
            return
        }
        openDetailActivity(CameraFragmentNavigate.LiveView.ordinal)
    }

    /**
     * The camera counts as protected only when a device is loaded and its passwordView is set. It
     * counts as force-locked while the stored countdown plus 5 minutes is still ahead of now.
     * Example: countdown 1,000,000 ms and now 1,200,000 gives 1,300,000 > 1,200,000, so the lock
     * toast shows; at now 1,400,000 the password dialog opens instead. A missing id reads the
     * countdown stored for key 0.
     */
    private fun openLiveViewWithPasswordCheck() {
        val hasPassword = viewModel.deviceResponse != null &&
                (viewModel.deviceResponse?.passwordView != null)
        val isForce = hasPassword &&
                (viewModel.dataManager.getUnlockDurationCountdown(
                    viewModel.deviceResponse?.id ?: 0L
                )
                        + TimeUnit.MINUTES.toMillis(5)
                        > System.currentTimeMillis())
        if (isForce) {
            showDefaultToast(
                resources.getString(R.string.device_force_locked)
            )
        } else if (hasPassword) {
            // On a correct password the dialog's openCamera callback continues into openLiveView.
            // The elvis branch opens live view directly when this let yields null.
            viewModel.deviceResponse?.let {
                DialogView.showCameraPasswordDialog(
                    context = this@DetailNotificationCameraVNPTDetectActivity,
                    deviceResponse = it,
                    dataManager = viewModel.dataManager,
                    showToastError = {
                        this@DetailNotificationCameraVNPTDetectActivity.showToast(it)
                    },
                    openCamera = {
                        openLiveView()
                    },
                    openLoginPw = {},
                )
            } ?: openLiveView()
        } else {
            openLiveView()
        }
    }

    /**
     * A missing notification or contents gives timestamp 0, so a timestamp is always put, while a
     * null cloud value is left out of the bundle.
     */
    private fun openPlayBack() {
        if (showPopupWhenFirmwareUpdating()) {
            return
        }

        val scheduledTime = viewModel.getNotificationResponse()?.contents?.timeStamp ?: 0L
        val cloud = viewModel.getNotificationResponse()?.contents?.cloud
        openDetailActivity(
            homePage = CameraFragmentNavigate.PlayBack.ordinal,
            timeStamp = scheduledTime,
            notificationFrom = cloud
        )
    }

    /**
     * Unlike the live view path, a notification with no device id skips the lock and password
     * checks entirely and opens playback straight away.
     */
    private fun openPlaybackWithPasswordCheck() {
        if (viewModel.isDeviceIdMissing) {
            openPlayBack()
            return
        }

        val hasPassword = viewModel.deviceResponse != null &&
                (viewModel.deviceResponse?.passwordView != null)
        val isForce = hasPassword &&
                (viewModel.dataManager.getUnlockDurationCountdown(
                    viewModel.deviceResponse?.id ?: 0L
                )
                        + TimeUnit.MINUTES.toMillis(5)
                        > System.currentTimeMillis())
        if (isForce) {
            showDefaultToast(
                resources.getString(R.string.device_force_locked)
            )
        } else if (hasPassword) {
            viewModel.deviceResponse?.let {
                DialogView.showCameraPasswordDialog(
                    context = this@DetailNotificationCameraVNPTDetectActivity,
                    deviceResponse = it,
                    dataManager = viewModel.dataManager,
                    showToastError = {
                        this@DetailNotificationCameraVNPTDetectActivity.showToast(it)
                    },
                    openCamera = {
                        openPlayBack()
                    },
                    openLoginPw = {},
                )
            } ?: openPlayBack()
        } else {
            openPlayBack()
        }
    }

    /**
     * Returns without rendering until the notification has loaded, so device or cloud results that
     * arrive first draw nothing.
     */
    private fun setContentNotificationView(
        deviceResponse: DeviceResponse,
        isCameraHasCloud: Boolean = false
    ) {
        val notificationDetail = (viewModel.notificationLiveData.value ?: return)
        viewModel.bindNotificationDetail(
            binding = binding,
            notificationResponse = notificationDetail,
            deviceResponse = deviceResponse,
            isCameraHasCloud = isCameraHasCloud
        )
    }

    /**
     * Check if device is updating firmware or not
     */
    private fun showPopupWhenFirmwareUpdating(): Boolean {
        // A null device returns false, so navigation goes ahead without a firmware check.
        viewModel.deviceResponse?.let {
            if (it.isFirmwareUpdateDue()) {
                val tvTitle = getString(R.string.notification)
                val tvMessage = getString(R.string.device_updating_firmware)
                val tvAction = getString(R.string.dialog_agree)

                DialogView.showOneButtonDialog(
                    this@DetailNotificationCameraVNPTDetectActivity,
                    tvTitle,
                    tvMessage,
                    tvAction
                ) {}
                return true
            }
        }
        return false
    }

    override fun addDataObserver() {
        with(viewModel) {
            // The triple carries the status, an optional message and the id of the tapped button
            // that asked for the check.
            getServiceActiveLiveData().observe(this@DetailNotificationCameraVNPTDetectActivity) {
                val serviceActiveStatus = it.first
                val message = it.second
                val buttonId = it.third

                // A locked service shows its message (empty if null) and stops before any
                // navigation.
                if (Constant.DeviceServiceActiveStatus.isLocked(serviceActiveStatus)) {
                    this@DetailNotificationCameraVNPTDetectActivity.showToast(message.orEmpty())
                    return@observe
                }

                // Ids other than the two camera buttons are ignored.
                when (buttonId) {
                    binding.tvCameraPlayback.id -> openPlaybackWithPasswordCheck()
                    binding.tvCameraLivestream.id -> openLiveViewWithPasswordCheck()
                }
            }

            // Each notification emission starts a camera lookup with its uid, cloud and model
            // code, passing nulls through unchanged.
            this@DetailNotificationCameraVNPTDetectActivity.observeLiveData(notificationLiveData) {
                val deviceUid = it.contents?.deviceUid
                val cloudType = it.contents?.cloud
                val modelCode = it.contents?.modelCode
                fetchCameraDetailByUid(
                    deviceUid = deviceUid,
                    cloud = cloudType,
                    modelCode = modelCode
                )
            }
            this@DetailNotificationCameraVNPTDetectActivity.observeLiveData(saveResultEvent) {
                if (it) this@DetailNotificationCameraVNPTDetectActivity.showToast(getString(R.string.save_image_success), Constant.ToastStatus.SUCCESS)
                else
                    this@DetailNotificationCameraVNPTDetectActivity.showToast(getString(R.string.save_image_fail), Constant.ToastStatus.FAILURE)
            }
            // A resolved camera renders with isCameraHasCloud true and fills in the room name.
            this@DetailNotificationCameraVNPTDetectActivity.observeLiveData(deviceResponseLiveData) {
                setContentNotificationView(it, true)
                binding.tvRoomName.text = it.getDeviceRoomName(applicationContext)
            }

            // Once loading ends, the view model fills device data from the notification, and the
            // view renders with an empty DeviceResponse.
            this@DetailNotificationCameraVNPTDetectActivity.observeLiveData(loadingEvent) {
                if (!it) {
                    viewModel.populateDeviceFromNotification()
                    setContentNotificationView(DeviceResponse())
                }
            }

            // The cloud flag re-renders with an empty DeviceResponse, using the emitted value as
            // isCameraHasCloud.
            this@DetailNotificationCameraVNPTDetectActivity.observeLiveData(observeCloudCamera()) {
                setContentNotificationView(DeviceResponse(), it)
            }
        }
    }

    override fun addViewListener() {
        with(binding) {
            // onBackPressed goes through the dispatcher, so this button reaches the same callback
            // registered below.
            ivDetailNotificationBack.setOnSafeClickListener {
                onBackPressed()
            }
            // Both the newly granted and the already granted paths load the image of the
            // notification held at that moment, which may still be null.
            ivDownload.setOnSafeClickListener {
                PermissionUtil.requestWriteStoragePermission(
                    activity = this@DetailNotificationCameraVNPTDetectActivity,
                    mDisposable = viewModel.compositeDisposable,
                    grantedPermission = object : PermissionUtil.Companion.GrantedPermissionCallBack {
                        override fun onGrantedPermission() {
                            viewModel.loadNotificationImage(
                                applicationContext,
                                viewModel.notificationLiveData.value
                            )
                        }

                        override fun onHadPermission() {
                            viewModel.loadNotificationImage(
                                applicationContext,
                                viewModel.notificationLiveData.value
                            )
                        }
                    }
                )
            }
            ivShare.setOnSafeClickListener {
                viewModel.bindShareAction(binding)
            }
            // A tap does not navigate by itself; navigation waits for the service status result
            // handled in addDataObserver.
            tvCameraPlayback.setOnClickListener {
                viewModel.checkServiceActive(
                    targetViewId = tvCameraPlayback.id
                )
            }
            tvCameraLivestream.setOnClickListener {
                viewModel.checkServiceActive(
                    targetViewId = tvCameraLivestream.id
                )
            }
            // When this activity is the task root, for example when it was opened from a
            // notification with no screen behind it, back starts the main screen in a fresh task
            // instead of closing the app.
            onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    if (this@DetailNotificationCameraVNPTDetectActivity.isTaskRoot) {
                        openActivity(
                            FlutterMainActivity::class.java,
                            *intArrayOf(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        )
                    } else finish()
                }
            })

        }

    }

    override fun onCommonViewLoaded() {
        applyWindowInsetsToViews(R.id.root_view_notification_detail)
        // bundle.getInt returns 0 for an absent key, so the processing flag is true only when the
        // stored value equals ClickFromStatusBar.
        intent.getBundleExtra("KEY_BUNDLE")?.let { bundle ->
            // Load the notification by its ID
            bundle.getString("notification_id")?.let { notificationId ->
                viewModel.getNotificationById(notificationId)
            }

            // Whether the notification was opened from the status bar
            val actionClick = bundle.getInt("click_notification_item")
            viewModel.setProcessing(actionClick == Constant.ActionClickNotificationItem.ClickFromStatusBar.value)
        }
    }

    override fun onViewPortraitLoaded() {}
    override fun onViewLandscapeLoaded() {}

    /**
     * The orientation is set before super.onCreate. Tablets leave it unspecified, and phones are
     * locked to portrait.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        requestedOrientation = if (isTablet) {
            ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        } else {
            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        super.onCreate(savedInstanceState)
    }


    /**
     * Runs on every stop. The launcher is passed so the view model can start an IntentSender while
     * deleting the shared image.
     */
    override fun onStop() {
        super.onStop()
        viewModel.deleteSharedImage(contentResolver, intentSenderLauncher)
    }

    /**
     * Supplies the view binding that the base class inflates for this screen.
     */
    override fun inflateLayout(layoutInflater: LayoutInflater): FragmentDetailCameraNotificationBinding {
        return FragmentDetailCameraNotificationBinding.inflate(layoutInflater)
    }


}
