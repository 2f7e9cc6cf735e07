/*
 * Plays one video passed in through the intent bundle with an ExoPlayer and keeps the on-screen
 * controls in step with playback. The view model holds the selected video, the total duration and
 * a running time value. The activity reads that time back to move the 0–100 seek bar, and the
 * player listener reports play and pause state to the view model. The layout switches between a
 * portrait arrangement and a full-screen landscape one, driven by configuration changes, a
 * fullscreen button and a device orientation sensor listener. Deleting the video or pressing back
 * finishes the activity with a result for the caller.
 */
package vn.briveren.ONEHome.feature.video.view

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.hardware.SensorManager
import android.media.AudioManager
import android.net.Uri
import android.os.Build
import android.os.Parcelable
import android.provider.Settings
import android.view.LayoutInflater
import android.view.OrientationEventListener
import android.widget.SeekBar
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintSet
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.common.util.UnstableApi
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.exoplayer.DefaultRenderersFactory
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.hls.HlsMediaSource
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import androidx.media3.extractor.DefaultExtractorsFactory
import com.jakewharton.rxbinding4.view.clicks
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import timber.log.Timber
import java.util.concurrent.TimeUnit
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.core.base.BaseActivity
import vn.briveren.ONEHome.data.model.VideoManagerModel
import vn.briveren.ONEHome.databinding.ActivityPlayerVideoBinding
import vn.briveren.ONEHome.feature.video.viewmodel.VideoManagerViewModel
import vn.briveren.ONEHome.utils.FileUtil
import vn.briveren.ONEHome.utils.PermissionUtil
import vn.briveren.ONEHome.utils.ScreenUtils
import vn.briveren.ONEHome.utils.extension.*
import vn.briveren.ONEHome.utils.view.DialogView

