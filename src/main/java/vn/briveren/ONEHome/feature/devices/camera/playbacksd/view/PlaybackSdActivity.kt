/*
 * Shows a camera's SD-card playback: LiveData from PlaybackSdCardViewModel drives the status
 * overlay, the time bar, the day list and the play and audio icons, and user input goes back to it
 * as seeks and play-state changes. Two Rx streams from the view model are handled on IO threads:
 * video buffers go to glVideoDecodec, audio buffers to AACDecoderUtil, and both go to Muxing while
 * a recording runs. The decoder draws onto a Surface wrapped around the TextureView's texture, and
 * that Surface is swapped whenever the texture appears, resizes or goes away. A recording is
 * started by preparing files in the view model, whose path LiveData opens the muxer; it is stopped
 * by closing the muxer and starting a conversion whose progress comes back as FFMpegConvertState.
 * Screen rotation is split between an OrientationEventListener that locks or frees
 * requestedOrientation, and applyOrientationLayout, which moves views between the portrait and
 * landscape arrangements.
 */
package vn.briveren.ONEHome.feature.devices.camera.playbacksd.view

import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.graphics.SurfaceTexture
import android.media.AudioManager
import android.os.Build
import android.os.CountDownTimer
import android.provider.Settings
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.OrientationEventListener
import android.view.Surface
import android.view.TextureView
import android.view.WindowInsets
import android.view.WindowManager
import android.widget.Toast
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import com.jakewharton.rxbinding4.view.clicks
import com.khj.Muxing
import com.khj.glVideoDecodec
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import org.apache.commons.lang.StringUtils
import timber.log.Timber
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.data.network.model.response.DeviceResponse
import vn.briveren.ONEHome.databinding.ActivityPlaybackSdBinding
import vn.briveren.ONEHome.feature.devices.camera.playback.view.adapter.DayPlaybackAdapter
import vn.briveren.ONEHome.feature.devices.camera.playbacksd.viewmodel.PlaybackSdCardViewModel
import vn.briveren.ONEHome.feature.video.view.VideoManagerActivity
import vn.briveren.ONEHome.utils.AACDecoderUtil
import vn.briveren.ONEHome.utils.Constant.CameraState
import vn.briveren.ONEHome.utils.Constant.FFMpegConvertState
import vn.briveren.ONEHome.utils.PermissionUtil
import vn.briveren.ONEHome.utils.ScreenUtils
import vn.briveren.ONEHome.utils.extension.clearAllActivityAndOpenMain
import vn.briveren.ONEHome.utils.extension.dpToPx
import vn.briveren.ONEHome.utils.extension.endOfDay
import vn.briveren.ONEHome.utils.extension.formatMillisNullable
import vn.briveren.ONEHome.utils.extension.getColorCompat
import vn.briveren.ONEHome.utils.extension.getDrawableCompat
import vn.briveren.ONEHome.utils.extension.hide
import vn.briveren.ONEHome.utils.extension.loadDrawableRes
import vn.briveren.ONEHome.utils.extension.navigateToDevice
import vn.briveren.ONEHome.utils.extension.parseIntValue
import vn.briveren.ONEHome.utils.extension.runAfterDelay
import vn.briveren.ONEHome.utils.extension.setEnabledWithAlpha
import vn.briveren.ONEHome.utils.extension.setImageTint
import vn.briveren.ONEHome.utils.extension.setMarginsDp
import vn.briveren.ONEHome.utils.extension.show
import vn.briveren.ONEHome.utils.extension.showDefaultToast
import vn.briveren.ONEHome.utils.extension.startOfDay
import vn.briveren.ONEHome.utils.view.DialogView
import vn.briveren.camera.ohvnptcamerasdk.playback.view.ZoomableAndSwipeTextureView
import vn.briveren.ONEHome.utils.view.scalebar.ScalableScaleBarForCameraSJ
import vn.briveren.ONEHome.utils.view.scalebar.util.ColorScaleForCameraSJ

/**
 * Activity that is also the texture listener, the swipe listener of the zoomable texture view and
 * the cursor listener of the time bar, so all callbacks from those views come back here.
 */
