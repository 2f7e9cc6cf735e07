package vn.briveren.ONEHome.feature.devices.refactor.camera.feature.liveview.viewmodel

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.media.AudioManager
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.arthenica.mobileffmpeg.FFmpeg
import com.soldadex.model.DeviceInfo
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import io.reactivex.Single
import io.reactivex.SingleEmitter
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import java.io.File
import java.lang.ref.WeakReference
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import timber.log.Timber
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.core.base.BaseViewModel
import vn.briveren.ONEHome.data.model.PtzDirectionModel
import vn.briveren.ONEHome.data.network.model.request.NotificationRequest
import vn.briveren.ONEHome.feature.devices.camera.playback.repository.PlaybackCloudRepository
import vn.briveren.ONEHome.feature.devices.camera.settings.repository.SettingCameraRepository
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.liveview.popup.OHCameraPopupQueue
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.liveview.popup.OHCameraSdCardAbnormalManager
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.notification.repository.CameraNotificationRepository
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.repository.SettingVNPTCamRepository
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.repository.VNPTCameraRepository
import vn.briveren.ONEHome.feature.devices.refactor.camera.manager.AbsCameraManager
import vn.briveren.ONEHome.feature.main.homedashboard.room.repository.RoomRepository
import vn.briveren.ONEHome.utils.Constant
import vn.briveren.ONEHome.utils.ErrorUtils
import vn.briveren.ONEHome.utils.extension.NetworkExtensions
import vn.briveren.ONEHome.utils.onehomelogger.OneHomeLogger
import vn.briveren.ONEHome.utils.rx.storage.RxFileManager
import vn.briveren.camera.ohcameracore.OHAudioManager

/**
 * The lint warning is suppressed because the injected context is the application context and the
 * activity is held only through a WeakReference.
 */
