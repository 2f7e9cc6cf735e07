/*
 * Shows one camera's live stream with its controls. Video frames from the view model go to an
 * injected decoder that draws on the TextureView's surface, and audio frames go to an AAC decoder.
 * LiveData for camera state, recording, talk and device updates drives which buttons are shown and
 * enabled. onCommonViewLoaded reads the device from the intent, addDataObserver wires the streams,
 * and addViewListener wires debounced clicks, swipes and hold-to-talk touches. The fullscreen
 * buttons and an OrientationEventListener share isOrientationPending and isSystemRotationHandled
 * to hand a forced orientation back to the sensor. Live view starts in onResume and stops in
 * onPause.
 */
package vn.briveren.ONEHome.feature.devices.camera.detail.view

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.graphics.SurfaceTexture
import android.media.AudioManager
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.provider.Settings
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.OrientationEventListener
import android.view.Surface
import android.view.TextureView
import android.view.View
import android.view.WindowInsets
import android.view.WindowManager
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import com.jakewharton.rxbinding4.view.clicks
import com.khj.glVideoDecodec
import com.skydoves.balloon.ArrowOrientation
import com.skydoves.balloon.Balloon
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import java.io.File
import java.util.HashMap
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlin.math.roundToInt
import org.greenrobot.eventbus.EventBus
import timber.log.Timber
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.core.base.BaseActivity
import vn.briveren.ONEHome.data.model.eventbus.StatusServiceActivationEvent
import vn.briveren.ONEHome.data.network.model.response.DeviceResponse
import vn.briveren.ONEHome.databinding.ActivityDetailCameraBinding
import vn.briveren.ONEHome.feature.devices.camera.NotifiationCamera.view.NotificationCameraActivity
import vn.briveren.ONEHome.feature.devices.camera.detail.viewmodel.DetailCameraViewModel
import vn.briveren.ONEHome.feature.devices.camera.playback.view.PlaybackCameraCloudActivity
import vn.briveren.ONEHome.feature.devices.camera.playbacksd.view.PlaybackSdActivity
import vn.briveren.ONEHome.feature.devices.camera.settings.view.CameraSettingsActivity
import vn.briveren.ONEHome.feature.video.view.VideoManagerActivity
import vn.briveren.ONEHome.utils.AACDecoderUtil
import vn.briveren.ONEHome.utils.Constant
import vn.briveren.ONEHome.utils.LogEvents
import vn.briveren.ONEHome.utils.OHFirebaseAnalytics
import vn.briveren.ONEHome.utils.PermissionUtil
import vn.briveren.ONEHome.utils.ScreenUtils
import vn.briveren.ONEHome.utils.extension.*
import vn.briveren.ONEHome.utils.view.Constraints
import vn.briveren.ONEHome.utils.view.DialogView
import vn.briveren.ONEHome.utils.view.SetConstraintUtils
import vn.briveren.camera.ohvnptcamerasdk.playback.view.ZoomableAndSwipeTextureView

/**
 * Hilt injects the decoders and the disposable container before onCreate, so every lifecycle and
 * observer method can use them. The view model comes from viewModels(). The activity is its own
 * swipe listener, surface listener and touch listener for the two send-voice buttons.
 */
