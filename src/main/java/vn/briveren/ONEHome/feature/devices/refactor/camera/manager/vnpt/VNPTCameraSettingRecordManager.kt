/*
 * Reads and changes a camera's recording settings by combining SDK commands sent to the camera
 * with device and data-package records fetched from the backend. Each getter issues a camera
 * request, checks its immediate return code, then awaits the matching command response and
 * publishes the parsed value into one of the inherited state flows. Setters send a JSON command,
 * await the set acknowledgement, then mirror the new value into the backend device configs,
 * returning true only when both steps succeed. setOnOffRecord refreshes the storage place first so
 * the record type matches it. Camera and network work runs on Dispatchers.IO.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.manager.vnpt

import com.google.gson.Gson
import com.soldadex.ipcamera.Constants
import com.soldadex.model.DeviceInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import org.json.JSONObject
import vn.briveren.ONEHome.data.model.CameraFeatureState
import vn.briveren.ONEHome.data.model.RecordMode
import vn.briveren.ONEHome.data.model.RecordQuality
import vn.briveren.ONEHome.data.model.RecordSchedule
import vn.briveren.ONEHome.data.model.StoragePlace
import vn.briveren.ONEHome.data.network.model.request.SetRecordStorageQualityTypeRequest
import vn.briveren.ONEHome.data.network.model.request.SetVideoRecordTypeRequest
import vn.briveren.ONEHome.data.network.model.response.DataResponse
import vn.briveren.ONEHome.data.network.model.response.DeviceResponse
import vn.briveren.ONEHome.data.network.model.response.GetListScheduleRecordResponse
import vn.briveren.ONEHome.data.network.model.response.MyDataPackageResponse
import vn.briveren.ONEHome.data.network.model.response.UpdateDeviceResponse
import vn.briveren.ONEHome.feature.devices.refactor.camera.manager.behavior.CameraSettingRecordManager
import vn.briveren.ONEHome.utils.Constant
import vn.briveren.ONEHome.utils.extension.ResultSource
import vn.briveren.ONEHome.utils.onehomelogger.OneHomeLogger
import kotlin.coroutines.resume
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * Binds one camera to its parent manager, which supplies the Gson instance, the repositories and
 * the device id used for backend calls.
 */
