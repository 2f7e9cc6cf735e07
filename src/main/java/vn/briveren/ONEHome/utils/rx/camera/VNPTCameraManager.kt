/*
 * Wraps one camera SDK session behind RxJava: it builds a VNPTCamera, connects and reconnects it,
 * sends commands on the io scheduler, and turns the SDK's CameraCallback events into emissions on
 * lazily created subjects that callers observe. Connection results from onConnect and
 * onConnectionLoss pass through notifyConnectionStatus, which maps status codes to CameraState and
 * drives the default-password fallback and the retry limit. onCommandSet and onCommandGet read
 * fields that the setter methods store before sending, such as storageMode, recordQuality and
 * videoQuality, to choose which event to publish. connectDevice must run first, because most
 * methods use the lateinit camera and deviceCamera it sets. Playback listing pages through results
 * with pageIndex and playbackStartTime and collects them in playbackFilesByDay until the last page
 * arrives.
 */
package vn.briveren.ONEHome.utils.rx.camera

import android.annotation.SuppressLint
import android.media.AudioFormat
import android.media.AudioRecord
import android.media.MediaRecorder
import android.util.LongSparseArray
import com.google.gson.Gson
import com.soldadex.ipcamera.CameraCallback
import com.soldadex.ipcamera.Constants
import com.soldadex.ipcamera.Constants.Command.SDK_CHANGE_FLIP_COMMAND
import com.soldadex.ipcamera.Constants.Command.SDK_CHANGE_STORAGE_MODE_RECORD_QUALITY_COMMAND
import com.soldadex.ipcamera.Constants.Command.SDK_CONNECT_COMMAND
import com.soldadex.ipcamera.Constants.Command.SDK_DISCONNECT_COMMAND
import com.soldadex.ipcamera.Constants.Command.SDK_GET_ALL_VIDEO_TIME_COMMAND
import com.soldadex.ipcamera.Constants.Command.SDK_GET_DEVICEINFO_COMMAND
import com.soldadex.ipcamera.Constants.Command.SDK_GET_FLIPPING_COMMAND
import com.soldadex.ipcamera.Constants.Command.SDK_GET_LIST_RECORD_SCHEDULE_COMMAND
import com.soldadex.ipcamera.Constants.Command.SDK_GET_RECORD_VIDEO_QUALITY_COMMAND
import com.soldadex.ipcamera.Constants.Command.SDK_GET_VIDEO_RECORD_TYPE_COMMAND
import com.soldadex.ipcamera.Constants.Command.SDK_LIST_MD_NOTI_COMMAND
import com.soldadex.ipcamera.Constants.Command.SDK_RECONNECT_COMMAND
import com.soldadex.ipcamera.Constants.Command.SDK_RES_FORMAT_SDCARD_STATUS_COMMAND
import com.soldadex.ipcamera.Constants.Command.SDK_SET_DEVICE_ALARM_VOLUME_COMMAND
import com.soldadex.ipcamera.Constants.Command.SDK_SET_ONOFF_MOTION_DETECTION_COMMAND
import com.soldadex.ipcamera.Constants.Command.SDK_SET_PASSWORD_COMMAND
import com.soldadex.ipcamera.Constants.Command.SDK_SET_RUN_COMMAND
import com.soldadex.ipcamera.Constants.Command.SDK_SET_SCHEDULE_MOTION_DETECTION_COMMAND
import com.soldadex.ipcamera.Constants.Command.SDK_SET_SENSI_MOTION_DETECTION_COMMAND
import com.soldadex.ipcamera.Constants.Command.SDK_SET_SPEAKER_MOTION_DETECTION_COMMAND
import com.soldadex.ipcamera.Constants.Command.SDK_SET_VIDEO_QUALITY_COMMAND
import com.soldadex.ipcamera.Constants.Command.SDK_SET_VIDEO_RECORD_QUALITY_COMMAND
import com.soldadex.ipcamera.Constants.Command.SDK_SET_VIDEO_RECORD_TYPE_COMMAND
import com.soldadex.ipcamera.Constants.Command.SDK_SET_VIDEO_STORAGE_MODE_COMMAND
import com.soldadex.ipcamera.Constants.Command.SDK_START_RECV_VIDEO_COMMAND
import com.soldadex.ipcamera.Constants.Command.SDK_START_SEND_AUDIO_COMMAND
import com.soldadex.ipcamera.Constants.Command.SDK_UPDATE_LIST_RECORD_SCHEDULE_COMMAND
import com.soldadex.ipcamera.Constants.Command.SDK_ZONE_MD_NOTI_COMMAND
import com.soldadex.ipcamera.VNPTCamera
import com.soldadex.model.DeviceInfo
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger
import javax.inject.Inject
import org.apache.commons.lang.StringUtils
import org.json.JSONException
import org.json.JSONObject
import timber.log.Timber
import vn.briveren.ONEHome.data.model.MotionDetectModel
import vn.briveren.ONEHome.data.model.PlaybackByDateModel
import vn.briveren.ONEHome.data.model.PlaybackFileModel
import vn.briveren.ONEHome.data.model.PtzDirectionModel
import vn.briveren.ONEHome.data.model.StatisticInfo
import vn.briveren.camera.ohvnptcamerasdk.model.VideoStreamData
import vn.briveren.ONEHome.data.network.model.request.SetRecordStorageQualityTypeRequest
import vn.briveren.ONEHome.data.network.model.response.DeviceResponse
import vn.briveren.ONEHome.data.network.model.response.GetListScheduleRecordResponse
import vn.briveren.ONEHome.di.component.scheduler.SchedulerProvider
import vn.briveren.ONEHome.utils.Constant
import vn.briveren.ONEHome.utils.Constant.CameraState
import vn.briveren.ONEHome.utils.Constant.VNPTCameraStatusCode
import vn.briveren.ONEHome.utils.CryptoAES
import vn.briveren.ONEHome.utils.extension.EventPreventLiveData
import vn.briveren.ONEHome.utils.extension.Event
import vn.briveren.ONEHome.utils.extension.StateLoadingFailEvent
import vn.briveren.ONEHome.utils.extension.endOfDay
import vn.briveren.ONEHome.utils.extension.runAfterDelay

/**
 * CheckResult lint is suppressed for the whole class, which covers subscribe calls whose
 * Disposable is not kept, as in fetchPlaybackList.
 */
