/*
 * Streams a recorded cloud camera clip through LibVLC into a zoomable TextureView and reports
 * player state to the delegate; listing, download, delete and day queries only report
 * NeedPlatform. getPlayBackView creates the view, and its surface listener binds the player's
 * video output once the surface exists. startPlayback loads the clip URL on an IO coroutine under
 * a timeout and stores a pending seek, which the first later TimeChanged event applies once.
 * needToFactoryMedia is set by destroyPlayback and by Stopped events and cleared once a play is
 * launched. The LibVLC and player instances are built lazily and rebuilt after destroyPlayback
 * nulls them.
 */
package vn.briveren.camera.ohvnptcamerasdk.playback

import android.content.Context
import android.graphics.SurfaceTexture
import android.media.AudioManager
import android.net.Uri
import android.util.LongSparseArray
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.TextureView
import android.view.View
import java.io.IOException
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import org.videolan.libvlc.LibVLC
import org.videolan.libvlc.Media
import org.videolan.libvlc.MediaPlayer
import vn.briveren.camera.ohcameracore.OHCameraCallback
import vn.briveren.camera.ohcameracore.OHCameraError
import vn.briveren.camera.ohcameracore.OHCameraPlayback
import vn.briveren.camera.ohcameracore.OHCameraPlaybackDelegate
import vn.briveren.camera.ohcameracore.OHCameraPlaybackState
import vn.briveren.camera.ohcameracore.OHError
import vn.briveren.camera.ohcameracore.OHFileProvider
import vn.briveren.camera.ohcameracore.Timeout
import vn.briveren.camera.ohcameracore.log.OHCamSDKLogger
import vn.briveren.camera.ohcameracore.model.OHPlaybackSpeed
import vn.briveren.camera.ohcameracore.model.PlaybackFileModel
import vn.briveren.camera.ohvnptcamerasdk.getSupportSpeedListPlaybackCloudVNPT
import vn.briveren.camera.ohvnptcamerasdk.seekToTime
import vn.briveren.camera.ohvnptcamerasdk.setAudioTrack
import vn.briveren.camera.ohvnptcamerasdk.databinding.ZoomableTextureViewLayoutBinding
import vn.briveren.camera.ohvnptcamerasdk.model.DatePickerDay
import vn.briveren.camera.ohvnptcamerasdk.playback.view.ZoomableAndSwipeTextureView

/**
 * applicationContext may be null and is passed unchanged to the LibVLC constructor; delegate and
 * audioManager may be null, which silences state updates or audio switching.
 */
