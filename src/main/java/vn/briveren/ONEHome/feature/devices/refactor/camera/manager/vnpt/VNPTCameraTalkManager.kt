/*
 * Runs two-way audio talk with a camera. startVideoTalk checks the device, reads its audio codec
 * from the device-info reply, tells the camera to start receiving audio, then sets up phone audio
 * routing and sets the talk flow to true. pushAudioToCamera opens the microphone and streams
 * frames to the camera tagged with that stored codec. stopVideoTalk stops sending, stops the
 * capture processor that pushAudioToCamera shares through a field, restores routing, playback and
 * volume, and sets the flow to false.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.manager.vnpt

import android.media.AudioManager
import android.media.AudioTrack
import com.google.gson.Gson
import com.soldadex.ipcamera.Constants
import com.soldadex.model.DeviceInfo
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import vn.briveren.ONEHome.data.model.TalkMode
import vn.briveren.ONEHome.feature.devices.refactor.camera.manager.behavior.ICameraTalkManager
import vn.briveren.ONEHome.utils.onehomelogger.OneHomeLogger
import vn.briveren.camera.ohcameracore.OHAudioManager
import vn.briveren.camera.ohcameracore.audio.OHAudioCaptureProcessor

class VNPTCameraTalkManager(
    private val camera: AsyncVNPTCamera,
    private val audioTrack: AudioTrack?,
    private val audioManager: AudioManager,
    private val talkStateFlow: MutableStateFlow<Boolean>
) : ICameraTalkManager {

    /**
     * Shared with stopCapture so that stopVideoTalk can stop a capture loop running in another
     * coroutine.
     */
    private var captureProcessor: OHAudioCaptureProcessor? = null
    /**
     * Set by startVideoTalk from device info, or 0 when the field is null, and sent with every
     * pushed frame.
     */
    private var audioCodec = 0

    override fun getTalkModes(): List<TalkMode> {
        return listOf(TalkMode.PUSH_TO_TALK, TalkMode.TWO_WAY)
    }

    override suspend fun startVideoTalk(talkMode: TalkMode): Boolean = withContext(Dispatchers.IO) {
        // A nonzero result returns false before any state is touched, so the talk flow keeps its
        // old value.
        if (camera.getDeviceInfo() != 0) {
            return@withContext false
        }
        // A thrown command timeout or JSON error returns false, as does a null parse result, and
        // the flow is not reset on either path.
        runCatching {
            val result = camera.awaitCommandGetWithTimeout(Constants.Command.SDK_GET_DEVICEINFO_COMMAND)
            val deviceInfo = Gson().fromJson(result.third, DeviceInfo::class.java) ?: return@withContext false
            audioCodec = deviceInfo.audioCodec ?: 0
        }.getOrElse {
            return@withContext false
        }

        // Failures from here on set the talk flow back to false before returning.
        if (camera.startSendAudio(talkMode.fullDuplex) != 0) {
            OneHomeLogger.log("camId::${camera.getCameraUID()} - startVideoTalk failed. Cannot startSendAudio")
            talkStateFlow.update { false }
            return@withContext false
        }

        val errorCode = camera.awaitCommandSetWithTimeout(Constants.Command.SDK_START_SEND_AUDIO_COMMAND)
        if (errorCode != 0) {
            OneHomeLogger.log("camId::${camera.getCameraUID()} - startVideoTalk failed. SDK_START_SEND_AUDIO_COMMAND ::${errorCode}")
            talkStateFlow.update { false }
            return@withContext false
        }

        talkStateFlow.update { true }
        OHAudioManager.sharedInstance.beginTalkMode(audioManager)
        // Turns off the speakerphone for a wired or A2DP headset. For Bluetooth it also starts
        // SCO, so talk audio goes through the headset.
        if (audioManager.isWiredHeadsetOn || audioManager.isBluetoothA2dpOn) {
            audioManager.isSpeakerphoneOn = false

            if (audioManager.isBluetoothA2dpOn) {
                audioManager.startBluetoothSco()
                audioManager.isBluetoothScoOn = true
            }
        }

        // Push-to-talk mutes and pauses the shared audio track while the user speaks. Two-way
        // keeps it playing and unmuted.
        withContext(Dispatchers.Main) {
            when (talkMode) {
                TalkMode.PUSH_TO_TALK -> {
                    lowerVolume()
                    OHAudioManager.sharedInstance.pauseAudioTrack()
                }
                TalkMode.TWO_WAY     -> {
                    OHAudioManager.sharedInstance.playAudioTrack()
                    raiseVolume()
                }
            }
        }

        true
    }

    private fun lowerVolume() {
        audioManager.adjustVolume(AudioManager.ADJUST_MUTE, AudioManager.FLAG_REMOVE_SOUND_AND_VIBRATE)
    }

    private fun raiseVolume() {
        audioManager.adjustVolume(AudioManager.ADJUST_UNMUTE, AudioManager.FLAG_PLAY_SOUND)
    }

    override suspend fun pushAudioToCamera() {
        withContext(Dispatchers.IO) {
            // delay can be cancelled, so cancelling during this wait returns before the microphone
            // is opened.
            delay(300.milliseconds)

            val processor = OHAudioCaptureProcessor()
            // Stored before start() so that a concurrent stop can reach it. It is cleared again if
            // the mic fails to open.
            captureProcessor = processor
            if (!processor.start()) {
                OneHomeLogger.log("camId::${camera.getCameraUID()} - không mở được mic")
                captureProcessor = null
                return@withContext
            }

            val buf = ByteArray(320)

            // Read microphone frames until capture ends or the coroutine is cancelled
            while (true) {
                ensureActive()
                // n can be less than 320, and only the first n bytes are pushed. A read of zero or
                // less ends the loop.
                val n = processor.read(buf)
                if (n <= 0) break

                camera.pushAudio(buf, n, audioCodec)
            }

        }
    }

    private fun stopCapture() {
        captureProcessor?.stop()
        captureProcessor = null
    }

    /**
     * Always returns true, since none of the stop calls' results are checked.
     */
    override suspend fun stopVideoTalk(): Boolean = withContext(Dispatchers.IO) {
        camera.stopSendAudio()
        stopCapture()
        audioManager.stopBluetoothSco()
        OHAudioManager.sharedInstance.endTalkMode(audioManager)

        // Restores playback and unmutes the volume in every mode, which undoes the push-to-talk
        // muting.
        withContext(Dispatchers.Main) {
            OHAudioManager.sharedInstance.playAudioTrack()
            raiseVolume()
        }

        talkStateFlow.update { false }
        true
    }
}
