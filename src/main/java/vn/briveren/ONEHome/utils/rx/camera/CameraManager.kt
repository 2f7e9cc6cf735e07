/*
 * Wraps one camera from the camera SDK and turns its callback API into RxJava streams and subjects
 * for the app: connecting, connection status, live audio and video, SD-card playback, push-to-talk
 * and device settings. Most callback calls sit inside a Single, Observable, Flowable or
 * Completable whose body is a companion helper that takes the manager explicitly; results go back
 * to the caller or into the subjects that the observeX methods expose. createCamera connects with
 * this manager as the online/offline callback, Online stores the SDK object and runs
 * applyCameraStatus, and handleConnectionStatus maps the status into stateSubject, possibly
 * reconnecting first. Long-lived subscriptions share one CompositeDisposable that releaseCamera
 * clears, and camera is lateinit, so most methods need createCamera to have run.
 */
package vn.briveren.ONEHome.utils.rx.camera

import android.annotation.SuppressLint
import android.util.Log
import android.util.LongSparseArray
import com.khj.Camera
import com.khj.P2PCallback
import io.reactivex.BackpressureStrategy
import io.reactivex.Completable
import io.reactivex.CompletableEmitter
import io.reactivex.Flowable
import io.reactivex.FlowableEmitter
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.Single
import io.reactivex.SingleEmitter
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.processors.PublishProcessor
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import javax.inject.Inject
import timber.log.Timber
import vn.briveren.ONEHome.data.model.SDCardInfo
import vn.briveren.ONEHome.data.network.model.response.DeviceResponse
import vn.briveren.ONEHome.di.component.scheduler.SchedulerProvider
import vn.briveren.ONEHome.utils.AACEncoderUtil
import vn.briveren.ONEHome.utils.Constant
import vn.briveren.ONEHome.utils.CryptoAES
import vn.briveren.ONEHome.utils.OHFirebaseAnalytics
import vn.briveren.ONEHome.utils.extension.formatMillisNullable

/**
 * Implements the SDK's online/offline callback, so the same instance is passed to connect and
 * reconnect and receives their results in Online and Offline. It is injected with a scheduler
 * provider, which every stream below uses instead of fixed schedulers.
 */