class PlaybackCloudVNPTCamera(
    private val deviceId: String,
    private val applicationContext: Context?,
    private val delegate: OHCameraPlaybackDelegate?,
    private val applicationScope: CoroutineScope,
    private val audioManager: AudioManager?,
    private val fileProvider: OHFileProvider
) : OHCameraPlayback {

    val TAG = PlaybackCloudVNPTCamera::class.java.simpleName
    /**
     * Pending seek in milliseconds; Long.MIN_VALUE means no seek is waiting. startPlayback sets it
     * and the next TimeChanged event consumes it.
     */
    private var offsetTime = Long.MIN_VALUE
    /**
     * When true, startPlayback sets media even if the clip URL is empty; when false and the URL is
     * empty, the player keeps its current media.
     */
    private var needToFactoryMedia: Boolean = false
    private var playbackView: ZoomableAndSwipeTextureView? = null
    /**
     * Given to LibVLC only when it is built: RTSP over TCP, no dropping of late frames or skipping
     * of frames, and verbose logging.
     */
    private val optionVLC = arrayListOf(
        "--no-drop-late-frames",
        "--no-skip-frames",
        "--rtsp-tcp", "-vvv"
    )

    /**
     * Built on first use and built again after destroyPlayback released it.
     */
    private var _libVLC: LibVLC? = null
    private val libVLC: LibVLC
        @Synchronized get() = _libVLC ?: LibVLC(applicationContext, optionVLC).also { _libVLC = it }

    /**
     * Built on first use, so the listener below is already initialised, even though it is declared
     * later; built again after destroyPlayback released it.
     */
    private var _mediaPlayer: MediaPlayer? = null
    private val mediaPlayer: MediaPlayer
        @Synchronized get() = _mediaPlayer ?: MediaPlayer(libVLC).apply {
            setAudioDigitalOutputEnabled(true)
            setAudioOutput("opensles_android")
            setEventListener(mediaPlayerEventListener)
        }.also { _mediaPlayer = it }

    /**
     * Sends every player event to onMediaPlayerEvent; the player getter attaches it to each newly
     * built player.
     */
    private val mediaPlayerEventListener: MediaPlayer.EventListener =
        MediaPlayer.EventListener { event -> onMediaPlayerEvent(event) }

    /**
     * Each call inflates a new view and replaces playbackView, so screenshots and surface binding
     * follow the most recently returned view; zoom is limited to between 1x and 10x.
     */
    override fun getPlayBackView(context: Context, ohCameraCallback: OHCameraCallback<View>) {
        val binding: ZoomableTextureViewLayoutBinding =
            ZoomableTextureViewLayoutBinding.inflate(LayoutInflater.from(context))
        playbackView = binding.root
        playbackView?.minScale = 1f
        playbackView?.maxScale = 10f
        playbackView?.surfaceTextureListener = onTextureListener
        playbackView?.setSwipeListener(context, onSwipeListener)
        // playbackView was assigned from binding.root just above, so the assertion has a value to
        // return.
        ohCameraCallback.onSuccess(playbackView!!)
    }

    override fun getListVideoPlayback(
        startDay: Long,
        callback: OHCameraCallback<LongSparseArray<ArrayList<PlaybackFileModel>>>
    ) {
        callback.onError(OHError(OHCameraError.NeedPlatform))
    }

    override fun isSupportCloudStorage(): Boolean {
        return true
    }

    override fun getSupportPlaySpeedList(callback: OHCameraCallback<List<OHPlaybackSpeed>>) {
        callback.onSuccess(getSupportSpeedListPlaybackCloudVNPT())
    }

    /**
     * Pauses only when the player is playing; success is reported whether or not the player
     * changed state.
     */
    override fun resumeOrPausePlayback(isStart: Boolean, callback: OHCameraCallback<Any>?) {
        if (isStart)
            mediaPlayer.play()
        else {
            if (mediaPlayer.isPlaying)
                mediaPlayer.pause()
        }
        callback?.onSuccess(true)
    }

    /**
     * A speed change while the player is not playing is dropped, yet success is still reported.
     * Example: speedValue 2 sets the rate to 2.0f.
     */
    override fun setPlaybackSpeed(speed: OHPlaybackSpeed, callback: OHCameraCallback<Boolean>?) {
        if (mediaPlayer.isPlaying) {
            mediaPlayer.rate = speed.speedValue.toFloat()
        }
        callback?.onSuccess(true)
    }

    override fun takeScreenShotToGallery(
        filePath: String,
        ohCameraCallback: OHCameraCallback<Boolean>
    ) {
        // TextureView.getBitmap gives null when no surface is available, which takes the error
        // branch, as does a missing view. The save result becomes the success value, and the same
        // callback is also passed to the save call.
        playbackView?.bitmap?.let { bitmap ->
            ohCameraCallback.onSuccess(
                fileProvider.saveImageBitmapToGallery(filePath, bitmap, ohCameraCallback)
            )
        } ?: kotlin.run {
            ohCameraCallback.onError(OHError(message = "Take screen shot fail"))
        }
    }

    /**
     * With a null audioManager nothing is switched, but success is still reported.
     */
    override fun startStopAudioPlayback(isEnable: Boolean, ohCameraCallback: OHCameraCallback<Any>?) {
        audioManager?.setAudioTrack(isEnable)
        ohCameraCallback?.onSuccess(true)
    }

    override fun destroyPlayback(ohCameraCallback: OHCameraCallback<Any>?) {
        // The player is stopped if it is playing, then the player and LibVLC are released; the
        // next use builds new ones. The backing fields are read, so nothing is built to be released.
        _mediaPlayer?.let {
            if (it.isPlaying) {
                it.stop()
            }
            it.release()
        }
        _libVLC?.release()
        _mediaPlayer = null
        _libVLC = null
        // Makes the next startPlayback load media into the freshly built player.
        needToFactoryMedia = true
        ohCameraCallback?.onSuccess(true)
    }

    override fun startPlayback(
        playbackFile: PlaybackFileModel,
        offset: Int,
        callback: OHCameraCallback<Any>?
    ) {
        // Returns at once; the callback is later invoked from background threads.
        applicationScope.launch(Dispatchers.IO) {
            // The block yields Unit on success and also after a caught IOException, so a null
            // result only signals that Timeout.PLAY_BACK.duration ran out.
            val result = withTimeoutOrNull<Unit>(Timeout.PLAY_BACK.duration) {
                try {
                    OHCamSDKLogger.i(TAG, "Starting playback: $playbackFile, offset: $offset")

                    val cloudUrl = playbackFile.url
                    OHCamSDKLogger.i(TAG, "sz_currentCloudUrl: $cloudUrl  $needToFactoryMedia")
                    if (needToFactoryMedia || !cloudUrl.isNullOrEmpty()) {
                        // Pauses the current clip before its media is replaced.
                        mediaPlayer.pause()
                        val uri = Uri.parse(cloudUrl)
                        val media = Media(libVLC, uri)
                        media.setHWDecoderEnabled(false, false)
                        media.addOption(":clock-jitter=0")
                        media.addOption(":clock-synchro=0")
                        mediaPlayer.media = media
                        // The player keeps its own reference to the media, so only the local
                        // reference is released here.
                        media.release()
                    }
                    // Read once so that the same state picks both whether play is launched and
                    // which success value is sent: true when play is launched, false when the
                    // player is already playing.
                    val alreadyPlaying = mediaPlayer.isPlaying
                    if (!alreadyPlaying) {
                        // play runs in a separate coroutine that is not awaited, so success means
                        // play was requested; the actual start arrives later as a Playing event.
                        applicationScope.launch(Dispatchers.Default) {
                            OHCamSDKLogger.e(TAG, "startPlayback: $mediaPlayer")
                            mediaPlayer.play()
                        }
                        needToFactoryMedia = false
                    } else {
                        callback?.onSuccess(false)
                    }
                    // Both values are in seconds. Example: offset 3725 and timestamp 3600 give 125
                    // s, stored as 125000 ms. An offset before the timestamp yields a negative
                    // value that is still used for the seek.
                    offsetTime = TimeUnit.SECONDS.toMillis((offset - playbackFile.timestamp).toLong())
                    OHCamSDKLogger.i(TAG, "Start playback cloud success" )
                    if (!alreadyPlaying) {
                        callback?.onSuccess(true)
                    }
                } catch (e: IOException) {
                    OHCamSDKLogger.e(TAG, "Start playback cloud error: ${e.message}")
                    callback?.onError(OHError(message = e.message))
                }
            }
            if (result == null) {
                OHCamSDKLogger.e(TAG, "Acme start playback cloud timeout ")
                callback?.onError(OHError(message = "Start playback cloud fail"))
            }
        }
    }

    /**
     * Reports NeedPlatform without touching the player; the next three methods do the same.
     */
    override fun startDownloadPlayback(fileName: String, startTime: Long, endTime: Long, callback: OHCameraCallback<Boolean>) {
        callback.onError(OHError(OHCameraError.NeedPlatform))
    }

    override fun deletePlayback(startTime: Long, endTime: Long, callback: OHCameraCallback<Boolean>) {
        callback.onError(OHError(OHCameraError.NeedPlatform))
    }

    override fun getListDayHasPlayback(startTime: Long, endTime: Long, callback: OHCameraCallback<List<DatePickerDay>>) {
        callback.onError(OHError(OHCameraError.NeedPlatform))
    }

    override fun stopDownloadPlayback(callback: OHCameraCallback<Boolean>?) {
        callback?.onError(OHError(OHCameraError.NeedPlatform))
    }

    override fun stopPlayback(ohCameraCallback: OHCameraCallback<Any>?) {
        // Stopping produces a Stopped event, which sets needToFactoryMedia. After destroyPlayback
        // this getter builds a new player just to stop it.
        mediaPlayer.stop()
        ohCameraCallback?.onSuccess(true)
    }

    /**
     * Binds the player's video output to whichever view surface is current and keeps the window
     * size in step with it.
     */
    private val onTextureListener = object : TextureView.SurfaceTextureListener {
        override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {
            mediaPlayer.vlcVout.setVideoSurface(surface)
            mediaPlayer.vlcVout.setWindowSize(width, height)
            mediaPlayer.vlcVout.attachViews()
            // The aspect ratio is fixed at 16:9 whatever the view's own proportions are.
            mediaPlayer.setAspectRatio("16:9")
        }

        override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) {
            OHCamSDKLogger.e(TAG, "onSurfaceTextureSizeChanged: ")
            mediaPlayer.vlcVout.setWindowSize(width, height)
        }

        override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
            OHCamSDKLogger.e(TAG, "onSurfaceTextureDestroyed: ")
            // Reads the backing field so that no player is built just to detach it.
            _mediaPlayer?.vlcVout?.detachViews()
            // Returning false tells TextureView not to release the SurfaceTexture itself.
            return false
        }

        override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {
            // Nothing to do
        }
    }

    /**
     * All swipe and tap callbacks are empty, so the view only pans and zooms.
     */
    private val onSwipeListener = object : ZoomableAndSwipeTextureView.ISwipeTouchListener {
        override fun onSwipeLeft() {
        }

        override fun onSingleTapUp(event: MotionEvent?) {
        }

        override fun onSwipeTop() {
        }

        override fun onSwipeRight() {
        }

        override fun onSwipeBottom() {
        }
    }

    /**
     * Each handled event passes its timeChanged value to the delegate together with the mapped
     * state.
     */
    private fun onMediaPlayerEvent(event: MediaPlayer.Event) {
        when (event.type) {
            MediaPlayer.Event.Stopped -> {
                OHCamSDKLogger.d(TAG, "MediaPlayer.Event.Stopped")
                // Marks the media for reloading on the next startPlayback.
                needToFactoryMedia = true
                delegate?.onCameraPlaybackUpdated(
                    deviceId,
                    OHCameraPlaybackState.VIDEO_STOPPED,
                    event.timeChanged
                )
            }
            MediaPlayer.Event.Playing -> {
                OHCamSDKLogger.d(TAG, "MediaPlayer.Event.Playing")
                delegate?.onCameraPlaybackUpdated(
                    deviceId,
                    OHCameraPlaybackState.VIDEO_PLAYING,
                    event.timeChanged
                )
            }
            MediaPlayer.Event.Paused -> {
                OHCamSDKLogger.d(TAG, "MediaPlayer.Event.Paused")
                delegate?.onCameraPlaybackUpdated(
                    deviceId,
                    OHCameraPlaybackState.VIDEO_PAUSED,
                    event.timeChanged
                )
            }
            MediaPlayer.Event.EndReached -> {
                OHCamSDKLogger.d(TAG, "MediaPlayer.Event.EndReached")
                delegate?.onCameraPlaybackUpdated(
                    deviceId,
                    OHCameraPlaybackState.VIDEO_COMPLETE,
                    event.timeChanged
                )
            }
            MediaPlayer.Event.TimeChanged -> {
                delegate?.onCameraPlaybackUpdated(deviceId, OHCameraPlaybackState.TIME_STAMP, event.timeChanged)
                // One-shot seek: the first time tick after startPlayback moves to the stored
                // offset, and the sentinel is restored so that later ticks do not seek again.
                if (offsetTime != Long.MIN_VALUE) {
                    mediaPlayer.seekToTime(offsetTime)
                    offsetTime = Long.MIN_VALUE
                }

            }
            else -> {
                // Nothing to do
            }
        }
    }
}