class VNPTCameraSettingRecordManager(
    internal val parentManager: RefactorVNPTCameraManager,
    internal val camera: AsyncVNPTCamera
) : CameraSettingRecordManager() {

    internal fun getGson(): Gson = parentManager.gson

    /**
     * Picks cloud when the data package is active and the camera or backend reports cloud storage,
     * otherwise SD card when the card reports a nonzero total. Returns false only when the backend
     * device lookup fails, a camera request is rejected or device info parses to null; other parse
     * errors fall through to true and leave the flow unchanged.
     */
    override suspend fun getRecordStoragePlace(): Boolean = withContext(Dispatchers.IO) {
        val cameraDeviceResponse = getCameraOnBE() ?: return@withContext false

        // Check cloud support via BE first
        val myDataPackageResponse = cameraDeviceResponse.servicePaymentId?.let { myDataPackage(it) }
        // A missing payment id or package response gives null here, so the cloud branch is
        // skipped.
        val isMyDataPackageEnable = myDataPackageResponse?.data?.active == Constant.MyPackageStatus.STATUS_ACTIVE.status

        if (isMyDataPackageEnable) {
            // A nonzero code means the request was not issued; returning here skips the SD-card
            // check as well.
            if (camera.getListRecordSchedule() != 0) return@withContext false

            val jsonStr = camera.awaitCommandGetWithTimeout(Constants.Command.SDK_GET_LIST_RECORD_SCHEDULE_COMMAND).third
            try {
                // A null body becomes an empty string, which JSONObject rejects; the catch below
                // then falls through to the SD-card check.
                val jsonObject = JSONObject(jsonStr ?: "")
                val listScheduleRecordsResponse = getGson().fromJson(
                    jsonObject.getString("record"),
                    GetListScheduleRecordResponse::class.java
                )

                if (listScheduleRecordsResponse == null) return@withContext false

                // Either signal is enough: the schedule's cloud flag or the backend config storage
                // set to "on".
                if (listScheduleRecordsResponse.cloud == true || cameraDeviceResponse.configs?.get("storage") == "on") {
                    getStoragePlaceFlow().update { CameraFeatureState(StoragePlace.CLOUD) }
                    return@withContext true
                }
            } catch (_: Throwable) {
            }
        }

        if (camera.getDeviceInfo() != 0) return@withContext false

        try {
            val jsonStr = camera.awaitCommandGetWithTimeout(Constants.Command.SDK_GET_DEVICEINFO_COMMAND).third
            val deviceInfo = getGson().fromJson(jsonStr, DeviceInfo::class.java)
            if (deviceInfo == null) return@withContext false

            // A missing card info or total of 0 counts as no card; the flow then keeps its
            // previous value while the method still returns true.
            val isSdcardPresent = (deviceInfo.sdCardInfo?.total ?: 0) > 0
            if (isSdcardPresent) {
                getStoragePlaceFlow().update { CameraFeatureState(StoragePlace.SDCARD) }
            }
        } catch (_: Throwable) {
        }

        return@withContext true
    }

    /**
     * Publishes a triple of card present, used size and total size, each size being the raw value
     * divided by 1024.
     */
    override suspend fun getSDCardStatusForRecording(): Boolean = withContext(Dispatchers.IO) {
        if(camera.getDeviceInfo() != 0) return@withContext false

        val jsonStr = camera.awaitCommandGetWithTimeout(Constants.Command.SDK_GET_DEVICEINFO_COMMAND).third
        try {
            val deviceInfo = getGson().fromJson(jsonStr, DeviceInfo::class.java)
            if(deviceInfo == null) return@withContext false

            val total = deviceInfo.sdCardInfo?.total?.toDouble() ?: 0.0
            val free = deviceInfo.sdCardInfo?.free?.toDouble() ?: 0.0
            val totalGB = total / 1024
            // For example total 30720 and free 10240 give totalGB 30.0 and usedGB 30.0 - 10.0 =
            // 20.0.
            val usedGB = totalGB - free / 1024

            getTripleStateFlow().update { Triple(total > 0, usedGB, totalGB) }
            return@withContext true
        } catch (_: Throwable) {
            return@withContext false
        }
    }

    /**
     * Recording counts as enabled whenever getRecordMode stored a known mode; unknown values are
     * stored as null and read as disabled.
     */
    override fun observeEnabled(): Flow<Boolean> {
        return getRecordModeFlow().map { recordModeState ->
            recordModeState.state != null
        }
    }

    override suspend fun setOnOffRecord(enable: Boolean, cameraDeviceResponse: DeviceResponse?): Boolean =
        withContext(Dispatchers.IO) {
            // Refreshes the storage-place flow, which decides the record type below.
            if (!getRecordStoragePlace()) return@withContext false
            val cameraDeviceResponse = cameraDeviceResponse ?: return@withContext false
            val isCloud = getStoragePlaceFlow().value.state == StoragePlace.CLOUD
            // Disabling always sends -1; enabling sends 2 for cloud and 0 otherwise, so enable
            // with storage CLOUD gives 2.
            val recordTypeValue = when {
                !enable -> -1
                isCloud -> 2
                else -> 0
            }
            val jsonSetVideoRecordTypeRequest = SetVideoRecordTypeRequest(recordTypeValue)
            val command = getGson().toJson(jsonSetVideoRecordTypeRequest)
            val setError = camera.setVideoRecordType(command)
            OneHomeLogger.log("setOnOffRecord start: $setError")
            if (setError != 0) return@withContext false

            val isSuccess = camera.awaitCommandSetWithTimeout(Constants.Command.SDK_SET_VIDEO_RECORD_TYPE_COMMAND) == 0
            OneHomeLogger.log("setOnOffRecord isSuccess: $isSuccess")

            if (!isSuccess) return@withContext false

            // Keeps the caller's in-memory device in step with the value sent to the backend.
            cameraDeviceResponse.configs?.put("record_mode", recordTypeValue.toString())
            val updateDeviceResponse = UpdateDeviceResponse(
                configs = hashMapOf("record_mode" to recordTypeValue.toString())
            )
            val beResult = updateCameraOnBE(updateDeviceResponse)
            return@withContext beResult.data == true
        }

    /**
     * This setter and the two after it only move the matching internal call onto Dispatchers.IO.
     */
    override suspend fun setRecordMode(mode: RecordMode, cameraDevice: DeviceResponse?): Boolean =
        withContext(Dispatchers.IO) {
            setRecordModeInternal(mode, cameraDevice)
        }

    override suspend fun setRecordQuality(quality: RecordQuality): Boolean =
        withContext(Dispatchers.IO) {
            setRecordQualityInternal(quality)
        }

    override suspend fun setRecordSchedule(recordSchedule: RecordSchedule, cameraDeviceResponse: DeviceResponse?): Boolean =
        withContext(Dispatchers.IO) {
            setRecordScheduleInternal(recordSchedule, cameraDeviceResponse)
        }

    override suspend fun setRecordStoragePlace(place: StoragePlace, cameraDeviceResponse: DeviceResponse?): Boolean =
        withContext(Dispatchers.IO) {
            // The fresh backend record is used for the package lookup, while the caller's
            // cameraDeviceResponse only receives the local config update.
            val cameraDeviceResp = getCameraOnBE() ?: return@withContext false
            // SD-card storage sends the SD-card storage value with both remaining fields 0.
            val jsonSetRecordStorageQualityTypeRequest = if (place == StoragePlace.SDCARD) {
                SetRecordStorageQualityTypeRequest(
                    Constant.StorageVNPTCamera.STORAGE_SDCARD.value,
                    0,
                    0
                )
            } else {
                // Cloud storage needs a payment id, a package response, active equal to 1 and a
                // cloud type; any one missing returns false.
                val myDataPackageResponse = cameraDeviceResp.servicePaymentId?.let { servicePaymentId ->
                    myDataPackage(servicePaymentId)
                } ?: return@withContext false

                if (myDataPackageResponse.data.active != 1) return@withContext false
                val cloudType = myDataPackageResponse.data.cloudType ?: return@withContext false
                // Quality is 1 when the package resolution is "SD" and 0 otherwise; the last field
                // is 2.
                SetRecordStorageQualityTypeRequest(
                    cloudType,
                    if (myDataPackageResponse.data.resolution == "SD") 1 else 0,
                    2
                )
            }

            val commandStorage = getGson().toJson(jsonSetRecordStorageQualityTypeRequest)
            val setError = camera.changeStorageModeAndRecordQuality(commandStorage)
            OneHomeLogger.log("setRecordStoragePlace start: $setError")
            if (setError != 0) return@withContext false

            val isSuccess = camera.awaitCommandSetWithTimeout(Constants.Command.SDK_CHANGE_STORAGE_MODE_RECORD_QUALITY_COMMAND) == 0
            // These are the same "on"/"off" values that getRecordStoragePlace reads from
            // configs["storage"].
            val placeStorage = if (place == StoragePlace.SDCARD) "off" else "on"

            OneHomeLogger.log("setRecordStoragePlace isSuccess: $isSuccess")
            OneHomeLogger.log("setRecordStoragePlace placeStorage: $placeStorage")

            if (!isSuccess) return@withContext false

            cameraDeviceResponse?.configs?.put("storage", placeStorage)
            cameraDeviceResponse?.configs?.put("record_mode", if (place == StoragePlace.SDCARD) "0" else "2")

            // The backend receives storage and sdcard_resolution, the latter taken from the
            // request's recordQuality.
            val updateDeviceResponse = UpdateDeviceResponse(
                configs = hashMapOf(
                    "storage" to placeStorage,
                    "sdcard_resolution" to jsonSetRecordStorageQualityTypeRequest.recordQuality.toString(),
                )
            )
            val beResult = updateCameraOnBE(updateDeviceResponse)
            return@withContext beResult.data == true
        }

    /**
     * Bridges the Rx device-details call into a coroutine: a value resumes with the device, while
     * error or completion resume with null. The isActive checks stop a later callback from
     * resuming twice, and cancelling the coroutine disposes the subscription.
     */
    private suspend fun getCameraOnBE(): DeviceResponse? = withContext(Dispatchers.IO) {
        suspendCancellableCoroutine<DeviceResponse?> { continuation ->
            val disposable = parentManager.cameraRepository
                .getDeviceDetails(parentManager.device?.id)
                .subscribe(
                    { if (continuation.isActive) continuation.resume(it) },
                    { if (continuation.isActive) continuation.resume(null) },
                    { if (continuation.isActive) continuation.resume(null) }
                )
            continuation.invokeOnCancellation { disposable.dispose() }
        }
    }

    /**
     * Resumes with the emitted package response, or with null on error; the empty subscribe
     * handlers only start the stream.
     */
    private suspend fun myDataPackage(servicePaymentId: Long): DataResponse<MyDataPackageResponse>? {
        return withContext(Dispatchers.IO) {
            suspendCancellableCoroutine<DataResponse<MyDataPackageResponse>?> { continuation ->
                parentManager.getSettingCamRepository()
                    .getPackageInfo(servicePaymentId)
                    .doOnNext { continuation.resume(it) }
                    .doOnError { continuation.resume(null) }
                    .subscribe({ }, { })
            }
        }
    }

    /**
     * Runs the inherited backend update on the IO dispatcher and hands back its result.
     */
    private suspend fun updateCameraOnBE(updateDeviceResponse: UpdateDeviceResponse): ResultSource<Boolean> =
        withContext(Dispatchers.IO) {
            updateCameraOnBEInternal(updateDeviceResponse)
        }

    /**
     * A device without a payment id is reported as not enabled, yet the call itself still counts
     * as successful.
     */
    override suspend fun getCloudStatusForRecording(): Boolean = withContext(Dispatchers.IO) {
        val currentDevice = getCameraOnBE() ?: return@withContext false
        val servicePaymentId = currentDevice.servicePaymentId
        if (servicePaymentId == null) {
            getEnabledFlow().update { false }
            return@withContext true
        }

        val myPackageResponse = myDataPackage(servicePaymentId)
        // Only active equal to 1 enables; a null response disables.
        val isMyPackageEnable = myPackageResponse != null && myPackageResponse.data.active == 1
        getEnabledFlow().update { isMyPackageEnable }
        return@withContext true
    }

    /**
     * The return value reflects the command response code only; a body that fails to parse leaves
     * the flow untouched.
     */
    override suspend fun getOnOffRecord(): Boolean = withContext(Dispatchers.IO) {
        if (camera.getVideoRecordType() != 0) return@withContext false
        val (code, _, jsonStr) = camera.awaitCommandGetWithTimeout(Constants.Command.SDK_GET_VIDEO_RECORD_TYPE_COMMAND)
        val isSuccess = code.toInt() == 0

        try {
            val json = JSONObject(jsonStr ?: "")
            if (json.has("record_mode")) {
                val v = json.get("record_mode")
                // Any record_mode other than -1 counts as on, so 0 and 2 both publish true.
                getFeatureStateFlow().update { CameraFeatureState(v != -1) }
            }
        } catch (e: Throwable) { }

        return@withContext isSuccess
    }

    override suspend fun getRecordMode(): Boolean = withContext(Dispatchers.IO) {
        if (camera.getVideoRecordType() != 0) return@withContext false
        val (code, _, jsonStr) = camera.awaitCommandGetWithTimeout(Constants.Command.SDK_GET_VIDEO_RECORD_TYPE_COMMAND)
        val isSuccess = code.toInt() == 0

        try {
            val json = JSONObject(jsonStr ?: "")
            if (json.has("record_mode")) {
                val v = json.get("record_mode")
                // Both 0 and 1 mean continuous recording and 2 means event-triggered; any other
                // value, such as -1 for off, publishes null.
                val recordMode = when {
                    v == 0 || v == 1 -> RecordMode.CONTINUOUS
                    v == 2 -> RecordMode.EVENT_TRIGGERED
                    else -> null
                }
                getRecordModeFlow().update { CameraFeatureState(recordMode) }
            }
        } catch (e: Throwable) { }

        return@withContext isSuccess
    }

    override suspend fun getRecordQuality(): Boolean = withContext(Dispatchers.IO) {
        if (camera.getVideoRecordQuality() != 0) return@withContext false
        // The second triple element carries the quality as a number: 0 is FHD, 1 is SD, and any
        // other value leaves the flow unchanged.
        val (code, intTypeRsp) = camera.awaitCommandGetWithTimeout(Constants.Command.SDK_GET_RECORD_VIDEO_QUALITY_COMMAND)
        val isSuccess = code.toInt() == 0
        val resolution = when (intTypeRsp.toInt()) {
            0 -> RecordQuality.FHD
            1 -> RecordQuality.SD
            else -> null
        }
        resolution?.let { quality -> getRecordQualityFlow().update { CameraFeatureState(quality) } }
        return@withContext isSuccess
    }

    override suspend fun getRecordSchedule(): Boolean = withContext(Dispatchers.IO) {
        if (camera.getListRecordSchedule() != 0) return@withContext false
        // Waits up to 10 seconds for the schedule list response.
        val (_, _, jsonStr) = camera.awaitCommandGetWithTimeout(
            Constants.Command.SDK_GET_LIST_RECORD_SCHEDULE_COMMAND,
            10.toDuration(DurationUnit.SECONDS)
        )
        // Returns true after a successful parse even when Gson yields null and nothing is
        // published; any parse error returns false.
        return@withContext try {
            val jsonObject = JSONObject(jsonStr ?: "")
            val listScheduleRecordsResponse = getGson().fromJson(
                jsonObject.getString("record"),
                GetListScheduleRecordResponse::class.java
            )
            listScheduleRecordsResponse?.let { response ->
                getRecordScheduleFlow().update {
                    CameraFeatureState(
                        RecordSchedule.from(
                            response
                        )
                    )
                }
            }
            true
        } catch (_: Throwable) {
            // Ignore parse error
            false
        }
    }
}
