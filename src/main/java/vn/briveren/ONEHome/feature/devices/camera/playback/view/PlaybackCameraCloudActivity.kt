/*
 * Plays a camera's cloud recordings in a VLC player that draws into a zoomable TextureView, with a
 * scale-bar timeline and a horizontal day list for picking the moment to play, and bottom actions
 * that download or delete a chosen time range. The ViewModel pushes state through the LiveData
 * wired in addDataObserver, and this activity reacts by swapping the media URL, seeking, enabling
 * or dimming controls, and showing toasts and dialogs. The lifecycle methods bind the surface and
 * player listener in onResume, unbind them in onStop, pause and mark an interrupted download in
 * onPause, and release the player in onDestroy. An OrientationEventListener and ConstraintSet
 * rewiring switch between a portrait layout and a full-screen landscape layout, where a
 * three-second CountDownTimer hides the overlay controls.
 */
package vn.briveren.ONEHome.feature.devices.camera.playback.view

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.ContextWrapper
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.graphics.SurfaceTexture
import android.graphics.drawable.ColorDrawable
import android.media.AudioManager
import android.net.Uri
import android.os.Build
import android.os.CountDownTimer
import android.provider.Settings
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.OrientationEventListener
import android.view.TextureView
import android.view.View
import android.view.Window
import android.widget.Toast
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.SnapHelper
import com.jakewharton.rxbinding4.view.clicks
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import java.io.File
import java.io.IOException
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.apache.commons.lang.StringUtils
import org.greenrobot.eventbus.EventBus
import org.videolan.libvlc.LibVLC
import org.videolan.libvlc.Media
import org.videolan.libvlc.MediaPlayer
import timber.log.Timber
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.core.base.BaseActivity
import vn.briveren.ONEHome.data.model.ColorData
import vn.briveren.ONEHome.data.model.eventbus.StatusServiceActivationEvent
import vn.briveren.ONEHome.data.network.model.response.CameraPlaybackCloudResponse
import vn.briveren.ONEHome.data.network.model.response.DeviceResponse
import vn.briveren.ONEHome.data.network.model.response.MyDataPackageResponse
import vn.briveren.ONEHome.databinding.ActivityCameraPlaybackCloudBinding
import vn.briveren.ONEHome.databinding.BottomSelectVideoManagerBinding
import vn.briveren.ONEHome.databinding.DialogConfirmBinding
import vn.briveren.ONEHome.feature.devices.camera.playback.view.adapter.DayPlaybackAdapter
import vn.briveren.ONEHome.feature.devices.camera.playback.viewmodel.PlaybackCameraViewModel
import vn.briveren.ONEHome.feature.video.view.VideoManagerActivity
import vn.briveren.ONEHome.utils.Constant
import vn.briveren.ONEHome.utils.CryptoAES
import vn.briveren.ONEHome.utils.PermissionUtil
import vn.briveren.ONEHome.utils.ScreenUtils
import vn.briveren.ONEHome.utils.extension.applyStatusBarPadding
import vn.briveren.ONEHome.utils.extension.clearPadding
import vn.briveren.ONEHome.utils.extension.dpToPx
import vn.briveren.ONEHome.utils.extension.endOfDay
import vn.briveren.ONEHome.utils.extension.formatMillisNullable
import vn.briveren.ONEHome.utils.extension.getColorCompat
import vn.briveren.ONEHome.utils.extension.getDrawableCompat
import vn.briveren.ONEHome.utils.extension.getNavigationBarHeight
import vn.briveren.ONEHome.utils.extension.getScreenRect
import vn.briveren.ONEHome.utils.extension.hide
import vn.briveren.ONEHome.utils.extension.makeInvisible
import vn.briveren.ONEHome.utils.extension.loadDrawableRes
import vn.briveren.ONEHome.utils.extension.loadImagePath
import vn.briveren.ONEHome.utils.extension.pxToDp
import vn.briveren.ONEHome.utils.extension.runAfterDelay
import vn.briveren.ONEHome.utils.extension.setEnabledWithAlpha
import vn.briveren.ONEHome.utils.extension.setLayoutHeight
import vn.briveren.ONEHome.utils.extension.setMarginsDp
import vn.briveren.ONEHome.utils.extension.show
import vn.briveren.ONEHome.utils.extension.showDefaultToast
import vn.briveren.ONEHome.utils.extension.showLongToast
import vn.briveren.ONEHome.utils.extension.startOfDay
import vn.briveren.ONEHome.utils.extension.navigateToDevice
import vn.briveren.ONEHome.utils.view.DialogView
import vn.briveren.camera.ohvnptcamerasdk.playback.view.ZoomableAndSwipeTextureView
import vn.briveren.ONEHome.utils.view.scalebar.ScalableScaleBar
import vn.briveren.ONEHome.utils.view.scalebar.util.ColorScale

/**
 * Hosts playback and implements three callback interfaces: timeline cursor events, taps and swipes
 * on the player view, and TextureView surface events, which feed frames to VLC.
 */
