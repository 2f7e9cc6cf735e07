/*
 * Runs the camera playback screen: recorded video from SD card or cloud storage, a one-day
 * timeline with a draggable cursor, an event list, and record, screenshot, download and delete
 * controls. The fragment renders states that CameraPlaybackViewModel publishes (camera state, SD
 * card play state, cursor time, recording, downloads, notifications) and passes user actions back
 * to it. A LiveViewCameraViewModel scoped to the activity carries the playback action state, the
 * busy and download flags and incoming bundles, so host and fragment share them. Fullscreen
 * follows orientation: setFullscreenState swaps the normal and fullscreen control layouts and
 * starts a 3 second auto-hide timer, while an OrientationEventListener and lockOrientationCallback
 * decide when the activity may rotate. Lifecycle callbacks pause, stop and release the player, and
 * getViewCameraPlayback builds or reuses the player view whenever the device, storage or player
 * changes.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.feature.playbacksdcard.ui

import android.annotation.SuppressLint
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.media.AudioManager
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.OrientationEventListener
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.constraintlayout.widget.ConstraintSet
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.media3.common.util.UnstableApi
import com.jakewharton.rxbinding4.view.clicks
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import java.util.Calendar
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.core.base.BaseFragment
import vn.briveren.ONEHome.data.model.BaseModelNotification
import vn.briveren.ONEHome.data.model.ColorData
import vn.briveren.ONEHome.data.network.model.response.DeviceResponse
import vn.briveren.ONEHome.databinding.FragmentCameraPlaybackBinding
import vn.briveren.ONEHome.databinding.LayoutTuyaCameraLiveBinding
import vn.briveren.ONEHome.databinding.LayoutVnptCameraLiveBinding
import vn.briveren.ONEHome.databinding.LayoutVnptPlaybackCloudPlayerViewBinding
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.detail.ui.CameraDetailActivity
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.detail.ui.VolumeChange
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.liveview.ui.HomeCameraDetailFragment
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.liveview.ui.setFullScreenSystemBars
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.liveview.viewmodel.LiveViewCameraViewModel
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.notification.ui.CameraNotificationAdapter
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.notification.viewmodel.NotificationListState
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.playbacksdcard.applyPlaybackConstraints
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.playbacksdcard.applyVideoRatioConstraints
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.playbacksdcard.describeView
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.playbacksdcard.viewmodel.CameraPlaybackViewModel
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.playbacksdcard.viewmodel.DatePickerPlayback
import vn.briveren.ONEHome.feature.devices.refactor.camera.manager.AbsCameraManager
import vn.briveren.ONEHome.utils.Constant
import vn.briveren.ONEHome.utils.PermissionUtil
import vn.briveren.ONEHome.utils.extension.clearKeepScreenOn
import vn.briveren.ONEHome.utils.extension.disable
import vn.briveren.ONEHome.utils.extension.enable
import vn.briveren.ONEHome.utils.extension.endOfDay
import vn.briveren.ONEHome.utils.extension.feedbackinteraction.attachDefaultFeedback
import vn.briveren.ONEHome.utils.extension.formatMillisWithPattern
import vn.briveren.ONEHome.utils.extension.hide
import vn.briveren.ONEHome.utils.extension.isTuyaCamera
import vn.briveren.ONEHome.utils.extension.keepScreenOn
import vn.briveren.ONEHome.utils.extension.noonOfDay
import vn.briveren.ONEHome.utils.extension.observeLiveData
import vn.briveren.ONEHome.utils.extension.runAfterDelay
import vn.briveren.ONEHome.utils.extension.setEnabledAlpha
import vn.briveren.ONEHome.utils.extension.setEnabledWithAlpha
import vn.briveren.ONEHome.utils.extension.setItemsEnabled
import vn.briveren.ONEHome.utils.extension.show
import vn.briveren.ONEHome.utils.extension.showToast
import vn.briveren.ONEHome.utils.extension.startOfDay
import vn.briveren.ONEHome.utils.extension.toDatePickerDay
import vn.briveren.ONEHome.utils.onehomelogger.OneHomeLogger
import vn.briveren.ONEHome.utils.view.DialogView
import vn.briveren.ONEHome.utils.view.datepicker.DatePickerBottomSheet
import vn.briveren.ONEHome.utils.view.datepicker.DatePickerDay
import vn.briveren.ONEHome.utils.view.pulltorefreshview.PullToRefreshListener
import vn.briveren.ONEHome.utils.view.scalebar.ScalableScaleBarForCameraSJ
import vn.briveren.ONEHome.utils.view.scalebar.VideoTimeBarForCameraSJ
import vn.briveren.ONEHome.utils.view.scalebar.util.ColorScaleForCameraSJ

/**
 * Playback screen for one camera. onCommonViewLoaded registers the back handler, the event list
 * and EventBus; onResume attaches the device and bundle observers; addDataObserver and
 * addViewListener connect view model streams and clicks to the view helpers below.
 */
@AndroidEntryPoint
@UnstableApi
class CameraPlaybackFragment : BaseFragment<FragmentCameraPlaybackBinding, CameraPlaybackViewModel>() {

    /**
     * Used to mute and unmute the system music stream, so the sound buttons change device output
     * and not only the player, and read in onVolumeChange to check whether the stream level is 1
     * or lower.
     */
    @Inject
    lateinit var audioManager: AudioManager

    override val viewModel: CameraPlaybackViewModel by viewModels()

    @Inject
    lateinit var notificationAdapter: CameraNotificationAdapter

    /**
     * Scoped to the activity, so the playback action state, busy flag, download flag and
     * notification bundle are the same objects the host screen sees and outlive this fragment's
     * view.
     */
    val liveViewModel: LiveViewCameraViewModel by activityViewModels()

    // Set while the user drags the timeline cursor, until the delayed seek runs
    var scrubbing = false

    /**
     * Set by the orientation listener when it releases the requested orientation. While true, the
     * listener ignores every further sensor event; toggleFullscreen sets it back to false when it
     * finishes.
     */
    var fullscreenTransitioning = false

    /**
     * Created once by setRequestOrientation, enabled there on each resume and disabled in onPause.
     */
    var orientationListener: OrientationEventListener? = null

    /**
     * Checked by the orientation listener before anything else; while false, sensor changes never
     * release the requested orientation.
     */
    var orientationEnabled = true

    // Locks the screen orientation while a picker or action layout is open, releases it otherwise
    var lockOrientationCallback: (Boolean) -> Unit = { isLock ->
        activity?.requestedOrientation =
            if (isLock) lockedOrientation() else ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        if (!isLock) {
            // Releasing the lock may leave the activity in landscape, so the fullscreen layout is
            // worked out again from the current orientation.
            updateFullScreenByOrientation()
        }
    }

    /**
     * Built lazily because getString needs an attached context. Picking a day plays that day
     * through selectDay; each time the sheet becomes visible it marks the days that have
     * recordings and preselects the view model's selected time.
     */
    private val listPlaybackSheet: DatePickerBottomSheet by lazy {
        DatePickerBottomSheet.newInstance(getString(R.string.playback_camera_text_dialog_select_select)).apply {
            setListeners(
                onDateSelectedListener = { day ->
                    if (day != null) {
                        // Calendar.set only replaces year, month and day, so the time passed on
                        // keeps the current hour, minute and second rather than midnight or noon.
                        val calendar = Calendar.getInstance()
                        calendar.set(day.year, day.month, day.day)
                        selectDay(calendar.timeInMillis)
                    }
                },
                onDialogVisibleListener = { _ ->
                    populateDatePickerDays(DatePickerPlayback.GetListPlayback)
                    listPlaybackSheet.setSelectedDay(toDatePickerDay(this@CameraPlaybackFragment.viewModel.selectedTime))
                },
            )
        }
    }

    /**
     * Same setup as the list sheet, but a picked day asks for confirmation to delete all video of
     * that day instead of playing it.
     */
    private val deletePlaybackSheet: DatePickerBottomSheet by lazy {
        DatePickerBottomSheet.newInstance(getString(R.string.pick_date_to_delete_video)).apply {
            setListeners(
                onDateSelectedListener = { day ->
                    if (day != null) {
                        showDeleteDateDialog(day)
                    }
                },
                onDialogVisibleListener = { _ ->
                    populateDatePickerDays(DatePickerPlayback.DeletePlayback)
                    deletePlaybackSheet.setSelectedDay(toDatePickerDay(this@CameraPlaybackFragment.viewModel.selectedTime))
                },
            )
        }
    }

    /**
     * Hides the fullscreen controls 3 seconds after the last (re)start; the 1 second ticks do
     * nothing. restartAutoHideTimer only starts it in fullscreen.
     */
    private val countDownTimerAutoHide =
        object : CountDownTimer(TimeUnit.SECONDS.toMillis(3L), TimeUnit.SECONDS.toMillis(1L)) {
            override fun onFinish() {
                setActionOverlayVisible(false)
            }

            override fun onTick(millisUntilFinished: Long) {}
        }

    /**
     * One-shot 1 second delay for scrubbing: each drag end restarts it and each drag start cancels
     * it, so the seek runs only after the cursor has rested for a full second.
     */
    private val startSeekVideo = object : CountDownTimer(1000L, 1000L) {
        override fun onFinish() {
            onSeekTimerFinished()
        }

        override fun onTick(millisUntilFinished: Long) {}
    }

    /**
     * Handed to the view model with the player view. During fullscreen playback it shows the
     * controls again and restarts the 3 second hide timer; when not playing or not in fullscreen
     * it does nothing.
     */
    val resumeAutoHideCallback: () -> Unit = {
        if (viewModel.isPlaying() && viewModel.isFullScreen.value) {
            setActionOverlayVisible(true)
            restartAutoHideTimer()
        }
    }

    /**
     * Runs when the view model posts a reload event and when the device changes while a storage is
     * already chosen; it rebuilds the player view for the current device.
     */
    var reloadPlayerCallback: () -> Unit = {
        restartPlaybackForCamera(viewModel.device.value)
    }

