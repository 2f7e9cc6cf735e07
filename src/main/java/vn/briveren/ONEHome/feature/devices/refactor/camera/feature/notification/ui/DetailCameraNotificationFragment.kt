/*
 * Shows the details of one camera notification and lets the user act on it. Each notification
 * emitted by the view model starts a camera lookup, and the device, loading and cloud-status
 * results each re-bind the notification into the layout through bindDevice. The buttons go back,
 * save the notification image once storage permission is held, share it, or return to the previous
 * screen with a fragment result that picks playback or live view. Phones are held in portrait, and
 * the shared image is deleted whenever the fragment stops.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.feature.notification.ui

import android.annotation.SuppressLint
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.LayoutInflater
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.data.network.model.response.DeviceResponse
import vn.briveren.ONEHome.databinding.FragmentDetailCameraNotificationBinding
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.liveview.ui.CameraFragmentNavigate
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.notification.viewmodel.DetailCameraNotificationViewModel
import vn.briveren.ONEHome.utils.Constant
import vn.briveren.ONEHome.utils.PermissionUtil
import vn.briveren.ONEHome.utils.extension.applyWindowInsetsToViews
import vn.briveren.ONEHome.utils.extension.observeLiveData
import vn.briveren.ONEHome.utils.extension.showToast
import vn.briveren.ONEHome.utils.extension.setOnSafeClickListener

@AndroidEntryPoint
class DetailCameraNotificationFragment :
    Hilt_DetailCameraNotificationFragment<FragmentDetailCameraNotificationBinding,
            DetailCameraNotificationViewModel>() {
    /**
     * Does nothing until notificationLiveData holds a value, so calls made before a notification
     * arrives are dropped rather than queued.
     */
    fun bindDevice(deviceResponse: DeviceResponse, isCameraHasCloud: Boolean = false) {
        viewModel.notificationLiveData.value?.let { notificationResponse ->
            viewModel.bindNotificationDetail(
                binding,
                notificationResponse,
                deviceResponse,
                isCameraHasCloud
            )
        }
    }

    override val viewModel: DetailCameraNotificationViewModel by viewModels()

    override fun addDataObserver() {
        super.addDataObserver()
        viewModel.apply {
            // Each new notification triggers a fresh lookup; any missing contents field is passed
            // on as null.
            observeLiveData(notificationLiveData) { notificationResponse ->
                val deviceUid = notificationResponse.contents?.deviceUid
                val eventType = notificationResponse.contents?.cloud
                val modelCode = notificationResponse.contents?.modelCode
                viewModel.fetchCameraDetailByUid(deviceUid, eventType, modelCode)
            }
            observeLiveData(saveResultEvent) { isSuccess ->
                if (isSuccess) {
                    requireContext().showToast(getString(R.string.save_image_success), Constant.ToastStatus.SUCCESS)
                } else {
                    requireContext().showToast(getString(R.string.save_image_fail), Constant.ToastStatus.FAILURE)
                }
            }
            // The `!!` throws if this LiveData ever emits null, and this path always binds with
            // the cloud flag set to true.
            observeLiveData(deviceResponseLiveData) { deviceResponse ->
                bindDevice(deviceResponse!!, true)
                binding.tvRoomName.text = deviceResponse.getDeviceRoomName(requireContext())
            }
            // Only the end of loading (false) acts: fields are filled from the notification, then
            // it is bound with an empty DeviceResponse and no cloud. Inside apply, `this` is the
            // view model, so the qualifier makes it clear that the fragment's own bindDevice is
            // called.
            observeLiveData(loadingEvent) { isShowLoading ->
                if (!isShowLoading) {
                    populateDeviceFromNotification()
                    this@DetailCameraNotificationFragment.bindDevice(
                        DeviceResponse(),
                        false
                    )
                }
            }

            // Binds with an empty DeviceResponse, so only the cloud flag changes what this call
            // passes to the view model.
            observeLiveData(observeCloudCamera()) { isCameraHasCloud ->
                bindDevice(DeviceResponse(), isCameraHasCloud)
            }
        }
    }

    override fun addViewListener() {
        binding.ivDetailNotificationBack.setOnSafeClickListener {
            findNavController().navigateUp()
        }
        binding.ivDownload.setOnSafeClickListener {
            // Both callbacks run the same load, so the image is saved whether permission was just
            // granted or already held; success or failure comes back through saveResultEvent.
            PermissionUtil.requestWriteStoragePermission(
                requireActivity(),
                viewModel.compositeDisposable,
                object : PermissionUtil.Companion.GrantedPermissionCallBack {
                    override fun onGrantedPermission() {
                        viewModel.loadNotificationImage(
                            requireContext().applicationContext,
                            viewModel.notificationLiveData.value
                        )
                    }

                    override fun onHadPermission() {
                        viewModel.loadNotificationImage(
                            requireContext().applicationContext,
                            viewModel.notificationLiveData.value
                        )
                    }
                })
        }
        binding.ivShare.setOnSafeClickListener {
            viewModel.bindShareAction(binding)
        }
        binding.tvCameraPlayback.setOnSafeClickListener {
            // The page is sent as an enum ordinal, so the receiver must read it with the same
            // CameraFragmentNavigate order; reordering that enum changes which page opens.
            setFragmentResult(
                "KEY_NOTIFICATION_BACK",
                Bundle().apply {
                    putInt("KEY_CAMERA_HOME_PAGE", CameraFragmentNavigate.PlayBack.ordinal)
                    // With no notification loaded, only the page key is sent; a missing timestamp
                    // is sent as 0L.
                    viewModel.notificationLiveData.value?.let { notificationResponse ->
                        putLong(
                            Constant.KeyBundle.TimeStamp.key,
                            notificationResponse.contents?.timeStamp ?: 0L
                        )
                        putString(
                            Constant.KeyBundle.NotificationFrom.key,
                            notificationResponse.contents?.cloud
                        )
                    }
                }
            )
            // The result is set before navigating up so that it is waiting when the previous
            // destination resumes.
            findNavController().navigateUp()
        }
        binding.tvCameraLivestream.setOnSafeClickListener {
            setFragmentResult(
                "KEY_NOTIFICATION_BACK",
                Bundle().apply {
                    putInt("KEY_CAMERA_HOME_PAGE", CameraFragmentNavigate.LiveView.ordinal)
                }
            )
            findNavController().navigateUp()
        }
    }

    /**
     * canonicalName is null for local or anonymous classes, so the simple name is used as a
     * fallback.
     */
    override val tagFragment get(): String {
        return DetailCameraNotificationFragment::class.java.canonicalName
            ?: DetailCameraNotificationFragment::class.java.simpleName
    }

    override fun onCommonViewLoaded() {
        activity?.applyWindowInsetsToViews(R.id.root_view_notification_detail)
    }

    /**
     * No portrait-specific setup.
     */
    override fun onViewPortraitLoaded() {

    }

    /**
     * No landscape-specific setup.
     */
    override fun onViewLandscapeLoaded() {

    }

    @SuppressLint("SourceLockedOrientationActivity")
    override fun onStart() {
        super.onStart()
        // Reapplied on every start: tablets may rotate freely, while other devices are forced into
        // portrait.
        activity?.requestedOrientation =
            if (this.isTablet()) ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED else ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }

    override fun onStop() {
        super.onStop()
        // Runs on every stop, including when another activity fully covers this screen, not only
        // when the user leaves it.
        viewModel.deleteSharedImage(requireContext().contentResolver, intentSenderLauncher)
    }

    override fun inflateLayout(layoutInflater: LayoutInflater): FragmentDetailCameraNotificationBinding {
        return FragmentDetailCameraNotificationBinding.inflate(layoutInflater)
    }
}
