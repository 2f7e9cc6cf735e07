/*
 * Holds the state behind a camera detail screen. It loads the device record and uses its firmware
 * status to decide whether to open a camera connection, then reacts to each camera state change by
 * attaching video, audio, storage, microphone, sleep and MAC/IP streams to LiveData that the
 * screen observes. While the recording flag is on, video and audio frames pass through a shared
 * Muxing instance into one file, and FFmpeg later remuxes that file into a second path. Stream
 * subscriptions are cached in nullable fields and kept in the base class's composite disposable,
 * so calling a subscribe method again does not stack them. Config changes such as storage size,
 * record mode, sleep mode, MAC and IP are written into the current device's configs map and sent
 * back through updateDevice.
 */
package vn.briveren.ONEHome.feature.devices.camera.detail.viewmodel

import android.app.Activity
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.arthenica.mobileffmpeg.FFmpeg
import com.khj.Muxing
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.Completable
import io.reactivex.CompletableEmitter
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Function3
import io.reactivex.processors.PublishProcessor
import io.reactivex.subjects.PublishSubject
import java.io.File
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject
import kotlinx.coroutines.launch
import org.apache.commons.lang.StringUtils
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import timber.log.Timber
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.core.base.BaseViewModel
import vn.briveren.ONEHome.data.model.eventbus.RefreshNotificationByType
import vn.briveren.ONEHome.data.network.model.request.NotificationRequest
import vn.briveren.ONEHome.data.network.model.response.DeviceResponse
import vn.briveren.ONEHome.feature.devices.camera.detail.repository.DetailCameraRepository
import vn.briveren.ONEHome.feature.main.menu.setting.pincode.OHPINCodeManager
import vn.briveren.ONEHome.utils.Constant
import vn.briveren.ONEHome.utils.ErrorUtils
import vn.briveren.ONEHome.utils.MemoryStorageSpaceUtil
import vn.briveren.ONEHome.utils.SingleLiveEvent
import vn.briveren.ONEHome.utils.TimeUtil
import vn.briveren.ONEHome.utils.extension.runAfterDelay
import vn.briveren.ONEHome.utils.rx.camera.CameraManager

/**
 * Dependencies come from Hilt; dataManager, schedulerProvider, compositeDisposable, errorState,
 * setError and setErrorStringId are inherited from BaseViewModel.
 */
