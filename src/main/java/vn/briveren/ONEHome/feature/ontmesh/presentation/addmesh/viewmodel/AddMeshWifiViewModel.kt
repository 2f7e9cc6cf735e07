/*
 * Drives a paged flow for adding a mesh Wi-Fi device. Scan results from ONTMeshManager become
 * grouped lists for the screen. The chosen network and its password go back to the manager.
 * Connection-state events trigger a server lookup by serial number before the device is created.
 * Results reach the screen through LiveData: _numberPager holds the page index (1 after a Wi-Fi
 * change, 2 after a good scan, 3 after a failed one) and _status carries a status message or an
 * error. A 90-second timer, restarted on each selection and password, reports a timeout unless the
 * ownership or creation step cancels it first.
 */
package vn.briveren.ONEHome.feature.ontmesh.presentation.addmesh.viewmodel

import android.os.CountDownTimer
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.Observable
import java.io.File
import javax.inject.Inject
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.greenrobot.eventbus.EventBus
import timber.log.Timber
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.core.base.BaseViewModel
import vn.briveren.ONEHome.data.model.BaseModelMeshONTType
import vn.briveren.ONEHome.data.model.DataState
import vn.briveren.ONEHome.data.model.eventbus.RefreshRoomEvent
import vn.briveren.ONEHome.data.network.model.request.IdDeviceRequest
import vn.briveren.ONEHome.data.network.model.response.DeviceResponse
import vn.briveren.ONEHome.data.network.model.response.ErrorResponse
import vn.briveren.ONEHome.data.network.model.response.MeshData
import vn.briveren.ONEHome.data.network.model.response.RoomResponse
import vn.briveren.ONEHome.data.network.model.response.UploadAvatarResponse
import vn.briveren.ONEHome.feature.ontmesh.data.ScanDeviceModel
import vn.briveren.ONEHome.feature.ontmesh.domain.repository.ONTMeshRepository
import vn.briveren.ONEHome.feature.ontmesh.provider.ONTMeshManager
import vn.briveren.ONEHome.feature.ontmesh.provider.ONTMeshPersonalManager
import vn.briveren.ONEHome.utils.Constant.CustomChannelName
import vn.briveren.ONEHome.utils.Constant.MeshChannel
import vn.briveren.ONEHome.utils.Constant.MeshUpdate
import vn.briveren.ONEHome.utils.ErrorUtils
import vn.briveren.ONEHome.utils.extension.NetworkExtensions
import vn.briveren.ONEHome.utils.rx.ObservableWrapper
import vn.briveren.ONEHome.utils.rx.SingleObserverWrapper
import vn.briveren.ONEHome.utils.rx.network.wifi.WifiManagerUtils