    /**
     * If a camera manager exists but playback isn't supported, only the not-supported view is
     * shown. Otherwise, a ready camera on cloud storage for which isTuyaCamera() is false starts
     * at once in playback mode; in every other case the timestamp, notification source and device
     * are read from the bundle. Each path past the early return ends by redrawing the date label
     * and cursor.
     */
    private fun handleBundle(bundle: Bundle?) {
        if (viewModel.cameraManager != null && !viewModel.isPlaybackSupported()) {
            showNotSupportCloudState()
            return
        }
        viewModel.resetPlaybackState()
        if (!viewModel.isTuyaCamera() && !viewModel.isSdCardStorage() && viewModel.isCameraReady()) {
            viewModel.postCameraState(Constant.CameraState.Init)
            viewModel.startCamera()
            viewModel.initPlayback()
            viewModel.cameraManager?.setPlaybackMode(true)
        } else {
            // A reload is requested only when storage is not the SD card.
            if (!viewModel.isSdCardStorage()) {
                viewModel.setNeedReload(true)
            }
            if (bundle != null) {
                val timeStampKey = Constant.KeyBundle.TimeStamp.key
                // A bundle without a timestamp hands 0 to setSelectedTime; a missing or null
                // notification source stays an empty string.
                val timeStamp = if (bundle.containsKey(timeStampKey)) bundle.getLong(timeStampKey) else 0L
                val notificationFromKey = Constant.KeyBundle.NotificationFrom.key
                var notificationFrom = ""
                if (bundle.containsKey(notificationFromKey)) {
                    val value = bundle.getString(notificationFromKey)
                    if (value != null) {
                        notificationFrom = value
                    }
                }
                val dateText = binding.layoutControlNormal.selectTime.text
                viewModel.setSelectedTime(timeStamp, dateText as? String)
                if (bundle.containsKey("KEY_SEND_CAMERA")) {
                    // API 33 and later use the typed getParcelable overload; older versions use
                    // the deprecated untyped call with a safe cast, so a wrong type yields null
                    // and the device is skipped.
                    val device = if (Build.VERSION.SDK_INT >= 33) {
                        bundle.getParcelable("KEY_SEND_CAMERA", DeviceResponse::class.java)
                    } else {
                        @Suppress("DEPRECATION")
                        bundle.getParcelable("KEY_SEND_CAMERA") as? DeviceResponse
                    }
                    if (device != null) {
                        // The device held by the shared camera manager takes precedence over the
                        // copy in the bundle when it exists.
                        viewModel.setDevice(liveViewModel.getCameraManager()?.device ?: device, notificationFrom)
                    }
                }
                // Resets the shared notification extras to 0 and null once this bundle has been
                // read.
                liveViewModel.putNotificationExtras(0L, null)
            }
        }
        updateViewWhenScanEvent()
    }

    private fun hideErrorOverlays() {
        setOfflineOverlayVisible(false)
        setSleepOverlayVisible(false)
        setEmptyDataVisible(false)
    }

    /**
     * True on tablets in any orientation other than portrait, including landscape and undefined.
     */
    private fun isTabletLandscape(): Boolean {
        return isTablet() && getCurrentOrientation() != Configuration.ORIENTATION_PORTRAIT
    }

    /**
     * Maps camera connection states to overlays. Timeouts and offline are ignored while the view
     * model is reconnecting, so a retry in progress does not show the offline overlay; otherwise
     * the offline view appears and a running recording is stopped.
     */
    private fun handleCameraStateChange(stateCamera: Constant.CameraState) {
        when (stateCamera) {
            Constant.CameraState.Init -> {
                showPlaybackView()
                showConnectingState()
            }

            Constant.CameraState.CameraOnline -> hideErrorOverlays()

            Constant.CameraState.CameraConnectionTimeOut,
            Constant.CameraState.CameraOffline,
            -> {
                if (!viewModel.isReconnecting()) {
                    showOfflineState()
                    stopRecordIfNeeded()
                }
            }

            // Sleep changes the view only for SD card storage on devices where isTuyaCamera() is
            // true; other cameras keep their current view.
            Constant.CameraState.CameraSleep -> handleCameraSleepState()

            Constant.CameraState.CameraLossConnection -> showConnectingState()

            else -> Unit
        }
    }

    /**
     * Reapplies the current fullscreen layout on every resolution emission, so the video ratio
     * constraints follow the stream's size.
     */
    fun observeCameraProperties(manager: AbsCameraManager) {
        manager.getResolutionFlow().collectFlowOnView {
            setFullScreenLayout(viewModel.isFullScreen.value)
        }
    }

    /**
     * Leaving fullscreen requests portrait only on phones that are not already portrait; tablets
     * keep their orientation. Entering fullscreen lays out at once when already landscape,
     * otherwise it requests landscape and the layout follows from onConfigurationChanged. The
     * transition flag is cleared at the end so the orientation listener reacts again.
     */
    private fun toggleFullscreen() {
        if (viewModel.isFullScreen.value) {
            viewModel.isFullScreen.value = false
            setFullscreenState(false)
            if (!isTablet() && getCurrentOrientation() != Configuration.ORIENTATION_PORTRAIT) {
                activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            }
        } else {
            viewModel.isFullScreen.value = true
            if (getCurrentOrientation() == Configuration.ORIENTATION_LANDSCAPE) {
                setFullscreenState(true)
            } else {
                activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            }
        }
        fullscreenTransitioning = false
    }

    /**
     * Phones in any non-portrait orientation always use the fullscreen layout; on tablets this is
     * always false.
     */
    private fun shouldForceLandscape(orientation: Int): Boolean {
        return orientation != Configuration.ORIENTATION_PORTRAIT && !isTablet()
    }

    /**
     * Acts only in fullscreen. The talk icon is hidden on every call, and hiding also cancels the
     * auto-hide timer so it cannot fire again on already hidden controls.
     */
    private fun setActionOverlayVisible(visible: Boolean) {
        if (viewModel.isFullScreen.value) {
            val fsControl = binding.layoutControlFullscreen.cameraControl
            fsControl.ivTalk.hide()
            if (visible) {
                fsControl.root.show()
                setActionLiveView(true)
            } else {
                fsControl.root.hide()
                setActionLiveView(false)
            }
            if (!visible) {
                cancelAutoHideTimer()
            }
        }
    }

    private fun cancelAutoHideTimer() {
        countDownTimerAutoHide.cancel()
    }

    private fun setLoadingVisible(enable: Boolean) {
        binding.layoutPlayback.loadingAnimation.visibility = if (enable) View.VISIBLE else View.GONE
    }

    /**
     * Detaches the player view from its container; used on back before finishing and by the
     * delayed release in onStop.
     */
    private fun removeAllPlaybackViews() {
        binding.layoutPlayback.playbackLayout.removeAllViews()
    }

    /**
     * Informs whichever hosts are present: the detail activity, the grandparent fragment, or both.
     * A failed cast skips that host.
     */
    private fun notifyFullscreenHost(isFullscreen: Boolean) {
        (activity as? CameraDetailActivity)?.setFullScreen(isFullscreen)
        (parentFragment?.parentFragment as? HomeCameraDetailFragment)?.setFullScreenLayout(isFullscreen)
    }

    /**
     * Creates the listener only once and enables it on each call when the sensor can report
     * orientation. When the device is turned, the listener sets the requested orientation to
     * unspecified so the system may rotate, and marks a transition so further events are skipped
     * until toggleFullscreen clears the flag.
     */
    private fun setRequestOrientation() {
        val activity = activity ?: return
        if (orientationListener == null) {
            orientationListener = object : OrientationEventListener(activity) {
                override fun onOrientationChanged(orientation: Int) {
                    if (orientation == ORIENTATION_UNKNOWN || !orientationEnabled || fullscreenTransitioning) {
                        return
                    }
                    // A forced landscape is kept until the device itself is turned to landscape.
                    val isLandscapeAngle = orientation in 45..134 || orientation in 225..314
                    if (activity.requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE && !isLandscapeAngle) {
                        return
                    }
                    fullscreenTransitioning = true
                    activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
                }
            }
        }
        // Without sensor support the listener is never enabled, and requested orientations change
        // only through buttons and back.
        if (orientationListener?.canDetectOrientation() == true) {
            orientationListener?.enable()
        }
    }

    /**
     * Cancel then start gives a full new 3 seconds; outside fullscreen the timer is left
     * untouched.
     */
    private fun restartAutoHideTimer() {
        if (!viewModel.isFullScreen.value) {
            return
        }
        countDownTimerAutoHide.cancel()
        countDownTimerAutoHide.start()
    }

    /**
     * The loader is shown and the timeline locked before the seek, so the user cannot drag again
     * until a new play state arrives.
     */
    private fun seekToSelectedTime() {
        showLoadingState()
        viewModel.seekToSelectedTime()
    }

    /**
     * ADJUST_MUTE on STREAM_MUSIC mutes the system music output, with
     * FLAG_REMOVE_SOUND_AND_VIBRATE so the change itself makes no sound or vibration.
     */
    private fun muteVolume() {
        audioManager.adjustStreamVolume(
            AudioManager.STREAM_MUSIC,
            AudioManager.ADJUST_MUTE,
            AudioManager.FLAG_REMOVE_SOUND_AND_VIBRATE,
        )
    }

    /**
     * Mirror of muteVolume; FLAG_PLAY_SOUND plays the usual feedback tone when the stream is
     * unmuted.
     */
    private fun unmuteVolume() {
        audioManager.adjustStreamVolume(
            AudioManager.STREAM_MUSIC,
            AudioManager.ADJUST_UNMUTE,
            AudioManager.FLAG_PLAY_SOUND,
        )
    }

    /**
     * The mode is also stored in the view model, which is where setViewPlayingPlayback and the
     * empty states read it back. This file uses "SELECT_TIME_PERIOD" for range selection and
     * "CURSOR_MODE_TIMESTAMP" for a single cursor.
     */
    private fun setCursorMode(cursorMode: String) {
        binding.layoutControlNormal.timeBar.setCursorMode(cursorMode)
        viewModel.cursorMode = cursorMode
    }

    /**
     * Switches off the player's audio, mutes it, then mutes the system music stream as well.
     */
    private fun disableSound() {
        viewModel.disableAudio()
        viewModel.muteAudio()
        muteVolume()
    }

