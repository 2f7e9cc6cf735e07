package vn.briveren.camera.ohcamerasdk

import android.content.Context
import android.view.Surface
import android.view.View
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds
import org.json.JSONException
import vn.briveren.camera.ohcameracore.OHCameraCallback
import vn.briveren.camera.ohcameracore.OHCameraFeature
import vn.briveren.camera.ohcameracore.OHCameraInfo
import vn.briveren.camera.ohcameracore.OHCameraPTZ
import vn.briveren.camera.ohcameracore.OHCameraVideoQuality
import vn.briveren.camera.ohcameracore.model.DetectionSensitivityLevel
import vn.briveren.camera.ohcameracore.model.ListScheduleRecordResponse
import vn.briveren.camera.ohcameracore.model.NetworkInfo
import vn.briveren.camera.ohcameracore.model.NightMode
import vn.briveren.camera.ohcameracore.model.OHCameraFirmwareModel
import vn.briveren.camera.ohcameracore.model.OHIntrusionDetect
import vn.briveren.camera.ohcameracore.model.OHMotionDetectModel
import vn.briveren.camera.ohcameracore.model.OHOnvifInfo
import vn.briveren.camera.ohcameracore.model.OHRecordStorageQualityType
import vn.briveren.camera.ohcameracore.model.OHScheduleModel
import vn.briveren.camera.ohcameracore.model.OnvifConfigModel
import vn.briveren.camera.ohcameracore.model.RecordMode
import vn.briveren.camera.ohcameracore.model.RecordQuality
import vn.briveren.camera.ohcameracore.model.SDCardStatus
import vn.briveren.camera.ohcameracore.model.SDCardStorage
import vn.briveren.camera.ohcameracore.model.StoragePlace
import vn.briveren.camera.ohcameracore.model.TuyaVolumeParser
import vn.briveren.camera.ohcameracore.model.WifiChangeModel
import vn.briveren.camera.ohcameracore.model.WifiModel

/**
 * Almost every operation reports its result through an OHCameraCallback instead of a return value.
 * Only setLoginPassword, isSupportFeature, rawExternalSession and getPlayback return something
 * directly. Callbacks declared nullable let a caller ignore the result.
 */
interface OHCameraSession {

    // =========================================================================
    // MARK: - Đăng nhập / Ngắt kết nối
    // =========================================================================

    fun connect(callback: OHCameraCallback<Boolean>? = null)

    /**
     * Ngắt kết nối
     */
    fun disconnect(callback: OHCameraCallback<Boolean>? = null)

    /**
     * Returns the session itself, so a call can be chained with further calls on the same object.
     */
    fun setLoginPassword(password: String) : OHCameraSession

    /**
     * isGetCaching defaults to false. Other getters document their isGetCache flag as true for the
     * cached value and false for a read from the camera.
     */
    fun getCameraInfo(isGetCaching: Boolean = false, callback: OHCameraCallback<OHCameraInfo>)

    /**
     * The callback is nullable but has no default, so every caller must pass it explicitly, even
     * if only as null. The same applies to resetPtz, restartCamera, setSerialLog, getNightMode and
     * similar methods.
     */
    fun getRecordStoragePlace(callback: OHCameraCallback<StoragePlace>?)

    // =========================================================================
    // MARK: - Video & Audio Stream
    // =========================================================================
    fun setHardwareDecodeSurface(surface: Surface)


    /**
     * Lấy view xem camera — returns an Android [View] for live streaming.
     */
    fun getLiveView(context: Context, existsView: View? = null, callback: OHCameraCallback<View>)

    /**
     * When a Kotlin call passes only a context and a callback, it resolves to this overload rather
     * than the one with existsView = null, because Kotlin prefers a function that needs no default
     * arguments. The two overloads must stay consistent with each other.
     */
    fun getLiveView(context: Context, callback: OHCameraCallback<View>)

    fun startReceiveVideo(callback: OHCameraCallback<Any>? = null)

    fun startReceiveVideo(videoQuality: OHCameraVideoQuality, callback: OHCameraCallback<Any>? = null)

