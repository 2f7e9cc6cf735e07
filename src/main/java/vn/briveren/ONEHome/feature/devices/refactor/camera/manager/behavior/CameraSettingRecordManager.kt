package vn.briveren.ONEHome.feature.devices.refactor.camera.manager.behavior

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import vn.briveren.ONEHome.data.model.CameraFeatureState
import vn.briveren.ONEHome.data.model.RecordMode
import vn.briveren.ONEHome.data.model.RecordQuality
import vn.briveren.ONEHome.data.model.RecordSchedule
import vn.briveren.ONEHome.data.model.StoragePlace
import vn.briveren.ONEHome.data.network.model.response.DeviceResponse

/**
 * Holds the record settings of a camera such as storage place, record mode,
 * record quality and record schedule, and exposes them through [MutableStateFlow]s.
 * Subclasses read the settings from the device and push new ones to it.
 */
// Several reads stand under two names here: the one the Tuya manager implements and the one the VNPT
// manager implements. Each of the pair defaults to the other, so a manager implements one.
abstract class CameraSettingRecordManager {
    /**
     * Created with (false, false). The second value is nullable, so observers must handle
     * null as a third state.
     */
    private val pairStateFlow: MutableStateFlow<Pair<Boolean, Boolean?>> =
        MutableStateFlow<Pair<Boolean, Boolean?>>(Pair(false, false))

    fun getPairStateFlow(): MutableStateFlow<Pair<Boolean, Boolean?>> =
        pairStateFlow

    abstract fun observeEnabled(): Flow<Boolean>

    /**
     * Each feature flow starts from a default CameraFeatureState and changes only when something
     * writes to it.
     */
    private val featureStateFlow: MutableStateFlow<CameraFeatureState<Boolean>> =
        MutableStateFlow(CameraFeatureState<Boolean>())
    private val storagePlaceFlow: MutableStateFlow<CameraFeatureState<StoragePlace>> =
        MutableStateFlow(CameraFeatureState<StoragePlace>())
    /**
     * Starts as (false, 0.0, 0.0). Both Doubles are nullable, so later values may carry null
     * instead of a number.
     */
    private val tripleStateFlow: MutableStateFlow<Triple<Boolean, Double?, Double?>> =
        MutableStateFlow<Triple<Boolean, Double?, Double?>>(Triple(false, 0.0, 0.0))
    /**
     * Starts as false, not null, so null appears only if a later write sets it.
     */
    private val enabledFlow: MutableStateFlow<Boolean?> =
        MutableStateFlow<Boolean?>(false)
    private val recordModeFlow: MutableStateFlow<CameraFeatureState<RecordMode>> =
        MutableStateFlow(CameraFeatureState<RecordMode>())
    private val recordQualityFlow: MutableStateFlow<CameraFeatureState<RecordQuality>> =
        MutableStateFlow(CameraFeatureState<RecordQuality>())
    private val recordScheduleFlow: MutableStateFlow<CameraFeatureState<RecordSchedule>> =
        MutableStateFlow(CameraFeatureState<RecordSchedule>())
    /**
     * The getters hand out the mutable flows themselves, so any caller can write values, not only
     * subclasses.
     */
    fun getTripleStateFlow(): MutableStateFlow<Triple<Boolean, Double?, Double?>> =
        tripleStateFlow

    fun getEnabledFlow(): MutableStateFlow<Boolean?> = enabledFlow

    fun getFeatureStateFlow(): MutableStateFlow<CameraFeatureState<Boolean>> = featureStateFlow

    fun getRecordModeFlow(): MutableStateFlow<CameraFeatureState<RecordMode>> = recordModeFlow

    fun getRecordQualityFlow(): MutableStateFlow<CameraFeatureState<RecordQuality>> =
        recordQualityFlow

    fun getRecordScheduleFlow(): MutableStateFlow<CameraFeatureState<RecordSchedule>> =
        recordScheduleFlow

    fun getStoragePlaceFlow(): MutableStateFlow<CameraFeatureState<StoragePlace>> = storagePlaceFlow


    /**
     * Returns true when the fetch succeeded. The fetched value is expected to land in the matching
     * flow.
     */
    open suspend fun getRecordQuality(): Boolean = refreshSettings()

    open suspend fun getRecordStoragePlace(): Boolean = syncRecordSchedule()

    abstract suspend fun getRecordSchedule(): Boolean

    open suspend fun syncRecordSchedule(): Boolean = getRecordStoragePlace()

    abstract suspend fun getRecordMode(): Boolean

    abstract suspend fun getOnOffRecord(): Boolean

    open suspend fun getSDCardStatusForRecording(): Boolean = checkRecordSupported()

    open suspend fun getCloudStatusForRecording(): Boolean = checkRecordEnabled()


    /**
     * Check if the device supports record property settings.
     *
     * @return true if record settings are supported, false otherwise
     */
    open suspend fun checkRecordSupported(): Boolean = getSDCardStatusForRecording()

    /**
     * Reports whether recording is enabled on the device, as opposed to whether it is supported.
     */
    open suspend fun checkRecordEnabled(): Boolean = getCloudStatusForRecording()

    /**
     * Set record enabled state
     */
    abstract suspend fun setOnOffRecord(
        enable: Boolean,
        cameraDeviceResponse: DeviceResponse?
    ): Boolean

    /**
     * Set record mode
     */
    abstract suspend fun setRecordMode(
        mode: RecordMode,
        cameraDevice: DeviceResponse?
    ): Boolean

    /**
     * Set record quality
     */
    abstract suspend fun setRecordQuality(quality: RecordQuality): Boolean

    /**
     * Set record schedule
     */
    abstract suspend fun setRecordSchedule(
        recordSchedule: RecordSchedule,
        cameraDeviceResponse: DeviceResponse?
    ): Boolean

    /**
     * Set storage place
     */
    abstract suspend fun setRecordStoragePlace(
        place: StoragePlace,
        cameraDeviceResponse: DeviceResponse?
    ): Boolean

    /**
     * Refresh all record settings from camera
     */
    open suspend fun refreshSettings(): Boolean = getRecordQuality()
}