@HiltViewModel
class DetailCameraViewModel @Inject constructor(
    private val detailCameraRepository: DetailCameraRepository,
    private val cameraManager: CameraManager,
    private var ohPINCodeManager: OHPINCodeManager
) : BaseViewModel() {

    /**
     * Changed only by setRecording and read only by isRecording(); it does not control frame
     * writing, which follows recordSuccessLiveData.
     */
    private var isRecording: Boolean = false
    /**
     * When true, the first SD card total reported picks and stores a record mode, and
     * shouldOpenMainOnBack returns true.
     */
    private var firstTimeAddCamera: Boolean = false
    private var pendingSetup: Boolean = false
    /**
     * Despite the names, deviceInfoDisposable holds the video frame subscription and
     * videoFrameDisposable holds the audio subscription, both created in subscribeStreams.
     */
    private var deviceInfoDisposable: Disposable? = null
    private var videoFrameDisposable: Disposable? = null
    private var storageTotalDisposable: Disposable? = null
    private var storageFreeDisposable: Disposable? = null
    private var micStatusDisposable: Disposable? = null
    private var sleepStateDisposable: Disposable? = null
    private var cameraStateDisposable: Disposable? = null
    private var macIpDisposable: Disposable? = null
    /**
     * Set on every bind and cleared by the first CameraOnline after it, so resetQuality runs once
     * per bind.
     */
    private var firstBind: Boolean = false
    /**
     * Shared by the recording, frame-write and close completables; created on first use, closed
     * and set back to null when recording stops.
     */
    private var muxer: Muxing? = null
    /**
     * Set by the first video frame and never cleared, so the stored snapshot lookup runs at most
     * once per ViewModel.
     */
    private var uidRequested: Boolean = false
    private var pageNumber: Int = 0

    private val cameraStateLiveData by lazy { MutableLiveData<Constant.CameraState>() }
    private val sdcardFreeSpaceLiveData by lazy { MutableLiveData<Int>() }
    private val micStatusLiveData by lazy { MutableLiveData<Boolean>() }
    private val screenshotFolderLiveData by lazy { MutableLiveData("") }
    private val videoH264PathLiveData by lazy { MutableLiveData("") }
    private val cameraNameLiveData by lazy { MutableLiveData("") }
    private val cloudEnabledLiveData by lazy { MutableLiveData(false) }
    private val countdownTimeLiveData by lazy { MutableLiveData(0) }
    /**
     * Carries video frames with their Long value to the screen through videoFrames().
     */
    private val frameSubject: PublishSubject<Pair<ByteArray, Long>> by lazy { PublishSubject.create() }
    private val videoFrameProcessor: PublishProcessor<ByteArray> by lazy { PublishProcessor.create() }
    private val sleepStateLiveData by lazy { MutableLiveData<Boolean>() }
    private val recordSuccessLiveData by lazy {
        // Starts false; true means incoming frames are written to the muxer, and toggleRecordVideo
        // starts or stops recording depending on it.
        SingleLiveEvent<Boolean>(false)
    }
    /**
     * Written by takeScreenshot and read by saveScreenshot, so the two calls must happen in that
     * order.
     */
    private var recordFileBase = ""
    private val deviceLiveData by lazy { MutableLiveData<DeviceResponse>() }
    private val snapshotLiveData by lazy { MutableLiveData<String>() }
    private val storageAvailableLiveData by lazy { MutableLiveData<Boolean>() }
    /**
     * Elapsed recording seconds, set to 0 before each recording and advanced one step per
     * syncRecordingState call.
     */
    private val recordCountdownLiveData by lazy { MutableLiveData(0) }
    private val convertStateLiveData by lazy { MutableLiveData<Constant.FFMpegConvertState>() }
    private var notificationCount: MutableLiveData<Int> = MutableLiveData(0)
    /**
     * Both stay -1 until onDidBindViewModel reads them; userId becomes part of recording file
     * names and snapshot keys.
     */
    private var userId: Long = -1
    private var sessionId: Long = -1
    /**
     * Starts true, so isPtzSupported reports true until loadFirmwareStatus compares the model
     * code.
     */
    private var isIndoorCamera: Boolean = true
    private val passwordInvalid = AtomicBoolean(false)
    /**
     * Both paths belong to the latest recording and are set in toggleRecordVideo; h265Path is the
     * muxer's target and conversion source, h264Path is the conversion output.
     */
    private var h265Path = ""
    private var h264Path = ""

    /**
     * The talk counter starts only after cameraManager reports a created camera; otherwise nothing
     * happens.
     */
    fun startCountdownIfReady() {
        if (isCameraInitialized()) {
            startAudioRecord()
        }
    }

    /**
     * The PIN suggestion runs in viewModelScope, so it is cancelled when the ViewModel is cleared.
     */
    fun bindView(activity: Activity) {
        viewModelScope.launch {
            ohPINCodeManager.showSuggestPinOrSkip(activity)
        }
    }

    fun isCameraInitialized(): Boolean {
        return cameraManager.hasCamera()
    }

    /**
     * Seconds counter driven by startAudioRecord and reset to 0 by onTalkFinished.
     */
    fun talkDurationLiveData(): LiveData<Int> = countdownTimeLiveData

    fun subscribeSleepState() {
        if (sleepStateDisposable == null) {
            // Each camera state becomes true only for CameraSleep, so this LiveData reads true
            // while the camera sleeps.
            sleepStateDisposable = this.cameraManager.observeCameraState().map { it == Constant.CameraState.CameraSleep }
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe { state ->
                    sleepStateLiveData.value = state
                }
        }
        // CompositeDisposable.delete removes without disposing, so re-adding keeps exactly one
        // registration of the same live subscription however often this runs; the other subscribe
        // methods use the same pattern.
        sleepStateDisposable?.let {
            compositeDisposable.delete(it)
            compositeDisposable.add(it)
        }
    }


    fun stopLiveView() {
        cameraManager.stopAllStreams()
    }

    /**
     * Maps statusUpdateFw to a state: 2 with a start time gives IsUpdating or None depending on
     * elapsed minutes, 1 gives IsNewUpdate, and 0, null or any other value gives None.
     */
    fun getUpdateFirmwareState(deviceResponse: DeviceResponse): Constant.UpdateFirmwareState {
        if (deviceResponse.statusUpdateFw != null) {
            if (deviceResponse.statusUpdateFw == 2) {
                if (deviceResponse.startTimeUpdateFw != null) {
                    val startTime = deviceResponse.startTimeUpdateFw
                    val currentTime = System.currentTimeMillis()
                    // startMinute holds the current time and currentMinute holds the update start,
                    // each truncated to whole minutes since the epoch.
                    val startMinute = currentTime.let { TimeUnit.MILLISECONDS.toMinutes(it) }
                    val currentMinute =
                        startTime!!.let { TimeUnit.MILLISECONDS.toMinutes(it) }
                    // Example: with the start at minute 1000 and the current time at 1003, the
                    // difference is 3, so the result is IsUpdating; at 1004 it is None. A start
                    // time ahead of the clock gives a negative difference and also IsUpdating.
                    if (startMinute - currentMinute <= 3) {
                        return Constant.UpdateFirmwareState.IsUpdating
                    }
                    return Constant.UpdateFirmwareState.None
                }
                return Constant.UpdateFirmwareState.None
            }
            if (deviceResponse.statusUpdateFw == 1) {
                return Constant.UpdateFirmwareState.IsNewUpdate
            }
            if (deviceResponse.statusUpdateFw == 0) {
                return Constant.UpdateFirmwareState.None
            }
        }
        return Constant.UpdateFirmwareState.None
    }

    /**
     * True means the camera is asleep, because this returns the sleep-state LiveData.
     */
    fun getConnectedLiveData(): LiveData<Boolean> = sleepStateLiveData

    /**
     * Has no effect until createCamera has run.
     */
    fun reconnectCamera(isClickByUser: Boolean) {
        if (isCameraInitialized()) {
            cameraManager.forceOpenCamera2(isClickByUser = isClickByUser)
        }
    }

    fun onViewStopped() {
        cameraManager.stopAllStreams()
    }

    fun screenshotSavedLiveData(): LiveData<Boolean> = cloudEnabledLiveData

    /**
     * Shared homes skip the call entirely; on success the server's copy replaces deviceLiveData.
     */
    fun updateDevice(deviceResponse: DeviceResponse) {
        if (dataManager.isSharing()) return

        // A roomId of -1 is sent as null; this changes the caller's object itself.
        if (deviceResponse.roomId != null && deviceResponse.roomId == -1L) {
            deviceResponse.roomId = null
        }
        // The device id must be set, because the !! check throws before any request is built.
        compositeDisposable.add(detailCameraRepository.updateDevice(
            deviceResponse, deviceResponse.id!!
        )
            .timeout(10L, TimeUnit.SECONDS)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe({ response ->
                deviceLiveData.value = response
            }, { error ->
                ErrorUtils.toErrorResponse(error)?.let {
                    // Errors that ErrorUtils cannot convert are dropped without any signal.
                    setError(it)
                }
            })
        )
    }

    /**
     * Closing sets muxer to null so the next recording builds a fresh Muxing; completion is
     * signalled only when a muxer existed.
     */
    fun createCloseMuxerCompletable(): Completable {
        return Completable.create { emitter: CompletableEmitter ->
            if (muxer != null) {
                muxer?.close()
                Log.e("camdev", "Close muxing")
                muxer = null
                emitter.onComplete()
            }
        }
    }


    /**
     * PTZ support is treated as the same thing as the indoor model.
     */
    fun isPtzSupported(): Boolean {
        return isIndoorCamera
    }

    /**
     * Makes two separate subscriptions to the SD card stream: free space goes straight to
     * LiveData, and total size updates the device configs.
     */
    fun subscribeStorageInfo() {
        if (storageFreeDisposable == null) {
            storageFreeDisposable = this.cameraManager.observeSdCardInfo().map { it.sdcardFree }
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe { size ->
                    sdcardFreeSpaceLiveData.value = size
                }
        }
        storageFreeDisposable?.let {
            compositeDisposable.delete(it)
            compositeDisposable.add(it)
        }

        if (storageTotalDisposable == null) {
            this.storageTotalDisposable = cameraManager.observeSdCardInfo().map { it.sdcardTotal }
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe { size ->
                    val device = getCurrentDevice()
                    // This is the current device's own map, so writing sdcard_total changes the
                    // device held in deviceLiveData before the update is sent.
                    val configs = device?.configs
                    configs?.let {
                        it["sdcard_total"] = size.toString()
                    }
                    // A record mode is chosen only for a freshly added camera that has no
                    // servicePaymentId.
                    if (firstTimeAddCamera && device?.servicePaymentId == null) {
                        // Without an SD card the camera records to cloud (mode 0)
                        val recordMode: Int = if (size == null || size != 0) {
                            // Example: a total of 32000 gives "1", a total of 0 gives "0", and a
                            // null total gives "1".
                            1
                        } else {
                            0
                        }
                        getCurrentDevice()?.configs?.put("record_mode", recordMode.toString())
                        configs?.let {
                            it["record_mode"] = recordMode.toString()
                        }
                        // The chosen mode is also sent to the camera, in addition to the stored
                        // config.
                        cameraManager.setRecordTypeAsync(recordMode)
                    }
                    // Every emission of the total sends the device to the server, not only on
                    // first add.
                    device?.let {
                        it.configs = configs
                        updateDevice(it)
                    }
                }
        }

        storageTotalDisposable?.let {
            compositeDisposable.delete(it)
            compositeDisposable.add(it)
        }
    }

    /**
     * Exposes the elapsed recording seconds advanced by syncRecordingState.
     */
    fun recordDurationLiveData(): LiveData<Int> = recordCountdownLiveData

    /**
     * The -c copy option copies the streams without re-encoding, and aac_adtstoasc rewrites the
     * AAC audio headers for the output container.
     */
    fun convertRecordedVideo(sourcePath: String, outputPath: String) {
        Timber.d("Start convert H265 to H264")
        compositeDisposable.add(
            Single.create<Boolean> { emitter ->
                val command = " -i $sourcePath -c copy -bsf:a aac_adtstoasc $outputPath"

                // executeAsync returns at once, and the callback emits the result, so the Single
                // finishes when FFmpeg finishes.
                FFmpeg.executeAsync(command)
                { executionId, returnCode ->
                    when (returnCode) {
                        // Only return code 0 counts as success; 255 and every other code emit
                        // false instead of an error.
                        0 -> {
                            emitter.onSuccess(true)
                        }
                        255 -> {
                            emitter.onSuccess(false)
                            Timber.d("Async command execution cancelled by user.")
                        }
                        else -> {
                            emitter.onSuccess(false)
                            Timber.d("Convert M3U8 to mp4 failed, async command execution failed with returnCode = $returnCode")
                        }
                    }
                }

            }.subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ success ->
                    Timber.d("Convert H265 to H264: $success")
                    success.let {
                        if (it) {
                            convertStateLiveData.value = Constant.FFMpegConvertState.Success
                        } else {
                            convertStateLiveData.value = Constant.FFMpegConvertState.Failed
                        }
                        // For both outcomes, the file at h265Path is removed 100 ms later, using
                        // the field's value at that moment.
                        runAfterDelay(100L) {
                            deleteFiles(h265Path)
                        }
                    }
                }, { error ->
                    deleteFiles(h264Path)
                    // If the chain itself errors, both the output and the source are removed.
                    deleteFiles(h265Path)
                    Timber.d("Convert H265 to H264 failed: ${error.message}")
                })
        )
    }

    /**
     * Despite the field name, this carries the screenshot file URI that takeScreenshot produces.
     */
    fun screenshotPathLiveData(): LiveData<String> = cameraNameLiveData

    /**
     * Returned as mutable, so callers can change the count directly.
     */
    fun notificationCountLiveData(): MutableLiveData<Int> {
        return notificationCount
    }

    /**
     * Filled by fetchCameraSnapshot with the stored snapshot path.
     */
    fun thumbnailPathLiveData(): LiveData<String> {
        return screenshotFolderLiveData
    }

    /**
     * Turns cloud storage off while passing the stored record_mode as an integer; nothing happens
     * when the device has no configs.
     */
    fun updateChangeStorage() {
        val configs = getCurrentDevice()?.configs
        if (configs != null) {
            val record_mode = configs["record_mode"]
            compositeDisposable.add(
                cameraManager.setCloudStorageMode(false, record_mode?.toInt()!!)
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.ui())
                    .subscribe({
                        Timber.d("Disable Cloud$it")
                    }, {
                        Timber.d(it.toString())
                    })
            )
        }
    }

    /**
     * Holds the single camera state subscription that drives the connection lifecycle; events are
     * handled on the UI thread.
     */
    fun subscribeCameraState() {
        if (cameraStateDisposable == null) {
            cameraStateDisposable = cameraManager.observeCameraState()
                .subscribeOn(schedulerProvider.newThread())
                .observeOn(schedulerProvider.ui())
                .subscribe { state ->
                    cameraStateLiveData.value = state
                    // Every CameraOnline event, reconnects included, reruns this branch; the
                    // subscribe methods reuse their cached subscriptions, but the cameraManager
                    // calls are repeated each time.
                    when (state) {
                        Constant.CameraState.CameraOnline -> {
                            subscribeMicStatus()
                            subscribeStreams()
                            resumeStreaming()
                            subscribeStorageInfo()
                            subscribeSleepState()
                            if (firstBind) {
                                firstBind = false
                                cameraManager.resetQuality()
                            }
                            cameraManager.fetchVersion()
                            cameraManager.registerPushListener()
                            cameraManager.subscribeFlipping()
                            cameraManager.applyCameraStatus(cameraManager.getCameraStatus())
                            // If recording was active when the camera came back, true is posted
                            // again one second later so observers receive the recording flag once
                            // more.
                            if (recordSuccessLiveData.value == true) {
                                runAfterDelay(1000L) {
                                    recordSuccessLiveData.postValue(true)
                                }
                            }
                            val configs = getCurrentDevice()?.configs
                            if (configs != null) {
                                val mode = configs["record_mode"]
                                // sleep_mode is rewritten only when the key already exists; coming
                                // online writes "1" and flags isChangeSleepMode before sending the
                                // update.
                                if (configs["sleep_mode"] != null) {
                                    configs["sleep_mode"] = "1"
                                    deviceLiveData.value?.let {
                                        it.isChangeSleepMode = true
                                        updateDevice(it)
                                    }
                                }
                                val mac = configs["mac"]
                                val ip = configs["ip"]
                                // If either mac or ip is missing, the subscription is attached
                                // first, and the fetch waits 300 ms so the reply has a listener.
                                if (mac == null || ip == null) {
                                    subscribeMacIp()
                                    runAfterDelay(300L) {
                                        cameraManager.fetchMacIp()
                                    }
                                }
                            }
                        }
                        // Going to sleep writes "0" under the same rule that the key must already
                        // exist.
                        Constant.CameraState.CameraSleep -> {
                            cameraManager.applyCameraStatus(cameraManager.getCameraStatus())
                            val configs = getCurrentDevice()?.configs
                            if (configs != null) {
                                if (configs["sleep_mode"] != null) {
                                    configs["sleep_mode"] = "0"
                                    deviceLiveData.value?.let {
                                        it.isChangeSleepMode = true
                                        updateDevice(it)
                                    }
                                }
                            }
                        }
                        // Reconnect events do nothing; all other states are only logged.
                        Constant.CameraState.CameraReconnect -> {
                        }
                        else -> {
                            Timber.d(state.value)
                        }
                    }
                }
        }
        cameraStateDisposable?.let {
            compositeDisposable.delete(it)
            compositeDisposable.add(it)
        }
    }

    /**
     * Frames are written only while the recording flag is true; each frame gets its own
     * completable, added to the composite.
     */
    fun sendFrame(byteArray: ByteArray, isAudio: Boolean) {
        if (recordSuccessLiveData.value == true) {
            compositeDisposable.add(
                createWriteFrameCompletable(byteArray, isAudio)
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.ui())
                    .subscribe {
                    }
            )
        }
    }

    /**
     * Creates a Muxing if a frame arrives before any recording has opened one.
     */
    private fun createWriteFrameCompletable(
        data: ByteArray,
        isAudio: Boolean
    ): Completable {
        return Completable.create { emitter ->
            if (muxer == null) {
                muxer = Muxing()
            }
            muxer?.write(data, isAudio)
        }
    }


    fun startAudioRecord() {
        // passwordInvalid is reset to false here and set to true by onTalkFinished. It is
        // atomic because the tick stream reads it off the main thread.
        passwordInvalid.set(false)
        // Counting resumes from the current value; for example, starting at 0 it shows 1, 2 and 3
        // after three seconds. A tick that arrives after onTalkFinished is cut off by takeWhile.
        countdownTimeLiveData.value?.let { count ->
            var countdownValue = count
            Observable.interval(1L, TimeUnit.SECONDS)
                .takeWhile { !passwordInvalid.get() }
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe { tick ->
                    countdownValue++
                    countdownTimeLiveData.value = countdownValue
                }
        }
    }

    /**
     * After each subscribeStreams call, the first item is an empty array with 0.
     */
    fun videoFrames(): PublishSubject<Pair<ByteArray, Long>> = frameSubject


    /**
     * Opens the file on an io thread, waits 300 ms more, then posts true, which is what lets
     * sendFrame start writing.
     */
    fun startRecordingTo(recordVideoPath: String, isAudio: Boolean) {
        compositeDisposable.add(createRecordingCompletable(recordVideoPath, isAudio)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.io())
            .delay(300L, TimeUnit.MILLISECONDS)
            .subscribe {
                recordSuccessLiveData.postValue(true)
                Timber.d("Record video")
            }
        )
    }

    /**
     * Each call does one step: one second later it stores the count captured at call time plus
     * one.
     */
    fun syncRecordingState() {
        recordCountdownLiveData.value?.let { retryCount ->
            compositeDisposable.add(
                Observable.timer(1L, TimeUnit.SECONDS)
                    .flatMap { sec ->
                        // Every 10 seconds free storage is checked; -1 marks a storage shortage
                        Observable.create<Long> { emitter ->
                            if (retryCount % 10 == 0) {
                                // Storage is checked only when the count is a multiple of 10, such
                                // as 0, 10 or 20; 5 MB or less free emits -1.
                                val freeMemoryStorage = MemoryStorageSpaceUtil.getAvailableSpaceMb()
                                if (freeMemoryStorage <= 5) {
                                    emitter.onNext(-1L)
                                }
                            }
                            emitter.onNext(sec)
                        }
                    }
                    .observeOn(schedulerProvider.ui())
                    .subscribe { time ->
                        if (time == null || time != -1L) {
                            // Any value other than -1 advances the count by one.
                            recordCountdownLiveData.value = retryCount + 1
                        } else {
                            // A -1 shows the storage error and stops the recording.
                            setErrorStringId(R.string.error_not_enough_storage)
                            stopRecordVideo()
                        }
                    }
            )
        }
    }

    /**
     * Starts a recording when the flag is false and stops one when it is true.
     */
    fun toggleRecordVideo(isAudio: Boolean) {
        if (recordSuccessLiveData.value == false) {
            val freeMemoryStorage = MemoryStorageSpaceUtil.getAvailableSpaceMb()
            // Free space from 1 to 200 MB is refused; 0 or more than 200 MB goes ahead. For
            // example, 150 MB shows the error and 500 MB continues.
            if (freeMemoryStorage in 1..200) {
                setErrorStringId(R.string.error_not_enough_storage)
                return
            }
            getCurrentDevice()?.let { device ->
                if (dataManager.getCameraName(device.id!!) == "") {
                    dataManager.saveCameraName(device.id!!, device.name)
                }
                // Example: userId 7, device 42 and time 1700 give "7_42_1700", which serves as the
                // base name for all three paths.
                val recordName = "${userId}_${device.id!!}_${System.currentTimeMillis()}"
                val recordVideoH264Path = detailCameraRepository.getCacheFilePath(recordName)
                val recordSnapShotPath = detailCameraRepository.getFilePath(recordName)
                val recordVideoH265Path = detailCameraRepository.getPublicFilePath(recordName)
                // zip waits for all three path lookups; any one failing reaches the error handler
                // and nothing is recorded.
                compositeDisposable.add(
                    Single.zip(
                        recordVideoH264Path,
                        recordSnapShotPath,
                        recordVideoH265Path,
                        Function3 { h264: String, snapShot: String, h265: String ->
                            Triple(h264, snapShot, h265)
                        }
                    ).subscribeOn(schedulerProvider.io())
                        .observeOn(schedulerProvider.ui())
                        .doOnSuccess { paths ->
                            videoH264PathLiveData.value = paths.first
                            // doOnSuccess runs before subscribe, so the paths are published before
                            // recording starts.
                            snapshotLiveData.value = paths.second
                        }
                        .subscribe({ paths ->
                            h264Path = paths.first
                            // The muxer writes to h265Path; h264Path is kept for the remux output.
                            h265Path = paths.third
                            //Reset retry
                            resetRetryCount()
                            startRecordingTo(
                                recordVideoPath = h265Path,
                                isAudio = isAudio
                            )
                            // Starts the elapsed-seconds counter from the 0 set just above.
                            syncRecordingState()
                        }, {
                            Timber.d("Error get path $it")
                        })
                )
            }
        } else {
            stopRecordVideo()
        }
    }

    /**
     * Closes any open file, blocks the io thread for 300 ms, then opens filePath with or without
     * audio.
     */
    fun createRecordingCompletable(
        filePath: String,
        onAudio: Boolean
    ): Completable {
        return Completable.create { emitter ->
            if (muxer == null) {
                muxer = Muxing()
            }
            muxer?.close()
            Thread.sleep(300L)
            muxer?.open(filePath, onAudio)
            emitter.onComplete()
        }
    }

    /**
     * Paths that do not exist on disk are skipped; each existing path goes through the
     * repository's checkFileExists, and the result is logged as the delete status.
     */
    fun deleteFiles(vararg filePaths: String) {
        filePaths.forEach { path ->
            if (File(path).exists()) {
                compositeDisposable.add(
                    detailCameraRepository.checkFileExists(path)
                        .subscribeOn(schedulerProvider.io())
                        .observeOn(schedulerProvider.ui())
                        .subscribe({ status ->
                            Timber.d("Delete file in internal storage: $status")
                        }, { error ->
                            Timber.d("Delete file in internal storage failed: ${error.message}")
                        })
                )
            }
        }
    }

    /**
     * The result is only logged, so it is observed on io rather than the UI thread.
     */
    fun saveSnapshot(cameraUid: String, screenshotFolderPath: String) {
        compositeDisposable.add(detailCameraRepository.saveSnapshotCamera(cameraUid, screenshotFolderPath)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.io())
            .subscribe { rowId ->
                Timber.e("rowId: $rowId")
            })
    }

    /**
     * Does nothing without a current device; otherwise it builds a timestamp and device id base
     * that saveScreenshot reuses.
     */
    fun takeScreenshot() {
        val device_model = getCurrentDevice()
        device_model?.let {
            recordFileBase =
                "${TimeUtil.currentTimestampForFileName()}_${device_model.id}"
            compositeDisposable.add(
                detailCameraRepository.getFileUri(recordFileBase)
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.ui())
                    .subscribe {
                        cameraNameLiveData.postValue(it)
                    })
        }
    }

    /**
     * True after a first add, so leaving the screen goes to the main screen.
     */
    fun shouldOpenMainOnBack(): Boolean {
        return firstTimeAddCamera
    }

    fun stopCameraPreview() {
        cameraManager.stopAllStreams()
    }

    /**
     * Exposes the recording flag that gates frame writes.
     */
    fun isRecordingVideo(): SingleLiveEvent<Boolean> = recordSuccessLiveData

    fun sdCardCheckLiveData(): LiveData<Boolean> = storageAvailableLiveData

    fun isRecording(): Boolean {
        return isRecording
    }

    /**
     * The key joins userId and uid with no separator; userId 12 and uid "ABC" give "12ABC". The
     * returned path must be non-null.
     */
    fun fetchCameraSnapshot(uid: String) {
        compositeDisposable.add(
            detailCameraRepository.getStoredFileUri(userId.toString() + uid)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe { screenshotPath ->
                    saveSnapshot(uid, screenshotPath!!)
                    screenshotFolderLiveData.value = screenshotPath
                }
        )
    }

    fun getSdcardFree(): LiveData<Int> = sdcardFreeSpaceLiveData

    fun moveCamera(direction: Constant.CameraDirection) {
        cameraManager.moveCamera(direction)
    }

    fun cameraStateLiveData(): LiveData<Constant.CameraState> {
        return cameraStateLiveData
    }

    fun convertStateLiveData(): LiveData<Constant.FFMpegConvertState> = convertStateLiveData

    /**
     * Reads the latest value held by the SD card stream and posts true when the total is above 0;
     * when there is no value or no total, nothing is posted.
     */
    fun checkSdCardPlayback() {
        cameraManager.observeSdCardInfo().value?.sdcardTotal
            ?.let { size -> storageAvailableLiveData.postValue(size > 0) }
    }

    /**
     * Despite the field name, this processor carries audio frames.
     */
    fun audioFrames(): PublishProcessor<ByteArray> = videoFrameProcessor

    /**
     * Each call builds a new subscription; remove has no effect on a disposable not yet in the
     * composite, so each bind adds one more.
     */
    private fun subscribeDeviceStatus() {
        val powerDisposable = cameraManager.observePasswordChanged()
            .subscribeOn(schedulerProvider.newThread())
            .observeOn(schedulerProvider.ui())
            .subscribe { power ->
                if (power) {
                    // A true emission sends the current device to the server again.
                    getCurrentDevice()?.let { updateDevice(it) }
                }
            }

        compositeDisposable.remove(powerDisposable)
        compositeDisposable.add(powerDisposable)
    }

    fun releaseCamera() {
        cameraManager.disconnectCamera()
    }

    /**
     * Runs only when isUpdateFirmware is exactly false; null or true skips it.
     */
    fun checkFirmwareUpdate() {
        val deviceState = deviceLiveData().value
        if (deviceState?.isUpdateFirmware == false) {
            deviceLiveData.value?.let { device ->
                this@DetailCameraViewModel.loadFirmwareStatus(device)
            }
        }
    }

    /**
     * doOnNext runs before the subscriber, so the camera is created from the passed
     * deviceResponse, and deviceLiveData receives the fetched response afterwards.
     */
    fun loadFirmwareStatus(deviceResponse: DeviceResponse) {
        compositeDisposable.add(detailCameraRepository.getDeviceDetails(deviceResponse.id!!)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .doOnNext { response ->
                isIndoorCamera = StringUtils.equals(
                    Constant.DeviceModel.CameraIndoor.value,
                    response.modelCode
                )
                val state = getUpdateFirmwareState(response!!)
                when (state) {
                    // While firmware is updating, no camera is created and the screen state is set
                    // directly.
                    Constant.UpdateFirmwareState.IsUpdating -> {
                        cameraStateLiveData.value = Constant.CameraState.CameraIsUpdatingFirmware
                    }
                    // New-update and no-update states both create the camera and start watching
                    // its state.
                    Constant.UpdateFirmwareState.IsNewUpdate -> {
                        cameraManager.createCamera(deviceResponse)
                        subscribeCameraState()
                    }
                    Constant.UpdateFirmwareState.None -> {
                        cameraManager.createCamera(deviceResponse)
                        subscribeCameraState()
                    }
                }
            }.subscribe(
                { updatedDevice ->
                    deviceLiveData.value = updatedDevice
                }, { error ->
                    ErrorUtils.toErrorResponse(error)?.let {
                        setError(it)
                    }
                })
        )
    }

    /**
     * Stopping and pausing both stop all streams; resumeStreaming restarts video and audio.
     */
    fun stopStreaming() {
        cameraManager.stopAllStreams()
    }

    fun pauseStreaming() {
        cameraManager.stopAllStreams()
    }

    /**
     * Makes the same two calls as startLiveView.
     */
    fun resumeStreaming() {
        cameraManager.subscribeVideoStream()
        cameraManager.subscribeAudioStream()
    }

    fun subscribeStreams() {
        // Placeholder frames with empty data go to current observers before the streams are
        // attached.
        frameSubject.onNext(Pair(ByteArray(0), 0L))
        videoFrameProcessor.onNext(ByteArray(0))
        if (deviceInfoDisposable == null) {
            deviceInfoDisposable = cameraManager.observeVideoFrame()
                .subscribeOn(schedulerProvider.computation())
                .observeOn(schedulerProvider.computation())
                .subscribe { pair ->
                    sendFrame(pair.first, false)
                    frameSubject.onNext(pair)
                    // The current device must have a uid by the first frame, because of the !!
                    // check.
                    if (!uidRequested) {
                        uidRequested = true
                        val uid = getCurrentDevice()?.uid
                        this@DetailCameraViewModel.fetchCameraSnapshot(uid!!)
                    }
                }
        }

        if (videoFrameDisposable == null) {
            videoFrameDisposable = cameraManager.observeAudioData()
                .subscribeOn(schedulerProvider.newThread())
                .observeOn(schedulerProvider.newThread())
                .doOnNext { frame ->
                    sendFrame(frame!!, true)
                }.subscribe {
                    // Audio frames reach audioFrames() only after the recording write is queued in
                    // doOnNext.
                    videoFrameProcessor.onNext(it)
                }
        }
        Timber.d("camdev, size composite -> " + compositeDisposable.size())

        // Keeps the video and audio subscriptions registered once each, as in subscribeSleepState.
        deviceInfoDisposable?.let {
            compositeDisposable.delete(it)
            compositeDisposable.add(it)
        }

        videoFrameDisposable?.let {
            compositeDisposable.delete(it)
            compositeDisposable.add(it)
        }
    }

    fun clearNotificationCount() {
        // postValue allows this to be called from any thread.
        notificationCount.postValue(0)
    }

    fun resetRetryCount() {
        // Called before each recording so the elapsed seconds start at 0.
        recordCountdownLiveData.value = 0
    }

    /**
     * Cached subscriptions are disposed explicitly before the base class clears itself.
     */
    override fun onCleared() {
        deviceInfoDisposable?.dispose()
        videoFrameDisposable?.dispose()
        storageTotalDisposable?.dispose()
        storageFreeDisposable?.dispose()
        micStatusDisposable?.dispose()
        sleepStateDisposable?.dispose()
        cameraStateDisposable?.dispose()
        macIpDisposable?.dispose()

        super.onCleared()
    }

    /**
     * Reads the user and home ids, marks the first bind for the quality reset, and subscribes to
     * password changes.
     */
    override fun onDidBindViewModel() {
        super.onDidBindViewModel()
        userId = dataManager.getUserId()
        sessionId = dataManager.getCurrentHomeId()
        firstBind = true
        subscribeDeviceStatus()
    }

    /**
     * ASYNC delivery means EventBus calls this on a background thread, which is why the count uses
     * postValue.
     */
    @Subscribe(sticky = false, threadMode = ThreadMode.ASYNC)
    fun onNotificationRefreshWithType(type: RefreshNotificationByType) {
        // Only types 1 and 29 count, and only for the current device's uid; each match adds one to
        // the count.
        if (type.type == 1 || type.type == 29) {
            type.uidDevice?.let { uidDevice ->
                if (uidDevice == deviceLiveData.value?.uid) {
                    notificationCount.postValue(notificationCount.value?.plus(1))
                }
            }
        }
    }

    fun onTalkFinished() {
        // The talk counter stops at its next tick and is reset to 0.
        passwordInvalid.set(true)
        countdownTimeLiveData.value = 0
    }

    /**
     * Depends on an earlier takeScreenshot for both the URI and recordFileBase; the result goes to
     * cloudEnabledLiveData, exposed as screenshotSavedLiveData.
     */
    fun saveScreenshot() {
        val currentPath = cameraNameLiveData.value
        if (StringUtils.isNotEmpty(currentPath)) {
            compositeDisposable.add(
                detailCameraRepository.moveScreenshotToGallery(recordFileBase, currentPath!!)
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.ui())
                    .subscribe { enabled ->
                        cloudEnabledLiveData.postValue(enabled)
                    })
        }
    }

    fun stopRecordVideo() {
        // The flag is cleared first so sendFrame stops writing; then the conversion state is set,
        // the muxer is closed on io, and the remux starts 100 ms later from the stored paths.
        recordSuccessLiveData.value = false
        convertStateLiveData.value = Constant.FFMpegConvertState.StartConvert
        compositeDisposable.add(createCloseMuxerCompletable()
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.io())
            .subscribe {
                Timber.d("Close MuXing -> Set value show popUp record Success ")
            })
        runAfterDelay(100L) {
            convertRecordedVideo(h265Path, h264Path)
        }
    }

    fun deviceLiveData(): LiveData<DeviceResponse> = deviceLiveData

    /**
     * setDevice only replaces the value; setupDevice also loads firmware status, which may create
     * the camera.
     */
    fun setDevice(deviceResponse: DeviceResponse) {
        deviceLiveData.value = deviceResponse
    }

    fun setupDevice(deviceResponse: DeviceResponse) {
        setDevice(deviceResponse)
        loadFirmwareStatus(deviceResponse)
    }

    fun talkingLiveData(): LiveData<Boolean> = micStatusLiveData

    fun subscribeMicStatus() {
        if (micStatusDisposable == null) {
            // Push-to-talk status goes to talkingLiveData; true means the microphone is active.
            micStatusDisposable = cameraManager.observePushToTalk()
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe { enabled ->
                    micStatusLiveData.value = enabled
                }
        }
        micStatusDisposable?.let {
            compositeDisposable.delete(it)
            compositeDisposable.add(it)
        }
    }

    fun startLiveView() {
        // Makes the same two calls as resumeStreaming.
        cameraManager.subscribeVideoStream()
        cameraManager.subscribeAudioStream()
    }

    fun getCurrentDevice(): DeviceResponse? {
        // Null until setDevice or a server response fills deviceLiveData; the config helpers then
        // do nothing.
        return deviceLiveData.value
    }

    fun setFirstTimeAfterAddSuccess(isFirstTimeAddCamera: Boolean) {
        firstTimeAddCamera = isFirstTimeAddCamera
    }

    fun snapshotPathLiveData(): LiveData<String> {
        return snapshotLiveData
    }

    fun setPendingSetup(value: Boolean) {
        pendingSetup = value
    }

    fun requestNotifications(deviceId: Long) {
        val query = Constant.Query.newDeviceQuery(deviceId)
        // Asks for one page of 6 notifications; a non-empty result sets the count to its size, up
        // to 6, and an empty list leaves the count unchanged.
        val request = NotificationRequest(query, pageNumber, 6, "")
        compositeDisposable.add(
            detailCameraRepository.getNotifications(request)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ notifiesList ->
                    if (notifiesList!!.isNotEmpty()) {
                        notificationCount.postValue(notifiesList.size)
                    }
                }, {
                    // Errors are posted to errorState rather than setError.
                    errorState.postValue(it.message)
                })
        )
    }

    /**
     * In each pair, the first value is stored as mac and the second as ip, after cloud storage is
     * switched off; nothing happens without a device and configs.
     */
    fun subscribeMacIp() {
        if (macIpDisposable == null) {
            macIpDisposable = cameraManager.observeMacIp()
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ response ->
                    deviceLiveData().value?.let { device ->
                        device.configs?.let { configs ->
                            updateChangeStorage()
                            configs["mac"] = response.first
                            configs["ip"] = response.second
                            updateDevice(device)
                        }
                    }
                }, { error ->
                    Timber.d("observeMacIpCamera failed: ${error.message}")
                })
        }
        macIpDisposable?.let {
            compositeDisposable.delete(it)
            compositeDisposable.add(it)
        }
    }

    fun setRecording(b: Boolean) {
        // Stored only for isRecording(); it does not affect frame writing.
        this.isRecording = b
    }

    /**
     * The user's speaker choice, restored after talking ends.
     */
    private var soundEnabled = false

    fun setSoundEnabled(enabled: Boolean) {
        // Only stored here; this class does not apply it to the audio stream.
        soundEnabled = enabled
    }

    fun isSoundEnabled(): Boolean = soundEnabled

    /**
     * Push-to-talk: the camera's incoming audio stops while the microphone is sent.
     */
    fun startTalk() {
        // stopTalk hands the end of talking to cameraManager's debounced finish.
        cameraManager.beginPushToTalk()
    }

    fun stopTalk() {
        cameraManager.debounceFinishPushToTalk()
    }

    fun stopAudioRecord() {
        // Stops the audio encoder only; the talk counter keeps running until onTalkFinished.
        cameraManager.stopAudioEncoder()
    }

    /**
     * true puts the camera to sleep, false wakes it. The state reported back is the camera's.
     */
    fun setSleepMode(isSleep: Boolean) {
        // Waking passes requestByUser true and sleeping passes false; both are marked as user
        // clicks.
        cameraManager.forceOpenCamera2(requestByUser = !isSleep, isClickByUser = true)
    }

    fun setCameraPasswordChanged(isChanged: Boolean) {
        dataManager.setCameraPasswordChanged(isChanged)
    }

    /**
     * The flip subscription starts on the first read of flipStateLiveData and lives in the
     * composite.
     */
    private val flipState: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>().also { state ->
            compositeDisposable.add(
                cameraManager.observeFlipping()
                    .observeOn(schedulerProvider.ui())
                    .subscribe { state.value = it }
            )
        }
    }

    fun flipStateLiveData(): LiveData<Boolean> = flipState

    fun flipCamera() {
        // The new flip state arrives through flipStateLiveData, not as a return value.
        cameraManager.toggleFlipping()
    }

    /**
     * Subscribes lazily on the first read of videoQualityLiveData, like flipState.
     */
    private val videoQuality: MutableLiveData<Int> by lazy {
        MutableLiveData<Int>().also { quality ->
            compositeDisposable.add(
                cameraManager.observeQuality()
                    .observeOn(schedulerProvider.ui())
                    .subscribe { quality.value = it }
            )
        }
    }

    fun videoQualityLiveData(): LiveData<Int> = videoQuality

    fun changeVideoQuality() {
        // The new quality arrives through videoQualityLiveData.
        cameraManager.toggleQuality()
    }


}