@HiltViewModel
class AddMeshWifiViewModel @Inject constructor(
    private val ontMeshManager: ONTMeshManager,
    private val ontMeshRepository: ONTMeshRepository,
    private val wifiManagerUtils: WifiManagerUtils,
    private val networkExtensions: NetworkExtensions
) : BaseViewModel() {

    companion object {}

    /**
     * Starts at page 0; the code below sets 1 when the phone's SSID changes, 2 when a scan
     * succeeds and 3 when a scan fails.
     */
    private val _numberPager: MutableLiveData<Int> by lazy { MutableLiveData(0) }
    /**
     * First is the total device count across all networks, second the grouped list; a failed scan
     * never reaches this LiveData because it switches to page 3 instead.
     */
    private val _scanResult = MutableLiveData<Pair<Int?, ArrayList<ScanDeviceModel>?>>()
    /**
     * Holds the number of mesh networks in the latest scan; nothing is posted when the scan list
     * is empty.
     */
    private val _deviceCount = MutableLiveData<Int>()
    /**
     * The ErrorResponse message holds either a channel status (owned device, StatusOk) or a server
     * or timeout error; the list is non-null only after a successful creation.
     */
    private val _status: MutableLiveData<Pair<ErrorResponse?, List<BaseModelMeshONTType>?>> by lazy { MutableLiveData() }
    /**
     * Holds the request name, exception message and key error from a failed connection state, with
     * the key error defaulting to 0; it is exposed as connectMeshResult.
     */
    private val _errorState = MutableLiveData<Triple<String?, String?, Any?>>()

    private val _uploadAvatar: MutableLiveData<UploadAvatarResponse> by lazy { MutableLiveData() }
    private val _roomAdded: MutableLiveData<Pair<RoomResponse, Boolean>> by lazy { MutableLiveData() }
    private val _deviceUpdate: MutableLiveData<DeviceResponse> by lazy { MutableLiveData() }

    /**
     * After a successful loadCurrentHome, index 0 is always a room with id -1 or null, and the
     * other rooms follow in server order.
     */
    val rooms: ArrayList<RoomResponse> = ArrayList()
    /**
     * Stays empty until loadCurrentSsid succeeds, and while empty checkSsidChanged ignores every
     * SSID it reads.
     */
    var currentSsid: String = ""
    /**
     * Set either to the already-owned device found by checkDeviceOwnership or to the device
     * returned by createMeshWifi; updateMeshName sends its id.
     */
    var deviceResponse: DeviceResponse? = null
    /**
     * Set by onWifiSelected; checkDeviceOwnership reads its serial number, which is null if
     * nothing was selected.
     */
    var selectedMesh: MeshData? = null
    private val baseDeviceList: MutableList<BaseModelMeshONTType> = ArrayList()
    /**
     * Runs 90 seconds with unused 1-second ticks; onFinish uses setValue, so it depends on the
     * timer's callbacks arriving on the main thread.
     */
    val timer: CountDownTimer = object : CountDownTimer(90 * 1000L, 1 * 1000L) {
        override fun onTick(millis: Long) {}
        override fun onFinish() {
            _status.setValue(
                Pair(
                    ErrorResponse(
                        message = "error.common.timeout",
                    ), null
                )
            )
        }
    }

    val numberPager: LiveData<Int> get() = _numberPager
    val scanResult: LiveData<Pair<Int?, ArrayList<ScanDeviceModel>?>> get() = _scanResult
    val deviceCount: LiveData<Int> get() = _deviceCount
    val status: LiveData<Pair<ErrorResponse?, List<BaseModelMeshONTType>?>> get() = _status
    val connectMeshResult: LiveData<Triple<String?, String?, Any?>> get() = _errorState
    val uploadAvatar: LiveData<UploadAvatarResponse> get() = _uploadAvatar
    val roomAdded: LiveData<Pair<RoomResponse, Boolean>> get() = _roomAdded
    val deviceUpdate: LiveData<DeviceResponse> get() = _deviceUpdate
    /**
     * Exposes the backing list itself, so later setBaseDevices calls change what earlier readers
     * hold.
     */
    val baseDevices: List<BaseModelMeshONTType> get() = baseDeviceList


    /**
     * On failure the error is only logged and currentSsid keeps its previous value.
     */
    fun loadCurrentSsid() {
        compositeDisposable.add(
            wifiManagerUtils.getSsidAsync()
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(
                    {
                        currentSsid = it
                    },
                    { error ->
                        Timber.e(error)
                    }
                )
        )
    }

    /**
     * Example: with currentSsid "A" and a new reading "B", it stores "B", returns to page 1 and
     * stops the manager's pending requests; a reading of "A" does nothing.
     */
    fun checkSsidChanged() {
        compositeDisposable.add(
            wifiManagerUtils.getSsidAsync()
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(
                    { ssid ->
                        // react only when the phone moved to another Wi-Fi network
                        if (currentSsid.isNotEmpty() && currentSsid != ssid) {
                            currentSsid = ssid
                            setNumberPager(1)
                            cancelRequests()
                        }
                    },
                    { error ->
                        Timber.e(error)
                    }
                )
        )
    }

    /**
     * The result is observed on the io scheduler, so rooms is rewritten off the main thread.
     */
    fun loadCurrentHome() {
        compositeDisposable.add(
            ontMeshRepository.getCurrentHome()
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.io())
                .subscribe({
                    // The cast assumes the response holds an ArrayList and rearranges that same
                    // list in place.
                    val list = it.rooms as ArrayList<RoomResponse>
                    // Only the last room with id -1 or null is moved; if none exists, an "Other"
                    // room with id -1 and the current home id is made. Example: [A, X(id null), B]
                    // becomes [X, A, B], and [A, B] becomes [Other, A, B].
                    val otherRoom = list.findLast { room -> room.id == -1L || room.id == null }?.also { room ->
                        list.removeAt(list.indexOf(room))
                    } ?: RoomResponse(name = "Other", id = -1, homeId = dataManager.getCurrentHomeId().toInt())
                    list.add(0, otherRoom)
                    if (rooms.isNotEmpty())
                        rooms.clear()
                    rooms.addAll(list)
                }, {
                    // Failures are only logged, so rooms keeps whatever it held before.
                    ErrorUtils.toErrorResponse(it)?.let { errorResponse ->
                        Timber.d("Get list room remote failed: ${errorResponse.message}")
                    }
                })
        )
    }

    fun observeScanResults() {
        compositeDisposable.add(ontMeshManager
            .observeMeshList()
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.io())
            .flatMap { response ->
                Observable.create { emitter ->
                    when (val data = response.second) {
                        is DataState.Success -> {
                            // devices sums every mesh and child across the scan, and currentIndex
                            // counts networks whose SSID equals the phone's current one.
                            val arr: ArrayList<ScanDeviceModel> = ArrayList()
                            var devices = 0
                            var currentIndex = 0
                            (data.data as ArrayList<MeshData>).map {
                                // Posted once per network with the same size each time; only the
                                // last post matters.
                                _deviceCount.postValue(data.data.size)
                                val wifiDevice = ScanDeviceModel()
                                wifiDevice.ssidName = it.ssidName
                                // Keeps the full name because onWifiSelected may later cut
                                // ssidName to 20 characters.
                                it.ssidNameFull = it.ssidName
                                // Counts the mesh itself plus its children; a mesh with 2 children
                                // gives 3.
                                wifiDevice.numberDeviceFound = 1 + (it.deviceList?.size ?: 0)
                                wifiDevice.listMeshModel.add(it)
                                it.deviceList?.let { listDevices ->
                                    if (listDevices.isNotEmpty()) {
                                        listDevices.map { device ->
                                            wifiDevice.listMeshModel.add(device)
                                        }
                                    }
                                }
                                // Adds the same count as numberDeviceFound; meshes with 2 and 0
                                // children give 3 + 1 = 4.
                                devices += wifiDevice.listMeshModel.size
                                // Every network matching currentSsid is marked selected, not just
                                // the first.
                                if (wifiDevice.ssidName == currentSsid) {
                                    currentIndex++
                                    wifiDevice.isSelected = true
                                }
                                arr.add(wifiDevice)
                            }
                            // With no match the first network is preselected; an empty scan still
                            // emits (0, empty list) and goes to page 2.
                            if (currentIndex <= 0 && arr.isNotEmpty()) {
                                arr[0].isSelected = true
                            }
                            emitter.onNext(Pair(devices, arr))
                        }

                        is DataState.Error -> {
                            // A null pair tells the subscriber to show page 3 instead of results.
                            emitter.onNext(Pair(null, null))
                        }
                        // Loading emits nothing, so the subscriber sees only finished scans.
                        DataState.Loading -> {}
                    }
                }
            }
            .observeOn(schedulerProvider.ui())
            .subscribe({
                // The page switches to 2 before the list is published.
                if (it.first != null && it.second != null) {
                    _numberPager.value = 2
                    _scanResult.value = it
                } else {
                    setNumberPager(3)
                }

            }, {
                // An error ends this subscription, so no later scan results arrive until
                // observeScanResults is called again.
                Timber.e(it)
            })
        )
    }


    fun addNewRoom(roomName: String, homeId: Long, avatar: String?, devices: List<IdDeviceRequest>) {
        // Connectivity is checked first; without it no request is made and only the no-internet
        // string error is shown.
        networkExtensions.observeInternetConnectivity {
            if (it) {
                compositeDisposable.add(
                    ontMeshRepository.createRoom(roomName, homeId, avatar, devices)
                        .subscribeOn(schedulerProvider.io())
                        .observeOn(schedulerProvider.ui())
                        .toObservable().subscribeWith(object :
                            ObservableWrapper<RoomResponse>(
                                onLoading = { isLoading ->
                                    setLoading(isLoading)
                                },
                                onError = { errorState ->
                                    setError(errorState)
                                }
                            ) {
                            override fun onSuccessData(data: RoomResponse) {
                                // The refresh event goes out before _roomAdded is set, and the
                                // Boolean is always true on this path.
                                EventBus.getDefault().post(RefreshRoomEvent())
                                _roomAdded.setValue(Pair(data, true))
                            }
                        })
                )
            } else {
                setErrorStringId(R.string.error_have_no_internet)
            }
        }

    }

    fun checkDeviceOwnership() {
        compositeDisposable.add(
            ontMeshRepository.getDevicesBySerialNumber(selectedMesh?.serialNumber)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.io())
                .subscribe({
                    // A non-empty result means the serial is already registered, so the timeout is
                    // cancelled and the owned-device status is reported; an empty or null list
                    // goes on to create the mesh.
                    if (!it.isNullOrEmpty()) {
                        deviceResponse = it.first()
                        timer.cancel()
                        // postValue is required because this runs on the io scheduler.
                        _status.postValue(
                            Pair(
                                ErrorResponse(message = MeshUpdate.DeviceBelongToAccount.value),
                                null
                            )
                        )
                    } else {
                        createMeshWifi()
                    }
                }, {
                    // a failed ownership lookup is ignored
                })
        )
    }

    fun observeConnectionState() {
        compositeDisposable.add(
            ontMeshManager.observeState()
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.io())
                .subscribe({ state ->
                    when (state) {
                        is DataState.Success -> {
                            // once the device is connected, check whether it already belongs to an account
                            val (channelName, _, _) = state.data
                            // Only the device-connect channel and the user password channel set by
                            // submitPassword start the ownership check; other channels are
                            // ignored.
                            if (
                                channelName == MeshChannel.ConnectDevice.value ||
                                channelName == CustomChannelName.ConnectDeviceByUser.value
                            ) {
                                checkDeviceOwnership()
                            }
                        }

                        is DataState.Error -> {
                            // postValue is used because the state is observed on the io scheduler.
                            _errorState.postValue(
                                Triple(
                                    state.requestName,
                                    state.exception.message,
                                    state.keyError ?: 0
                                )
                            )
                        }
                        DataState.Loading -> {}
                    }
                })
        )
    }

    fun updateMeshName(newMeshName: String) {
        // The request sends the current home id, a null second field, the new name and
        // deviceResponse's id, which is null if no device was stored yet.
        networkExtensions.observeInternetConnectivity {
            if (it) {
                compositeDisposable.add(
                    ontMeshRepository.updateDevice(
                        ontMeshManager.mapDataAddMesh(
                            dataManager.getCurrentHomeId(),
                            null,
                            newMeshName,
                            deviceResponse?.id
                        )
                    ).subscribeOn(schedulerProvider.io())
                        .observeOn(schedulerProvider.ui())
                        .subscribeWith(object : SingleObserverWrapper<DeviceResponse>(
                            onLoading = { isLoading ->
                                setLoading(isLoading)
                            },
                            onError = { errorState ->
                                setError(errorState)
                            }
                        ) {
                            override fun onSuccessData(data: DeviceResponse) {
                                _deviceUpdate.setValue(data)
                                Timber.d("Update mesh device successfully")
                            }
                        })
                )
            } else {
                setErrorStringId(R.string.error_have_no_internet)
            }
        }
    }

    /**
     * The two subscriptions start before the manager's callbacks are registered; calling this
     * twice would add duplicate subscriptions.
     */
    override fun onDidBindViewModel() {
        super.onDidBindViewModel()
        observeConnectionState()
        observeScanResults()
        ontMeshManager.registerCallbacks()
    }

    fun uploadAvatar(avatarPath: String) {
        val file = File(avatarPath)
        // The createAt part always sends the fixed text "1".
        val createAt = "1".toRequestBody("multipart/form-data".toMediaTypeOrNull())
        val requestFile = file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
        // The image goes in the "file" form field under the file's own name.
        val imgPart = MultipartBody.Part.createFormData("file", file.name, requestFile)
        networkExtensions.observeInternetConnectivity {
            if (it) {
                compositeDisposable.add(
                    ontMeshRepository.uploadAvatar(imgPart, createAt)
                        .subscribeOn(schedulerProvider.io())
                        .observeOn(schedulerProvider.ui())
                        .subscribeWith(object :
                            SingleObserverWrapper<UploadAvatarResponse>(
                                onLoading = { isLoading ->
                                    setLoading(isLoading)
                                },
                                onError = { errorState ->
                                    setError(errorState)
                                }
                            ) {
                            override fun onSuccessData(data: UploadAvatarResponse) {
                                _uploadAvatar.setValue(data)
                            }
                        })
                )
            } else {
                setErrorStringId(R.string.error_have_no_internet)
            }
        }
    }

    fun onWifiSelected(wifiSelected: MeshData) {
        selectedMesh = wifiSelected
        // Restarting the timer gives the new network a fresh 90 seconds.
        timer.cancel()
        timer.start()
        // The manager is stored under the selected serial number before configuration is sent.
        ONTMeshPersonalManager.putManager(wifiSelected.serialNumber, ontMeshManager)
        wifiSelected.ssidName?.let { name ->
            // limit name to 20 characters
            if (name.length > 20) {
                // Cuts ssidName in place on the shared scan object; a 25-character name keeps its
                // first 20, while ssidNameFull keeps the whole name.
                wifiSelected.ssidName = name.substring(0, 20)
            }
        }
        sendSelectedWifi(wifiSelected)
    }

    fun sendSelectedWifi(wifiSelected: MeshData) {
        ontMeshManager.saveConfigWifiNew(wifiSelected)
    }

    fun submitPassword(password: String) {
        // The timer restarts so connecting with the password gets its own 90 seconds.
        timer.cancel()
        timer.start()
        // This channel name is one of the two that observeConnectionState accepts for the
        // ownership check.
        ontMeshManager.savePassword(password = password, channelNameByFeature = CustomChannelName.ConnectDeviceByUser.value)
    }

    fun setNumberPager(numberPosition: Int) {
        _numberPager.value = numberPosition
    }

    /**
     * serial defaults to null and is passed to the mapper along with the current home id.
     */
    fun createMeshWifi(serial: String? = null) {
        compositeDisposable.add(
            ontMeshRepository.createMeshWifi(
                ontMeshManager.mapDataAddMesh(
                    dataManager.getCurrentHomeId(),
                    serial
                )
            )
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({
                    Timber.d("create mesh success")
                    timer.cancel()
                    deviceResponse = it
                    // On success the timer stops, the device is stored and StatusOk is published
                    // along with the current baseDevices.
                    _status.setValue(Pair(ErrorResponse(message = MeshChannel.StatusOk.value), baseDevices))
                }, {
                    // If no ErrorResponse can be made from the failure, nothing is posted and the
                    // timer keeps running until its timeout fires.
                    ErrorUtils.toErrorResponse(it)?.let { errorResponse ->
                        Timber.d("create mesh failed $errorResponse")
                        timer.cancel()
                        _status.postValue(Pair(errorResponse, null))
                    }
                })
        )
    }

    fun setBaseDevices(baseDevice: List<BaseModelMeshONTType>?) {
        // A null argument leaves the list unchanged; an empty list clears it.
        baseDevice?.let {
            this.baseDeviceList.apply {
                clear()
                addAll(it)
            }
        }
    }

    override fun onCleared() {
        // Cancelling here keeps onFinish from posting after the ViewModel is cleared.
        timer.cancel()
        super.onCleared()
    }

    fun cancelRequests() {
        // Called from checkSsidChanged when the phone joins another network.
        ontMeshManager.stopRequests()
    }

}
