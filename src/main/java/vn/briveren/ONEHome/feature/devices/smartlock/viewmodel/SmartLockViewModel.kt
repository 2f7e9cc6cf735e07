/*
 * Backs a smart lock device screen by loading the device catalogue to find the FAQ URL for the
 * current model, fetching rooms and device details, and running rename, move-to-room and
 * create-room actions. Renaming runs in two stages: updateNewNameToBE changes the name on the
 * backend, then setDeviceName renames through the device SDK, and the local name changes only
 * after both succeed. The mutable device property is shared state: setFAQUrl reads its modelCode
 * and updateNewNameToBE reads its id, so it should be assigned before those calls. Results reach
 * the caller through callbacks or the faqUrl live data.
 */
package vn.briveren.ONEHome.feature.devices.smartlock.viewmodel

import android.annotation.SuppressLint
import android.util.Log
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.calverex.device.base.info.api.AbsDevBaseInfoService
import com.calverex.smart.api.service.MicroServiceManager
import com.calverex.smart.home.sdk.ThingHomeSdk
import com.calverex.smart.sdk.api.IResultCallback
import com.calverex.smart.thingsmart_device_detail.api.IPluginDeviceDetailInfoService
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlin.coroutines.resume
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import vn.briveren.ONEHome.OneHomeApplication
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.core.base.BaseViewModel
import vn.briveren.ONEHome.data.model.DeviceCategory
import vn.briveren.ONEHome.data.model.DevicesTypeModelResponse
import vn.briveren.ONEHome.data.network.model.request.CreateNewRoomRequest
import vn.briveren.ONEHome.data.network.model.request.IdDeviceRequest
import vn.briveren.ONEHome.data.network.model.request.MoveDevicesRequest
import vn.briveren.ONEHome.data.network.model.response.DeviceModelResponse
import vn.briveren.ONEHome.data.network.model.response.DeviceResponse
import vn.briveren.ONEHome.data.network.model.response.RoomResponse
import vn.briveren.ONEHome.data.network.model.response.UpdateDeviceResponse
import vn.briveren.ONEHome.feature.uibundle.OHAppUIBundleManager
import vn.briveren.ONEHome.utils.Constant
import vn.briveren.ONEHome.utils.extension.resumeIfActive
import vn.briveren.ONEHome.utils.extension.showShortToast
import vn.briveren.ONEHome.utils.manager.OHActivityManager

open class SmartLockViewModel : BaseViewModel() {

    private val app = OneHomeApplication.getNonNullInstance()
    private val apiService = app.apiService
    /**
     * dataManager is set here from the application during construction, after app and apiService
     * are initialised, so every method below can use it.
     */
    init { dataManager = app.dataManager }
    private val tag = "SmartLockViewModel"

    var device = DeviceResponse()
    /**
     * Filled by loadDevicesCategory and read by setFAQUrl; while it is empty, setFAQUrl finds no
     * model and posts an empty string.
     */
    private var deviceTypes: ArrayList<DevicesTypeModelResponse> = ArrayList(emptyList())

    // FAQ URL live data
    val faqUrl = MutableLiveData<String?>(null)

    /**
     * The base info service is looked up on each call; if it is not registered the user is treated
     * as not an admin.
     */
    private fun isAdmin(): Boolean {
        val devInfo by lazy {
            MicroServiceManager.getInstance().findServiceByInterface<AbsDevBaseInfoService>(
                AbsDevBaseInfoService::class.java.name
            )
        }
        return devInfo?.isAdmin ?: false
    }