    fun stopReceiveVideo(callback: OHCameraCallback<Any>? = null)

    /**
     * force defaults to false, so callers must opt in explicitly.
     */
    fun stopReceiveAudio(force: Boolean = false, callback: OHCameraCallback<Any>? = null)

    fun startReceiveAudio(callback: OHCameraCallback<Any>? = null)

    fun startRecord(
        path: String,
        isReceiveAudio: Boolean = true,
        callback: OHCameraCallback<Boolean>? = null
    )
    fun stopRecord(callback: OHCameraCallback<Boolean>? = null)

    fun setLiveView(view: View, callback: OHCameraCallback<View>? = null)


    /**
     * Chụp ảnh (screenshot) lưu vào bộ nhớ
     */
    fun takeScreenShot(filePath: String, callback: OHCameraCallback<Boolean>)

    /**
     * Chụp ảnh (screenshot) lưu vào thư mục ảnh Gallery
     */
    fun takeScreenShotToGallery(filePath: String, callback: OHCameraCallback<Boolean>)


    /**
     * Bắt đầu đàm thoại video (video talk)
     */
    fun startVideoTalk(callback: OHCameraCallback<Any>)
    /**
     * The callback is required, unlike the stop methods for receiving video and audio.
     */
    fun stopSendAudio(callback: OHCameraCallback<Boolean>)

    // =========================================================================
    // MARK: - Flip / Rotate ảnh
    // =========================================================================

    /**
     * Lấy trạng thái flip hiện tại
     */
    fun getFlip(isGetCache: Boolean = false, callback: OHCameraCallback<Boolean>)

    /**
     * Bật / Tắt flip hình ảnh
     * @param isEnable true -> Bật flip, false -> Tắt flip
     */
    fun setFlip(isEnable: Boolean, callback: OHCameraCallback<Boolean>)

    // =========================================================================
    // MARK: - Chế độ ban đêm của camera
    // =========================================================================

    /**
     * Get night mode setting
     */
    fun getNightMode(callback: OHCameraCallback<NightMode>?)

    fun getNightModeAdvance(callback: OHCameraCallback<NightMode>?)

    /**
     * Set night mode
     * @param mode [NightMode]
     */
    fun setNightMode(mode: NightMode, callback: OHCameraCallback<Boolean>? = null)

    fun setNightModeAdvance(mode: NightMode, callback: OHCameraCallback<Boolean>? = null)


    /**
     * Bật, tắt chế độ ghi hình
     * @param enable true -> bật, false -> tắt
     */
    fun setOnOffRecord(enable: Boolean, callback: OHCameraCallback<Boolean>? = null)

    /**
     * Lấy trạng thái bật, tắt chế độ ghi hình
     */
    fun getOnOffRecord(callback: OHCameraCallback<Boolean>? = null)

    // =========================================================================
    // MARK: - Sensor Events
    // =========================================================================

    fun setOnOffMotionNotification(state: Int, callback: OHCameraCallback<Boolean>? = null)

    /**
     * Unlike most setters, the callback here receives a DetectionSensitivityLevel rather than a
     * Boolean.
     */
    fun setSensitivityMotionDetection(
        level: DetectionSensitivityLevel, callback: OHCameraCallback<DetectionSensitivityLevel>? = null
    )

    fun getSensitivityMotionDetection(
        isGetCache: Boolean = false, callback: OHCameraCallback<DetectionSensitivityLevel>? = null
    )

    fun setMotionDetection(enable: Boolean, callback: OHCameraCallback<Boolean>? = null)

    fun getMotionDetection(isGetCache: Boolean = false, callback: OHCameraCallback<Boolean>? = null)

    fun setMotionTracking(enable: Boolean, callback: OHCameraCallback<Boolean>? = null)

    fun getMotionTracking(isGetCache: Boolean = false, callback: OHCameraCallback<Boolean>? = null)

    /**
     * Get Volume Range
     */

