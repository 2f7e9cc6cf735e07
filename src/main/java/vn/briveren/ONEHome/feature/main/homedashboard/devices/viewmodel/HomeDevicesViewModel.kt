/*
 * Drives the home dashboard's device list. When online, it loads gateway-model devices for the
 * current home; when offline, it rebuilds them from local tables. Results reach the UI as
 * ListDevicesState values, and each loaded device is also appended to the shared allDevices list.
 * Gateway, IR, Tuya and camera devices are passed to their managers, and remote lists are written
 * back to the local tables. EventBus events and MQTT messages then patch single devices through
 * updatedDevice, relying on allDevices for lookups by uid. Other state covers multi-select, camera
 * sleep-mode requests timed by a 5 s CountDownTimer, IR remote detail loading and batch deletion.
 */
package vn.briveren.ONEHome.feature.main.homedashboard.devices.viewmodel

import android.os.CountDownTimer
import android.os.SystemClock
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.calverex.smart.home.sdk.ThingHomeSdk
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function3
import io.reactivex.functions.Function4
import java.io.Serializable
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import org.apache.commons.lang.StringUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject
import timber.log.Timber
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.core.base.BaseViewModel
import vn.briveren.ONEHome.data.local.model.DeviceChildInfoLocal
import vn.briveren.ONEHome.data.local.model.DeviceChildLocal
import vn.briveren.ONEHome.data.local.model.DeviceConfigLocal
import vn.briveren.ONEHome.data.local.model.IotDeviceLocal
import vn.briveren.ONEHome.data.local.model.IotIRLocal
import vn.briveren.ONEHome.data.local.model.RoomLocal
import vn.briveren.ONEHome.data.local.model.ir.AvailableIRControlLocal
import vn.briveren.ONEHome.data.local.model.ir.HavIrControlLocal
import vn.briveren.ONEHome.data.local.model.ir.KeyRoomIrControlLocal
import vn.briveren.ONEHome.data.model.DataChildDevicesTelemetry
import vn.briveren.ONEHome.data.model.KeyRoom
import vn.briveren.ONEHome.data.model.eventbus.CameraStatus
import vn.briveren.ONEHome.data.model.eventbus.ChangePasswordCameraEvent
import vn.briveren.ONEHome.data.model.eventbus.FirmwareUpdatingEvent
import vn.briveren.ONEHome.data.model.eventbus.HomeDashboardOnClickSelectAllDeviceEvent
import vn.briveren.ONEHome.data.model.eventbus.HomeDeviceSelectedListDevicesEvent
import vn.briveren.ONEHome.data.model.eventbus.LongClickItemFromHomeDashboardEvent
import vn.briveren.ONEHome.data.model.eventbus.RefreshHomeEvent
import vn.briveren.ONEHome.data.model.eventbus.RefreshListDeviceEvent
import vn.briveren.ONEHome.data.model.eventbus.RefreshRoomEvent
import vn.briveren.ONEHome.data.model.eventbus.RefreshSceneEvent
import vn.briveren.ONEHome.data.model.eventbus.StatusServiceActivationEvent
import vn.briveren.ONEHome.data.model.eventbus.StatusUpdateFirmwareEvent
import vn.briveren.ONEHome.data.model.eventbus.UpdateCameraStateEvent
import vn.briveren.ONEHome.data.model.eventbus.UpdateDeviceEvent
import vn.briveren.ONEHome.data.model.mqtt.request.IoTRequest
import vn.briveren.ONEHome.data.network.mapper.AvailableIRControlMapper
import vn.briveren.ONEHome.data.network.mapper.DeviceNetworkMapper
import vn.briveren.ONEHome.data.network.model.request.AvailableRemoteRequest
import vn.briveren.ONEHome.data.network.model.request.ControlChildDeviceRequest
import vn.briveren.ONEHome.data.network.model.request.DeviceQueryRequest
import vn.briveren.ONEHome.data.network.model.response.AvailableRemoteResponse
import vn.briveren.ONEHome.data.network.model.response.CategoryResponse
import vn.briveren.ONEHome.data.network.model.response.ChildInfoResponse
import vn.briveren.ONEHome.data.network.model.response.DeviceChildResponse
import vn.briveren.ONEHome.data.network.model.response.DeviceResponse
import vn.briveren.ONEHome.data.network.model.response.ErrorResponse
import vn.briveren.ONEHome.data.network.model.response.HomeResponse
import vn.briveren.ONEHome.di.component.mqttservice.OHMQTTManager
import vn.briveren.ONEHome.feature.devices.ir.manager.IrBlasterManager
import vn.briveren.ONEHome.feature.devices.ir.repository.AddRemoteDeviceRepository
import vn.briveren.ONEHome.feature.devices.refactor.camera.manager.CameraStatusJobManager
import vn.briveren.ONEHome.feature.devices.tuya.manager.TuyaManager
import vn.briveren.ONEHome.feature.main.homedashboard.devices.repository.HomeDevicesRepository
import vn.briveren.ONEHome.feature.main.homedashboard.devices.ui.HomeDevicesFragment
import vn.briveren.ONEHome.utils.Constant
import vn.briveren.ONEHome.utils.ErrorUtils
import vn.briveren.ONEHome.utils.OHFirebaseAnalytics
import vn.briveren.ONEHome.utils.extension.NetworkExtensions
import vn.briveren.ONEHome.utils.extension.matchesModelCode
import vn.briveren.ONEHome.utils.extension.isTuyaCamera
import vn.briveren.ONEHome.utils.extension.runAfterDelay
import vn.briveren.ONEHome.utils.extension.parseLongValue
import vn.briveren.ONEHome.utils.manager.OHNetworkManager
import vn.briveren.ONEHome.utils.onehomelogger.OneHomeLogger
import vn.briveren.ONEHome.utils.rx.camera.AutoUpdateFirmwareManager
import vn.briveren.ONEHome.utils.rx.iot.IoTService

/**
 * Every Rx chain started here is added to compositeDisposable. Chains that write LiveData with
 * .value observe on schedulerProvider.ui(), while pure storage writes stay on io(). Each injected
 * collaborator is used directly by the methods below; tuyaManager is public, so other classes can
 * reach it.
 */