    @SuppressLint("CheckResult")
    fun loadDevicesCategory() {
        setLoading(true)
        val devices = dataManager.getDeviceTypes()
        if (devices.isNotEmpty()) {
            deviceTypes.clear()
            deviceTypes.addAll(devices)
            // The FAQ URL is derived only when the device already has a model code, so device must
            // be set before this is called for faqUrl to update.
            if (!device.modelCode.isNullOrBlank())
                setFAQUrl()
            setLoading(false)
        } else {
            apiService.getDevicesCategory()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ deviceList: ArrayList<DevicesTypeModelResponse> ->
                    deviceTypes.clear()
                    deviceTypes.addAll(deviceList)
                    // Caching the fetched list means the next call takes the local branch without
                    // a network request.
                    dataManager.setDeviceTypes(deviceList)
                    if (!device.modelCode.isNullOrBlank())
                        setFAQUrl()
                    setLoading(false)
                }, { throwable ->
                    Log.e(tag, "getDevicesCategory: error", throwable)
                    // On failure deviceTypes keeps its previous contents and faqUrl is not
                    // touched.
                    setLoading(false)
                })
        }
    }

    fun getListRoom(deviceInfo: DeviceResponse, resultCallback: (List<RoomResponse>) -> Unit) {
        // Restricts the room query to the home currently selected in dataManager.
        val queryParam = "homeId==${dataManager.getCurrentHomeId()}"
        viewModelScope.launch(Dispatchers.Main) {
            runCatching {
                withContext(Dispatchers.IO) {
                    apiService.getCurrentListRoom(queryParam, 0, 1000, "id,desc")
                }
            }.onSuccess { listRoom ->
                listRoom.forEach {
                    // Only rooms whose id equals the device's roomId are marked selected, so the
                    // list can show where the device currently is.
                    it.selected = it.id == deviceInfo.roomId
                }
                resultCallback(listRoom)
            }.onFailure { throwable ->
                Log.e(tag, "getListRoom: Error fetching rooms", throwable)
                // A failed request is reported as an empty list, so the callback cannot tell an
                // error from a home with no rooms.
                resultCallback(emptyList())
            }
        }
    }

    fun getFirmwareVersion(device: DeviceResponse): String {
        // Returns an empty string when configs is null or has no version_firmware entry.
        return device.configs?.get("version_firmware")?.toString() ?: ""
    }

    fun openDeviceScreen(deviceResponse: DeviceResponse) {
        val bundleManager = OHAppUIBundleManager.instance
        bundleManager.sendDeviceOpenScreen(deviceResponse)
    }

    fun renameDevice(newName: String, onSuccess: (String) -> Unit, onError: () -> Unit) {
        viewModelScope.launch(Dispatchers.Main) {
            try {
                updateNewNameToBE(newName) { updatedName ->
                    viewModelScope.launch(Dispatchers.Main) {
                        // A null or empty name from the backend ends the flow as an error before
                        // the SDK rename is attempted.
                        if (updatedName.isNullOrEmpty()) {
                            onError()
                        } else if (setDeviceName(updatedName)) {
                            device.name = updatedName
                            onSuccess(updatedName)
                        } else {
                            onError()
                        }
                    }
                }
            } catch (e: Throwable) {
                onError()
                Log.e(tag, "renameDevice: throwable $e")
            }
        }
    }

    fun saveDeviceLocation(
        device: DeviceResponse,
        room: RoomResponse?,
        onSuccess: (RoomResponse?) -> Unit,
        onError: () -> Unit
    ) = viewModelScope.launch(Dispatchers.IO) {
        val homeId = dataManager.getCurrentHomeId()
        val roomId = room?.id
        // The whole move request is bounded by this timeout; on expiry the coroutine is cancelled,
        // which triggers the cancellation handler below.
        withTimeout(Constant.Timeout.sevenSeconds) {
            // The Boolean only ends the suspension. A room id of -1 is sent as a null roomId, and
            // a device without an id is sent as -1.
            suspendCancellableCoroutine<Boolean> { continuation ->
                val body = MoveDevicesRequest(
                    homeId = homeId,
                    roomId = if (roomId == -1L) null else roomId,
                    ids = listOf(device.id ?: -1L),
                )
                val disposable = apiService.moveDevice(body)
                    .doOnComplete {
                        if (continuation.isActive) {
                            continuation.resume(true)
                        }
                        // onSuccess runs before the device fields are updated, so the callback
                        // still sees the old roomId and roomName on the passed device.
                        onSuccess.invoke(room)
                        // These writes go to the device argument, which shadows the device
                        // property, and the updated object is then broadcast as changed.
                        device.roomId = room?.id
                        device.roomName = room?.name
                        OHAppUIBundleManager.instance.notifyDeviceChanged(device)
                    }
                    .doOnError {
                        Log.e(tag, "setCameraLocation: failure")
                        if (continuation.isActive) {
                            continuation.resume(false)
                        }
                        onError.invoke()
                    }
                    .subscribe()

                // Cancellation, from the timeout or from the view model scope ending, reports an
                // error and disposes the pending request.
                continuation.invokeOnCancellation {
                    onError.invoke()
                    disposable.dispose()
                }
            }
        }
    }

    /**
     * Renames through the device SDK using the id from the device detail plugin service and
     * returns whether the SDK reported success.
     */
    private suspend fun setDeviceName(name: String): Boolean {
        return withContext(Dispatchers.IO) {
            val devId = MicroServiceManager.getInstance().findServiceByInterface<IPluginDeviceDetailInfoService>(
                IPluginDeviceDetailInfoService::class.java.name
            )?.currentDevId
            suspendCancellableCoroutine { continuation ->
                val deviceBean = ThingHomeSdk.newDeviceInstance(devId)
                deviceBean.renameDevice(name, object : IResultCallback {
                    override fun onError(code: String?, error: String?) {
                        // The SDK device instance is released in both callbacks and on
                        // cancellation, so it is destroyed whichever way the rename ends.
                        deviceBean.onDestroy()
                        continuation.resumeIfActive(false)
                    }

                    override fun onSuccess() {
                        deviceBean.onDestroy()
                        continuation.resumeIfActive(true)
                    }

                })

                continuation.invokeOnCancellation {
                    deviceBean.onDestroy()
                }
            }
        }
    }

    /**
     * Flattens deviceTypes into categories and then models, and posts the faqUrl of the first
     * model whose code equals device.modelCode, or an empty string when none matches.
     */
    fun setFAQUrl() {
        viewModelScope.launch(Dispatchers.IO) {
            val devModel = device.modelCode
            val deviceCategory = mutableListOf<DeviceCategory>()
            deviceTypes.forEach {
                deviceCategory.addAll(it.deviceTypes ?: emptyList())
            }
            val allDeviceModel = mutableListOf<DeviceModelResponse>()
            deviceCategory.forEach {
                allDeviceModel.addAll(it.deviceModels ?: emptyList())
            }
            val url = allDeviceModel.find { deviceModel ->
                deviceModel.code == devModel
            }?.faqUrl ?: ""
            Log.e(tag, "setFAQUrl: faq $url")
            // postValue is used because this runs on the IO dispatcher rather than the main
            // thread.
            faqUrl.postValue(url)
        }
    }

    private fun updateNewNameToBE(newName: String, onSuccess: (String?) -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            // Without a device id onSuccess gets null, which renameDevice treats as an error.
            val id = device.id ?: run {
                onSuccess.invoke(null)
                return@launch
            }

            // Only the id and the new name are sent, as a partial update of the device.
            val updateRequest = UpdateDeviceResponse(id = id, name = newName)
            val response = try {
                apiService.updateDevicePartial(id, updateRequest).body()
            } catch (e: Exception) {
                Log.e(tag, "updateNewNameToBE: error $e")
                null
            }
            // An empty response body or a failed call is reported as null, which renameDevice
            // treats as an error.
            if (response != null) {
                onSuccess.invoke(response.name)
                // The server's response, not the local device, is broadcast as the changed device.
                OHAppUIBundleManager.instance
                    .notifyDeviceChanged(response)
            } else {
                onSuccess.invoke(null)
            }
        }
    }

    fun callApiAddNewRoom(
        roomName: String,
        avatar: String?,
        devices: List<IdDeviceRequest>,
        resultCallback: (RoomResponse?) -> Unit,
    ) {
        viewModelScope.launch(Dispatchers.Main) {
            runCatching {
                val homeId = dataManager.getCurrentHomeId()
                withContext(Dispatchers.IO) {
                    apiService.createNewRoom(
                        CreateNewRoomRequest(
                            name = roomName,
                            homeId = homeId,
                            avatar = avatar,
                            devices = devices
                        )
                    )
                }
            }.onSuccess { room ->
                room ?: return@launch
                // When createNewRoom returns null, the return above leaves the coroutine without
                // invoking resultCallback, so the caller gets no callback at all in that case.
                resultCallback(room)
            }.onFailure {
                Log.e(tag, "callApiAddNewRoom: error $it")
                resultCallback(null)
            }
        }
    }

    fun checkAdminAccess(callback: () -> Unit) {
        // The toast needs a context; if the current activity is not a FragmentActivity, a
        // non-admin gets neither the callback nor a message.
        val topActivity = OHActivityManager.getInstance().currentActivity as? FragmentActivity
        if (isAdmin()) {
            callback()
        } else {
            topActivity?.applicationContext?.let {
                it.showShortToast(
                    it.getString(R.string.error_home_access_permission),
                    Constant.ToastStatus.FAILURE,
                )
            }
        }
    }

    /**
     * Looks up the backend record for the device currently open in the device detail plugin and
     * delivers the matching list.
     */
    fun getDeviceDetail(resultCallback: (List<DeviceResponse>) -> Unit) {
        val deviceId =
            MicroServiceManager.getInstance().findServiceByInterface<IPluginDeviceDetailInfoService>(
                IPluginDeviceDetailInfoService::class.java.name
            )?.currentDevId

        // The plugin's current device id is used as the EUI filter; if the service is not found,
        // the query contains the text null.
        val queryParam = "deviceEui==$deviceId"
        viewModelScope.launch(Dispatchers.Main) {
            runCatching {
                withContext(Dispatchers.IO) {
                    apiService.getDeviceDetailsByEui(queryParam)
                }
            }.onSuccess { result ->
                resultCallback(result)
            }.onFailure { throwable ->
                Log.e("getDeviceDetail", "Error fetching device details", throwable)
                // Errors are reported as an empty list, the same as a query that matched no
                // device.
                resultCallback(emptyList())
            }
        }
    }
}