    fun getVolumeRange(callback: OHCameraCallback<TuyaVolumeParser>?)
    /**
     * Lấy trạng thái phát hiện tiếng khóc
     * @param isGetCache true -> lấy gttt trong cache, false -> lấy từ camera
     */
    fun getBabyCry(isGetCache: Boolean = false, callback: OHCameraCallback<Boolean>?)

    /**
     * Set babyCry status
     */
    fun setBabyCry(enable: Int, callback: OHCameraCallback<Boolean>?)


    /**
     * Lấy độ nhạy tiếng khóc trẻ em
     * @param isGetCache true -> lấy gttt trong cache, false -> lấy từ camera
     */
    fun getBabyCrySensitivity(
        isGetCache: Boolean = false, callback: OHCameraCallback<DetectionSensitivityLevel>?
    )

    /**
     * Đặt độ nhạy tiếng khóc trẻ em
     */
    fun setBabyCrySensitivity(
        sensitivity: DetectionSensitivityLevel, callback: OHCameraCallback<Boolean>?
    )

    /**
     * Get current human detection enabled or disabled
     */
    fun getHumanDetect(isGetCache: Boolean = false, callback: OHCameraCallback<Boolean>? = null)


    /**
     * Bật, tắt human detection
     */
    fun setOnOffHumanDetect(enable: Boolean, callback: OHCameraCallback<Boolean>? = null)

    /**
     * Get volume value from camera
     */
    fun getCameraVolume(callback: OHCameraCallback<Int>? = null)

    /**
     * Set volume value to camera
     */
    fun setCameraVolume(volume: Int, callback: OHCameraCallback<Int>? = null)

    /**
     * The callback defaults to null. getWdr requires its callback.
     */
    fun setWdr(isEnable: Boolean, callback: OHCameraCallback<Boolean>? = null)

    /**
     * Lấy trạng thái wdr
     * @param isGetCache true -> lấy gttt trong cache, false -> lấy từ camera
     */
    fun getWdr(isGetCache: Boolean = false, callback: OHCameraCallback<Boolean>)

    // =========================================================================
    // MARK: - Âm thanh khi phát hiện chuyển động
    // =========================================================================

    /**
     * Bật, tắt siren
     */
    fun setSirenMode(enable: Boolean, callback: OHCameraCallback<Boolean>? = null)

    /**
     * Get what the motion-detection siren state is enabled or disabled
     * @param isGetCache  true -> lấy từ cache
     */
    fun getEventSiren(isGetCache: Boolean = false, callback: OHCameraCallback<Boolean>? = null)

    /**
     * Set What the siren state is enabled or disabled.
     */
    fun setEventSiren(enable: Boolean, callback: OHCameraCallback<Boolean>? = null)

    /**
     * The callback is required. setSleepMode's callback defaults to null.
     */
    fun getSleepMode(callback: OHCameraCallback<Boolean>)

    fun setSleepMode(sleep: Boolean, callback: OHCameraCallback<Boolean>? = null)

    // =========================================================================
    // MARK: - Chất lượng hình ảnh
    // =========================================================================
    fun setVideoQuality(quality: OHCameraVideoQuality, callback: OHCameraCallback<Boolean>? = null)

    /**
     * The callback is required here, while setVideoQuality's callback is optional.
     */
    fun getVideoQuality(callback: OHCameraCallback<OHCameraVideoQuality>)

    /**
     * cloud, mode and quality are plain Ints, so nothing in this signature limits their values.
     */
    fun setCloudModeQuality(cloud: Int, mode: Int, quality: Int, callback: OHCameraCallback<Boolean>?)
    /**
     * The callback is typed Boolean, not a value type, as it is for the setter.
     */
    fun getCloudModeQuality(isGetCache: Boolean = false,callback: OHCameraCallback<Boolean>?)

    fun getMDZone(isGetCache: Boolean = false, callback: OHCameraCallback<OHMotionDetectModel>? = null)

    fun setMDZone(model: OHMotionDetectModel, callback: OHCameraCallback<Boolean>? = null)

