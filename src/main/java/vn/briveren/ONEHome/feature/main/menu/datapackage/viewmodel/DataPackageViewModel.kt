/*
 * Drives the data package screen: it loads the paged package list, one package's details and the
 * cameras not yet in it, and it adds cameras to or removes them from the package.
 * addCamerasToPackage sends the add request and updates each returned camera. For cameras that
 * need a cloud setup, it connects a VNPTCameraManager whose state and command observers report
 * each result to onCameraConnectFinished. Meanwhile startCountDown moves _progressEvent forward
 * once per second and, after 65 ticks, re-sends only the cameras that succeeded so far through
 * addDevicesToPackage. These callbacks share the counters, the progress fields and the success
 * lists declared below, so every new add run resets them first.
 */
package vn.briveren.ONEHome.feature.main.menu.datapackage.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.soldadex.ipcamera.Constants
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import org.apache.commons.lang.StringUtils
import timber.log.Timber
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.core.base.BaseViewModel
import vn.briveren.ONEHome.data.network.model.request.AddDeviceToPackageRequest
import vn.briveren.ONEHome.data.network.model.response.DeviceResponse
import vn.briveren.ONEHome.data.network.model.response.MyDataPackageResponse
import vn.briveren.ONEHome.feature.main.menu.datapackage.repository.DataPackageRepository
import vn.briveren.ONEHome.utils.Constant
import vn.briveren.ONEHome.utils.ErrorUtils
import vn.briveren.ONEHome.utils.SingleLiveEvent
import vn.briveren.ONEHome.utils.extension.NetworkExtensions
import vn.briveren.ONEHome.utils.extension.isCameraDevice
import vn.briveren.ONEHome.utils.extension.matchesModelCode
import vn.briveren.ONEHome.utils.extension.isVnptCamera
import vn.briveren.ONEHome.utils.extension.runAfterDelay
import vn.briveren.ONEHome.utils.onehomelogger.OneHomeLogger
import vn.briveren.ONEHome.utils.rx.SingleObserverWrapper
import vn.briveren.ONEHome.utils.rx.camera.VNPTCameraManager
import vn.briveren.ONEHome.data.network.model.request.AvailableRemoteRequest