@SuppressLint("CheckResult")
class VNPTCameraManager @Inject constructor(
    private val schedulerProvider: SchedulerProvider,
    private val gson: Gson
) : CameraCallback {
    /**
     * Assigned only in connectDevice; use hasCamera before touching it from a path that can run
     * earlier, since reading it uninitialised throws UninitializedPropertyAccessException.
     */
    lateinit var camera: VNPTCamera
    private var isCloud: Boolean = false
    /**
     * Set when the camera rejects the password; while true, a successful connect starts
     * changePasswordAfterAdd instead of publishing a state. The SDK_SET_PASSWORD_COMMAND result
     * sets it again from its status.
     */
    private var needChangePassword = false
    /**
     * Assigned by connectDevice and reused by connectCamera, the invalid-password retry, the
     * post-password-change reconnect and changePasswordAfterAdd.
     */
    lateinit var deviceCamera: DeviceResponse
    /**
     * Set only after a successful password change, so the next successful connect applies default
     * config once and then clears it.
     */
    private var needDefaultConfig = false
    /**
     * Counts consecutive invalid-password results: 1 retries with the default password, 2 reports
     * CameraOffline and resets to 0. A password-change result also resets it.
     */
    private var passwordRetryCount = 0
    /**
     * Taken from the device info reply; startPushingAudio falls back to codec 0 when it is null.
     */
    private var audioCodec: Int? = null
    /**
     * When false, the SDK_START_SEND_AUDIO_COMMAND result is ignored entirely, with no recording
     * and no sendAudio emission.
     */
    private var pushAudioEnabled = false
    /**
     * Non-null while a push loop is running; startPushingAudio starts a new loop only when it is
     * null, and startAudioRecording and disconnectCamera dispose and null it.
     */
    private var audioPushDisposable: Disposable? = null
    private var motionDetectionState: Int = 0
    private var speakerLevel: Int = 0
    private var audioRecord: AudioRecord? = null
    /**
     * Read from the device configs on connect; at a successful connect "1" yields CameraOnline and
     * any other value, null included, yields CameraSleep.
     */
    private var sleepMode: String? = null
    /**
     * True when connectDevice ran with both video and audio disabled; incoming audio and video
     * then go to the playback subjects instead of the live ones.
     */
    private var localPlayback: Boolean = false
    private var connected: Boolean = false
    private var passwordChangeFailed = false
    /**
     * Last requested record quality; on a successful SDK_SET_VIDEO_RECORD_QUALITY_COMMAND, 0 maps
     * to SdCardFHD and any other value to SdCardSD.
     */
    private var recordQuality: Int = 0
    /**
     * Page of the playback list being requested; 0 marks the first page, which replaces the day's
     * list instead of appending to it.
     */
    private var pageIndex = 0
    /**
     * Last requested storage mode; command results map 0 to the SdCard events and any other value
     * to the Cloud or ErrorChangeStorage events.
     */
    private var storageMode = 1
    /**
     * Chooses AlarmInCameraOn (1) or AlarmInCameraOff (other) when the alarm volume command
     * succeeds.
     */
    private var alarmState = 1
    /**
     * Last requested live video quality, published as-is when the SDK reports
     * SDK_SET_VIDEO_QUALITY_COMMAND.
     */
    private var videoQuality = Constants.CameraVideoQuality.FHD.value
    /**
     * Millisecond start of the day being listed, used as the key in playbackFilesByDay;
     * fetchPlaybackList sets it after the SDK call returns.
     */
    private var playbackStartTime = Long.MIN_VALUE
    /**
     * Maps a day's start time in milliseconds to the files gathered so far across pages; emitted
     * as a whole on the last page and then cleared.
     */
    private val playbackFilesByDay = LongSparseArray<ArrayList<PlaybackFileModel>>()
    /**
     * Holds most subscriptions this class starts; disconnectCamera clears it after the disconnect
     * call finishes.
     */
    private var disposables = CompositeDisposable()
    /**
     * Raised by reconnectCamera and reset on a successful connect, on disconnect, on an invalid
     * password and when retries run out.
     */
    private var reconnectCount = AtomicInteger(0)

    /**
     * Result đó là truạng thái kết nối camera. Đó Có rất nhiều truạng thái. cụ thể ở trong [Constant]
     * và được binding kiểu [PublishSubject] trong subject này
     * */
    private val cameraStateSubject = lazy { PublishSubject.create<CameraState>() }
    /**
     * Each subject is created on first use through its getter. BehaviorSubject instances replay
     * their latest value to new subscribers, while PublishSubject instances deliver only events
     * that arrive after subscribing.
     */
    private val recordTypeSubject = lazy { BehaviorSubject.create<Constant.ChangeStorageCameraEvent>() }
    private val notificationSubject = lazy { BehaviorSubject.create<Constant.ChangeNotificationEvent>() }
    /**
     * Starts at FHD; onCommandSet reads its current value when video starts, and SD there makes it
     * reapply SD quality.
     */
    private val videoQualitySubject = lazy { BehaviorSubject.createDefault(Constants.CameraVideoQuality.FHD.value) }
    private val speakerLevelSubject = lazy { BehaviorSubject.create<Int>() }
    private val versionSubject = lazy { PublishSubject.create<String>() }
    private val flipSubject = lazy { BehaviorSubject.createDefault(false) }
    private val sendAudioSubject = lazy { BehaviorSubject.create<Boolean>() }
    /**
     * Receives (command, status) for every set-command result, forwarded by dispatchCommandSet on
     * the io scheduler.
     */
    private val commandSubject = lazy { PublishSubject.create<Pair<Constants.Command?, Int>>() }
    /**
     * Receives (command, resultInt, resultString) for each get-command result whose status is 0.
     */
    private val commandResultSubject = lazy { PublishSubject.create<Triple<Constants.Command?, Int, String?>>() }
    private val motionZoneSubject = lazy { PublishSubject.create<MotionDetectModel>() }
    private val motionListSubject = lazy { PublishSubject.create<MotionDetectModel>() }
    private val videoStreamSubject = lazy { PublishSubject.create<VideoStreamData>() }
    private val audioStreamSubject = lazy { PublishSubject.create<ByteArray>() }

    //  local playback
    private val playbackAudioSubject = lazy { PublishSubject.create<ByteArray>() }
    private val playbackVideoSubject = lazy { PublishSubject.create<VideoStreamData>() }
    private val recordModeSubject = lazy { PublishSubject.create<Int>() }
    private val scheduleRecordSubject = lazy { PublishSubject.create<EventPreventLiveData<GetListScheduleRecordResponse>>() }
    private val scheduleUpdateSubject = lazy { BehaviorSubject.create<Constant.UpdateScheduleRecordEvent>() }
    private val sessionSubject = lazy { PublishSubject.create<Int>() }
    private val statisticSubject = lazy { PublishSubject.create<StatisticInfo>() }
    private val sdCardTotalSubject = lazy { BehaviorSubject.create<Int>() }
    /**
     * Subscribers get the shared playbackFilesByDay instance, which clearPlaybackCache empties 100
     * ms later, so a subscriber that needs the data later must copy it.
     */
    private val playbackListSubject = lazy { PublishSubject.create<LongSparseArray<ArrayList<PlaybackFileModel>>>() }

    // To cache the timestamps of video streams as playback
    private val timestampSubject = lazy { PublishSubject.create<Long>() }
    private val deviceInfoSubject = lazy { PublishSubject.create<DeviceInfo>() }
    private val recordQualitySubject = lazy { PublishSubject.create<Int>() }
    private val videoRecordQualitySubject = lazy { PublishSubject.create<Constant.ChangeStorageCameraEvent>() }
    private val formatSdCardSubject = lazy { PublishSubject.create<Constant.ChangeStorageCameraEvent>() }
    private val motionDetectionSubject = lazy { PublishSubject.create<Boolean>() }
    private val ptzSubject = lazy { PublishSubject.create<PtzDirectionModel>() }
    private val storageModeSubject = lazy { PublishSubject.create<Constant.ChangeStorageCameraEvent>() }

    /**
     * 8000 Hz mono 16-bit PCM with a buffer of at least 256 bytes, the chunk size used in
     * startPushingAudio.
     */
    private fun startAudioRecording() {
        Timber.d("Audio recorder start recording")
        // Stops any running push loop and releases the previous recorder before making a new one,
        // so no more than one AudioRecord from this class holds the microphone.
        audioPushDisposable?.dispose()
        audioPushDisposable = null
        audioRecord?.release()
        //Instantiate new instance of class
        audioRecord = AudioRecord(MediaRecorder.AudioSource.MIC, 8000, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT,
            maxOf(256, AudioRecord.getMinBufferSize(8000, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT)))
        // Recording must start before startPushingAudio reads; audioPushDisposable is null at this
        // point, so the following startPushingAudio call creates a fresh loop.
        audioRecord!!.startRecording()
    }

    /**
     * Reads 256-byte chunks from audioRecord on the io scheduler and pushes each one to the camera
     * with the given codec until the loop is disposed or a read returns 0 or less; a missing
     * recorder counts as 0. If a loop is already running, no second one is started.
     */
    private fun startPushingAudio(codec: Int) {
        if (audioPushDisposable == null) {
            audioPushDisposable = Single
                .create<Boolean> { emitter ->
                    val buffer = ByteArray(256)
                    // After audioRecord is released, read returns a negative error code, so the
                    // loop ends and the Single succeeds; disposing the subscription ends it at the
                    // next check.
                    while (!emitter.isDisposed && (audioRecord?.read(buffer, 0, 256) ?: 0) > 0) {
                        camera.pushAudio(buffer, 256, codec)
                    }
                    emitter.onSuccess(true)
                }
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({
                    Timber.d("Push Audio to camera: $it")
                }, {
                    Timber.d("Push Audio to camera: failed -> ${it.message}")
                })
        }
        // Tracking it in disposables lets disconnectCamera's clear stop the loop as well.
        audioPushDisposable?.let { disposables.add(it) }
    }

    /**
     * Parses one page of the SD-card file list for playbackStartTime and requests the next page
     * until the last one. Example with pageTotal 3: page 0 is stored and pageIndex becomes 1; page
     * 1 is appended and pageIndex becomes 2; page 2 is appended, is not below 2, equals pageTotal
     * - 1, so the map is emitted and the cache reset. A pageTotal of 0 emits the map at once. Note
     * pageTotal!! throws if the reply omits it.
     */
    private fun handlePlaybackResponse(status: Int, resultString: String?) {
        if (status == 0) {
            val model = gson.fromJson(resultString, PlaybackByDateModel::class.java)

            // An absent or empty list is replaced by an empty one so the put or addAll below
            // always gets a non-null list; non-empty files are tagged with their page and
            // pageTotal.
            if (model.playbackFiles.isNullOrEmpty())
                model.playbackFiles = ArrayList()
            else
                model.playbackFiles?.forEach { file -> file.page = model.page; file.pageTotal = model.pageTotal }

            if (pageIndex == 0) { //put list to map when first request
                playbackFilesByDay.put(playbackStartTime, model.playbackFiles)
            } else {
                // Relies on the first page having been stored under the same playbackStartTime; a
                // later page with no stored list would fail here.
                playbackFilesByDay.get(playbackStartTime).addAll(model.playbackFiles!!) //add next playback list
            }

            if (model.pageTotal == 0) { // Tổng số page bằng không nghĩa là không có data bên trong sd
                getPlaybackListSubject().onNext(playbackFilesByDay)
                clearPlaybackCache()
            }
            // More pages remain, so the next page for the same day is requested; its reply arrives
            // again through onCommandGet.
            if (model.page < (model.pageTotal!! - 1)) {
                pageIndex++
                fetchPlaybackList(playbackStartTime)
            }

            if (model.page == model.pageTotal?.minus(1)) {
                getPlaybackListSubject().onNext(playbackFilesByDay)
                clearPlaybackCache()
            }
        } else {
            if (pageIndex == 0)
                getCameraStateSubject().onNext(CameraState.CameraOffline)
            else {
                getPlaybackListSubject().onNext(playbackFilesByDay)
                clearPlaybackCache()
            }
        }
    }

    /**
     * Asks the SDK to change the camera password from the default literal to the device's
     * decrypted password and emits the SDK return code; the outcome itself arrives later as
     * SDK_SET_PASSWORD_COMMAND in onCommandSet. Errors when decryptPassword returns null.
     */
    fun changeDevicePassword(cameraDevices: DeviceResponse): Single<Int> {
        return Single.create { emitter ->
            if (cameraDevices.decryptPassword() != null) {
                emitter.onSuccess(camera.setPassword("CAMERA_DEFAULT_PASSWORD", cameraDevices.decryptPassword()!!))
            } else {
                emitter.onError(Throwable("Fail to change password"))
            }
        }
    }

    fun observeCommands(): PublishSubject<Pair<Constants.Command?, Int>> = getCommandSubject()

    fun observeVersion(): PublishSubject<String> = getVersionSubject()

    /**
     * The reply arrives through onCommandGet as SDK_GET_DEVICEINFO_COMMAND, which publishes the
     * version, SD card total, audio codec and full info.
     */
    fun fetchDeviceInfo() {
        disposables.add(Completable.create { emitter ->
            camera.getDeviceInfo()
            emitter.onComplete()
        }.subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.io())
            .subscribe {
                Timber.d("call getDeviceInfo method success")
            }
        )
    }

    /**
     * Thay đổi password sau khi ấn [them camera]
     * */
    fun changePasswordAfterAdd(cameraDevices: DeviceResponse) {
        // Called from notifyConnectionStatus when a connect succeeds while needChangePassword is
        // set; only the return code is logged here.
        disposables.add(changeDevicePassword(cameraDevices).subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe({
                Timber.d("Change camera password after add cam: status = $it")
            }, {
                Timber.d("Change camera password failed: ${it.message}")
            })
        )
    }

    /**
     * Requests page pageIndex of the recordings between the start and end of the given day, both
     * converted to whole seconds; for example a startDay of 86_400_000 ms becomes 86_400. The list
     * arrives through onCommandGet and handlePlaybackResponse, which call this again for later
     * pages.
     */
    fun fetchPlaybackList(startDay: Long) {
        val fromTime = TimeUnit.MILLISECONDS.toSeconds(startDay).toInt()
        val toTime = TimeUnit.MILLISECONDS.toSeconds(endOfDay(startDay)).toInt()
        Timber.d("startGetListPlayback: $fromTime")
        Timber.d("endGetListPlayback: $toTime")
        Observable.create<Int> { emitter ->
            emitter.onNext(camera.getAllVideoTime(fromTime, toTime, -1, pageIndex))
        }.subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.io())
            .subscribe({
                // The key is set once the SDK call returns; handlePlaybackResponse runs 150 ms
                // after the reply and stores pages under this value.
                playbackStartTime = startDay
                Timber.d("Get list video playback SdCard: Page = $pageIndex, status: $it")
            }, {
                Timber.d("Get list video playback SdCard status failed: ${it.message}")
            })
    }

    /**
     * Both this and observeCameraState return the same lazily created subject.
     */
    fun getCameraStateSubject(): PublishSubject<CameraState> = cameraStateSubject.value

    fun observeCameraState(): PublishSubject<CameraState> = getCameraStateSubject()

    /**
     * Does nothing before connectDevice has created a camera. The counter is raised before the
     * call so notifyConnectionStatus can stop retrying after three attempts.
     */
    fun reconnectCamera() {
        if (!hasCamera())
            return
        reconnectCount.incrementAndGet()
        Timber.d("reconnectCamera")
        disposables.add(
            Single.create<Int> {
                it.onSuccess(camera.reconnect('z'))
            }.subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.io())
                .subscribe({
                    Timber.d("reconnectCameraResult: $it")
                }, {
                    Timber.d("reconnectCamera: failed")
                })
        )
    }

    /**
     * True once connectDevice has built a camera; it stays true afterwards, including after
     * disconnectCamera.
     */
    fun hasCamera(): Boolean = this::camera.isInitialized

    /**
     * Cold Single: nothing is sent and storageMode is not updated until it is subscribed. The
     * stored mode is what onCommandSet reads to choose SdCard or Cloud events.
     */
    fun setStorageMode(mode: Int): Single<Int> {
        return Single.create { emitter ->
            this.storageMode = mode
            emitter.onSuccess(camera.setVideoStorageMode(mode))
        }
    }

    /**
     * Emits only the SDK return code; the record mode itself arrives as
     * SDK_GET_VIDEO_RECORD_TYPE_COMMAND and is published on recordModeSubject.
     */
    fun queryVideoRecordType(): Single<Int> =
        Single.create { emitter -> emitter.onSuccess(camera.getVideoRecordType()) }

    /**
     * Stores the device, cloud flag and sleep mode at once, then on the io scheduler publishes
     * Init, builds a new VNPTCamera with the uid and password, registers this object as its
     * callback, applies the video and audio flags and connects. The connection result comes back
     * through onConnect and notifyConnectionStatus.
     */
    fun connectDevice(
        instanceId: Long,
        deviceResponse: DeviceResponse,
        videoEnable: Boolean = true,
        audioEnable: Boolean = false,
        isDefaultPassword: Boolean = false,
        cloud: Boolean = false
    ) {
        this.deviceCamera = deviceResponse
        this.isCloud = cloud
        sleepMode = deviceResponse.configs?.get("sleep_mode")
        disposables.add(Single.create<Int> { emitter ->
            getCameraStateSubject().onNext(CameraState.Init)
            val uidCam = deviceCamera.uid
            Timber.d("uidCamera: $uidCam")
            val password = if (isDefaultPassword) "CAMERA_DEFAULT_PASSWORD" else deviceCamera.decryptPassword()
            // A blank uid or password publishes CameraState.Null and makes no SDK call.
            if (StringUtils.isEmpty(uidCam) || StringUtils.isEmpty(password)) {
                getCameraStateSubject().onNext(CameraState.Null)
            } else {
                camera = VNPTCamera(uidCam!!, password!!)
                camera.run {
                    init(this@VNPTCameraManager)
                    setVideo(videoEnable)
                    setAudio(audioEnable)
                }
                // For example, the invalid-password retry passes videoEnable = false and leaves
                // audioEnable false, so that connection runs in local playback mode.
                localPlayback = !videoEnable && !audioEnable
                // instanceId is narrowed with toInt; callers in this class pass epoch seconds from
                // currentTimeMillis / 1000.
                emitter.onSuccess(camera.connect(instanceId.toInt(), 'z'))
            }
        }.subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.io())
            .subscribe({
                Timber.d("Create camera and CONNECT:  $it")
            }, {
                Timber.d("Create camera and CONNECT failed ->$it")
            })
        )
    }

    /**
     * Unlike setStorageMode, the fields are updated as soon as this is called, before
     * subscription; a null argument leaves its field unchanged. The Gson-serialised request is the
     * body, and the result arrives as SDK_CHANGE_STORAGE_MODE_RECORD_QUALITY_COMMAND.
     */
    fun changeStorageAndQuality(
        storage: Int?,
        videoRecordQuality: Int?,
        recordType: Int?
    ): Single<Int> {
        videoRecordQuality?.let { this.recordQuality = it }
        storage?.let { this.storageMode = it }
        val request = SetRecordStorageQualityTypeRequest(storage, videoRecordQuality, recordType)
        val body = gson.toJson(request)
        Timber.d("Change storage and recordQuality: $body")
        return Single.create {
            it.onSuccess(camera.changeStorageModeAndRecordQuality(body))
        }
    }

    /**
     * videoQuality is stored on subscription and published by onCommandSet when
     * SDK_SET_VIDEO_QUALITY_COMMAND reports back.
     */
    fun setVideoQuality(
        quality: Int,
        frameRate: Int
    ): Single<Int> = Single.create {
        videoQuality = quality
        it.onSuccess(
            camera.setVideoQuality(quality, frameRate)
        )
    }

    fun setUrlServer(
        ntpServer: String,
        cloudServer: String,
        otaServer: String,
        eventServer: String
    ): Single<Int> = Single.create {
        it.onSuccess(camera.setUrlServer(ntpServer, cloudServer, otaServer, eventServer))
    }

    // Applies the default FHD video quality and server URLs
    fun applyDefaultConfig() {
        // The event server address is decrypted at run time from an embedded constant; the other
        // three server URLs are sent as empty strings.
        val eventServer = CryptoAES.decryptDesede("GlzOOoa2PnPVePDbPA5JEAsMX8xvZTsCLp58WDpMNDzbDSKLOmnhWQ==")
        // zip subscribes both Singles and emits once both have returned codes; the codes are
        // discarded, so only an exception reaches the error branch.
        disposables.add(
            Observable.zip(
                setVideoQuality(Constants.CameraVideoQuality.FHD.value, -1).toObservable(),
                setUrlServer("", "", "", eventServer).toObservable(),
                BiFunction<Int, Int, Boolean> { _, _ -> true }
            ).subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.io())
                .subscribe({
                    Timber.d("Set default config")
                }, {
                    Timber.d("Set default config failed: ${it.message}")
                })
        )
    }

    /**
     * A non-zero SDK return code or an error publishes false on the motion-detection subject; a
     * zero code waits for SDK_SET_SENSI_MOTION_DETECTION_COMMAND, whose status decides the final
     * value.
     */
    fun applySensiMotion(sensitiveLevel: Int) {
        disposables.add(
            setSensiMotion(sensitiveLevel).subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.io()).subscribe({
                    if (it != 0) getMotionDetectionSubject().onNext(false)
                    Timber.d("Set Sensi Motion Detection: $it")
                }, {
                    getMotionDetectionSubject().onNext(false)
                    Timber.d("Set Sensi Motion Detection: failed")
                })
        )
    }

    fun setSensiMotion(sensitiveLevel: Int): Single<Int> = Single.create<Int> {
        it.onSuccess(camera.setSensiMotionDetection(sensitiveLevel))
    }

    /**
     * onCommandSet calls this when video starts while the quality subject holds SD, so an SD
     * choice is reapplied on each new stream; its result is then published through
     * SDK_SET_VIDEO_QUALITY_COMMAND.
     */
    fun setVideoQualitySd() {
        videoQuality = Constants.CameraVideoQuality.SD.value
        disposables.add(Single.create<Int> {
            it.onSuccess(camera.setVideoQuality(videoQuality, -1))
        }.subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.io())
            .subscribe({
                Timber.d("Force video quality SD: $it")
            }, {
                Timber.d("Force video quality SD: failed")
            })
        )
    }

    /**
     * Sends the firmware URL to the camera; only the return code is logged here.
     */
    fun startUpdateFirmware(url: String) {
        disposables.add(
            Single.create<Int> {
                it.onSuccess(camera.startUpdateFirmware(url))
            }.subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.io())
                .subscribe { result ->
                    Timber.d("call startUpdateFirmware method success result: $result")
                }
        )
    }

    /**
     * Reconnects the existing camera without rebuilding it; notifyConnectionStatus uses it after
     * disconnectCamera for its retry.
     */
    fun connectCamera() {
        disposables.add(
            Single.create<Int> {
                // Uses the device id as the connection id, for example id 42 gives connect(42,
                // 'z'); without an id the current epoch seconds are used.
                val uid = if (deviceCamera.id != null) deviceCamera.id!! else System.currentTimeMillis() / 1000
                it.onSuccess(camera.connect(uid.toInt(), 'z'))
            }.subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.io())
                .subscribe({
                    Timber.d("CONNECT Camera:  $it")
                }, {
                    Timber.d("CONNECT camera failed ->$it")
                })
        )
    }

    /**
     * On disconnect
     */
    fun disconnectCamera() {
        // Turns off audio and video, stops sending audio, resets the retry counter and frees the
        // recorder before asking the SDK to disconnect on the io scheduler.
        if (hasCamera()) {
            camera.apply {
                setAudio(false)
                setVideo(false)
                stopSendAudio()
            }
            reconnectCount.set(0)
            audioPushDisposable?.dispose()
            audioPushDisposable = null
            audioRecord?.release()
            audioRecord = null
            disposables.add(Single.create<Int> {
                it.onSuccess(camera.disconnect())
            }.subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.io())
                .subscribe({
                    Timber.d("disconnect camera: $it")
                    // clear disposes every tracked subscription, including any audio push loop,
                    // and leaves the composite usable for later adds.
                    disposables.clear()
                }, {
                    Timber.d("disconnect: failed")
                    disposables.clear()
                })
            )
        }
    }

    /**
     * Maps an SDK connection status to a camera state and retries the connection when needed.
     */
    private fun notifyConnectionStatus(connectResult: Int) {
        // Works out the state inside a Single on the io scheduler and publishes whatever it emits
        // on cameraStateSubject. The changePassword and invalid-password paths emit nothing here
        // and publish separately or wait for later callbacks.
        disposables.add(Single.create<CameraState> { emitter ->
            when (connectResult) {
                VNPTCameraStatusCode.NotInitialized.value ->
                    emitter.onSuccess(CameraState.CameraNotInitialized)
                VNPTCameraStatusCode.ConnectSuccessful.value -> {
                    reconnectCount.set(0)
                    // The password change result comes back as SDK_SET_PASSWORD_COMMAND, which
                    // disconnects and reconnects; no state is published for this connect.
                    if (needChangePassword) {
                        changePasswordAfterAdd(deviceCamera)
                    } else if (needDefaultConfig) {
                        // Cleared before the config is sent, so the default config is applied once
                        // per successful password change.
                        needDefaultConfig = false
                        emitter.onSuccess(CameraState.CameraOnline)
                        applyDefaultConfig()
                    } else {
                        if (sleepMode == "1") {
                            emitter.onSuccess(CameraState.CameraOnline)
                        } else {
                            emitter.onSuccess(CameraState.CameraSleep)
                        }
                    }
                }
                // Example: the first rejection sets the count to 1 and reconnects with the default
                // password and video off; if that is rejected too, the count reaches 2,
                // CameraOffline is published and the count returns to 0.
                VNPTCameraStatusCode.ClientPasswordInvalid.value -> {
                    reconnectCount.set(0)
                    passwordRetryCount++
                    needChangePassword = true
                    when (passwordRetryCount) {
                        1 ->
                            connectDevice(
                                System.currentTimeMillis() / 1000,
                                deviceCamera,
                                videoEnable = false,
                                isDefaultPassword = true
                            )
                        2 -> {
                            passwordRetryCount = 0
                            getCameraStateSubject().onNext(CameraState.CameraOffline)
                        }
                    }
                }
                VNPTCameraStatusCode.UidNotLicenced.value ->
                    emitter.onSuccess(CameraState.CameraInvalidUid)
                // These four codes all map to CameraOffline without any retry.
                VNPTCameraStatusCode.ConnectTCPReplayFailed.value,
                VNPTCameraStatusCode.Offline.value,
                VNPTCameraStatusCode.NoDeviceFoundOrDeadServer.value,
                VNPTCameraStatusCode.DeviceRequestExpired.value ->
                    emitter.onSuccess(CameraState.CameraOffline)
                VNPTCameraStatusCode.LossConnection.value ->
                    emitter.onSuccess(CameraState.CameraLossConnection)
                VNPTCameraStatusCode.TimeoutConnection.value ->
                    emitter.onSuccess(CameraState.CameraConnectionTimeOut)
                VNPTCameraStatusCode.SessionClosedRemote.value,
                VNPTCameraStatusCode.SessionClosedTimeout.value,
                VNPTCameraStatusCode.SessionClosedCalled.value ->
                    emitter.onSuccess(CameraState.CameraSessionClosed)
                VNPTCameraStatusCode.InvalidIDPrefix.value ->
                    emitter.onSuccess(CameraState.InvalidIDPrefix)

                // Example: counts 0, 1 and 2 each publish CameraReconnect and call
                // reconnectCamera, raising the count to 1, 2 and 3; the next result at 3 publishes
                // CameraOffline and resets to 0.
                VNPTCameraStatusCode.SessionAlreadyConnected.value -> {
                    if (reconnectCount.get() < 3) { // số lần tham gia reconnect
                        emitter.onSuccess(CameraState.CameraReconnect)
                        reconnectCamera()
                    } else {
                        emitter.onSuccess(CameraState.CameraOffline)
                        reconnectCount.set(0)
                    }
                }

                else -> {
                    // disconnectCamera sets reconnectCount to 0, so the count is restored and
                    // raised after it.
                    if (reconnectCount.get() < 3) { // số lần tham gia reconnect
                        emitter.onSuccess(CameraState.CameraReconnect)
                        // Example: with 2 attempts, disconnectCamera sets the counter to 0, it is
                        // then set to 3, and connectCamera runs; a further failure sees 3 and
                        // reports CameraOffline.
                        val attempts = reconnectCount.get()
                        disconnectCamera()
                        reconnectCount.set(attempts + 1)
                        connectCamera()
                    } else {
                        emitter.onSuccess(CameraState.CameraOffline)
                        reconnectCount.set(0)
                    }
                }
            }
        }
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.io())
            .subscribe(
                { cameraState ->
                    getCameraStateSubject().onNext(cameraState)
                },
                { error ->
                    Timber.d("Online camera State Error -> $error")
                }
            )
        )
    }

    /**
     * pageIndex is reset at once so the next fetch starts at page 0; the map is emptied 100 ms
     * later, after subscribers have received it.
     */
    private fun clearPlaybackCache() {
        pageIndex = 0
        runAfterDelay(100L) { playbackFilesByDay.clear() }
    }

    /**
     * Runs in two passes: the first handles playback, PTZ and flip replies whatever their status;
     * the second parses replies with status 0 and forwards them to commandResultSubject, and
     * reports any other status as a loading failure. JSONObject parsing can throw JSONException,
     * which the method declares.
     */
    @Throws(JSONException::class)
    override fun onCommandGet(
        command: Constants.Command?,
        status: Int,
        resultInt: Int,
        resultString: String?
    ) {
        Timber.d("onCommandGet: ${command?.name} status: $status resultInt: $resultInt resultString: $resultString")
        when (command) {
            // The playback reply is handled 150 ms later rather than on the SDK callback thread.
            SDK_GET_ALL_VIDEO_TIME_COMMAND -> runAfterDelay(150L) {
                handlePlaybackResponse(status, resultString)
            }

            SDK_SET_RUN_COMMAND -> {
                // PTZ and flip replies are ignored when the status is DeviceRequestExpired;
                // otherwise any resultString is parsed as a PtzDirectionModel.
                if (status != VNPTCameraStatusCode.DeviceRequestExpired.value) {
                    resultString?.let { data ->
                        val model = gson.fromJson(data, PtzDirectionModel::class.java)
                        getPtzSubject().onNext(model)
                    }
                }
            }

            SDK_CHANGE_FLIP_COMMAND -> {
                if (status != VNPTCameraStatusCode.DeviceRequestExpired.value) {
                    // Status 1 publishes true for flipped, any other status false.
                    getFlipSubject().onNext(status == 1)
                    resultString?.let { data ->
                        val model = gson.fromJson(data, PtzDirectionModel::class.java)
                        getPtzSubject().onNext(model)
                    }
                }
            }
            else -> {
            }
        }
        when (status) {
            0 -> {
                when (command) {
                    // For a flip query the state comes from resultInt, 1 meaning flipped.
                    SDK_GET_FLIPPING_COMMAND -> {
                        getFlipSubject().onNext(
                            resultInt == 1
                        )
                    }
                    SDK_GET_DEVICEINFO_COMMAND -> {
                        resultString?.let { data ->
                            val info = gson.fromJson(data, DeviceInfo::class.java)
                            info?.let {
                                info.version?.let { version ->
                                    getVersionSubject().onNext(version)
                                }
                                info.sdCardInfo?.let {
                                    it.total?.let { total ->
                                        getSdCardTotalSubject().onNext(total.toInt())
                                    }
                                }
                                // Overwritten on every device info reply, so an info without a
                                // codec sets it back to null.
                                audioCodec = info.audioCodec
                                getDeviceInfoSubject().onNext(info)
                            }
                        }
                    }
                    // Only a reply that contains record_mode is published; without it nothing is
                    // emitted.
                    SDK_GET_VIDEO_RECORD_TYPE_COMMAND -> {
                        resultString?.let { data ->
                            val json = JSONObject(data)
                            if (json.has("record_mode")) {
                                getRecordModeSubject().onNext(json.optInt("record_mode"))
                            }
                        }
                    }
                    SDK_GET_LIST_RECORD_SCHEDULE_COMMAND -> {
                        resultString?.let { data ->
                            val json = JSONObject(data)
                            if (json.has("record")) {
                                // The record field holds nested JSON, so it is read as a string
                                // and parsed again with Gson.
                                val resultString = json.getString("record")
                                val days = gson.fromJson(resultString, GetListScheduleRecordResponse::class.java)
                                getScheduleRecordSubject().onNext(EventPreventLiveData(days))
                            }
                        }
                    }
                    SDK_GET_RECORD_VIDEO_QUALITY_COMMAND -> {
                        getRecordQualitySubject().onNext(resultInt)
                    }
                    SDK_ZONE_MD_NOTI_COMMAND -> {
                        resultString?.let { data ->
                            Timber.e("SDK_ZONE_MD_NOTI_COMMAND: $data")
                            val json = JSONObject(data)
                            if (json.has("motion_detect")) {
                                val resultString = json.getString("motion_detect")
                                val model = gson.fromJson(resultString, MotionDetectModel::class.java)
                                // This checks the status field inside the JSON, separate from the
                                // callback status; getInt throws JSONException when that field is
                                // missing.
                                if (json.getInt("status") == 0) { // SUCCESS STATUS
                                    getMotionZoneSubject().onNext(model)
                                }
                            }
                        }
                    }
                    SDK_LIST_MD_NOTI_COMMAND -> {
                        resultString?.let { data ->
                            val json = JSONObject(data)
                            if (json.has("motion_detect")) {
                                val resultString = json.getString("motion_detect")
                                val model = gson.fromJson(resultString, MotionDetectModel::class.java)
                                if (json.getInt("status") == 0) { // SUCCESS STATUS
                                    getMotionListSubject().onNext(model)
                                }
                            }
                        }
                    }
                    else -> {
                    }
                }
                // Only status-0 replies reach commandResultSubject, after the command-specific
                // handling above.
                dispatchCommandResult(command, resultInt, resultString)
            }
            else -> {
                // A failed flip was already reported through the flip subject in the first pass,
                // so no loading-failure event is posted for it.
                if (command == SDK_CHANGE_FLIP_COMMAND) { // change flipping stream fail
                    return
                }
                Timber.d("onCommandGetFail: ${command?.name} - status: $status")
                // postValue lets this run from the SDK callback thread; the Event carries true and
                // the failed command.
                command?.let { StateLoadingFailEvent.getLoadingFailLiveData().postValue(Event(Pair(true, it))) }
            }
        }
    }

    /**
     * Every result is first forwarded as (command, status) on commandSubject, then mapped to a
     * specific subject using the values the setter methods stored.
     */
    override fun onCommandSet(command: Constants.Command?, status: Int) {
        Timber.d("onCommandSet: ${command?.name} status: $status")
        dispatchCommandSet(command, status)
        when (command) {
            SDK_DISCONNECT_COMMAND -> connected = false
            SDK_START_RECV_VIDEO_COMMAND -> {
                // Reads the current value of the video quality subject; if SD was last published,
                // SD is sent again for the new stream.
                if (getVideoQualitySubject().value == Constants.CameraVideoQuality.SD.value) {
                    setVideoQualitySd()
                }
                if (status != 0) {
                    getCameraStateSubject().onNext(CameraState.CameraOffline)
                }
            }
            // Example with status 0: needChangePassword becomes false and needDefaultConfig true;
            // the camera disconnects and connectDevice runs with the stored password 1000 ms
            // later, and its successful connect applies default config and publishes CameraOnline.
            SDK_SET_PASSWORD_COMMAND -> {
                passwordChangeFailed = status != 0
                needChangePassword = status != 0
                needDefaultConfig = status == 0
                passwordRetryCount = 0
                if (status == 0) {
                    disconnectCamera()
                    // The reconnect is delayed by 1000 ms, after disconnectCamera has queued its
                    // disconnect on the io scheduler.
                    runAfterDelay(1000L) {
                        connectDevice(System.currentTimeMillis() / 1000, deviceCamera)
                    }
                } else {
                    getCameraStateSubject().onNext(CameraState.CameraOffline)
                }
            }
            // Uses the storageMode stored before the request was sent; failure publishes
            // ErrorChangeSdCard for mode 0 and ErrorChangeStorage otherwise.
            SDK_SET_VIDEO_STORAGE_MODE_COMMAND -> {
                if (status == 0) {
                    getStorageModeSubject().onNext(
                        if (storageMode == 0) Constant.ChangeStorageCameraEvent.SdCard
                        else Constant.ChangeStorageCameraEvent.Cloud
                    )
                } else {
                    getStorageModeSubject().onNext(
                        if (storageMode == 0) Constant.ChangeStorageCameraEvent.ErrorChangeSdCard
                        else Constant.ChangeStorageCameraEvent.ErrorChangeStorage
                    )
                }
            }
            SDK_SET_DEVICE_ALARM_VOLUME_COMMAND -> {
                if (status == 0) {
                    getNotificationSubject().onNext(
                        if (alarmState == 1) Constant.ChangeNotificationEvent.AlarmInCameraOn
                        else Constant.ChangeNotificationEvent.AlarmInCameraOff
                    )
                } else {
                    getNotificationSubject().onNext(Constant.ChangeNotificationEvent.ErrorAlarmInCamera)
                }
            }
            // Turning detection on with success also sets sensitivity 2; MotionDetectionOn is
            // published only after that sensitivity command reports back.
            SDK_SET_ONOFF_MOTION_DETECTION_COMMAND -> {
                if (status == 0) {
                    if (motionDetectionState == 1) {
                        applySensiMotion(2)
                    } else {
                        getNotificationSubject().onNext(Constant.ChangeNotificationEvent.MotionDetectionOff)
                    }
                } else {
                    getNotificationSubject().onNext(Constant.ChangeNotificationEvent.ErrorMotionDetection)
                }
            }
            SDK_SET_SENSI_MOTION_DETECTION_COMMAND -> {
                getMotionDetectionSubject().onNext(status == 0)
                getNotificationSubject().onNext(
                    if (status == 0) Constant.ChangeNotificationEvent.MotionDetectionOn
                    else Constant.ChangeNotificationEvent.ErrorMotionDetection
                )
            }
            // On failure the speaker level is published as 0 instead of the requested
            // speakerLevel.
            SDK_SET_SPEAKER_MOTION_DETECTION_COMMAND ->
                getSpeakerLevelSubject().onNext(if (status == 0) speakerLevel else 0)
            // Publishes the videoQuality field whatever the status. setVideoQualitySd and
            // setVideoQuality change that field.
            SDK_SET_VIDEO_QUALITY_COMMAND -> getVideoQualitySubject().onNext(videoQuality)
            // Only handled while pushAudioEnabled; on success the microphone starts 300 ms later
            // and pushing uses the device's codec, or 0 when none is known.
            SDK_START_SEND_AUDIO_COMMAND -> {
                if (pushAudioEnabled) {
                    if (status == 0) {
                        runAfterDelay(300L) {
                            startAudioRecording()
                            val codec = audioCodec
                            if (codec != null) {
                                startPushingAudio(codec)
                            } else {
                                startPushingAudio(0)
                            }
                        }
                    }
                    getSendAudioSubject().onNext(status == 0)
                }
            }
            SDK_UPDATE_LIST_RECORD_SCHEDULE_COMMAND -> getScheduleUpdateSubject().onNext(
                if (status == 0) Constant.UpdateScheduleRecordEvent.UpdateScheduleRecordSuccess
                else Constant.UpdateScheduleRecordEvent.UpdateScheduleRecordFailure
            )
            SDK_SET_VIDEO_RECORD_TYPE_COMMAND -> getRecordTypeSubject().onNext(
                if (status == 0) Constant.ChangeStorageCameraEvent.RecordType
                else Constant.ChangeStorageCameraEvent.RecordTypeError
            )
            // recordQuality 0 maps to SdCardFHD and any other value to SdCardSD; failure publishes
            // ErrorChangeSDResolutionCard.
            SDK_SET_VIDEO_RECORD_QUALITY_COMMAND -> getVideoRecordQualitySubject().onNext(
                if (status == 0) {
                    if (recordQuality == 0) Constant.ChangeStorageCameraEvent.SdCardFHD
                    else Constant.ChangeStorageCameraEvent.SdCardSD
                } else Constant.ChangeStorageCameraEvent.ErrorChangeSDResolutionCard
            )
            SDK_RES_FORMAT_SDCARD_STATUS_COMMAND -> getFormatSdCardSubject().onNext(
                if (status == 0) Constant.ChangeStorageCameraEvent.FormatSdCard
                else Constant.ChangeStorageCameraEvent.FormatSdCardError
            )
            // The motion-detection schedule result reuses the record-schedule success and failure
            // events on the same subject.
            SDK_SET_SCHEDULE_MOTION_DETECTION_COMMAND -> getScheduleUpdateSubject().onNext(
                if (status == 0) Constant.UpdateScheduleRecordEvent.UpdateScheduleRecordSuccess
                else Constant.UpdateScheduleRecordEvent.UpdateScheduleRecordFailure
            )
            // Uses the same storageMode mapping as SDK_SET_VIDEO_STORAGE_MODE_COMMAND; the value
            // was stored when changeStorageAndQuality was called.
            SDK_CHANGE_STORAGE_MODE_RECORD_QUALITY_COMMAND -> {
                if (status == 0) {
                    getStorageModeSubject().onNext(
                        if (storageMode == 0) Constant.ChangeStorageCameraEvent.SdCard
                        else Constant.ChangeStorageCameraEvent.Cloud
                    )
                } else {
                    getStorageModeSubject().onNext(
                        if (storageMode == 0) Constant.ChangeStorageCameraEvent.ErrorChangeSdCard
                        else Constant.ChangeStorageCameraEvent.ErrorChangeStorage
                    )
                }
            }
            else -> {
            }
        }
    }

    /**
     * SDK_CONNECT_COMMAND only ever sets connected to true, while SDK_RECONNECT_COMMAND sets it
     * either way. Every status, from any command, goes on to notifyConnectionStatus.
     */
    override fun onConnect(session: Int, command: Constants.Command?, status: Int) {
        Timber.d("onConnect: ${command?.name} status: $status")
        when (command) {
            SDK_CONNECT_COMMAND -> if (status == 0) connected = true
            SDK_RECONNECT_COMMAND -> connected = status == 0
            else -> {
            }
        }
        notifyConnectionStatus(status)
    }

    /**
     * A connection loss is handled exactly like the LossConnection status code and publishes
     * CameraLossConnection.
     */
    override fun onConnectionLoss(sessionId: Int, command: Constants.Command?) {
        Timber.d("onConnectionLoss: ${command?.name} sessionID: $sessionId")
        notifyConnectionStatus(VNPTCameraStatusCode.LossConnection.value)
    }

    /**
     * In local playback the audio goes to the playback subject, otherwise to the live audio
     * subject; the whole array is emitted and length is not applied.
     */
    override fun onReceiveAudio(data: ByteArray?, length: Int, sequence: Int, timestamp: Int) {
        if (localPlayback) {
            getPlaybackAudioSubject().onNext(data!!)
            return
        }
        getAudioStreamSubject().onNext(data!!)
    }

    /**
     * A frame is dropped unless all three planes are present; in local playback its timestamp is
     * published before the frame itself.
     */
    override fun onReceiveVideo(
        byteArray_Data_fy: ByteArray?,
        byteArray_Data_fu: ByteArray?,
        byteArray_Data_fv: ByteArray?,
        widthData: Int,
        heightData: Int,
        sequence: Int,
        timestamp: Int
    ) {
        if (byteArray_Data_fy != null && byteArray_Data_fu != null && byteArray_Data_fv != null) {
            val data = VideoStreamData(byteArray_Data_fy, byteArray_Data_fu, byteArray_Data_fv, widthData, heightData)
            if (localPlayback) {
                val time = timestamp.toLong()
                Timber.w("timestamp: $time")
                getTimestampSubject().onNext(time)
                getPlaybackVideoSubject().onNext(data)
                return
            }
            getVideoStreamSubject().onNext(data)
        }
    }

    /**
     * Each statistics callback publishes the byte and packet totals and per-second rates; the
     * session, command and status are not used.
     */
    override fun onStatistic(
        sessionHandle: Int,
        commandID: Constants.Command?,
        status: Int,
        totalByte: Long,
        totalPackage: Long,
        totalBytePs: Long,
        totalPackagePs: Long
    ) {
        getStatisticSubject().onNext(StatisticInfo(totalByte, totalPackage, totalBytePs, totalPackagePs))
    }

    /**
     * Publishes the reply on the io scheduler instead of the SDK callback thread; the subscription
     * is tracked, so disconnectCamera's clear cancels pending ones.
     */
    fun dispatchCommandResult(command: Constants.Command?, resultInt: Int, resultString: String?) {
        disposables.add(Single.create<Triple<Constants.Command?, Int, String?>> { emitter -> emitter.onSuccess(Triple(command, resultInt, resultString)) }
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.io())
            .subscribe(
                { it ->
                    getCommandResultSubject().onNext(it)
                },
                {
                    Timber.d("Command Get error -> $it")
                }
            ))
    }

    /**
     * Same hop to the io scheduler as dispatchCommandResult, for (command, status) pairs sent to
     * commandSubject.
     */
    fun dispatchCommandSet(command: Constants.Command?, status: Int) {
        disposables.add(Single.create<Pair<Constants.Command?, Int>> { emitter -> emitter.onSuccess(Pair(command, status)) }
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.io())
            .subscribe(
                {
                    getCommandSubject().onNext(it)
                },
                {
                    Timber.d("Command Set error -> $it")
                }
            ))
    }

    /**
     * Each getter forces its lazy subject, so every call returns the same instance.
     */
    fun getRecordTypeSubject(): BehaviorSubject<Constant.ChangeStorageCameraEvent> = recordTypeSubject.value

    fun getNotificationSubject(): BehaviorSubject<Constant.ChangeNotificationEvent> = notificationSubject.value

    /**
     * Also read inside onCommandSet to decide whether SD quality must be reapplied when video
     * starts.
     */
    fun getVideoQualitySubject(): BehaviorSubject<Int> = videoQualitySubject.value

    fun getSpeakerLevelSubject(): BehaviorSubject<Int> = speakerLevelSubject.value

    fun getVersionSubject(): PublishSubject<String> = versionSubject.value

    fun getFlipSubject(): BehaviorSubject<Boolean> = flipSubject.value

    fun getSendAudioSubject(): BehaviorSubject<Boolean> = sendAudioSubject.value

    fun getCommandSubject(): PublishSubject<Pair<Constants.Command?, Int>> = commandSubject.value

    fun getCommandResultSubject(): PublishSubject<Triple<Constants.Command?, Int, String?>> = commandResultSubject.value

    fun getMotionZoneSubject(): PublishSubject<MotionDetectModel> = motionZoneSubject.value

    fun getMotionListSubject(): PublishSubject<MotionDetectModel> = motionListSubject.value

    fun getVideoStreamSubject(): PublishSubject<VideoStreamData> = videoStreamSubject.value

    fun getAudioStreamSubject(): PublishSubject<ByteArray> = audioStreamSubject.value

    fun getPlaybackAudioSubject(): PublishSubject<ByteArray> = playbackAudioSubject.value

    fun getPlaybackVideoSubject(): PublishSubject<VideoStreamData> = playbackVideoSubject.value

    fun getRecordModeSubject(): PublishSubject<Int> = recordModeSubject.value

    fun getScheduleRecordSubject(): PublishSubject<EventPreventLiveData<GetListScheduleRecordResponse>> = scheduleRecordSubject.value

    fun getScheduleUpdateSubject(): BehaviorSubject<Constant.UpdateScheduleRecordEvent> = scheduleUpdateSubject.value

    fun getStatisticSubject(): PublishSubject<StatisticInfo> = statisticSubject.value

    /**
     * A BehaviorSubject, so a late subscriber still gets the last SD card total from device info.
     */
    fun getSdCardTotalSubject(): BehaviorSubject<Int> = sdCardTotalSubject.value

    /**
     * Emits once per finished day listing, including empty days and partial lists after a failed
     * later page.
     */
    fun getPlaybackListSubject(): PublishSubject<LongSparseArray<ArrayList<PlaybackFileModel>>> = playbackListSubject.value

    fun getTimestampSubject(): PublishSubject<Long> = timestampSubject.value

    fun getDeviceInfoSubject(): PublishSubject<DeviceInfo> = deviceInfoSubject.value

    fun getRecordQualitySubject(): PublishSubject<Int> = recordQualitySubject.value

    fun getVideoRecordQualitySubject(): PublishSubject<Constant.ChangeStorageCameraEvent> = videoRecordQualitySubject.value

    fun getFormatSdCardSubject(): PublishSubject<Constant.ChangeStorageCameraEvent> = formatSdCardSubject.value

    fun getMotionDetectionSubject(): PublishSubject<Boolean> = motionDetectionSubject.value

    fun getPtzSubject(): PublishSubject<PtzDirectionModel> = ptzSubject.value

    fun getStorageModeSubject(): PublishSubject<Constant.ChangeStorageCameraEvent> = storageModeSubject.value
}