@AndroidEntryPoint
class DetailCameraActivity : BaseActivity<ActivityDetailCameraBinding, DetailCameraViewModel>(),
    ZoomableAndSwipeTextureView.ISwipeTouchListener,
    TextureView.SurfaceTextureListener,
    View.OnTouchListener {

    /**
     * Decodes the (data, size) video pairs pushed from videoFrames() on an IO thread. It also
     * writes JPEG files for snapshots, screenshots and thumbnails. It is bound to a Surface in
     * startDecoderOn and is stopped and released in onDestroy.
     */
    @Inject
    lateinit var videoDecodec: glVideoDecodec

    /**
     * Plays audio bytes from audioFrames(). Its paused flag is the only state the mute buttons
     * read, so muteAudioUi and unmuteAudioUi must keep it in step with the sound icons.
     */
    @Inject
    lateinit var audiodecoder: AACDecoderUtil

    /**
     * Holds the video and audio frame subscriptions and is disposed in onDestroy. The click
     * subscriptions made in addViewListener are not added to it.
     */
    @Inject
    lateinit var compositeDisposable: CompositeDisposable

    /**
     * Mirrors talkingLiveData: it is true while a talk session is active. applyOrientationLayout,
     * showOnlineState and onBackPressed read it alongside the view model's video-recording flag.
     */
    private var isRecording: Boolean = false

    /**
     * Set only by the mute buttons. It decides whether showOnlineState unmutes or mutes, and it is
     * passed to toggleRecordVideo so that a recording includes sound only when sound is on.
     */
    private var isSoundOn = false
    /**
     * Surface currently handed to the video decoder. It is replaced in startDecoderOn and released
     * when the texture is destroyed, so at most one Surface is held at a time.
     */
    private var decoderSurface: Surface? = null
    /**
     * Becomes true when the 500 ms hold on a send-voice button completes, and false on release or
     * cancel. A release while it is still false counts as a short tap and shows the hold-to-talk
     * tooltip.
     */
    private var isSendingVoice = false

    /**
     * Created anew on each ACTION_DOWN. Only the newest instance is kept, and that instance is
     * cancelled on ACTION_UP or ACTION_CANCEL.
     */
    private var holdToTalkTimer: CountDownTimer? = null

    /**
     * Created once, on the first onResume, and then reused. It is enabled in onResume and disabled
     * in onPause, so it is always initialized by the time onPause runs.
     */
    private lateinit var orientationEventListener: OrientationEventListener
    /**
     * True while a delayed switch to SCREEN_ORIENTATION_SENSOR has been scheduled. It stops the
     * listener from scheduling it again for every sensor reading. The fullscreen buttons and the
     * auto-rotate-off branch clear it.
     */
    private var isOrientationPending = false

    override val viewModel: DetailCameraViewModel by viewModels()

    /**
     * False while system auto-rotate is on. When the user turns auto-rotate off, the first sensor
     * reading locks the current orientation and sets this flag back to true, so that lock happens
     * only once per switch.
     */
    private var isSystemRotationHandled = true

    /**
     * Resolved on first use. It is only used to mute or unmute the stream volume that follows the
     * mute buttons.
     */
    private val audioManager: AudioManager by lazy {
        getSystemService(AudioManager::class.java)
    }

    /**
     * Hides the landscape overlay 3000 ms after its last start. A tick every 1000 ms does nothing.
     * startRestartHideTimer restarts it on each landscape interaction, and portrait layout or the
     * landscape fullscreen button cancel it.
     */
    private val countDownTimerAutoHide = object : CountDownTimer(3000L, 1000L) {
        override fun onFinish() {
            hideOverlayControls()
        }

        override fun onTick(millisUntilFinished: Long) {}
    }

    /**
     * Gives the base activity the generated view binding; every binding reference in this class
     * uses that inflated layout.
     */
    override fun inflateLayout(layoutInflater: LayoutInflater): ActivityDetailCameraBinding {
        return ActivityDetailCameraBinding.inflate(layoutInflater)
    }

    /**
     * Sets pinch-zoom limits, from 1x (no zoom) up to 10x, and binds the view model to this
     * activity. It then reads the "KEY_BUNDLE" extra. If there is no bundle or no camera, no
     * device is set and nothing is logged. The first-time flag is still read whenever a bundle
     * exists.
     */
    override fun onCommonViewLoaded() {
        binding.textureView.setMaxScale(10f)
        binding.textureView.setMinScale(1f)
        viewModel.bindView(this)

        val bundle = intent.getBundleExtra("KEY_BUNDLE")

        bundle?.let {
            val camera = bundle.getParcelable<DeviceResponse>("KEY_SEND_CAMERA")
            camera?.let {
                // Called before setDevice. At this point cameraStateLiveData may not yet hold the
                // sleep state, so the placeholder normally shows the saved screenshot for this
                // uid.
                setupCameraUid(camera.uid)
                viewModel.setDevice(camera)
                camera.id?.let { id ->
                    viewModel.loadFirmwareStatus(camera)
                }
                firebaseAnalyticsLogEvents("device_detail_view", camera)
            }

            // Defaults to false when the key is absent. The value is passed on to the view model,
            // which can later make shouldOpenMainOnBack send Back to the main screen.
            val isViewFirstTimeAfterAddSuccess = bundle.getBoolean(
                "key_view_first_time_after_add_success", false
            )
            viewModel.setFirstTimeAfterAddSuccess(isViewFirstTimeAfterAddSuccess)
        }
    }

    /**
     * A missing device produces the id text "null" and an empty model code rather than skipping
     * the event.
     */
    private fun firebaseAnalyticsLogEvents(event: String, device: DeviceResponse?) {
        OHFirebaseAnalytics.logDeviceEvent(
            event,
            LogEvents.DeviceDetail(device?.id.toString(), device?.modelCode ?: "")
        )
    }

    /**
     * 0 is not ORIENTATION_PORTRAIT, so applyOrientationLayout takes its landscape branch for it.
     */
    override fun onViewLandscapeLoaded() {
        applyOrientationLayout(0)
    }

    override fun onViewPortraitLoaded() {
        applyOrientationLayout(Configuration.ORIENTATION_PORTRAIT)
    }

    /**
     * Rebuilds the layout on each configuration change, which shows the activity handles
     * orientation itself instead of being recreated.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        applyOrientationLayout(newConfig.orientation)
    }

    /**
     * Applies the layout in two passes. First it sets control visibility and the auto-hide timer.
     * Then it clears the video container's four constraints and re-pins them for the orientation.
     * Any value other than ORIENTATION_PORTRAIT is treated as landscape.
     */
    private fun applyOrientationLayout(orientation: Int) {
        if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            binding.ttToolbar.show()
            binding.clBasicFunction.show()
            binding.clBottomNav.show()
            binding.clLandBasicFunction.hide()
            binding.layoutLandToolbar.hide()
            binding.tvLandTimer.makeInvisible()
            // While video recording or a talk session is active, the timer row takes the place of
            // the PTZ pad in portrait.
            if (viewModel.isRecordingVideo().value == true || isRecording) {
                binding.rlTimerFunction.show()
                binding.tvLandTimer.makeInvisible()
            } else {
                binding.clPtzFunction.show()
            }
            // The portrait controls are permanent, so the landscape auto-hide must not fire after
            // rotating back.
            countDownTimerAutoHide.cancel()
        } else {
            binding.ttToolbar.hide()
            binding.clBasicFunction.hide()
            // Collapses the landscape "more" menu on each rotation. layoutLandMore is also set to
            // GONE after both branches.
            binding.ivLandMore.isSelected = false
            binding.clBottomNav.hide()
            binding.clLandBasicFunction.show()
            // On tablets the landscape toolbar appears and hides together with the landscape basic
            // controls.
            if (isTablet) {
                if (binding.clLandBasicFunction.visibility == View.VISIBLE) {
                    binding.layoutLandToolbar.show()
                } else {
                    binding.layoutLandToolbar.hide()
                }
            }
            binding.tvLandTimer.makeInvisible()
            // In landscape the timer moves to tvLandTimer. Because of this, the duration observers
            // read tvLandTimer's visibility to choose which text view to update.
            if (viewModel.isRecordingVideo().value == true || isRecording) {
                binding.tvLandTimer.show()
                binding.rlTimerFunction.makeInvisible()
            } else {
                if (viewModel.isPtzSupported()) {
                    binding.clPtzFunction.show()
                } else {
                    binding.clPtzFunction.hide()
                }
            }
            // Landscape controls overlay the video, so they start the 3-second auto-hide countdown
            // as soon as they appear.
            startRestartHideTimer()
        }
        binding.layoutLandMore.visibility = View.GONE
        // Clears all four constraints on the video container so that neither orientation keeps
        // anchors left by the other before the branch adds its own.
        val setConstraintUtils = SetConstraintUtils().apply {
            clone(binding.normalLayout)
            clearConstraint(binding.clVideo.id, Constraints.TOP)
            clearConstraint(binding.clVideo.id, Constraints.START)
            clearConstraint(binding.clVideo.id, Constraints.END)
            clearConstraint(binding.clVideo.id, Constraints.BOTTOM)
            applyTo(binding.normalLayout)
        }
        if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            // On API 30 and later it uses the insets controller to show the status bar. Older
            // versions use the deprecated fullscreen flag.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                window.insetsController?.show(WindowInsets.Type.statusBars())
            } else {
                @Suppress("DEPRECATION")
                window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            }
            // Pads the root by the status bar height so that the toolbar sits below the visible
            // status bar.
            binding.root.setPadding(0, ScreenUtils.getStatusBarHeight(this), 0, 0)
            binding.normalLayout.setBackgroundColor(getColor(R.color.light_background))
            // Height is 5/8 of the width plus 50 dp. For a 1080 px wide screen that is 675 px plus
            // 50 dp converted to pixels.
            binding.clVideo.setSize(
                getScreenWidth(),
                getScreenWidth() * 5 / 8 + dpToPx(50f)
            )
            binding.ivPlaceHolder.setMarginsDp(
                bottomMarginDp = 5
            )
            val setConstraintUtils = SetConstraintUtils()
            setConstraintUtils.clone(binding.normalLayout)
            // In portrait the video sits between the toolbar above and the PTZ pad below.
            // updatePortraitLayout then places the PTZ pad between the video and the bottom nav.
            setConstraintUtils.constrainBottomToTop(
                binding.clVideo.id,
                binding.clPtzFunction.id
            )
            setConstraintUtils.constrainTopToBottom(
                binding.clVideo.id,
                binding.ttToolbar.id
            )
            setConstraintUtils.setMargin(0)
            setConstraintUtils.applyTo(binding.normalLayout)
            updatePortraitLayout()
            binding.tvWaterMark.setMarginsDp(
                bottomMarginDp = 5
            )
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                window.insetsController?.hide(WindowInsets.Type.statusBars())
            } else {
                @Suppress("DEPRECATION")
                window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            }
            binding.root.setPadding(0, 0, 0, 0)
            binding.normalLayout.setBackgroundColor(getColor(R.color.black))
            // Height 0 with all four sides pinned to id 0 lets the constraints, not a fixed size,
            // decide the landscape video height.
            binding.clVideo.setSize(
                getScreenWidth(),
                0
            )
            val setConstraintUtils = SetConstraintUtils()
            setConstraintUtils.clone(binding.normalLayout)
            setConstraintUtils.constrainBottomToBottom(
                binding.clVideo.id,
                0
            )
            setConstraintUtils.constrainTopToTop(
                binding.clVideo.id,
                0
            )
            setConstraintUtils.constrainStartToStart(
                binding.clVideo.id,
                0
            )
            setConstraintUtils.constrainEndToEnd(
                binding.clVideo.id,
                0
            )
            setConstraintUtils.setMargin(0)
            setConstraintUtils.applyTo(binding.normalLayout)
            binding.ivPlaceHolder.setMarginsDp(
                bottomMarginDp = 0
            )
            updatePtzLayout()
            // Raises the watermark by 55 dp in landscape, the same value used when landscape
            // controls are shown after a tap, keeping it clear of them.
            binding.tvWaterMark.setMarginsDp(
                bottomMarginDp = 55
            )
        }
    }

    /**
     * Moves the PTZ pad to the right side of the video in landscape, but only while tvLandTimer is
     * INVISIBLE. When the timer shows, the cloned constraints are applied back unchanged. The top
     * margin is screen height / 3.5, rounded; for 1080 px that gives 309 px.
     */
    fun updatePtzLayout() {
        val setConstraintUtils = SetConstraintUtils()
        setConstraintUtils.clone(binding.normalLayout)
        if (binding.tvLandTimer.visibility == View.INVISIBLE) {
            val id = binding.clPtzFunction.id
            setConstraintUtils.clearConstraint(id, Constraints.TOP)
            setConstraintUtils.clearConstraint(id, Constraints.START)
            setConstraintUtils.clearConstraint(id, Constraints.END)
            setConstraintUtils.clearConstraint(id, Constraints.BOTTOM)
            setConstraintUtils.constrainBottomToBottom(id, 0)
            setConstraintUtils.constrainTopToTop(id, 0)
            setConstraintUtils.constrainEndToEnd(id, 0)
            // 7 = end side, 3 = top side
            setConstraintUtils.setMargin(binding.clPtzFunction.id, 7, dpToPx(100f))
            setConstraintUtils.setMargin(binding.clPtzFunction.id, 3, (getScreenHeight() / 3.5).roundToInt())
        }
        setConstraintUtils.applyTo(binding.normalLayout)
    }

    /**
     * Restores the portrait PTZ position: between the video container and the bottom nav,
     * stretched across its parent id 0 on both sides. The old constraints are cleared first so
     * that landscape margins and anchors do not remain.
     */
    fun updatePortraitLayout() {
        val setConstraintUtils = SetConstraintUtils()
        setConstraintUtils.clone(binding.normalLayout)
        val id = binding.clPtzFunction.id
        setConstraintUtils.clearConstraint(id, Constraints.TOP)
        setConstraintUtils.clearConstraint(id, Constraints.START)
        setConstraintUtils.clearConstraint(id, Constraints.END)
        setConstraintUtils.clearConstraint(id, Constraints.BOTTOM)
        setConstraintUtils.constrainBottomToTop(id, binding.clBottomNav.id)
        setConstraintUtils.constrainTopToBottom(id, binding.clVideo.id)
        setConstraintUtils.constrainStartToStart(id, 0)
        setConstraintUtils.constrainEndToEnd(id, 0)
        setConstraintUtils.applyTo(binding.normalLayout)
    }

    /**
     * Stops and releases the video decoder before the camera session. The camera is released and
     * live view stopped only if the view model reports the camera as initialized. The frame
     * subscriptions are disposed before the base class tears down.
     */
    override fun onDestroy() {
        videoDecodec.videoDecodecStop()
        videoDecodec.release()
        if (viewModel.isCameraInitialized()) {
            viewModel.releaseCamera()
            viewModel.stopLiveView()
        }
        compositeDisposable.dispose()
        super.onDestroy()
    }

    override fun onStop() {
        viewModel.onViewStopped()
        // On phones it forces portrait before the screen is hidden, so that other screens open
        // upright. Tablets keep whatever orientation they are in.
        if (!isTablet && currentOrientation != Configuration.ORIENTATION_PORTRAIT) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        super.onStop()
    }

    override fun onStart() {
        super.onStart()
        // Clears any orientation lock from onStop or from the fullscreen buttons each time the
        // screen becomes visible again.
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
    }

    override fun onResume() {
        // Live view is restarted only for an initialized camera. onPause stops it under the same
        // check.
        if (viewModel.isCameraInitialized()) {
            viewModel.startLiveView()
        }
        if (!::orientationEventListener.isInitialized) {
            orientationEventListener = object : OrientationEventListener(this) {
                // Worked values for the landscape test: 90 gives isPortrait false; 200 is inside
                // 60..300 but not below 120 or at least 241, so it counts as portrait; 270 gives
                // false; 30 and the unknown value -1 give true.
                override fun onOrientationChanged(orientation: Int) {
                    // Sensor angles near 90 or 270 degrees count as landscape
                    val isPortrait =
                        !(orientation <= 300 && orientation >= 60 && (120 > orientation || orientation >= 241))
                    // Reads the system auto-rotate setting on every sensor reading and treats a
                    // missing setting as off.
                    if (Settings.System.getInt(
                            contentResolver,
                            Settings.System.ACCELEROMETER_ROTATION, 0
                        ) == 1
                    ) {
                        isSystemRotationHandled = false
                        // When auto-rotate is on and the phone is physically held in the
                        // orientation a fullscreen button locked, the lock is handed back to the
                        // sensor after 1000 ms. For example: the user taps fullscreen, LANDSCAPE
                        // is locked, the user turns the phone sideways, and one second later
                        // SENSOR is requested so that turning back follows the device.
                        if ((requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT && isPortrait
                                    || requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE && !isPortrait)
                            && !isOrientationPending
                        ) {
                            isOrientationPending = true
                            runAfterDelay(1000L) {
                                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR
                            }
                        }
                    } else if (isSystemRotationHandled.not()) {
                        // With auto-rotate off, this locks whichever orientation the screen
                        // currently shows. It then resets both flags, so a later fullscreen tap
                        // can schedule a new hand-back.
                        requestedOrientation =
                            if (currentOrientation == Configuration.ORIENTATION_PORTRAIT) {
                                ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                            } else {
                                ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                            }
                        isSystemRotationHandled = true
                        isOrientationPending = false
                    }
                }
            }
        }
        // Devices without a usable orientation sensor never enable the listener, so only the
        // fullscreen buttons change orientation there.
        if (orientationEventListener.canDetectOrientation()) {
            orientationEventListener.enable()
        }
        // When the screen comes back while a video recording is active, the view model is asked to
        // sync its recording state.
        if (viewModel.isRecordingVideo().value == true) {
            viewModel.syncRecordingState()
        }
        super.onResume()
    }

    override fun onPause() {
        if (viewModel.isCameraInitialized()) {
            viewModel.stopLiveView()
        }
        // Stops sensor callbacks while the screen is paused, so the listener cannot request
        // orientation changes in the background.
        orientationEventListener.disable()
        super.onPause()
    }

    override fun addDataObserver() {
        super.addDataObserver()
        // The pair holds a device uid and a status. The screen reacts only when the uid is the
        // current device's and the status counts as locked. The main screen opens immediately, and
        // the status event is posted 300 ms later.
        viewModel.serviceActiveChanged.observe(this) {
            val uid = it.first
            val status = it.second
            val device = viewModel.getCurrentDevice()
            if (device != null && device.uid == uid
                && Constant.DeviceServiceActiveStatus.isLocked(status)
            ) {
                runAfterDelay(300L) {
                    EventBus.getDefault().post(StatusServiceActivationEvent(status, device.name))
                }
                clearAllActivityAndOpenMain()
            }
        }
        // Each device update refreshes the titles. A blank or null room name falls back to the
        // other_room string. The portrait toolbar gets name and room separately, and the landscape
        // toolbar gets "name - room".
        viewModel.deviceLiveData().observe(this) {
            val roomName = if (!it.roomName.isNullOrBlank()) {
                it.roomName!!
            } else {
                getString(R.string.other_room)
            }
            // The watermark shows only when configs["watermark_mode"] equals WATERMARK_ON.value. A
            // null configs map or a missing key hides it, and a missing text shows an empty
            // watermark.
            val isWaterMarkOn =
                Constant.CameraConfigValue.WATERMARK_ON.value == it.configs?.get("watermark_mode")
            binding.apply {
                ttToolbar.setUpBigTitle(it.name)
                ttToolbar.setUpSmallTitle(roomName)
                tvLandToolbarTitle.text = it.name + " - " + roomName
                if (isWaterMarkOn) {
                    tvWaterMark.show()
                    tvWaterMark.text = it.configs?.get("watermark_text") ?: ""
                } else tvWaterMark.hide()
            }
            // A device flagged as updating firmware switches straight to the firmware error state,
            // whatever cameraStateLiveData last reported.
            if (it.isUpdateFirmware == true) {
                showErrorState(getString(R.string.updating_device_firmware), R.drawable.ic_camera_warning)
            }
        }
        viewModel.cameraStateLiveData().observe(this) { handleCameraState(it) }

        // Decodes on an IO thread, off the main thread. Each pair carries the frame data and its
        // size, passed on as they arrive.
        compositeDisposable.add(
            viewModel.videoFrames()
                .subscribeOn(viewModel.schedulerProvider.io())
                .observeOn(viewModel.schedulerProvider.io())
                .subscribe { pair ->
                    videoDecodec.videoDecodec(pair.first, pair.second)
                }
        )
        // Buffers audio frames when decoding falls behind, so no chunk is dropped. Each byte array
        // is written whole, starting at offset 0.
        compositeDisposable.add(
            viewModel.audioFrames()
                .onBackpressureBuffer()
                .subscribeOn(viewModel.schedulerProvider.io())
                .observeOn(viewModel.schedulerProvider.io())
                .subscribe { bytes ->
                    audiodecoder.write(bytes, 0, bytes.size)
                }
        )
        // Only quality value 1 shows the FHD label. Every other value, 5 included, shows the SD
        // label on both the portrait and landscape buttons.
        viewModel.videoQualityLiveData().observe(this) {
            when (it) {
                5 -> {
                    binding.tvChangeQualityVideo.setText(
                        resources.getString(R.string.sd_video_quality)
                    )
                    binding.tvLandChangeQualityVideo.setText(
                        resources.getString(R.string.sd_video_quality)
                    )
                }
                1 -> {
                    binding.tvChangeQualityVideo.setText(
                        resources.getString(R.string.fhd_video_quality)
                    )
                    binding.tvLandChangeQualityVideo.setText(
                        resources.getString(R.string.fhd_video_quality)
                    )
                }
                else -> {
                    binding.tvChangeQualityVideo.setText(
                        resources.getString(R.string.sd_video_quality)
                    )
                    binding.tvLandChangeQualityVideo.setText(
                        resources.getString(R.string.sd_video_quality)
                    )
                }
            }
        }
        // false shows the normal flip icon, tinted dark blue in portrait and white in landscape.
        // true shows the orange icon in both. The buttons keep their current alpha and are
        // re-enabled.
        viewModel.flipStateLiveData().observe(this) {
            binding.apply {
                ivFlipCamera.apply {
                    setEnabledWithAlpha(alpha, true)
                    setImageTint(getColorCompat(
                        if (!it) R.color.dark_blue else R.color.orange
                    ))
                    setImageResource(if (!it) R.drawable.ic_flip else R.drawable.ic_flip_orange)
                }
                ivLandFlipCamera.apply {
                    setEnabledWithAlpha(alpha, true)
                    setImageTint(getColorCompat(
                        if (!it) R.color.white else R.color.orange
                    ))
                    setImageResource(if (!it) R.drawable.ic_flip_white else R.drawable.ic_flip_orange)
                }
            }
        }
        // Snapshot files are written and their result is ignored. Only screenshots report back to
        // the user.
        viewModel.snapshotPathLiveData().observe(this) {
            if (it != null) {
                videoDecodec.takeJpeg(it) { }
            }
        }
        viewModel.screenshotPathLiveData().observe(this) {
            if (it != null) {
                // On API 28 and below, a saved JPEG is final and the toast shows at once. On newer
                // versions saveScreenshot runs first, and the toast waits for
                // screenshotSavedLiveData. The toast is posted through runOnUiThread whichever
                // thread calls back.
                videoDecodec.takeJpeg(it) { isSuccess ->
                    if (isSuccess) {
                        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
                            runOnUiThread {
                                showSavedToast()
                            }
                        } else {
                            viewModel.saveScreenshot()
                        }
                    }
                }
            }
        }
        viewModel.screenshotSavedLiveData().observe(this) {
            if (it) {
                runOnUiThread {
                    showSavedToast()
                }
            }
        }
        // Talking mutes playback. When talk ends, sound is restored only if the view model still
        // has sound enabled, so a user who had muted stays muted.
        viewModel.talkingLiveData().observe(this) {
            isRecording = it
            if (it) {
                muteAudioUi()
            } else if (viewModel.isSoundEnabled()) {
                unmuteAudioUi()
            }
        }
        // The value is a count of seconds. Hours are dropped, for example 3725 gives minute 2 and
        // second 5, which shows "02:05". A null value is ignored.
        viewModel.talkDurationLiveData().observe(this) {
            if (it == null) return@observe
            val min = (it % (60 * 60)) / 60
            val second = it % 60
            if (binding.tvLandTimer.visibility == View.INVISIBLE) {
                binding.tvTimer.text = String.format(
                    "%02d:%02d",
                    min,
                    second
                )
            } else
                binding.tvLandTimer.text = String.format(
                    "%02d:%02d",
                    min,
                    second
                )
        }
        // Seconds split into minutes and seconds, for example 125 shows "02:05". When the value
        // equals 3599 exactly (59:59), recording is stopped. Each tick also re-syncs recording
        // state while recording is active.
        viewModel.recordDurationLiveData().observe(this) {
            if (it == null) return@observe
            if (viewModel.isRecordingVideo().value == true) {
                viewModel.syncRecordingState()
            }
            val minutes = it / 60
            val second: Int = if (it < 60) {
                it
            } else {
                it - 60 * minutes
            }
            if (binding.tvLandTimer.visibility == View.INVISIBLE) {
                binding.tvTimer.text = String.format(
                    "%02d:%02d",
                    minutes,
                    second
                )
            } else {
                binding.tvLandTimer.text = String.format(
                    "%02d:%02d",
                    minutes,
                    second
                )
            }
            if (minutes == 59 && second == 59) viewModel.stopRecordVideo()
        }
        // Writes a thumbnail JPEG to the path from the view model and only logs whether the write
        // succeeded.
        viewModel.thumbnailPathLiveData().observe(this) {
            videoDecodec.takeJpeg(it) { isSuccess ->
                if (isSuccess) {
                    Timber.d("Create snapshot success")
                } else {
                    Timber.d("Create snapshot Failure")
                }
            }
        }
        // true means an SD card was found, so the SD playback screen opens with the current
        // device. false shows a long toast that the camera has no SD card.
        viewModel.sdCardCheckLiveData().observe(this) {
            if (it) {
                val device = viewModel.getCurrentDevice()
                val bundle = Bundle()
                bundle.putParcelable("KEY_SEND_CAMERA", device)
                openActivity(PlaybackSdActivity::class.java, bundle)
            } else {
                runOnUiThread {
                    Toast.makeText(
                        this@DetailCameraActivity,
                        getString(R.string.camera_has_no_sd_card),
                        Toast.LENGTH_LONG
                    ).show()
                }
            }
        }
        // Counts above 5 show "5+". Counts 1 to 5 show the number. A zero count leaves both badges
        // as they are; they are hidden only when a notification button is tapped.
        viewModel.notificationCountLiveData().observe(this) {
            if (it > 0) {
                binding.tvNotificationCount.show()
                binding.tvLandNotificationCount.show()
                if (it > 5) {
                    binding.tvNotificationCount.text = "5+"
                    binding.tvLandNotificationCount.text = "5+"
                } else {
                    binding.tvNotificationCount.text = it.toString()
                    binding.tvLandNotificationCount.text = it.toString()
                }
            }
        }
        // Every change of the recording flag re-runs updateRecordingMode, which enables or
        // disables the controls and switches between the PTZ pad and the timer.
        viewModel.isRecordingVideo().observe(this) {
            updateRecordingMode(it)
        }
        // Passes the changed-password value to navigateToDevice together with the current device
        // uid, which may be null.
        viewModel.cameraPasswordChanged.observe(this) {
            navigateToDevice(it, viewModel.deviceLiveData().value?.uid)
        }
        viewModel.convertStateLiveData().observe(this) {
            if (it != null) {
                handleConvertState(it)
            }
        }
    }

    /**
     * Maps the video conversion state to UI. StartConvert shows loading. Success hides loading and
     * offers a dialog whose right button opens the video manager. Failed hides loading and shows a
     * toast.
     */
    private fun handleConvertState(it: Constant.FFMpegConvertState) {
        when (it) {
            Constant.FFMpegConvertState.StartConvert -> {
                onLoading(true)
            }
            Constant.FFMpegConvertState.Success -> {
                onLoading(false)
                DialogView.showVideoSavedDialog(
                    this,
                    title = getString(R.string.save_video_successfully),
                    desc = getString(R.string.saved_video_success),
                    textLeft = getString(R.string.dialog_agree),
                    textRight = getString(R.string.dialog_watch_video),
                    listener = { openVideoManager() }
                )
            }
            Constant.FFMpegConvertState.Failed -> {
                onLoading(false)
                showDefaultToast(getString(R.string.record_failed))
            }
        }
    }

    /**
     * Phones are sent back to portrait before the video manager opens, just as the landscape
     * settings and playback buttons do.
     */
    private fun openVideoManager() {
        if (!isTablet) {
            if (currentOrientation != Configuration.ORIENTATION_PORTRAIT) {
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            }
        }
        openActivity(VideoManagerActivity::class.java)
    }

    /**
     * Only result code 1003 is handled. The password flag is applied before the updated device,
     * and each is skipped when its extra, or the whole result data, is missing.
     */
    override fun onDataReceiverActivityForResult(activityResult: ActivityResult) {
        super.onDataReceiverActivityForResult(activityResult)
        if (activityResult.resultCode == 1003) {
            val cameraKit: DeviceResponse? = activityResult.data?.getParcelableExtra("KEY_SEND_CAMERA")
            val isChangeCameraPassword =
                activityResult.data?.getBooleanExtra("key_change_camera_password", false)

            isChangeCameraPassword?.let {
                viewModel.setCameraPasswordChanged(it)
            }
            cameraKit?.let {
                viewModel.updateDevice(it)
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun addViewListener() {
        // Swipes on the video become PTZ moves through the onSwipe callbacks. Surface events start
        // and stop the decoder. Touches on both send-voice buttons go to onTouch for hold-to-talk.
        binding.textureView.setSwipeListener(this, this)
        binding.textureView.surfaceTextureListener = this
        binding.ivSendVoice.setOnTouchListener(this)
        binding.ivLandSendVoice.setOnTouchListener(this)
        binding.ttToolbar.onClickBackPress = {
            onBackPressed()
        }
        // Each button here emits clicks debounced by 300 ms and handled on the main thread. A
        // click runs only after 300 ms with no further click, so rapid taps collapse into one.
        binding.icLandToolbarBack
            .clicks()
            .debounce(300, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                onBackPressed()
            }
        // The analytics parameters are built once, when the listeners are wired, from whatever
        // device is loaded at that moment, not on each click.
        binding.tvSleepMode
            .trackClick(
                "camera_live_sleep_clicked",
                OHFirebaseAnalytics.buildModelParams(viewModel.deviceLiveData().value?.modelCode)
            )
            .clicks()
            .debounce(300, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                viewModel.setSleepMode(true)
            }
        binding.tvLandSleepMode
            .trackClick(
                "camera_live_sleep_clicked",
                OHFirebaseAnalytics.buildModelParams(viewModel.deviceLiveData().value?.modelCode)
            )
            .clicks()
            .debounce(300, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // Landscape buttons restart the auto-hide countdown so the overlay stays up while
                // the user is using it.
                startRestartHideTimer()
                viewModel.setSleepMode(true)
            }
        binding.ivReceiveAudio
            .trackClick(
                "camera_live_mute_clicked",
                OHFirebaseAnalytics.buildModelParams(viewModel.deviceLiveData().value?.modelCode)
            )
            .clicks()
            .debounce(300, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // The decoder's paused flag decides the direction of the toggle. When paused,
                // sound turns on; otherwise it turns off. isSoundOn and the view model's setting
                // change together with it.
                if (audiodecoder.paused) {
                    viewModel.setSoundEnabled(true)
                    isSoundOn = true
                    unmuteAudioUi()
                } else {
                    viewModel.setSoundEnabled(false)
                    isSoundOn = false
                    muteAudioUi()
                }
            }
        binding.ivLandReceiveAudio
            .trackClick(
                "camera_live_mute_clicked",
                OHFirebaseAnalytics.buildModelParams(viewModel.deviceLiveData().value?.modelCode)
            )
            .clicks()
            .debounce(300, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                if (audiodecoder.paused) {
                    viewModel.setSoundEnabled(true)
                    isSoundOn = true
                    unmuteAudioUi()
                } else {
                    viewModel.setSoundEnabled(false)
                    isSoundOn = false
                    muteAudioUi()
                }
            }
        binding.tvChangeQualityVideo
            .trackClick(
                "camera_live_resolution_clicked",
                OHFirebaseAnalytics.buildModelParams(viewModel.deviceLiveData().value?.modelCode)
            )
            .clicks()
            .debounce(300, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                viewModel.changeVideoQuality()
            }
        binding.tvLandChangeQualityVideo
            .trackClick(
                "camera_live_resolution_clicked",
                OHFirebaseAnalytics.buildModelParams(viewModel.deviceLiveData().value?.modelCode)
            )
            .clicks()
            .debounce(300, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                startRestartHideTimer()
                viewModel.changeVideoQuality()
            }
        binding.ivScreenshot
            .trackClick(
                "camera_live_screenshot_clicked",
                OHFirebaseAnalytics.buildModelParams(viewModel.deviceLiveData().value?.modelCode)
            )
            .clicks()
            .debounce(300, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // On API 28 and below, storage permission is requested first. A denial does
                // nothing. Newer versions take the screenshot directly, and the file is saved
                // later through saveScreenshot.
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
                    PermissionUtil.requestStoragePermissions(this, {
                        // Granted
                        viewModel.takeScreenshot()
                    }, {
                        // denied
                    })
                } else {
                    viewModel.takeScreenshot()
                }
            }
        binding.ivLandScreenshot
            .trackClick(
                "camera_live_screenshot_clicked",
                OHFirebaseAnalytics.buildModelParams(viewModel.deviceLiveData().value?.modelCode)
            )
            .clicks()
            .debounce(300, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
                    PermissionUtil.requestStoragePermissions(this, {
                        // Granted
                        viewModel.takeScreenshot()
                    }, {
                        // denied
                    })
                } else {
                    viewModel.takeScreenshot()
                }
            }
        binding.ivFlipCamera
            .trackClick(
                "camera_live_flip_clicked",
                OHFirebaseAnalytics.buildModelParams(viewModel.deviceLiveData().value?.modelCode)
            )
            .clicks()
            .debounce(300, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                viewModel.flipCamera()
            }
        binding.ivLandFlipCamera
            .trackClick(
                "camera_live_flip_clicked",
                OHFirebaseAnalytics.buildModelParams(viewModel.deviceLiveData().value?.modelCode)
            )
            .clicks()
            .debounce(300, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                viewModel.flipCamera()
                startRestartHideTimer()
            }
        binding.ivDirectionLeft
            .trackClick(
                "camera_ptz_left_clicked",
                OHFirebaseAnalytics.buildModelParams(viewModel.deviceLiveData().value?.modelCode)
            )
            .clicks()
            .debounce(300, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // In portrait the PTZ pad is permanent. Only in landscape does a direction tap
                // restart the auto-hide timer.
                if (currentOrientation != Configuration.ORIENTATION_PORTRAIT) {
                    startRestartHideTimer()
                }
                viewModel.moveCamera(Constant.CameraDirection.LEFT)
            }
        binding.ivDirectionUp
            .trackClick(
                "camera_ptz_up_clicked",
                OHFirebaseAnalytics.buildModelParams(viewModel.deviceLiveData().value?.modelCode)
            )
            .clicks()
            .debounce(300, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                if (currentOrientation != Configuration.ORIENTATION_PORTRAIT) {
                    startRestartHideTimer()
                }
                viewModel.moveCamera(Constant.CameraDirection.UP)
            }
        binding.ivDirectionRight
            .trackClick(
                "camera_ptz_right_clicked",
                OHFirebaseAnalytics.buildModelParams(viewModel.deviceLiveData().value?.modelCode)
            )
            .clicks()
            .debounce(300, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                if (currentOrientation != Configuration.ORIENTATION_PORTRAIT) {
                    startRestartHideTimer()
                }
                viewModel.moveCamera(Constant.CameraDirection.RIGHT)
            }
        binding.ivDirectionDown
            .trackClick(
                "camera_ptz_down_clicked",
                OHFirebaseAnalytics.buildModelParams(viewModel.deviceLiveData().value?.modelCode)
            )
            .clicks()
            .debounce(300, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                if (currentOrientation != Configuration.ORIENTATION_PORTRAIT) {
                    startRestartHideTimer()
                }
                viewModel.moveCamera(Constant.CameraDirection.DOWN)
            }
        binding.ivRecordVideo
            .trackClick(
                "camera_live_record_clicked",
                OHFirebaseAnalytics.buildModelParams(viewModel.deviceLiveData().value?.modelCode)
            )
            .clicks()
            .debounce(300, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // Starts or stops a recording. Sound is included according to isSoundOn, the flag
                // the mute buttons set.
                viewModel.toggleRecordVideo(isSoundOn)
            }
        binding.ivLandRecordVideo
            .trackClick(
                "camera_live_record_clicked",
                OHFirebaseAnalytics.buildModelParams(viewModel.deviceLiveData().value?.modelCode)
            )
            .clicks()
            .debounce(300, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                startRestartHideTimer()
                viewModel.toggleRecordVideo(isSoundOn)
            }
        // The status icon is the retry button shown in error states. Tapping it shows loading and
        // asks for a reconnect.
        binding.ivCameraStatus.clicks().debounce(
            300, TimeUnit.MILLISECONDS
        ).observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                showLoadingState()
                viewModel.reconnectCamera(true)
            }
        binding.ivFullScreen
            .trackClick(
                "camera_live_fullscreen_clicked",
                OHFirebaseAnalytics.buildModelParams(viewModel.deviceLiveData().value?.modelCode)
            )
            .clicks()
            .debounce(300, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // Toggles between a locked landscape and a locked portrait. Clearing
                // isOrientationPending lets the orientation listener later hand the lock back to
                // the sensor once the device is held the same way.
                requestedOrientation = if (currentOrientation == Configuration.ORIENTATION_PORTRAIT) {
                    ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                } else {
                    ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                }
                isOrientationPending = false
            }
        binding.ivLandFullScreen
            .trackClick(
                "camera_live_fullscreen_clicked",
                OHFirebaseAnalytics.buildModelParams(viewModel.deviceLiveData().value?.modelCode)
            )
            .clicks()
            .debounce(300, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // Cancels auto-hide before leaving landscape. This also runs when Back is pressed
                // in landscape, because onBackPressed calls this button's click.
                countDownTimerAutoHide.cancel()
                requestedOrientation = if (currentOrientation == Configuration.ORIENTATION_PORTRAIT) {
                    ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                } else {
                    ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                }
                isOrientationPending = false
            }
        binding.ivLandMore
            .clicks()
            .debounce(300, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // Flips the "more" button's selected state, and that state decides whether the
                // extra landscape menu is shown. Single taps on the video read the same state to
                // restore the menu.
                startRestartHideTimer()
                binding.ivLandMore.isSelected = !binding.ivLandMore.isSelected
                if (binding.ivLandMore.isSelected)
                    binding.layoutLandMore.show()
                else binding.layoutLandMore.hide()
            }
        binding.ivSettingsCamera
            .trackClick("camera_live_setting_clicked", createDeviceParams())
            .clicks()
            .debounce(300, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                val bundle = Bundle()
                bundle.putParcelable("KEY_SEND_CAMERA", viewModel.getCurrentDevice())
                // Settings opens for a result. onDataReceiverActivityForResult then applies an
                // updated device and the password flag when the result code is 1003.
                openActivityForResult(CameraSettingsActivity::class.java, bundle)
            }
        binding.ivLandSettings
            .trackClick("camera_live_setting_clicked", createDeviceParams())
            .clicks()
            .debounce(300, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                if (!isTablet) {
                    if (currentOrientation != Configuration.ORIENTATION_PORTRAIT) {
                        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                    }
                }
                val bundle = Bundle()
                bundle.putParcelable("KEY_SEND_CAMERA", viewModel.getCurrentDevice())
                openActivityForResult(CameraSettingsActivity::class.java, bundle)
            }
        binding.ivPlaybackCamera
            .clicks()
            .debounce(300, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                navigateToPlayback()
            }
        binding.ivLandPlayback
            .clicks()
            .debounce(300, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                if (!isTablet) {
                    if (currentOrientation != Configuration.ORIENTATION_PORTRAIT) {
                        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                    }
                }
                navigateToPlayback()
            }
        // Tapping a notification button hides both badges at once. The count itself is cleared in
        // navigateToNotifications.
        binding.ivNotificationCamera
            .trackClick("camera_live_notify_clicked", createDeviceParams())
            .clicks()
            .debounce(300, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                binding.tvNotificationCount.hide()
                binding.tvLandNotificationCount.hide()
                navigateToNotifications()
            }
        binding.ivLandNotification
            .trackClick("camera_live_notify_clicked", createDeviceParams())
            .clicks()
            .debounce(300, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                binding.tvNotificationCount.hide()
                binding.tvLandNotificationCount.hide()
                if (!isTablet) {
                    // This landscape button forces portrait on phones without checking the current
                    // orientation, unlike the settings and playback buttons.
                    requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                }
                navigateToNotifications()
            }
        binding.ivPlaceHolder
            .clicks()
            .debounce(300, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // While the camera sleeps, the video is hidden behind the placeholder. Taps there
                // toggle the landscape overlay just as onSingleTapUp does, but only in landscape
                // with the sleep state.
                if (viewModel.cameraStateLiveData().value == Constant.CameraState.CameraSleep && currentOrientation != Configuration.ORIENTATION_PORTRAIT) {
                    if (binding.clLandBasicFunction.visibility == View.VISIBLE) {
                        binding.layoutLandMore.hide()
                        binding.clLandBasicFunction.hide()
                        countDownTimerAutoHide.cancel()
                    } else {
                        if (binding.ivLandMore.isSelected)
                            binding.layoutLandMore.show()
                        else binding.layoutLandMore.hide()
                        binding.clLandBasicFunction.show()
                        startRestartHideTimer()
                    }

                    // Toggles the PTZ pad between visible and invisible, without checking PTZ
                    // support or recording, unlike onSingleTapUp.
                    if (binding.clPtzFunction.visibility == View.VISIBLE) {
                        binding.clPtzFunction.makeInvisible()
                    } else {
                        binding.clPtzFunction.show()
                    }
                    if (isTablet) {
                        if (binding.clLandBasicFunction.visibility == View.VISIBLE) {
                            binding.layoutLandToolbar.show()
                        } else {
                            binding.layoutLandToolbar.hide()
                        }
                    }
                    binding.tvWaterMark.setMarginsDp(
                        bottomMarginDp = if (binding.clLandBasicFunction.visibility == View.VISIBLE) 55 else 5
                    )
                }
            }
    }

    /**
     * Builds analytics parameters from the current device. With no device, the id becomes the text
     * "null" and the model an empty string.
     */
    fun createDeviceParams(): HashMap<String, String> {
        return hashMapOf(
            "device_id" to viewModel.getCurrentDevice()?.id.toString(),
            "device_model" to (viewModel.getCurrentDevice()?.modelCode ?: "")
        )
    }

    /**
     * A new surface, or a size change, rebinds the decoder to a fresh Surface. Both callbacks
     * share one path.
     */
    override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {
        startDecoderOn(surface)
    }

    override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) {
        startDecoderOn(surface)
    }

    /**
     * Starts the decoder on the new Surface before releasing the old one, so the decoder never
     * holds a released Surface. The old Surface is released only after the switch.
     */
    private fun startDecoderOn(surface: SurfaceTexture) {
        val previous = decoderSurface
        val next = Surface(surface)
        decoderSurface = next
        videoDecodec.videoDecodecStart(next)
        previous?.release()
    }

    /**
     * Stops any active recording first, because frames can no longer be drawn. Returning true
     * tells the TextureView the SurfaceTexture can be released and no more frames will be rendered
     * to it.
     */
    override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
        if (viewModel.isRecordingVideo().value == true) {
            viewModel.stopRecordVideo()
        }
        decoderSurface?.release()
        decoderSurface = null
        return true
    }

    override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {}

    /**
     * Portrait ignores taps. In landscape, each step reads clLandBasicFunction's visibility before
     * or after it is toggled, so the order matters: the timer and menu use the old state, while
     * the tablet toolbar and watermark margin use the new one.
     */
    override fun onSingleTapUp(e: MotionEvent?) {
        binding.apply {
            if (currentOrientation != Configuration.ORIENTATION_PORTRAIT) {
                if (clLandBasicFunction.visibility == View.VISIBLE) {
                    layoutLandMore.hide()
                    countDownTimerAutoHide.cancel()
                } else {
                    if (ivLandMore.isSelected)
                        layoutLandMore.show()
                    else layoutLandMore.hide()
                    startRestartHideTimer()
                }

                if (clLandBasicFunction.visibility == View.VISIBLE) {
                    clLandBasicFunction.hide()
                } else {
                    clLandBasicFunction.show()
                }
                if (isTablet) {
                    if (clLandBasicFunction.visibility == View.VISIBLE) {
                        layoutLandToolbar.show()
                    } else {
                        layoutLandToolbar.hide()
                    }
                }
                tvWaterMark.setMarginsDp(
                    bottomMarginDp = if (clLandBasicFunction.visibility == View.VISIBLE) 55 else 5
                )
                // The PTZ pad toggles only when PTZ is supported and the recording flag is exactly
                // false. A null value leaves it alone, and unsupported cameras always keep it
                // invisible.
                if (viewModel.isPtzSupported()) {
                    if (viewModel.isRecordingVideo().value == false)
                        if (clPtzFunction.visibility == View.VISIBLE) {
                            clPtzFunction.makeInvisible()
                        } else {
                            clPtzFunction.show()
                        }
                } else clPtzFunction.makeInvisible()
            }
        }
    }

    /**
     * Each swipe moves the camera the opposite way: left moves right and up moves down, so the
     * picture follows the finger.
     */
    override fun onSwipeLeft() {
        viewModel.moveCamera(Constant.CameraDirection.RIGHT)
    }

    override fun onSwipeRight() {
        viewModel.moveCamera(Constant.CameraDirection.LEFT)
    }

    override fun onSwipeTop() {
        viewModel.moveCamera(Constant.CameraDirection.DOWN)
    }

    override fun onSwipeBottom() {
        viewModel.moveCamera(Constant.CameraDirection.UP)
    }

    /**
     * Hold-to-talk. ACTION_DOWN starts a 500 ms timer. If it finishes with the audio permission
     * granted, talking and recording start. A release before then only shows the tooltip.
     * Returning true consumes every event, so these buttons get no ordinary clicks.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        when (event?.action) {
            MotionEvent.ACTION_DOWN -> {
                countDownTimerAutoHide.cancel()
                holdToTalkTimer = object : CountDownTimer(500L, 1000L) {
                    override fun onTick(p0: Long) {}
                    override fun onFinish() {
                        // Set before the permission check. If permission is missing, the release
                        // that follows shows no tooltip, and since talking never started, nothing
                        // is stopped.
                        isSendingVoice = true
                        if (rxPermissions.isGranted(Manifest.permission.RECORD_AUDIO)) {
                            setQuickButtonsEnabled(true)
                            updateVoiceStatusDelayed(true)
                            setCameraButtonsEnabled(false)
                            viewModel.startTalk()
                            viewModel.startAudioRecord()
                            return
                        }
                        // Only asks for the permission. The user has to press and hold again after
                        // granting it.
                        requestPermission(Manifest.permission.RECORD_AUDIO, {}, {})
                    }
                }.start()
            }
            MotionEvent.ACTION_UP -> {
                if (currentOrientation != Configuration.ORIENTATION_PORTRAIT) {
                    startRestartHideTimer()
                    if (!isSendingVoice) {
                        showTooltip(binding.ivLandSendVoice)
                    }
                } else {
                    if (!isSendingVoice) {
                        showTooltip(binding.ivSendVoice)
                    }
                }
                holdToTalkTimer?.cancel()
                isSendingVoice = false
                // The UI is restored and the session stopped only if the view model says talking
                // is active. Audio recording stops before talk, and onTalkFinished runs last.
                if (viewModel.talkingLiveData().value == true) {
                    setQuickButtonsEnabled(false)
                    updateVoiceStatusDelayed(false)
                    setCameraButtonsEnabled(true)
                    viewModel.stopAudioRecord()
                    viewModel.stopTalk()
                    viewModel.onTalkFinished()
                }
            }
            // A cancelled gesture, such as a finger sliding away, ends the talk exactly like a
            // release, so a session is never left running.
            MotionEvent.ACTION_CANCEL -> {
                if (currentOrientation != Configuration.ORIENTATION_PORTRAIT) {
                    startRestartHideTimer()
                }
                if (currentOrientation != Configuration.ORIENTATION_PORTRAIT) {
                    if (!isSendingVoice) {
                        showTooltip(binding.ivLandSendVoice)
                    }
                } else {
                    if (!isSendingVoice) {
                        showTooltip(binding.ivSendVoice)
                    }
                }
                holdToTalkTimer?.cancel()
                isSendingVoice = false
                if (viewModel.talkingLiveData().value == true) {
                    setQuickButtonsEnabled(false)
                    updateVoiceStatusDelayed(false)
                    setCameraButtonsEnabled(true)
                    viewModel.stopAudioRecord()
                    viewModel.stopTalk()
                    viewModel.onTalkFinished()
                }
            }
        }
        return true
    }

    /**
     * The cloud screen opens when the device has a payment id and storage is "on" or missing. The
     * SD card check runs whenever storage is not "on". Worked cases: "on" with a payment id gives
     * cloud only; missing storage with a payment id gives both; "off" gives SD only.
     */
    fun navigateToPlayback() {
        val device = viewModel.getCurrentDevice()
        val storage = device?.configs?.get("storage")
        val bundle = Bundle()
        // The cloud playback screen reads the camera as a CameraPlaybackCloudResponse.
        bundle.putParcelable("KEY_SEND_CAMERA", device?.toCameraPlaybackCloud())
        if (device?.servicePaymentId != null
            && (TextUtils.equals(storage, "on") || TextUtils.equals(storage, null))
        ) {
            openActivity(PlaybackCameraCloudActivity::class.java, bundle)
        }
        if (!TextUtils.equals(storage, "on")) {
            viewModel.checkSdCardPlayback()
        }
    }

    /**
     * Clears the unread count in the view model before opening the notification list for the
     * current device.
     */
    fun navigateToNotifications() {
        viewModel.clearNotificationCount()
        val device = viewModel.getCurrentDevice()
        val bundle = Bundle()
        bundle.putParcelable("KEY_SEND_CAMERA", device)
        openActivity(NotificationCameraActivity::class.java, bundle)
    }

    private fun showSavedToast() {
        Toast.makeText(this, getString(R.string.saved_screenshot_path_image) + " " + getString(
            R.string.app_name
        ), Toast.LENGTH_LONG).show()
    }

    /**
     * Pauses the decoder and mutes the stream volume. Both sound buttons are forced visible with
     * the sound-off icon.
     */
    private fun muteAudioUi() {
        stopAudioDecoder()
        decreaseVolume()
        binding.apply {
            ivReceiveAudio.apply {
                show()
                setImageResource(R.drawable.ic_sound_off)
            }
            ivLandReceiveAudio.apply {
                show()
                setImageResource(R.drawable.ic_sound_off)
            }
        }
    }

    /**
     * Resumes the decoder only when it is paused, so it is safe to call while already playing.
     */
    private fun stopAudioIfPlaying() {
        if (audiodecoder.paused) {
            audiodecoder.resume()
        }
    }

    /**
     * Mutes without sound or vibration feedback.
     */
    private fun decreaseVolume() {
        audioManager.adjustVolume(AudioManager.ADJUST_MUTE, AudioManager.FLAG_REMOVE_SOUND_AND_VIBRATE)
    }

    /**
     * Resumes the decoder and unmutes the volume. Unlike muteAudioUi, it does not change the
     * buttons' visibility.
     */
    private fun unmuteAudioUi() {
        stopAudioIfPlaying()
        increaseVolume()
        binding.ivReceiveAudio.setImageResource(R.drawable.ic_sound_on)
        binding.ivLandReceiveAudio.setImageResource(R.drawable.ic_sound_on)
    }

    private fun increaseVolume() {
        audioManager.adjustVolume(AudioManager.ADJUST_UNMUTE, AudioManager.FLAG_PLAY_SOUND)
    }

    private fun stopAudioDecoder() {
        audiodecoder.pause()
    }

    /**
     * Stops the talk session in the order audio record, then talk. It does not call
     * onTalkFinished, which onTouch does.
     */
    fun stopRecordingUi() {
        viewModel.stopAudioRecord()
        viewModel.stopTalk()
    }

    /**
     * true switches to the talking look: the call-on icon, sleep and playback disabled, and the
     * PTZ pad replaced by the timer suited to the orientation. false restores the icons,
     * re-enables sleep and playback, and hides both timers. The send-voice buttons stay enabled in
     * both cases.
     */
    private fun updateVoiceStatusOnUi(status: Boolean) {
        binding.apply {
            if (status) {
                ivSendVoice.loadDrawableRes(R.drawable.ic_call_on)
                ivLandSendVoice.loadDrawableRes(R.drawable.ic_call_on)
                ivSendVoice.setEnabledWithAlpha(0.3f, true)
                ivLandSendVoice.setEnabledWithAlpha(0.3f, true)
                tvSleepMode.setEnabledWithAlpha(0.3f, false)
                tvLandSleepMode.setEnabledWithAlpha(0.3f, false)
                ivPlaybackCamera.setEnabledWithAlpha(0.3f, false)
                ivLandPlayback.setEnabledWithAlpha(0.3f, false)
                clPtzFunction.makeInvisible()
                if (currentOrientation != Configuration.ORIENTATION_PORTRAIT) {
                    tvLandTimer.show()
                    rlTimerFunction.makeInvisible()
                } else {
                    tvLandTimer.makeInvisible()
                    rlTimerFunction.show()
                    rlTimerFunction.isSelected = false
                }
            } else {
                ivSendVoice.setImageResource(R.drawable.ic_call)
                ivLandSendVoice.setImageResource(R.drawable.ic_call_white)
                ivSendVoice.setEnabledWithAlpha(1f, true)
                ivLandSendVoice.setEnabledWithAlpha(1f, true)
                tvSleepMode.setEnabledWithAlpha(0.3f, true)
                tvLandSleepMode.setEnabledWithAlpha(0.3f, true)
                ivPlaybackCamera.setEnabledWithAlpha(0.3f, true)
                ivLandPlayback.setEnabledWithAlpha(0.3f, true)
                // After talk, PTZ comes back in landscape only for supported cameras. Portrait
                // always shows it.
                if (currentOrientation != Configuration.ORIENTATION_PORTRAIT) {
                    if (viewModel.isPtzSupported())
                        clPtzFunction.show()
                    else clPtzFunction.hide()
                }
                else
                    clPtzFunction.show()
                tvLandTimer.makeInvisible()
                rlTimerFunction.makeInvisible()
            }
        }
    }

    /**
     * Posts the update through runOnUiThread, so it can be called from any thread.
     */
    fun updateVoiceStatusDelayed(status: Boolean) {
        runOnUiThread {
            updateVoiceStatusOnUi(status)
        }
    }

    /**
     * While recording, the portrait icon turns orange and the landscape icon switches drawable.
     * Both stay enabled so the same button can stop recording.
     */
    private fun updateRecordButton(status: Boolean) {
        binding.apply {
            ivRecordVideo.apply {
                setImageTint(getColorCompat(
                    if (status) R.color.orange else R.color.white
                ))
                setEnabledWithAlpha(1f, true)
            }
            ivLandRecordVideo.apply {
                loadDrawableRes(if (status) R.drawable.ic_record else R.drawable.ic_recording)
                setEnabledWithAlpha(1f, true)
            }
        }
    }

    /**
     * true disables the flip, notification, settings and fullscreen buttons at alpha 0.3. false
     * re-enables them at full alpha. onTouch calls it with true when talk starts and false when it
     * ends.
     */
    fun setQuickButtonsEnabled(isVisible: Boolean) {
        val alpha = if (isVisible) 0.3f else 1f
        binding.apply {
            ivFlipCamera.setEnabledWithAlpha(alpha, !isVisible)
            ivLandFlipCamera.setEnabledWithAlpha(alpha, !isVisible)
            ivNotificationCamera.setEnabledWithAlpha(alpha, !isVisible)
            ivLandNotification.setEnabledWithAlpha(alpha, !isVisible)
            ivSettingsCamera.setEnabledWithAlpha(alpha, !isVisible)
            ivLandSettings.setEnabledWithAlpha(alpha, !isVisible)
            ivFullScreen.setEnabledWithAlpha(alpha, !isVisible)
            ivLandFullScreen.setEnabledWithAlpha(alpha, !isVisible)
        }
    }

    /**
     * While recording, every control except the record buttons is disabled at alpha 0.3, and the
     * timer replaces the PTZ pad. When recording stops, both timers hide and the PTZ position is
     * rebuilt for the orientation before the pad is shown.
     */
    fun updateRecordingMode(isRecording: Boolean) {
        val alpha = if (isRecording) 0.3f else 1f
        binding.apply {
            tvSleepMode.setEnabledWithAlpha(alpha, !isRecording)
            tvLandSleepMode.setEnabledWithAlpha(alpha, !isRecording)
            ivPlaybackCamera.setEnabledWithAlpha(alpha, !isRecording)
            ivLandPlayback.setEnabledWithAlpha(alpha, !isRecording)
            ivScreenshot.setEnabledWithAlpha(alpha, !isRecording)
            ivLandScreenshot.setEnabledWithAlpha(alpha, !isRecording)
            ivReceiveAudio.setEnabledWithAlpha(alpha, !isRecording)
            ivLandReceiveAudio.setEnabledWithAlpha(alpha, !isRecording)
            tvChangeQualityVideo.setEnabledWithAlpha(alpha, !isRecording)
            tvLandChangeQualityVideo.setEnabledWithAlpha(alpha, !isRecording)
            tvChangeQualityVideo.setEnabledWithAlpha(alpha, !isRecording)
            tvLandChangeQualityVideo.setEnabledWithAlpha(alpha, !isRecording)
            ivSendVoice.setEnabledWithAlpha(alpha, !isRecording)
            ivLandSendVoice.setEnabledWithAlpha(alpha, !isRecording)
            ivFlipCamera.setEnabledWithAlpha(alpha, !isRecording)
            ivLandFlipCamera.setEnabledWithAlpha(alpha, !isRecording)
            ivNotificationCamera.setEnabledWithAlpha(alpha, !isRecording)
            ivLandNotification.setEnabledWithAlpha(alpha, !isRecording)
            ivSettingsCamera.setEnabledWithAlpha(alpha, !isRecording)
            ivLandSettings.setEnabledWithAlpha(alpha, !isRecording)
        }
        updateRecordButton(isRecording)
        if (isRecording) {
            binding.clPtzFunction.makeInvisible()
            if (currentOrientation != Configuration.ORIENTATION_PORTRAIT) {
                binding.tvLandTimer.show()
                binding.rlTimerFunction.makeInvisible()
                return
            }
            binding.tvLandTimer.makeInvisible()
            binding.rlTimerFunction.show()
            binding.rlTimerFunction.isSelected = false
            return
        }
        binding.tvLandTimer.makeInvisible()
        binding.rlTimerFunction.makeInvisible()
        if (currentOrientation != Configuration.ORIENTATION_PORTRAIT) {
            updatePtzLayout()
            if (viewModel.isPtzSupported()) {
                binding.clPtzFunction.show()
                return
            }
            binding.clPtzFunction.hide()
            return
        }
        updatePortraitLayout()
        binding.clPtzFunction.show()
    }

    /**
     * Enabling also re-enables PTZ, but only for supported cameras. Disabling leaves PTZ
     * untouched; callers that need it off call setPtzEnabled(false). The send-voice buttons are
     * skipped while a hold is active so the pressed button stays usable.
     */
    private fun setCameraButtonsEnabled(enable: Boolean) {
        val alpha = if (enable) 1f else 0.3f

        if (enable) {
            if (viewModel.isPtzSupported())
                setPtzEnabled(enable = enable)
            else setPtzEnabled(false)
        }
        binding.apply {
            ivScreenshot.setEnabledWithAlpha(alpha, enable)
            ivLandScreenshot.setEnabledWithAlpha(
                alpha,
                enable
            )
            ivRecordVideo.setEnabledWithAlpha(alpha, enable)
            ivLandRecordVideo.setEnabledWithAlpha(
                alpha,
                enable
            )
            ivReceiveAudio.setEnabledWithAlpha(alpha, enable)
            ivLandReceiveAudio.setEnabledWithAlpha(
                alpha,
                enable
            )
            tvChangeQualityVideo.setEnabledWithAlpha(
                alpha,
                enable
            )
            tvLandChangeQualityVideo.setEnabledWithAlpha(
                alpha,
                enable
            )
            tvChangeQualityVideo.setEnabledWithAlpha(
                alpha,
                enable
            )
            tvLandChangeQualityVideo.setEnabledWithAlpha(
                alpha,
                enable
            )
            if (!isSendingVoice) {
                ivSendVoice.setEnabledWithAlpha(alpha, enable)
                ivLandSendVoice.setEnabledWithAlpha(
                    alpha,
                    enable
                )
            }
            ivFlipCamera.setEnabledWithAlpha(alpha, enable)
            ivLandFlipCamera.setEnabledWithAlpha(
                alpha,
                enable
            )
        }
    }

    /**
     * Always passes alpha 0.3 and the enable flag for the pad, and separately makes each direction
     * button clickable or not.
     */
    fun setPtzEnabled(enable: Boolean) {
        binding.apply {
            clPtzFunction.setEnabledWithAlpha(0.3f, enable)
            ivDirectionUp.isClickable = enable
            ivDirectionDown.isClickable = enable
            ivDirectionLeft.isClickable = enable
            ivDirectionRight.isClickable = enable
        }
    }

    /**
     * Hides the loading spinner and disables sleep and all camera buttons. The status icon is
     * shown padded and clickable, so it acts as the retry button wired in addViewListener.
     */
    fun showErrorState(titleString: String, idImage: Int) {
        binding.apply {
            ivLoading.hide()
            tvSleepMode.setEnabledWithAlpha(0.3f, false)
            tvLandSleepMode.setEnabledWithAlpha(0.3f, false)
            ivCameraStatus.apply {
                setPadding(dpToPx(13f), dpToPx(13f), dpToPx(13f), dpToPx(13f))
                isClickable = true
                show()
                loadDrawableRes(idImage)
            }
            ivCameraStatus.background = getDrawableCompat(R.color.transparent)
            tvCameraStatus.apply {
                show()
                text = titleString
            }
        }
        setCameraButtonsEnabled(false)
    }

    /**
     * Sleep keeps the sleep, notification, settings and playback buttons usable so the camera can
     * be woken or managed. The video is hidden behind a black placeholder, and fullscreen and PTZ
     * are disabled.
     */
    fun showSleepState() {
        setCameraButtonsEnabled(false)
        binding.apply {
            ivLoading.hide()
            tvSleepMode.setEnabledWithAlpha(1f, true)
            tvSleepMode.apply {
                text = getString(R.string.common_off_label)
                setTextColor(getColorCompat(R.color.orange_light))
            }
            tvLandSleepMode.setEnabledWithAlpha(1f, true)
            tvLandSleepMode.apply {
                text = getString(R.string.common_off_label)
                setTextColor(getColorCompat(R.color.orange_light))
            }
            ivCameraStatus.apply {
                setPadding(0, 0, 0, 0)
                show()
                loadDrawableRes(R.drawable.ic_camera_sleep_mode)
                background = getDrawableCompat(R.color.transparent)
                isClickable = false
            }
            tvCameraStatus.apply {
                show()
                text = getString(R.string.camera_is_on_sleep_label)
            }
            textureView.makeInvisible()
            ivPlaceHolder.loadDrawable(getDrawableCompat(R.color.black))
            ivNotificationCamera.setEnabledWithAlpha(1f, true)
            ivLandNotification.setEnabledWithAlpha(1f, true)
            ivSettingsCamera.setEnabledWithAlpha(1f, true)
            ivFullScreen.setEnabledWithAlpha(0.3f, false)
            ivLandFullScreen.setEnabledWithAlpha(0.3f, false)
            ivLandSettings.setEnabledWithAlpha(1f, true)
            clPtzFunction.setEnabledWithAlpha(0.3f, false)
            ivPlaybackCamera.setEnabledWithAlpha(1f, true)
            ivLandPlayback.setEnabledWithAlpha(1f, true)
        }
        setPtzEnabled(false)
    }

    /**
     * Shows the spinner, hides the status icon and text, and disables sleep and the camera buttons
     * while reconnecting.
     */
    fun showReconnectState() {
        binding.apply {
            ivLoading.show()
            tvSleepMode.setEnabledWithAlpha(0.3f, false)
            tvLandSleepMode.setEnabledWithAlpha(0.3f, false)
            ivCameraStatus.hide()
            tvCameraStatus.hide()
            tvChangeQualityVideo.setEnabledWithAlpha(0.3f, false)
        }
        setCameraButtonsEnabled(false)
    }

    /**
     * Only changes the status icon and text. Visibility is left as the previous state set it.
     */
    fun showReconnectingState() {
        binding.apply {
            ivCameraStatus.setPadding(dpToPx(13f), dpToPx(13f), dpToPx(13f), dpToPx(13f))
            ivCameraStatus.loadDrawableRes(R.drawable.ic_reload)
            ivCameraStatus.isClickable = true
            tvCameraStatus.text = getString(R.string.camera_error_connection_timeout)
        }
    }

    /**
     * Swaps the status icon for a reload icon with the invalid-uid message. Like the reconnecting
     * state, it changes no visibility.
     */
    fun showInvalidUidState() {
        binding.apply {
            ivCameraStatus.apply {
                setPadding(dpToPx(13f), dpToPx(13f), dpToPx(13f), dpToPx(13f))
                loadDrawableRes(R.drawable.ic_reload)
                setEnabledAlpha(true)
            }
            tvCameraStatus.text = getString(R.string.camera_error_invalid_uid)
        }
    }

    /**
     * Used by the retry button before reconnecting. It matches showReconnectState except that the
     * quality button is left alone.
     */
    private fun showLoadingState() {
        binding.apply {
            ivLoading.show()
            tvSleepMode.setEnabledWithAlpha(0.3f, false)
            tvLandSleepMode.setEnabledWithAlpha(0.3f, false)
            ivCameraStatus.hide()
            tvCameraStatus.hide()
        }
        setCameraButtonsEnabled(false)
    }

    /**
     * The most restrictive state: spinner on, video hidden, and settings, playback, notifications,
     * quality, fullscreen, camera buttons and PTZ all disabled until the camera comes online.
     */
    fun showInitState() {
        binding.apply {
            ivLoading.show()
            tvSleepMode.setEnabledWithAlpha(0.3f, false)
            tvLandSleepMode.setEnabledWithAlpha(0.3f, false)
            ivCameraStatus.hide()
            tvCameraStatus.hide()
            textureView.makeInvisible()
            ivSettingsCamera.setEnabledWithAlpha(0.3f, false)
            ivPlaybackCamera.setEnabledWithAlpha(0.3f, false)
            ivNotificationCamera.setEnabledWithAlpha(0.3f, false)
            ivLandNotification.setEnabledWithAlpha(0.3f, false)
            tvChangeQualityVideo.setEnabledWithAlpha(0.3f, false)
            ivFullScreen.setEnabledWithAlpha(0.3f, false)
            ivLandFullScreen.setEnabledWithAlpha(0.3f, false)
        }
        setCameraButtonsEnabled(false)
        setPtzEnabled(false)
    }

    /**
     * Re-enables everything the init state disabled and shows the video. The audio UI is rebuilt
     * from isSoundOn. A talk session still marked active is stopped, so a reconnect never resumes
     * talking.
     */
    fun showOnlineState() {
        binding.apply {
            ivLoading.hide()
            tvSleepMode.setEnabledWithAlpha(1f, true)
            tvSleepMode.apply {
                setTextColor(getColorCompat(R.color.orange))
                text = getString(R.string.common_on_label)
            }
            tvLandSleepMode.setEnabledWithAlpha(1f, true)
            tvLandSleepMode.apply {
                setTextColor(getColorCompat(R.color.white))
                text = getString(R.string.common_on_label)
            }
            ivCameraStatus.hide()
            textureView.show()
            tvCameraStatus.hide()
            ivSettingsCamera.setEnabledWithAlpha(1f, true)
            ivPlaybackCamera.setEnabledWithAlpha(1f, true)
            ivNotificationCamera.setEnabledWithAlpha(1f, true)
            ivLandNotification.setEnabledWithAlpha(1f, true)
            ivFullScreen.setEnabledWithAlpha(1f, true)
            ivLandFullScreen.setEnabledWithAlpha(1f, true)
        }

        if (isSoundOn) {
            binding.ivReceiveAudio.isSelected = true
            binding.ivLandReceiveAudio.isSelected = true
            unmuteAudioUi()
        } else {
            muteAudioUi()
        }
        setCameraButtonsEnabled(true)
        if (isRecording) {
            stopRecordingUi()
        }
    }

    /**
     * Dispatches each camera state to its UI method. Offline, lost connection and sleep stop an
     * active video recording before updating the UI. States not listed leave the UI as it is.
     */
    fun handleCameraState(stateCamera: Constant.CameraState) {
        when (stateCamera) {
            Constant.CameraState.Init -> {
                showInitState()
            }
            Constant.CameraState.CameraOnline -> {
                showOnlineState()
            }
            Constant.CameraState.CameraOffline,
            Constant.CameraState.CameraLossConnection -> {
                if (viewModel.isRecordingVideo().value == true) {
                    viewModel.stopRecordVideo()
                }
                showErrorState(getString(R.string.camera_error_connection_timeout), R.drawable.ic_reload)
            }
            Constant.CameraState.CameraSleep -> {
                if (viewModel.isRecordingVideo().value == true) {
                    viewModel.stopRecordVideo()
                }
                showSleepState()
            }
            Constant.CameraState.CameraReconnect -> {
                showReconnectState()
            }
            Constant.CameraState.CameraNotInitialized -> {
                showReconnectingState()
            }
            Constant.CameraState.CameraInvalidUid -> {
                showInvalidUidState()
            }
            Constant.CameraState.CameraConnectionTimeOut -> {
                showErrorState(getString(R.string.camera_error_connection_timeout), R.drawable.ic_reload)
            }
            Constant.CameraState.CameraSessionClosed -> {
                showErrorState(getString(R.string.camera_error_connection_timeout), R.drawable.ic_reload)
            }
            Constant.CameraState.InvalidIDPrefix -> {
                showErrorState(getString(R.string.camera_error_invalid_uid), R.drawable.ic_camera_warning)
            }
            Constant.CameraState.CameraIsUpdatingFirmware -> {
                showErrorState(getString(R.string.updating_device_firmware), R.drawable.ic_camera_warning)
            }
            else -> {

            }
        }
    }

    /**
     * Shows a "hold to talk" balloon above the given view. Its own 3000 ms timer dismisses it, so
     * repeated short taps can stack several balloons.
     */
    fun showTooltip(view: View) {
        val tooltip = Balloon.Builder(this)
            .setText(getString(R.string.hold_to_talk))
            .setTextSize(15f)
            .setArrowSize(10)
            .setPadding(8)
            .setCornerRadius(8f)
            .setTextColor(ContextCompat.getColor(this, R.color.white))
            .setBackgroundColor(ContextCompat.getColor(this, R.color.gray_2))
            .setArrowOrientation(ArrowOrientation.BOTTOM)
            .setArrowColor(ContextCompat.getColor(this, R.color.gray_2))
            .setMargin(8)
            .build()
        tooltip.showAlignTop(view)
        object : CountDownTimer(3000, 1000) {
            override fun onTick(millisUntilFinished: Long) {}
            override fun onFinish() {
                tooltip.dismiss()
            }
        }.start()
    }

    /**
     * Builds the screenshot path: the private directory from getDir named after filesDir, then the
     * CameraScreenShot value folder, then user id and camera id joined with no separator plus
     * ".jpg". A null camera id becomes the text "null" in the name.
     */
    fun setupCameraUid(cameraId: String?) {
        val wrapper = ContextWrapper(applicationContext)
        val parentDirectory: File =
            wrapper.getDir(applicationContext.filesDir.name, Context.MODE_PRIVATE)
        val storagePath =
            parentDirectory.path + File.separator + Constant.CameraState.CameraScreenShot.value
        val currentScreenShootImagePath =
            storagePath + File.separator + dataManager.getUserId() + cameraId + ".jpg"

        // A sleeping camera shows a black placeholder instead of the last screenshot.
        if (Constant.CameraState.CameraSleep == viewModel.cameraStateLiveData().value) {
            binding.ivPlaceHolder.loadDrawable(getDrawableCompat(R.color.black))
        } else {
            if (currentScreenShootImagePath.isNotBlank()) {
                binding.ivPlaceHolder.loadImagePath(currentScreenShootImagePath)
            }
        }
    }

    /**
     * Hides the landscape menu, the basic controls and the PTZ pad together. It is called when the
     * auto-hide countdown ends.
     */
    fun hideOverlayControls() {
        binding.apply {
            layoutLandMore.hide()
            clLandBasicFunction.hide()
            clPtzFunction.hide()
        }
    }

    /**
     * Cancelling first makes the 3-second countdown restart from the full duration instead of
     * keeping an earlier deadline.
     */
    fun startRestartHideTimer() {
        countDownTimerAutoHide.cancel()
        countDownTimerAutoHide.start()
    }

    override fun requestClearAllActivityAndOpenMainActivity() {
        clearAllActivityAndOpenMain()
    }

    /**
     * Back is handled in order. In landscape it acts like the fullscreen button and rotates to
     * portrait. Otherwise an active recording is stopped and Back ends there. An active talk is
     * stopped. If the view model says to, the main screen opens. Otherwise result code 156 returns
     * the current device to the caller.
     */
    override fun onBackPressed() {
        if (currentOrientation != Configuration.ORIENTATION_PORTRAIT) {
            binding.ivLandFullScreen.callOnClick()
            return
        }
        if (viewModel.isRecordingVideo().value == true) {
            viewModel.stopRecordVideo()
            return
        }
        if (isRecording) {
            stopRecordingUi()
        }
        if (viewModel.shouldOpenMainOnBack()) {
            clearAllActivityAndOpenMain()
            return
        }
        val intent = Intent()
        intent.putExtra("KEY_SEND_CAMERA", viewModel.deviceLiveData().value)
        setResult(156, intent)
        super.onBackPressed()
    }
}