@AndroidEntryPoint
@UnstableApi
class PlayerVideoActivity :
    BaseActivity<ActivityPlayerVideoBinding, VideoManagerViewModel>() {
    /**
     * Tracks the sound toggle only; the toggle changes device volume through AudioManager, not the
     * player's own volume.
     */
    private var isSoundOn = true
    /**
     * Set once playback reaches STATE_ENDED; while true, pausing no longer brings back the centre
     * play button.
     */
    private var isEnded = false
    /**
     * Set by togglePlayback and cleared when a seek-bar drag ends; while true, onIsPlayingChanged
     * stops forwarding play state to the view model.
     */
    private var isUserTriggered = false
    /**
     * False while system auto-rotate is on; the sensor listener uses it to lock the orientation
     * only once after auto-rotate is turned off.
     */
    private var isOrientationSet = true
    private lateinit var orientationListener: OrientationEventListener
    /**
     * Created in onCommonViewLoaded and set back to null by releasePlayer, so every use goes
     * through a safe call.
     */
    var exoPlayer: ExoPlayer? = null

    override val viewModel: VideoManagerViewModel by viewModels()
    private val audioManager: AudioManager by lazy { getSystemService(AudioManager::class.java) }

    /**
     * Attached only when the player reaches STATE_READY, so the seek bar does nothing before the
     * media is ready. Progress is a percentage because the max is set to 100.
     */
    private val seekBarListener = object : SeekBar.OnSeekBarChangeListener {
        override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
            if (fromUser) {
                // Only updates the time label while dragging; the player is not moved until the
                // drag ends. For example, a total of 120000 ms at progress 25 shows 30000 ms.
                val newPos = viewModel.getTotalTime() * progress / 100
                binding.tvCurrent.text = FileUtil.formatDuration(newPos)
            }
        }

        override fun onStartTrackingTouch(seekBar: SeekBar?) {
            // Reports playback as stopped while the thumb is held, so the view model's running
            // time does not move the bar under the finger.
            viewModel.handlePlayingChanged(false)
        }

        override fun onStopTrackingTouch(seekBar: SeekBar?) {
            // Uses the same percentage maths as the label. For example, progress 40 of 200000 ms
            // seeks to 80000 and leaves 120000 ms as remaining time.
            val newPos = seekBar!!.progress * viewModel.getTotalTime() / 100
            viewModel.setRemainingTime(viewModel.getTotalTime() - newPos)
            isUserTriggered = false
            exoPlayer?.seekTo(newPos)
        }
    }

    private fun muteAudio() {
        // Works on the device stream volume through AudioManager, so the effect outlasts this
        // screen.
        audioManager.adjustVolume(-100, AudioManager.FLAG_REMOVE_SOUND_AND_VIBRATE)
    }

    private fun unmuteAudio() {
        audioManager.adjustVolume(100, AudioManager.FLAG_PLAY_SOUND)
    }

    /**
     * Called from onDestroy; after it runs, every exoPlayer?. call in this class does nothing.
     */
    fun releasePlayer() {
        exoPlayer?.apply {
            removeListener(playerListener)
            release()
        }
        exoPlayer = null
    }

    /**
     * Used by the replay button: clears the shown time, the bar and the view model countdown, then
     * restarts from position 0 of media item 0.
     */
    fun resetPlayback() {
        viewModel.postCurrentTime(0)
        binding.seekBar.setProgress(0, true)
        viewModel.resetCountdown()
        exoPlayer?.apply {
            seekTo(0,0)
            play()
        }
    }

    /**
     * Called from the non-portrait branch of setView. The width is derived from screen height at
     * 16:9 minus 32dp; for example, a height of 1080 px gives 1920 px minus the padding.
     */
    fun sizeVideoForPortrait() {
        val padding = dpToPx(32f)
        val helpPortrait = getScreenRect(this).height() * 16 / 9
        val result = helpPortrait - padding
        binding.clControl.setWidth(result)
        binding.frameVideo.setBackgroundColor(getColor(R.color.black))
    }

    /**
     * Called from the portrait branch of setView; the control bar spans the screen width minus
     * 32dp.
     */
    fun sizeVideoForLandscape() {
        val padding = dpToPx(32f)
        val result = getScreenRect(this).width() - padding
        binding.clControl.setWidth(result)
        binding.frameVideo.setBackgroundColor(getColor(R.color.transparent))
    }

    override fun addDataObserver() {
        super.addDataObserver()
        viewModel.selectedVideo.observe(this) { selectedVideo ->
            binding.toolBarPlayVideo.setUpTitle(selectedVideo.getNameVideo())
        }

        // Turns the view model's running time into a percentage. For example, 45000 ms of 180000
        // ms gives progress 25. The animated setProgress overload is only used above API level N.
        viewModel.timeLiveData.observe(this) { time ->
            binding.tvCurrent.text = FileUtil.formatDuration(time)
            val totalTime = viewModel.getTotalTime()
            val progress = time * 100 / totalTime
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N)
                binding.seekBar.setProgress(progress.toInt(), true)
            else
                binding.seekBar.progress = progress.toInt()
        }

        // Emitted after the delete flow. The selected video is returned under "KEY_BUNDLE" with
        // result code 1001, so the caller can tell a deletion from a plain back press.
        viewModel.snapshotLiveData.observe(this) {
            if (it) {
                val videoManagerIntent = Intent().apply {
                    putExtra("KEY_BUNDLE", viewModel.selectedVideo.value as Parcelable?)
                }
                setResult(1001, videoManagerIntent)
                finish()
            }
        }

        viewModel.success.observe(this) {
            val text = getString(R.string.activity_player_video_text_success_download)
            if (it) showLongToast(text)
        }
    }

    override fun addViewListener() {
        binding.toolBarPlayVideo.setOnClickBackPress { onBackPressed() }
        // Each button is debounced by 300 ms, so only the last tap of a quick burst acts. Debounce
        // emits off the main thread, which is why observeOn switches back before views are
        // touched.
        binding.rlFullScreen.clicks().debounce(300, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread()).subscribe {
                // Forces the opposite orientation. The sensor listener later hands control back to
                // the sensor once the device is physically turned to match.
                requestedOrientation =
                    if (currentOrientation == Configuration.ORIENTATION_PORTRAIT)
                        ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                    else
                        ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            }
        binding.ivPlay.clicks().debounce(300, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread()).subscribe { togglePlayback() }
        binding.ivPlayCenter.clicks().debounce(300, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread()).subscribe { togglePlayback() }
        binding.ivReplay.clicks().debounce(300, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread()).subscribe { resetPlayback() }
        binding.ivSound.clicks().debounce(300, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread()).subscribe {
                isSoundOn = !isSoundOn
                binding.ivSound.isSelected = !isSoundOn
                if (isSoundOn)
                    unmuteAudio()
                else
                    muteAudio()
            }

        binding.bottomVideoManager.clDeleteVideo.clicks().debounce(300, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread()).subscribe {
                // Deletion runs only on confirmation and goes through writeSnapshotFile; the
                // screen closes from the snapshotLiveData observer, not here.
                DialogView.showDeleteConfirmDialog(
                    this,
                    title = getString(R.string.delete_video),
                    message = getString(
                        R.string.activity_player_video_text_confirm_delete_video
                    ),
                    positiveText = getString(R.string.agree),
                    onConfirm = {
                        viewModel.writeSnapshotFile()
                    }
                )
            }

        binding.bottomVideoManager.clDownload.clicks().debounce(300, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread()).subscribe {
                // Above API level P the download starts directly; on older versions it first asks
                // for write-storage permission and shows a toast if that is denied.
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
                    viewModel.downLoadOneItem()
                } else {
                    PermissionUtil.requestWriteStoragePermission(
                        activity = this,
                        mDisposable = viewModel.compositeDisposable,
                        grantedPermission = object : PermissionUtil.Companion.GrantedPermissionCallBack {
                            override fun onGrantedPermission() {
                                viewModel.downLoadOneItem()
                            }

                            override fun onDeniedPermission() {
                                val message = getString(R.string.storage_new)
                                showToast(message.capitalizeFirstChar())
                            }
                        })
                }
            }
    }

    override fun onBackPressed() {
        // RESULT_OK marks a normal exit, distinct from the 1001 result sent after a delete.
        setResult(Activity.RESULT_OK)
        super.onBackPressed()
    }

    /**
     * Needs a bundle under "KEY_BUNDLE" holding a VideoManagerModel under "KEY_SEND_VIDEO_MODEL";
     * if either is missing, no player is created and only the seek bar and frame setup below run.
     */
    override fun onCommonViewLoaded() {
        intent.getBundleExtra("KEY_BUNDLE")?.let { bundle ->
            bundle.getParcelable<VideoManagerModel>("KEY_SEND_VIDEO_MODEL")?.let { selectedVideo ->
                viewModel.setSelectedVideo(selectedVideo)
                // The total duration arrives through a callback, and the seek-bar maths divides by
                // this value.
                FileUtil.loadDuration(selectedVideo.filesUrl) {totalFormat, totalTimeMl ->
                    binding.tvTotal.text = totalFormat
                    viewModel.setTotalTime(totalTimeMl.toLong())
                }
                val extractorsFactory = DefaultExtractorsFactory()
                    .setMp4ExtractorFlags(2)
                    .setConstantBitrateSeekingAlwaysEnabled(true)
                    .setConstantBitrateSeekingEnabled(true)
                    .setMp3ExtractorFlags(1)
                    .setMp3ExtractorFlags(2)
                    .setMp3ExtractorFlags(4)
                    .setMp3ExtractorFlags(8)

                val dataSourceFactory = DefaultDataSource.Factory(this)
                val uri = Uri.parse(selectedVideo.filesUrl)
                HlsMediaSource.Factory(dataSourceFactory).createMediaSource(MediaItem.fromUri(uri))

                // Decoder fallback lets the renderer try another decoder if the first one fails to
                // initialise. The extractor factory above applies to progressive files loaded
                // through DefaultMediaSourceFactory.
                exoPlayer = ExoPlayer.Builder(this)
                    .setMediaSourceFactory(DefaultMediaSourceFactory(this, extractorsFactory))
                    .setRenderersFactory(
                        DefaultRenderersFactory(this)
                            .setEnableDecoderFallback(true)
                    ).build()

                binding.playerView.player = exoPlayer
                exoPlayer?.setMediaItem(MediaItem.fromUri(uri))
                exoPlayer?.addListener(playerListener)
                // The player view holds the same instance as exoPlayer, so prepare and play act on
                // the player just built.
                binding.playerView.player!!.prepare()
                binding.playerView.player!!.play()
            }
        }

        // Every progress conversion in this class assumes this 0–100 range.
        binding.seekBar.max = 100
        binding.frameVideo.setLayoutHeight((getScreenWidth() * 0.7f).toInt())
        unmuteAudio()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Re-lays out the screen whenever rotation delivers a configuration change to the
        // activity.
        setView(currentOrientation)
    }

    override fun onDestroy() {
        super.onDestroy()
        releasePlayer()
    }

    override fun onPause() {
        // Initialised in onResume, which the lifecycle always runs before onPause, so the lateinit
        // property is set here.
        orientationListener.disable()
        if (exoPlayer?.isPlaying == true)
            exoPlayer?.pause()
        super.onPause()
    }

    override fun onResume() {
        // The listener is created only on the first resume and then just re-enabled on later
        // resumes.
        setupOrientationListener()
        if (exoPlayer?.isPlaying == false)
            exoPlayer?.play()
        super.onResume()
    }

    override fun onStart() {
        super.onStart()
        // Clears any orientation forced by the fullscreen button when the screen becomes visible
        // again.
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
    }

    override fun onViewLandscapeLoaded() {
        // setView only checks for Configuration.ORIENTATION_PORTRAIT, so any other value, this one
        // included, selects the landscape layout.
        setView(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE)
    }

    override fun onViewPortraitLoaded() {
        setView(Configuration.ORIENTATION_PORTRAIT)
    }

    fun setupOrientationListener() {
        if (!::orientationListener.isInitialized) {
            orientationListener = object : OrientationEventListener(this, SensorManager.SENSOR_DELAY_UI) {
                // An unknown reading of -1, reported for example when the device lies flat, falls
                // outside 60..300 and counts as portrait.
                override fun onOrientationChanged(orientation: Int) {
                    // Landscape when tilted into 60..119 or 241..300 degrees, portrait otherwise
                    val isPortrait =
                        !(orientation <= 300 && orientation >= 60 && (orientation < 120 || orientation >= 241))

                    // Auto-rotate on: once the forced orientation matches how the device is held,
                    // control returns to the sensor after 1 s, so later turns rotate freely.
                    // Auto-rotate off: the current orientation is locked once, and
                    // isOrientationSet stops relocking until auto-rotate is on again.
                    if (Settings.System.getInt(
                            this@PlayerVideoActivity.contentResolver,
                            Settings.System.ACCELEROMETER_ROTATION,
                            0
                        ) == 1
                    ) {
                        isOrientationSet = false
                        if ((requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT && isPortrait) ||
                            (requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE && !isPortrait)
                        ) {
                            runAfterDelay(1000) {
                                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR
                            }
                        }
                    }
                    else if (!isOrientationSet) {
                        requestedOrientation =
                            if (currentOrientation == Configuration.ORIENTATION_PORTRAIT)
                                ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                            else
                                ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                        isOrientationSet = true
                    }
                }
            }
        }
        // The listener is enabled only when the device has a usable orientation sensor; otherwise
        // rotation follows configuration changes alone.
        if(orientationListener.canDetectOrientation()) orientationListener.enable()
    }

    /**
     * Runs on STATE_ENDED: shows the total as the current time, leaves play and replay visible,
     * and stops the view model countdown.
     */
    fun showEndState() {
        binding.seekBar.setProgress(100)
        binding.tvCurrent.text = binding.tvTotal.text
        binding.ivPlay.show()
        binding.ivPlayCenter.hide()
        binding.ivReplay.show()
        isEnded = true
        viewModel.stopCountdown()
    }

    /**
     * The portrait branch keeps the toolbar and bottom actions and places the controls under the
     * video. The other branch hides the status bar and chrome, gives the video the full screen
     * height and pins the controls to the bottom.
     */
    fun setView(orientation: Int) {
        Timber.e("orientation: $orientation")
        val constraintSet = ConstraintSet()
        constraintSet.clone(binding.contentView)
        if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            ScreenUtils.showStatusBar(this.window)
            binding.root.applyStatusBarPadding(this.window)
            constraintSet.run {
                setDimensionRatio(binding.frameVideo.id, "w,0.7")
                clear(binding.clControl.id, ConstraintSet.BOTTOM)
                connect(
                    binding.clControl.id, ConstraintSet.TOP, binding.frameVideo.id,
                    ConstraintSet.BOTTOM, resources.getDimensionPixelSize(R.dimen.small)
                )
                applyTo(binding.contentView)
            }
            binding.run {
                toolBarPlayVideo.show()
                bottomVideoManager.root.show()
                // Sets a 18:10 frame from the screen width; for example, a width of 1080 px gives
                // a height of 600 px.
                frameVideo.setLayoutHeight((getScreenWidth() * 10) / 18)
                sizeVideoForLandscape()
                ivExpand.show()
                ivCollapse.hide()
            }
        } else {
            ScreenUtils.hideStatusBar(this.window)
            binding.root.clearPadding()
            constraintSet.run {
                // The ratio must be cleared, otherwise it would fight the explicit full-screen
                // height set below.
                setDimensionRatio(binding.frameVideo.id, null)
                clear(binding.clControl.id, ConstraintSet.TOP)
                connect(
                    binding.clControl.id, ConstraintSet.BOTTOM,
                    binding.contentView.id,
                    ConstraintSet.BOTTOM, resources.getDimensionPixelSize(R.dimen.small)
                )
                applyTo(this@PlayerVideoActivity.binding.contentView)
            }

            binding.toolBarPlayVideo.hide()
            binding.bottomVideoManager.root.hide()
            binding.frameVideo.setLayoutHeight(getScreenHeight())
            sizeVideoForPortrait()
            binding.ivExpand.hide()
            binding.ivCollapse.show()
        }
    }

    override fun inflateLayout(layoutInflater: LayoutInflater): ActivityPlayerVideoBinding =
        ActivityPlayerVideoBinding.inflate(layoutInflater)

    // A new listener instance is created on every access
    val playerListener: Player.Listener
        get() = object : Player.Listener {
            override fun onPlaybackStateChanged(playbackState: Int) {
                when (playbackState) {
                    Player.STATE_IDLE -> {
                        Timber.d("STATE_IDLE")
                    }

                    Player.STATE_BUFFERING -> {
                        Timber.d("STATE_BUFFERING")
                    }

                    Player.STATE_READY -> {
                        Timber.d("STATE_READY")
                        binding.ivSound.run {
                            alpha = 1f
                            isClickable = true
                        }
                        binding.seekBar.run {
                            alpha = 1f
                            // Returning false passes touches on to the seek bar's own handling, so
                            // dragging only works once this state is reached.
                            setOnTouchListener { _, _ -> false }
                            setOnSeekBarChangeListener(seekBarListener)
                        }
                    }

                    Player.STATE_ENDED -> {
                        Timber.d("STATE_ENDED")
                        showEndState()
                    }

                    else -> {
                        Timber.d("Unknow listener")
                    }
                }
            }

            override fun onIsPlayingChanged(isPlaying: Boolean) {
                Timber.d("onIsPlayingChanged $isPlaying")
                // Skipped after a user toggle or at 100% progress, so the view model only hears
                // state changes that the player makes on its own.
                if (!isUserTriggered && binding.seekBar.progress != 100)
                    viewModel.handlePlayingChanged(isPlaying)
                if (isPlaying) {
                    binding.ivLoading.hide()
                    binding.ivReplay.hide()
                    binding.ivPlay.run {
                        alpha = 1f
                        isClickable = true
                        loadDrawableRes(R.drawable.ic_pause)
                        show()
                    }
                    binding.ivPlayCenter.run {
                        alpha = 1f
                        isClickable = true
                        loadDrawableRes(R.drawable.ic_pause)
                        hide()
                    }
                } else {
                    // On pause the controls are shown; the centre play button appears only when
                    // playback has not ended.
                    binding.clControl.show()
                    binding.ivPlay.loadDrawableRes(R.drawable.ic_play)
                    if (!isEnded)
                        binding.ivPlayCenter.show()
                    binding.ivPlayCenter.loadDrawableRes(R.drawable.ic_play)
                }
                super.onIsPlayingChanged(isPlaying)
            }
        }

    /**
     * Reports the new state before acting. Pause is immediate; play waits 500 ms and reads the
     * exoPlayer property again, so nothing plays if the player was released in the meantime.
     */
    fun togglePlayback() {
        exoPlayer?.let { player ->
            isUserTriggered = true
            viewModel.handlePlayingChanged(!player.isPlaying)
            if (player.isPlaying)
                player.pause()
            else
                runAfterDelay(500) { exoPlayer?.play() }
        }
    }

    companion object
}