    fun getFirmwareInformation(callback: OHCameraCallback<OHCameraFirmwareModel>?)
    // =========================================================================
    // MARK: - Cập nhật firmware
    // =========================================================================
    fun startUpdateFirmware(url: String? = null, callback: OHCameraCallback<Boolean>? = null)

    // =========================================================================
    // MARK: - Điều khiển PTZ
    // =========================================================================

    fun controlPTZ(direction: OHCameraPTZ, callback: OHCameraCallback<OHCameraPTZ>? = null)
    fun resetPtz(callback: OHCameraCallback<Boolean>?)


    /**
     * The callback defaults to null. restartCamera's callback must be passed.
     */
    fun setCameraOfflineNotification(enable: Boolean, callback: OHCameraCallback<Boolean>? = null)

    fun getCameraOfflineNotification(callback: OHCameraCallback<Boolean>? = null)

    fun restartCamera(callback: OHCameraCallback<Boolean>?)


    fun getRecordSchedule(callback: OHCameraCallback<OHScheduleModel>? = null)
    fun setRecordSchedule(recordSchedule: OHScheduleModel,callback: OHCameraCallback<Boolean>? = null)

    /**
     * Takes a RecordMode. setRecordSdMode takes a raw Int.
     */
    fun setVideoRecordMode(mode: RecordMode, callback: OHCameraCallback<Boolean>?=null)
    fun setStorageModeRecordQuality(
        request: OHRecordStorageQualityType,
        callback: OHCameraCallback<Boolean>? = null
    )
    /**
     * The callback is nullable but has no default.
     */
    fun getVideoRecordMode(callback: OHCameraCallback<RecordMode>?)
    fun getVideoRecordQuality(callback: OHCameraCallback<RecordQuality>? = null)
    fun setRecordQuality(quality: RecordQuality, callback: OHCameraCallback<Boolean>? = null)

    // region SD Card Management
    fun setCameraStorageMode(
        storageMode: Int,
        callback: OHCameraCallback<Int>? = null
    )

    /**
     * mode is a raw Int, while setVideoRecordMode takes a RecordMode.
     */
    fun setRecordSdMode(
        mode: Int,
        callback: OHCameraCallback<Boolean>? = null
    )

    /**
     * enable is an Int, not a Boolean. This interface does not restrict its range.
     */
    fun setSerialLog(enable: Int, callback: OHCameraCallback<Boolean>?)


    /**
     * Lấy danh sách lịch quay ghi
     */
    fun getListRecordSchedule(
        callback: OHCameraCallback<ListScheduleRecordResponse>? = null
    )

    fun setSirenSchedule(scheduleModel: OHScheduleModel,callback: OHCameraCallback<Boolean>? = null)
    fun getSirenSchedule(callback: OHCameraCallback<OHScheduleModel>? = null)

    /**
     * Format thẻ sd
     */
    fun formatSdCard(callback: OHCameraCallback<Boolean>? = null)
    fun getSdCardStatus(isGetCache: Boolean = false,callback: OHCameraCallback<SDCardStatus>? = null)
    /**
     * The format state is delivered as a raw Int.
     */
    fun getSdCardFormatState(callback: OHCameraCallback<Int>? = null)
    fun getSdCardStorage(isGetCache: Boolean = false,callback: OHCameraCallback<SDCardStorage>?=null)
    // endregion

    // =========================================================================
    // MARK: - Khác
    // =========================================================================
    fun isSupportFeature(feature: OHCameraFeature): Boolean

    /**
     * Accepts null, so a previously set key can be passed as null.
     */
    fun setCurrentKey(key: String?)

    fun removeCallBack()

    /**
     * The value is typed Any, so the compiler never checks it against what the feature expects. A
     * mismatch can only show up at run time.
     */
    fun setValue(value: Any, feature: OHCameraFeature, callback: OHCameraCallback<Any>? = null)

    /**
     * T is chosen by the caller and is not tied to the feature. A wrong T is not caught at compile
     * time and fails only when the result is used.
     */
    fun <T> getValue(
        feature: OHCameraFeature, callback: OHCameraCallback<T>
    )