    /**
     * Back is handled in steps: leave fullscreen first, then rotate phones back to portrait, then
     * stop a running recording, then warn about an unfinished download. Only when none of these
     * applies does it clean up and finish the activity; in pairing mode the activity gets result
     * 156 instead of telling the shared model playback ended.
     */
    private fun setupBackPressedCallback() {
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    if (viewModel.isFullScreen.value) {
                        toggleFullscreen()
                        return
                    }
                    if (getCurrentOrientation() != Configuration.ORIENTATION_PORTRAIT && !isTablet()) {
                        activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                    } else {
                        if (viewModel.isRecording()) {
                            stopRecordVideo()
                            return
                        }
                        if (liveViewModel.isDownloadingPlayback()) {
                            showDownloadingDialog()
                            return
                        }
                        hideActionLayout()
                        removeAllPlaybackViews()
                        // After this the callback no longer takes back presses, so they go to the
                        // dispatcher's other callbacks while the activity finishes.
                        isEnabled = false
                        if (liveViewModel.isPairingCameraMode) {
                            activity?.setResult(156)
                        } else {
                            liveViewModel.onExitPlayback()
                        }
                        OneHomeLogger.track("[PAIR-BACK] FINISH by onBackPressed in CameraPlayback")
                        activity?.finish()
                    }
                }
            },
        )
    }

    /**
     * Unlike disableSound there is no separate unmute call to the view model here; enableAudio
     * plus the system unmute are all that run.
     */
    private fun enableSound() {
        viewModel.enableAudio()
        unmuteVolume()
    }

    /**
     * Only SD card storage on a device where isTuyaCamera() is true shows the sleep overlay;
     * controls and timeline are locked and the loader is hidden.
     */
    private fun handleCameraSleepState() {
        if (viewModel.isSdCardStorage() && viewModel.isTuyaCamera()) {
            setLoadingVisible(false)
            setPlaybackControlsEnabled(false)
            setTimeLineEnabled(false)
            setSleepOverlayVisible(true)
        }
    }

    /**
     * The two ShowLayout states for range delete and download confirm put the timeline into range
     * selection. HideActionLayout unlocks orientation and leaves selection, the confirm-delete
     * state opens its dialog, and the by-date delete state asks for the delete date picker; any
     * other state changes nothing here.
     */
    private fun handlePlaybackActionState(state: Constant.PlaybackActionState) {
        if (state != Constant.PlaybackActionState.ShowLayoutDeletePlaybackByRange &&
            state != Constant.PlaybackActionState.ShowLayoutConfirmDownloadPlayback
        ) {
            // The range is validated first. The select mode exit, and the downloading look when the
            // range has video, come 100 ms later, after the state change from checkDownloadRange
            // has been handled.
            if (state == Constant.PlaybackActionState.ConfirmDownloadPlayback) {
                val timeline = binding.layoutControlNormal.timeBar
                // hasVideo is read before checkDownloadRange runs, because that call may hide the
                // action layout. Example: a range with no recordings shows the empty toast, and
                // 100 ms later selection ends and the busy flag is cleared.
                val hasVideo = viewModel.hasVideoInRange(timeline.startCursorValue, timeline.endCursorValue)
                checkDownloadRange()
                runAfterDelay(100L) {
                    setSelectTimeMode(false)
                    if (hasVideo) {
                        setDownloadingState(true)
                    } else {
                        liveViewModel.setBusy(false)
                    }
                }
                return
            }
            if (state == Constant.PlaybackActionState.HideActionLayout) {
                lockOrientationCallback(false)
                setSelectTimeMode(false)
                return
            }
            if (state is Constant.PlaybackActionState.ShowDialogConfirmDeletePlaybackByRange) {
                showDeleteRangeDialog()
                return
            }
            if (state == Constant.PlaybackActionState.ShowLayoutDeletePlaybackByDate) {
                viewModel.requestDatePicker(DatePickerPlayback.DeletePlayback)
            }
            return
        }
        setSelectTimeMode(true)
    }

    /**
     * The resolution pair is written as "first:second", e.g. (1920, 1080) gives "1920:1080";
     * before any resolution arrives null is passed on. The tablet split layout applies only
     * outside fullscreen.
     */
    private fun setFullScreenLayout(isFullScreen: Boolean) {
        val isTabletLandscape = !isFullScreen && isTabletLandscape()
        val videoSize = viewModel.cameraManager?.getResolutionFlow()?.value?.state
        val videoRatio = if (videoSize != null) "${videoSize.first}:${videoSize.second}" else null
        val activity = requireActivity()
        activity.setFullScreenSystemBars(isFullScreen)
        notifyFullscreenHost(isFullScreen)
        // Stored here as well because configuration and landscape callbacks reach this method
        // through setFullscreenState without going through toggleFullscreen.
        viewModel.isFullScreen.value = isFullScreen
        if (!isFullScreen) {
            binding.layoutControlNormal.root.show()
            // Back in the normal layout the overlay actions are always shown again, since
            // fullscreen auto-hide may have hidden them.
            setActionLiveView(true)
            binding.layoutControlFullscreen.root.hide()
        } else {
            binding.layoutControlNormal.root.hide()
            binding.layoutControlFullscreen.root.show()
        }
        binding.layoutPlayback.overlayLayout.fullScreen.setImageResource(
            if (isFullScreen) R.drawable.ic_live_view_collapse else R.drawable.ic_live_view_expand,
        )
        binding.applyPlaybackConstraints(isFullScreen, isTabletLandscape)
        binding.applyVideoRatioConstraints(isFullScreen, isTabletLandscape, videoRatio)
    }

    /**
     * Paused playback unlocks the play button and timeline but leaves the other controls as they
     * were.
     */
    fun showPausedState() {
        setLoadingVisible(false)
        setPlayButtonEnabled(true)
        setTimeLineEnabled(true)
    }

    /**
     * Passing false changes nothing; the tabs are never hidden here. True shows both tabs and
     * highlights the current storage if one is set.
     */
    fun showStorageTabs(isShowAll: Boolean) {
        val normal = binding.layoutControlNormal
        if (isShowAll) {
            normal.flSdcard.show()
            normal.flCloud.show()
            viewModel.playbackStorage.value?.let { setSelectedStorage(it) }
        }
    }

    /**
     * Both sheets get their dismiss callback on every request, so closing either one releases the
     * orientation lock taken before the picker was opened.
     */
    fun showDatePicker(datePicker: DatePickerPlayback) {
        val (sheet, tag) = when (datePicker) {
            DatePickerPlayback.DeletePlayback -> deletePlaybackSheet to "DATE_PICKER_DELETE_PLAYBACK"
            DatePickerPlayback.GetListPlayback -> listPlaybackSheet to "DATE_PICKER_GET_PLAYBACK"
        }
        listPlaybackSheet.setOnDismissCallback { lockOrientationCallback(false) }
        deletePlaybackSheet.setOnDismissCallback { lockOrientationCallback(false) }
        showDatePickerSheet(sheet, tag)
    }

    /**
     * Skipped while scrubbing, so the pause caused by dragging the cursor does not cover the video
     * with the loader or lock the timeline under the user's finger.
     */
    fun showPausingState() {
        if (!scrubbing) {
            setLoadingVisible(true)
            setPlaybackControlsEnabled(false)
            setTimeLineEnabled(false)
        }
    }

    fun showLoadingState() {
        setLoadingVisible(true)
        setPlayButtonEnabled(false)
        setTimeLineEnabled(false)
    }

    /**
     * Playback controls come back only when no download is running; the timeline is always
     * unlocked and the play button shows the stopped look.
     */
    fun showCompleteState() {
        stopRecordIfNeeded()
        setLoadingVisible(false)
        if (!liveViewModel.isDownloadingPlayback()) {
            setPlaybackControlsEnabled(true)
        }
        setTimeLineEnabled(true)
        binding.layoutPlayback.overlayLayout.play.isSelected = false
    }

    /**
     * Shows the loader and redraws the date label and cursor in lifecycleScope. The cursor goes to
     * playbackStartTime when it is not 0, otherwise to noon of the selected day; the launched job
     * is returned.
     */
    fun updateViewWhenScanEvent(): Job = lifecycleScope.launch {
        setLoadingVisible(true)
        val selectedTime = viewModel.selectedTime
        setDateLabel(selectedTime)
        setCursorTimeBarValue(
            if (viewModel.playbackStartTime != 0L) viewModel.playbackStartTime else noonOfDay(selectedTime),
        )
    }

    /**
     * Highlights exactly one tab and sets the offline overlay's text to the SD card or cloud
     * timeout message to match the storage.
     */
    fun setSelectedStorage(playback: Constant.PlaybackStorage) {
        val isSdCard = playback == Constant.PlaybackStorage.SDCARD
        val normal = binding.layoutControlNormal
        normal.flSdcard.isSelected = isSdCard
        normal.ivSdCard.isSelected = isSdCard
        normal.flCloud.isSelected = !isSdCard
        normal.ivCloud.isSelected = !isSdCard
        binding.layoutPlayback.offlineLayout.reconnectCameraText.text = when (playback) {
            Constant.PlaybackStorage.SDCARD -> getString(R.string.camera_error_connection_timeout)
            Constant.PlaybackStorage.CLOUD -> getString(R.string.cloud_error_connection_timeout)
        }
    }

    fun onRecordSuccess() {
        onLoading(false)
        context?.showToast(getString(R.string.record_success), Constant.ToastStatus.SUCCESS)
    }

    /**
     * With recording off, controls are enabled unless a download runs (then only the overlay
     * buttons) or a range layout is open, and sound follows the stored audio flag. While
     * recording, or while the state is still null, only the two record buttons are re-enabled.
     */
    fun setViewPlayingPlayback(): Job = lifecycleScope.launch {
        setLoadingVisible(true)
        binding.layoutControlNormal.timeBar.setCursorMode(viewModel.cursorMode)
        binding.layoutPlayback.overlayLayout.play.isSelected = true
        if (viewModel.recordingState.value == false) {
            if (!liveViewModel.isDownloadingPlayback()) {
                if (!arrayListOf(
                        Constant.PlaybackActionState.ShowLayoutDeletePlaybackByRange,
                        Constant.PlaybackActionState.ShowLayoutConfirmDownloadPlayback,
                    ).contains(liveViewModel.playbackActionState.value)
                ) {
                    setPlaybackControlsEnabled(true)
                }
            } else {
                setOverlayControlsEnabled(true)
            }
            setTimeLineEnabled(true)
            setSoundState(viewModel.isAudioEnabled())
        } else {
            binding.layoutControlNormal.playbackControl.videoRecord.setEnabledWithAlpha(1.0f, true)
            binding.layoutControlFullscreen.cameraControl.ivVideoRecord.setEnabledWithAlpha(1.0f, true)
        }
    }

    /**
     * isUpdateTimebar marks calls from setTimeLineEnabled: then the recording badge stays hidden
     * and the overlay actions stay visible, while the other controls still follow isRecording.
     * Sound is greyed while recording, enabled at 1x and disabled at other speeds. In fullscreen
     * the control bar is hidden while recording, and the auto-hide timer restarts once recording
     * ends.
     */
    fun updateRecordingView(isRecording: Boolean, isUpdateTimebar: Boolean = false) {
        val alpha = if (!isRecording) 1.0f else 0.3f
        binding.layoutPlayback.overlayLayout.groupRecording.visibility =
            if (isRecording && !isUpdateTimebar) View.VISIBLE else View.GONE
        setActionLiveView(!isRecording || isUpdateTimebar)
        if (!liveViewModel.isDownloadingPlayback() && viewModel.isPlaybackSupported()) {
            val control = binding.layoutControlNormal.playbackControl
            val isSpeed1x = viewModel.playbackSpeed.value == Constant.PlaybackSpeed.SPEED_1X
            if (isRecording) {
                control.soundOnOff.setEnabledAlpha(false)
            } else if (isSpeed1x) {
                control.soundOnOff.setEnabledAlpha(true)
            } else {
                // At speeds other than 1x the sound button is disabled outright instead of only
                // dimmed.
                control.soundOnOff.disable()
            }
            control.takeScreenshot.setEnabledAlpha(!isRecording)
            control.videoRecord.setEnabledAlpha(!isRecording)
            control.videoDownload.setEnabledAlpha(!isRecording)
            control.videoDelete.setEnabledAlpha(!isRecording)
            if (!isRecording) {
                showStorageTabs(true)
            }
        }
        val normal = binding.layoutControlNormal
        // Reads the stored recording state, not the argument, so a timeline-only update leaves the
        // date button usable unless a recording is really running; a null state also disables it.
        normal.selectTime.setEnabledAlpha(viewModel.recordingState.value == false)
        updateStorageView()
        normal.timeBar.setTouchable(!isRecording)
        normal.timeBar.setEnabledWithAlpha(alpha, !isRecording)
        setEventListEnabled(!isRecording)
        if (viewModel.isFullScreen.value) {
            binding.layoutControlFullscreen.root.visibility = if (isRecording) View.GONE else View.VISIBLE
            if (!isRecording) {
                restartAutoHideTimer()
                return
            }
            cancelAutoHideTimer()
        }
    }

    /**
     * Writes the shared state only when it changes, so observers do not get a repeated
     * HideActionLayout. With shouldHideDownload false the current layout stays, which the storage
     * tabs use while a download is in progress.
     */
    fun hideActionLayout(shouldHideDownload: Boolean = true) {
        val hideActionLayout = Constant.PlaybackActionState.HideActionLayout
        if (liveViewModel.playbackActionState.value != hideActionLayout && shouldHideDownload) {
            liveViewModel.setPlaybackActionState(hideActionLayout)
        }
    }

    /**
     * Locks the playback controls during a seek and shows the play button as not playing; the
     * timeline is left as it is.
     */
    fun showSeekState() {
        setPlaybackControlsEnabled(false)
        binding.layoutPlayback.overlayLayout.play.isSelected = false
    }

    override fun inflateLayout(layoutInflater: LayoutInflater): FragmentCameraPlaybackBinding {
        return FragmentCameraPlaybackBinding.inflate(layoutInflater)
    }

    /**
     * Selection mode hides the video overlay and locks the controls while the timeline cursor
     * marks a range; leaving it shows the overlay and returns to the single-timestamp cursor.
     */
    fun setSelectTimeMode(isSelect: Boolean) {
        setPlaybackControlsEnabled(!isSelect)
        showStorageTabs(!isSelect)
        if (isSelect) {
            binding.layoutPlayback.overlayLayout.root.hide()
            setCursorMode("SELECT_TIME_PERIOD")
            return
        }
        binding.layoutPlayback.overlayLayout.root.show()
        setCursorMode("CURSOR_MODE_TIMESTAMP")
    }

    /**
     * Above 1x both sound buttons are disabled and deselected and audio is turned off. At 1x they
     * are enabled again, and audio returns only if the normal button is still selected. Example: a
     * faster speed followed by 1x leaves sound off, since the faster speed deselected the button.
     */
    fun applyPlaybackSpeed(speed: Constant.PlaybackSpeed) {
        binding.layoutPlayback.overlayLayout.speed.text = speed.text
        val normalSound = binding.layoutControlNormal.playbackControl.soundOnOff
        val fsSound = binding.layoutControlFullscreen.cameraControl.ivSoundOnOff
        if (speed.value > Constant.PlaybackSpeed.SPEED_1X.value) {
            normalSound.disable()
            normalSound.isSelected = false
            fsSound.disable()
            fsSound.isSelected = false
            setSoundState(false)
            return
        }
        normalSound.enable()
        fsSound.enable()
        if (normalSound.isSelected) {
            setSoundState(true)
        }
    }

    /**
     * Dispatches each SD card play state to a view helper; continue-play, next-file, select-day
     * and next-day all show the waiting look, and next-day also redraws the date and cursor.
     */
    fun handleSdCardState(state: Constant.PlaybackSdCardStateUI) {
        when (state) {
            Constant.PlaybackSdCardStateUI.INIT -> setLoadingVisible(true)
            Constant.PlaybackSdCardStateUI.PLAYING -> setViewPlayingPlayback()
            Constant.PlaybackSdCardStateUI.CONTINUE_PLAY -> showWaitingPlayState()
            Constant.PlaybackSdCardStateUI.PAUSING -> showPausingState()
            Constant.PlaybackSdCardStateUI.PAUSED -> showPausedState()
            Constant.PlaybackSdCardStateUI.SEEK -> showSeekState()
            Constant.PlaybackSdCardStateUI.NEXT_FILE -> showWaitingPlayState()
            Constant.PlaybackSdCardStateUI.SELECT_DAY -> showWaitingPlayState()
            Constant.PlaybackSdCardStateUI.EMPTY_FILE,
            Constant.PlaybackSdCardStateUI.EMPTY_FILE_ALL_DAY,
            -> showEmptyFileState()
            Constant.PlaybackSdCardStateUI.SCAN -> updateViewWhenScanEvent()
            Constant.PlaybackSdCardStateUI.NEXT_DAY -> {
                showWaitingPlayState()
                updateViewWhenScanEvent()
            }
            Constant.PlaybackSdCardStateUI.COMPLETE -> showCompleteState()
            Constant.PlaybackSdCardStateUI.EMPTY_FILE_NOTIFICATION -> showNotificationEmptyState()
            Constant.PlaybackSdCardStateUI.NOT_SUPPORT_CLOUD -> showNotSupportCloudState()
        }
    }

    /**
     * Pull to refresh empties the adapter, shows loading and resets the refreshed flag before
     * loading the first page again, so the refresh result schedules its delayed redraw; load more
     * asks for the next page.
     */
    fun setupNotificationList() {
        val rvEvent = binding.layoutControlNormal.eventList
        rvEvent.setLoadingMoreEnabled(true)
        rvEvent.setPullRefreshEnabled(true)
        rvEvent.setRefreshLimitHeight(requireContext().resources.getDimensionPixelSize(R.dimen.size_32))
        rvEvent.setPullToRefreshListener(
            object : PullToRefreshListener {
                override fun onLoadMore() {
                    viewModel.loadNotifications(true)
                }

                override fun onRefresh() {
                    notificationAdapter.clearList()
                    notificationAdapter.setLoading()
                    viewModel.setNotificationRefreshed(false)
                    viewModel.loadNotifications()
                }
            },
        )
        rvEvent.setAdapter(notificationAdapter)
    }

    /**
     * The play button's selected flag is taken as the wanted state: it is flipped first and then
     * sent to the view model.
     */
    fun togglePlay() {
        val overlay = binding.layoutPlayback.overlayLayout
        overlay.play.isSelected = !overlay.play.isSelected
        viewModel.changePlayState(overlay.play.isSelected, true)
    }

    fun setOfflineOverlayVisible(isOffline: Boolean) {
        binding.layoutPlayback.offlineLayout.root.visibility = if (isOffline) View.VISIBLE else View.GONE
    }

    /**
     * The normal button decides the audio state; the fullscreen button is flipped on its own, so
     * it only matches when both started out the same.
     */
    fun toggleSound() {
        val normalSound = binding.layoutControlNormal.playbackControl.soundOnOff
        normalSound.isSelected = !normalSound.isSelected
        setSoundState(normalSound.isSelected)
        val fsSound = binding.layoutControlFullscreen.cameraControl.ivSoundOnOff
        fsSound.isSelected = !fsSound.isSelected
    }

    fun setSleepOverlayVisible(isSleep: Boolean) {
        binding.layoutPlayback.sleepModeLayout.root.visibility = if (isSleep) View.VISIBLE else View.GONE
    }

    /**
     * Ends the scrub. SD card storage seeks straight away; cloud storage stops playback first and
     * seeks in the callback.
     */
    fun onSeekTimerFinished() {
        scrubbing = false
        if (viewModel.isSdCardStorage()) {
            seekToSelectedTime()
            return
        }
        viewModel.stopPlaybackThen { seekToSelectedTime() }
    }

    /**
     * Skipped when the sheet is already added, so a second request while it is open does nothing;
     * showNow commits at once, so isAdded is true right after the call.
     */
    fun showDatePickerSheet(datePicker: DatePickerBottomSheet, tag: String) {
        activity?.supportFragmentManager
            ?.takeIf { !datePicker.isAdded }
            ?.let { datePicker.showNow(it, tag) }
    }

    /**
     * The flag is stored in the view model before the audio change, so onStop and
     * setViewPlayingPlayback read the current value through isAudioEnabled.
     */
    fun setSoundState(enable: Boolean) {
        viewModel.setAudioEnabled(enable)
        if (enable) {
            enableSound()
            return
        }
        disableSound()
    }

    /**
     * The first two actions pick delete by date or by range through the shared state; the third
     * releases the orientation lock taken by the delete button.
     */
    fun showDeleteOptions() {
        DialogView.showDeleteOptionDialog(
            requireContext(),
            { liveViewModel.setPlaybackActionState(Constant.PlaybackActionState.ShowLayoutDeletePlaybackByDate) },
            { liveViewModel.setPlaybackActionState(Constant.PlaybackActionState.ShowLayoutDeletePlaybackByRange) },
            { lockOrientationCallback(false) },
        )
    }

    /**
     * A cached or shared player view may still belong to an older container, so it is detached
     * from its parent before the container is emptied and the view added.
     */
    fun addPlaybackView(liveView: View): Job = lifecycleScope.launch {
        val container = binding.layoutPlayback.playbackLayout
        (liveView.parent as? ViewGroup)?.removeView(liveView)
        container.removeAllViews()
        container.addView(liveView)
    }

    // Chains the visible control icons horizontally so they share the row evenly
    fun applyControlsConstraints() {
        val control = binding.layoutControlNormal.playbackControl
        val constraintSet = ConstraintSet()
        constraintSet.clone(control.controlLayout)
        val icons = listOf(
            control.soundOnOff,
            control.takeScreenshot,
            control.videoRecord,
            control.videoDownload,
            control.videoDelete,
        )
        val visibleIcons = icons.filter { it.visibility != View.GONE }
        // With all five icons visible the chain is written pair by pair. Otherwise each visible
        // icon is linked to its neighbours and the ends to the parent; e.g. three icons A, B, C
        // give parent-A, A-B, B-C, C-parent. Gone icons get no new links.
        if (visibleIcons.size == 5) {
            constraintSet.connect(control.soundOnOff.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
            constraintSet.connect(control.videoDelete.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
            constraintSet.connect(control.takeScreenshot.id, ConstraintSet.START, control.soundOnOff.id, ConstraintSet.END)
            constraintSet.connect(control.takeScreenshot.id, ConstraintSet.END, control.videoRecord.id, ConstraintSet.START)
            constraintSet.connect(control.videoRecord.id, ConstraintSet.START, control.takeScreenshot.id, ConstraintSet.END)
            constraintSet.connect(control.videoRecord.id, ConstraintSet.END, control.videoDownload.id, ConstraintSet.START)
            constraintSet.connect(control.videoDownload.id, ConstraintSet.START, control.videoRecord.id, ConstraintSet.END)
            constraintSet.connect(control.videoDownload.id, ConstraintSet.END, control.videoDelete.id, ConstraintSet.START)
        } else {
            var previousId = ConstraintSet.PARENT_ID
            visibleIcons.forEachIndexed { index, view ->
                if (index == 0) {
                    constraintSet.connect(view.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
                } else {
                    constraintSet.connect(view.id, ConstraintSet.START, previousId, ConstraintSet.END)
                }
                if (index == visibleIcons.size - 1) {
                    constraintSet.connect(view.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
                } else {
                    constraintSet.connect(view.id, ConstraintSet.END, visibleIcons[index + 1].id, ConstraintSet.START)
                }
                previousId = view.id
            }
        }
        constraintSet.applyTo(control.controlLayout)
    }

    /**
     * A running download only shows the busy toast. Otherwise busy is set before asking; denial or
     * a trip to settings clears it and unlocks orientation, and granted or existing permission
     * moves the shared state to the download confirm layout, which starts range selection.
     */
    fun requestDownloadPermission() {
        if (liveViewModel.isDownloadingPlayback()) {
            context?.showToast(getString(R.string.device_busy))
            return
        }
        liveViewModel.setBusy(true)
        PermissionUtil.requestWriteStoragePermission(
            requireActivity(),
            viewModel.compositeDisposable,
            object : PermissionUtil.Companion.GrantedPermissionCallBack {
                override fun onDeniedPermission() {
                    liveViewModel.setBusy(false)
                    lockOrientationCallback(false)
                }

                override fun onGoToSetting() {
                    liveViewModel.setBusy(false)
                    lockOrientationCallback(false)
                }

                override fun onGrantedPermission() {
                    liveViewModel.setPlaybackActionState(Constant.PlaybackActionState.ShowLayoutConfirmDownloadPlayback)
                }

                override fun onHadPermission() {
                    liveViewModel.setPlaybackActionState(Constant.PlaybackActionState.ShowLayoutConfirmDownloadPlayback)
                }
            },
        )
    }

    /**
     * Splits seconds into minutes and seconds, e.g. 125 gives "02:05"; null changes nothing. At
     * exactly 59:59 a toast is posted and recording is stopped.
     */
    @SuppressLint("DefaultLocale")
    fun processTimerWhenRecordPlayback(time: Int?) {
        if (time != null) {
            val seconds: Int
            val minutes: Int
            if (time < 60) {
                seconds = time
                minutes = 0
            } else {
                minutes = time / 60
                seconds = time - 60 * minutes
            }
            binding.layoutPlayback.overlayLayout.timeRecord.text =
                String.format("%02d:%02d", minutes, seconds)
            // Recording is limited to one hour
            if (minutes == 59 && seconds == 59) {
                lifecycleScope.launch {
                    Toast.makeText(
                        requireContext(),
                        getString(R.string.playback_camera_over_60m),
                        Toast.LENGTH_SHORT,
                    ).show()
                }
                stopRecordVideo()
            }
        }
    }

    /**
     * Choosing exit hides the action layout, cancels the download and dispatches back again, so
     * the back handler runs once more after the cancel.
     */
    fun showDownloadingDialog() {
        DialogView.showWarningDialog(
            requireActivity(),
            getString(R.string.video_downloading),
            getString(R.string.download_file_not_complete),
            getString(R.string.dialog_cancel),
            getString(R.string.common_exit),
            {
                liveViewModel.setPlaybackActionState(Constant.PlaybackActionState.HideActionLayout)
                viewModel.cancelDownload(true)
                requireActivity().onBackPressedDispatcher.onBackPressed()
            },
        )
    }

    /**
     * Plays from the event's time only when the view model has video at that moment; otherwise the
     * empty-data toast is shown and playback is left alone.
     */
    fun seekToEventTime(eventTime: Long) {
        if (viewModel.hasVideoAt(eventTime)) {
            showLoadingState()
            viewModel.playAt(eventTime)
            return
        }
        context?.showToast(getString(R.string.playback_camera_download_data_empty))
    }

    /**
     * Fullscreen whenever the activity is not portrait and either the user asked for it or the
     * device is a phone; a tablet in landscape without a request keeps the normal layout.
     */
    fun updateFullScreenByOrientation() {
        setFullscreenState(
            getCurrentOrientation() != Configuration.ORIENTATION_PORTRAIT &&
                (viewModel.isFullScreen.value || shouldForceLandscape(getCurrentOrientation())),
        )
    }

    /**
     * Asks for write permission before stopping; on denial stopRecord gets false, and with
     * permission it uses its default argument.
     */
    fun stopRecordVideo() {
        PermissionUtil.requestWriteStoragePermission(
            requireActivity(),
            viewModel.compositeDisposable,
            object : PermissionUtil.Companion.GrantedPermissionCallBack {
                override fun onDeniedPermission() {
                    viewModel.stopRecord(false)
                }

                override fun onGrantedPermission() {
                    viewModel.stopRecord()
                }

                override fun onHadPermission() {
                    viewModel.stopRecord()
                }
            },
        )
    }

    /**
     * Deletes from the start to the end of the picked day; both confirm and cancel return the
     * shared state to HideActionLayout. As with the list sheet, Calendar.set keeps the current
     * clock time, which startOfDay and endOfDay then replace.
     */
    fun showDeleteDateDialog(date: DatePickerDay) {
        DialogView.showConfirmDialog(
            requireActivity(),
            getString(R.string.delete_video),
            getString(R.string.confirm_delete_video_playback_all_day),
            getString(R.string.dialog_cancel),
            getString(R.string.delete_item_dialog_positive),
            {
                liveViewModel.setPlaybackActionState(Constant.PlaybackActionState.HideActionLayout)
                val calendar = Calendar.getInstance()
                calendar.set(date.year, date.month, date.day)
                viewModel.deletePlayback(calendar.timeInMillis.startOfDay(), calendar.timeInMillis.endOfDay())
            },
            {
                liveViewModel.setPlaybackActionState(Constant.PlaybackActionState.HideActionLayout)
            },
        )
    }

    /**
     * Used by lockOrientationCallback to hold whatever orientation is current while a picker or
     * action layout is open.
     */
    fun lockedOrientation(): Int = ActivityInfo.SCREEN_ORIENTATION_LOCKED

    /**
     * Hides the empty overlay and shows the loader before asking the view model to reconnect.
     */
    fun reconnectCamera() {
        setLoadingVisible(true)
        setEmptyDataVisible(false)
        viewModel.reconnect()
    }

    /**
     * Restarts playback as if the player had changed, then hides the empty overlay.
     */
    fun reloadPlayback() {
        setLoadingVisible(true)
        startPlaybackIfChanged(true)
        setEmptyDataVisible(false)
    }

    /**
     * Connects view model streams to view updates. Cursor time, camera state, player change and
     * reload events go through observeSingle, the convert state through an event wrapper, and the
     * camera manager flow is collected from the CREATED state, so resolution tracking starts as
     * soon as a manager appears.
     */
    override fun addDataObserver() {
        super.addDataObserver()
        viewModel.playbackStorage.collectFlowOnView { storage ->
            storage?.let { setSelectedStorage(it) }
        }
        observeLiveData(viewModel.sdCardState) { state -> handleSdCardState(state) }
        observeLiveData(viewModel.colorData) { data -> setColorDataForTimeLine(data) }
        viewModel.observeSingle(this, viewModel.cursorTime) { cursorTime ->
            if (cursorTime.first) {
                setCursorTimeBarValue(cursorTime.second)
                // The loader stays up until the first frame has been shown, even while the cursor
                // already moves.
                if (viewModel.isFirstFrameShown()) {
                    setLoadingVisible(false)
                }
            }
        }
        viewModel.observeSingle(this, viewModel.cameraState) { state -> handleCameraStateChange(state) }
        observeLiveData(viewModel.screenshotSaved) { isSaved ->
            if (isSaved) {
                context?.showToast(getString(R.string.saved_screenshot_path_image), Constant.ToastStatus.SUCCESS)
            }
        }
        observeLiveData(viewModel.recordingState) { isRecording -> updateRecordingView(isRecording!!) }
        observeLiveData(viewModel.convertState) { convertStateEvent ->
            if (!convertStateEvent.isHandled()) {
                convertStateEvent.getContentIfNotHandled()?.let { handleConvertState(it) }
            }
        }
        observeLiveData(viewModel.recordTime) { time -> processTimerWhenRecordPlayback(time) }
        observeLiveData(viewModel.playbackSpeed) { speed -> applyPlaybackSpeed(speed) }
        viewModel.observeSingle(this, viewModel.playerChanged) { isChange -> startPlaybackIfChanged(isChange) }
        observeLiveData(liveViewModel.playbackActionState) { state ->
            if (state != null) {
                handlePlaybackActionState(state)
            }
        }
        observeLiveData(viewModel.downloadState) { download -> handleDownloadState(download!!) }
        observeLiveData(viewModel.notificationListState) { state -> handleNotificationListState(state) }
        viewModel.observeSingle(this, viewModel.reloadPlayerEvent) { isReload ->
            if (isReload) {
                reloadPlayerCallback()
            }
        }
        viewModel.datePickerEvent.collectFlowOnView { datePicker -> showDatePicker(datePicker) }
        viewModel.cameraManagerFlow.filterNotNull().collectFlowOnView(Lifecycle.State.CREATED) { manager ->
            observeCameraProperties(manager)
        }
    }

    /**
     * Every button stream is debounced by 300 ms, so only the last tap of a quick burst acts, and
     * results are delivered on the main thread where views may change.
     */
    override fun addViewListener() {
        // Event items without a timestamp are ignored; the timestamp is converted to a Long before
        // seeking.
        notificationAdapter.onItemClick = { response ->
            response.contents?.timeStamp?.let { seekToEventTime(it.toLong()) }
        }
        val layoutPlayback = binding.layoutPlayback
        val overlay = layoutPlayback.overlayLayout
        overlay.play.attachDefaultFeedback().clicks()
            .debounce(300L, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { togglePlay() }
        overlay.stopRecord.attachDefaultFeedback().clicks()
            .debounce(300L, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { stopRecordVideo() }
        overlay.speed.attachDefaultFeedback().clicks()
            .debounce(300L, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { viewModel.changePlaybackSpeed() }
        overlay.fullScreen.attachDefaultFeedback().clicks()
            .debounce(300L, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { toggleFullscreen() }

        val offline = layoutPlayback.offlineLayout
        offline.reconnectCameraIcon.clicks()
            .debounce(300L, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { reconnectCamera() }
        offline.reconnectCameraText.clicks()
            .debounce(300L, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { reconnectCamera() }

        val emptyData = layoutPlayback.emptyLayout
        emptyData.reloadCamera.clicks()
            .debounce(300L, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { reloadPlayback() }
        emptyData.emptyData.clicks()
            .debounce(300L, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { reloadPlayback() }

        val normal = binding.layoutControlNormal
        normal.selectTime.attachDefaultFeedback().clicks()
            .debounce(300L, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                lockOrientationCallback(true)
                viewModel.requestDatePicker(DatePickerPlayback.GetListPlayback)
            }
        normal.flSdcard.attachDefaultFeedback().clicks()
            .debounce(300L, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // Acts only when the current storage is cloud and the manager has reported its SD
                // card flag; a flag of false shows the no-SD-card toast and stays on cloud. Before
                // switching, sound is turned off and the action layout hidden unless a download is
                // in progress.
                if (!viewModel.isSdCardStorage()) {
                    if (viewModel.cameraManager?.lastFlag != null) {
                        val manager = viewModel.cameraManager
                        if (manager != null) {
                            val hasSdCard = manager.lastFlag
                            if (hasSdCard != null && !hasSdCard) {
                                activity?.showToast(getString(R.string.camera_has_no_sd_card))
                                return@subscribe
                            }
                        }
                        setSoundSelected(false)
                        hideActionLayout(
                            liveViewModel.playbackActionState.value
                                !is Constant.PlaybackActionState.UpdateProgressDownloadingPlayback,
                        )
                        switchStorage(Constant.PlaybackStorage.SDCARD)
                    }
                }
            }
        normal.flCloud.attachDefaultFeedback().clicks()
            .debounce(300L, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // Already on cloud: nothing to switch. Otherwise the same sound and action-layout
                // steps as the SD card tab run before switching.
                if (!viewModel.isSdCardStorage()) {
                    return@subscribe
                }
                setSoundSelected(false)
                hideActionLayout(
                    liveViewModel.playbackActionState.value
                        !is Constant.PlaybackActionState.UpdateProgressDownloadingPlayback,
                )
                switchStorage(Constant.PlaybackStorage.CLOUD)
            }
        // Drag start pauses, drag end schedules the seek; see setupCursorListener.
        normal.timeBar.setupCursorListener()
        normal.timeBar.setMode("scale unit 1 minute")

        val control = normal.playbackControl
        control.soundOnOff.attachDefaultFeedback().clicks()
            .debounce(300L, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { toggleSound() }
        control.takeScreenshot.attachDefaultFeedback().clicks()
            .debounce(300L, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { takeScreenshot() }
        control.videoRecord.attachDefaultFeedback().clicks()
            .debounce(300L, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { viewModel.toggleRecord() }
        control.videoDownload.attachDefaultFeedback().clicks()
            .debounce(300L, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                lockOrientationCallback(true)
                requestDownloadPermission()
            }
        control.videoDelete.attachDefaultFeedback().clicks()
            .debounce(300L, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // The orientation lock is taken first, so it already holds while the delete
                // options dialog opens.
                lockOrientationCallback(true)
                // The orientation lock is released again when the read-only check fails.
                // Otherwise the delete options dialog releases it.
                if (dataManager.isSharing()) {
                    lockOrientationCallback(false)
                    activity?.showToast(getString(R.string.error_common_action_denied))
                    return@subscribe
                }
                showDeleteOptions()
            }

        val fsControl = binding.layoutControlFullscreen.cameraControl
        // Each fullscreen control also restarts the auto-hide timer, so the bar stays for 3
        // seconds after the last tap.
        fsControl.ivSoundOnOff.attachDefaultFeedback().clicks()
            .debounce(300L, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                toggleSound()
                restartAutoHideTimer()
            }
        fsControl.ivTakeScreenshot.attachDefaultFeedback().clicks()
            .debounce(300L, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                takeScreenshot()
                restartAutoHideTimer()
            }
        fsControl.ivVideoRecord.attachDefaultFeedback().clicks()
            .debounce(300L, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                viewModel.toggleRecord()
                restartAutoHideTimer()
            }
    }

    /**
     * Confirming stops playback first, then reads the range from the timeline cursors, deletes it
     * and leaves selection mode; cancelling only hides the layout and leaves selection mode.
     */
    fun showDeleteRangeDialog() {
        DialogView.showConfirmDialog(
            requireActivity(),
            getString(R.string.delete_video),
            getString(R.string.confirm_delete_video_playback),
            getString(R.string.dialog_cancel),
            getString(R.string.delete_item_dialog_positive),
            {
                viewModel.stopPlaybackThen {
                    liveViewModel.setPlaybackActionState(Constant.PlaybackActionState.HideActionLayout)
                    val timeline: ScalableScaleBarForCameraSJ = binding.layoutControlNormal.timeBar
                    viewModel.deletePlayback(timeline.startCursorValue, timeline.endCursorValue)
                    setSelectTimeMode(false)
                }
            },
            {
                liveViewModel.setPlaybackActionState(Constant.PlaybackActionState.HideActionLayout)
                setSelectTimeMode(false)
            },
        )
    }

    /**
     * Replaces the timeline's colour scale; an empty list clears every coloured span.
     */
    fun setColorDataForTimeLine(data: List<ColorData>): Job = lifecycleScope.launch {
        binding.layoutControlNormal.timeBar.setColorScale(ColorScaleForCameraSJ(data))
    }

    /**
     * Runs in lifecycleScope and returns the job, like the other view setters that the view model
     * states may call.
     */
    fun setCursorTimeBarValue(value: Long): Job = lifecycleScope.launch {
        binding.layoutControlNormal.timeBar.setCursorValue(value)
    }

    // Marks the days that have recordings, month by month, on the open date picker
    fun populateDatePickerDays(datePicker: DatePickerPlayback) {
        if (viewModel.datePickerDays.isNotEmpty()) {
            // Each month group passes its first entry as the month anchor together with its day
            // numbers. A sheet that is not added gets nothing, and an empty list changes neither
            // sheet.
            viewModel.datePickerDays.groupBy { it.month }.forEach { (_, days) ->
                when (datePicker) {
                    DatePickerPlayback.DeletePlayback -> {
                        if (deletePlaybackSheet.isAdded) {
                            deletePlaybackSheet.setMonthData(days.first(), days.map { it.day }, true)
                        }
                    }

                    DatePickerPlayback.GetListPlayback -> {
                        if (listPlaybackSheet.isAdded) {
                            listPlaybackSheet.setMonthData(days.first(), days.map { it.day }, true)
                        }
                    }
                }
            }
        }
    }

    /**
     * Showing the group also re-checks the speed button, since the group would otherwise show it
     * for storages where it is hidden.
     */
    fun setActionLiveView(isShow: Boolean) {
        val groupActionLiveView = binding.layoutPlayback.overlayLayout.groupActionLiveView
        if (isShow) {
            groupActionLiveView.show()
            updateSpeedButtonVisibility()
            return
        }
        groupActionLiveView.hide()
    }

    /**
     * When the range has video it is stored as the download range and selection stays on;
     * otherwise the action layout is hidden and the empty-data toast shown.
     */
    fun checkDownloadRange() {
        val timeline = binding.layoutControlNormal.timeBar
        if (viewModel.hasVideoInRange(timeline.startCursorValue, timeline.endCursorValue)) {
            viewModel.setDownloadRange(timeline.startCursorValue, timeline.endCursorValue)
            setSelectTimeMode(true)
            return
        }
        hideActionLayout()
        timeline.context?.showToast(getString(R.string.playback_camera_download_data_empty))
    }

    /**
     * Disables the list, its items, pull to refresh and load more together, dimmed to 0.3 alpha.
     */
    fun setEventListEnabled(isEnable: Boolean) {
        val alpha = if (isEnable) 1.0f else 0.3f
        val rvEvent = binding.layoutControlNormal.eventList
        rvEvent.setEnabledWithAlpha(alpha, isEnable)
        rvEvent.setItemsEnabled(isEnable)
        rvEvent.setPullRefreshEnabled(isEnable)
        rvEvent.setLoadingMoreEnabled(isEnable)
    }

    override val tagFragment get(): String =
        CameraPlaybackFragment::class.java.canonicalName ?: CameraPlaybackFragment::class.java.simpleName

    fun setPlayButtonEnabled(enable: Boolean) {
        val alpha = if (enable) 1.0f else 0.3f
        binding.layoutPlayback.overlayLayout.play.setEnabledWithAlpha(alpha, enable)
    }

    /**
     * The speed button is shown for devices where isTuyaCamera() is true on any storage, and for
     * other devices only on cloud storage.
     */
    fun updateSpeedButtonVisibility() {
        val ivSpeed = binding.layoutPlayback.overlayLayout.speed
        if (!viewModel.isTuyaCamera() && viewModel.playbackStorage.value != Constant.PlaybackStorage.CLOUD) {
            ivSpeed.hide()
            return
        }
        ivSpeed.show()
    }

    fun showPlaybackView() {
        binding.layoutPlayback.playbackLayout.show()
    }

    /**
     * The list is hidden when empty, so an empty day leaves no blank space below the timeline.
     */
    fun submitNotificationList(data: List<BaseModelNotification>) {
        notificationAdapter.submitList(data)
        binding.layoutControlNormal.eventList.visibility = if (data.isNotEmpty()) View.VISIBLE else View.GONE
    }

    /**
     * Cancel then start so every drag end waits a full second again.
     */
    fun restartSeekTimer() {
        startSeekVideo.cancel()
        startSeekVideo.start()
    }

    /**
     * Resets the cursor to timestamp mode, redraws the label and cursor for the picked time, then
     * asks the view model to play the file at that time.
     */
    fun selectDay(midDaySelected: Long) {
        binding.layoutControlNormal.timeBar.setCursorMode("CURSOR_MODE_TIMESTAMP")
        setDateLabel(midDaySelected)
        setCursorTimeBarValue(midDaySelected)
        viewModel.playFileAt(midDaySelected, Constant.PlayPlaybackFileEvent.SELECT_DAY)
    }

    /**
     * Null or false recording state does nothing.
     */
    fun stopRecordIfNeeded() {
        if (viewModel.recordingState.value == true) {
            stopRecordVideo()
        }
    }

    /**
     * On denial the controls are restored, so the screen does not stay locked.
     */
    fun takeScreenshot() {
        PermissionUtil.requestWriteStoragePermission(
            requireActivity(),
            viewModel.compositeDisposable,
            object : PermissionUtil.Companion.GrantedPermissionCallBack {
                override fun onDeniedPermission() {
                    restoreControls()
                }

                override fun onGrantedPermission() {
                    viewModel.takeScreenshot()
                }

                override fun onHadPermission() {
                    viewModel.takeScreenshot()
                }
            },
        )
    }

    // Reuses the cached view when there is one, otherwise picks the view for the camera type and storage
    fun getViewCameraPlayback(cameraType: DeviceResponse?): View {
        val storage = viewModel.playbackStorage.value
        val cachedView = viewModel.cachedPlaybackView
        if (cachedView != null) {
            OneHomeLogger.debug(
                "CameraViewTrace",
                "Fragment getViewCameraPlayback reuse cached view=${cachedView.describeView()} storage=$storage",
            )
            return cachedView
        }
        if (cameraType != null && cameraType.isTuyaCamera()) {
            return LayoutTuyaCameraLiveBinding.inflate(LayoutInflater.from(requireContext())).root
        }
        if (storage == Constant.PlaybackStorage.SDCARD) {
            val cameraView = LayoutVnptCameraLiveBinding.inflate(LayoutInflater.from(requireContext())).root
            // The SD card view can be zoomed from 1x to 10x.
            cameraView.setMinScale(1.0f)
            cameraView.setMaxScale(10.0f)
            return cameraView
        }
        val playerView = viewModel.cloudPlayerView
        val managerView = playerView.describeView()
        val boundPlayer = playerView?.player?.let { Integer.toHexString(it.hashCode()) }
        OneHomeLogger.debug(
            "CameraViewTrace",
            "Fragment getViewCameraPlayback cloud managerView=$managerView boundPlayer=$boundPlayer" +
                (if (playerView == null) " -> FALLBACK PlayerView without player" else ""),
        )
        // Cloud storage uses the view model's player view; when it is null a fresh layout is
        // inflated without any player attached.
        return playerView
            ?: LayoutVnptPlaybackCloudPlayerViewBinding.inflate(LayoutInflater.from(requireContext())).root
    }

    /**
     * The first drag start of a scrub marks scrubbing, tells the view model and pauses; every drag
     * start cancels a pending seek. Drag end stores the cursor time and restarts the 1 second
     * timer. Example: release at 10:15 and drag again within a second, and only the later release
     * is sought to.
     */
    fun VideoTimeBarForCameraSJ.setupCursorListener() {
        setOnCursorListener(
            object : ScalableScaleBarForCameraSJ.OnCursorListener {
                override fun onCursorDragStart(cursorValue: Long) {
                    if (!scrubbing && viewModel.isPlaybackSupported()) {
                        scrubbing = true
                        viewModel.onStartSeek()
                        viewModel.changePlayState(false, true)
                    }
                    startSeekVideo.cancel()
                }

                override fun onCursorMoving(cursorValue: Long) {}

                override fun onCursorDragEnd(cursorValue: Long) {
                    if (scrubbing && viewModel.isPlaybackSupported()) {
                        viewModel.setSeekTime(cursorValue)
                        restartSeekTimer()
                    }
                }
            },
        )
    }

    /**
     * Sets both sound buttons to the same flag and applies it to the audio, unlike toggleSound,
     * which flips them separately.
     */
    fun setSoundSelected(enable: Boolean) {
        binding.layoutControlNormal.playbackControl.soundOnOff.isSelected = enable
        setSoundState(enable)
        binding.layoutControlFullscreen.cameraControl.ivSoundOnOff.isSelected = enable
    }

    /**
     * EventBus registration here is paired with the unregister in onDestroyView;
     * shouldClearDisposable is set to false before the notification list and initial data are
     * loaded.
     */
    override fun onCommonViewLoaded() {
        setupBackPressedCallback()
        shouldClearDisposable = false
        setupNotificationList()
        viewModel.loadInitData()
        EventBus.getDefault().register(this)
    }

    /**
     * Same rule as updateFullScreenByOrientation, but with the new configuration's orientation;
     * the recording view is then redrawn for the swapped layout.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        setFullscreenState(
            newConfig.orientation != Configuration.ORIENTATION_PORTRAIT &&
                (viewModel.isFullScreen.value || shouldForceLandscape(newConfig.orientation)),
        )
        updateRecordingView(viewModel.isRecording())
    }

    /**
     * Clears the shared busy flag so the host is not left marked busy once this view is gone.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        liveViewModel.setBusy(false)
        EventBus.getDefault().unregister(this)
    }

    /**
     * Does nothing while the shared model waits for a result. Otherwise a running download is
     * cancelled and its layout hidden, the orientation listener is disabled, playback is marked
     * paused and the screen may turn off.
     */
    override fun onPause() {
        super.onPause()
        if (!liveViewModel.isWaitingResult()) {
            if (liveViewModel.isDownloadingPlayback()) {
                liveViewModel.setPlaybackActionState(Constant.PlaybackActionState.HideActionLayout)
                viewModel.cancelDownload()
            }
            orientationListener?.disable()
            viewModel.setPaused(true)
            activity?.clearKeepScreenOn()
        }
    }

    /**
     * Old device and bundle observers are removed before new ones are added, so repeated resumes
     * never stack observers. Skipped entirely while a result is awaited.
     */
    override fun onResume() {
        super.onResume()
        if (liveViewModel.isWaitingResult()) {
            return
        }
        activity?.keepScreenOn()
        setRequestOrientation()
        viewModel.device.removeObservers(this)
        liveViewModel.bundleLiveData.removeObservers(this)
        observeLiveData(viewModel.device) { _ ->
            if (viewModel.playbackStorage.value != null) {
                reloadPlayerCallback()
            }
            var notificationFrom = ""
            val bundleExtra = activity?.intent?.getBundleExtra("KEY_BUNDLE")
            if (bundleExtra != null) {
                val notificationFromKey = Constant.KeyBundle.NotificationFrom.key
                if (bundleExtra.containsKey(notificationFromKey)) {
                    val value = bundleExtra.getString(notificationFromKey)
                    if (value != null) {
                        notificationFrom = value
                    }
                }
            }
            // Playback is marked not stopped only on first load when the screen was not opened
            // from a notification.
            if (viewModel.isFirstLoad() && notificationFrom.isEmpty()) {
                viewModel.setStopped(false)
            }
            // Re-applies sound from the normal button's selected state each time the device value
            // arrives.
            setSoundState(binding.layoutControlNormal.playbackControl.soundOnOff.isSelected)
        }
        // Only bundles carrying a camera, a timestamp or a notification source are handled.
        observeLiveData(liveViewModel.bundleLiveData) { bundle ->
            if (bundle.containsKey("KEY_SEND_CAMERA") ||
                bundle.containsKey(Constant.KeyBundle.TimeStamp.key) ||
                bundle.containsKey(Constant.KeyBundle.NotificationFrom.key)
            ) {
                handleBundle(bundle)
            }
        }
        viewModel.setPaused(false)
    }

    /**
     * Phones start in portrait; tablets may take any orientation.
     */
    override fun onStart() {
        super.onStart()
        activity?.requestedOrientation =
            if (isTablet()) ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED else ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }

    /**
     * Sound is turned off, recording stopped and playback marked stopped. The player itself is
     * released only after 200 ms if the fragment has not started again, while playing stops and
     * resources are freed at once.
     */
    override fun onStop() {
        super.onStop()
        if (liveViewModel.isWaitingResult()) {
            return
        }
        if (viewModel.isAudioEnabled()) {
            setSoundState(false)
        }
        if (viewModel.isRecording()) {
            stopRecordVideo()
        }
        viewModel.setStopped(true)
        viewLifecycleOwner.lifecycleScope.launch {
            delay(200L)
            // Keep the player when the screen came back quickly
            if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                return@launch
            }
            removeAllPlaybackViews()
            viewModel.releasePlayer()
        }
        viewModel.stopPlaying()
        viewModel.releaseResources()
    }

    /**
     * Outside fullscreen, a phone in landscape switches to the fullscreen layout and a tablet
     * keeps the normal one.
     */
    override fun onViewLandscapeLoaded() {
        if (!viewModel.isFullScreen.value) {
            setFullscreenState(shouldForceLandscape(Configuration.ORIENTATION_LANDSCAPE))
        }
    }

    /**
     * Portrait always ends fullscreen, including the stored flag.
     */
    override fun onViewPortraitLoaded() {
        viewModel.isFullScreen.value = false
        setFullscreenState(false)
    }

    /**
     * Only for cloud storage on devices where isTuyaCamera() is false. The button shows muted when
     * the event's volume is false and the music stream level is 1 or lower; e.g. false at level 3
     * leaves it selected.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onVolumeChange(volumeChange: VolumeChange) {
        if (!viewModel.isSdCardStorage() && !viewModel.isTuyaCamera()) {
            val control = binding.layoutControlNormal.playbackControl
            val isMuted = volumeChange.volume == false &&
                audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) <= 1
            control.soundOnOff.isSelected = !isMuted
        }
    }

    /**
     * Devices where isTuyaCamera() is true get their own maximum visible period on the timeline.
     */
    fun setMaxTimePeriodForCamera(cameraType: DeviceResponse?) {
        if (cameraType != null && cameraType.isTuyaCamera()) {
            binding.layoutControlNormal.timeBar.setMaxTimePeriod(
                ScalableScaleBarForCameraSJ.MAX_VISIBLE_TIME_PERIOD_SECOND_TUYA,
            )
            return
        }
        binding.layoutControlNormal.timeBar.setMaxTimePeriod(
            ScalableScaleBarForCameraSJ.MAX_VISIBLE_TIME_PERIOD_SECOND,
        )
    }

    /**
     * The timeline range becomes the whole day of time, and the label shows that day as
     * dd/MM/yyyy.
     */
    fun setDateLabel(time: Long) {
        val endOfDay = time.endOfDay()
        val startOfDay = time.startOfDay()
        val normal = binding.layoutControlNormal
        normal.timeBar.setRange(startOfDay, endOfDay)
        normal.selectTime.text = formatMillisWithPattern(time, "dd/MM/yyyy")
    }

    /**
     * Record, download and delete are handled by their own helpers because they may also hide
     * themselves; applyControlsConstraints runs last so the chain matches the final visibility.
     */
    fun setPlaybackControlsEnabled(enable: Boolean) {
        val alpha = if (enable) 1.0f else 0.3f
        val control = binding.layoutControlNormal.playbackControl
        control.soundOnOff.setEnabledWithAlpha(alpha, enable)
        control.takeScreenshot.setEnabledWithAlpha(alpha, enable)
        control.videoRecord.setEnabledWithAlpha(alpha, enable)
        val overlay = binding.layoutPlayback.overlayLayout
        overlay.play.setEnabledWithAlpha(alpha, enable)
        overlay.speed.setEnabledWithAlpha(alpha, enable)
        overlay.fullScreen.setEnabledWithAlpha(alpha, enable)
        updateRecordButton(enable)
        updateDownloadButton(enable)
        updateDeleteButton(enable)
        applyControlsConstraints()
    }

    /**
     * Runs only for true with a known device. Order matters: the old player is released, a view is
     * added and registered, the selected time is reset to 0, the paused look is shown and the date
     * redrawn, and only then is playback data started.
     */
    fun startPlaybackIfChanged(isChange: Boolean?) {
        if (isChange == true) {
            val device = viewModel.device.value
            if (device != null) {
                viewModel.releasePlayer()
                val view = getViewCameraPlayback(device)
                addPlaybackView(view)
                viewModel.initPlayback()
                viewModel.switchPlayerView(view, resumeAutoHideCallback)
                updateSpeedButtonVisibility()
                viewModel.setSelectedTime(0L)
                showPausingState()
                updateViewWhenScanEvent()
                viewModel.startPlaybackData()
            }
        }
    }

    /**
     * Unlike startPlaybackIfChanged this only rebuilds and registers the view through
     * setPlayerView and sets the timeline's maximum period; it does not start playback data.
     */
    fun restartPlaybackForCamera(cameraType: DeviceResponse?) {
        viewModel.releasePlayer()
        setLoadingVisible(true)
        val view = getViewCameraPlayback(cameraType)
        addPlaybackView(view)
        viewModel.setPlayerView(view, resumeAutoHideCallback)
        setMaxTimePeriodForCamera(cameraType)
        updateSpeedButtonVisibility()
    }

    /**
     * Delete is shown only on cloud storage when hasCloudStorage() is true; otherwise it is hidden
     * whatever enable is.
     */
    fun updateDeleteButton(enable: Boolean) {
        val alpha = if (enable) 1.0f else 0.3f
        val control = binding.layoutControlNormal.playbackControl
        if (!viewModel.isSdCardStorage() && viewModel.hasCloudStorage()) {
            control.videoDelete.show()
            control.videoDelete.setEnabledWithAlpha(alpha, enable)
            return
        }
        control.videoDelete.hide()
    }

    /**
     * Clears error overlays and shows the loader before the view model switches storage.
     */
    fun switchStorage(storage: Constant.PlaybackStorage) {
        hideErrorOverlays()
        setLoadingVisible(true)
        viewModel.changeStorage(storage)
    }

    fun showOfflineState() {
        setLoadingVisible(false)
        setPlaybackControlsEnabled(false)
        setTimeLineEnabled(false)
        setEmptyDataVisible(false)
        setOfflineOverlayVisible(true)
    }

    /**
     * Same rule as delete: shown only on cloud storage with hasCloudStorage() true.
     */
    fun updateDownloadButton(enable: Boolean) {
        val alpha = if (enable) 1.0f else 0.3f
        val control = binding.layoutControlNormal.playbackControl
        if (!viewModel.isSdCardStorage() && viewModel.hasCloudStorage()) {
            control.videoDownload.show()
            control.videoDownload.setEnabledWithAlpha(alpha, enable)
            return
        }
        control.videoDownload.hide()
    }

    /**
     * Only the first value of the pair is used; the Long is ignored here.
     */
    fun handleDownloadState(download: Pair<Boolean, Long>): Job = lifecycleScope.launch {
        setDownloadingState(download.first)
    }

    /**
     * Conversion start shows the common loader; success and failure hide it and show a toast.
     */
    fun handleConvertState(state: Constant.FFMpegConvertState) {
        when (state) {
            Constant.FFMpegConvertState.StartConvert -> onLoading(true)
            Constant.FFMpegConvertState.Success -> onRecordSuccess()
            Constant.FFMpegConvertState.Failed -> onRecordFailed()
        }
    }

    /**
     * Recording is offered only on SD card storage, in both layouts; on cloud both record buttons
     * are hidden.
     */
    fun updateRecordButton(enable: Boolean) {
        val alpha = if (enable) 1.0f else 0.3f
        val normalRecord = binding.layoutControlNormal.playbackControl.videoRecord
        val fsRecord = binding.layoutControlFullscreen.cameraControl.ivVideoRecord
        if (viewModel.isSdCardStorage()) {
            normalRecord.show()
            normalRecord.setEnabledWithAlpha(alpha, enable)
            fsRecord.show()
            fsRecord.setEnabledWithAlpha(alpha, enable)
            return
        }
        normalRecord.hide()
        fsRecord.hide()
    }

    fun onRecordFailed() {
        onLoading(false)
        context?.showToast(getString(R.string.record_failed), Constant.ToastStatus.FAILURE)
    }

    /**
     * Controls are locked but the timeline and storage tabs stay usable so another day or storage
     * can be picked. The cursor goes to noon of the selected day, the event list and colour scale
     * are cleared and the empty toast is shown.
     */
    fun showEmptyFileState() {
        setLoadingVisible(false)
        setPlaybackControlsEnabled(false)
        showStorageTabs(true)
        setTimeLineEnabled(true)
        setCursorTimeBarValue(noonOfDay(viewModel.selectedTime))
        submitNotificationList(emptyList())
        setEmptyDataVisible(true)
        setColorDataForTimeLine(emptyList())
        binding.layoutControlNormal.timeBar.setCursorMode(viewModel.cursorMode)
        context?.showToast(getString(R.string.playback_camera_download_data_empty))
        val selectedTime = viewModel.selectedTime
        val tvSelectTime = binding.layoutControlNormal.selectTime
        // Without an SD card there is no day to pick on SD card storage
        val hasNoSdCard = viewModel.isSdCardStorage() && viewModel.cameraManager?.lastFlag != true
        tvSelectTime.isEnabled = !hasNoSdCard
        tvSelectTime.text = if (hasNoSdCard) "" else formatMillisWithPattern(selectedTime, "dd/MM/yyyy")
    }

    fun setOverlayControlsEnabled(enable: Boolean) {
        val alpha = if (enable) 1.0f else 0.3f
        val overlay = binding.layoutPlayback.overlayLayout
        overlay.play.setEnabledWithAlpha(alpha, enable)
        overlay.speed.setEnabledWithAlpha(alpha, enable)
        overlay.fullScreen.setEnabledWithAlpha(alpha, enable)
    }

    /**
     * A refresh shows the first page and scrolls to the top. If the list was not yet marked
     * refreshed, it is marked after 5 seconds and the whole adapter is redrawn.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun handleNotificationListState(state: NotificationListState<List<BaseModelNotification>>) {
        val rvEvent = binding.layoutControlNormal.eventList
        when (state) {
            is NotificationListState.RefreshState -> {
                submitNotificationList(state.data)
                rvEvent.completeRefresh()
                rvEvent.completeLoadMore()
                rvEvent.setLoadingMoreEnabled(true)
                rvEvent.scrollToPosition(0)
                if (!viewModel.isNotificationRefreshed()) {
                    runAfterDelay(5000L) {
                        viewModel.setNotificationRefreshed(true)
                        notificationAdapter.notifyDataSetChanged()
                    }
                }
            }

            is NotificationListState.LoadMoreState -> {
                // Load more appends the page and ends the loading footer; load more stays enabled.
                notificationAdapter.insertItemToRecyclerview(state.data)
                rvEvent.completeLoadMore()
            }

            is NotificationListState.DoNothingState -> {
                // No more pages: the data is shown and load more is switched off.
                submitNotificationList(state.data)
                rvEvent.setLoadingMoreEnabled(false)
            }
        }
    }

    /**
     * Used when a notification points at time with no video: controls locked, timeline still
     * usable.
     */
    fun showNotificationEmptyState() {
        setLoadingVisible(false)
        setPlaybackControlsEnabled(false)
        setTimeLineEnabled(true)
    }

    /**
     * The tabs are enabled only when the recording state is exactly false; null counts as
     * recording.
     */
    fun updateStorageView() {
        val enabled = viewModel.recordingState.value == false
        OneHomeLogger.debug(
            "STORAGE_SWITCH",
            "updateStorageView isRecord=${viewModel.recordingState.value} enabled=$enabled",
        )
        val normal = binding.layoutControlNormal
        normal.flSdcard.setEnabledAlpha(enabled)
        normal.flCloud.setEnabledAlpha(enabled)
    }

    /**
     * Same look as an empty day, but the date button is disabled and its text cleared.
     */
    fun showNotSupportCloudState() {
        setLoadingVisible(false)
        setPlaybackControlsEnabled(false)
        setTimeLineEnabled(true)
        setCursorTimeBarValue(noonOfDay(viewModel.selectedTime))
        submitNotificationList(emptyList())
        setEmptyDataVisible(true)
        setColorDataForTimeLine(emptyList())
        val normal = binding.layoutControlNormal
        normal.timeBar.setCursorMode(viewModel.cursorMode)
        normal.selectTime.isEnabled = false
        normal.selectTime.text = ""
    }

    /**
     * Disabling the timeline also routes through updateRecordingView with isRecording true,
     * greying the controls that depend on recording; this is skipped while a range layout is open.
     */
    fun setTimeLineEnabled(enable: Boolean) {
        val alpha = if (enable) 1.0f else 0.3f
        val normal = binding.layoutControlNormal
        normal.timeBar.setEnabledWithAlpha(alpha, enable)
        normal.timeBar.setTouchable(enable)
        normal.eventList.setEnabledWithAlpha(alpha, enable)
        normal.selectTime.setEnabledWithAlpha(alpha, enable)
        if (!arrayListOf(
                Constant.PlaybackActionState.ShowLayoutDeletePlaybackByRange,
                Constant.PlaybackActionState.ShowLayoutConfirmDownloadPlayback,
            ).contains(liveViewModel.playbackActionState.value)
        ) {
            updateRecordingView(!enable, true)
        }
    }

    /**
     * Shows the loader over a cleared screen and locks controls and timeline until the camera
     * reports a state.
     */
    fun showConnectingState() {
        setLoadingVisible(true)
        hideErrorOverlays()
        setPlaybackControlsEnabled(false)
        setTimeLineEnabled(false)
    }

    /**
     * Uses setEnabledAlpha on all five buttons, unlike the enable helpers, which also check the
     * storage before showing them.
     */
    fun setDownloadingState(isDownloadingFile: Boolean) {
        val control = binding.layoutControlNormal.playbackControl
        control.soundOnOff.setEnabledAlpha(!isDownloadingFile)
        control.takeScreenshot.setEnabledAlpha(!isDownloadingFile)
        control.videoRecord.setEnabledAlpha(!isDownloadingFile)
        control.videoDownload.setEnabledAlpha(!isDownloadingFile)
        control.videoDelete.setEnabledAlpha(!isDownloadingFile)
    }

    /**
     * Returns early in sleep mode on devices where isTuyaCamera() is true, so the empty overlay
     * never covers the sleep overlay. With no active package, no cloud registration and cloud
     * storage, it shows the not-activated text without a reload button.
     */
    fun setEmptyDataVisible(isEmpty: Boolean) {
        val emptyData = binding.layoutPlayback.emptyLayout
        if (viewModel.isSleepMode() && viewModel.isTuyaCamera()) {
            return
        }
        if (!viewModel.isCloudPackageActive() && !viewModel.isCloudRegistered() && !viewModel.isSdCardStorage()) {
            emptyData.reloadCamera.hide()
            emptyData.emptyData.text = getString(R.string.not_activated)
        } else {
            emptyData.reloadCamera.show()
            emptyData.emptyData.text = getString(R.string.playback_camera_download_data_empty)
        }
        emptyData.root.visibility = if (isEmpty) View.VISIBLE else View.GONE
    }

    /**
     * Used after screenshot permission is denied; the timeline, event list, date button and tabs
     * are all enabled again.
     */
    fun restoreControls() {
        showStorageTabs(true)
        setPlaybackControlsEnabled(true)
        val normal = binding.layoutControlNormal
        normal.timeBar.setTouchable(true)
        normal.timeBar.setEnabledWithAlpha(1.0f, true)
        setEventListEnabled(true)
        binding.layoutControlNormal.selectTime.setEnabledAlpha(true)
        updateStorageView()
    }

    /**
     * Waiting for the next file or day: loader on, controls and timeline locked, play button shown
     * stopped.
     */
    fun showWaitingPlayState() {
        setLoadingVisible(true)
        setPlaybackControlsEnabled(false)
        setTimeLineEnabled(false)
        binding.layoutPlayback.overlayLayout.play.isSelected = false
    }

    /**
     * The timer is cancelled first so a pending hide cannot fire after the layout swap; entering
     * fullscreen shows the controls and starts a new 3 second countdown.
     */
    fun setFullscreenState(isFullscreen: Boolean) {
        cancelAutoHideTimer()
        setFullScreenLayout(isFullscreen)
        if (isFullscreen) {
            setActionOverlayVisible(true)
            restartAutoHideTimer()
        }
    }

    companion object
}