@SuppressLint("StaticFieldLeak")
@HiltViewModel
class LiveViewCameraViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private var vnptCameraRepository: VNPTCameraRepository,
    private val settingVnptCamRepository: SettingVNPTCamRepository,
    private val settingCameraRepository: SettingCameraRepository,
    private val cameraNotificationRepository: CameraNotificationRepository,
    private val audioManager: AudioManager,
    private val roomRepository: RoomRepository,
    private val playbackCloudRepository: PlaybackCloudRepository,
    private val networkExtensions: NetworkExtensions,
    private val fileManager: RxFileManager
) : BaseViewModel() {
    private lateinit var cameraUid: String
    private lateinit var cameraPassword: String
    private lateinit var playbackUrl: String
    private lateinit var deviceId: String
    var deviceInfo: DeviceInfo? = null
    private var videoView: View? = null
    lateinit var currentPtzDirection: PtzDirectionModel
    private var onReady: (() -> Unit)? = null
    var dataPackageDisposable: Disposable? = null
    var isResettingPtz: Boolean = false
    var isAutoStorageChanging: Boolean = false
    var isFirstTime: Boolean = false
    var isDualMode: Boolean = false
    private val isSwitchingStream = AtomicBoolean(false)
    var activityRef: WeakReference<Activity>? = null
    var statusLiveData: MutableLiveData<Boolean> = MutableLiveData()
    var disposables: CompositeDisposable = CompositeDisposable()
    private val cameraManagerFlow = MutableStateFlow<AbsCameraManager?>(null)
    private val popupQueue = OHCameraPopupQueue()

    /**
     * The mutable flow stays private and callers get a read-only view.
     */
    val cameraManagerFlow2: StateFlow<AbsCameraManager?> = cameraManagerFlow.asStateFlow()

    /**
     * Lazy so it is built on first use, and the lambdas read cameraManager and the activity at
     * each call, not when the manager is created.
     */
    val sdCardAbnormalManager: OHCameraSdCardAbnormalManager by lazy {
        OHCameraSdCardAbnormalManager(context, { cameraManager }, { activityRef?.get() })
    }

    /**
     * With no camera manager nothing is subscribed, and a failure is only logged, so videoQuality
     * keeps its last value.
     */
    private fun observeVideoQuality() {
        cameraManager?.videoQualityObservable()
            ?.subscribeOn(schedulerProvider.io())
            ?.observeOn(schedulerProvider.ui())
            ?.subscribe(
                { pair -> videoQuality.value = pair },
                { e -> Timber.b("Observe video quality failed: ${e.message}") }
            )
            ?.let { disposables.add(it) }
    }

    private fun convertH265ToH264(sourcePath: String, outputPath: String) {
        OneHomeLogger.info("Start convert H265 to H264")
        // Single.create wraps the callback-based FFmpeg call so its result is delivered on the UI
        // scheduler and the work is disposed with compositeDisposable.
        compositeDisposable.add(Single.create { emitter: SingleEmitter<Boolean> ->
            FFmpeg.executeAsync(" -i $sourcePath -c copy -bsf:a aac_adtstoasc $outputPath") { _, returnCode ->
                // 0: success, 255: cancelled
                when (returnCode) {
                    // Every return code resolves the Single with a boolean, so the error branch
                    // below runs only if an exception is thrown.
                    0 -> {
                        emitter.onSuccess(true)
                    }
                    // A cancelled run emits false and therefore also ends in markConvertFailed.
                    255 -> {
                        emitter.onSuccess(false)
                        OneHomeLogger.info("Async command execution cancelled by user.")
                    }
                    else -> {
                        emitter.onSuccess(false)
                        OneHomeLogger.info("Convert M3U8 to mp4 failed, async command execution failed with returnCode = $returnCode")
                    }
                }
            }
        }
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe({ result ->
                OneHomeLogger.info("Convert H265 to H264: $result")
                // Only a zero return code leads to submitDeviceRequest.
                if (result) {
                    submitDeviceRequest()
                } else {
                    markConvertFailed()
                }
            }, { error ->
                markConvertFailed()
                OneHomeLogger.error("Convert H265 to H264 failed:", error.message.toString())
            }))
    }

    private fun saveSnapshot(path: String, bitmap: Bitmap?) {
        // A null bitmap saves nothing and logs nothing.
        bitmap?.let {
            compositeDisposable.add(vnptCameraRepository.saveBitmap(path, it)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe { status ->
                    if (status) {
                        Timber.a("Take and save snapshot video record successful")
                    } else {
                        Timber.b("Take and save snapshot video record failed")
                    }
                })
        }
    }

    private fun loadNotificationsForDevice(deviceId: Long) {
        val request = NotificationRequest(Constant.Query.newDeviceQuery(deviceId), 0, 6, "")

        // Notifications are fetched only while connected; otherwise the no-internet error is shown
        // instead.
        networkExtensions.observeInternetConnectivity { isConnected ->
            if (isConnected) {
                // An empty result leaves notificationCount at its previous value.
                compositeDisposable.add(
                    cameraNotificationRepository.getNotifications(request)
                        .toObservable()
                        .subscribeOn(schedulerProvider.io())
                        .observeOn(schedulerProvider.ui())
                        .subscribe({ result ->
                            if (result.isNotEmpty()) notificationCount.value = result.size
                        }, { error ->
                            val errorResponse = ErrorUtils.parseError(error)
                            // Errors that ErrorUtils cannot parse are dropped without reaching the
                            // UI.
                            if (errorResponse != null) {
                                setError(errorResponse)
                            }
                        })
                )
            } else {
                setErrorStringId(R.string.error_have_no_internet)
            }
        }
    }

    private fun pauseAudioTrack() {
        OHAudioManager.getSharedInstance().pauseAudioTrack()
    }

    private fun deleteFiles(vararg filePaths: String) {
        // Existence is checked on the calling thread before deletion is scheduled, and missing
        // paths are skipped without a log.
        filePaths.forEach { path ->
            if (File(path).exists()) {
                compositeDisposable.add(vnptCameraRepository.deleteFile(path)
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.ui())
                    .subscribe({ deleted ->
                        Timber.b("Delete file in internal storage: $deleted")
                    }, { error ->
                        Timber.b("Delete file in internal storage failed: ${error.message}")
                    }))
            }
        }
    }

    /**
     * A missing camera manager counts as powered off.
     */
    private fun isPowerOnManager(): Boolean {
        val manager = cameraManager
        return manager != null && manager.isPowerOn()
    }

    private fun setCameraStateValue(state: Constant.CameraState) {
        val manager = cameraManager
        val currentState = manager?.cameraState?.value
        // Equal states are skipped; with no manager the current state is null, so any state passes
        // the check but the safe-call update does nothing.
        if (state != currentState) {
            cameraManager?.cameraState?.update { state }
        }
    }
}