    /**
     * Like getValue, the element type T is picked by the caller and is not checked against the
     * feature.
     */
    fun <T> getFeatureOptions(feature: OHCameraFeature, callback: OHCameraCallback<List<T>>?)

    // MARK:- FEATURE TUYA

    fun getIntrusionDetect(callback: OHCameraCallback<OHIntrusionDetect>?)

    /**
     * The toggle is an Int here, while most other on/off setters take a Boolean. The same is true
     * of setBabyCry, setSerialLog and setOnOffMotionNotification.
     */
    fun setIntrusionDetectToggle(enable: Int, callback: OHCameraCallback<Boolean>?)

    fun setIntrusionDetectZones(grid: OHIntrusionDetect, callback: OHCameraCallback<Boolean>?)

    /**
     * zoneId and holdSec are plain Ints. This interface places no bounds on them.
     */
    fun setIntrusionDetectHoldSec(
        zoneId: Int,
        holdSec: Int,
        callback: OHCameraCallback<Boolean>?
    )

    /**
     * zoneId is a plain Int identifying the zone to toggle.
     */
    fun setIntrusionDetectZoneEnable(
        zoneId: Int,
        enable: Boolean,
        callback: OHCameraCallback<Boolean>?
    )


    /**
     * The callback is required.
     */
    fun setWifiChange(
        wifiChangeModel: WifiChangeModel,
        callback: OHCameraCallback<Boolean>
    )

    /**
     * The callbacks of setWatermark and getWatermark are both required.
     */
    fun setWatermark(isEnable: Boolean, callback: OHCameraCallback<Boolean>)
    fun getWatermark(callback: OHCameraCallback<Boolean>)

    /**
     * The callback is required.
     */
    fun changeWifiPassword(
        oldPassword: String,
        newPassword: String,
        callback: OHCameraCallback<Boolean>
    )


    /**
     * A single WifiModel is delivered to the callback rather than a List.
     */
    fun getWifiList(callback: OHCameraCallback<WifiModel>)


    fun getNetworkInfo(callback: OHCameraCallback<NetworkInfo>)

    /**
     * The interval defaults to two seconds. Each start should be matched by a stopListenBirate
     * call.
     */
    fun startListenBirate(interval: Duration = 2.seconds)

    fun stopListenBirate()

    /**
     * Implementations that do not override this return null. Callers must handle null and cast the
     * Any result themselves.
     */
    fun rawExternalSession(): Any? = null



    // region Onvif
    fun getLanIp(isGetCache: Boolean = false, callback: OHCameraCallback<String>? = null)
    /**
     * Returns the address as a String.
     */
    fun getMacAddress(callback: OHCameraCallback<String>? =null)
    /**
     * The callback is nullable but has no default.
     */
    fun setOnvifSwitch(enable: Boolean,callback: OHCameraCallback<Boolean>?)
    fun getOnvifSwitch(isGetCache: Boolean = false,callback: OHCameraCallback<Boolean>?)
    /**
     * Only this method declares JSONException for Java callers. Kotlin does not enforce the
     * declaration, and other methods may throw without declaring it.
     */
    @Throws(JSONException::class)
    fun changeOnvifPassword(oldPassword: String,newPassword: String,callback: OHCameraCallback<Boolean>?)
    /**
     * The callback is nullable but has no default.
     */
    fun setOnvifIpConfigs(type:OnvifConfigModel,callback: OHCameraCallback<Boolean>?)
    fun getOnvifIpConfigs(isGetCache: Boolean = false,callback: OHCameraCallback<OnvifConfigModel>?)
    /**
     * Delivers only a count, as an Int.
     */
    fun getLullabyListSize(callback: OHCameraCallback<Int>?)

    /**
     * The callback is nullable but has no default.
     */
    fun getOnvifInfo(callback: OHCameraCallback<OHOnvifInfo>?)
    // endregion


    // region playback
    fun getPlayback() : OHCameraPlaybackInterface
    // endregion
}