@AndroidEntryPoint
@SuppressLint("ClickableViewAccessibility")
class PlaybackCameraCloudActivity :
    BaseActivity<ActivityCameraPlaybackCloudBinding, PlaybackCameraViewModel>(),
    ScalableScaleBar.OnCursorListener, ZoomableAndSwipeTextureView.ISwipeTouchListener,
    TextureView.SurfaceTextureListener {
    /**
     * Backs the day list; its itemCount and selectedPosition set the earliest and latest days
     * offered by the date, download and delete dialogs.
     */
    @Inject
    lateinit var mDayPlaybackAdapter: DayPlaybackAdapter

    @Inject
    lateinit var linearLayoutManager: LinearLayoutManager

    /**
     * One injected player for the whole activity: its event listener is attached in
     * initPlayerSurface and removed in onStop, and it is released together with libVLC in
     * onDestroy.
     */
    @Inject
    lateinit var mediaPlayer: MediaPlayer

    @Inject
    lateinit var libVLC: LibVLC

    override val viewModel: PlaybackCameraViewModel by viewModels()

    /**
     * Created in onCommonViewLoaded, before any method that starts or cancels it can run; when it
     * finishes it hides the landscape overlays.
     */
    private lateinit var hideLandViewsDebounce: CountDownTimer
    /**
     * True while the landscape overlays count as hidden; portrait resets it through
     * cancelHideLandViews.
     */
    private var landViewsHidden: Boolean = false
    /**
     * The last full URL handed to VLC, so that a repeated URL does not rebuild the media.
     */
    private var currentCloudUrl: String? = null
    /**
     * Makes onResume bind the surface listener once per visible period; onStop clears it so the
     * next onResume binds again.
     */
    private var playerSurfaceBound: Boolean = false
    /**
     * Set when onPause cuts off a download, so the failure toast appears on the next onResume
     * instead of while the screen is hidden.
     */
    private var pendingDownloadFailToast: Boolean = false
    /**
     * Created only by showStopDownloadDialog; dismissDownloadDialogIfShowing checks isInitialized
     * before touching it.
     */
    private lateinit var dialogStopDownload: Dialog
    private var currentVolume: Int = 0

    /**
     * Built lazily in the first onResume; onPause disables it and each onResume enables it again.
     */
    private lateinit var orientationEventListener: OrientationEventListener
    /**
     * Stops the listener from queuing a second one-second sensor restore while one is already
     * pending.
     */
    private var autoRotating: Boolean = false
    private var resumedFromPause: Boolean = false
    private var downloadCancelled: Boolean = false
    /**
     * False while system auto-rotate is on; the auto-rotate-off branch runs once, locks the
     * orientation and sets this back to true.
     */
    private var autoRotateAllowed: Boolean = true
    /**
     * -1 until scrollDayListToSelected first measures how many day items fit on screen.
     */
    private var visibleItemCount: Int = -1
    /**
     * Index of the day the list was last scrolled for; -1 at start, so the first selection always
     * counts as moving right.
     */
    private var lastSelectedDayIndex: Int = -1
    /**
     * Long.MIN_VALUE means no seek is waiting; any other value is applied on the next TimeChanged
     * event.
     */
    private var pendingSeekTime: Long = Long.MIN_VALUE
    /**
     * Set on VLC's Stopped event so that the next URL rebuilds the media even when it matches
     * currentCloudUrl.
     */
    private var mediaNeedsReload: Boolean = false
    /**
     * Main-thread scope used only to move the player release onto the IO dispatcher in onDestroy.
     */
    private val activityScope = CoroutineScope(Dispatchers.Main)
    /**
     * Fetched on first use; the mute and volume key logic changes the system stream through it,
     * not the VLC player's own volume.
     */
    private val audioManager by lazy {
        getSystemService(AudioManager::class.java)
    }

    override fun inflateLayout(layoutInflater: LayoutInflater): ActivityCameraPlaybackCloudBinding =
        ActivityCameraPlaybackCloudBinding.inflate(layoutInflater)

    /**
     * Reads the launch bundle: a Long.MIN_VALUE default marks an absent motion-detection time, so
     * only a real value reaches the ViewModel.
     */
    override fun onCommonViewLoaded() {
        initHideLandViewsTimer()
        val bundle = intent.getBundleExtra("KEY_BUNDLE")

        bundle?.let {
            val isDetectMotionTime = it.getLong("key_detect_motion_time", Long.MIN_VALUE)

            if (isDetectMotionTime != Long.MIN_VALUE) {
                viewModel.setDetectedTime(isDetectMotionTime)
            }
            // Shows the last saved screenshot for this camera as a placeholder; a missing uid
            // becomes an empty string in the file name.
            it.getParcelable<CameraPlaybackCloudResponse>("KEY_SEND_CAMERA")?.let { camera ->
                loadPlaceholderImage(camera.uid.orEmpty())
                viewModel.setCameraResponse(camera)
            }
        }
        binding.apply {
            // Timeline mode string passed through to ScalableScaleBar as it stands.
            timeLinePlayback.setMode("scale unit 1 minute")
            recyclerView.apply {
                layoutManager = linearLayoutManager.also { layoutManager ->
                    layoutManager.orientation = LinearLayoutManager.HORIZONTAL
                }
                adapter = mDayPlaybackAdapter
            }
            //snap view into the position
            val helper: SnapHelper = LinearSnapHelper()
            // SnapHelper.attachToRecyclerView throws if another OnFlingListener is already set, so
            // it attaches only to a RecyclerView that has none.
            if (recyclerView.onFlingListener == null) {
                helper.attachToRecyclerView(recyclerView)
            }
            // Controls start dimmed and disabled; the PlaybackStart or PlaybackNoData state turns
            // them on.
            setControlsEnabled(false)
            bottomVideoManager.apply {
                tvDownload.text = getString(R.string.playback_camera_download_file)
                tvDeleteDevice.text = getString(R.string.playback_camera_delete_file)
            }
            toolBarCloudStorage.setTitlePadding(44F, 0F, 44F, 0F)
        }
    }

    override fun onViewPortraitLoaded() {
        applyOrientationLayout(Configuration.ORIENTATION_PORTRAIT)
    }

    override fun onViewLandscapeLoaded() {
        applyOrientationLayout(Configuration.ORIENTATION_LANDSCAPE)
    }

    /**
     * Binds the surface listener and player events before playback resumes, because onStop removed
     * both.
     */
    override fun onResume() {
        if (!playerSurfaceBound) {
            initPlayerSurface()
            playerSurfaceBound = true
        }

        // Resumes only when the ViewModel is not in its paused state; resumedFromPause makes
        // setPlayState(true) run once after a pause.
        if (!viewModel.getPausedState()) {
            if (resumedFromPause) {
                resumedFromPause = false
                viewModel.setPlayState(true)
            }
            mediaPlayer.play()
        }
        // Created once and kept across pauses; each pass through onResume only re-enables it
        // below.
        if (!::orientationEventListener.isInitialized) {
            orientationEventListener = object : OrientationEventListener(this) {
                override fun onOrientationChanged(orientation: Int) {
                    // 0: device held in landscape, 1: device held in portrait
                    val screenRotation =
                        if (orientation <= 300 && orientation >= 60 && (orientation < 120 || orientation >= 241)) 0 else 1

                    // Reads the system auto-rotate switch, treating a missing setting as off.
                    if (Settings.System.getInt(
                            contentResolver,
                            Settings.System.ACCELEROMETER_ROTATION,
                            0
                        ) == 1
                    ) {
                        //Auto rotation is ON
                        autoRotateAllowed = false
                        // A locked portrait request while the device is held sideways, or a locked
                        // landscape request while it is upright, hands orientation back to the
                        // sensor after one second, once per mismatch.
                        if ((requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT && screenRotation != 0
                                    || (requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE && screenRotation == 0))
                            && !autoRotating
                        ) {
                            autoRotating = true
                            runAfterDelay(1000L) { restoreSensorOrientation() }
                        }
                    } else if (!autoRotateAllowed) {
                        //Auto rotation is OFF
                        requestedOrientation =
                            if (currentOrientation == Configuration.ORIENTATION_PORTRAIT) ActivityInfo.SCREEN_ORIENTATION_PORTRAIT else ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                        // With auto-rotate off, this runs once after it was on: it locks the
                        // activity to its current orientation and clears both flags.
                        autoRotateAllowed = true
                        autoRotating = false
                    }
                }

                private fun restoreSensorOrientation() {
                    requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR
                }
            }
        }
        // Enabling is skipped on devices whose sensor cannot report orientation.
        if (orientationEventListener.canDetectOrientation()) {
            orientationEventListener.enable()
        }
        // Shows the download failure left from onPause once, and clears downloadCancelled so later
        // failures show their own toast again.
        if (pendingDownloadFailToast) {
            pendingDownloadFailToast = false
            downloadCancelled = false
            showDefaultToast(
                getString(R.string.playback_cloud_activity_download_failed)
            )
        }

        // super.onResume runs last, after the player and listener are set up.
        super.onResume()
    }

    /**
     * Phones are sent back to portrait when hidden; tablets keep whatever orientation they had.
     */
    override fun onStop() {
        // Reset back to portrait when stopping if the device is not a tablet
        if (!isTablet && currentOrientation != Configuration.ORIENTATION_PORTRAIT) {
            this.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }

        // Removes the player's event listener and the surface callback so no VLC events reach this
        // activity while it is stopped.
        if (playerSurfaceBound) {
            mediaPlayer.setEventListener(null)
            binding.vlcPlayerView.surfaceTextureListener = null
            playerSurfaceBound = false
        }

        super.onStop()
    }

    /**
     * Clears any orientation lock left by onStop or the full-screen buttons, so the device may
     * rotate freely again.
     */
    override fun onStart() {
        super.onStart()

        // Unlock orientation for devices
        this.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
    }

    /**
     * Rotations are handled here, so the layout is rewired in place without recreating the
     * activity.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        applyOrientationLayout(newConfig.orientation)
    }

    /**
     * Rewires the ConstraintSet for the given orientation. Portrait puts the day list under the
     * video and the timeline under the list. Landscape pins the timeline to the parent bottom and
     * the list above it, over a 16:9 video.
     */
    private fun applyOrientationLayout(orientation: Int) {
        val set = ConstraintSet()
        set.clone(binding.root)
        if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            ScreenUtils.showStatusBar(window)
            with(binding) {
                root.applyStatusBarPadding(window)
                // The video container takes the "w,0.74:1" ratio string in portrait and "16:9" in
                // landscape.
                set.setDimensionRatio(
                    clVideo.id,
                    "w,0.74:1"
                )

                set.connect(
                    timeLinePlayback.id,
                    ConstraintSet.TOP,
                    recyclerView.id,
                    ConstraintSet.BOTTOM,
                    resources.getDimensionPixelSize(R.dimen.normal)
                )
                // Each view keeps a constraint on only one vertical side. A bottom constraint left
                // over from landscape would make the timeline sit between two anchors instead of
                // directly under the list.
                set.clear(timeLinePlayback.id, ConstraintSet.BOTTOM)
                set.connect(
                    recyclerView.id,
                    ConstraintSet.TOP,
                    clVideo.id,
                    ConstraintSet.BOTTOM,
                    resources.getDimensionPixelSize(R.dimen.normal)
                )
                set.clear(recyclerView.id, ConstraintSet.BOTTOM)

                // Constraints are applied before the visibility changes and the explicit player
                // height set by applyPortraitLayout.
                set.applyTo(binding.root)
                toolBarCloudStorage.show()
                clBasicFunction.show()
                timeLinePlayback.show()
                clLandBasicFunction.hide()
                tvSelectTime.show()
                recyclerView.show()
                bottomVideoManager.containerLayout.show()

                applyPortraitLayout()

                // Portrait never auto-hides the overlays, so the timer stops and the hidden flag
                // goes back to false.
                cancelHideLandViews()
            }
        } else {
            // Landscape is full screen: no status bar and no root padding.
            ScreenUtils.hideStatusBar(window)
            with(binding) {
                root.clearPadding()
                set.connect(
                    timeLinePlayback.id,
                    ConstraintSet.BOTTOM,
                    ConstraintSet.PARENT_ID,
                    ConstraintSet.BOTTOM,
                    0
                )
                set.clear(timeLinePlayback.id, ConstraintSet.TOP)

                set.connect(
                    recyclerView.id,
                    ConstraintSet.BOTTOM,
                    timeLinePlayback.id,
                    ConstraintSet.TOP,
                    resources.getDimensionPixelSize(R.dimen.small)
                )
                set.clear(recyclerView.id, ConstraintSet.TOP)
                set.setDimensionRatio(clVideo.id, "16:9")

                set.applyTo(binding.root)
                toolBarCloudStorage.hide()
                clBasicFunction.hide()
                clLandBasicFunction.show()
                tvSelectTime.hide()
                bottomVideoManager.containerLayout.hide()

                applyLandscapeLayout()
                // Coming from portrait with the flag false, this flips it to true without
                // redrawing, so the views just shown stay visible and no hide timer runs until the
                // next tap on the player.
                toggleLandViews(false)
            }
        }
    }

    /**
     * Pauses VLC and marks the ViewModel paused, so onResume knows playback was interrupted and
     * not stopped by the user.
     */
    override fun onPause() {
        if (mediaPlayer.isPlaying) {
            mediaPlayer.pause()
        }
        viewModel.setNoData(false)
        if (!viewModel.getPausedState()) {
            viewModel.setPause(true)
        }
        resumedFromPause = true
        orientationEventListener.disable()
        // Track download cancellation so user knows it failed
        viewModel.let {
            // A pause during the skipping state releases the ViewModel's resources. It queues the
            // failure toast for onResume and sets downloadCancelled, which mutes the
            // FailWhenDownloading toast in onDownloadProgress.
            if (it.getSkippingState()) {
                pendingDownloadFailToast = true
                downloadCancelled = true
                it.releaseResources()
            }
        }
        // Puts the download button back to its idle label and icon whether or not a download was
        // running.
        setDownloadingState(false)
        resumedFromPause = true
        orientationEventListener.disable()
        super.onPause()
    }

    /**
     * In portrait, back exits. In landscape it presses the full-screen button, which requests
     * portrait instead of leaving.
     */
    override fun onBackPressed() {
        if (currentOrientation == Configuration.ORIENTATION_PORTRAIT) {
            // While the skipping state is set, back asks first. Confirming releases resources,
            // shows loading and finishes after 500 ms; cancelling does nothing.
            if (viewModel.getSkippingState()) {
                val title = getString(R.string.confirm_stop_download_file)
                showStopDownloadDialog(this, title, {
                    viewModel.releaseResources()
                    downloadCancelled = true
                    hideLandViewsDebounce.cancel()
                    onLoading(true)
                    runAfterDelay(500L) { super.onBackPressed() }
                }, { })
                return
            }
            // Result code 992 is returned to the caller when back is pressed normally.
            setResult(992)
            hideLandViewsDebounce.cancel()
            super.onBackPressed()
        } else {
            binding.ivLandFullScreen.callOnClick()
        }
    }

    /**
     * Releases the native player and then the LibVLC instance on the IO dispatcher, off the main
     * thread.
     */
    override fun onDestroy() {
        super.onDestroy()
        activityScope.launch {
            withContext(Dispatchers.IO) {
                mediaPlayer.release()
                libVLC.release()
            }
        }
    }

    /**
     * Keeps the two audio icons in step with the hardware volume keys: volume down at level 0
     * deselects them and mutes, and volume up selects them and unmutes if the level is not 0.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        when (keyCode) {
            KeyEvent.KEYCODE_VOLUME_DOWN -> {
                currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
                if (currentVolume == 0) {
                    binding.ivReceiveAudio.isSelected = false
                    binding.ivLandReceiveAudio.isSelected = false
                    muteAudio()
                }
            }
            KeyEvent.KEYCODE_VOLUME_UP -> {
                // Runs when either icon is unselected, so both end up selected.
                if (!binding.ivReceiveAudio.isSelected || !binding.ivLandReceiveAudio.isSelected) {
                    binding.ivReceiveAudio.isSelected = true
                    binding.ivLandReceiveAudio.isSelected = true
                    currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
                    if (currentVolume != 0) {
                        unmuteAudio()
                    }
                }
            }
        }
        // Always falls through to the default handling, so the key still changes the system
        // volume.
        return super.onKeyDown(keyCode, event)
    }

    // VLC player listener
    private val playerEventListener = MediaPlayer.EventListener { event ->
        when (event.type) {
            // When one recorded file ends, the ViewModel moves on to the next, and the player size
            // is set again for the current orientation.
            MediaPlayer.Event.EndReached -> {
                viewModel.playNextFile()
                updatePlayerLayoutForOrientation()
            }

            MediaPlayer.Event.TimeChanged -> {
                // A seek queued by onCloudUrlReceived is applied on the first time tick of the new
                // media, once VLC is advancing. The ViewModel is then told, and that tick does not
                // move the cursor.
                if (pendingSeekTime != Long.MIN_VALUE) {
                    mediaPlayer.setTime(pendingSeekTime)
                    pendingSeekTime = Long.MIN_VALUE
                    viewModel.onPendingSeekApplied()
                } else {
                    // On the first frame of a playback not yet in PlaybackStart, this sets audio
                    // from the icon state, removes the placeholder image, ends the debounce
                    // loading and starts the ViewModel's time updates.
                    if (viewModel.playbackStateLiveData.value != Constant.PlaybackCloudState.PlaybackStart && !viewModel.isFirstFrameShown) {
                        if (binding.ivReceiveAudio.isSelected || binding.ivLandReceiveAudio.isSelected) {
                            unmuteAudio()
                        } else {
                            muteAudio()
                        }
                        binding.ivPlaceHolder.hide()
                        viewModel.setDebounceLoading(false)
                        viewModel.startTimeUpdate()
                    }
                    // Every other tick passes VLC's current time to the ViewModel, which moves the
                    // timeline cursor.
                    viewModel.setCursorPlaying(event.timeChanged)
                }
            }

            // Reaching Playing ends any reload in progress and refits the player to the screen.
            MediaPlayer.Event.Playing -> {
                viewModel.setReloading(false)
                updatePlayerLayoutForOrientation()
            }

            // A pause from any source dims the audio, screenshot and quality controls through
            // updatePlayButtons(false).
            MediaPlayer.Event.Paused -> {
                updatePlayButtons(false)
            }

            // After Stopped the loaded media is treated as stale, so the same URL will be loaded
            // again.
            MediaPlayer.Event.Stopped -> {
                mediaNeedsReload = true
            }
        }
    }

    /**
     * Mutes through AudioManager.adjustVolume, which acts on a system stream rather than VLC's
     * output, without sound or vibration feedback.
     */
    internal fun muteAudio() {
        audioManager.adjustVolume(
            AudioManager.ADJUST_MUTE,
            AudioManager.FLAG_REMOVE_SOUND_AND_VIBRATE
        )
    }

    /**
     * Unmutes the same stream and plays the system feedback sound.
     */
    internal fun unmuteAudio() {
        audioManager.adjustVolume(
            AudioManager.ADJUST_UNMUTE,
            AudioManager.FLAG_PLAY_SOUND
        )
    }

    // VLC TextureView callbacks
    override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {
        // VLC renders into the TextureView's SurfaceTexture. The window size must match the view,
        // and views are attached before the 16:9 aspect ratio is set.
        mediaPlayer.vlcVout.apply {
            setVideoSurface(surface)
            setWindowSize(width, height)
            attachViews()
        }
        applyAspectRatio()
    }

    override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) {
        // Keeps VLC's output size matching the view when its size changes.
        mediaPlayer.vlcVout.setWindowSize(width, height)
    }

    override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
        // Detaches VLC from the surface being destroyed; a new one is attached in
        // onSurfaceTextureAvailable.
        mediaPlayer.vlcVout.detachViews()
        return false
    }

    override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {}

    @SuppressLint("SourceLockedOrientationActivity")
    override fun addDataObserver() {
        super.addDataObserver()
        viewModel.apply {
            serviceActiveChanged.observe(this@PlaybackCameraCloudActivity) { handleServiceStatus(this, it) }
            cameraResponseLiveData.observe(this@PlaybackCameraCloudActivity) {
                binding.toolBarCloudStorage.setUpTitle(it.name)
            }
            playbackStateLiveData.observe(this@PlaybackCameraCloudActivity) { onPlaybackStateChanged(this, it) }
            dateListLiveData.observe(this@PlaybackCameraCloudActivity) { onDayListChanged(binding, this, it) }
            packageLiveData.observe(this@PlaybackCameraCloudActivity) { onQualityChanged(binding, it) }
            getIsPlaying().observe(this@PlaybackCameraCloudActivity) { onScreenshotSaved(it) }
            downloadProgressLiveData.observe(this@PlaybackCameraCloudActivity) { onDownloadProgress(binding, this, it) }
            recordStateLiveData.observe(this@PlaybackCameraCloudActivity) { onDeleteResult(it) }
            cameraPasswordChanged.observe(this@PlaybackCameraCloudActivity) { onCameraPasswordChanged(this, it) }
            getSnapshotPath().observe(this@PlaybackCameraCloudActivity) { onScreenshotPath(this, it) }
            loadMoreLiveData.observe(this@PlaybackCameraCloudActivity) { onPlaybackDataEmpty(it) }
            playbackTripleLiveData.observe(this@PlaybackCameraCloudActivity) { onCloudUrlReceived(it) }
            colorDataLiveData.observe(this@PlaybackCameraCloudActivity) { onColorScaleChanged(it) }
            cursorTimeLiveData.observe(this@PlaybackCameraCloudActivity) { onCursorValueChanged(it) }
            hasPlaybackLiveData.observe(this@PlaybackCameraCloudActivity) { onReconnectRequested(it) }
            notificationDataEmpty.observe(this@PlaybackCameraCloudActivity) { onEmptyDataNotified(it) }
            fileNameLiveData.observe(this@PlaybackCameraCloudActivity) { saveBitmapToPath(this, it) }
            changeNetworkNotification.observe(this@PlaybackCameraCloudActivity) { onNetworkChanged(this, it) }
        }
    }

    /**
     * Every button goes through a 300 ms debounce: a tap acts 300 ms after the last tap, and rapid
     * taps collapse into one action on the main thread.
     */
    override fun addViewListener() {
        binding.apply {
            toolBarCloudStorage.setOnClickBackPress { onBackPressed() }
            vlcPlayerView.setSwipeListener(this@PlaybackCameraCloudActivity, this@PlaybackCameraCloudActivity)
            // Choosing a day in the list sends its time to the ViewModel the same way as a
            // timeline release.
            mDayPlaybackAdapter.setOnItemClick { time -> viewModel.onEndTimeBar(time) }
            timeLinePlayback.setOnCursorListener(this@PlaybackCameraCloudActivity)

            tvSelectTime.clicks().debounce(300L, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread()).subscribe {
                    // The earliest selectable day is selectedTime minus one day per list item
                    // after the first. With 7 items and day D selected, the dialog starts at 00:00
                    // on day D-6.
                    DialogView.showSelectDateDialog(
                        this@PlaybackCameraCloudActivity,
                        startOfDay(
                            viewModel.selectedTime - TimeUnit.SECONDS.toMillis(86400L) * (mDayPlaybackAdapter.itemCount - 1)
                        ),
                        { time: Long -> viewModel.onEndTimeBar(time) }
                    )
                }
            imgPlay.clicks().debounce(300L, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread()).subscribe {
                    togglePlayPause()
                }
            // Unlike the portrait play button, the landscape one also flips both buttons' selected
            // state itself.
            imgLandPlay.clicks().debounce(300L, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread()).subscribe {
                    togglePlayPause()
                    imgPlay.isSelected = !imgPlay.isSelected
                    imgLandPlay.isSelected = !imgLandPlay.isSelected
                }
            ivReceiveAudio.clicks().debounce(300L, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread()).subscribe {
                    toggleReceiveAudio()
                }
            ivLandReceiveAudio.clicks().debounce(300L, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread()).subscribe {
                    toggleReceiveAudio()
                }
            ivScreenshot.clicks().debounce(300L, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread()).subscribe {
                    // Write-storage permission is requested only up to Android 9 (API 28); newer
                    // versions go straight to preparing the screenshot file path.
                    if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
                        PermissionUtil.requestWriteStoragePermission(
                            this@PlaybackCameraCloudActivity,
                            viewModel.compositeDisposable,
                            object : PermissionUtil.Companion.GrantedPermissionCallBack {
                                override fun onGrantedPermission() {
                                    viewModel.prepareFilePath()
                                }
                            }
                        )
                    } else {
                        viewModel.prepareFilePath()
                    }
                }
            ivLandScreenshot.clicks().debounce(300L, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread()).subscribe {
                    if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
                        PermissionUtil.requestWriteStoragePermission(
                            this@PlaybackCameraCloudActivity,
                            viewModel.compositeDisposable,
                            object : PermissionUtil.Companion.GrantedPermissionCallBack {
                                override fun onGrantedPermission() {
                                    viewModel.prepareFilePath()
                                }
                            }
                        )
                    } else {
                        viewModel.prepareFilePath()
                    }
                }
            // The status icon works as a retry: it shows loading and asks the ViewModel to play
            // again.
            ivCameraStatus.clicks().debounce(300L, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread()).subscribe {
                    showLoadingState()
                    viewModel.setPlayState(true)
                }
            // Requests the opposite orientation and clears autoRotating, so the sensor listener
            // can schedule a restore again later.
            ivFullScreen.clicks().debounce(300L, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread()).subscribe {
                    requestedOrientation =
                        if (currentOrientation == Configuration.ORIENTATION_PORTRAIT) ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE else ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                    autoRotating = false
                }
            ivLandFullScreen.clicks().debounce(300L, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread()).subscribe {
                    requestedOrientation =
                        if (currentOrientation == Configuration.ORIENTATION_PORTRAIT) ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE else ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                    autoRotating = false
                }
            // Downloads need the same storage permission check as screenshots before the range
            // dialog opens.
            bottomVideoManager.clDownload.clicks().debounce(300L, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread()).subscribe {
                    if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
                        PermissionUtil.requestWriteStoragePermission(
                            this@PlaybackCameraCloudActivity,
                            viewModel.compositeDisposable,
                            object : PermissionUtil.Companion.GrantedPermissionCallBack {
                                override fun onGrantedPermission() {
                                    showDownloadDialog()
                                }
                            }
                        )
                    } else {
                        showDownloadDialog()
                    }
                }
            bottomVideoManager.clDeleteVideo.clicks().debounce(300L, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread()).subscribe {
                    showDeleteDialog()
                }
        }
    }

    /**
     * Both audio icons take the inverse of the portrait icon, so they stay equal even if they had
     * drifted apart.
     */
    private fun toggleReceiveAudio() {
        binding.apply {
            val isSelected = !ivReceiveAudio.isSelected
            ivReceiveAudio.isSelected = isSelected
            ivLandReceiveAudio.isSelected = isSelected
            if (isSelected) {
                unmuteAudio()
            } else {
                muteAudio()
            }
        }
    }

    /**
     * Maps the ViewModel's playback state to the loader, status views and control availability.
     * Any state not listed, including null, shows the reload icon and the disconnected label.
     */
    private fun onPlaybackStateChanged(
        viewModel: PlaybackCameraViewModel,
        state: Constant.PlaybackCloudState?
    ) {
        Timber.e("PlaybackState: $state")
        when (state) {
            Constant.PlaybackCloudState.Init -> {
                binding.apply {
                    ivLoading.show()
                    ivCameraStatus.hide()
                    tvCameraStatus.hide()
                    vlcPlayerView.makeInvisible()
                    setControlsEnabled(false)
                }
            }
            Constant.PlaybackCloudState.PlaybackStart -> {
                binding.apply {
                    ivLoading.hide()
                    ivCameraStatus.hide()
                    tvCameraStatus.hide()
                    vlcPlayerView.show()
                    viewModel.setNoData(false)
                    setControlsEnabled(true)
                }
            }
            Constant.PlaybackCloudState.PlaybackLoadmore,
            Constant.PlaybackCloudState.PlaybackReconnect -> {
                showLoadingState()
            }
            // Restarts the ViewModel's load timer from zero. The loading spinner is shown, but the
            // timeline stays usable.
            Constant.PlaybackCloudState.PlaybackDebounceLoading -> {
                viewModel.getLoadTimer().cancel()
                viewModel.getLoadTimer().start()
                showCameraError()
            }
            // No data leaves the player visible and the timeline and day list usable, while play,
            // audio, screenshot and quality stay disabled.
            Constant.PlaybackCloudState.PlaybackNoData -> {
                binding.apply {
                    ivLoading.hide()
                    ivCameraStatus.hide()
                    tvCameraStatus.hide()
                    vlcPlayerView.show()
                    viewModel.setNoData(true)
                    setControlsEnabled(true)
                    setNoPlaybackDataState(true)
                }
            }
            // Success only deselects the audio icons; the first-frame handler then mutes until the
            // user turns audio on.
            Constant.PlaybackCloudState.PlaybackSuccess -> {
                binding.apply {
                    ivReceiveAudio.isSelected = false
                    ivLandReceiveAudio.isSelected = false
                }
            }
            else -> {
                binding.apply {
                    ivLoading.hide()
                    ivCameraStatus.show()
                    ivCameraStatus.setPadding(
                        dpToPx(13F), dpToPx(13F), dpToPx(13F), dpToPx(13F)
                    )
                    // The reload drawable is shown with 13 dp padding and a clickable status icon
                    // that retries through its click handler.
                    ivCameraStatus.loadDrawableRes(R.drawable.ic_reload)
                    ivCameraStatus.background =
                        this@PlaybackCameraCloudActivity.getDrawableCompat(R.color.transparent)

                    ivCameraStatus.isClickable = true
                    tvCameraStatus.show()
                    tvCameraStatus.text = getString(R.string.cloud_disconnect_label)
                    this@PlaybackCameraCloudActivity.setControlsEnabled(false)
                }
            }
        }
    }

    /**
     * Flips the hidden flag and stops the timer. Views are redrawn when they become visible, or
     * when a user tap hides them; an automatic flip to hidden only changes the flag.
     */
    private fun toggleLandViews(byUser: Boolean) {
        landViewsHidden = !landViewsHidden
        hideLandViewsDebounce.cancel()

        if (!landViewsHidden || byUser) {
            updateLandViewsVisibility()
        }
    }

    /**
     * In landscape with the flag set, it hides the timeline, day list and overlay buttons.
     * Otherwise it shows them and starts the 3 s timer, so every show schedules its own hide.
     */
    private fun updateLandViewsVisibility() {
        binding.apply {
            if (landViewsHidden && currentOrientation != Configuration.ORIENTATION_PORTRAIT) {
                timeLinePlayback.hide()
                recyclerView.hide()
                clLandBasicFunction.hide()
                return
            }
            hideLandViewsDebounce.start()
            timeLinePlayback.show()
            recyclerView.show()
            clLandBasicFunction.show()
        }
    }

    /**
     * Stops any pending hide and marks the overlays visible; used when entering portrait.
     */
    private fun cancelHideLandViews() {
        hideLandViewsDebounce.cancel()
        landViewsHidden = false
    }

    /**
     * Enables or dims (alpha 0.3) every playback control in both layouts. During the skipping
     * state the download and delete buttons are left alone, so the state set by
     * setDownloadingState stays.
     */
    private fun setControlsEnabled(enable: Boolean) {
        val alpha = if (enable) 1F else 0.3F
        binding.apply {
            imgPlay.setEnabledWithAlpha(alpha, enable)
            imgLandPlay.setEnabledWithAlpha(alpha, enable)
            ivReceiveAudio.setEnabledWithAlpha(alpha, enable)
            ivLandReceiveAudio.setEnabledWithAlpha(alpha, enable)
            ivScreenshot.setEnabledWithAlpha(alpha, enable)
            ivLandScreenshot.setEnabledWithAlpha(alpha, enable)
            timeLinePlayback.setEnabledWithAlpha(alpha, enable)
            timeLinePlayback.setTouchable(enable)
            tvChangeQualityVideo.setEnabledWithAlpha(alpha, enable)
            tvLandChangeQualityVideo.setEnabledWithAlpha(alpha, enable)
            tvSelectTime.setEnabledWithAlpha(alpha, enable)
            recyclerView.setEnabledWithAlpha(alpha, enable)
            mDayPlaybackAdapter.setItemsEnabled(enable)
            if (!viewModel.getSkippingState()) {
                bottomVideoManager.clDownload.setEnabledWithAlpha(alpha, enable)
                bottomVideoManager.clDeleteVideo.setEnabledWithAlpha(alpha, enable)
            }

        }
    }

    /**
     * Disables every control and then turns the timeline back on, so the user can still drag to
     * another time while loading.
     */
    fun showCameraError() {
        binding.apply {
            ivLoading.show()
            ivCameraStatus.hide()
            tvCameraStatus.hide()
            setControlsEnabled(false)
            timeLinePlayback.setEnabledWithAlpha(1F, true)
            timeLinePlayback.setTouchable(true)
        }
    }

    /**
     * Disables play only when the argument is true; audio, screenshot and quality are disabled
     * either way. onReconnectRequested passes false after enabling everything, which leaves play
     * on and the rest off.
     */
    fun setNoPlaybackDataState(isNoPlaybackData: Boolean) {
        binding.apply {
            if (isNoPlaybackData) {
                imgPlay.setEnabledWithAlpha(0.3F, false)
                imgLandPlay.setEnabledWithAlpha(0.3F, false)
            }
            ivReceiveAudio.setEnabledWithAlpha(0.3F, false)
            ivLandReceiveAudio.setEnabledWithAlpha(0.3F, false)
            ivScreenshot.setEnabledWithAlpha(0.3F, false)
            ivLandScreenshot.setEnabledWithAlpha(0.3F, false)
            tvChangeQualityVideo.setEnabledWithAlpha(0.3F, false)
            tvLandChangeQualityVideo.setEnabledWithAlpha(0.3F, false)
        }
    }

    private fun showLoadingState() {
        binding.apply {
            ivLoading.show()
            ivCameraStatus.hide()
            tvCameraStatus.hide()
            setControlsEnabled(false)
        }
    }

    /**
     * Three seconds in total; the one-second ticks do nothing, and only onFinish hides the
     * overlays.
     */
    fun initHideLandViewsTimer() {
        hideLandViewsDebounce = object : CountDownTimer(
            TimeUnit.SECONDS.toMillis(3),
            TimeUnit.SECONDS.toMillis(1)
        ) {
            override fun onTick(millisUntilFinished: Long) {
            }

            override fun onFinish() {
                landViewsHidden = true
                updateLandViewsVisibility()
            }
        }
    }

    /**
     * Sets the zoom range to 1x–10x, makes this activity the surface listener, and attaches the
     * VLC event listener that onStop removes.
     */
    fun initPlayerSurface() {
        binding.vlcPlayerView.let {
            it.setMaxScale(10F)
            it.setMinScale(1F)
            it.surfaceTextureListener = this
        }
        mediaPlayer.apply { setEventListener(playerEventListener) }
    }

    /**
     * VLC scales frames to 16:9 in every orientation.
     */
    fun applyAspectRatio() {
        mediaPlayer.setAspectRatio("16:9")
    }

    /**
     * The Triple holds a play flag, a path appended to a decrypted base URL, and a seek time. A
     * false flag only pauses a running player.
     */
    private fun onCloudUrlReceived(playback: Triple<Boolean, String, Long>) {
        if (playback.first) {
            val sz_url = CryptoAES.decryptAes("GlzOOoa2PnPVePDbPA5JEAsMX8xvZTsCLp58WDpMNDzbDSKLOmnhWQ==").orEmpty() + playback.second
            try {
                Timber.d("sz_currentCloudUrl: $currentCloudUrl")
                Timber.d("sz_url: $sz_url")
                // The media is rebuilt when there is no current URL, when the URL changed, or
                // after VLC reported Stopped. Otherwise the current media keeps playing and only
                // the new seek applies.
                if (StringUtils.isEmpty(currentCloudUrl) ||
                    !StringUtils.equals(currentCloudUrl, sz_url) ||
                    mediaNeedsReload
                ) {
                    mediaPlayer.pause()
                    currentCloudUrl = sz_url
                    val media = Media(libVLC, Uri.parse(sz_url))
                    // Hardware decoding is off, and the two clock options set VLC's jitter and
                    // sync values to 0 for this media.
                    media.setHWDecoderEnabled(false, false)
                    media.addOption(":clock-jitter=0")
                    media.addOption(":clock-synchro=0")
                    mediaPlayer.setMedia(media)
                    // The local Media handle is released once the player holds it.
                    media.release()
                }
            } catch (e: IOException) {
                Timber.d("media cloud error: ${e.message}")
            } finally {
                Timber.d("MediaPlayer.Event.Finally")
                Timber.d("MediaPlayer.Event.isPlaying: ${mediaPlayer.isPlaying}")
                // Runs even when building the media threw IOException: a stopped or paused player
                // is started, and the reload flag clears.
                if (!mediaPlayer.isPlaying) {
                    mediaPlayer.play()
                    mediaNeedsReload = false
                }
            }
            // Stored rather than applied now; the first TimeChanged of the playback seeks to it.
            pendingSeekTime = playback.third
        } else if (mediaPlayer.isPlaying) {
            mediaPlayer.pause()
        }
    }

    /**
     * Posts to the UI thread before giving the timeline its new color bands.
     */
    private fun onColorScaleChanged(colorScale: List<ColorData>) {
        runOnUiThread {
            binding.timeLinePlayback.setColorScale(ColorScale(colorScale))
        }
    }

    /**
     * Empty results show a long toast, reset both play buttons and pause any running playback.
     */
    private fun onPlaybackDataEmpty(isEmpty: Boolean) {
        if (isEmpty) {
            Toast.makeText(
                this,
                getString(R.string.playback_camera_text_playback_data_empty),
                Toast.LENGTH_LONG
            ).show()
            binding.imgPlay.isSelected = false
            binding.imgLandPlay.isSelected = false
            if (mediaPlayer.isPlaying) {
                mediaPlayer.pause()
            }
        }
    }

    fun setLoadingVisible(isEnable: Boolean) {
        if (isEnable) {
            binding.ivLoading.show()
        } else {
            binding.ivLoading.hide()
        }
    }

    /**
     * Builds <app dir named after filesDir>/<CameraScreenShot folder>/<userId><uid>.jpg and loads
     * it into the placeholder.
     */
    private fun loadPlaceholderImage(uId: String) {
        val wrapper = ContextWrapper(applicationContext)
        val cameraDirectory =
            wrapper.getDir(applicationContext.filesDir.name, Context.MODE_PRIVATE)
        val photoDirectory = cameraDirectory.path + File.separator +
                Constant.CameraState.CameraScreenShot.value
        val pathSaved = (photoDirectory + File.separator + dataManager.getUserId() + uId
                + ".jpg")
        if (pathSaved.isNotBlank()) {
            binding.ivPlaceHolder.loadImagePath(pathSaved)
        }
    }

    private fun onScreenshotSaved(isSuccess: Boolean) {
        showScreenshotSaved(this, isSuccess)
    }

    /**
     * TextureView.getBitmap is null when the surface is not ready, and in that case no snapshot is
     * saved.
     */
    private fun saveBitmapToPath(
        viewModel: PlaybackCameraViewModel,
        path: String
    ) {
        binding.vlcPlayerView.bitmap?.let { viewModel.saveRecordSnapshot(path, it) }
    }

    /**
     * Reconnect pauses the player, resets both play buttons and clears the loader. It then leaves
     * play enabled and audio, screenshot and quality disabled (see setNoPlaybackDataState).
     */
    private fun onReconnectRequested(isReconnect: Boolean) {
        if (isReconnect) {
            binding.imgPlay.isSelected = false
            binding.imgLandPlay.isSelected = false
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.pause()
            }

            binding.apply {
                ivLoading.hide()
                ivCameraStatus.hide()
                tvCameraStatus.hide()
                vlcPlayerView.show()
                this@PlaybackCameraCloudActivity.setControlsEnabled(true)
                this@PlaybackCameraCloudActivity.setNoPlaybackDataState(false)
            }
        }
    }

    private fun onEmptyDataNotified(isEmpty: Boolean) {
        if (isEmpty) {
            showLongToast(
                getString(R.string.detail_notification_empty_data)
            )
        }
    }

    /**
     * A null path, or a surface with no bitmap yet, skips the screenshot.
     */
    private fun onScreenshotPath(
        viewModel: PlaybackCameraViewModel,
        path: String?
    ) {
        path?.let {
            binding.vlcPlayerView.bitmap?.let { bmp -> viewModel.takeSnapshot(bmp, path) }
        }
    }

    /**
     * Navigates to the device screen with the new details only while a camera response is loaded.
     */
    private fun onCameraPasswordChanged(
        viewModel: PlaybackCameraViewModel,
        password: DeviceResponse
    ) {
        viewModel.cameraResponseLiveData.value?.let { camera ->
            navigateToDevice(password, camera.uid)
        }
    }

    /**
     * Shows the package's resolution on both quality labels, using the SD label when none is
     * given.
     */
    private fun onQualityChanged(
        binding: ActivityCameraPlaybackCloudBinding,
        myData: MyDataPackageResponse
    ) {
        val quality = myData.resolution
            ?: getString(R.string.sd_video_quality)
        binding.tvChangeQualityVideo.text = quality
        binding.tvLandChangeQualityVideo.text = quality
    }

    /**
     * Expects a non-empty list ordered oldest first: first() and last() give the timeline's
     * full-day range, and the list scrolls to its last entry.
     */
    private fun onDayListChanged(
        binding: ActivityCameraPlaybackCloudBinding,
        viewModel: PlaybackCameraViewModel,
        list: List<Long>
    ) {
        binding.timeLinePlayback.setRange(
            startOfDay(list.first()),
            endOfDay(list.last())
        )
        binding.tvCurrentDay.text = formatMillisNullable(
            viewModel.selectedTime, "dd/MM/yyyy"
        )
        binding.timeLinePlayback.setCursorValue(viewModel.selectedTime)

        mDayPlaybackAdapter.submitList(list)
        binding.recyclerView.scrollToPosition(list.size - 1)
    }

    /**
     * Moves the timeline cursor, marks both play buttons as playing, updates the date label and
     * the selected day, then scrolls the list toward it.
     */
    private fun onCursorValueChanged(cursor: Long?) {
        binding.timeLinePlayback.setCursorValue(cursor)
        binding.apply {
            imgPlay.isSelected = true
            imgLandPlay.isSelected = true
            tvCurrentDay.text = formatMillisNullable(cursor!!, "dd/MM/yyyy")
            mDayPlaybackAdapter.setSelectedItem(cursor)
        }
        scrollDayListToSelected()
    }

    override fun onCursorMoving(cursorValue: Long) {
    }

    /**
     * A release only seeks if a drag began in onCursorDown. In landscape the hide timer is
     * restarted after the seek.
     */
    override fun onCursorUp(cursorValue: Long) {
        if (viewModel.isCursorMoving) {
            viewModel.onEndTimeBar(cursorValue, true)
            if (currentOrientation == Configuration.ORIENTATION_LANDSCAPE) {
                hideLandViewsDebounce.start()
            }
        }
    }

    /**
     * The first touch of a drag pauses the player and disables the other controls. Every touch
     * notifies the ViewModel, and the landscape hide timer stops while the finger is down.
     */
    override fun onCursorDown(cursorValue: Long) {
        if (!viewModel.isCursorMoving) {
            viewModel.setCursorMoving(true)
            disableControls()
        }
        viewModel.onCursorMoveStarted()
        if (currentOrientation == Configuration.ORIENTATION_LANDSCAPE) {
            hideLandViewsDebounce.cancel()
        }
    }

    /**
     * Taps on the player toggle the overlays only outside portrait.
     */
    override fun onSingleTapUp(e: MotionEvent?) {
        if (currentOrientation != Configuration.ORIENTATION_PORTRAIT) {
            toggleLandViews(true)
        }
    }

    override fun onSwipeTop() {
    }

    override fun onSwipeRight() {
    }

    override fun onSwipeLeft() {
    }

    override fun onSwipeBottom() {
    }

    /**
     * Phones are forced back to portrait and the load timer is cancelled before the video manager
     * screen opens.
     */
    private fun openVideoManager(view: View) {
        if (!isTablet && currentOrientation != Configuration.ORIENTATION_PORTRAIT) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        viewModel.getLoadTimer().cancel()
        openActivity(VideoManagerActivity::class.java)
    }

    private fun showScreenshotSaved(context: Context, isSuccess: Boolean) {
        if (isSuccess) {
            Toast.makeText(
                context,
                context.getString(R.string.saved_screenshot_path_image),
                Toast.LENGTH_LONG
            ).show()
        }
    }

    /**
     * The Pair is (success, value): on success the value is a percentage, on failure one of the
     * DownloadCloudFailState codes.
     */
    private fun onDownloadProgress(
        binding: ActivityCameraPlaybackCloudBinding,
        viewModel: PlaybackCameraViewModel,
        progress: Pair<Boolean, Int>
    ) {
        with(binding.bottomVideoManager) {
            if (progress.first) {
                // Below 100 it shows e.g. "42% ...". At 100 it closes the stop dialog and shows
                // the result two seconds later.
                if (progress.second < 100) {
                    tvDownload.text = progress.second.toString() + "% ..."
                    tvDownload.setTextColor(getColorCompat(R.color.dark_blue_normal))
                } else {
                    tvDownload.text = "100%"
                    runAfterDelay(2000L) {
                        showDownloadFinished(viewModel, binding.bottomVideoManager)
                    }
                    dismissDownloadDialogIfShowing()
                }
            } else {
                // Every failure resets the download button first. NoInternet also disables it
                // until onNetworkChanged reports a connection, and FailWhenDownloading stays
                // silent after a user cancel.
                setDownloadingState(false)
                if (progress.second == Constant.DownloadCloudFailState.NoSource.value) {
                    showDefaultToast(
                        getString(R.string.error_undefined)
                    )
                } else if (progress.second == Constant.DownloadCloudFailState.NoInternet.value) {
                    showDefaultToast(
                        getString(R.string.error_have_no_internet)
                    )
                    binding.bottomVideoManager.apply {
                        tvDownload.text = getString(R.string.playback_camera_download_file)
                        tvDownload.setTextColor(getColorCompat(R.color.dark_blue))
                        clDownload.setEnabledWithAlpha(0.3F, false)
                    }
                } else if (progress.second == Constant.DownloadCloudFailState.FailWhenDownloading.value && !downloadCancelled) {
                    showDefaultToast(
                        getString(R.string.error_undefined)
                    )
                }
            }
        }
    }

    /**
     * Reads the latest progress two seconds after 100%. If a NoInternet code arrived in that time,
     * the label is reset instead of showing the success dialog; otherwise the dialog offers to
     * open the video manager.
     */
    private fun showDownloadFinished(
        viewModel: PlaybackCameraViewModel,
        binding: BottomSelectVideoManagerBinding
    ) {
        setDownloadingState(false)
        val fail = viewModel.downloadProgressLiveData.value
        fail?.let {
            if (it.second != Constant.DownloadCloudFailState.NoInternet.value) {
                DialogView.showNotifyDialog(
                    this@PlaybackCameraCloudActivity,
                    getString(R.string.playback_camera_download_file),
                    getString(R.string.saved_video_success),
                    getString(R.string.dialog_agree),
                    getString(R.string.dialog_watch_video),
                    onNegativeClickListener = { view ->
                        openVideoManager(view)
                    }
                )
            } else {
                binding.apply {
                    tvDownload.text = getString(R.string.playback_camera_download_file)
                    tvDownload.setTextColor(getColorCompat(R.color.dark_blue))
                }
            }
        }
    }

    /**
     * The Triple is read as: first and not third shows the delete-success toast, and second shows
     * the loader and disables all controls.
     */
    private fun onDeleteResult(resultPair: Triple<Boolean, Boolean, Boolean>) {
        if (resultPair.first && !resultPair.third) {
            showDefaultToast(
                getString(R.string.delete_successfully)
            )
        }
        if (resultPair.second) {
            setLoadingVisible(true)
            setControlsEnabled(false)
        }
    }

    /**
     * Downloading swaps the icon for an animation, shows "0% ...", stops further download taps and
     * disables delete. The idle state reverses each of these.
     */
    fun setDownloadingState(enable: Boolean) {
        binding.bottomVideoManager.apply {
            if (enable) {
                ivDownload.hide()
                ivDownloadAnimation.show()
                tvDownload.apply {
                    text = "0% ..."
                    setTextColor(
                        getColorCompat(R.color.dark_blue_normal)
                    )
                }
                clDownload.isClickable = false
                clDeleteVideo.setEnabledWithAlpha(0.3F, false)
            } else {
                ivDownload.show()
                ivDownloadAnimation.hide()
                clDownload.isClickable = true
                tvDownload.apply {
                    text = getString(R.string.playback_camera_download_file)
                    setTextColor(
                        getColorCompat(R.color.dark_blue)
                    )
                }
                clDeleteVideo.setEnabledWithAlpha(1F, true)
            }
        }
    }

    /**
     * Marks both play buttons and sets audio and screenshot to match. The quality labels always
     * end up disabled; only their alpha follows the play state.
     */
    fun updatePlayButtons(isPlay: Boolean) {
        binding.apply {
            imgPlay.isSelected = isPlay
            imgLandPlay.isSelected = isPlay
            val alpha =
                if (isPlay) 1F else 0.3F
            ivReceiveAudio.setEnabledWithAlpha(alpha, isPlay)
            ivLandReceiveAudio.setEnabledWithAlpha(alpha, isPlay)
            ivScreenshot.setEnabledWithAlpha(alpha, isPlay)
            ivLandScreenshot.setEnabledWithAlpha(alpha, isPlay)
            setEnabledWithAlpha(
                tvChangeQualityVideo,
                if (isPlay) 1F else 0.3F,
                false
            )
            setEnabledWithAlpha(
                tvLandChangeQualityVideo,
                if (isPlay) 1F else 0.3F,
                false
            )
        }
    }

    /**
     * Used while dragging the timeline: it pauses and disables everything except the timeline.
     * Download and delete are left alone during the skipping state.
     */
    fun disableControls() {
        if (mediaPlayer.isPlaying) {
            mediaPlayer.pause()
        }
        binding.apply {
            imgPlay.setEnabledWithAlpha(0.3F, false)
            imgLandPlay.setEnabledWithAlpha(0.3F, false)
            ivReceiveAudio.setEnabledWithAlpha(0.3F, false)
            ivLandReceiveAudio.setEnabledWithAlpha(0.3F, false)

            ivScreenshot.setEnabledWithAlpha(0.3F, false)
            ivLandScreenshot.setEnabledWithAlpha(0.3F, false)

            tvSelectTime.setEnabledWithAlpha(0.3F, false)
            recyclerView.setEnabledWithAlpha(0.3F, false)
            mDayPlaybackAdapter.setItemsEnabled(false)
            if (!viewModel.getSkippingState()) {
                setEnabledWithAlpha(
                    bottomVideoManager.clDownload,
                    0.3F,
                    false
                )
                setEnabledWithAlpha(
                    bottomVideoManager.clDeleteVideo,
                    0.3F,
                    false
                )
            }
        }
    }

    /**
     * Offers a range from the earliest listed day to the day selected in the list, then asks for
     * confirmation before deleting.
     */
    fun showDeleteDialog() {
        val desc = getString(R.string.playback_camera_delete_file_time)
        DialogView.showSelectTimeRangeDialog(this,
            "delete",
            desc,
            startOfDay(
                viewModel.selectedTime - TimeUnit.SECONDS.toMillis(86400L) * (mDayPlaybackAdapter.itemCount - 1)
            ),
            mDayPlaybackAdapter.getDayTime(
                mDayPlaybackAdapter.selectedPosition
            )
        ) { start, end ->
            showDeleteConfirm(this, start, end)
        }
    }

    fun showDownloadDialog() {
        val desc = getString(R.string.playback_camera_download_file_time)
        DialogView.showSelectTimeRangeDialog(this,
            "download",
            desc,
            startOfDay(
                viewModel.selectedTime - TimeUnit.SECONDS.toMillis(86400L) * (mDayPlaybackAdapter.itemCount - 1)
            ),
            mDayPlaybackAdapter.getDayTime(
                mDayPlaybackAdapter.selectedPosition
            )
        ) { start, end ->
            // the limit is counted in half hours
            if (end - start > viewModel.downloadLimit * 1800000) {
                showDefaultToast(
                    getString(R.string.please_select_less_than)
                )
            } else {
                // Only ranges within downloadLimit half hours reach this branch: with
                // downloadLimit 4, 7,200,000 ms (2 h) passes and one millisecond more is refused.
                setDownloadingState(true)
                viewModel.downloadCloudData(start, end)
            }
        }
    }

    /**
     * Deletion runs only on the confirm button; cancel calls onDeleteCancelled.
     */
    private fun showDeleteConfirm(
        context: Context,
        start: Long,
        end: Long
    ) {
        DialogView.showConfirmDialog(
            context,
            null,
            context.getString(R.string.activity_player_video_text_confirm_delete_video),
            context.getString(R.string.dialog_cancel), context.getString(R.string.agree),
            { deleteVideoRange(context, start, end) },
            { onDeleteCancelled() }
        )
    }

    private fun deleteVideoRange(context: Context, start: Long, end: Long) {
        viewModel.deleteCloudFile(start, end)
    }

    private fun onDeleteCancelled() {

    }

    /**
     * Orientations other than portrait and landscape leave the player size unchanged.
     */
    fun updatePlayerLayoutForOrientation() {
        when (currentOrientation) {
            Configuration.ORIENTATION_PORTRAIT -> applyPortraitLayout()
            Configuration.ORIENTATION_LANDSCAPE -> applyLandscapeLayout()
            else -> { /* no-op */ }
        }
    }

    /**
     * Pausing also cancels the load timer. Playing tells the ViewModel first, then starts VLC.
     */
    fun togglePlayPause() {
        if (mediaPlayer.isPlaying) {
            mediaPlayer.pause()
            viewModel.getLoadTimer().cancel()
        } else {
            viewModel.setPlayState(true)
            mediaPlayer.play()
        }
    }

    /**
     * Keeps the selected day near the middle of the list. With 7 items visible (visibleItemCount
     * 6) and 30 days, moving right to index 10 scrolls to 13, and index 27 scrolls to 29. Moving
     * left to index 2 gives -1, so it scrolls to 0. An unchanged index does not scroll.
     */
    fun scrollDayListToSelected() {
        if (visibleItemCount == -1) {
            // Calculate how much item recycler view can display
            visibleItemCount =
                linearLayoutManager.findLastVisibleItemPosition() - linearLayoutManager.findFirstVisibleItemPosition()
        }

        when {
            lastSelectedDayIndex < mDayPlaybackAdapter.selectedPosition -> {
                if (mDayPlaybackAdapter.selectedPosition + visibleItemCount / 2 < mDayPlaybackAdapter.itemCount - 1) {
                    // Not last item
                    binding.recyclerView.smoothScrollToPosition(
                        mDayPlaybackAdapter.selectedPosition + visibleItemCount / 2
                    )
                } else {
                    // Scroll to last item
                    binding.recyclerView.smoothScrollToPosition(mDayPlaybackAdapter.itemCount - 1)
                }
                lastSelectedDayIndex = mDayPlaybackAdapter.selectedPosition
            }
            lastSelectedDayIndex > mDayPlaybackAdapter.selectedPosition -> {
                if (mDayPlaybackAdapter.selectedPosition - visibleItemCount / 2 > 0) {
                    // Not first item
                    binding.recyclerView.smoothScrollToPosition(
                        mDayPlaybackAdapter.selectedPosition - visibleItemCount / 2
                    )
                } else {
                    // Scroll to first item
                    binding.recyclerView.smoothScrollToPosition(0)
                }
                lastSelectedDayIndex = mDayPlaybackAdapter.selectedPosition
            }
            else -> { /* no-op */ }
        }
    }

    /**
     * Builds a non-cancelable dialog; each button runs its callback and then dismisses it. Any
     * exception while building or showing it is caught, and no dialog appears.
     */
    fun showStopDownloadDialog(
        activity: Activity, title: String,
        listenerPositive: () -> Unit,
        listenerNegative: () -> Unit
    ) {
        try {
            val dialogBinding = DialogConfirmBinding.inflate(LayoutInflater.from(activity))
            dialogStopDownload = Dialog(activity).apply {
                requestWindowFeature(Window.FEATURE_NO_TITLE)
                setCancelable(false)
                setContentView(dialogBinding.root)
                window!!.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))

                dialogBinding.tvTitle.text = title
                dialogBinding.btnAccept.text = getString(R.string.agree)

                dialogBinding.btnAccept.setOnClickListener {
                    listenerPositive.invoke()
                    dialogStopDownload.dismiss()
                }
                dialogBinding.btnCancel.setOnClickListener {
                    listenerNegative.invoke()
                    dialogStopDownload.dismiss()
                }
            }
            dialogStopDownload.show()
        } catch (e: Exception) {
        }
    }

    fun dismissDownloadDialogIfShowing() {
        if (this::dialogStopDownload.isInitialized && dialogStopDownload.isShowing) {
            dialogStopDownload.dismiss()
        }
    }

    /**
     * When the status belongs to this camera and counts as locked, the activity finishes at once
     * and posts the activation event on the EventBus 300 ms later.
     */
    private fun handleServiceStatus(
        viewModel: PlaybackCameraViewModel,
        status: Pair<String, Int>
    ) {
        val (uid, activeStatus) = status
        val camera = viewModel.getCameraResponseValue()
        if (camera != null && camera.uid == uid &&
            Constant.DeviceServiceActiveStatus.isLocked(activeStatus)
        ) {
            runAfterDelay(300L) {
                EventBus.getDefault().post(StatusServiceActivationEvent(activeStatus, camera.name))
            }
            if (!isFinishing) finish()
        }
    }

    /**
     * Going offline is reported to the ViewModel as a NoInternet download result. Reconnecting
     * only re-enables the download button that result disabled.
     */
    private fun onNetworkChanged(
        viewModel: PlaybackCameraViewModel,
        isConnected: Boolean
    ) {
        if (!isConnected) {
            viewModel.setDownloadProgress(Pair(false, Constant.DownloadCloudFailState.NoInternet.value))
        } else {
            setEnabledWithAlpha(
                binding.bottomVideoManager.clDownload,
                1F,
                true
            )
        }
    }

    /**
     * Fits a 16:9 video to the full screen height and centers it with side margins. On a 2340x1080
     * px screen with a 132 px navigation bar, the video is 1920 px wide, 288 px are left, and each
     * side gets 144 px converted to dp.
     */
    fun applyLandscapeLayout() {
        val screenRect = getScreenRect(this)
        binding.apply {
            clVideo.setBackgroundColor(getColor(R.color.black))
            val blankLayoutPadding =
                screenRect.width() - getNavigationBarHeight() - ((screenRect.height() * 16) / 9)

            val sideMarginDp = pxToDp((blankLayoutPadding / 2).toFloat()).toInt()
            playerView.apply {
                setLayoutHeight(screenRect.height())
                setMarginsDp(
                    leftMarginDp = sideMarginDp,
                    rightMarginDp = sideMarginDp
                )
            }
        }
    }

    /**
     * Clears the side margins and sets the player height to 9/16 of the screen width using integer
     * division: 1080 px gives 607 px.
     */
    fun applyPortraitLayout() {
        binding.apply {
            clVideo.setBackgroundColor(getColor(R.color.transparent))
            playerView.setMarginsDp(leftMarginDp = 0, rightMarginDp = 0)
            playerView.setLayoutHeight((getScreenRect(this@PlaybackCameraCloudActivity).width() * 9) / 16)
        }
    }
}