@SuppressLint("CheckResult")
class CameraManager @Inject constructor(
    private val schedulerProvider: SchedulerProvider
) : Camera.onOffLineCallback {
    /**
     * Assigned first by connectCamera and replaced by the object that Online delivers. Reading it
     * before either runs throws UninitializedPropertyAccessException, which only the methods that
     * check hasCamera or isInitialized avoid.
     */
    lateinit var camera: Camera
    /**
     * Set by createCamera before connecting, because handleConnectionStatus and the reconnect
     * methods read its password, configs and model code.
     */
    lateinit var deviceCamera: DeviceResponse
    /**
     * Created on the first beginPushToTalk and kept afterwards; stopAudioEncoder releases it but
     * leaves the reference in place.
     */
    var audioEncoder: AACEncoderUtil? = null
    /**
     * Read on the SDK's send-audio callback by sendPushToTalkAudio to choose between sending
     * microphone data and draining the recorder; beginPushToTalk sets it and finishPushToTalk
     * clears it.
     */
    var pushToTalking = false
    /**
     * Collects the stream subscriptions so that releaseCamera can dispose them together with
     * clear().
     */
    private val disposables = CompositeDisposable()
    /**
     * Kept apart from the composite so a new playBackVideo or stopPlayback can remove just the
     * playback subscription; CompositeDisposable.remove also disposes it.
     */
    private var playbackDisposable: Disposable? = null
    /**
     * Counts reconnect attempts for handleConnectionStatus. It is reset to 0 on a successful
     * connect, on the first invalid password, and after giving up at three.
     */
    private val reconnectCount = AtomicInteger(0)
    private var enabled = true
    /**
     * Set only by handleConnectionStatus on the first invalid-password status; once true, later
     * invalid-password statuses go straight to the default-password attempts.
     */
    var passwordRetried: Boolean = false
    /**
     * When true, the next sleep (type 0) or online (type 1) push event leaves stateSubject alone
     * and clears the flag. forceOpenCamera2 sets it, while createCamera and reconnectWithPassword
     * clear it.
     */
    var clickedByUser: Boolean = false
    /**
     * Raised on an invalid-password status. While it is set, the next successful connect pushes
     * the initial settings and changes the password, and onPasswordChanged lowers it only when
     * that change succeeds.
     */
    private val passwordInvalid = AtomicBoolean(false)
    /**
     * A BehaviorSubject, so a late subscriber gets the latest connection state at once;
     * emitForceOpenCamera also reads its current value to decide the open direction.
     */
    val stateSubject: BehaviorSubject<Constant.CameraState> by lazy { BehaviorSubject.create() }
    /**
     * Fed by push events of type 6 and by a successful toggleQuality; toggleQuality reads its
     * current value to pick the next quality.
     */
    val qualitySubject: BehaviorSubject<Int> by lazy { BehaviorSubject.create() }
    val versionSubject: BehaviorSubject<String> by lazy { BehaviorSubject.create() }
    /**
     * Starts at false, so value is never null and toggleFlipping always has a current state to
     * invert.
     */
    val flippingSubject: BehaviorSubject<Boolean> by lazy {
        BehaviorSubject.createDefault(false)
    }
    val pushToTalkSubject: BehaviorSubject<Boolean> by lazy { BehaviorSubject.create() }
    val macIpSubject: BehaviorSubject<Pair<String, String>> by lazy { BehaviorSubject.create() }
    /**
     * Publish subjects replay nothing, so a subscriber only gets frames and audio chunks that
     * arrive after it subscribes.
     */
    val videoFrameSubject: PublishSubject<Pair<ByteArray, Long>> by lazy { PublishSubject.create() }
    val audioDataSubject: PublishSubject<ByteArray> by lazy { PublishSubject.create() }
    /**
     * Fed from the SDK playback callbacks by forwardPlaybackAudio and emitPlaybackFrame while
     * playBackVideo runs.
     */
    val playbackAudioProcessor: PublishProcessor<ByteArray> by lazy { PublishProcessor.create() }
    val playbackVideoProcessor: PublishProcessor<ByteArray> by lazy { PublishProcessor.create() }
    val passwordChangedSubject: PublishSubject<Boolean> by lazy { PublishSubject.create() }
    val volumeSubject: BehaviorSubject<Int> by lazy { BehaviorSubject.create() }
    /**
     * Each emission is a new map with one entry, keyed by the millisecond start day passed to
     * queryFileList, so earlier days are not carried over.
     */
    val fileTimeSubject: BehaviorSubject<LongSparseArray<ArrayList<Camera.fileTimeInfo>>> by lazy { BehaviorSubject.create() }
    val sdCardInfoSubject: BehaviorSubject<SDCardInfo> by lazy { BehaviorSubject.create() }
    /**
     * Carries the playback position that emitPlaybackFrame scales into playbackTotalTime units.
     */
    val cursorProcessor: PublishProcessor<Long> by lazy { PublishProcessor.create() }

    /**
     * Sets quality 1 on the camera but leaves qualitySubject unchanged; onQualityReset ignores the
     * result.
     */
    fun resetQuality() {
        camera.setQuality(1) { success -> onQualityReset(success) }
    }

    fun observeMacIp() = macIpSubject

    /**
     * The format only starts when the Single is subscribed. Result code 0 maps to FormatSdCard and
     * any other code to FormatSdCardError, so the Single never errors.
     */
    fun formatSdCard() = Single.create<Constant.ChangeStorageCameraEvent> { emitter -> emitFormatSdCard(this, emitter) }

    fun observePlaybackAudio() = playbackAudioProcessor

    fun observePlaybackVideo() = playbackVideoProcessor


    /**
     * Does nothing before a camera exists. It counts the attempt in reconnectCount and reconnects
     * with the stored password, decrypted; the outcome comes back through Online or Offline
     * because this manager is the callback.
     */
    fun reconnectWithPassword() {
        if (!hasCamera()) return
        clickedByUser = false
        reconnectCount.set(reconnectCount.get() + 1)
        camera.reconnect("admin", CryptoAES.decryptAes(deviceCamera.password), 1, this)
    }

    fun observePushToTalk() = pushToTalkSubject

    /**
     * Same as reconnectWithPassword but with the fixed default password, and it leaves
     * clickedByUser unchanged. It still counts toward the three-attempt limit in
     * handleConnectionStatus.
     */
    fun reconnectWithDefaultPassword() {
        if (!hasCamera()) return
        reconnectCount.set(reconnectCount.get() + 1)
        camera.reconnect("admin", "888888", 1, this)
    }

    fun observeVolume() = volumeSubject

    fun observeQuality() = qualitySubject

    fun stopAudioEncoder() {
        audioEncoder?.release()
    }

    fun observeSdCardInfo() = sdCardInfoSubject

    /**
     * Disposes every subscription held in disposables and releases the SDK object, but does not
     * disconnect it or reset the lateinit field, so hasCamera stays true afterwards.
     */
    fun releaseCamera() {
        disposables.clear()
        if (this::camera.isInitialized) {
            camera.release()
        }
    }

    /**
     * Each call starts a new audio receive and adds a new subscription. BUFFER queues frames
     * without bound while the observer thread falls behind; finishPushToTalk calls this to resume
     * listening after talking.
     */
    @SuppressLint("CheckResult")
    fun subscribeAudioStream() {
        disposables.add(
            Flowable.create<ByteArray>(
                { emitter -> startAudioStream(this, emitter) },
                BackpressureStrategy.BUFFER
            ).subscribeOn(schedulerProvider.newThread())
                .observeOn(schedulerProvider.newThread())
                .subscribe { data -> forwardAudioData(this, data) })
    }

    /**
     * Emits the first value of the queryDeviceInfo callback, the same position fetchVolume
     * publishes.
     */
    fun getDeviceInfo(): Single<Int> =
        Single.create<Int> { emitter -> emitDeviceInfo(this, emitter) }

    /**
     * Sets the alarm switch and, on success, motion detection. Every outcome, failures included,
     * arrives as a ChangeNotificationEvent, never as an error.
     */
    fun setAlarmSwitch2(isEnable: Boolean): Single<Constant.ChangeNotificationEvent> =
        Single.create<Constant.ChangeNotificationEvent> { emitter ->
            emitAlarmSwitch(this, isEnable, emitter) }

    fun getVolume(): Int? = volumeSubject.value

    fun observeCameraState() = stateSubject

    /**
     * Maps the SDK result to AlarmInCameraOn or AlarmInCameraOff, or to ErrorAlarmInCamera on
     * failure.
     */
    fun setAlarmVolume2(isEnable: Boolean): Single<Constant.ChangeNotificationEvent> =
        Single.create<Constant.ChangeNotificationEvent> { emitter ->
            emitAlarmVolume(this, isEnable, emitter)
        }

    /**
     * A single queryDeviceInfo call yields both the "major.minor.patch" version and the SD-card
     * info; both subjects are updated from the io scheduler.
     */
    fun fetchVersion() {
        disposables.add(
            Single
                .create<Pair<String, SDCardInfo>> { emitter -> emitSdCardInfo(this, emitter) }
                .subscribeOn(schedulerProvider.io()).observeOn(schedulerProvider.io())
                .subscribe({ pair -> onVersionFetched(this, pair) },
                    { e -> logFirmwareError(e) })
        )
    }

    /**
     * Handles the SDK's push messages: type 0 means the camera went to sleep, 1 means it is back
     * on, and 6 carries the new quality as text. All other types are ignored, and a non-numeric
     * type-6 message makes parseInt throw NumberFormatException.
     */
    fun onDeviceEvent(type: Int, message: String) {
        when (type) {
            // The streams stop on every sleep event; clickedByUser only suppresses the state
            // change, once.
            0 -> {
                camera.stopSendAudio()
                camera.stopRecvAudio()
                camera.stopRecvVideo()
                Timber.d("Listen camera sleep")
                if (!clickedByUser) {
                    stateSubject.onNext(Constant.CameraState.CameraSleep)
                } else clickedByUser = false
            }
            1 -> {
                Timber.d("Listen camera on again")
                if (!clickedByUser) {
                    stateSubject.onNext(Constant.CameraState.CameraOnline)
                } else clickedByUser = false
            }
            6 -> {
                qualitySubject.onNext(Integer.parseInt(message))
            }
        }
    }

    /**
     * Publishes CameraReconnect before retrying, so observers see the retry, and the retry counts
     * toward reconnectCount.
     */
    override fun Offline(camera: Camera?) {
        stateSubject.onNext(Constant.CameraState.CameraReconnect)
        reconnectWithPassword()
    }

    /**
     * A null camera is ignored. Otherwise the delivered object replaces the stored one before the
     * status is handled, so all later calls go to it.
     */
    override fun Online(camera: Camera?, status: Int) {
        Timber.d("Camera status --> $status")
        if (camera != null) {
            this.camera = camera
            applyCameraStatus(status)
            registerPushListener()
        }
    }

    /**
     * Toggles between two quality values: a current value of 1 gives 5, and 5, null or any other
     * value gives 1. The subject is updated only when the SDK reports success.
     */
    fun toggleQuality() {
        val quality = qualitySubject.value
        val newQuality = if (quality != null && quality == 1) 5 else 1
        disposables.add(
            Single.create<Boolean> { emitter -> emitQualitySet(this, newQuality, emitter) }
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.io())
                .subscribe({ success -> pushQualityValue(this, newQuality, success) },
                    { e -> logQualityError(e) })
        )
    }

    /**
     * Sets cloud storage with mode 1 and then, on success, the record type: 1 when disabling cloud
     * and 0 when enabling it. The Single resolves without waiting for the record-type result.
     */
    fun setCloudStorage(isEnableCloud: Boolean): Single<Constant.ChangeStorageCameraEvent> =
        Single.create<Constant.ChangeStorageCameraEvent> { emitter ->
            emitCloudStorageSet(this, isEnableCloud, emitter)
        }

    /**
     * An Observable without backpressure, so frames that the newThread observer cannot keep up
     * with are queued.
     */
    fun subscribeVideoStream() {
        disposables.add(
            Observable.create<Pair<ByteArray, Long>> { emitter -> startVideoStream(this, emitter) }
                .subscribeOn(schedulerProvider.newThread())
                .observeOn(schedulerProvider.newThread())
                .subscribe({ pair -> forwardVideoFrame(this, pair) },
                    { e -> logVideoStreamError(e) })
        )
    }

    /**
     * Passes the mode straight through and reports only RecordType or RecordTypeError.
     */
    fun setCloudStorageMode(iSOnCloud: Boolean, newMode: Int): Single<Constant.ChangeStorageCameraEvent> =
        Single.create<Constant.ChangeStorageCameraEvent> { emitter ->
            emitCloudStorageWithMode(this, iSOnCloud, newMode, emitter)
        }

    fun hasCamera(): Boolean {
        return this::camera.isInitialized
    }

    /**
     * Throws UninitializedPropertyAccessException if no camera was created.
     */
    fun getCameraStatus() = camera.checkStatus()

    fun observeFlipping() = flippingSubject


    /**
     * Sends 0 when currently flipped and 1 otherwise. On success applyFlipping publishes the
     * inverted value; on failure the subject keeps its old value.
     */
    fun toggleFlipping() {
        flippingSubject.value?.let { flipped ->
            camera.setFlipping(if (flipped) 0 else 1) { success ->
                applyFlipping(
                    this,
                    flipped,
                    success
                )
            }
        }
    }

    /**
     * In the invalid-password retry branches the Single never resolves, and the new state instead
     * comes from the next Online callback, so the subscription stays in disposables until they are
     * cleared.
     */
    fun applyCameraStatus(status: Int) {
        disposables.add(
            Single.create<Constant.CameraState> { emitter ->
                handleConnectionStatus(
                    status,
                    this,
                    emitter
                )
            }
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.io())
                .subscribe({ state -> pushConnectionState(this, state) },
                    { e -> logOnlineStateError(e) })
        )
    }

    /**
     * A value of 1 maps to SdCardSD on success, any other value to SdCardFHD, and a failure to
     * ErrorChangeSdCard.
     */
    fun setRecordVideoQuality(value: Int): Single<Constant.ChangeStorageCameraEvent> =
        Single.create<Constant.ChangeStorageCameraEvent> { emitter ->
            emitRecordVideoQuality(this, value, emitter)
        }

    fun observePasswordChanged() = passwordChangedSubject

    fun observeVersion() = versionSubject

    /**
     * Reads the flip state once from the camera, completes, and publishes it on the ui scheduler.
     */
    fun subscribeFlipping() {
        Observable.create<Boolean> { emitter -> emitFlipping(this, emitter) }
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe { flipped -> pushFlipping(this, flipped) }
    }

    /**
     * Unregisters before registering, so calling this from both Online and handleConnectionStatus
     * starts each time from no listener.
     */
    fun registerPushListener() {
        camera.unregisterActivePush2()
        camera.registerActivePush2 { type, message -> onActivePushMessage(this, type, message) }
    }

    /**
     * Sets the record type, then on success switches cloud storage off for record type 0 and on
     * for any other type, with mode 1. The Single emits RecordType before the cloud result
     * arrives.
     */
    fun setRecordType(recordType: Int) =
        Single.create<Constant.ChangeStorageCameraEvent> { emitter ->
            emitSetRecordType(this, recordType, emitter)
        }

    /**
     * Needs deviceCamera to be set; a null model code is sent as an empty string.
     */
    fun logAnalyticsEvent(event: String) {
        OHFirebaseAnalytics
            .sendEvent(event, hashMapOf(
                "model_code" to deviceCamera.modelCode.orEmpty()
            ))
    }

    /**
     * Reads the flip state from the camera for each move rather than using flippingSubject, so the
     * mirroring matches the device even if the subject is stale.
     */
    fun moveCamera(direction: Constant.CameraDirection) {
        when (direction) {
            Constant.CameraDirection.LEFT -> camera.getFlipping { flipped -> moveCameraLeft(this, flipped) }
            Constant.CameraDirection.UP -> camera.getFlipping { flipped -> moveCameraUp(this, flipped) }
            Constant.CameraDirection.RIGHT -> camera.getFlipping { flipped -> moveCameraRight(this, flipped) }
            Constant.CameraDirection.DOWN -> camera.getFlipping { flipped -> moveCameraDown(this, flipped) }
        }
    }

    fun observeCursor() = cursorProcessor

    /**
     * Completes only when the SDK reports success; a failure reaches the stream as an error built
     * in completeRecordTypeChange.
     */
    fun setRecordTypeAsync(recordType: Int) {
        disposables.add(
            Completable.create { emitter -> emitSetRecordTypeCompletable(this, recordType, emitter) }
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.io())
                .subscribe { logRecordTypeSuccess() }
        )
    }

    fun observeAudioData() = audioDataSubject

    fun observeVideoFrame() = videoFrameSubject

    /**
     * With requestByUser null, the direction comes from the current state: open if the state is
     * CameraSleep, otherwise close. isClickByUser is stored first so the matching push event does
     * not publish the state a second time.
     */
    @SuppressLint("CheckResult")
    fun forceOpenCamera2(requestByUser: Boolean? = null, isClickByUser: Boolean = false) {
        clickedByUser = isClickByUser
        disposables.add(
            Flowable
                .create<Constant.CameraState>({ emitter ->
                    emitForceOpenCamera(requestByUser, this, emitter)
                }, BackpressureStrategy.BUFFER)

                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.io())
                .subscribe { state -> onForceOpenState(this, state) })
    }

    /**
     * Emits the requested volume on success and 0 on failure.
     */
    fun setDeviceVolume2(volume: Int): Single<Int> =
        Single.create<Int> { emitter -> emitDeviceVolume(this, volume, emitter) }

    fun observeFileTimes() = fileTimeSubject

    /**
     * startDay is in milliseconds and emitFileList divides it by 1000 for the SDK, for example
     * 86_400_000 becomes 86_400. A non-zero SDK result ends the stream with an error that is only
     * logged.
     */
    fun queryFileList(startDay: Long) {
        Observable
            .create<ArrayList<Camera.fileTimeInfo>> { emitter -> emitFileList(this, startDay, emitter) }
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.io())
            .subscribe({ list -> pushFileList(startDay, this, list) },
                { error -> logPlaybackError(error) })
    }

    /**
     * The order matters: the flag and subject change first, then the encoder is created if needed
     * and initialised for G711A, and only then is sending started on a new thread. The flag must
     * already be true when the SDK first asks for audio.
     */
    fun beginPushToTalk() {
        logAnalyticsEvent("camera_live_p2t_clicked")
        pushToTalking = true
        pushToTalkSubject.onNext(pushToTalking)
        if (audioEncoder == null) {
            audioEncoder = AACEncoderUtil()
        }
        if (!audioEncoder?.isInitialized()!!) {
            audioEncoder?.initAudio(AACEncoderUtil.MyAudioFormart.G711A)
        }
        disposables.add(
            Completable.create { emitter -> startPushToTalk(this, emitter) }
                .subscribeOn(schedulerProvider.newThread())
                .observeOn(schedulerProvider.io())
                .subscribe({ logPushToTalkComplete() }, { error -> logPushToTalkError(error) })
        )
    }

    fun cleanAudioBuffer() {
        camera.cleanAudioBuf()
    }

    @SuppressLint("CheckResult")
    fun createCamera(deviceResponse: DeviceResponse) {
        deviceCamera = deviceResponse
        clickedByUser = false
        disposables.add(
            Completable
                .create { emitter -> connectCamera(this, deviceResponse, emitter) }
                .subscribeOn(schedulerProvider.newThread())
                .observeOn(schedulerProvider.io())
                .subscribe({ logCreateCameraSuccess(deviceResponse) },
                    { error -> onCreateCameraError(deviceResponse, error) })
        )
    }

    /**
     * Removing the previous playback subscription disposes it before the new one starts. offset is
     * passed to the SDK unchanged.
     */
    fun playBackVideo(playbackFile: Camera.fileTimeInfo, offset: Int) {
        playbackDisposable?.let { disposables.remove(it) }
        playbackDisposable = Observable
            .create<Long> { emitter -> startPlayback(playbackFile, this, offset, emitter) }
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.io())
            .subscribe { cursor -> pushCursor(this, cursor) }
        playbackDisposable?.let { disposables.add(it) }
    }

    /**
     * Publishes the MAC and IP pair; a failure is only logged.
     */
    fun fetchMacIp() {
        disposables.add(Single
            .create<Pair<String, String>> { emitter -> emitMacIp(this, emitter) }
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.io())
            .subscribe({ macIp -> pushMacIp(this, macIp) }
                , { e -> logMacIpError(e) }))
    }

    /**
     * Stops the SDK playback and then disposes the subscription; the field keeps the disposed
     * reference, so a later remove has no effect.
     */
    fun stopPlayback() {
        camera.playBackVideoStop()
        playbackDisposable?.let { disposables.remove(it) }
    }

    /**
     * Synchronized so concurrent calls do not interleave disconnect and release. The Rx
     * subscriptions are left untouched.
     */
    @Synchronized
    fun disconnectCamera() {
        Timber.d("disconnect camera khj")
        if (this::camera.isInitialized) {
            camera.disconnect()
            camera.release()
        }
    }

    /**
     * Each call schedules its own finish 300 ms later on RxJava's default timer scheduler; earlier
     * timers are not cancelled.
     */
    fun debounceFinishPushToTalk() {
        disposables.add(Observable.timer(300L, TimeUnit.MILLISECONDS)
            .subscribe { l -> finishPushToTalk(this, l) }
        )
    }

    /**
     * Like setCloudStorage, except that the record type applied after a successful cloud change
     * comes from the argument.
     */
    fun setCloudStorageWithType(isEnableCloud: Boolean, recordType: Int): Single<Constant.ChangeStorageCameraEvent> =
        Single.create<Constant.ChangeStorageCameraEvent> { emitter ->
            emitCloudStorage(this, isEnableCloud, recordType, emitter)
        }

    /**
     * Publishes the first value of queryDeviceInfo's callback as the volume.
     */
    fun fetchVolume() {
        disposables.add(
            Single
                .create<Int> { emitter -> emitVolume(this, emitter) }
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.io())
                .subscribe({ volume -> pushVolume(this, volume) }
                    , { e -> logVolumeFetchError(e) }))
    }

    /**
     * Stops the SDK streams only; the Rx subscriptions that were feeding the subjects stay in
     * disposables.
     */
    fun stopAllStreams() {
        camera.stopRecvAudio()
        camera.stopRecvVideo()
        camera.playBackVideoStop()
        camera.stopSendAudio()
    }


    /**
     * The outcome is only logged; callers get no result.
     */
    fun upgradeCameraFirmware(urlUpgrade: String) {
        camera.notifyUpgradeUrl(
            urlUpgrade,
            object : P2PCallback<String> {
                override fun onSuccess(result: String?) {
                    Timber.d("Upgrade success")
                }

                override fun onFailure(code: Int, message: String?) {
                    Timber.d("Upgrade failure $code $message ")
                }
            })
    }

    /**
     * Helpers take the manager as a parameter; being inside the class, they can reach its private
     * fields such as reconnectCount and passwordInvalid.
     */
    companion object {
        @SuppressLint("CheckResult")
        private fun onCreateCameraError(response: DeviceResponse, e: Throwable) {
            Timber.d("Create camera Error ->$e")
            OHFirebaseAnalytics
                .logEventResult(
                    false,
                    "camera_live_connect_failed",
                    response.uid.orEmpty(),
                    response.modelCode.orEmpty(),
                    e.message.orEmpty()
                )

        }

        /**
         * Builds the file name from videofiletime, in seconds, converted to milliseconds and
         * formatted with the pattern plus ".mp4". Video frames go through emitPlaybackFrame and
         * audio goes straight to playbackAudioProcessor.
         */
        private fun startPlayback(
            playbackFile: Camera.fileTimeInfo,
            manager: CameraManager,
            offset: Int,
            emitter: ObservableEmitter<Long>
        ) {
            val extension = ".mp4"
            val pattern = "yyyy_MM_dd_HH_mm_ss"
            val fileName = formatMillisNullable(TimeUnit.SECONDS.toMillis(playbackFile.videofiletime), pattern) + extension
            manager.camera.playBackVideoStart(fileName, offset, { type, data, total, position, _ ->
                emitPlaybackFrame(playbackFile, manager, emitter, type, data, total, position)
            }, { data, _ -> forwardPlaybackAudio(manager, data) })
        }

        /**
         * Stops receiving audio before sending; the SDK then calls sendPushToTalkAudio to fill
         * each outgoing buffer and uses its return value as the byte count.
         */
        private fun startPushToTalk(manager: CameraManager, emitter: CompletableEmitter) {
            Log.e("CamDebug", "Push to talk")

            manager.camera.stopRecvAudio()
            manager.camera.startSendAudio { bytes ->
                sendPushToTalkAudio(manager, bytes)
            }
        }

        // Fills the outgoing buffer from the microphone while talking; otherwise drains the recorder.
        private fun sendPushToTalkAudio(manager: CameraManager, buf: ByteArray): Int {
            // Returns buf.size after a microphone read and 0 otherwise. The not-talking branch
            // reads 160 bytes into a throwaway array only to empty the recorder.
            return if (manager.pushToTalking) {
                if (manager.audioEncoder?.isInitialized()!! && manager.audioEncoder?.getAudioRecord() != null) {
                    manager.audioEncoder?.getAudioRecord()!!.read(buf, 0, buf.size)
                    buf.size
                } else 0
            } else {
                if (manager.audioEncoder?.isInitialized()!! && manager.audioEncoder?.getAudioRecord() != null) {
                    manager.audioEncoder?.getAudioRecord()?.read(ByteArray(160), 0, 160)
                }
                0
            }
        }

        /**
         * Publishes Init before connecting. The SDK key is the uid followed by its suffix; a null
         * uid is rendered as "null" by the string template. The result arrives through Online or
         * Offline.
         */
        private fun connectCamera(manager: CameraManager, response: DeviceResponse, emitter: CompletableEmitter) {
            manager.stateSubject.onNext(Constant.CameraState.Init)
            val uid = response.uid
            val cameraKey = "${response.uid}${uid?.let { Constant.CameraKey.getCameraSuffix(it) }}"
            manager.camera = Camera(cameraKey)
            manager.camera.connect(
                "admin", CryptoAES.decryptAes(response.password), 0, manager
            )
        }

        private fun logPushToTalkError(error: Throwable?) {
            Log.e("CamDebug", "Push to talk -> $error")
        }

        private fun logPushToTalkComplete() {
            Log.e("CamDebug", "Push to talk -> Complete")
        }

        /**
         * Only type 0 callbacks are forwarded; all other types are dropped with their data. The
         * cursor scales position into the file's total time, for example position 500 of total
         * 1000 with playbackTotalTime 60 gives 30. Long division by a total of 0 throws
         * ArithmeticException.
         */
        private fun emitPlaybackFrame(
            playbackFile: Camera.fileTimeInfo,
            manager: CameraManager,
            emitter: ObservableEmitter<Long>,
            type: Int,
            data: ByteArray?,
            total: Long,
            position: Long
        ) {
            if (type == 0) {
                val cursor = position * playbackFile.playbackTotalTime / total
                manager.playbackVideoProcessor.onNext(data)
                emitter.onNext(cursor)
            }
        }

        private fun logPlaybackError(error: Throwable?) {
            Timber.d("CamDebug Error $error")
        }

        /**
         * Wraps the list in a new one-entry map keyed by startDay, replacing the previous emission
         * instead of merging with it.
         */
        private fun pushFileList(startDay: Long, manager: CameraManager, list: ArrayList<Camera.fileTimeInfo>?) {
            manager.fileTimeSubject.onNext(LongSparseArray<ArrayList<Camera.fileTimeInfo>>().also {
                it.put(startDay, list)
            })
        }

        private fun emitFileList(manager: CameraManager, startDay: Long, emitter: ObservableEmitter<ArrayList<Camera.fileTimeInfo>>) {
            manager.camera.getVideoFiletime(startDay / 1000) { result, list -> emitFileListResult(result, emitter, list) }
        }

        private fun emitFileListResult(result: Int, emitter: ObservableEmitter<ArrayList<Camera.fileTimeInfo>>, list: ArrayList<Camera.fileTimeInfo>?) {
            // A non-zero result fails the stream.
            if (result == 0) {
                emitter.onNext(list!!)
            } else {
                emitter.onError(Throwable("Get video file time failure $result"))
            }
        }

        /**
         * Publishes the version before the SD-card info, so both subjects are set from the same
         * device-info reply.
         */
        private fun onVersionFetched(manager: CameraManager, pair: Pair<String, SDCardInfo>) {
            Timber.d("Current version ${pair.first} ")
            manager.versionSubject.onNext(pair.first)
            manager.sdCardInfoSubject.onNext(pair.second)
        }

        private fun logFirmwareError(e: Throwable) {
            Timber.d("Get firmware error -> ${e.message}")
        }

        /**
         * Reads only the SD-card total and free values and the three version parts from the
         * device-info callback.
         */
        private fun emitSdCardInfo(manager: CameraManager, emitter: SingleEmitter<Pair<String, SDCardInfo>>) {
            manager.camera.queryDeviceInfo { sdCardTotal, sdCardFree, _, major, minor, patch, _, _, _ ->
                emitSdCardInfoPair(
                    sdCardTotal,
                    sdCardFree,
                    major,
                    minor,
                    patch,
                    emitter
                )
            }
        }

        /**
         * SDCardInfo takes free before total. Version parts 1, 2 and 3 give "1.2.3".
         */
        private fun emitSdCardInfoPair(sdCardTotal: Int, sdCardFree: Int, major: Int, minor: Int, patch: Int, emitter: SingleEmitter<Pair<String, SDCardInfo>>) {
            val info = SDCardInfo(sdCardFree, sdCardTotal)
            emitter.onSuccess("$major.$minor.$patch" to info)
        }

        private fun logVolumeFetchError(e: Throwable?) {
            Timber.e(e)
        }

        private fun pushVolume(manager: CameraManager, volume: Int?) {
            manager.volumeSubject.onNext(volume!!)
        }

        private fun emitVolume(manager: CameraManager, emitter: SingleEmitter<Int>) {
            manager.camera
                .queryDeviceInfo { value, _, _, _, _, _, _, _, _ ->
                    emitVolumeResult(
                        value,
                        emitter
                    )
                }
        }

        private fun emitVolumeResult(value: Int, emitter: SingleEmitter<Int>) {
            emitter.onSuccess(value)
        }

        /**
         * Reverses beginPushToTalk: stops sending, clears the flag, and resumes receiving audio,
         * which startPushToTalk had stopped. The timer value is unused.
         */
        private fun finishPushToTalk(manager: CameraManager, p1: Long?) {
            manager.camera.stopSendAudio()
            manager.pushToTalking = false
            manager.pushToTalkSubject.onNext(manager.pushToTalking)
            manager.subscribeAudioStream()
        }

        private fun emitCloudStorage(manager: CameraManager, isEnableCloud: Boolean, recordType: Int, emitter: SingleEmitter<Constant.ChangeStorageCameraEvent>) {
            manager.camera.setCloundStorage(isEnableCloud, 1) { success -> emitCloudStorageChange(manager, recordType, emitter, isEnableCloud, success) }
        }

        /**
         * The record-type change runs without waiting for its result, which is only logged; the
         * Single resolves on the cloud-storage result alone.
         */
        private fun emitCloudStorageChange(manager: CameraManager, recordType: Int, emitter: SingleEmitter<Constant.ChangeStorageCameraEvent>, isEnableCloud: Boolean, success: Boolean) {
            if (success) {
                manager.camera.setVideoRecordType(recordType) { recordTypeSet -> logRecordTypeChange(recordType, recordTypeSet) }
                emitter.onSuccess(if (isEnableCloud) Constant.ChangeStorageCameraEvent.Cloud else Constant.ChangeStorageCameraEvent.SdCard)
            } else {
                emitter.onSuccess(if (isEnableCloud) Constant.ChangeStorageCameraEvent.ErrorChangeStorage else Constant.ChangeStorageCameraEvent.ErrorChangeSdCard)
            }
        }

        private fun logRecordTypeChange(recordType: Int, success: Boolean) {
            Timber.d("Change record type -> $success, recordType = $recordType")
        }

        private fun pushMacIp(manager: CameraManager, macAddress: Pair<String, String>) {
            Timber.d("mac address: ${macAddress.first}, ip address = ${macAddress.second}")
            manager.macIpSubject.onNext(macAddress)
        }

        /**
         * Ignores the callback's first value; the pair is MAC first, then IP.
         */
        private fun emitMacIp(manager: CameraManager, emitter: SingleEmitter<Pair<String, String>>) {
            manager.camera.getMacIp { _, mac, ip -> emitter.onSuccess(Pair(mac, ip)) }
        }

        private fun logMacIpError(e: Throwable) {
            Timber.d("getMacIpCamera failed: ${e.message}")
        }

        private fun pushCursor(manager: CameraManager, cursor: Long) {
            Timber.e("cursor: $cursor")
            manager.cursorProcessor.onNext(cursor)
        }

        private fun logCreateCameraSuccess(response: DeviceResponse) {
            Timber.d("Create camera success ->")
            OHFirebaseAnalytics.logEventResult(
                true,
                "camera_live_reload_clicked",
                modelCode = response.modelCode.orEmpty()
            )
        }

        /**
         * Null data from the SDK is passed on to the processor unchanged.
         */
        private fun forwardPlaybackAudio(manager: CameraManager, data: ByteArray?) {
            manager.playbackAudioProcessor.onNext(data)
        }

        private fun logRecordTypeSuccess() {
            Timber.d("Set record Type Success")
        }

        private fun logOnlineStateError(e: Throwable?) {
            Timber.d("Online camera State Error -> $e")
        }

        private fun logQualityError(e: Throwable?) {
            Timber.e(e)
        }

        /**
         * passwordInvalid stays set when the change fails, so the next successful connect repeats
         * the initial setup and the password change.
         */
        private fun onPasswordChanged(manager: CameraManager, success: Boolean) {
            Timber.d("changePassword -> $success")
            manager.passwordInvalid.set(success.not())
            manager.passwordChangedSubject.onNext(success)
        }

        private fun logSetRecordVideoQuality(success: Boolean) {
            Timber.d("setRecordVideoQuality -> $success")
        }

        private fun logSetDeviceVolume(success: Boolean) {
            Timber.d("setDeviceVolume -> $success")
        }

        private fun logSetAlarmVolume(success: Boolean) {
            Timber.d("setAlarmVolume -> $success")
        }

        private fun logSetAlarmSwitch(success: Boolean) {
            Timber.d("setAlarmSwitch -> $success")
        }

        private fun logSetPhpServer(success: Boolean, url: String?) {
            Timber.d("setPhpServer -> $success")
        }

        private fun logSetTimezone(success: Boolean) {
            Timber.d("setTimezone -> $success")
        }

        /**
         * Writes into the configs map passed in, which is deviceCamera's own map, and only when
         * the total is positive; the free value is always written as "0".
         */
        private fun putSdCardInfo(info: HashMap<String, String>, sdCardTotal: Int) {
            if (sdCardTotal > 0) {
                info["sdcard_total"] = "$sdCardTotal"
                info["sdcard_free"] = "0"
            }
        }

        private fun logSetPdAlarm(success: Boolean) {
            Timber.d("setPdAlarm -> $success")
        }

        private fun logSetPictureUrl(success: Boolean) {
            Timber.d("setPictureUrl -> $success")
        }

        /**
         * Maps an SDK connection status to a CameraState. The ClientPasswordInvalid branch resolves
         * the Single only when it gives up; otherwise the next state arrives through the
         * reconnect's Online callback instead.
         */
        private fun handleConnectionStatus(status: Int, manager: CameraManager, emitter: SingleEmitter<Constant.CameraState>) {
            if (status == Constant.CameraStatusCode.NotInitialized.value) {
                emitter.onSuccess(Constant.CameraState.CameraNotInitialized)
            } else if (status == Constant.CameraStatusCode.ConnectSuccessful.value) {
                manager.reconnectCount.set(0)
                if (manager.passwordInvalid.get()) {
                    // First connection with the factory password: push the initial device settings.
                    val cameraWeb =
                        CryptoAES.decryptDesede("GlzOOoa2PnPVePDbPA5JEAsMX8xvZTsCLp58WDpMNDzbDSKLOmnhWQ==")
                    manager.camera.setPictureUrl(
                        "${cameraWeb}/uploadAlarmImage") { success -> logSetPictureUrl(success) }
                    // These settings use fixed values, and their results are only logged. None of
                    // them is awaited, so the state emitted below does not depend on them.
                    manager.camera.setPdAlarm(0) { success -> logSetPdAlarm(success) }
                    manager.camera.setTimezone(420) { success -> logSetTimezone(success) }
                    manager.camera.setPhpServer(cameraWeb) { success, url -> logSetPhpServer(success, url) }

                    manager.camera.setAlarmSwitch(false) { success -> logSetAlarmSwitch(success) }
                    manager.camera.setAlarmVolume(true) { success -> logSetAlarmVolume(success) }
                    manager.camera.setDeviceVolume(100) { success -> logSetDeviceVolume(success) }
                    manager.camera.setRecordVideoQuality(3) { success -> logSetRecordVideoQuality(success) }

                    // With no configs map, the SD total is not recorded.
                    val info = manager.deviceCamera.configs
                    if (info != null) {
                        manager.camera.queryDeviceInfo { sdCardTotal, _, _, _, _, _, _, _, _ ->
                            putSdCardInfo(info, sdCardTotal)
                        }
                    }

                    // Changes the password from the fixed default, the one
                    // reconnectWithDefaultPassword uses, to the stored decrypted password.
                    manager.camera.changePassword(
                        "888888",
                        manager.deviceCamera.decryptPassword()
                    ) { success -> onPasswordChanged(manager, success) }
                }
                // The Single resolves here: OnValue gives CameraOnline, and any other value stops
                // the streams and gives CameraSleep.
                manager.camera.getForceOpenCamera { isOpen ->
                    emitForceOpenStatus(
                        emitter,
                        manager,
                        isOpen
                    )
                }
                manager.registerPushListener()
            } else if (status == Constant.CameraStatusCode.ClientPasswordInvalid.value) {
                // Trace: on the first invalid status the count is set to 0 and the stored password
                // retried (count 1); the next two invalid statuses use the default password
                // (counts 2 and 3); at a count of 3 it emits CameraOffline and resets to 0.
                // passwordRetried stays true, so later invalid statuses skip the stored-password
                // retry.
                manager.passwordInvalid.set(true)
                if (!manager.passwordRetried) {
                    manager.reconnectCount.set(0)
                    manager.passwordRetried = true
                    manager.reconnectWithPassword()
                } else if (manager.reconnectCount.get() < 3) {
                    manager.reconnectWithDefaultPassword()
                } else {
                    emitter.onSuccess(Constant.CameraState.CameraOffline)
                    manager.reconnectCount.set(0)
                }
            } else if (status == Constant.CameraStatusCode.Offline.value || status == Constant.CameraStatusCode.NoDeviceFoundOrDeadServer.value) {
                emitter.onSuccess(Constant.CameraState.CameraOffline)
            } else if (status == Constant.CameraStatusCode.UidNotLicenced.value) {
                emitter.onSuccess(Constant.CameraState.CameraInvalidUid)
            } else if (status == Constant.CameraStatusCode.TimeoutConnection.value) {
                emitter.onSuccess(Constant.CameraState.CameraConnectionTimeOut)
            } else if (status == Constant.CameraStatusCode.SessionClosedTimeout.value || status == Constant.CameraStatusCode.CameraSessionClosed.value) {
                emitter.onSuccess(Constant.CameraState.CameraSessionClosed)
            } else if (status == Constant.CameraStatusCode.InvalidIDPrefix.value) {
                emitter.onSuccess(Constant.CameraState.InvalidIDPrefix)
            } else {
                // Any other status emits CameraReconnect and retries with the stored password
                // until three counted attempts have been made; Offline callbacks add to the same
                // count.
                if (manager.reconnectCount.get() < 3) {
                    emitter.onSuccess(Constant.CameraState.CameraReconnect)
                    manager.reconnectWithPassword()
                } else {
                    emitter.onSuccess(Constant.CameraState.CameraOffline)
                    manager.reconnectCount.set(0)
                }
            }
        }

        /**
         * A sleeping camera has its video, audio and talk streams stopped before the state is
         * emitted.
         */
        private fun emitForceOpenStatus(emitter: SingleEmitter<Constant.CameraState>, manager: CameraManager, status: Int) {
            if (status == Constant.CameraStatusCode.OnValue.value) {
                emitter.onSuccess(Constant.CameraState.CameraOnline)
            } else {
                manager.camera.stopRecvVideo()
                manager.camera.stopRecvAudio()
                manager.camera.stopSendAudio()
                emitter.onSuccess(Constant.CameraState.CameraSleep)
            }
        }

        private fun pushConnectionState(manager: CameraManager, state: Constant.CameraState) {
            manager.stateSubject.onNext(state)
        }

        private fun emitFlipping(manager: CameraManager, emitter: ObservableEmitter<Boolean>) {
            manager.camera.getFlipping { flipped -> emitFlippingValue(flipped, emitter) }
        }

        private fun logRecordTypeChanged(success: Boolean) {
            Timber.d("Change record type -> $success")
        }

        private fun emitSetRecordType(manager: CameraManager, recordType: Int, emitter: SingleEmitter<Constant.ChangeStorageCameraEvent>) {
            manager.camera.setVideoRecordType(recordType) { success -> emitRecordTypeSwitch(recordType, manager, emitter, success) }
        }

        /**
         * Record type 0 switches cloud storage off and any other value switches it on, with mode
         * 1. The event is emitted without waiting for the cloud result.
         */
        private fun emitRecordTypeSwitch(recordType: Int, manager: CameraManager, emitter: SingleEmitter<Constant.ChangeStorageCameraEvent>, success: Boolean) {
            if (success) {
                if (recordType == 0) {
                    manager.camera.setCloundStorage(false, 1) { cloudSet -> onCloudStorageSet(cloudSet) }
                } else {
                    manager.camera.setCloundStorage(true, 1) { cloudSet -> onCloudStorageUpdated(cloudSet) }
                }
                emitter.onSuccess(Constant.ChangeStorageCameraEvent.RecordType)
            } else {
                emitter.onSuccess(Constant.ChangeStorageCameraEvent.RecordTypeError)
            }
        }

        // The result is ignored.
        private fun onCloudStorageSet(success: Boolean) {

        }

        // The result is ignored.
        private fun onCloudStorageUpdated(success: Boolean) {

        }

        /**
         * A value of 1 gives SdCardSD, any other successful value gives SdCardFHD.
         */
        private fun emitVideoQualityResult(recordType: Int, emitter: SingleEmitter<Constant.ChangeStorageCameraEvent>, success: Boolean) {
            if (success) {
                if (recordType == 1) {
                    emitter.onSuccess(Constant.ChangeStorageCameraEvent.SdCardSD)
                } else {
                    emitter.onSuccess(Constant.ChangeStorageCameraEvent.SdCardFHD)
                }
            } else {
                emitter.onSuccess(Constant.ChangeStorageCameraEvent.ErrorChangeSdCard)
            }
        }

        private fun emitRecordVideoQuality(manager: CameraManager, recordType: Int, emitter: SingleEmitter<Constant.ChangeStorageCameraEvent>) {
            manager.camera.setRecordVideoQuality(
                recordType) { success -> emitVideoQualityResult(recordType, emitter, success) }
        }

        // The result is ignored.
        private fun onQualityReset(success: Boolean) {
        }

        private fun emitQualitySet(manager: CameraManager, quality: Int, emitter: SingleEmitter<Boolean>) {
            manager.camera.setQuality(quality) { success -> emitBooleanResult(success, emitter) }
        }

        private fun emitBooleanResult(success: Boolean, emitter: SingleEmitter<Boolean>) {
            emitter.onSuccess(success)
        }

        /**
         * A null or false result leaves the subject unchanged.
         */
        private fun pushQualityValue(manager: CameraManager, quality: Int, success: Boolean?) {
            if (success == true) manager.qualitySubject.onNext(quality)
        }

        private fun emitDeviceVolumeResult(emitter: SingleEmitter<Int>, volume: Int, success: Boolean) {
            if (success) {
                emitter.onSuccess(volume)
            } else {
                emitter.onSuccess(0)
            }
        }

        private fun emitDeviceVolume(manager: CameraManager, volume: Int, emitter: SingleEmitter<Int>) {
            manager.camera.setDeviceVolume(volume) { success -> emitDeviceVolumeResult(emitter, volume, success) }
        }

        /**
         * Completing after one value ends the Observable, so subscribeFlipping reads the state
         * only once.
         */
        private fun emitFlippingValue(flipped: Boolean, emitter: ObservableEmitter<Boolean>) {
            emitter.onNext(flipped)
            emitter.onComplete()
        }

        private fun pushFlipping(manager: CameraManager, flipped: Boolean) {
            manager.flippingSubject.onNext(flipped)
        }

        /**
         * Publishes the inverse of the value read before the request, which is the state the
         * camera was asked to take.
         */
        private fun applyFlipping(manager: CameraManager, flipped: Boolean, success: Boolean) {
            if (success) {
                manager.flippingSubject.onNext(flipped.not())
            }
        }

        private fun emitFormatSdCard(manager: CameraManager, emitter: SingleEmitter<Constant.ChangeStorageCameraEvent>) {
            manager.camera.formatSdcard { result -> emitFormatSdCardResult(emitter, result) }
        }

        /**
         * Only result code 0 counts as a successful format.
         */
        private fun emitFormatSdCardResult(emitter: SingleEmitter<Constant.ChangeStorageCameraEvent>, result: Int) {
            if (result == 0) {
                emitter.onSuccess(Constant.ChangeStorageCameraEvent.FormatSdCard)
            } else {
                emitter.onSuccess(Constant.ChangeStorageCameraEvent.FormatSdCardError)
            }
        }

        private fun emitCloudStorageSet(manager: CameraManager, isEnableCloud: Boolean, emitter: SingleEmitter<Constant.ChangeStorageCameraEvent>) {
            manager.camera.setCloundStorage(isEnableCloud, 1) { success -> emitRecordTypeCloudResult(manager, isEnableCloud, emitter, success) }
        }

        /**
         * The mode is passed straight to the SDK, with no follow-up record-type call.
         */
        private fun emitCloudStorageWithMode(manager: CameraManager, isEnableCloud: Boolean, mode: Int, emitter: SingleEmitter<Constant.ChangeStorageCameraEvent>) {
            manager.camera.setCloundStorage(isEnableCloud, mode) { success -> emitRecordTypeResult(emitter, success) }
        }

        private fun emitRecordTypeResult(emitter: SingleEmitter<Constant.ChangeStorageCameraEvent>, success: Boolean) {
            if (success) {
                emitter.onSuccess(Constant.ChangeStorageCameraEvent.RecordType)
            } else {
                emitter.onSuccess(Constant.ChangeStorageCameraEvent.RecordTypeError)
            }
        }

        /**
         * On success the record type is set to 1 when disabling cloud and to 0 when enabling it,
         * without waiting; the event depends only on the cloud result.
         */
        private fun emitRecordTypeCloudResult(manager: CameraManager, isEnableCloud: Boolean, emitter: SingleEmitter<Constant.ChangeStorageCameraEvent>, success: Boolean) {
            if (success) {
                manager.camera.setVideoRecordType(if (isEnableCloud.not()) 1 else 0) { recordTypeSet -> logRecordTypeChanged(recordTypeSet) }
                emitter.onSuccess(if (isEnableCloud) Constant.ChangeStorageCameraEvent.Cloud else Constant.ChangeStorageCameraEvent.SdCard)
            } else {
                emitter.onSuccess(if (isEnableCloud) Constant.ChangeStorageCameraEvent.ErrorChangeStorage else Constant.ChangeStorageCameraEvent.ErrorChangeSdCard)
            }
        }

        private fun emitSetRecordTypeCompletable(manager: CameraManager, recordType: Int, emitter: CompletableEmitter) {
            manager.camera.setVideoRecordType(recordType) { success -> completeRecordTypeChange(success, emitter) }
        }

        /**
         * A failure is reported through onError, unlike the Single-based setters, which report
         * failures as events.
         */
        private fun completeRecordTypeChange(success: Boolean, emitter: CompletableEmitter) {
            if (success) {
                emitter.onComplete()
            } else {
                emitter.onError(Throwable("Set record type Failure"))
            }
        }

        private fun onActivePushMessage(manager: CameraManager, type: Int, message: String?) {
            manager.onDeviceEvent(type, message!!)
        }

        /**
         * With no explicit request, it opens only when the current state is CameraSleep; any other
         * state, null included, closes.
         */
        private fun emitForceOpenCamera(isOpenRequestByUser: Boolean?, manager: CameraManager, emitter: FlowableEmitter<Constant.CameraState>) {
            val open =
                isOpenRequestByUser ?: if (manager.stateSubject.value == Constant.CameraState.CameraSleep) {
                    true
                } else {
                    false
                }
            manager.camera.forceOpenCamera(open) { success -> emitForceOpenResult(open, emitter, manager, success) }
        }

        /**
         * A failed request is treated as sleep whatever the requested direction, with the streams
         * stopped.
         */
        private fun emitForceOpenResult(open: Boolean, emitter: FlowableEmitter<Constant.CameraState>, manager: CameraManager, success: Boolean) {
            if (success) {
                if (open) {
                    emitter.onNext(Constant.CameraState.CameraOnline)
                } else {
                    manager.camera.stopRecvVideo()
                    manager.camera.stopRecvAudio()
                    manager.camera.stopSendAudio()
                    emitter.onNext(Constant.CameraState.CameraSleep)
                }
            } else {
                manager.camera.stopRecvVideo()
                manager.camera.stopRecvAudio()
                manager.camera.stopSendAudio()
                emitter.onNext(Constant.CameraState.CameraSleep)
            }
        }

        /**
         * Pushes each emitted state into stateSubject, so force-open results reach the same
         * observers as connection states.
         */
        private fun onForceOpenState(manager: CameraManager, state: Constant.CameraState) {
            Timber.d("forceOpenCamera: ${state.value}")
            manager.stateSubject.onNext(state)
        }

        private fun emitAlarmVolume(manager: CameraManager, isEnable: Boolean, emitter: SingleEmitter<Constant.ChangeNotificationEvent>) {
            manager.camera.setAlarmVolume(isEnable) { success -> emitAlarmInCameraResult(isEnable, emitter, success) }
        }

        private fun emitAlarmInCameraResult(isEnable: Boolean, emitter: SingleEmitter<Constant.ChangeNotificationEvent>, success: Boolean) {
            if (success) {
                if (isEnable) {
                    emitter.onSuccess(Constant.ChangeNotificationEvent.AlarmInCameraOn)
                } else {
                    emitter.onSuccess(Constant.ChangeNotificationEvent.AlarmInCameraOff)
                }
            } else {
                emitter.onSuccess(Constant.ChangeNotificationEvent.ErrorAlarmInCamera)
            }
        }

        private fun emitAlarmSwitch(manager: CameraManager, isEnable: Boolean, emitter: SingleEmitter<Constant.ChangeNotificationEvent>) {
            manager.camera.setAlarmSwitch(isEnable) { success -> setMotionDetectAfterAlarm(manager, emitter, isEnable, success) }
        }

        /**
         * Motion detection is set to the fixed value 3 whatever isEnable is; the emitted event
         * reflects isEnable. A failed alarm switch reports ErrorMotionDetection.
         */
        private fun setMotionDetectAfterAlarm(manager: CameraManager, emitter: SingleEmitter<Constant.ChangeNotificationEvent>, isEnable: Boolean, success: Boolean) {
            if (success) {
                manager.camera
                    .setMotionDetect(
                        3
                    ) { motionSuccess -> emitMotionDetectResult(isEnable, emitter, motionSuccess) }
            } else {
                emitter.onSuccess(Constant.ChangeNotificationEvent.ErrorMotionDetection)
            }
        }

        private fun emitMotionDetectResult(isEnable: Boolean, emitter: SingleEmitter<Constant.ChangeNotificationEvent>, motionSuccess: Boolean) {
            if (motionSuccess) {
                if (isEnable) {
                    emitter.onSuccess(Constant.ChangeNotificationEvent.MotionDetectionOn)
                } else {
                    emitter.onSuccess(Constant.ChangeNotificationEvent.MotionDetectionOff)
                }
            } else {
                emitter.onSuccess(Constant.ChangeNotificationEvent.ErrorMotionDetection)
            }
        }

        private fun emitDeviceInfo(manager: CameraManager, emitter: SingleEmitter<Int>) {
            manager.camera.queryDeviceInfo { value, _, _, _, _, _, _, _, _ ->
                emitDeviceInfoNumber(
                    value,
                    emitter
                )
            }
        }

        private fun emitDeviceInfoNumber(
            value: Int,
            emitter: SingleEmitter<Int>
        ) {
            emitter.onSuccess(value)
        }

        /**
         * Each SDK audio callback becomes one onNext; the Flowable never completes on its own and
         * is stopped by disposing it.
         */
        private fun startAudioStream(
            manager: CameraManager,
            emitter: FlowableEmitter<ByteArray>
        ): Unit {
            manager.camera.startRecvAudio { data, _ -> emitAudioFrame(data, emitter) }
        }

        private fun emitAudioFrame(
            data: ByteArray?,
            emitter: FlowableEmitter<ByteArray>
        ) {
            emitter.onNext(data!!)
        }

        private fun forwardAudioData(manager: CameraManager, data: ByteArray?) {
            manager.audioDataSubject.onNext(data!!)
        }

        /**
         * Each frame and its timestamp are paired before emission so forwardVideoFrame can pass
         * them on together.
         */
        private fun startVideoStream(
            manager: CameraManager,
            emitter: ObservableEmitter<Pair<ByteArray, Long>>
        ) {
            manager.camera.startRecvVideo { data, timeStamp, _ -> emitVideoFrame(data, timeStamp, emitter) }
        }

        private fun emitVideoFrame(
            data: ByteArray,
            timeStamp: Long,
            emitter: ObservableEmitter<Pair<ByteArray, Long>>
        ) {
            emitter.onNext(data to timeStamp)
        }

        private fun forwardVideoFrame(manager: CameraManager, pair: Pair<ByteArray, Long>) {
            manager.videoFrameSubject.onNext(pair)
        }

        private fun logVideoStreamError(e: Throwable?) {
            Timber.e(e)
        }

        /**
         * The flip state mirrors the motion: left and right swap codes 6 and 3, and up and down
         * swap 1 and 2, while the second argument is always 12.
         */
        private fun moveCameraLeft(manager: CameraManager, flipped: Boolean) {
            if (!flipped) {
                manager.camera.setPtz(6, 12)
            } else {
                manager.camera.setPtz(3, 12)
            }
        }

        private fun moveCameraRight(manager: CameraManager, flipped: Boolean) {
            if (!flipped) {
                manager.camera.setPtz(3, 12)
            } else {
                manager.camera.setPtz(6, 12)
            }
        }

        private fun moveCameraDown(manager: CameraManager, flipped: Boolean) {
            if (!flipped) {
                manager.camera.setPtz(2, 12)
            } else {
                manager.camera.setPtz(1, 12)
            }
        }

        private fun moveCameraUp(manager: CameraManager, flipped: Boolean) {
            if (!flipped) {
                manager.camera.setPtz(1, 12)
            } else {
                manager.camera.setPtz(2, 12)
            }
        }
    }
}