@AndroidEntryPoint
class PlaybackSdActivity :
    Hilt_PlaybackSdActivity<ActivityPlaybackSdBinding, PlaybackSdCardViewModel>(),
    TextureView.SurfaceTextureListener,
    ZoomableAndSwipeTextureView.ISwipeTouchListener,
    ScalableScaleBarForCameraSJ.OnCursorListener {

    @Inject
    lateinit var videoDecodec: glVideoDecodec

    @Inject
    lateinit var audiodecoder: AACDecoderUtil

    @Inject
    lateinit var muxing: Muxing

    @Inject
    lateinit var mDayPlaybackAdapter: DayPlaybackAdapter

    @Inject
    lateinit var linearLayoutManager: LinearLayoutManager

    @Volatile
    private var isRecording = false
    /**
     * Surface the decoder is currently drawing to; null before the texture is available and after
     * it is destroyed.
     */
    private var decoderSurface: Surface? = null
    /**
     * True means hidden, not shown: updateLandViewsVisibility hides the time bar, day list and
     * landscape controls when this is true in landscape. The 3-second timer sets it to true.
     */
    private var landControlsVisible = false
    /**
     * Starts true, so the auto-rotate-off lock in the orientation listener only runs after at
     * least one event has been seen with auto-rotate on.
     */
    private var orientationHandled = true
    /**
     * Set once the listener has scheduled the switch to SCREEN_ORIENTATION_SENSOR, so further
     * events do not schedule it again; cleared by the full-screen buttons and by the
     * auto-rotate-off lock.
     */
    private var rotationPending = false
    private lateinit var orientationEventListener: OrientationEventListener
    private lateinit var hideLandViewsDebounce: CountDownTimer
    private val audioManager: AudioManager by lazy {
        getSystemService(AudioManager::class.java)
    }
    /**
     * Fixed when the activity is constructed; the 31-day range of the day list and time bar, the
     * first cursor position and the date dialog's lower bound are all computed from it.
     */
    private val playbackTime = System.currentTimeMillis()
    override val viewModel by viewModels<PlaybackSdCardViewModel>()

    override fun inflateLayout(layoutInflater: LayoutInflater): ActivityPlaybackSdBinding =
        ActivityPlaybackSdBinding.inflate(layoutInflater)

    /**
     * Any value other than Configuration.ORIENTATION_PORTRAIT takes the landscape branch. The
     * callers in this class pass ActivityInfo constants; SCREEN_ORIENTATION_PORTRAIT has the same
     * value, 1, as ORIENTATION_PORTRAIT, so the portrait branch is still reached.
     */
    fun applyOrientationLayout(orientation: Int) {
        if (isRecording) {
            binding.timerText.show()
        } else {
            binding.timerText.hide()
        }
        // The ConstraintSet starts as a copy of the root's current constraints, so only the
        // constraints changed below differ when it is applied back.
        val constraintSet = ConstraintSet().apply { clone(binding.root) }

        if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            // Portrait mode: show status bar
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                window.insetsController?.show(WindowInsets.Type.statusBars())
            } else {
                @Suppress("DEPRECATION")
                window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            }
            // In portrait the status bar is visible, so the root is pushed down by its height to
            // keep content from drawing under it.
            binding.root.setPadding(
                0,
                ScreenUtils.getStatusBarHeight(this),
                0,
                0
            )

            // Layout setup for portrait mode
            constraintSet.apply {
                // Portrait stacks the views top to bottom: video with a fixed ratio, the day list
                // below it, then the time bar below the list. Each opposite edge is cleared so the
                // constraints left over from landscape do not pull the views back.
                setDimensionRatio(binding.videoLayout.id, "w,0.74:1")

                // Constraints for TimeBar
                connect(
                    binding.timeBar.id,
                    ConstraintSet.TOP,
                    binding.recyclerView.id,
                    ConstraintSet.BOTTOM,
                    resources.getDimensionPixelSize(R.dimen.normal)
                )
                clear(binding.timeBar.id, ConstraintSet.BOTTOM)

                // Constraints for RecyclerView
                connect(
                    binding.recyclerView.id,
                    ConstraintSet.TOP,
                    binding.videoLayout.id,
                    ConstraintSet.BOTTOM,
                    resources.getDimensionPixelSize(R.dimen.normal)
                )
                clear(binding.recyclerView.id, ConstraintSet.BOTTOM)
            }.applyTo(binding.root)

            // Visibility
            binding.toolbarSDCard.show()
            binding.basicFunctionLayout.show()
            binding.landMoreLayout.hide()
            binding.selectTimeText.show()
            binding.placeHolderIcon.setMarginsDp(bottomMarginDp = 5)
            binding.timeBar.show()
            binding.recyclerView.show()
            // Leaving landscape stops the auto-hide timer and resets the flag to false, so the
            // next landscape entry starts from a known state.
            cancelLandViewsTimer()
        } else {
            // Landscape mode: hide status bar
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                window.insetsController?.hide(WindowInsets.Type.statusBars())
            } else {
                @Suppress("DEPRECATION")
                window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            }
            binding.root.setPadding(0, 0, 0, 0)

            // Layout setup for landscape mode
            constraintSet.apply {
                // Landscape anchors from the bottom instead: the time bar sits on the parent's
                // bottom edge and the day list sits on top of it, both over the video.
                setDimensionRatio(binding.videoLayout.id, null) // Remove aspect ratio

                // Constraints for TimeBar
                connect(
                    binding.timeBar.id,
                    ConstraintSet.BOTTOM,
                    ConstraintSet.PARENT_ID,
                    ConstraintSet.BOTTOM,
                    0
                )
                clear(binding.timeBar.id, ConstraintSet.TOP)

                // Constraints for RecyclerView
                connect(
                    binding.recyclerView.id,
                    ConstraintSet.BOTTOM,
                    binding.timeBar.id,
                    ConstraintSet.TOP
                )
                clear(binding.recyclerView.id, ConstraintSet.TOP)
            }.applyTo(binding.root)
            binding.root.setPadding(0, 0, 0, 0)

            // Visibility
            binding.toolbarSDCard.hide()
            binding.basicFunctionLayout.hide()
            binding.landMoreLayout.show()
            binding.selectTimeText.hide()
            binding.placeHolderIcon.setMarginsDp(bottomMarginDp = dpToPx(0f))
            constraintSet.setDimensionRatio(binding.videoLayout.id, "16:9")
            // Entering landscape with byUser false flips the flag from false to true, restarts the
            // 3-second timer and returns without hiding, so the controls stay visible until the
            // timer hides them.
            toggleLandViews(false)
        }
    }

    override fun addDataObserver() {
        super.addDataObserver()
        with(viewModel) {
            // Each device update retitles both toolbars and picks the quality label. The room name
            // falls back to the "other room" string when it is null or blank.
            observeDeviceResponse().observe(this@PlaybackSdActivity) { deviceResponse ->
                val roomName = deviceResponse.roomName
                    .takeUnless { it.isNullOrBlank() }
                    ?: getString(R.string.other_room)

                val configs = deviceResponse.configs
                // The sdcard_resolution config decides the label: 3 shows FHD; 1, any other
                // number, an unparseable value or a missing entry all fall back to the SD label.
                val quality = if (configs != null && StringUtils.isNotEmpty(configs["sdcard_resolution"])) {
                    configs["sdcard_resolution"]!!.parseIntValue() ?: 1
                } else {
                    1
                }
                with(binding) {
                    toolbarSDCard.setUpBigTitle(deviceResponse.name)
                    toolbarSDCard.setUpSmallTitle(roomName)
                    landToolbarTitle.text = "${deviceResponse.name} - $roomName"
                    when (quality) {
                        1 -> {
                            changeQualityText.text = resources.getString(R.string.sd_video_quality)
                            landChangeQualityText.text = resources.getString(R.string.sd_video_quality)
                        }

                        3 -> {
                            changeQualityText.text = resources.getString(R.string.fhd_video_quality)
                            landChangeQualityText.text = resources.getString(R.string.fhd_video_quality)
                        }

                        else -> {
                            changeQualityText.text = resources.getString(R.string.sd_video_quality)
                            landChangeQualityText.text = resources.getString(R.string.sd_video_quality)

                        }
                    }
                }
            }

            // Every camera state goes through this observer, so the overlay (loading animation,
            // status icon and text, texture) and the enabled state of the controls always reflect
            // the latest state.
            observeCameraState().observe(this@PlaybackSdActivity) { cameraState ->
                Timber.e("CameraState: $cameraState")
                // Any state other than online, SD playback start or load-more ends a running
                // recording. Such a stop goes through stopRecording with fromUser false, so the
                // view model's deleteRecording is also called. CameraSleep counts as a stopping
                // state here.
                if (cameraState != CameraState.CameraOnline && cameraState != CameraState.PlaybackSdCardStart && cameraState != CameraState.PlaybackLoadmore) {
                    if (isRecording) stopRecording()
                }
                when (cameraState) {
                    // Error states show a reload icon that stays clickable; clicking it runs
                    // showCameraLoading and restartPlayback through the cameraStatusIcon listener.
                    CameraState.CameraNotInitialized -> {
                        binding.cameraStatusIcon.apply {
                            setPadding(
                                dpToPx(13f),
                                dpToPx(13f),
                                dpToPx(13f),
                                dpToPx(13f)
                            )
                            loadDrawableRes(R.drawable.ic_reload)
                            isClickable = true
                        }
                        binding.cameraStatusText.text = getString(R.string.camera_error_not_init)
                    }

                    CameraState.CameraInvalidUid -> {
                        binding.cameraStatusIcon.apply {
                            setPadding(
                                dpToPx(13f),
                                dpToPx(13f),
                                dpToPx(13f),
                                dpToPx(13f)
                            )
                            loadDrawableRes(R.drawable.ic_reload)
                            isClickable = true
                        }
                        binding.cameraStatusText.text = getString(R.string.camera_error_invalid_uid)
                    }

                    CameraState.Init -> {
                        binding.loadingAnimation.show()
                        binding.cameraStatusIcon.hide()
                        binding.cameraStatusText.hide()
                        binding.textureView.hide()
                        setControlsEnabled(false)
                    }

                    // The audio icons follow the decoder's pause flag, and the matching mute or
                    // unmute is applied again so the system volume matches the icon after a
                    // reconnect.
                    CameraState.CameraOnline, CameraState.CameraSleep -> {
                        binding.cameraStatusIcon.hide()
                        binding.cameraStatusText.hide()
                        binding.textureView.show()
                        binding.receiveAudioIcon.isSelected = true
                        binding.landReceiveAudioIcon.isSelected = true
                        Timber.e("audiodecoder.isPausing: ${audiodecoder.paused}")
                        if (audiodecoder.paused) {
                            binding.receiveAudioIcon.isSelected = false
                            binding.landReceiveAudioIcon.isSelected = false
                            pauseAudioAndMute()
                        } else {
                            binding.receiveAudioIcon.isSelected = true
                            binding.landReceiveAudioIcon.isSelected = true
                            resumeAudioAndUnmute()
                        }
                    }

                    CameraState.CameraReconnect, CameraState.PlaybackLoadmore -> {
                        showCameraLoading()
                    }

                    CameraState.PlaybackSdCardStart -> {
                        binding.loadingAnimation.hide()
                        binding.cameraStatusIcon.hide()
                        binding.cameraStatusText.hide()
                        binding.textureView.show()
                        setControlsEnabled(true)
                    }

                    // With no data, the current day from the view model is selected in the day
                    // list again and scrolled into view, and the controls are enabled so another
                    // time can be chosen.
                    CameraState.PlaybackSdCardNoData -> {
                        binding.loadingAnimation.hide()
                        binding.cameraStatusIcon.hide()
                        binding.cameraStatusText.hide()
                        binding.textureView.show()
                        mDayPlaybackAdapter.setSelectedItem(viewModel.getCurrentDayMillis())
                        binding.recyclerView.smoothScrollToPosition(mDayPlaybackAdapter.selectedPosition)
                        setControlsEnabled(true)
                    }

                    else -> {
                        binding.loadingAnimation.hide()
                        binding.cameraStatusIcon.show()
                        binding.cameraStatusIcon.apply {
                            setPadding(
                                dpToPx(13f),
                                dpToPx(13f),
                                dpToPx(13f),
                                dpToPx(13f)
                            )
                            loadDrawableRes(R.drawable.ic_reload)
                            background = this@PlaybackSdActivity.getDrawableCompat(R.color.transparent)
                            isClickable = true
                        }
                        binding.cameraStatusText.apply {
                            show()
                            text = getString(R.string.camera_disconnect_label)
                        }
                        setControlsEnabled(false)
                    }
                }
            }

            // Video buffers: onBackpressureLatest keeps only the newest buffer when the consumer
            // lags and drops older ones. Each buffer is decoded first and then offered to the
            // muxer, which writes it only while recording.
            compositeDisposable.add(
                exposePrimaryStream()
                    .onBackpressureLatest()
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.io())
                    .subscribe {
                        videoDecodec.videoDecodec(it, 0)
                        writeStreamToMuxer(it, isRecordVideo = true)
                    }
            )
            // Audio buffers use onBackpressureBuffer instead, so none are dropped when the
            // consumer lags; each one is written to the AAC decoder and then offered to the muxer.
            compositeDisposable.add(
                exposeSecondaryStream()
                    .onBackpressureBuffer()
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.io())
                    .subscribe {
                        audiodecoder.write(it, 0, it.size)
                        writeStreamToMuxer(it, isRecordVideo = false)
                    }
            )
            observeTimeColors().observe(this@PlaybackSdActivity) {
                binding.timeBar.setColorScale(ColorScaleForCameraSJ(it))
            }

            // A new playback time moves the time-bar cursor, marks both play icons as playing,
            // updates the date text and selects the matching day in the list.
            observePlaybackTime().observe(this@PlaybackSdActivity) {
                binding.timeBar.setCursorValue(it)
                binding.playIcon.isSelected = true
                binding.landPlayIcon.isSelected = true
                binding.currentDayText.text =
                    formatMillisNullable(it, "dd/MM/yyyy")
                mDayPlaybackAdapter.setSelectedItem(it)
                val position = mDayPlaybackAdapter.selectedPosition
                // The range check keeps an unmatched time (selectedPosition outside 0..size-1,
                // such as -1) from indexing the list. The list scrolls only when the selected
                // entry is not the start of this time's day.
                if (position in 0..mDayPlaybackAdapter.itemList.size - 1) {
                    val currentItem = mDayPlaybackAdapter.itemList[position]
                    val currentDayStart = startOfDay(it)
                    if (currentDayStart != currentItem) {
                        binding.recyclerView.smoothScrollToPosition(position)
                    }
                }
            }

            // True means the requested range has no data: a toast says so and both play icons flip
            // their selected state.
            observePauseStream().observe(this@PlaybackSdActivity) {
                if (it == true) {
                    Toast.makeText(
                        this@PlaybackSdActivity,
                        getString(R.string.playback_camera_text_playback_data_empty),
                        Toast.LENGTH_LONG
                    ).show()
                    binding.playIcon.isSelected = !binding.playIcon.isSelected
                    binding.landPlayIcon.isSelected = !binding.landPlayIcon.isSelected
                }
            }

            // A new recording name triggers a JPEG snapshot under that name. On Android 9 and
            // below the success toast is shown right away; on newer versions the view model
            // renames the file first and the toast comes from observeRenameResult.
            observeRecordingName().observe(this@PlaybackSdActivity) {
                it?.let { nameRecord ->
                    videoDecodec.takeJpeg(
                        nameRecord
                    ) { status ->
                        if (status) {
                            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
                                runOnUiThread {
                                    Toast.makeText(
                                        this@PlaybackSdActivity,
                                        getString(R.string.saved_screenshot_path_image) + " " + getString(
                                            R.string.app_name
                                        ),
                                        Toast.LENGTH_LONG
                                    ).show()
                                }
                            } else {
                                viewModel.renameRecording()
                            }
                        }
                    }
                }
            }

            observeRenameResult().observe(this@PlaybackSdActivity) {
                if (it == true) {
                    runOnUiThread {
                        Toast.makeText(
                            this@PlaybackSdActivity,
                            getString(R.string.saved_screenshot_path_image) + " " + getString(
                                R.string.app_name
                            ),
                            Toast.LENGTH_LONG
                        ).show()
                    }
                }
            }

            // A non-empty path, published after prepareRecordingFiles, opens the muxer there. The
            // second argument is false while the audio decoder is paused and true otherwise.
            observeRecordingPath().observe(this@PlaybackSdActivity) {
                if (StringUtils.isNotEmpty(it)) {
                    Timber.e("recordingVideoPath:$it")
                    if (audiodecoder.paused) {
                        muxing.open(it, false)
                    } else {
                        muxing.open(it, true)
                    }
                }
            }

            // Snapshots taken from this name only log success or failure; the user sees no
            // message.
            observeRenameText().observe(this@PlaybackSdActivity) {
                videoDecodec.takeJpeg(it) { status ->
                    if (status) {
                        Timber.d("Create snapshot success")
                    } else {
                        Timber.d("Create snapshot Failure")
                    }
                }
            }

            // Each value is a count of seconds shown as mm:ss with hours dropped: 3725 gives 3725
            // % 3600 = 125, so 2 minutes and 5 seconds, shown as "02:05". While recording,
            // startCountdown is called again on each value.
            observeCountdown().observe(this@PlaybackSdActivity) {
                if (isRecording) {
                    viewModel.startCountdown()
                }
                val minutes = (it % 3600) / 60
                val seconds = it % 60
                binding.timerText.text = String.format("%02d:%02d", minutes, seconds)
            }

            // The current device's uid is passed along and may be null if no device response has
            // arrived yet.
            cameraPasswordChanged.observe(this@PlaybackSdActivity) {
                val currentDevice = viewModel.observeDeviceResponse().value
                this@PlaybackSdActivity.navigateToDevice(it, currentDevice?.uid)
            }

            // When playback ends, both play icons are marked activated and not selected, and the
            // paused state is sent to the view model. setControlsEnabled(true) then enables
            // everything, and only after that are the play icons disabled again at 0.3 alpha; the
            // order matters because setControlsEnabled would undo that.
            observePlaybackEnd().observe(this@PlaybackSdActivity) {
                if (it == true) {
                    binding.playIcon.isActivated = true
                    binding.landPlayIcon.isActivated = true
                    binding.playIcon.isSelected = false
                    binding.landPlayIcon.isSelected = false
                    viewModel.updatePlayState(binding.playIcon.isSelected)
                    binding.loadingAnimation.hide()
                    binding.cameraStatusIcon.hide()
                    binding.cameraStatusText.hide()
                    binding.textureView.show()
                    setControlsEnabled(true)
                    binding.playIcon.setEnabledWithAlpha(0.3f, false)
                    binding.landPlayIcon.setEnabledWithAlpha(0.3f, false)
                }
            }

            observeConvertState().observe(this@PlaybackSdActivity) { state ->
                state?.let { handleFfmpegConvertState(it) }
            }
        }
    }

    override fun onCommonViewLoaded() {

        // The device and an optional motion-detection time come from the "KEY_BUNDLE" extra.
        // Long.MIN_VALUE marks the time as absent, so the view model is only given a real value.
        intent.getBundleExtra("KEY_BUNDLE")?.let {
            it.getParcelable<DeviceResponse>("KEY_SEND_CAMERA")?.let { item ->
                viewModel.bindDevice(item)
            }
            val detectTime = it.getLong("key_detect_motion_time", Long.MIN_VALUE)
            if (detectTime != Long.MIN_VALUE) {
                viewModel.setDetectedTime(detectTime)
            }
        }

        // Auto-hide timer for landscape: it lasts 3 seconds with an unused 1-second tick. When it
        // finishes it sets landControlsVisible to true, which hides the time bar, day list and
        // landscape controls if the screen is still in landscape.
        hideLandViewsDebounce =
            object : CountDownTimer(TimeUnit.SECONDS.toMillis(3), TimeUnit.SECONDS.toMillis(1)) {
                override fun onTick(millisUntilFinished: Long) {
                }

                override fun onFinish() {
                    landControlsVisible = true
                    updateLandViewsVisibility()
                }
            }
        binding.textureView.apply {
            setMaxScale(10f)
            setMinScale(1f)
        }
        // The range runs from the start of the day 30 days before the end of playbackTime's day up
        // to that end. days receives that first day plus 30 more, 31 entries in all; the last one
        // is the start of playbackTime's own day.
        val end = endOfDay(playbackTime)
        val monthAgo =
            startOfDay(end - TimeUnit.SECONDS.toMillis(24 * 60 * 60) * 30)
        val days = mutableListOf<Long>()
        days.add(monthAgo)
        repeat(30) { i ->
            days.add(startOfDay(monthAgo + TimeUnit.SECONDS.toMillis(24 * 60 * 60) * (i + 1)))
        }
        mDayPlaybackAdapter.submitList(days)
        binding.timeBar.apply {
            setRange(monthAgo, end)
            setMode("scale unit 1 minute")
        }
        binding.currentDayText.text =
            formatMillisNullable(playbackTime, "dd/MM/yyyy")
        binding.timeBar.setCursorValue(playbackTime)
        binding.recyclerView.apply {
            linearLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
            layoutManager = linearLayoutManager
            adapter = mDayPlaybackAdapter
            // Scrolling to itemCount - 1 (index 30 for 31 days) shows the newest day first.
            scrollToPosition(mDayPlaybackAdapter.itemCount - 1)
        }
        val snapHelper = LinearSnapHelper()
        // attachToRecyclerView throws IllegalStateException if the RecyclerView already has an
        // OnFlingListener, so the snap helper is attached only when none is set.
        if (binding.recyclerView.onFlingListener == null) {
            snapHelper.attachToRecyclerView(binding.recyclerView)
        }
    }

    override fun addViewListener() {
        // A day tap seeks playback to that day's millisecond value.
        mDayPlaybackAdapter.setOnItemClick {
            viewModel.seekToCursor(it.toLong())
        }
        binding.run {
            textureView.surfaceTextureListener = this@PlaybackSdActivity
            textureView.setSwipeListener(this@PlaybackSdActivity, this@PlaybackSdActivity)
            toolbarSDCard.onClickBackPress = {
                onBackPressed()
            }
            timeBar.setOnCursorListener(this@PlaybackSdActivity)
            // debounce waits for 300 ms without clicks and then emits the last one, so rapid taps
            // count as one. It emits on a background scheduler, which is why observeOn moves the
            // handler back to the main thread before views are touched.
            playIcon.clicks().debounce(300, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // The portrait and landscape play icons mirror each other, and the new
                    // selected state is sent as the play state.
                    playIcon.isSelected = !playIcon.isSelected
                    landPlayIcon.isSelected = playIcon.isSelected
                    viewModel.updatePlayState(playIcon.isSelected)
                }
            landPlayIcon.clicks().debounce(300, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    landPlayIcon.isSelected = !landPlayIcon.isSelected
                    playIcon.isSelected = landPlayIcon.isSelected
                    viewModel.updatePlayState(landPlayIcon.isSelected)
                }

            receiveAudioIcon.clicks().debounce(300, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // Selected means audio on: it resumes the decoder and unmutes; deselected
                    // pauses the decoder and mutes. Both audio icons are kept in step.
                    receiveAudioIcon.isSelected = !receiveAudioIcon.isSelected
                    landReceiveAudioIcon.isSelected = receiveAudioIcon.isSelected
                    if (receiveAudioIcon.isSelected) resumeAudioAndUnmute() else pauseAudioAndMute()
                }
            landReceiveAudioIcon.clicks().debounce(300, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    landReceiveAudioIcon.isSelected = !landReceiveAudioIcon.isSelected
                    receiveAudioIcon.isSelected = landReceiveAudioIcon.isSelected
                    if (landReceiveAudioIcon.isSelected) resumeAudioAndUnmute() else pauseAudioAndMute()
                }

            screenshotIcon.clicks().debounce(300, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // On Android 9 and below, storage permission must be granted before the
                    // recording name is fetched; if it is denied, nothing happens. Newer versions
                    // fetch the name directly.
                    if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
                        PermissionUtil.requestStoragePermissions(
                            this@PlaybackSdActivity,
                            { viewModel.fetchRecordingName() },
                            { }
                        )
                    } else {
                        viewModel.fetchRecordingName()

                    }
                }
            landScreenshotIcon.clicks().debounce(300, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread()).subscribe {
                    if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
                        PermissionUtil.requestStoragePermissions(
                            this@PlaybackSdActivity,
                            { viewModel.fetchRecordingName() },
                            { }
                        )
                    } else {
                        viewModel.fetchRecordingName()
                    }
                }

            selectTimeText.clicks().debounce(300, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread()).subscribe {
                    // The date dialog's earliest day is the start of the day 30 days before
                    // playbackTime. A chosen time moves the cursor and seeks playback to it.
                    DialogView.showDateOfBirthDialog(
                        this@PlaybackSdActivity,
                        startOfDay(playbackTime - TimeUnit.SECONDS.toMillis(24 * 60 * 60) * 30),
                        { selectedTime: Long ->
                            timeBar.setCursorValue(selectedTime)
                            viewModel.seekToCursor(selectedTime)
                        }
                    )
                }

            // Both record buttons pass fromUser = true. A stop made by the user therefore never
            // calls deleteRecording.
            recordVideoIcon.clicks().debounce(300, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    toggleRecording(true)
                }
            landRecordVideoIcon.clicks().debounce(300, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread()).subscribe {
                    toggleRecording(true)
                }

            // Clicks do nothing while the icon is not clickable; the error and disconnect states
            // make it clickable. A click shows the loading overlay and restarts playback in the
            // view model.
            cameraStatusIcon.clicks().debounce(300, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread()).subscribe {
                    showCameraLoading()
                    viewModel.restartPlayback()
                }

            // Requests the other orientation from the one currently in use. Clearing
            // rotationPending lets the orientation listener later hand control back to the sensor
            // once the device is physically turned the same way.
            fullScreenIcon.clicks().debounce(300, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    requestedOrientation =
                        if (currentOrientation == Configuration.ORIENTATION_PORTRAIT) {
                            ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                        } else {
                            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                        }
                    rotationPending = false
                }
            landFullScreenIcon.clicks().debounce(300, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread()).subscribe {
                    requestedOrientation =
                        if (currentOrientation == Configuration.ORIENTATION_PORTRAIT) {
                            ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                        } else {
                            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                        }
                    rotationPending = false
                }
        }
    }

    /**
     * Passes an ActivityInfo constant whose value equals Configuration.ORIENTATION_PORTRAIT, so
     * the portrait branch runs.
     */
    override fun onViewPortraitLoaded() {
        applyOrientationLayout(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
    }

    /**
     * SCREEN_ORIENTATION_LANDSCAPE is not ORIENTATION_PORTRAIT, so the landscape branch runs.
     */
    override fun onViewLandscapeLoaded() {
        applyOrientationLayout(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE)
    }

    /**
     * Called from both IO subscriptions. The lock on muxing is the same one toggleRecording holds
     * while clearing isRecording and closing the muxer, so no buffer is written once close has
     * started. Video buffers pass false as the second argument and audio buffers pass true.
     */
    fun writeStreamToMuxer(stream: ByteArray, isRecordVideo: Boolean) {
        synchronized(muxing) {
            if (isRecording) {
                if (isRecordVideo) {
                    muxing.write(stream, false)
                } else {
                    muxing.write(stream, true)
                }
            }
        }
    }

    /**
     * Leaving by back ends a running recording with fromUser false, so the view model is also
     * asked to delete it.
     */
    override fun onBackPressed() {
        if (isRecording) {
            stopRecording()
        }
        super.onBackPressed()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        applyOrientationLayout(newConfig.orientation)
    }

    /**
     * The decoder is stopped before it is released, and the view model's repository is released
     * before the activity is torn down.
     */
    override fun onDestroy() {
        videoDecodec.videoDecodecStop()
        videoDecodec.release()
        viewModel.releaseRepository()
        super.onDestroy()
    }

    /**
     * The repository is released on every pause. The orientation listener is disabled too, and
     * onResume enables it again.
     */
    override fun onPause() {
        viewModel.releaseRepository()
        orientationEventListener.disable()
        super.onPause()
    }

    /**
     * The orientation listener is created only once, on the first resume, and reused on later
     * resumes. The view model's saveDeviceResponse runs on every resume except the first load.
     */
    override fun onResume() {
        if (!::orientationEventListener.isInitialized) {
            orientationEventListener = object : OrientationEventListener(this) {
                // Sensor angles from 60 to 119 and 241 to 300 count as landscape; everything else,
                // including 180 (upside down) and -1 (unknown, such as a device lying flat),
                // counts as portrait. For example, 90 and 270 are landscape while 30 is portrait.
                override fun onOrientationChanged(orientation: Int) {
                    // Determine if the current orientation is PORTRAIT or LANDSCAPE
                    val currentOrientation = if (orientation in 60..300 &&
                        orientation !in 120..<241
                    ) {
                        Configuration.ORIENTATION_LANDSCAPE
                    } else {
                        Configuration.ORIENTATION_PORTRAIT
                    }

                    // Check if auto-rotation is enabled
                    val isAutoRotateOn = Settings.System.getInt(
                        contentResolver,
                        Settings.System.ACCELEROMETER_ROTATION, 0
                    ) == 1

                    // With auto-rotate on, once the physical orientation matches the requested
                    // one, requestedOrientation is switched to SENSOR after 1 second. This hands
                    // rotation back to the sensor after a full-screen button has forced an
                    // orientation.
                    if (isAutoRotateOn) {
                        // Reset orientationHandled when auto-rotate is enabled
                        orientationHandled = false

                        // Release the lock once the device matches the requested orientation
                        if ((requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT && currentOrientation == Configuration.ORIENTATION_PORTRAIT) ||
                            (requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE && currentOrientation == Configuration.ORIENTATION_LANDSCAPE)
                        ) {
                            // Only one delayed switch is scheduled per pending rotation; later
                            // sensor events with the same match are ignored until rotationPending
                            // is cleared.
                            if (!rotationPending) {
                                // Set the pending rotation flag to avoid redundant rotations
                                rotationPending = true
                                runAfterDelay(1000) {
                                    // Allow the activity to rotate freely with the sensor data
                                    requestedOrientation =
                                        ActivityInfo.SCREEN_ORIENTATION_SENSOR
                                }
                            }
                        }
                    } else {
                        // If auto-rotation is off, do not allow rotation
                        if (!orientationHandled) {
                            // Lock orientation to current state when auto-rotate is disabled
                            requestedOrientation =
                                if (this@PlaybackSdActivity.currentOrientation == Configuration.ORIENTATION_PORTRAIT) {
                                    // The lock uses the activity's current orientation; the
                                    // explicit this@PlaybackSdActivity is needed because a local
                                    // named currentOrientation is in scope here.
                                    ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                                } else {
                                    ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                                }

                            // Set the flag to indicate the orientation has been handled
                            orientationHandled = true
                            // orientationHandled keeps this lock from running again on every
                            // sensor event until auto-rotate has been turned on once more.
                            rotationPending = false
                        }
                    }
                }
            }
        }

        if (orientationEventListener.canDetectOrientation()) {
            orientationEventListener.enable()
        }
        if (viewModel.isInitialLoad().not()) {
            viewModel.saveDeviceResponse()
        }
        super.onResume()
    }

    /**
     * Taps only matter in landscape, where they show or hide the overlay controls and restart the
     * auto-hide timer.
     */
    override fun onSingleTapUp(event: MotionEvent?) {
        if (currentOrientation != Configuration.ORIENTATION_PORTRAIT) {
            toggleLandViews(true)
        }
    }

    /**
     * Each start clears any orientation lock left from before.
     */
    override fun onStart() {
        super.onStart()
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
    }
    /**
     * On phones (not tablets), an activity stopped in landscape asks for portrait, so it comes
     * back in portrait.
     */
    override fun onStop() {
        if (!isTablet && currentOrientation != Configuration.ORIENTATION_PORTRAIT) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        super.onStop()
    }

    override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {
        // A new Surface wraps the texture each time it becomes available or changes size. The
        // decoder is restarted on it, and the previous wrapper is released.
        startDecoderOn(surface)

    }

    /**
     * stopRecording here goes through toggleRecording with fromUser false, so the partial
     * recording is also handed to deleteRecording.
     */
    override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
        // Recording stops when the display surface goes away. Returning true lets TextureView
        // release the SurfaceTexture itself.
        if (isRecording) {
            stopRecording()
        }
        decoderSurface?.release()
        decoderSurface = null
        return true
    }

    override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) {
        startDecoderOn(surface)

    }

    /**
     * The decoder is started on the new Surface before the old one is released, and decoderSurface
     * always holds the newest wrapper, which onSurfaceTextureDestroyed releases.
     */
    private fun startDecoderOn(surface: SurfaceTexture) {
        val previous = decoderSurface
        val next = Surface(surface)
        decoderSurface = next
        videoDecodec.videoDecodecStart(next)
        previous?.release()
    }

    private fun pauseAudioDecoder() {
        audiodecoder.pause()
    }

    /**
     * Mutes the stream that adjustVolume targets without playing a sound or vibrating;
     * restoreVolume undoes it with ADJUST_UNMUTE.
     */
    fun muteVolume() {
        audioManager.adjustVolume(AudioManager.ADJUST_MUTE, AudioManager.FLAG_REMOVE_SOUND_AND_VIBRATE)
    }

    override fun onCursorDragStart(cursorValue: Long) {
    }

    override fun onCursorMoving(cursorValue: Long) {
        // Dragging only updates the view model's tick. The seek happens in onCursorDragEnd.
        viewModel.stopPlaybackForCursor(cursorValue)
    }

    /**
     * Only the end of a drag seeks; this call passes true as the second argument, while day taps
     * and the date dialog use seekToCursor's default.
     */
    override fun onCursorDragEnd(cursorValue: Long) {
        Timber.e("onEndCursor: $cursorValue")
        viewModel.seekToCursor(cursorValue, true)
    }

    override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {
    }

    override fun onSwipeTop() {
    }

    override fun onSwipeRight() {
    }

    override fun onSwipeLeft() {
    }

    override fun onSwipeBottom() {
    }

    override fun requestClearAllActivityAndOpenMainActivity() {
        this.clearAllActivityAndOpenMain()
    }

    /**
     * StartConvert shows the loading overlay; Success and Failed both hide it. Success opens a
     * dialog whose second button, labelled "watch video", locks phones to portrait and opens the
     * video manager. Failed shows a toast.
     */
    fun handleFfmpegConvertState(state: FFMpegConvertState) {
        when (state) {
            FFMpegConvertState.StartConvert -> {
                onLoading(true)
            }

            FFMpegConvertState.Success -> {
                onLoading(false)
                DialogView.showSavedVideoDialog(
                    this,
                    title = getString(R.string.save_video_successfully),
                    content = getString(R.string.saved_video_success),
                    btnAgreeText = getString(R.string.dialog_agree),
                    btnCancelText = getString(R.string.dialog_watch_video),
                    onCancelClickCallback = {
                        if (!isTablet) {
                            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                        }
                        openActivity(VideoManagerActivity::class.java)
                    }
                )
            }

            FFMpegConvertState.Failed -> {
                onLoading(false)
                val recordFailed = getString(R.string.record_failed)
                showDefaultToast(recordFailed)
            }
        }
    }

    /**
     * Unlike the Init state, this leaves the texture view as it is, so the last picture stays
     * behind the loading animation.
     */
    fun showCameraLoading() {
        binding.loadingAnimation.show()
        binding.cameraStatusIcon.hide()
        binding.cameraStatusText.hide()
        setControlsEnabled(false)
    }

    /**
     * Besides stopping the timer, it resets landControlsVisible to false, the "shown" value.
     */
    fun cancelLandViewsTimer() {
        hideLandViewsDebounce.cancel()
        landControlsVisible = false
    }

    /**
     * The paused check avoids resuming a decoder that is already running.
     */
    fun resumeAudioDecoder() {
        if (audiodecoder.paused) {
            audiodecoder.resume()
        }
    }

    /**
     * The flag is flipped and the 3-second hide timer is always restarted. When called by the
     * activity itself and the flip makes the flag true, the views are left as they are until the
     * timer fires. A user tap always applies the new flag at once: if the controls were hidden
     * they show and hide again after 3 seconds; if they were shown they hide right away.
     */
    fun toggleLandViews(byUser: Boolean) {
        landControlsVisible = !landControlsVisible
        hideLandViewsDebounce.cancel()
        hideLandViewsDebounce.start()
        if (landControlsVisible && !byUser) {
            return
        }
        updateLandViewsVisibility()
    }

    /**
     * The same method both starts and stops a recording, and the current isRecording value picks
     * which. setControlsEnabled(isRecording) enables the controls when a recording is being
     * stopped and disables them when one is being started.
     */
    private fun toggleRecording(fromUser: Boolean) {
        val wasRecording = isRecording
        // Controls are disabled while a recording is running
        setControlsEnabled(isRecording)
        if (isRecording) {
            synchronized(muxing) {
                isRecording = false
                muxing.close()
            }
            // Stop path: the timer text is hidden and the countdown reset; the conversion in the
            // view model starts 100 ms later, after the muxer has been closed.
            binding.timerText.hide()
            viewModel.restartCountdown()
            runAfterDelay(100) {
                viewModel.startConvertH265ToH264()
            }
        } else {
            // Start path: the view model prepares the files, which leads to observeRecordingPath
            // opening the muxer. The countdown is reset and started so the timer text counts from
            // 00:00.
            viewModel.prepareRecordingFiles()
            binding.timerText.show()
            viewModel.restartCountdown()
            viewModel.startCountdown()
        }
        // On a stop, isRecording is cleared under the muxer lock before the close. On a start it
        // is set only after the files are prepared. Buffers arriving before the flip are not written.
        isRecording = !wasRecording
        updateRecordIcons(isRecording)
        // deleteRecording runs only for stops that did not come from the user, such as
        // back, surface loss or a camera state change.
        if (!isRecording && !fromUser) {
            viewModel.deleteRecording()
        }
    }

    fun stopRecording() {
        toggleRecording(false)
    }

    /**
     * Orange means recording and white means idle. toggleRecording calls this after
     * setControlsEnabled, so this tint replaces the grey or white tint set there, and the record
     * icons are set to full alpha and enabled.
     */
    fun updateRecordIcons(isRecording: Boolean) {
        with(binding) {
            recordVideoIcon.setImageTint(
                getColorCompat(if (isRecording) R.color.orange else R.color.white)
            )
            recordVideoIcon.setEnabledWithAlpha(1f, true)
            landRecordVideoIcon.setImageTint(
                getColorCompat(if (isRecording) R.color.orange else R.color.white)
            )
            landRecordVideoIcon.setEnabledWithAlpha(1f, true)
        }
    }

    private fun restoreVolume() {
        // ADJUST_UNMUTE unmutes the stream without a sound or vibration and keeps its volume.
        audioManager.adjustVolume(AudioManager.ADJUST_UNMUTE, AudioManager.FLAG_REMOVE_SOUND_AND_VIBRATE)
    }

    fun pauseAudioAndMute() {
        pauseAudioDecoder()
        muteVolume()
    }

    fun resumeAudioAndUnmute() {
        resumeAudioDecoder()
        restoreVolume()
    }

    /**
     * Alpha is 1 when enabled and 0.3 when disabled. Audio, screenshot and record icons only
     * change tint (white or dark grey) and clickability, while the play icons, quality text, time
     * bar, date text and day list change alpha and enabled state. The time bar also stops taking
     * touches, and the adapter disables its items.
     */
    fun setControlsEnabled(enable: Boolean) {
        val alpha = if (enable) 1f else 0.3f

        with(binding) {
            playIcon.setEnabledWithAlpha(alpha, enable)
            landPlayIcon.setEnabledWithAlpha(alpha, enable)

            receiveAudioIcon.setImageTint(
                getColorCompat(if (enable) R.color.white else R.color.grey_dark)
            )
            landReceiveAudioIcon.setImageTint(
                getColorCompat(if (enable) R.color.white else R.color.grey_dark)
            )

            screenshotIcon.setImageTint(
                getColorCompat(if (enable) R.color.white else R.color.grey_dark)
            )
            landScreenshotIcon.setImageTint(
                getColorCompat(if (enable) R.color.white else R.color.grey_dark)
            )

            recordVideoIcon.setImageTint(
                getColorCompat(if (enable) R.color.white else R.color.grey_dark)
            )
            landRecordVideoIcon.setImageTint(
                getColorCompat(if (enable) R.color.white else R.color.grey_dark)
            )

            receiveAudioIcon.isClickable = enable
            landReceiveAudioIcon.isClickable = enable
            screenshotIcon.isClickable = enable
            landScreenshotIcon.isClickable = enable
            recordVideoIcon.isClickable = enable
            landRecordVideoIcon.isClickable = enable

            changeQualityText.setEnabledWithAlpha(alpha, enable)
            timeBar.setEnabledWithAlpha(alpha, enable)
            timeBar.setTouchable(enable)
            selectTimeText.setEnabledWithAlpha(alpha, enable)
            recyclerView.setEnabledWithAlpha(alpha, enable)

            mDayPlaybackAdapter.setItemsEnabled(enable)
        }
    }

    /**
     * In portrait the flag is ignored and the views are always shown. In landscape they are hidden
     * only while landControlsVisible is true.
     */
    fun updateLandViewsVisibility() {
        val showLandViews = !(landControlsVisible && currentOrientation != Configuration.ORIENTATION_PORTRAIT)
        with(binding) {
            if (showLandViews) {
                timeBar.show()
                recyclerView.show()
                landMoreLayout.show()
            } else {
                timeBar.hide()
                recyclerView.hide()
                landMoreLayout.hide()
            }
        }
    }
}
