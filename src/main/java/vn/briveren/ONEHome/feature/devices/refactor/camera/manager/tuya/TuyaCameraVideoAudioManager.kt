/*
 * Controls the camera's live picture quality, audio mute and live preview through the P2P SDK,
 * with a cloud-camera path for muting during playback. A quality change updates the local clarity
 * value and pushes a quality/icon pair into videoQualitySubject, while SDK success callbacks
 * overwrite clarity and muteState with the values the camera reports back. Preview start and stop
 * share the previewing flag, which stops duplicate starts and stops; starting a preview first
 * halts any running playback via tuyaCameraManager. The SDK calls are asynchronous, so the Int
 * results here are 0 whether or not the camera later reports success.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.manager.tuya

import com.calverex.smart.camera.camerasdk.thingplayer.callback.OperationDelegateCallBack
import com.calverex.smart.camera.ipccamerasdk.cloud.IThingCloudCamera
import com.calverex.smart.camera.middleware.p2p.IThingSmartCameraP2P
import io.reactivex.subjects.BehaviorSubject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.feature.devices.refactor.camera.manager.behavior.ICameraVideoAudioManager
import vn.briveren.ONEHome.utils.Constant
import vn.briveren.ONEHome.utils.onehomelogger.OneHomeLogger

class TuyaCameraVideoAudioManager(
    private val mCameraP2P: IThingSmartCameraP2P<Any>,
    private val videoQualitySubject: BehaviorSubject<Pair<Constant.VideoQuality, Int>>,
    private val mCameraCloud: IThingCloudCamera?,
    private val cameraStateFlow: MutableStateFlow<Constant.CameraState>,
    private val tuyaCameraManager: TuyaCameraManager,
    private val onQualityApplied: (Constant.VideoQuality) -> Unit,
) : ICameraVideoAudioManager {

    /**
     * Last mute value the SDK confirmed; it stays 1 until a setMute or setCloudMute success
     * callback replaces it.
     */
    private var muteState = 1

    // Clarity level sent to the camera: 4 for FHD, 2 for SD
    private var clarity = 4

    override fun setVideoQuality(
        quality: Constant.VideoQuality,
    ) {
        // Set before the request is sent, so getVideoQuality reflects the new choice at once (FHD
        // gives 4 and reads back as FHD) even before the camera answers.
        clarity = if (quality == Constant.VideoQuality.FHD) 4 else 2

        // The UI is told of the change and its icon right away; a later failure callback only logs
        // and does not undo this emission.
        videoQualitySubject.onNext(
            Pair(
                quality,
                if (quality == Constant.VideoQuality.FHD) { R.drawable.ic_2k_resolution } else { R.drawable.ic_sd },
            ),
        )

        mCameraP2P.setVideoClarity(
            clarity,
            object : OperationDelegateCallBack {
                override fun onSuccess(sessionId: Int, requestId: Int, data: String) {
                    // Replaces the requested level with the one the SDK reports in data.
                    clarity = data.toInt()
                    OneHomeLogger.log("TuyaCamera setVideoQuality onSuccess")
                }

                override fun onFailure(sessionId: Int, requestId: Int, errCode: Int) {
                    OneHomeLogger.log("TuyaCamera setVideoQuality onFailure $errCode")
                }
            },
        )
    }

    override fun getVideoQuality(): Constant.VideoQuality {
        // Any clarity other than 4 reads as SD, so 2 or an unexpected value both map to SD.
        return if (clarity == 4) Constant.VideoQuality.FHD else Constant.VideoQuality.SD
    }

    override fun startPreview2() {
        val currentQuality = videoQualitySubject.value
        val requestedClarity = if (currentQuality?.first == Constant.VideoQuality.SD) 4 else 2

        mCameraP2P.setVideoClarity(
            requestedClarity,
            object : OperationDelegateCallBack {
                override fun onSuccess(sessionId: Int, requestId: Int, data: String) {
                    // After the camera answers, its reported clarity drives both onQualityApplied
                    // and the quality/icon pair emitted to subscribers.
                    clarity = data.toInt()
                    onQualityApplied(getVideoQuality())
                    videoQualitySubject.onNext(Pair(getVideoQuality(), getQualityIconRes()))
                    OneHomeLogger.log("TuyaCamera setVideoClarity onSuccess")
                }

                override fun onFailure(sessionId: Int, requestId: Int, errCode: Int) {
                    OneHomeLogger.log("TuyaCamera setVideoClarity onFailure")
                }
            },
        )
    }

    private fun getQualityIconRes(): Int = when (getVideoQuality()) {
        Constant.VideoQuality.FHD -> R.drawable.ic_2k_resolution
        else -> R.drawable.ic_sd
    }

    override fun isRecording(): Boolean = previewing
    override fun isAudioMuted(): Boolean = muteState == 0

    /**
     * Runs the preview switch on the IO dispatcher; with enable true it may suspend about a second
     * while playback is stopped, and it returns 0 in every case.
     */
    override suspend fun receiveVideo(enable: Boolean): Int = withContext(Dispatchers.IO) {
        if (enable) startPreview() else stopPreview()
        0
    }

    override fun receiveAudio(
        enable: Boolean,
        currentPlayBackType: Boolean?,
    ): Int {
        val mute = if (enable) 0 else 1
        // Only an explicit true uses the cloud camera; null and false both go to the P2P
        // connection.
        if (currentPlayBackType == true) {
            // If mCameraCloud is null, nothing is sent and the method still returns 0.
            mCameraCloud?.setCloudMute(
                mute,
                object : OperationDelegateCallBack {
                    override fun onSuccess(sessionId: Int, requestId: Int, data: String?) {
                        // A null reply leaves muteState at its previous value.
                        if (data != null) {
                            muteState = data.toInt()
                        }
                        OneHomeLogger.log("TuyaCamera setCloudMute: $mute onSuccess")
                    }

                    override fun onFailure(sessionId: Int, requestId: Int, errCode: Int) {
                        OneHomeLogger.log("TuyaCamera setMute onFailure $errCode")
                    }
                },
            )
        } else {
            mCameraP2P.setMute(
                mute,
                object : OperationDelegateCallBack {
                    override fun onSuccess(sessionId: Int, requestId: Int, data: String) {
                        muteState = data.toInt()
                        OneHomeLogger.log("TuyaCamera setMute: $mute onSuccess")
                    }

                    override fun onFailure(sessionId: Int, requestId: Int, errCode: Int) {
                        OneHomeLogger.log("TuyaCamera setMute onFailure")
                    }
                },
            )
        }
        return 0
    }

    private var previewing = false

    override fun stopPreview() {
        OneHomeLogger.log("stopPreview ${tuyaCameraManager.device?.name}")
        // The log above runs even when no preview is active; only the SDK call is skipped.
        if (!previewing) return
        mCameraP2P.stopPreview(
            object : OperationDelegateCallBack {
                override fun onSuccess(sessionId: Int, requestId: Int, data: String?) {
                    OneHomeLogger.log("TuyaCamera stopPreview success ${tuyaCameraManager.device?.name}")
                }

                override fun onFailure(sessionId: Int, requestId: Int, errCode: Int) {
                    OneHomeLogger.log("TuyaCamera stopPreview failed: $errCode ${tuyaCameraManager.device?.name}")
                }
            },
        )
        // Cleared as soon as the request is issued, not in the callback, so a later startPreview
        // proceeds even if this stop then fails.
        previewing = false
    }

    private suspend fun startPreview(): Unit = withContext(Dispatchers.IO) {
        // The flag is set before the suspending delay below, so a second call during that wait
        // returns here instead of starting a second preview.
        if (previewing) return@withContext
        previewing = true
        OneHomeLogger.log("startPreview ${tuyaCameraManager.device?.name}")
        // Playback and live preview are not run together: a playing camera is stopped first, then
        // given 1000 ms before the live request.
        if (tuyaCameraManager.isCameraPlaying()) {
            tuyaCameraManager.stopPlayback()
            delay(1000)
        }
        mCameraP2P.startPreview(
            clarity,
            object : OperationDelegateCallBack {
                override fun onSuccess(sessionId: Int, requestId: Int, data: String?) {
                    previewing = true
                    OneHomeLogger.log("TuyaCamera startPreview success ${tuyaCameraManager.device?.name}")
                }

                override fun onFailure(sessionId: Int, requestId: Int, errCode: Int) {
                    // Resetting the flag lets the next receiveVideo(true) try the preview again.
                    previewing = false
                    OneHomeLogger.log("TuyaCamera startPreview onFailure ${tuyaCameraManager.device?.name} $errCode")
                }
            },
        )
    }

    // The interface's other names for the calls above
    override suspend fun setAudioOutput(enable: Boolean) = receiveVideo(enable)
    override fun resolvePlaybackType(enable: Boolean, currentPlayBackType: Boolean?) = receiveAudio(enable, currentPlayBackType)
}