@HiltViewModel
class DataPackageViewModel @Inject constructor(
    private val packageRepository: DataPackageRepository,
    private val networkExtensions: NetworkExtensions,
    private val gson: Gson,
) : BaseViewModel() {

    /**
     * Zero-based page index for getListPackageResponse. onDidBindViewModel sets it to 0 and
     * loadMorePackages increments it; while it is null, plus(1) leaves it null.
     */
    private val pageNumber = MutableLiveData<Int>()
    /**
     * The package on screen. The add and remove paths force-unwrap its id, so it must be loaded
     * before they run.
     */
    private val dataPackage = MutableLiveData<MyDataPackageResponse?>()
    private val reachedEnd = MutableLiveData<Boolean>()
    private val _packageList by lazy { MutableLiveData<List<MyDataPackageResponse>>() }
    private val _deviceList by lazy { MutableLiveData<List<DeviceResponse>>() }
    private val booleanLiveData = MutableLiveData<Boolean>()
    internal val _refreshFlag by lazy { MutableLiveData<Boolean>() }
    /**
     * Derived from the package's active value in updateDataPackage, or set directly by the cancel
     * and register-again observers.
     */
    private val packageStatus = MutableLiveData<Constant.MyPackageStatus>()
    internal val _currentPackage by lazy { MutableLiveData<MyDataPackageResponse>() }
    /**
     * Percentage from 0 to 100 shown during an add run. A value of 100 means done, and once it is
     * at or above 100 the countdown stops emitting.
     */
    private val _progressEvent by lazy { SingleLiveEvent(0) }
    private val addDeviceStartEvent = SingleLiveEvent<Boolean>()
    private val deviceCount = MutableLiveData<Int>()
    private val addedCount = MutableLiveData(0)
    /**
     * Stays null until an add run ends. It becomes true on completion or countdown timeout, and
     * false when the add request fails.
     */
    private val finishedFlag = MutableLiveData<Boolean?>(null)
    /**
     * Assigned only in startCountDown. Reading it earlier throws
     * UninitializedPropertyAccessException, which is why the add error path checks isInitialized
     * first.
     */
    lateinit var countDownDisposable: Disposable
    /**
     * Size of the last loaded page. loadMorePackages treats fewer than 10 items, the page size
     * requested, as the last page.
     */
    var listSize = 0
    /**
     * Cameras whose setup has finished, successfully or not, in the current run. The run completes
     * when this equals deviceCount.
     */
    var finishedCount = 0

    /**
     * Camera from the latest remove call. onRemoveDeviceFailed adds it back to the package.
     */
    var pendingDevice: DeviceResponse? = null
    /**
     * Latest package returned by the server. It is copied into dataPackage only when a run
     * completes.
     */
    var packageResponse: MyDataPackageResponse? = null
    /**
     * Cameras set up successfully in this run. The countdown timeout re-sends copies of these
     * lists.
     */
    var successDevices = arrayListOf<DeviceResponse>()
    var successDeviceIds = arrayListOf<Long>()
    /**
     * For a run with more than one device, the bar moves in windows of progressStep. With 3
     * devices the step is 33 and the first limit is 33. Each finish sets progress to the old limit
     * and raises the limit by the step, giving 33/66, then 66/99. With one device these fields are
     * not reset, and fixed marks of 40 and 80 are used instead.
     */
    var progressStep = 0
    var progress = 0
    var progressLimit = 0

    fun getDeviceCount() = deviceCount
    fun getPackageStatus() = packageStatus
    fun getAddedCount() = addedCount
    fun getRefreshFlag(): LiveData<Boolean> = _refreshFlag
    fun getCurrentPackage(): LiveData<MyDataPackageResponse> = _currentPackage
    fun getProgressEvent(): SingleLiveEvent<Int> = _progressEvent
    fun getBooleanLiveData() = booleanLiveData
    fun getReachedEnd() = reachedEnd
    fun getFinishedFlag() = finishedFlag
    fun getDeviceList(): LiveData<List<DeviceResponse>> = _deviceList
    fun getPackageList(): LiveData<List<MyDataPackageResponse>> = _packageList
    fun getDataPackage() = dataPackage
    fun getPageNumber() = pageNumber
    fun getAddDeviceStartEvent() = addDeviceStartEvent

    /**
     * Requires dataPackage.value.id and checkedListDevicesId to be non-null; otherwise it throws.
     * deviceCount is the size of listDevicesResponse, but only the server's devices whose ids are
     * in checkedListDevicesId are processed. Completion needs that many finishes, so both lists
     * should describe the same cameras.
     */
    fun addCamerasToPackage(
        listDevicesResponse: ArrayList<DeviceResponse>,
        checkedListDevicesId: ArrayList<Long>?,
    ) {
        networkExtensions.observeInternetConnectivity { isConnected ->
            if (isConnected) {
                // Resets every run counter before anything is sent, because the callbacks of the
                // previous run left them changed.
                addDeviceStartEvent.value = true
                deviceCount.value = listDevicesResponse.size
                finishedCount = 0
                progress = 0
                _progressEvent.value = 0
                addedCount.value = 0
                if (listDevicesResponse.size > 1) {
                    // Integer division. For example, 4 devices give steps of 25, and 3 give 33, so
                    // the last window ends at 99 rather than 100.
                    progressStep = 100 / listDevicesResponse.size
                    progressLimit = progressStep
                }
                // Captured by the delayed countdown start and set by the error handler, so a
                // request that fails within the first second never starts the countdown.
                var requestFailed = false
                runAfterDelay(1000L) { if (!requestFailed) startCountDown() }
                val packageId = dataPackage.value?.id!!
                val request = AddDeviceToPackageRequest(packageId, checkedListDevicesId!!)
                compositeDisposable.add(
                    packageRepository.addDeviceToPackage(request)
                        .subscribeOn(schedulerProvider.io())
                        .toObservable()
                        .flatMap { subscription ->
                            packageResponse = subscription.data
                            // Iterates the devices returned by the server that this request added.
                            Observable.fromIterable(subscription.data.devices?.filter { d -> checkedListDevicesId.any { it == d.id } })
                                .delay(1000L, TimeUnit.MILLISECONDS)
                                .flatMap { device ->
                                    // VNPT cameras are connected so their cloud storage mode can be set
                                    if (device.isVnptCamera()) {
                                        // A device without an id gets the current epoch seconds as
                                        // its connection id.
                                        val cameraId = if (device.id != null) {
                                            device.id!!
                                        } else {
                                            System.currentTimeMillis() / 1000
                                        }
                                        val manager = VNPTCameraManager(schedulerProvider, gson)
                                        manager.connectDevice(cameraId, device, false, false, cloud = true)
                                        // The state observer asks the camera to change its storage
                                        // mode once it is online. The command observer then
                                        // reports the outcome to onCameraConnectFinished.
                                        observeCameraState(manager, device)
                                        observeCameraCommand(manager, device)
                                    }
                                    // If configs is null, it stays null and the device update is
                                    // still sent.
                                    val configs = device.configs
                                    configs?.put("record_mode", "2")
                                    device.configs = configs
                                    packageRepository.updateDevice(device).toObservable()
                                }
                        }
                        .subscribeOn(schedulerProvider.io())
                        .observeOn(schedulerProvider.ui())
                        .subscribe({ response ->
                            if (response.modelCode.matchesModelCode(Constant.ModelCodeType.TuyaDevice)) {
                                // Only a response whose model code matches the type checked above
                                // counts as finished here. Other cameras finish through the camera
                                // observers. A single-device run jumps to 80 at this point.
                                if (deviceCount.value == 1) {
                                    progress = 80
                                }
                                addedCount.value = addedCount.value?.plus(1)
                                onCameraConnectFinished(true, response)
                            }
                        }, { e ->
                            OneHomeLogger.logError("Add device to subscription: " + e.message)
                            // Shows the failure, marks the run finished with false, and blocks the
                            // pending countdown start. CompositeDisposable.remove also disposes
                            // the countdown if it is already ticking.
                            setErrorStringId(R.string.add_camera_to_package_failed)
                            finishedFlag.value = false
                            requestFailed = true
                            if (::countDownDisposable.isInitialized) {
                                compositeDisposable.remove(countDownDisposable)
                            }
                        })
                )
            } else {
                setErrorStringId(R.string.error_have_no_internet)
            }
        }
    }

    /**
     * Loads one package and passes it to updateDataPackage, which sets both dataPackage and
     * packageStatus. Loading is cleared on both outcomes.
     */
    fun getPackageInfo(packageId: Long) {
        networkExtensions.observeInternetConnectivity { isConnected ->
            if (isConnected) {
                compositeDisposable.add(
                    packageRepository.getInfoPackage(packageId)
                        .subscribeOn(schedulerProvider.io())
                        .observeOn(schedulerProvider.ui())
                        .toObservable()
                        .subscribe({ response ->
                            setLoading(false)
                            Timber.d("get PackageInfo success!")
                            if (response != null) {
                                updateDataPackage(response.data)
                            }
                        }, { e ->
                            setLoading(false)
                            Timber.d("get PackageInfo failure!")
                            // If the error cannot be converted into a response, nothing is shown
                            // beyond clearing the loading state.
                            val response = ErrorUtils.toErrorResponse(e)
                            if (response != null) {
                                setError(response)
                            }
                        })
                )
            } else {
                setErrorStringId(R.string.error_have_no_internet)
            }
        }
    }

    /**
     * Re-adds devices, either the one whose removal failed or the successful cameras at countdown
     * timeout. Each device is given storage "on" and record_mode "2", and is counted as it is
     * updated. With an empty list no update is emitted, so the completion block never runs.
     */
    private fun addDevicesToPackage(
        packageId: Long,
        listDeviceId: ArrayList<Long>,
        listDevicesResponse: ArrayList<DeviceResponse>,
        timeOut: Boolean = false,
    ) {
        // Completion fires when the number of updated devices reaches listDevicesResponse.size.
        var updatedCount = 0
        val request = AddDeviceToPackageRequest(packageId, listDeviceId)
        compositeDisposable.add(
            packageRepository.addDeviceToPackage(request)
                .subscribeOn(schedulerProvider.io())
                .toObservable()
                .flatMap { data ->
                    packageResponse = data.data
                    // delay shifts each emission by 1 second before its update request starts.
                    Observable.fromIterable(listDevicesResponse)
                        .delay(1000L, TimeUnit.MILLISECONDS)
                        .flatMap { device ->
                            val configs = device.configs
                            configs?.put("storage", "on")
                            configs?.put("record_mode", "2")
                            device.configs = configs
                            packageRepository.updateDevice(device).toObservable()
                        }
                }
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ _ ->
                    updatedCount++
                    if (listDevicesResponse.size == updatedCount) {
                        // Runs only after every listed device was updated. For example, 2 devices
                        // need 2 successful responses.
                        _progressEvent.value = 100
                        runAfterDelay(1000L) {
                            // Disposes the countdown so it stops changing the progress value.
                            compositeDisposable.remove(countDownDisposable)
                            finishedCount = 0
                            // With timeOut set, the countdown has already posted finishedFlag, so
                            // it is not set a second time.
                            if (!timeOut) {
                                finishedFlag.value = true
                            }
                            successDevices.clear()
                            successDeviceIds.clear()
                            // The package from the add response becomes the package on screen only
                            // now, after the bar has shown 100 for a second.
                            dataPackage.value = packageResponse
                            Timber.d("Update all devices success -> ")
                        }
                    }
                }, { e ->
                    OneHomeLogger.logError("Add device to package: " + e.message)
                    setErrorStringId(R.string.add_camera_to_package_failed)
                })
        )
    }

    /**
     * Called once per camera from either the update response or the camera observers. It
     * disconnects the camera's manager if one is given, advances the progress window for
     * multi-device runs, and records the camera as a success or removes it from the package. When
     * the last camera reports, it ends the run.
     */
    private fun onCameraConnectFinished(
        success: Boolean,
        camera: DeviceResponse,
        vnptCameraManager: VNPTCameraManager? = null,
    ) {
        vnptCameraManager?.disconnectCamera()
        Timber.d("Finish connect -> ")
        finishedCount++
        if (deviceCount.value!! > 1) {
            progress = progressLimit
            progressLimit = progress + progressStep
        }
        if (success) {
            successDevices.add(camera)
            successDeviceIds.add(camera.id!!)
        } else {
            val list = arrayListOf<Long>()
            list.add(camera.id!!)
            // Passing delete=false skips the loading state and the follow-up package reload, and
            // any error is ignored.
            removeDeviceFromPackage(dataPackage.value?.id!!, list, camera, false)
        }
        // Equality check. For 3 cameras the run ends on the third finish, whatever the mix of
        // successes and failures.
        if (finishedCount == deviceCount.value) {
            _progressEvent.value = 100
            finishedFlag.value = true
            compositeDisposable.remove(countDownDisposable)
            // With no successes, dataPackage is not replaced, and finishedCount keeps its value
            // until the next addCamerasToPackage resets it.
            if (successDevices.isNotEmpty()) {
                runAfterDelay(1000L) {
                    finishedCount = 0
                    successDevices.clear()
                    successDeviceIds.clear()
                    dataPackage.value = packageResponse
                    Timber.d("Update all devices success -> ")
                }
            }
        }
    }

    /**
     * For example, if the last page returned 7 items, it only sets reachedEnd and sends no
     * request. A page of exactly 10 always triggers another request, even if that next page turns
     * out to be empty.
     */
    fun loadMorePackages() {
        if (listSize < 10) {
            reachedEnd.value = true
            return
        }
        pageNumber.value = pageNumber.value?.plus(1)
        getListPackageResponse()
    }

    /**
     * Listens for the storage-mode change result. A result of 0 counts the camera as added; any
     * other result, or none, counts it as failed. Other commands are ignored.
     */
    private fun observeCameraCommand(vnptCameraManager: VNPTCameraManager, device: DeviceResponse) {
        val disposable = vnptCameraManager.observeCommands()
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe { pair ->
                Timber.d("cameraCommandSet: $pair")
                val command = pair?.first
                val result = pair?.second
                if (command != null) {
                    when (command) {
                        Constants.Command.SDK_CHANGE_STORAGE_MODE_RECORD_QUALITY_COMMAND -> {
                            if (result == null || result != 0) {
                                onCameraConnectFinished(false, device, vnptCameraManager)
                            } else {
                                // A single-device run jumps to 80 once the camera accepts the
                                // change, leaving only the final 100.
                                if (deviceCount.value != null && deviceCount.value!! == 1) {
                                    progress = 80
                                }
                                addedCount.value = addedCount.value?.plus(1)
                                onCameraConnectFinished(true, device, vnptCameraManager)
                            }
                        }
                        else -> {}
                    }
                }
            }
        compositeDisposable.remove(disposable)
        compositeDisposable.add(disposable)
    }

    /**
     * Shows the removal error and puts pendingDevice back into packageResponse's package.
     * pendingDevice and its id must be non-null. If packageResponse has no id, nothing is
     * re-added.
     */
    fun onRemoveDeviceFailed() {
        setLoading(false)
        setErrorStringId(R.string.fail_to_delete_camera_out_of_package)
        val packageId = packageResponse?.id
        if (packageId != null) {
            val listDeviceId = arrayListOf<Long>()
            listDeviceId.add(pendingDevice?.id!!)
            val listDevice = arrayListOf<DeviceResponse>()
            listDevice.add(pendingDevice!!)
            addDevicesToPackage(packageId, listDeviceId, listDevice)
        }
    }

    // Ticks every second to advance the progress shown while cameras are added
    private fun startCountDown() {
        // Ticks once per second on the computation scheduler, for at most 200 ticks. The first
        // tick comes 1 second after the start, which itself is 1 second after addCamerasToPackage.
        countDownDisposable = Observable.interval(1000L, TimeUnit.MILLISECONDS, schedulerProvider.computation())
            .take(200L)
            .observeOn(schedulerProvider.ui())
            .flatMap { tick ->
                if (_progressEvent.value != null && _progressEvent.value!! >= 100) {
                    return@flatMap Observable.empty<Int>()
                }
                // Tick 65 arrives about 66 seconds in. The countdown stops, the successful cameras
                // are re-sent with timeOut set, and the run is reported as finished at 100.
                if (tick >= 65L) {
                    compositeDisposable.remove(countDownDisposable)
                    // Copies are taken here on the ui scheduler, where the shared camera lists
                    // are changed, so the request's background threads never read them.
                    addDevicesToPackage(dataPackage.value?.id!!, ArrayList(successDeviceIds), ArrayList(successDevices), true)
                    _progressEvent.postValue(100)
                    finishedFlag.postValue(true)
                }
                // progress rises by one each tick. In a multi-device run, once it reaches the
                // current limit the value is posted directly and nothing is emitted, so these
                // posts bypass the below-80 check further down.
                if (++progress >= progressLimit) {
                    if (deviceCount.value != 1) {
                        _progressEvent.postValue(progress)
                        return@flatMap Observable.empty<Int>()
                    }
                }
                // Clamps the single-device bar. For example, 77 emits 80 and 60 emits 60, so the
                // bar holds at 80 until a finish sets 100.
                if (progress in 75..79 || progress > 80) {
                    Observable.create { it.onNext(80) }
                } else {
                    Observable.create { it.onNext(progress) }
                }
            }
            .observeOn(schedulerProvider.ui())
            .subscribe({ value ->
                if (_progressEvent.value!! < 80) {
                    _progressEvent.value = value
                }
            }, { e ->
                Timber.e(e)
            })
        compositeDisposable.add(countDownDisposable)
    }

    /**
     * Waits for the camera to come online or go to sleep, then asks it to change its storage mode
     * and quality. Init and reconnect states keep waiting. Any other state raises an error, and
     * the error handler counts the camera as failed.
     */
    private fun observeCameraState(vnptCameraManager: VNPTCameraManager, device: DeviceResponse) {
        val disposable = vnptCameraManager.observeCameraState()
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.io())
            .flatMap { state ->
                when (state) {
                    Constant.CameraState.CameraOnline, Constant.CameraState.CameraSleep -> {
                        if (deviceCount.value != null && deviceCount.value!! == 1) {
                            progress = 40
                        }
                        val cloudType = dataPackage.value?.cloudType
                        val quality = resourcesService.getString(R.string.sd_video_quality)
                        // StringUtils.equals is null-safe: the flag is 1 only when the package
                        // resolution equals the SD quality label, so a null resolution gives 0.
                        val isSdQuality = if (StringUtils.equals(quality, dataPackage.value?.resolution)) 1 else 0
                        if (cloudType != null) {
                            vnptCameraManager.changeStorageAndQuality(cloudType, isSdQuality, 2).toObservable()
                        } else {
                            null
                        }
                    }
                    // Observable.never emits nothing, so these states neither succeed nor fail; a
                    // later state decides.
                    Constant.CameraState.Init -> Observable.never()
                    Constant.CameraState.CameraReconnect -> Observable.never()
                    else -> Observable.error(Throwable("FailToAddCameraToCloud"))
                }
            }
            .observeOn(schedulerProvider.ui())
            .subscribe({ status ->
                Timber.d("Camera status $status")
            }, { e ->
                onCameraConnectFinished(false, device, vnptCameraManager)
                Timber.d("Camera fail $e")
            })
        compositeDisposable.remove(disposable)
        compositeDisposable.add(disposable)
    }

    /**
     * With delete=true, this is a user removal: it shows loading, reloads the package on success,
     * and adds the camera back on failure. With delete=false, used for failed setups, a success
     * only records pendingDevice and packageResponse, and errors are ignored.
     */
    fun removeDeviceFromPackage(
        packageId: Long,
        listDeviceId: ArrayList<Long>,
        camera: DeviceResponse,
        delete: Boolean = true,
    ) {
        if (delete) {
            setLoading(true)
        }
        networkExtensions.observeInternetConnectivity { isConnected ->
            if (isConnected) {
                // Removal reuses the add request type, which carries the package id and the device
                // ids.
                val request = AddDeviceToPackageRequest(packageId, listDeviceId)
                compositeDisposable.add(
                    packageRepository.removeDevicesInDataPackage(request)
                        .subscribeOn(schedulerProvider.io())
                        .observeOn(schedulerProvider.ui())
                        .subscribe({ response ->
                            pendingDevice = camera
                            packageResponse = response.data
                            if (delete) {
                                val id = response.data.id
                                if (id != null) {
                                    getPackageInfo(id)
                                }
                            }
                        }, { _ ->
                            if (delete) {
                                pendingDevice = camera
                                onRemoveDeviceFailed()
                                setErrorStringId(R.string.fail_to_delete_camera_out_of_package)
                            }
                        })
                )
            } else {
                setErrorStringId(R.string.error_have_no_internet)
            }
        }
    }

    /**
     * Maps the server's active value to a status. A value matching none of the four statuses
     * leaves packageStatus unchanged.
     */
    private fun updateDataPackage(dataPackage: MyDataPackageResponse) {
        this.dataPackage.value = dataPackage
        when (dataPackage.active) {
            Constant.MyPackageStatus.STATUS_ACTIVE.status ->
                packageStatus.value = Constant.MyPackageStatus.STATUS_ACTIVE
            Constant.MyPackageStatus.STATUS_CANCELED.status ->
                packageStatus.value = Constant.MyPackageStatus.STATUS_CANCELED
            Constant.MyPackageStatus.STATUS_WAIT_TO_CONFIRM.status ->
                packageStatus.value = Constant.MyPackageStatus.STATUS_WAIT_TO_CONFIRM
            Constant.MyPackageStatus.STATUS_PAUSE.status ->
                packageStatus.value = Constant.MyPackageStatus.STATUS_PAUSE
        }
    }

    /**
     * Does nothing unless the loaded package has both a cloud type and an id; in that case the
     * loading state is not cleared either. It keeps camera devices only and drops those with the
     * KHJCamera model code.
     */
    fun loadCamerasNotInPackage() {
        networkExtensions.observeInternetConnectivity { isConnected ->
            if (isConnected) {
                val userId = dataManager.getUserId()
                val value = dataPackage.value
                if (value != null) {
                    val cloudType = value.cloudType
                    if (cloudType != null) {
                        val packageId = value.id
                        if (packageId != null) {
                            compositeDisposable.add(
                                packageRepository.getDevicesNonePackage(
                                    Constant.Query.userQuery(AvailableRemoteRequest(userId = userId)),
                                    cloudType,
                                    currentPageNumber,
                                    servicePaymentId = packageId,
                                )
                                    .subscribeOn(schedulerProvider.io())
                                    .observeOn(schedulerProvider.ui())
                                    .subscribe({ list ->
                                        setLoading(false)
                                        val cameras = arrayListOf<DeviceResponse>()
                                        for (response in list) {
                                            if (response.isCameraDevice() &&
                                                !response.modelCode.matchesModelCode(Constant.ModelCodeType.KHJCamera)
                                            ) {
                                                cameras.add(response)
                                            }
                                        }
                                        // Replaces the list rather than appending to it.
                                        _deviceList.value = cameras
                                    }, { e ->
                                        setLoading(false)
                                        Timber.d("Get camera nonpackage failed: $e")
                                    })
                            )
                        }
                    }
                }
            } else {
                setErrorStringId(R.string.error_have_no_internet)
            }
        }
    }

    /**
     * Requests 10 packages per page, newest start time first, filtered by an end-time query built
     * from the current time in milliseconds.
     */
    fun getListPackageResponse() {
        networkExtensions.observeInternetConnectivity { isConnected ->
            if (isConnected) {
                val time = System.currentTimeMillis().toString()
                compositeDisposable.add(
                    packageRepository.getListPackage(
                        Constant.Query.endTimeQuery(time),
                        pageNumber.value,
                        10,
                        "startTime,desc",
                    )
                        .subscribeOn(schedulerProvider.io())
                        .observeOn(schedulerProvider.ui())
                        .subscribeWith(object : SingleObserverWrapper<List<MyDataPackageResponse>>(
                            this@DataPackageViewModel::setLoading,
                            this@DataPackageViewModel::setError,
                        ) {
                            override fun onSuccessData(data: List<MyDataPackageResponse>) {
                                // Replaces the list. listSize then decides whether
                                // loadMorePackages requests another page.
                                _packageList.value = data
                                listSize = data.size
                            }
                        })
                )
            } else {
                setErrorStringId(R.string.error_have_no_internet)
            }
        }
    }

    /**
     * Refreshing also reloads the cameras not in the package after the base behaviour.
     */
    override fun refreshItemList() {
        super.refreshItemList()
        loadCamerasNotInPackage()
    }

    override fun loadMoreItems() {
        super.loadMoreItems()
        loadCamerasNotInPackage()
    }

    override fun onDidBindViewModel() {
        super.onDidBindViewModel()
        // Starts paging at 0, so loadMorePackages has a number to increment.
        pageNumber.value = 0
    }
}