@HiltViewModel
class HomeDevicesViewModel @Inject constructor(
    private val homeDevicesRepository: HomeDevicesRepository,
    private val deviceNetworkMapper: DeviceNetworkMapper,
    private val ioTService: IoTService,
    private val networkExtensions: NetworkExtensions,
    private val autoUpdateFirmwareManager: AutoUpdateFirmwareManager,
    private val addRemoteDeviceRepository: AddRemoteDeviceRepository,
    private val irBlasterManager: IrBlasterManager,
    private val availableIRControlMapper: AvailableIRControlMapper,
    val tuyaManager: TuyaManager
) : BaseViewModel() {

    /**
     * Built on first access through listDevicesStateData(). RefreshState tells the UI to replace
     * its list, LoadMoreState to append a page, and DoNothingState to leave the list as it is.
     */
    private val listDevicesState: Lazy<MutableLiveData<ListDevicesState<ArrayList<DeviceResponse>>>> =
        lazy { MutableLiveData() }
    /**
     * Created eagerly, unlike the lazy holders around it. It carries the select-all toggle
     * received from EventBus.
     */
    private var selectAllDeviceEvent: MutableLiveData<HomeDashboardOnClickSelectAllDeviceEvent> =
        MutableLiveData()
    /**
     * Written only by onStatusServiceActivationEvent, and only when the reported status counts as
     * locked.
     */
    private val serviceActivationName: Lazy<MutableLiveData<String>> =
        lazy { MutableLiveData() }
    /**
     * The main channel for single-device changes. MQTT telemetry, sleep-mode updates, reloads by
     * id, password changes and service-status changes all publish here.
     */
    private val updatedDevice: Lazy<MutableLiveData<DeviceResponse>> =
        lazy { MutableLiveData() }
    private val cameraDevices: Lazy<MutableLiveData<List<DeviceResponse>>> =
        lazy { MutableLiveData() }
    /**
     * first is the event's isSuccess; second is true only when isOtaUpdate is exactly true.
     */
    private val firmwareUpdateResult: Lazy<MutableLiveData<Pair<Boolean, Boolean>>> =
        lazy { MutableLiveData() }
    private val countState: Lazy<MutableLiveData<Int>> =
        lazy { MutableLiveData() }
    /**
     * Mirrors every state emitted by homeDevicesRepository.getCameraStateSubject();
     * observeCameraState sets the subscription up.
     */
    private val cameraState: Lazy<MutableLiveData<Constant.CameraState>> =
        lazy { MutableLiveData() }
    private val statusFlag: Lazy<MutableLiveData<Boolean>> =
        lazy { MutableLiveData() }
    private val keyDeleteDeviceError: Lazy<MutableLiveData<Constant.KeyDeleteDeviceError>> =
        lazy { MutableLiveData() }
    /**
     * first is true when the remote came from the network list in getDetailID, and false when
     * postIrControl built it from local tables. second can be null.
     */
    private val irControl: Lazy<MutableLiveData<Pair<Boolean, AvailableRemoteResponse?>>> =
        lazy { MutableLiveData() }
    private val irParentDevice: Lazy<MutableLiveData<DeviceResponse>> =
        lazy { MutableLiveData() }

    companion object {
        /**
         * Lives in the companion object, so every instance of this ViewModel shares one list.
         * Refresh paths clear it, and each loaded page or local load appends to it. Uid-based
         * lookups for events, MQTT and service status all search this list.
         */
        private val allDevices = arrayListOf<DeviceResponse>()
    }

    /**
     * Holds the devices chosen in multi-select mode. The list itself is passed by reference in
     * HomeDeviceSelectedListDevicesEvent, so receivers see later changes to it.
     */
    val selectedDevices: MutableList<DeviceResponse> = ArrayList()
    /**
     * Camera devices collected from UpdateCameraStateEvent, replaced by uid. The same list
     * instance is posted to cameraDevices every time.
     */
    private val cameraDeviceList = ArrayList<DeviceResponse>()
    /**
     * Starts as an empty id with DoNothing. MutableStateFlow skips values equal to the current
     * one, so posting an identical pair twice produces only one emission.
     */
    private val tuyaCommandState: Lazy<MutableStateFlow<Pair<String, Constant.TuyaConstant.TuyaCommand>>> =
        lazy { MutableStateFlow("" to Constant.TuyaConstant.TuyaCommand.DoNothing) }

    private val deviceDeleted: Lazy<MutableLiveData<Boolean>> =
        lazy { MutableLiveData() }
    private val deletingDevices: Lazy<MutableLiveData<Boolean>> =
        lazy { MutableLiveData() }
    private val cameraStatus: Lazy<MutableLiveData<CameraStatus>> =
        lazy { MutableLiveData() }

    /**
     * Only ever reset to 0 in this class. queryGatewayAndIr runs only when it is 0.
     * saveDevicesLocal deletes the home's rows first only when it is 0, and getGatewayDevices uses
     * it as the page index.
     */
    private var currentPage = 0
    private var isError = false
    private var isSelectionMode = false
    private var isLoadMore = false
    /**
     * elapsedRealtime of the last per-device refresh in onRefreshListDeviceEvent. It limits those
     * refreshes to one per 200 ms.
     */
    private var lastRefreshTime = 0L

    // -1 when no camera value is waiting, otherwise 1 for "On" and 0 for "Off"
    private var pendingCameraValue = -1
    /**
     * A 5000 ms window, ticking every 1000 ms with the ticks ignored. If no matching camera state
     * arrives in time, onFinish drops the pending request and clears the repository's local
     * devices. requestCameraSleepMode restarts the timer, and the no-request branch of
     * onCameraStateChanged cancels it.
     */
    private val cameraStateTimer = object : CountDownTimer(5000, 1000) {
        override fun onFinish() {
            pendingCameraValue = -1
            homeDevicesRepository.clearLocalDevices()
        }

        override fun onTick(millisUntilFinished: Long) {
        }
    }

    /**
     * The camera last passed to requestCameraSleepMode, or the Tuya camera from the latest
     * UpgradeFirmware callback. onCameraStateChanged writes its sleep_mode.
     */
    private var currentDevice: DeviceResponse? = null
    /**
     * Set by the UI. getDetailID uses its parentId to decide whether the IR parent is reachable,
     * and onUpdateADeviceInList clears it when that device is updated.
     */
    private var selectedDevice: DeviceResponse? = null

    // true while the last tapped device card is a gateway
    var busy = false

    // last known child values, keyed by "uid,traitName,child"
    private val lastChildValues = hashMapOf<String, String>()

    /**
     * Most holders follow the same pattern: a *Data() accessor returns the mutable holder,
     * creating it on first use, and a get*() accessor exposes it to observers. A few get*()
     * methods still return MutableLiveData.
     */
    fun getServiceActivationName(): MutableLiveData<String> {
        return serviceActivationNameData()
    }

    fun serviceActivationNameData(): MutableLiveData<String> {
        return serviceActivationName.value
    }

    fun irParentDeviceData(): MutableLiveData<DeviceResponse> {
        return irParentDevice.value
    }

    fun getIrParentDevice(): MutableLiveData<DeviceResponse> {
        return irParentDeviceData()
    }

    fun countStateData(): MutableLiveData<Int> {
        return countState.value
    }

    private fun updatedDeviceData(): MutableLiveData<DeviceResponse> {
        return updatedDevice.value
    }

    fun getUpdatedDevice(): LiveData<DeviceResponse> {
        return updatedDeviceData()
    }

    fun getCountState(): LiveData<Int> {
        return countStateData()
    }

    private fun deviceDeletedData(): MutableLiveData<Boolean> {
        return deviceDeleted.value
    }

    fun getDeviceDeleted(): LiveData<Boolean> {
        return deviceDeletedData()
    }

    fun cameraStatusData(): MutableLiveData<CameraStatus> {
        return cameraStatus.value
    }

    fun getCameraStatus(): LiveData<CameraStatus> {
        return cameraStatusData()
    }

    fun getFirmwareUpdateResult(): MutableLiveData<Pair<Boolean, Boolean>> {
        return firmwareUpdateResultData()
    }

    fun firmwareUpdateResultData(): MutableLiveData<Pair<Boolean, Boolean>> {
        return firmwareUpdateResult.value
    }

    fun cameraStateData(): MutableLiveData<Constant.CameraState> {
        return cameraState.value
    }

    fun getCameraState(): LiveData<Constant.CameraState> {
        return cameraStateData()
    }

    /**
     * asStateFlow returns a read-only view, so collectors cannot push commands back into the flow.
     */
    fun getTuyaCommandState(): StateFlow<Pair<String, Constant.TuyaConstant.TuyaCommand>> {
        return tuyaCommandStateData().asStateFlow()
    }

    fun tuyaCommandStateData(): MutableStateFlow<Pair<String, Constant.TuyaConstant.TuyaCommand>> {
        return tuyaCommandState.value
    }

    fun getSelectAllDeviceEvent(): MutableLiveData<HomeDashboardOnClickSelectAllDeviceEvent> {
        return selectAllDeviceEvent
    }

    fun keyDeleteDeviceErrorData(): MutableLiveData<Constant.KeyDeleteDeviceError> {
        return keyDeleteDeviceError.value
    }

    fun getKeyDeleteDeviceError(): LiveData<Constant.KeyDeleteDeviceError> {
        return keyDeleteDeviceErrorData()
    }

    fun deletingDevicesData(): MutableLiveData<Boolean> {
        return deletingDevices.value
    }

    fun getDeletingDevices(): LiveData<Boolean> {
        return deletingDevicesData()
    }

    fun listDevicesStateData(): MutableLiveData<ListDevicesState<ArrayList<DeviceResponse>>> {
        return listDevicesState.value
    }

    fun getListDevicesState(): LiveData<ListDevicesState<ArrayList<DeviceResponse>>> {
        return listDevicesStateData()
    }

    fun cameraDevicesData(): MutableLiveData<List<DeviceResponse>> {
        return cameraDevices.value
    }

    fun getCameraDevices(): LiveData<List<DeviceResponse>> {
        return cameraDevicesData()
    }

    fun getIrControl(): LiveData<Pair<Boolean, AvailableRemoteResponse?>> {
        return irControlData()
    }

    fun irControlData(): MutableLiveData<Pair<Boolean, AvailableRemoteResponse?>> {
        return irControl.value
    }

    fun getStatusFlag(): LiveData<Boolean> {
        return statusFlagData()
    }

    fun statusFlagData(): MutableLiveData<Boolean> {
        return statusFlag.value
    }

    /**
     * Returns the Unlock value when the uid is not in allDevices or the device has no
     * serviceActiveStatus.
     */
    fun getServiceActiveStatus(uid: String): Int {
        return allDevices.firstOrNull { it.uid == uid }?.serviceActiveStatus
            ?: Constant.DeviceServiceActiveStatus.Unlock.value
    }

    fun getSelectionMode(): Boolean {
        return isSelectionMode
    }

    fun getSelectedDevice(): DeviceResponse? {
        return selectedDevice
    }

    fun getCurrentDevice(): DeviceResponse? {
        return currentDevice
    }

    /**
     * Runs on the main thread, as the annotation requires, so setting .value directly is allowed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun setSelectAllDevice(select: HomeDashboardOnClickSelectAllDeviceEvent) {
        selectAllDeviceEvent.value = select
    }

    /**
     * The selection is always cleared first. Without select-all the list stays empty and no event
     * is posted; with select-all, every given device is added and the event says all are selected.
     */
    fun selectAllDevices(state: HomeDashboardOnClickSelectAllDeviceEvent, listDevicesSelect: List<DeviceResponse>) {
        selectedDevices.clear()
        if (state.isSelectedAll) {
            selectedDevices.addAll(listDevicesSelect)
            EventBus.getDefault().post(HomeDeviceSelectedListDevicesEvent(true, selectedDevices))
        }
    }

    /**
     * Edit mode is announced for any device. The device joins the selection only if its model code
     * is non-null and not REMOTE, it is flagged selected, and it is not already in the list. The
     * event then reports a partial selection.
     */
    fun onLongClickDevice(device: DeviceResponse) {
        this.postLongClickEvent(true)
        val modelCode = device.modelCode
        if (modelCode != null && modelCode != Constant.DeviceModel.REMOTE.value) {
            if (device.selected && !selectedDevices.contains(device)) {
                selectedDevices.add(device)
                EventBus.getDefault().post(HomeDeviceSelectedListDevicesEvent(false, selectedDevices))
            }
        }
    }

    /**
     * After the update, the selection size is compared with the number of non-remote devices. For
     * example, 5 selectable devices with 5 selected posts true, and 4 selected posts false.
     */
    fun onSelectDevice(device: DeviceResponse, sizeListDeviceIgnoreRemote: Int) {
        updateSelectedDevices(device)
        if (selectedDevices.size == sizeListDeviceIgnoreRemote) {
            EventBus.getDefault().post(HomeDeviceSelectedListDevicesEvent(true, selectedDevices))
        } else {
            EventBus.getDefault().post(HomeDeviceSelectedListDevicesEvent(false, selectedDevices))
        }
    }

    /**
     * A device flagged selected is appended. An unflagged one is removed only if present, so
     * calling this for a device that was never selected does nothing.
     */
    fun updateSelectedDevices(device: DeviceResponse) {
        if (device.selected) {
            selectedDevices.add(device)
        } else if (selectedDevices.contains(device)) {
            selectedDevices.remove(device)
        }
    }

    fun onModeChanged(enabled: Boolean) {
        // Intentionally left empty.
    }

    fun resetIrBlaster() {
        irBlasterManager.reset()
    }

    /**
     * The fragment's simple class name tags the event, so receivers can tell it came from the
     * device dashboard.
     */
    fun postLongClickEvent(isEditMode: Boolean) {
        EventBus.getDefault().post(LongClickItemFromHomeDashboardEvent(isEditMode, HomeDevicesFragment::class.java.simpleName))
    }

    /**
     * Requests the first 50 active remotes for the current user, newest first. Success goes
     * straight on to saveAvailableRemotes; a failure is only logged and nothing is published.
     */
    fun getAllAvailableRemote() {
        val requestModel = AvailableRemoteRequest(userId = dataManager.getUserId(), active = 1)
        compositeDisposable.add(
            addRemoteDeviceRepository.getAvailableRemotes(
                Constant.Query.userQuery(requestModel),
                0, 50, "created,desc"
            )
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.io())
                .subscribe({ data ->
                    Timber.d("Success get all available remote $data")
                    saveAvailableRemotes(data)
                }, { e ->
                    Timber.d("Failed to get all available remote")
                })
        )
    }

    /**
     * updateAvailableRemotes must succeed before the key-room and HAV writes start. If it fails,
     * neither of those two writes runs.
     */
    fun saveAvailableRemotes(availableRemoteResponses: List<AvailableRemoteResponse>) {
        compositeDisposable.add(
            homeDevicesRepository.updateAvailableRemotes(availableRemoteResponses)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.io())
                .subscribe({ data ->
                    saveKeyRoomIrControls(availableRemoteResponses)
                    saveHavIrControls(availableRemoteResponses)
                }, { e ->
                    Timber.d("saveLocalAllAvailableRemote fail: ${e.message}")
                })
        )
    }

    /**
     * Failures are only logged, so the UI never learns that categories were not stored.
     */
    fun saveCategories(data: List<CategoryResponse>) {
        compositeDisposable.add(
            homeDevicesRepository.insertCategories(data)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.io())
                .subscribe({ result ->
                    Timber.d("saveCategorySuccess")
                }, { e ->
                    Timber.d("saveCategoryError: ${e.message}")
                })
        )
    }

    /**
     * Writes the full remote list through insertAvailableRemotes and only logs the result.
     */
    fun saveHavIrControls(availableRemoteResponses: List<AvailableRemoteResponse>) {
        compositeDisposable.add(
            homeDevicesRepository.insertAvailableRemotes(availableRemoteResponses)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.io())
                .subscribe({ result ->
                    Timber.d("Save HavIrControl list success")
                }, { e ->
                    Timber.d("Save HavIrControl local list failure")
                })
        )
    }

    /**
     * Writes the full remote list through replaceAvailableRemotes and only logs the result.
     */
    fun saveKeyRoomIrControls(availableRemoteResponses: List<AvailableRemoteResponse>) {
        compositeDisposable.add(
            homeDevicesRepository.replaceAvailableRemotes(availableRemoteResponses)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.io())
                .subscribe({ result ->
                    Timber.d("Save KeyRoomIrControl list success")
                }, { e ->
                    Timber.d("Save KeyRoomIrControl local list failure")
                })
        )
    }

    /**
     * Called on the UI thread, since it sets .value. A null roomId becomes -1, which
     * updateCameraRemote and turnCameraSleepMode map back to null before sending. For example, a
     * non-refresh call with 0 devices posts DoNothingState, and one with 3 devices posts
     * LoadMoreState.
     */
    fun handleListDevices(listDevices: List<DeviceResponse>, manual: Boolean, isRefresh: Boolean) {
        listDevices.forEach {
            if (it.roomId == null) {
                it.roomId = -1L
            }
        }
        if (isRefresh) {
            listDevicesStateData().value = ListDevicesState.RefreshState(ArrayList(listDevices))
        } else {
            if (listDevices.isNotEmpty()) {
                listDevicesStateData().value = ListDevicesState.LoadMoreState(ArrayList(listDevices))
            } else {
                listDevicesStateData().value = ListDevicesState.DoNothingState
            }
        }

        syncTuyaAndCameraDevices(listDevices, manual)

        // Appends without clearing. Refresh callers such as refreshDevices clear allDevices
        // beforehand so devices are not counted twice.
        allDevices.addAll(listDevices)
    }

    fun setSelectedDevice(response: DeviceResponse?) {
        selectedDevice = response
    }

    /**
     * Runs only when currentPage is 0, so loading later pages does not reload gateways and IR
     * devices. The local and remote branches feed the same consumers: ioTService for gateways and
     * irBlasterManager for IR devices.
     */
    fun queryGatewayAndIr(local: Boolean) {
        if (currentPage > 0) return

        if (local) {
            // Reads the locally stored gateways and the locally stored IR devices in two separate
            // queries. These results go to the managers but are not written back to storage.
            compositeDisposable.add(homeDevicesRepository.getListGatewayLocal(dataManager.getCurrentHomeId())
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.io())
                .toObservable()
                .subscribe({ data ->
                    Timber.d("FIX queryGatewayLocal: ${data.size}")
                    val gateways = ArrayList<DeviceResponse>()
                    for (local in data) {
                        gateways.add(deviceNetworkMapper.mapFromEntity(local.toIotDevice()))
                    }
                    ioTService.setGateways(gateways)
                }, { e ->
                    Timber.d("FIX queryGatewayLocal: ${e.message}")
                })
            )

            compositeDisposable.add(homeDevicesRepository.getListIRLocal(dataManager.getCurrentHomeId())
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.io())
                .toObservable()
                .subscribe({ data ->
                    Timber.d("FIX queryIRLocal: ${data.size}")
                    val devices = ArrayList<DeviceResponse>()
                    for (local in data) {
                        devices.add(deviceNetworkMapper.mapFromEntity(local.toIotDevice()))
                    }
                    // Only IR-model devices reach irBlasterManager, even though the local query
                    // already targets IR devices.
                    irBlasterManager.onDevicesLoaded(devices.filterTo(ArrayList()) {
                        it.modelCode == Constant.DeviceModel.IR.value
                    })
                }, { e ->
                    Timber.d("FIX queryIRLocal: ${e.message}")
                })
            )
            // The local branch ends here, so the network query below runs only when online.
            return
        }

        // Fetches up to 200 devices of the current home, newest first, and splits them in
        // onGatewayAndIrLoaded.
        val request = DeviceQueryRequest(homeId = dataManager.getCurrentHomeId())
        compositeDisposable.add(homeDevicesRepository.getListDevices(
            Constant.Query.deviceListQuery(request), 0, 200, "created,desc")
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.io())
            .toObservable()
            .subscribe({ data ->
                onGatewayAndIrLoaded(data)
            }, { e ->
                Timber.d("FIX queryGatewayAndIR: ${e.message}")
            })
        )
    }

    /**
     * Gateways and IR devices are picked by exact model code; all other devices are ignored. Both
     * managers get their lists before the storage writes finish. Each device's configs are saved
     * only after its rows are saved.
     */
    private fun onGatewayAndIrLoaded(list: List<DeviceResponse>) {
        Timber.d("FIX queryGatewayAndIR: ${list.size}")
        val gateways = list.filterTo(ArrayList()) { it.modelCode == Constant.DeviceModel.Gateway.value }
        val irDevices = list.filterTo(ArrayList()) { it.modelCode == Constant.DeviceModel.IR.value }
        ioTService.setGateways(gateways)
        // Gateways are written with replaceDevices and IR devices with insertDevices. A failed
        // write skips that group's config save.
        compositeDisposable.add(homeDevicesRepository.replaceDevices(gateways)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.io())
            .toObservable()
            .subscribe({ saved ->
                Timber.d("FIX saveGateway: ${saved.size}")
                saveDeviceConfigs(gateways)
            }, { e ->
                Timber.d("FIX saveGateway: ${e.message}")
            })
        )
        irBlasterManager.onDevicesLoaded(irDevices)
        compositeDisposable.add(homeDevicesRepository.insertDevices(irDevices)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.io())
            .toObservable()
            .subscribe({ saved ->
                Timber.d("FIX saveIR: ${saved.size}")
                saveDeviceConfigs(irDevices)
            }, { e ->
                Timber.d("FIX saveIR: ${e.message}")
            })
        )
    }

    /**
     * Subscribed from onDidBindViewModel. States are delivered on the UI thread because
     * onCameraStateChanged sets LiveData values directly.
     */
    private fun observeCameraState() {
        compositeDisposable.add(
            homeDevicesRepository.getCameraStateSubject()
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ state ->
                    onCameraStateChanged(state)
                }, { e ->
                    Timber.d("Error -> $e")
                })
        )
    }

    /**
     * Handles two cases. While a sleep-mode request is pending, the state is checked against the
     * requested value. With nothing pending, the state is written into the current camera's
     * configs and saved both remotely and locally.
     */
    private fun onCameraStateChanged(state: Constant.CameraState) {
        cameraStateData().value = state
        val requested = pendingCameraValue
        if (requested != -1) {
            // Only an opposite pair settles the request. For example, a pending 1 with CameraSleep
            // calls setRequesting(true), and a pending 0 with CameraOnline calls
            // setRequesting(false). Any other pairing leaves the request pending until a later
            // state or the timer ends it.
            if (Constant.CameraState.CameraOnline == state && requested == 0
                || Constant.CameraState.CameraSleep == state && requested == 1
            ) {
                Timber.d("requestCameraValue: $requested")
                homeDevicesRepository.setRequesting(pendingCameraValue != 0)
                pendingCameraValue = -1
            }
        } else {
            // Nothing here runs when currentDevice or its configs is null, and in that case the
            // timer is not cancelled.
            currentDevice?.configs?.let { configs ->
                if (Constant.CameraState.CameraOnline == state) {
                    // CameraOnline is stored as sleep_mode "1" and CameraSleep as "0". The device
                    // is then published, sent with updateCameraRemote and saved locally.
                    configs["sleep_mode"] = "1"
                    updatedDeviceData().value = currentDevice
                    updateCameraRemote(currentDevice)
                    saveCameraConfigLocal(currentDevice)
                } else if (Constant.CameraState.CameraSleep == state) {
                    configs["sleep_mode"] = "0"
                    updatedDeviceData().value = currentDevice
                    updateCameraRemote(currentDevice)
                    saveCameraConfigLocal(currentDevice)
                }
                cameraStateTimer.cancel()
                homeDevicesRepository.clearLocalDevices()
            }
        }
    }

    /**
     * Each connectivity result resets paging and allDevices before anything is reloaded. Gateways
     * and IR devices come from local tables when offline. In both branches Tuya login is attempted
     * without checking whether a session already exists.
     */
    fun refreshDevices(manual: Boolean) {
        networkExtensions.observeInternetConnectivity { isConnected ->
            currentPage = 0
            allDevices.clear()
            queryGatewayAndIr(!isConnected)
            if (isConnected) {
                OHFirebaseAnalytics.sendEvent("home_list_reloaded", hashMapOf("manual" to manual.toString()))
                OHMQTTManager.instance.connect()
                getListDevicesRemote(manual, true)
                postRefreshRoom()
                // Posts a scene refresh with refreshAuto true at once, then another with false 200
                // ms later.
                postRefreshScene(true)
                runAfterDelay(200L) {
                    postRefreshScene(false)
                }
            } else {
                getListDevicesLocal(true)
            }
            tuyaManager.loginTuya()
        }
    }

    /**
     * Unlike refreshDevices, this leaves currentPage unchanged and clears allDevices only through
     * getListDevicesLocal. Online it logs in to Tuya only when there is no session. Offline it
     * logs in only when manual is false.
     */
    fun getListDevices(manual: Boolean = false, isRefresh: Boolean = false) {
        networkExtensions.observeInternetConnectivity { isConnected ->
            queryGatewayAndIr(!isConnected)
            if (isConnected) {
                getListDevicesRemote(manual, isRefresh)
                tryToLoginTuya()
            } else {
                getListDevicesLocal(isRefresh)
                if (!manual) {
                    OneHomeLogger.info("LoginTuya from HomeDevicesViewModel getListDevices")
                    tuyaManager.loginTuya()
                }
            }
        }
    }

    /**
     * Fetches the current home, then its gateway-model devices, and hands the list to
     * handleListDevices on the UI thread. An error is turned into a message only when ErrorUtils
     * can map it; otherwise nothing is shown.
     */
    fun getListDevicesRemote(manual: Boolean, isRefresh: Boolean) {
        compositeDisposable.add(
            mainRepository.getCurrentHome()
                .subscribeOn(schedulerProvider.io())
                .toObservable()
                .flatMap { home: HomeResponse ->
                    getGatewayDevices(200, home)
                }
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ data ->
                    handleListDevices(data, manual, isRefresh)
                }, { e ->
                    ErrorUtils.toErrorResponse(e)
                        ?.let { ErrorUtils.getErrorMessage(it, resourcesService) }
                        ?.let { setErrorString(it) }
                })
        )
    }

    /**
     * If the fetched home differs from the stored current home id, RefreshHomeEvent is posted, but
     * the query still uses the fetched home's id. Results are filtered to the Gateway model code,
     * paged by currentPage with the given size, newest first.
     */
    private fun getGatewayDevices(size: Int, home: HomeResponse): Observable<List<DeviceResponse>> {
        if (home.id != dataManager.getCurrentHomeId()) {
            EventBus.getDefault().post(RefreshHomeEvent())
        }
        val request = DeviceQueryRequest(homeId = home.id, modelCode = Constant.DeviceModel.Gateway.value)
        return homeDevicesRepository.getListDevices(Constant.Query.modelCodeQuery(request), currentPage, size, "created,desc").toObservable()
    }

    /**
     * Resets paging and allDevices, then zips four local reads and merges the stored configs into
     * the result. Zip emits once all four sources have emitted. An error is only logged, so the
     * list state stays unchanged when the local read fails.
     */
    fun getListDevicesLocal(isRefresh: Boolean) {
        currentPage = 0
        allDevices.clear()
        compositeDisposable.add(
            Observable.zip(
                homeDevicesRepository.getDeviceLocalList(dataManager.getCurrentHomeId()).toObservable(),
                homeDevicesRepository.getListRoomLocal(dataManager.getCurrentHomeId()).toObservable(),
                homeDevicesRepository.getListDeviceChild().toObservable(),
                homeDevicesRepository.getListDeviceChildInfo().toObservable(),
                Function4 { deviceLocalList: List<IotDeviceLocal>, roomLocalList: List<RoomLocal>,
                            listChildDevice: List<DeviceChildLocal>, listDeviceChildInfo: List<DeviceChildInfoLocal> ->
                    mapLocalDevices(deviceLocalList, roomLocalList, listChildDevice, listDeviceChildInfo)
                }
            )
                .subscribeOn(schedulerProvider.io())
                .flatMap { listDevices: ArrayList<DeviceResponse> ->
                    Observable.zip(
                        homeDevicesRepository.getListDeviceConfig().toObservable(),
                        Observable.just(listDevices),
                        BiFunction { configs: List<DeviceConfigLocal>, devices: ArrayList<DeviceResponse> ->
                            mergeDeviceConfigs(configs, devices)
                        }
                    )
                }
                .observeOn(schedulerProvider.ui())
                .subscribe({ list ->
                    onLocalDevicesLoaded(isRefresh, list)
                }, { e ->
                    Timber.d("Get Local device list Failure!")
                })
        )
    }

    /**
     * Rebuilds DeviceResponse trees from flat local rows using nested loops. Room names, child
     * devices and child infos are each matched by room id or device uid. When several rooms share
     * an id, the last match gives the name.
     */
    private fun mapLocalDevices(
        deviceLocalList: List<IotDeviceLocal>,
        roomLocalList: List<RoomLocal>,
        listChildDevice: List<DeviceChildLocal>,
        listDeviceChildInfo: List<DeviceChildInfoLocal>
    ): ArrayList<DeviceResponse> {
        val list = ArrayList<DeviceResponse>()
        for (local in deviceLocalList) {
            val response = deviceNetworkMapper.mapFromEntity(local)
            for (room in roomLocalList) {
                if (room.id == local.roomId) {
                    response.roomName = room.name
                }
            }
            val children = ArrayList<DeviceChildResponse>()
            for (child in listChildDevice) {
                if (child.deviceUid == local.uid) {
                    children.add(deviceNetworkMapper.mapChildDeviceFromEntity(child))
                }
            }
            response.deviceChild = children
            val childInfos = ArrayList<ChildInfoResponse>()
            for (info in listDeviceChildInfo) {
                if (info.deviceUid == local.uid) {
                    childInfos.add(deviceNetworkMapper.mapChildInfoFromEntity(info))
                }
            }
            // Child infos are grouped by numeric child index. For example, an info with childIndex
            // "2" goes to the child whose child value is 2, and infos that match no child are
            // dropped.
            response.deviceChild?.forEach { child ->
                val infos = ArrayList<ChildInfoResponse>()
                for (info in childInfos) {
                    if (info.childIndex?.parseLongValue() == child.child) {
                        infos.add(info)
                    }
                }
                child.childInfo = infos
            }
            list.add(response)
        }
        return list
    }

    /**
     * Gives every device a configs map even when no rows match. A later row with the same key
     * overwrites an earlier one, and rows with a null value are skipped.
     */
    private fun mergeDeviceConfigs(configs: List<DeviceConfigLocal>, listDevices: ArrayList<DeviceResponse>): ArrayList<DeviceResponse> {
        for (response in listDevices) {
            if (response.configs == null) {
                response.configs = HashMap()
            }
            for (local in configs) {
                if (response.uid == local.deviceUid) {
                    val value = local.value
                    if (value != null) {
                        response.configs!![local.key] = value
                    }
                }
            }
        }
        return listDevices
    }

    /**
     * postValue can be called from any thread. On refresh, cached MQTT on/off values override the
     * stored ones through applyCachedChildValues. Tuya devices are registered with manual false,
     * and gateways are handed to ioTService.
     */
    private fun onLocalDevicesLoaded(isRefresh: Boolean, list: ArrayList<DeviceResponse>) {
        allDevices.addAll(list)
        if (isRefresh) {
            listDevicesStateData().postValue(ListDevicesState.RefreshState(applyCachedChildValues(list)))
        } else {
            listDevicesStateData().postValue(ListDevicesState.DoNothingState)
        }
        tuyaManager.addDevices(list.filterTo(ArrayList()) { it.isTuyaDevice() }, false)
        ioTService.setGateways(list.filterTo(ArrayList()) { it.modelCode == Constant.DeviceModel.Gateway.value })
    }

    /**
     * On the first page, all rows for the home are deleted before inserting, so the table matches
     * the latest first page; an empty first page leaves it empty. Later pages only insert. A
     * successful insert starts five independent follow-up writes and fetches.
     */
    fun saveDevicesLocal(listDevicesResponse: List<DeviceResponse>) {
        if (currentPage == 0) {
            compositeDisposable.add(homeDevicesRepository.deleteDevicesByHomeId(dataManager.getCurrentHomeId())
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.io())
                .subscribe({ result ->
                    if (listDevicesResponse.isNotEmpty()) {
                        compositeDisposable.add(homeDevicesRepository.insertDeviceResponses(listDevicesResponse)
                            .subscribeOn(schedulerProvider.io())
                            .observeOn(schedulerProvider.io())
                            .subscribe({ saved ->
                                getAllAvailableRemote()
                                saveDeviceConfigs(listDevicesResponse)
                                saveDeviceChildLocal(listDevicesResponse)
                                saveChildrenDevices(listDevicesResponse)
                                saveDeviceChildInfos(listDevicesResponse)
                            }, { e ->
                                Timber.d("saveDevicesError: ${e.message}")
                            })
                        )
                    }
                }, { e ->
                    Timber.d("Delete all device in IOT_DEVICE_TABLE failed: ${e.message}")
                })
            )
            return
        }
        if (listDevicesResponse.isNotEmpty()) {
            compositeDisposable.add(homeDevicesRepository.insertDeviceResponses(listDevicesResponse)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.io())
                .subscribe({ saved ->
                    getAllAvailableRemote()
                    saveDeviceConfigs(listDevicesResponse)
                    saveDeviceChildLocal(listDevicesResponse)
                    saveChildrenDevices(listDevicesResponse)
                    saveDeviceChildInfos(listDevicesResponse)
                }, { e ->
                    Timber.d("saveDevicesError: ${e.message}")
                })
            )
        }
    }

    /**
     * Starts one insert per device that has a non-null children list. Failures are logged one by
     * one and do not stop the others.
     */
    fun saveChildrenDevices(listDevicesResponse: List<DeviceResponse>) {
        for (response in listDevicesResponse) {
            val children = response.children
            if (children != null) {
                compositeDisposable.add(homeDevicesRepository.insertDeviceResponses(children)
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.io())
                    .subscribe({ result ->
                        Timber.d("Save List Device Children success")
                    }, { e ->
                        Timber.d("saveDevicesError: ${e.message}")
                    })
                )
            }
        }
    }

    /**
     * Requests active categories when online and stores them with saveCategories. When offline,
     * the no-internet error string is set instead.
     */
    private fun getCategories() {
        networkExtensions.observeInternetConnectivity { isConnected ->
            if (isConnected) {
                compositeDisposable.add(addRemoteDeviceRepository.getCategoryList(Constant.Query.activeQuery(1))
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.ui())
                    .subscribe({ data ->
                        saveCategories(data)
                    }, { e ->
                        OneHomeLogger.info("getListCategory fail $e")
                    })
                )
            } else {
                setErrorStringId(R.string.error_have_no_internet)
            }
        }
    }

    fun deleteDeviceChildInfoLocal(listUid: List<String>) {
        compositeDisposable.add(homeDevicesRepository.deleteDeviceChildInfoLocal(listUid)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.io())
            .subscribe({ result ->
                Timber.d("Delete DeviceChildInfoLocal successfully $result")
            }, { e ->
                Timber.d("Delete DeviceChildInfoLocal failed: ${e.message}")
            })
        )
    }

    /**
     * Each serial number starts two independent deletes: its speed-test rows and its device row. A
     * failure in one does not cancel the other.
     */
    fun deleteSpeedTestData(listSerialNumber: List<String>) {
        for (serialNumber in listSerialNumber) {
            compositeDisposable.add(homeDevicesRepository.deleteSpeedTestBySerialNumber(serialNumber)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.io())
                .subscribe({ result ->
                    Timber.d("Delete speed test local successfully $result")
                }, { e ->
                    Timber.d("Delete speed test local failed: ${e.message}")
                })
            )
            compositeDisposable.add(homeDevicesRepository.deleteDeviceBySerialNumber(serialNumber)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.io())
                .subscribe({ result ->
                    Timber.d("Delete online token successfully $result")
                }, { e ->
                    Timber.d("Delete online token failed: ${e.message}")
                })
            )
        }
    }

    fun saveDeviceConfigs(listDevices: List<DeviceResponse>) {
        compositeDisposable.add(homeDevicesRepository.insertDeviceConfigs(listDevices)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.io())
            .subscribe({ result ->
                Timber.d("Save Device config Local list success")
            }, { e ->
                Timber.d("Save device config local list failure")
            })
        )
    }

    fun saveDeviceChildInfos(listDevicesResponse: List<DeviceResponse>) {
        compositeDisposable.add(homeDevicesRepository.insertDeviceChildInfos(listDevicesResponse)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.io())
            .subscribe({ result ->
                Timber.d("save child table success ")
            }, { e ->
                Timber.d("save child table fail: ${e.message}")
            })
        )
    }

    fun saveDeviceChildLocal(listDevices: List<DeviceResponse>) {
        compositeDisposable.add(homeDevicesRepository.insertDeviceChildren(listDevices)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.io())
            .subscribe({ result ->
                Timber.d("Save Device Child Local list success")
            }, { e ->
                Timber.d("Save Device Child local list failure")
            })
        )
    }

    /**
     * Does nothing for null. The -1 room sentinel from handleListDevices becomes null again before
     * sending. id must be non-null because of !!. A reply slower than 10 s is treated as an error
     * and reported through setError.
     */
    fun updateCameraRemote(changedCamera: DeviceResponse?) {
        changedCamera?.let { camera ->
            if (camera.roomId == -1L) {
                camera.roomId = null
            }

            compositeDisposable.add(
                homeDevicesRepository.updateDevice(
                    camera,
                    camera.id!!
                )
                    .timeout(10L, TimeUnit.SECONDS)
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.io())
                    .subscribe({ response ->
                        setLoading(false)
                    }, { e ->
                        ErrorUtils.toErrorResponse(e)?.let { setError(it) }
                    })
            )
        }
    }

    fun saveCameraConfigLocal(changedCamera: DeviceResponse?) {
        if (changedCamera != null) {
            compositeDisposable.add(homeDevicesRepository.insertDevice(changedCamera)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.io())
                .subscribe({ result: Long? ->
                    if (result == null || result != -1L) {
                        Timber.d("Save Device config Local success")
                    } else {
                        Timber.d("Save device config local failure")
                    }
                }, { e ->
                    Timber.d("Save device config local failure")
                })
            )
        }
    }

    /**
     * Each emission of the device is completed with its locally stored child infos before it is
     * published.
     */
    fun getDeviceById(deviceId: Long) {
        compositeDisposable.add(
            homeDevicesRepository.getDeviceFlowableById(deviceId)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ response ->
                    mergeChildInfoLocal(response)
                }, { e ->
                    ErrorUtils.toErrorResponse(e)?.let { setError(it) }
                })
        )
    }

    /**
     * Requires a non-null uid. Stored child-info rows are turned into ChildInfoResponse objects
     * and attached to the device's children. With no rows, the device passes through unchanged.
     */
    private fun mergeChildInfoLocal(device: DeviceResponse) {
        val childInfoList = ArrayList<ChildInfoResponse>()
        compositeDisposable.add(
            homeDevicesRepository.getListDeviceChildInfoByUid(device.uid!!)
                .flatMap { listDeviceChildInfo: List<DeviceChildInfoLocal> ->
                    if (listDeviceChildInfo.isNotEmpty()) {
                        for (local in listDeviceChildInfo) {
                            childInfoList.add(
                                ChildInfoResponse(
                                    traitName = local.traitName,
                                    value = local.traitValue,
                                    deviceEUI = local.deviceUid,
                                    childIndex = local.child.toString()
                                )
                            )
                        }
                        val deviceChild = device.deviceChild
                        if (deviceChild != null) {
                            // With several children, each child gets the infos whose parsed index
                            // equals its child number. A single child receives every row, whatever
                            // its index.
                            if (deviceChild.size > 1) {
                                val childInfos = ArrayList<ChildInfoResponse>()
                                for (child in deviceChild) {
                                    childInfos.clear()
                                    for (info in childInfoList) {
                                        if (info.childIndex?.parseLongValue() == child.child) {
                                            childInfos.add(info)
                                        }
                                    }
                                    // toList copies the shared buffer. Without the copy, clearing
                                    // childInfos for the next child would also empty the list
                                    // already given to the previous child.
                                    child.childInfo = childInfos.toList()
                                }
                            } else {
                                deviceChild[0].childInfo = childInfoList.toList()
                            }
                        }
                    }
                    Single.just(device)
                }
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ response ->
                    updatedDeviceData().value = response
                    // The old entry with the same deviceEui is replaced, and the fresh copy is
                    // appended at the end of allDevices.
                    val index = allDevices.indexOfFirst { it.deviceEui == response.deviceEui }
                    if (index > -1) {
                        allDevices.removeAt(index)
                    }
                    allDevices.add(response)
                }, { e ->
                    Timber.d("Get device child info local by device id error ${e.message}")
                })
        )
    }

    fun getIrParentById(irID: Long) {
        compositeDisposable.add(
            homeDevicesRepository.getDeviceFlowableById(irID)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ response ->
                    irParentDeviceData().value = response
                }, { e ->
                    ErrorUtils.toErrorResponse(e)?.let { setError(it) }
                })
        )
    }

    /**
     * Assembles an IR remote from local tables in three stages: the remote with its key rows, then
     * the IR parent with its configs, then the saved HAV setting for category 3. An empty key
     * table yields an empty key list instead of stopping the zip.
     */
    fun getIrControlLocal(id: Long) {
        compositeDisposable.add(
            Observable.zip(
                homeDevicesRepository.getAvailableIRControl(id).toObservable(),
                homeDevicesRepository.getListKeyRoomIrControlLocalById(id).toObservable().defaultIfEmpty(emptyList()),
                BiFunction { availableLocal: AvailableIRControlLocal, keysRoomLocal: List<KeyRoomIrControlLocal> ->
                    val response = availableIRControlMapper.mapFromEntity(availableLocal)
                    val keys = ArrayList<KeyRoom>()
                    for (local in keysRoomLocal) {
                        keys.add(KeyRoom(local.id, local.key, local.name, local.code))
                    }
                    response.keys = keys
                    response
                }
            )
                .flatMap { available: AvailableRemoteResponse ->
                    Observable.zip(
                        homeDevicesRepository.getIrGatewayByParentId(available.parentId).toObservable(),
                        homeDevicesRepository.getListDeviceConfigByParentUid(available.parentUid).toObservable(),
                        Observable.create<AvailableRemoteResponse> { emitter -> emitter.onNext(available) },
                        Function3 { irParent: IotIRLocal, deviceConfig: List<DeviceConfigLocal>, remote: AvailableRemoteResponse ->
                            val parent = deviceNetworkMapper.mapIrLocal(irParent)
                            // The parent always gets a fresh configs map, filled only from
                            // non-null values of its own config rows.
                            parent.configs = HashMap()
                            for (local in deviceConfig) {
                                val value = local.value
                                if (value != null) {
                                    parent.configs!![local.key] = value
                                }
                            }
                            Pair(parent, remote)
                        }
                    )
                }
                .subscribeOn(schedulerProvider.io())
                .flatMap { pair: Pair<DeviceResponse, AvailableRemoteResponse> ->
                    val categoryId = pair.second.categoryId
                    // category 3 also carries a saved HavIrControl setting
                    val result: Observable<out Serializable> = if (categoryId != null && categoryId.toInt() == 3) {
                        Observable.zip(
                            homeDevicesRepository.getHavIrControl(id).toObservable(),
                            Observable.create<AvailableRemoteResponse> { emitter -> emitter.onNext(pair.second) },
                            BiFunction { hav: HavIrControlLocal, remote: AvailableRemoteResponse ->
                                Triple(hav, remote, pair.first)
                            }
                        )
                    } else {
                        Observable.create<Pair<AvailableRemoteResponse, DeviceResponse>> { emitter ->
                            emitter.onNext(Pair(pair.second, pair.first))
                        }
                    }
                    result
                }
                .observeOn(schedulerProvider.ui())
                .subscribe({ result: Serializable ->
                    if (result is Triple<*, *, *>) {
                        val remote = result.second as? AvailableRemoteResponse
                        remote?.currentSetting = availableIRControlMapper.havMapFromEntity(result.first as? HavIrControlLocal)
                        postIrControl(result.second as? AvailableRemoteResponse, result.third as? DeviceResponse)
                    } else if (result is Pair<*, *>) {
                        postIrControl(result.first as? AvailableRemoteResponse, result.second as? DeviceResponse)
                    }
                    Timber.d("Get Device Ir Control Successfully! $result")
                }, { e ->
                    Timber.d("Get Device Ir Control Failure!")
                })
        )
    }

    /**
     * Flags the remote as locally sourced with false. The parent is published only when it is
     * known.
     */
    fun postIrControl(availableRemoteResponse: AvailableRemoteResponse?, irParent: DeviceResponse?) {
        irControlData().value = Pair(false, availableRemoteResponse)
        if (irParent != null) {
            irParentDeviceData().value = irParent
        }
    }

    /**
     * Turns one MQTT telemetry item into an update of the owning device's child info, skipping
     * values already seen. Only NotifyTelemetryData and Control messages that carry a trait are
     * handled. If no device in allDevices matches the uid, nothing is emitted and no update
     * happens.
     */
    fun handleChildTelemetry(data: DataChildDevicesTelemetry?, messageType: String?) {
        compositeDisposable.add(
            Single.create<Pair<ChildInfoResponse, DeviceResponse>> { emitter ->
                if (data != null
                    && (messageType == Constant.MessageType.NotifyTelemetryData.type
                            || messageType == Constant.MessageType.Control.type)
                    && data.trait != null
                ) {
                    // "On" becomes "1" and "Off" becomes "0"; other values pass unchanged. A
                    // missing deviceEUI falls back to groupID, and a missing child index to "0".
                    var value = data.value
                    if (value == "On") {
                        value = "1"
                    }
                    val childValue = if (value == "Off") "0" else value
                    val deviceEui = if (data.deviceEUI != null) data.deviceEUI else data.groupID
                    val childIndex = if (data.child != null) data.child else "0"
                    val childInfo = ChildInfoResponse(
                        traitName = data.trait,
                        value = childValue,
                        deviceEUI = deviceEui,
                        childIndex = childIndex
                    )
                    val device = allDevices.firstOrNull { it.uid == childInfo.deviceEUI }
                    // Light model codes are always treated as child 0, whatever index the message
                    // carries.
                    if (device?.modelCode.matchesModelCode(Constant.ModelCodeType.Light)) {
                        childInfo.childIndex = "0"
                    }
                    if (device != null) {
                        emitter.onSuccess(Pair(childInfo, device))
                    }
                }
            }
                .filter { pair ->
                    val childNumber = pair.first.childIndex?.toLongOrNull()
                    val matchedChild = pair.second.deviceChild?.firstOrNull { it.child == childNumber }
                    val key = "${pair.second.uid},${pair.first.traitName},${matchedChild?.child}"
                    if (lastChildValues.containsKey(key)) {
                        pair.first.value != lastChildValues[key]
                    } else {
                        true
                    }
                }
                .map { pair ->
                    val device = pair.second
                    val childInfo = pair.first
                    val childIndex = childInfo.childIndex
                    val deviceChild = device.deviceChild?.firstOrNull {
                        it.child == childIndex?.toLongOrNull()
                    }
                    // Changes the matching child info in place on the device object shared with
                    // allDevices, then records the new value in the cache.
                    val info = deviceChild?.childInfo?.firstOrNull { it.traitName == childInfo.traitName }
                    info?.value = childInfo.value
                    val key = "${device.uid},${childInfo.traitName},${deviceChild?.child}"
                    lastChildValues[key] = childInfo.value.toString()
                    device
                }
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ response ->
                    updatedDeviceData().value = response
                }, { error ->
                })
        )
    }

    /**
     * Only the traitOnOff info of each child is overwritten, and only when a cached value exists.
     * The same list is changed and returned.
     */
    fun applyCachedChildValues(data: ArrayList<DeviceResponse>): ArrayList<DeviceResponse> {
        for (device in data) {
            device.deviceChild?.forEach { child ->
                child.childInfo
                    ?.firstOrNull { it.traitName == Constant.DevicesMqttTrait.TraitOnOff.value }
                    ?.let { info ->
                        val key = "${device.uid},${info.traitName},${child.child}"
                        if (lastChildValues.containsKey(key)) {
                            info.value = lastChildValues[key]
                        }
                    }
            }
        }
        return data
    }

    fun postRefreshRoom() {
        EventBus.getDefault().post(RefreshRoomEvent())
    }

    fun postRefreshScene(refreshAuto: Boolean) {
        EventBus.getDefault().post(
            RefreshSceneEvent(isRefreshAuto = refreshAuto)
        )
    }

    /**
     * If irBlasterManager reports the selected device's parent as online, the remote is built from
     * local tables. Otherwise the network is tried, and local tables are used when offline. A
     * network error sets irControl to null.
     */
    override fun getDetailID(id: Long, page: Int?, size: Int?, device: DeviceResponse?) {
        if (irBlasterManager.isParentOnline(selectedDevice?.parentId)) {
            getIrControlLocal(id)
            return
        }
        networkExtensions.observeInternetConnectivity { isConnected ->
            if (isConnected) {
                compositeDisposable.add(homeDevicesRepository.getListAvailableRemotes("deviceId==$id", page, size, "asc")
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.ui())
                    .subscribe({ list ->
                        if (list != null) {
                            // The first remote from the query is posted with true to mark the
                            // network source; an empty list posts null as the remote.
                            irControlData().value = Pair(true, list.getOrNull(0))
                        }
                    }, { e ->
                        ErrorUtils.toErrorResponse(e)?.let { setError(it) }
                        irControlData().value = null
                    })
                )
            } else {
                getIrControlLocal(id)
            }
        }
    }

    /**
     * Writes only on a change. An unknown uid is compared with the Unlock default, and
     * updateServiceActiveStatus then finds no device, so nothing is published.
     */
    fun checkServiceActiveStatus(uid: String, serviceActiveStatus: Int) {
        if (getServiceActiveStatus(uid) != serviceActiveStatus) {
            updateServiceActiveStatus(uid, serviceActiveStatus)
        }
    }

    fun updateServiceActiveStatus(uid: String, serviceActiveStatus: Int) {
        allDevices.firstOrNull { it.uid == uid }?.let { device ->
            device.serviceActiveStatus = serviceActiveStatus
            updatedDeviceData().value = device
        }
    }

    /**
     * Only Tuya devices go to tuyaManager. CameraStatusJobManager receives the whole list
     * unfiltered.
     */
    fun syncTuyaAndCameraDevices(devices: List<DeviceResponse>, manual: Boolean) {
        val listOnlyTuyaDevices = arrayListOf<DeviceResponse>()
        devices.forEach { device ->
            if (device.isTuyaDevice()) {
                listOnlyTuyaDevices.add(device)
            }
        }

        tuyaManager.addDevices(listOnlyTuyaDevices, manual)

        CameraStatusJobManager.queueCameraDevices(devices)
    }

    fun requestCameraSleepMode(device: DeviceResponse, value: String) {
        // StringUtils.equals accepts null, so any value other than "On", null included, requests
        // 0.
        pendingCameraValue = if (StringUtils.equals("On", value)) 1 else 0
        currentDevice = device
        // Cancelling before starting gives a repeated request a fresh 5 s window instead of the
        // time left on the old one.
        cameraStateTimer.cancel()
        cameraStateTimer.start()

        homeDevicesRepository.clearLocalDevices()
        homeDevicesRepository.saveDevices(device)
    }

    /**
     * When configs is null, the mode is not stored, but the device is still published.
     */
    fun updateSleepMode(mode: String, uid: String) {
        allDevices.firstOrNull { it.uid == uid }?.let { device ->
            device.configs?.put("sleep_mode", mode)
            updatedDeviceData().value = device
        }
    }

    fun controlTuyaDevice(device: DeviceResponse, state: String, dpsId: Int) {
        // "On" turns the data point on; any other state string turns it off.
        tuyaManager.setDeviceDp(device.deviceEui, state == "On", dpsId)
    }

    /**
     * Sends the sleep-mode change directly to the server: "On" is stored as "1" and anything else
     * as "0". After a successful send the value is set again on the allDevices copy and published.
     * When offline, only the no-internet error is set.
     */
    fun turnCameraSleepMode(camera: DeviceResponse, value: String) {
        networkExtensions.observeInternetConnectivity { isConnected ->
            if (isConnected) {
                if (camera.roomId == -1L) {
                    camera.roomId = null
                }
                val sleepMode = if (value == "On") "1" else "0"
                camera.configs?.put("sleep_mode", sleepMode)
                camera.isChangeSleepMode = true
                compositeDisposable.add(
                    homeDevicesRepository.updateDevice(camera, camera.id!!)
                        .subscribeOn(schedulerProvider.io())
                        .observeOn(schedulerProvider.ui())
                        .subscribe({ response ->
                            Timber.d("Turn on/off VNPT Camera success")
                            camera.uid?.let { uid ->
                                updateSleepMode(sleepMode, uid)
                            }
                        }, { e ->
                            Timber.d("Turn on/off VNPT Camera failed: ${e.message}")
                        })
                )
            } else {
                setErrorStringId(R.string.error_have_no_internet)
            }
        }
    }

    fun updateTuyaCommandState(state: Pair<String, Constant.TuyaConstant.TuyaCommand>) {
        tuyaCommandStateData().update { state }
    }

    /**
     * Sends a traitOnOff command over MQTT. If the reply's second value is false, the same command
     * is sent through the server with controlChildDeviceRemote. An Rx error is only logged and
     * does not trigger that fallback.
     */
    fun controlDeviceLan(device: DeviceResponse, child: Int, value: String) {
        val requestModel = IoTRequest(device.uid, device.iotDeviceId, child.toString(),
            "traitOnOff", "traitOnOff", value)

        compositeDisposable.add(ioTService.controlDeviceViaMqtt(device, requestModel)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.io())
            .subscribe({ resp: Pair<DeviceResponse, Boolean> ->
                if (!resp.second) {
                    controlChildDeviceRemote(device, child, value)
                }
                Timber.d("Control LAN ${resp.first.name} success: ${resp.second}")
            }, { error ->
                Timber.d("Control LAN -> Failed")
            }))
    }

    fun controlChildDeviceRemote(device: DeviceResponse, child: Int, value: String) {
        // typeCode is sent only for CCT and RGBCCT lights and their group variants; every other
        // model sends null.
        val groupDeviceModel = when (device.modelCode) {
            Constant.DeviceModel.CCTLight.value, Constant.DeviceModel.RGBCCTLight.value,
            Constant.DeviceModel.GroupCCTLight.value, Constant.DeviceModel.GroupRGBCCTLight.value,
            -> device.typeCode
            else -> null
        }

        val request = ControlChildDeviceRequest(device.deviceEui, device.iotDeviceId, child.toString(),
            value = value, unicast = device.configs?.get("unicast"), groupID = device.iotGroupId, typeCode = groupDeviceModel)

        val tag = device.iotGatewayName
        val userId = dataManager.getUserId().toString()
        val timeStamp = System.currentTimeMillis().toString()
        // Nothing is sent when the device has no iotGatewayName. The safe calls also skip sending
        // when requireInternet returns null, and the subscription is kept only when one was
        // created.
        if (tag != null) {
            OHNetworkManager.requireInternet(homeDevicesRepository)
                ?.controlChildDevice(request, tag, userId, timeStamp)
                ?.subscribeOn(schedulerProvider.io())
                ?.observeOn(schedulerProvider.io())
                ?.subscribe({
                    Timber.d("control Device: $tag success")
                }, { e ->
                    Timber.d("control Device: ${e.message}")
                    ErrorUtils.toErrorResponse(e)?.let { setError(it) }
                })
                ?.let { compositeDisposable.add(it) }
        }
    }

    fun resetDeletingDevices() {
        deletingDevicesData().value = false
    }

    /** Deletes the selected devices in one request; DeleteBatchDevicesObserver applies the local side effects. */
    fun deleteSelectedDevices() {
        deletingDevicesData().value = true
        // Device ids that are null are left out of the request. deletingDevices stays true until
        // resetDeletingDevices, which onDeleteDevicesError calls.
        compositeDisposable.add(homeDevicesRepository.deleteBatchDevices(ArrayList(selectedDevices.mapNotNull { it.id }))
            .subscribeOn(schedulerProvider.io()).observeOn(schedulerProvider.ui()).toObservable()
            .subscribeWith(DeleteBatchDevicesObserver(HandleDeleteErrorFunction(this)).also {
                it.viewModel = this
                // Serial numbers and uids are read from the selection at call time, so later
                // changes to selectedDevices do not affect what the observer receives.
                it.removedIds = selectedDevices.mapNotNull { device -> device.serialNumber }
                it.removedNames = selectedDevices.mapNotNull { device -> device.uid }
            }))
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun cameraStatusUpdate(cameraStatus: CameraStatus) {
        cameraStatusData().value = cameraStatus
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun firmwareUpdating(firmwareUpdatingEvent: FirmwareUpdatingEvent) {
        // An event naming a device reloads only that device; any other event reloads the whole
        // list.
        if (firmwareUpdatingEvent.device != null) {
            getDeviceById(firmwareUpdatingEvent.device?.id!!)
            return
        }
        refreshDevices(true)
    }

    @Subscribe(sticky = false, threadMode = ThreadMode.MAIN)
    fun onRefreshListDeviceEvent(refreshListDeviceEvent: RefreshListDeviceEvent) {
        val dataBundle = refreshListDeviceEvent.dataBundle
        // An event carrying an iotDeviceId republishes each device whose device id or gateway id
        // matches it, without a full reload. For example, events at 1000 ms and 1150 ms only act
        // on the first. Either way the method returns here.
        if (dataBundle != null && dataBundle.containsKey("iotDeviceId")) {
            if (SystemClock.elapsedRealtime() - lastRefreshTime >= 200L) {
                val iotDeviceId = refreshListDeviceEvent.dataBundle?.getString("iotDeviceId")
                val matched = allDevices.filter {
                    iotDeviceId == it.iotDeviceId || iotDeviceId == it.iotGatewayId
                }
                for (device in matched) {
                    updatedDeviceData().value = device
                }
                lastRefreshTime = SystemClock.elapsedRealtime()
            }
            return
        }
        refreshDevices(true)
    }

    @Subscribe(sticky = false, threadMode = ThreadMode.MAIN)
    fun onStatusServiceActivationEvent(dataMqttServiceActive: StatusServiceActivationEvent) {
        // Unlocked statuses are ignored, so only a locked status publishes the device name.
        if (!Constant.DeviceServiceActiveStatus.isLocked(dataMqttServiceActive.isServiceActive)) {
            return
        }
        serviceActivationNameData().value = dataMqttServiceActive.name
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUpdateADeviceInList(updateEvent: UpdateDeviceEvent) {
        val device = selectedDevice
        if (device != null) {
            // selectedDevice is cleared when it is the updated device, so the next getDetailID
            // does not use the stale copy. The device is then reloaded by id.
            val id = device.id
            if (id != null && id == updateEvent.deviceId) {
                selectedDevice = null
            }
        }
        getDeviceById(updateEvent.deviceId)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUpdatePasswordCamera(updateEvent: ChangePasswordCameraEvent) {
        updatedDeviceData().value = updateEvent.device
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun statusUpdateFirmware(updateEvent: StatusUpdateFirmwareEvent) {
        // Always reloads the list. A result is published only when the event has a timeout.
        refreshDevices(true)
        if (updateEvent.timeout != null) {
            firmwareUpdateResultData().value = Pair(updateEvent.isSuccess, updateEvent.isOtaUpdate == true)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateListDeviceEvent(updateCameraStateEvent: UpdateCameraStateEvent) {
        val index = cameraDeviceList.indexOfFirst { it.uid == updateCameraStateEvent.device.uid }
        if (index != -1) {
            cameraDeviceList[index] = updateCameraStateEvent.device
        } else {
            cameraDeviceList.add(updateCameraStateEvent.device)
        }
        cameraDevicesData().value = cameraDeviceList
    }

    /**
     * Starts category loading, the device list load with a refresh, and the camera state
     * subscription. allDevices is then cleared when it has entries.
     */
    override fun onDidBindViewModel() {
        super.onDidBindViewModel()
        getCategories()
        getListDevices(isRefresh = true)
        observeCameraState()

        if (allDevices.isNotEmpty()) {
            allDevices.clear()
        }
    }

    fun setPreventAutoUpdate(prevent: Boolean) {
        autoUpdateFirmwareManager.setPrevent(prevent)
    }

    fun tryToLoginTuya() {
        if (!ThingHomeSdk.getUserInstance().isLogin) {
            OneHomeLogger.info("LoginTuya from HomeDevicesViewModel tryToLoginTuya")
            tuyaManager.loginTuya()
        }
    }

    /**
     * The mode is read from "message" and the uid from "data"; org.json throws when either key is
     * missing. The device is updated only when its stored mode differs.
     */
    fun handleSleepModeMessage(message: JSONObject) {
        val mode = message.getString("message")
        val uid = message.getString("data")
        if (getSleepMode(uid) != mode) {
            updateSleepMode(mode, uid)
        }
    }

    fun getSleepMode(uid: String): String {
        // Returns "0" when the device, its configs or its sleep_mode entry is missing.
        return allDevices.firstOrNull { it.uid == uid }?.configs?.get("sleep_mode") ?: "0"
    }

    fun setIsError(isError: Boolean) {
        this.isError = isError
    }

    fun setIsLoadMore(isLoadMore: Boolean) {
        this.isLoadMore = isLoadMore
    }

    /**
     * Maps Tuya listener callbacks onto tuyaCommandState, keyed by devId or by a message text.
     */
    override fun handleTuyaDeviceListenerEvent(command: String, devId: String, statusUpgradeFirmware: Int?) {
        super.handleTuyaDeviceListenerEvent(command, devId, statusUpgradeFirmware)

        when (command) {
            Constant.TuyaConstant.TuyaCommand.NotifyDevice.command -> {
                updateTuyaCommandState(
                    devId to Constant.TuyaConstant.TuyaCommand.NotifyDevice
                )
            }

            // The list is republished without the device through a filtered copy, but allDevices
            // itself keeps it. A message is posted only when the device has a name.
            Constant.TuyaConstant.TuyaCommand.DeleteDevice.command -> {
                // remove the device from the shown list
                allDevices.firstOrNull { it.deviceEui == devId }?.let { device ->
                    allDevices.filter { it.deviceEui != devId }.let { showingList ->
                        val clone = ArrayList<DeviceResponse>()
                        clone.addAll(showingList)
                        listDevicesStateData().value = ListDevicesState.RefreshState(clone)
                    }
                    device.name?.let { name ->
                        val tuyaMessage = resourcesService.getFormattedString(R.string.remove_tuya_device_from_home, name)
                        updateTuyaCommandState(tuyaMessage to Constant.TuyaConstant.TuyaCommand.DeleteDevice)
                    }
                }
            }

            Constant.TuyaConstant.TuyaCommand.UpgradeFirmware.command -> {
                val device = allDevices.firstOrNull { it.isTuyaCamera() && it.deviceEui == devId }
                // A status of 2 sets statusUpdateFw to 2 and status to 1; any other value sets
                // both to 0. A null device still becomes currentDevice.
                device?.statusUpdateFw = if (statusUpgradeFirmware == 2) 2 else 0
                device?.status = if (statusUpgradeFirmware == 2) 1 else 0
                currentDevice = device
                updateTuyaCommandState(
                    devId to Constant.TuyaConstant.TuyaCommand.UpgradeFirmware
                )
            }
        }
    }

    override fun mqttMessageReceived(topic: String?, message: JSONObject?) {
        super.mqttMessageReceived(topic, message)
        OneHomeLogger.debug("mqttMessageReceived() called with: topic = ${topic}, message = ${message}")

        if (message == null) return

        // org.json throws when messageType is missing, so every message reaching this point must
        // carry one. Sleep-mode messages, device deletions and trait status are handled inline;
        // everything else goes through parseMqttMessage.
        when (message.getString("messageType")) {
            Constant.CameraSettings.MqttSleepMode.value -> {
                handleSleepModeMessage(message)
            }
            Constant.TuyaConstant.TuyaCommand.DeleteDevice.command -> {
                // Posts the removal message when the device is known and has a name, then always
                // asks for a list refresh.
                val uid = message.getString("data")
                allDevices.firstOrNull { it.uid == uid }?.let { deleteDevice ->
                    deleteDevice.name?.let { name ->
                        val key = resourcesService.getFormattedString(R.string.remove_tuya_device_from_home, name)
                        updateTuyaCommandState(key to Constant.TuyaConstant.TuyaCommand.DeleteDevice)
                    }
                }

                EventBus.getDefault().post(RefreshListDeviceEvent())
            }
            Constant.MessageType.TraitDeviceStatus.type -> {
                val telemetry = Gson().fromJson(message.get("data").toString(),
                    DataChildDevicesTelemetry::class.java)

                // Handles only status 0, and only while the current list state is a RefreshState.
                // If no listed device matches the uid or group id, return leaves
                // mqttMessageReceived at once.
                if (message.getInt("status") == 0) {
                    val state = listDevicesStateData().value as? ListDevicesState.RefreshState<ArrayList<DeviceResponse>>
                    state?.data?.let { listDevicesMqtt ->
                        val device = listDevicesMqtt.firstOrNull {
                            it.uid == (telemetry.deviceEUI ?: telemetry.groupID)
                        } ?: return
                        // "On", "1" and "1.0" give value 2; any other value gives 1. The copy
                        // hands the LiveData a new object instead of changing the listed one.
                        val clone = device.copy(value = if (setOf("On", "1", "1.0").contains(telemetry.value)) 2 else 1)

                        updatedDeviceData().value = clone
                    }
                }
            }
            else -> {
                compositeDisposable.add(parseMqttMessage(message)
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.io())
                    .subscribe({ data ->
                        val isDeviceStatus = data.first
                        if (isDeviceStatus != null) {
                            if (isDeviceStatus) {
                                refreshDevices(true)
                            }
                        } else {
                            deviceDeletedData().postValue(true)
                        }
                        if (data.second != null) {
                            handleChildTelemetry(data.second, data.third)
                        }
                    }, { error ->
                        Timber.d("Fatal processMessage")
                    })
                )
            }
        }
    }

    // first: null for deletions, true for gateway/child status traits, false for other telemetry
    private fun parseMqttMessage(message: JSONObject): Single<Triple<Boolean?, DataChildDevicesTelemetry?, String?>> {
        // Emits nothing when messageType is missing, or when a non-deletion message has null
        // telemetry. The data field is parsed before the deletion types are checked.
        return Single.create<Triple<Boolean?, DataChildDevicesTelemetry?, String?>> { emitter ->
            if (message.has("status") && message.getInt("status") == 1) {
                emitter.onError(Throwable("MQTT failed"))
            }
            if (message.has("messageType")) {
                val messageType = message.getString("messageType")
                val telemetry: DataChildDevicesTelemetry? = Gson()
                    .fromJson(message.get("data").toString(), DataChildDevicesTelemetry::class.java)
                if (messageType != Constant.MessageType.DeleteChildDevice.type
                    && messageType != Constant.MessageType.DeleteGroup.type
                    && messageType != Constant.MessageType.DeleteDeviceGroup.type
                ) {
                    if (telemetry != null) {
                        val trait = telemetry.trait
                        if (trait != Constant.MessageType.TraitGatewayStatus.type
                            && trait != Constant.MessageType.TraitChildDeviceStatus.type
                        ) {
                            emitter.onSuccess(Triple(false, telemetry, messageType))
                        } else {
                            emitter.onSuccess(Triple(true, null, null))
                        }
                    }
                } else {
                    emitter.onSuccess(Triple(null, null, null))
                }
            }
        }
    }

    /**
     * Deletion always stops the in-progress flag. A gateway-offline key, matched ignoring case,
     * keeps the selection and skips the base error. Any other key clears the selection and reports
     * the error through setError.
     */
    fun onDeleteDevicesError(errorResponse: ErrorResponse) {
        resetDeletingDevices()

        if (errorResponse.errorKey.equals("error.rule.gatewayOffline", true)) {
            keyDeleteDeviceErrorData().value = Constant.KeyDeleteDeviceError.GateWayOffline
            return
        }
        keyDeleteDeviceErrorData().value = Constant.KeyDeleteDeviceError.Undefined
        selectedDevices.clear()
        super.setError(errorResponse)
    }
}
