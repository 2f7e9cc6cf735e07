package vn.briveren.ONEHome.feature.video.viewmodel

import android.os.CountDownTimer
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.Observable
import java.io.File
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlin.random.Random
import timber.log.Timber
import vn.briveren.ONEHome.core.base.BaseViewModel
import vn.briveren.ONEHome.data.model.BaseModelVideoManager
import vn.briveren.ONEHome.data.model.CameraMangerVideo
import vn.briveren.ONEHome.data.model.DateTimeVideoObject
import vn.briveren.ONEHome.data.model.VideoManagerModel
import vn.briveren.ONEHome.data.network.model.response.DeviceResponse
import vn.briveren.ONEHome.feature.video.repository.VideoManagerRepository
import vn.briveren.ONEHome.utils.Constant
import vn.briveren.ONEHome.utils.ErrorUtils
import vn.briveren.ONEHome.utils.extension.Event
import vn.briveren.ONEHome.utils.extension.NetworkExtensions
import vn.briveren.ONEHome.utils.extension.formatDateDayMonthYear
import vn.briveren.ONEHome.utils.extension.matchesModelCode
import vn.briveren.ONEHome.utils.extension.parseLongValue
import vn.briveren.ONEHome.utils.extension.runAfterDelay

@HiltViewModel
class VideoManagerViewModel @Inject constructor(
    private val videoRepository: VideoManagerRepository,
    private val networkExtensions: NetworkExtensions,
) : BaseViewModel() {

    private val editEventLiveData: MutableLiveData<Event<Boolean>> by lazy { MutableLiveData(Event(false)) }
    val videoListLiveData: MutableLiveData<List<BaseModelVideoManager>> by lazy { MutableLiveData<List<BaseModelVideoManager>>() }
    val currentVideoLiveData: MutableLiveData<VideoManagerModel> by lazy { MutableLiveData<VideoManagerModel>() }
    val selectedVideoLiveData: MutableLiveData<VideoManagerModel> by lazy { MutableLiveData<VideoManagerModel>() }
    private val successLiveData: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }
    val timeLiveData: MutableLiveData<Long> by lazy { MutableLiveData<Long>() }
    val snapshotLiveData: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }
    val allDoneLiveData: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }
    val completeLiveData: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }

    val currentVideo: LiveData<VideoManagerModel> get() = currentVideoLiveData

    val selectedVideo: LiveData<VideoManagerModel> get() = selectedVideoLiveData

    val success: LiveData<Boolean> get() = successLiveData

    val editEventLiveDataPublic: LiveData<Event<Boolean>> get() = editEventLiveData

    val videoList: LiveData<List<BaseModelVideoManager>> get() = videoListLiveData

    private var totalTime: Long = 0
    private var countDownTimer: CountDownTimer? = null
    private var remainingTime: Long = 0

    // Hàm khởi tạo Countdown Timer với thời gian tổng cộng và khoảng thời gian tick
    fun startCountdown(initialTotalTime: Long) {
        // This only builds the timer, and nothing ticks until resumeCountdown calls start(). Each
        // call cancels and replaces the previous timer.
        countDownTimer?.cancel()
        countDownTimer = object : CountDownTimer(initialTotalTime, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Each new timer counts down only what is left, but millisUntilFinished still
                // measures to the same end point. Subtracting it from totalTime therefore gives
                // the position in the whole clip. With totalTime 10000, resumed from 6000, a tick
                // at 5000 posts 5000.
                val elapsedTime = totalTime - millisUntilFinished
                postCurrentTime(elapsedTime)
                remainingTime = millisUntilFinished  // Lưu lại thời gian còn lai
            }

            override fun onFinish() {

                // Sau khi đếm ngược xong, bạn có thể thực hiện hành động khác nếu cần
            }
        }
    }

    // Hàm để khởi tạo Countdown với tổng thời gian tính bằng mili giây
    fun setTotalTime(millis: Long) {
        totalTime = millis
        startCountdown(totalTime)
    }

    // Hàm để tạm dừng Countdown Timer
    fun stopCountdown() {
        countDownTimer?.cancel()
    }

    // Hàm để tiếp tục Countdown Timer từ thời gian còn lại
    fun resumeCountdown() {
        // remainingTime is 0 before the first tick and after a reset. In those cases the timer
        // already built for the full totalTime is started as is.
        if (remainingTime > 0) {
            startCountdown(remainingTime)  // Tiếp tục đếm từ thời gian còn lại
        }
        countDownTimer?.start()
    }

    // Hàm để reset lại Countdown Timer và thời gian còn lại
    fun resetCountdown() {
        // Clearing remainingTime makes the next resume start from the full totalTime rather than
        // where playback paused.
        remainingTime = 0
        startCountdown(totalTime)  // Reset lại đếm từ đầu với tổng thời gian ban đầu
    }

    // Hàm để kiểm tra loại sự kiện và kích hoạt countdown phù hợp
    fun handlePlayingChanged(isPlaying: Boolean) {
        if (isPlaying) {
            resumeCountdown()
        } else {
            stopCountdown()
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Cancelling stops ticks from reaching timeLiveData after the ViewModel is gone.
        stopCountdown()  // Đảm bảo dừng timer khi ViewModel bị giải phóng
    }

    fun getTotalTime(): Long = totalTime

    // After a seek the countdown resumes from the time left in the clip
    fun setRemainingTime(millis: Long) {
        remainingTime = millis
    }

    fun setEditMode(isEdit: Boolean) {
        editEventLiveData.value = Event(isEdit)
    }

    fun setSelectedVideo(item: VideoManagerModel) {
        selectedVideoLiveData.value = item
    }

    /**
     * This uses setValue, so it must be called on the main thread.
     */
    fun postCurrentTime(currentTime: Long) {
        timeLiveData.value = currentTime
    }

    fun getAllFile(isFromMainActivity: Boolean, isInternet: Boolean) {
        val currentHomeId = dataManager.getCurrentHomeId()
        var listLocalVideos: ArrayList<VideoManagerModel>
        // Dịch vụ 1: Lấy danh sách thiết bị camera
        val getDeviceLocal =
            videoRepository.getDeviceLocalList(currentHomeId).toObservable().subscribeOn(schedulerProvider.io())

        // Dịch vụ 2: Lấy danh sách nội dung từ storage
        val getAllVideoRecord = videoRepository.getRecordedFiles().subscribeOn(schedulerProvider.io())

        // Dịch vụ 3: Lấy danh sách ảnh từ storage
        val getSnapshot = videoRepository.getStoredFiles().subscribeOn(schedulerProvider.io())

        // zip waits for one value from each source. An error from any of them goes to the error
        // callback, and nothing is listed.
        compositeDisposable.add(Observable.zip(
            getSnapshot, getAllVideoRecord, getDeviceLocal
        ) { snapshots: List<File>, recordedFiles: List<File>, devices: List<DeviceResponse> ->

            var thumbFileName: String
            var snapshotUserId: String
            var timestamp: String?
            var snapshotCameraId: String?
            if (isFromMainActivity && !isInternet) {
                // When offline, names are cached from the local device list instead of the server.
                devices.filter { it.modelCode.matchesModelCode(Constant.ModelCodeType.CameraDevice) }
                    .forEach { model ->
                        model.id?.let { id ->
                            dataManager.saveCameraName(id.toLong(), model.name)
                        }
                    }
            }
            val userId = dataManager.getUserId()
            // Chuyển đổi danh sách file video thành VideoManagerModel và lọc theo uidUser
            listLocalVideos = recordedFiles.mapNotNull { file ->
                val uidUser = file.name.substringBefore("_")
                val idCamera = file.name.substringAfter("_").substringBefore("_")
                // Names are expected as "<user>_<camera>_<time>.<ext>". For example,
                // "42_7_1000.mp4" gives user "42", camera "7" and time "1000".
                val currentTime = file.name.substringAfter("_").substringAfter("_").substringBefore(".")

                // Chỉ thêm file nếu uidUser khớp
                uidUser.parseLongValue()?.takeIf { it == userId }?.let {
                    VideoManagerModel(file.path, formatDateDayMonthYear(currentTime.parseLongValue()!!), currentTime.parseLongValue()!!, idCamera, uidUser)
                }
            }.toCollection(ArrayList())

            // Tìm và cập nhật ảnh cho mỗi video model
            snapshots.forEach { snapshot ->
                thumbFileName = snapshot.name
                snapshotUserId = thumbFileName.substringBefore("_") // uid người dùng từ file name
                snapshotCameraId = thumbFileName.substringAfter("_").substringBefore("_") // ID camera từ file name
                timestamp = thumbFileName.substringAfter("_").substringAfter("_").substringBefore(".")

                // A snapshot is attached only when user, camera and timestamp all match the video.
                // When several snapshots match, the last one in snapshots wins.
                listLocalVideos.forEach { videoModel ->
                    if (snapshotUserId == videoModel.uidUser && snapshotCameraId == videoModel.idCamera) {
                        if (timestamp?.parseLongValue() != null && timestamp?.parseLongValue() == videoModel.currentTime)
                            videoModel.snapShot = snapshot.path
                    }
                }
            }

            if (listLocalVideos.size > 1) {
                // This puts the newest first. The grouping below keeps this order, so days and
                // camera groups also appear newest first.
                listLocalVideos.sortByDescending { it.currentTime }
            }
            listLocalVideos
        }.subscribeOn(schedulerProvider.io()).map { listVideoModel ->
            // Xử lý danh sách phim trong worker thread
            val listCameraMangerVideo: ArrayList<CameraMangerVideo> = arrayListOf()

            // Videos are grouped by the pair (idCamera, dateTime). The first video of a pair opens
            // a new group, and later ones join it.
            eachVideo@ for (model in listVideoModel) {
                // Kiểm tra xem cameraMangerVideo đã tồn tại với idCamera và dateTime đã cho hay chưa
                if (listCameraMangerVideo.isEmpty()) {
                    // Nếu chưa tồn tại, tạo mới CameraMangerVideo và thêm vào danh sách
                    // Khởi tạo fileVideo nếu nó là null

                    CameraMangerVideo().apply {
                        idCamera = model.idCamera
                        dateTime = model.dateTime
                        if (fileVideo == null) {
                            fileVideo = ArrayList()
                        }
                        fileVideo?.add(model)
                    }.also { listCameraMangerVideo.add(it) }

                    continue@eachVideo

                } else if (!listCameraMangerVideo.isEmpty()) {
                    forEach@ for (group in listCameraMangerVideo) {
                        if (group.idCamera == model.idCamera && group.dateTime == model.dateTime) {
                            listCameraMangerVideo.firstOrNull { it.idCamera == model.idCamera && it.dateTime == model.dateTime }
                                ?.apply {
                                    fileVideo?.add(model)
                                }
                            continue@eachVideo
                        }
                    }
                }

                CameraMangerVideo().apply {
                    idCamera = model.idCamera
                    dateTime = model.dateTime
                    if (fileVideo == null) {
                        fileVideo = ArrayList()
                    }
                    fileVideo?.add(model)
                }.also { listCameraMangerVideo.add(it) }
            }

            var index = 0
            while (index < listCameraMangerVideo.size) {
                val camera = listCameraMangerVideo[index]

                camera.fileVideo?.let { fileVideoList ->
                    if (fileVideoList.size > 1) {
                        fileVideoList.sortByDescending { it.currentTime }
                    }
                }

                index++
            }
            // Nhóm theo ngày
            val dateTimeFilesMap = linkedMapOf<String, LinkedHashSet<CameraMangerVideo>>()
            listCameraMangerVideo.forEach { video ->
                if (!video.dateTime.isNullOrEmpty()) {
                    if (dateTimeFilesMap.containsKey(video.dateTime)) {
                        dateTimeFilesMap[video.dateTime]?.add(video)
                    } else {
                        // Groups with a null or empty dateTime are left out of the result.
                        // linkedMapOf keeps days in first-seen order.
                        dateTimeFilesMap[video.dateTime!!] = linkedSetOf(video)
                    }
                }
            }

            val listCameraId: ArrayList<BaseModelVideoManager> = arrayListOf()
            // This builds a flat list of one date header followed by that day's camera groups,
            // e.g. [header D, camera 7 group, camera 9 group].
            dateTimeFilesMap.forEach { (dateTime, files) ->
                listCameraId.add(DateTimeVideoObject(dateTime))
                files.forEach { file ->
                    listCameraId.add(file)
                }
            }

            listCameraId
        }.map { listBaseModelVideo ->
            // Xử lý tên camera trong worker thread
            for (video in listBaseModelVideo) {
                if (video is CameraMangerVideo) {
                    // An id that does not parse as Int, including longer numeric ids, gets an
                    // empty name instead of a cached one.
                    if (video.idCamera?.toIntOrNull() != null) {
                        video.nameCamera =
                            dataManager.getCameraName(video.idCamera?.parseLongValue()!!)
                    } else {
                        video.nameCamera = ""
                    }
                }
            }
            listBaseModelVideo
        }.map { listBaseModelVideo ->
            // Xử lý tên file: sao chép danh sách trong worker thread
            val listCopy = mutableListOf<BaseModelVideoManager>()
            // Every header is followed by at least one group, so size is never 1 here. In effect,
            // only an empty result stays empty.
            if (listBaseModelVideo.size > 1) {
                listCopy.addAll(listBaseModelVideo)
            }
            listCopy
        }.subscribeOn(schedulerProvider.io()).observeOn(schedulerProvider.ui()).subscribe({ listBaseModelVideo: List<BaseModelVideoManager> ->
            videoListLiveData.value = listBaseModelVideo
            // Loading is hidden 200 ms after the list is posted.
            runAfterDelay(200) {
                setLoading(false)
            }
        }, { throwable: Throwable? ->
            setLoading(false)
            ErrorUtils.toErrorResponse(throwable!!)?.let {
                setError(it)
            }
        }))

    }

    fun isFirstTime(isFromMainActivity: Boolean) {
        networkExtensions.observeInternetConnectivity { isConnected ->
            if (isConnected) {
                // Xử lý mạng đã kết nối
                val filter = Constant.Query.deviceTypeNameQuery(
                    Constant.DeviceCode.Camera.value,
                    "",
                    dataManager.getCurrentHomeId()
                )
                if (isFromMainActivity) {
                    setLoading(true)
                    // This fetches the first page of up to 100 devices, newest first, and caches
                    // camera names before files are listed, so the groups can show them.
                    compositeDisposable.add(videoRepository.fetchDevices(filter, 0, 100, "created,desc")
                        .observeOn(schedulerProvider.io()).subscribeOn(schedulerProvider.io())
                        .subscribe({ result ->
                            result.filter { it.modelCode.matchesModelCode(Constant.ModelCodeType.CameraDevice) }
                                .forEach { model ->
                                    model.id?.let { id ->
                                        dataManager.saveCameraName(id.toLong(), model.name)
                                    }
                                }

                            getAllFile(true, true)
                        }, { throwable ->
                            setLoading(false)
                            ErrorUtils.toErrorResponse(throwable!!)?.let { errorResponse ->
                                setError(errorResponse)
                            }
                        }))
                } else {
                    // Outside the main activity no names are refreshed, and the cached ones are
                    // used.
                    getAllFile(false, false)
                }
            } else {
                // Xử lý mạng chưa được kết nối
                getAllFile(isFromMainActivity, false)
            }
        }
    }

    /**
     * This reports whether the selected video's file exists. It does nothing without a selection
     * or a filesUrl.
     */
    fun writeSnapshotFile() {
        selectedVideoLiveData.value?.let { video ->
            video.filesUrl?.let { filesUrl ->
                compositeDisposable.add(videoRepository.checkFileExists(filesUrl)
                    .subscribeOn(schedulerProvider.io()).observeOn(schedulerProvider.ui())
                    .subscribe({ result ->
                        snapshotLiveData.value = result
                    }, { error -> Timber.e(error) }))
            }
        }
    }

    fun checkAllFile(listFileAll: ArrayList<VideoManagerModel>) {
        setLoading(true)
        var step = 0
        val observable = arrayListOf<Observable<Boolean>>()
        listFileAll.forEach { result ->
            observable.add(videoRepository.checkFileExists(result.filesUrl!!).toObservable()
                .subscribeOn(schedulerProvider.io()).observeOn(schedulerProvider.ui()))
        }
        // Every result is counted; debounce forwards the count's outcome only after 500 ms without
        // a newer one. allDoneLiveData becomes true when every file was deleted.
        compositeDisposable.add(Observable.fromIterable(observable).flatMap { obs -> obs }
            .map { result ->
                step += if (result) 1 else 0
                step == listFileAll.size
            }
            .subscribeOn(schedulerProvider.io()).debounce(500, TimeUnit.MILLISECONDS)
            .observeOn(schedulerProvider.ui()).subscribe({ allDone ->
                allDoneLiveData.value = allDone
            }, { error ->
                setLoading(false)
                Timber.e(error)
            }, {
                setLoading(false)
            }))
    }

    fun downloadAllFileMobile(listFileAll: ArrayList<VideoManagerModel>) {
        var step = 0
        compositeDisposable.add(Observable.fromIterable(listFileAll).flatMap { result ->
            Timber.d(" Time ${System.currentTimeMillis()}")
            // The name is the title up to its first dot plus a random suffix from 1 to 49, so
            // "clip.mp4" becomes e.g. "clip_17.mp4". Two downloads can get the same name.
            val nameFile = "${result.getTitleVideo().substringBefore(".")}_${Random.nextInt(1, 50)}.mp4"
            videoRepository.saveFileToExternal(result.filesUrl!!, nameFile).toObservable()
        }.subscribeOn(schedulerProvider.io()).observeOn(schedulerProvider.ui()).subscribe({ result ->
            step += if (result) 1 else 0
            // flatMap may finish saves in any order. completeLiveData turns true once the count of
            // true results reaches the list size.
            completeLiveData.value = step == listFileAll.size
        }, { error -> Timber.e(error) }))
    }

    fun downLoadOneItem() {
        selectedVideoLiveData.value?.let { video ->
            val nameFile =
                "${video.getTitleVideo().substringBefore(".")}_${Random.nextInt(1, 50)}.mp4"
            video.filesUrl?.let { filesUrl ->
                compositeDisposable.add(videoRepository.saveFileToExternal(
                    filesUrl, nameFile
                ).subscribeOn(schedulerProvider.io()).observeOn(schedulerProvider.ui()).subscribe({ result ->
                    successLiveData.value = result
                }, { error -> Timber.e(error) }))
            }
        }
    }
}
