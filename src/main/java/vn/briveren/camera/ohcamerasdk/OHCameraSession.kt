/*
 * Defines the contract for one camera session that an app drives. It covers connecting and
 * disconnecting, sending live video and audio to an Android View or a decode Surface, recording
 * and screenshots, and reading or writing device settings such as night mode, detection, siren,
 * storage, PTZ, Wi-Fi and Onvif. Most operations are asynchronous and report through an
 * OHCameraCallback typed to their result, and many of those callbacks are nullable with a null
 * default, so a caller can send a command without waiting for the outcome. Settings without a
 * dedicated method go through the generic setValue/getValue pair keyed by OHCameraFeature, which
 * isSupportFeature can test first.
 */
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

interface OHCameraSession {

    // =========================================================================
    // MARK: - Đăng nhập / Ngắt kết nối
    // =========================================================================

    fun connect(handler: OHCameraCallback<Boolean>? = null)

    /**
     * Ngắt kết nối
     */
    fun disconnect(handler: OHCameraCallback<Boolean>? = null)

    /**
     * Returns an OHCameraSession instead of Unit, so the call can be chained; unlike most
     * operations here it takes no callback.
     */
    fun setLoginPassword(password: String) : OHCameraSession

    /**
     * isGetCaching defaults to false. The callback is non-null, so every caller must supply a
     * receiver for the OHCameraInfo.
     */
    fun getCameraInfo(isGetCaching: Boolean = false, callback: OHCameraCallback<OHCameraInfo>)

    /**
     * The callback is nullable but has no default, so callers must still pass it explicitly, even
     * if only as null.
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
     * A positional call getLiveView(context, cb) can only resolve to this overload, because the
     * second parameter of the other overload is a View?.
     */
    fun getLiveView(context: Context, callback: OHCameraCallback<View>)

    /**
     * Overload without a quality argument; the next overload takes an explicit
     * OHCameraVideoQuality, and both default the callback to null.
     */
    fun startReceiveVideo(callback: OHCameraCallback<Any>? = null)

    fun startReceiveVideo(quality: OHCameraVideoQuality, callback: OHCameraCallback<Any>? = null)

    /**
     * Takes a nullable handler typed Any, matching the two startReceiveVideo overloads.
     */
    fun stopReceiveVideo(handler: OHCameraCallback<Any>? = null)

    /**
     * force defaults to false, so callers get the non-forced behaviour unless they opt in.
     */
    fun stopReceiveAudio(force: Boolean = false, handler: OHCameraCallback<Any>? = null)

    fun startReceiveAudio(handler: OHCameraCallback<Any>? = null)

    /**
     * isReceiveAudio defaults to true, so a recording started with only a file name also requests
     * audio.
     */
    fun startRecord(
        fileName: String,
        isReceiveAudio: Boolean = true,
        handler: OHCameraCallback<Boolean>? = null
    )
    fun stopRecord(handler: OHCameraCallback<Boolean>? = null)

    /**
     * The callback is optional here, while both getLiveView overloads require one.
     */
    fun setLiveView(view: View, callback: OHCameraCallback<View>? = null)


    /**
     * Chụp ảnh (screenshot) lưu vào bộ nhớ
     */
    fun takeScreenShot(path: String, handler: OHCameraCallback<Boolean>)

    /**
     * Chụp ảnh (screenshot) lưu vào thư mục ảnh Gallery
     */
    fun takeScreenShotToGallery(path: String, handler: OHCameraCallback<Boolean>)


    /**
     * Bắt đầu đàm thoại video (video talk)
     */
    fun startVideoTalk(handler: OHCameraCallback<Any>)
    /**
     * The handler is non-null and reports a Boolean, unlike startVideoTalk above, whose handler is
     * typed Any.
     */
    fun stopSendAudio(handler: OHCameraCallback<Boolean>)

    // =========================================================================
    // MARK: - Flip / Rotate ảnh
    // =========================================================================

    /**
     * Lấy trạng thái flip hiện tại
     */
    fun getFlip(hasCache: Boolean = false, handler: OHCameraCallback<Boolean>)

    /**
     * Bật / Tắt flip hình ảnh
     * @param isEnable true -> Bật flip, false -> Tắt flip
     */
    fun setFlip(flip: Boolean, handler: OHCameraCallback<Boolean>)

    // =========================================================================
    // MARK: - Chế độ ban đêm của camera
    // =========================================================================

    /**
     * Get night mode setting
     */
    fun getNightMode(callback: OHCameraCallback<NightMode>?)

    /**
     * Reports the same NightMode type as getNightMode, so callers can handle either variant's
     * result with the same code.
     */
    fun getNightModeAdvance(callback: OHCameraCallback<NightMode>?)

    /**
     * Set night mode
     * @param mode [NightMode]
     */
    fun setNightMode(nightMode: NightMode, callback: OHCameraCallback<Boolean>? = null)

    /**
     * Takes the same NightMode type as setNightMode; here the handler parameter defaults to null.
     */
    fun setNightModeAdvance(nightMode: NightMode, handler: OHCameraCallback<Boolean>? = null)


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

    fun setOnOffMotionNotification(onOffNotify: Int, handler: OHCameraCallback<Boolean>? = null)

    /**
     * The callback is typed DetectionSensitivityLevel rather than Boolean, so the result carries a
     * level, whereas setBabyCrySensitivity reports only a Boolean.
     */
    fun setSensitivityMotionDetection(
        level: DetectionSensitivityLevel, callback: OHCameraCallback<DetectionSensitivityLevel>? = null
    )

    /**
     * isGetCache defaults to false and the callback defaults to null, so a bare call is valid
     * Kotlin.
     */
    fun getSensitivityMotionDetection(
        isGetCache: Boolean = false, callback: OHCameraCallback<DetectionSensitivityLevel>? = null
    )

    /**
     * Paired with getMotionDetection below; both exchange a plain Boolean state.
     */
    fun setMotionDetection(motionDetect: Boolean, handler: OHCameraCallback<Boolean>? = null)

    fun getMotionDetection(hasCache: Boolean = false, handler: OHCameraCallback<Boolean>? = null)

    /**
     * Paired with getMotionTracking, which, like other getters here, takes a hasCache flag that
     * defaults to false.
     */
    fun setMotionTracking(motionTrack: Boolean, handler: OHCameraCallback<Boolean>? = null)

    fun getMotionTracking(hasCache: Boolean = false, handler: OHCameraCallback<Boolean>? = null)

    /**
     * Get Volume Range
     */

    fun getVolumeRange(callback: OHCameraCallback<TuyaVolumeParser>?)
    /**
     * Lấy trạng thái phát hiện tiếng khóc
     * @param isGetCache true -> lấy gttt trong cache, false -> lấy từ camera
     */
    fun getBabyCry(hasCache: Boolean = false, callback: OHCameraCallback<Boolean>?)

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
        level: DetectionSensitivityLevel, callback: OHCameraCallback<Boolean>?
    )

    /**
     * Get current human detection enabled or disabled
     */
    fun getHumanDetect(hasCache: Boolean = false, handler: OHCameraCallback<Boolean>? = null)


    /**
     * Bật, tắt human detection
     */
    fun setOnOffHumanDetect(humanDetect: Boolean, handler: OHCameraCallback<Boolean>? = null)

    /**
     * Get volume value from camera
     */
    fun getCameraVolume(callback: OHCameraCallback<Int>? = null)

    /**
     * Set volume value to camera
     */
    fun setCameraVolume(value: Int, handler: OHCameraCallback<Int>? = null)

    /**
     * The handler is optional here, but getWdr below requires a non-null handler.
     */
    fun setWdr(wdr: Boolean, handler: OHCameraCallback<Boolean>? = null)

    /**
     * Lấy trạng thái wdr
     * @param isGetCache true -> lấy gttt trong cache, false -> lấy từ camera
     */
    fun getWdr(hasCache: Boolean = false, handler: OHCameraCallback<Boolean>)

    // =========================================================================
    // MARK: - Âm thanh khi phát hiện chuyển động
    // =========================================================================

    /**
     * Bật, tắt siren
     */
    fun setSirenMode(sirenMode: Boolean, handler: OHCameraCallback<Boolean>? = null)

    /**
     * Get what the motion-detection siren state is enabled or disabled
     * @param isGetCache  true -> lấy từ cache
     */
    fun getEventSiren(hasCache: Boolean = false, handler: OHCameraCallback<Boolean>? = null)

    /**
     * Set What the siren state is enabled or disabled.
     */
    fun setEventSiren(siren: Boolean, handler: OHCameraCallback<Boolean>? = null)

    /**
     * Takes no cache flag and requires a non-null handler, while setSleepMode's handler is
     * optional.
     */
    fun getSleepMode(handler: OHCameraCallback<Boolean>)

    fun setSleepMode(sleep: Boolean, handler: OHCameraCallback<Boolean>? = null)

    // =========================================================================
    // MARK: - Chất lượng hình ảnh
    // =========================================================================
    fun setVideoQuality(videoQuality: OHCameraVideoQuality, handler: OHCameraCallback<Boolean>? = null)

    /**
     * Has no cache flag, and its callback is non-null.
     */
    fun getVideoQuality(callback: OHCameraCallback<OHCameraVideoQuality>)

    /**
     * Takes three Int arguments; getCloudModeQuality reports a Boolean rather than these three
     * values.
     */
    fun setCloudModeQuality(cloud: Int, mode: Int, quality: Int, callback: OHCameraCallback<Boolean>?)
    fun getCloudModeQuality(isGetCache: Boolean = false,callback: OHCameraCallback<Boolean>?)

    /**
     * hasCache and callback both have defaults, so a bare getMDZone() call is valid.
     */
    fun getMDZone(hasCache: Boolean = false, callback: OHCameraCallback<OHMotionDetectModel>? = null)

    /**
     * Takes a whole OHMotionDetectModel, the same type getMDZone reports.
     */
    fun setMDZone(zones: OHMotionDetectModel, handler: OHCameraCallback<Boolean>? = null)

    /**
     * The callback is nullable with no default, so it must be passed explicitly.
     */
    fun getFirmwareInformation(callback: OHCameraCallback<OHCameraFirmwareModel>?)
    // =========================================================================
    // MARK: - Cập nhật firmware
    // =========================================================================
    fun startUpdateFirmware(url: String? = null, handler: OHCameraCallback<Boolean>? = null)

    // =========================================================================
    // MARK: - Điều khiển PTZ
    // =========================================================================

    fun controlPTZ(ptz: OHCameraPTZ, callback: OHCameraCallback<OHCameraPTZ>? = null)
    /**
     * Takes no PTZ argument, unlike controlPTZ, and reports only a Boolean.
     */
    fun resetPtz(callback: OHCameraCallback<Boolean>?)


    /**
     * Paired with getCameraOfflineNotification; both handlers are optional.
     */
    fun setCameraOfflineNotification(notify: Boolean, handler: OHCameraCallback<Boolean>? = null)

    fun getCameraOfflineNotification(handler: OHCameraCallback<Boolean>? = null)

    fun restartCamera(callback: OHCameraCallback<Boolean>?)


    /**
     * Reports an OHScheduleModel, the same type setRecordSchedule takes and the siren schedule
     * methods exchange.
     */
    fun getRecordSchedule(callback: OHCameraCallback<OHScheduleModel>? = null)
    fun setRecordSchedule(sdCardSchedule: OHScheduleModel,handler: OHCameraCallback<Boolean>? = null)

    /**
     * Takes a RecordMode, the type getVideoRecordMode reports.
     */
    fun setVideoRecordMode(recordMode: RecordMode, handler: OHCameraCallback<Boolean>?=null)
    /**
     * Takes an OHRecordStorageQualityType, a different type from the RecordQuality used by
     * getVideoRecordQuality and setRecordQuality.
     */
    fun setStorageModeRecordQuality(
        recordQuality: OHRecordStorageQualityType,
        handler: OHCameraCallback<Boolean>? = null
    )
    /**
     * The callback is nullable but has no default, unlike getVideoRecordQuality on the next line.
     */
    fun getVideoRecordMode(callback: OHCameraCallback<RecordMode>?)
    fun getVideoRecordQuality(callback: OHCameraCallback<RecordQuality>? = null)
    /**
     * Takes the RecordQuality type that getVideoRecordQuality reports.
     */
    fun setRecordQuality(quality: RecordQuality, handler: OHCameraCallback<Boolean>? = null)

    // region SD Card Management
    fun setCameraStorageMode(
        value: Int,
        handler: OHCameraCallback<Int>? = null
    )

    /**
     * Takes an Int like setCameraStorageMode, but reports a Boolean where setCameraStorageMode
     * reports an Int.
     */
    fun setRecordSdMode(
        value: Int,
        handler: OHCameraCallback<Boolean>? = null
    )

    /**
     * The value is a raw Int, and the callback must be passed explicitly.
     */
    fun setSerialLog(serialLog: Int, callback: OHCameraCallback<Boolean>?)


    /**
     * Lấy danh sách lịch quay ghi
     */
    fun getListRecordSchedule(
        callback: OHCameraCallback<ListScheduleRecordResponse>? = null
    )

    /**
     * Uses the same OHScheduleModel as the record schedule pair; getSirenSchedule reports that
     * type back.
     */
    fun setSirenSchedule(sdCardSchedule: OHScheduleModel,handler: OHCameraCallback<Boolean>? = null)
    fun getSirenSchedule(callback: OHCameraCallback<OHScheduleModel>? = null)

    /**
     * Format thẻ sd
     */
    fun formatSdCard(handler: OHCameraCallback<Boolean>? = null)
    /**
     * hasCache defaults to false; the result is an SDCardStatus.
     */
    fun getSdCardStatus(hasCache: Boolean = false,callback: OHCameraCallback<SDCardStatus>? = null)
    /**
     * Reports the format state as a raw Int, with no cache flag.
     */
    fun getSdCardFormatState(callback: OHCameraCallback<Int>? = null)
    /**
     * The flag here is named cache rather than hasCache; it still defaults to false.
     */
    fun getSdCardStorage(cache: Boolean = false,callback: OHCameraCallback<SDCardStorage>?=null)
    // endregion

    // =========================================================================
    // MARK: - Khác
    // =========================================================================
    fun isSupportFeature(feature: OHCameraFeature): Boolean

    /**
     * The key is nullable, so passing null is allowed by the signature.
     */
    fun setCurrentKey(key: String?)

    /**
     * Takes no arguments and reports no result.
     */
    fun removeCallBack()

    /**
     * value is typed Any and the callback Any?, so nothing here checks at compile time that the
     * value fits the feature.
     */
    fun setValue(value: Any, feature: OHCameraFeature, callback: OHCameraCallback<Any>? = null)

    /**
     * T is chosen by the caller, and nothing ties it to the feature, so the caller must pick the
     * type the implementation delivers for that feature. The callback is required.
     */
    fun <T> getValue(
        feature: OHCameraFeature, callback: OHCameraCallback<T>
    )

    /**
     * Reports a List<T>, with T again chosen by the caller; the callback is nullable.
     */
    fun <T> getFeatureOptions(feature: OHCameraFeature, callback: OHCameraCallback<List<T>>?)

    // MARK:- FEATURE TUYA

    fun getIntrusionDetect(callback: OHCameraCallback<OHIntrusionDetect>?)

    /**
     * The toggle is an Int, not a Boolean, unlike setIntrusionDetectZoneEnable.
     */
    fun setIntrusionDetectToggle(toggle: Int, callback: OHCameraCallback<Boolean>?)

    /**
     * Takes a whole OHIntrusionDetect, the same type getIntrusionDetect reports.
     */
    fun setIntrusionDetectZones(zones: OHIntrusionDetect, callback: OHCameraCallback<Boolean>?)

    /**
     * Targets one zone by its Int id; holdSec is a plain Int.
     */
    fun setIntrusionDetectHoldSec(
        zoneId: Int,
        holdSec: Int,
        callback: OHCameraCallback<Boolean>?
    )

    /**
     * Targets one zone by id with a Boolean enable flag.
     */
    fun setIntrusionDetectZoneEnable(
        zoneId: Int,
        enable: Boolean,
        callback: OHCameraCallback<Boolean>?
    )


    /**
     * The handler is required and reports a Boolean.
     */
    fun setWifiChange(
        wifiInfo: WifiChangeModel,
        handler: OHCameraCallback<Boolean>
    )

    /**
     * Paired with getWatermark; both require a non-null handler.
     */
    fun setWatermark(watermark: Boolean, handler: OHCameraCallback<Boolean>)
    fun getWatermark(handler: OHCameraCallback<Boolean>)

    /**
     * Takes the old and new password as plain Strings; the callback is required.
     */
    fun changeWifiPassword(
        oldPassword: String,
        newPassword: String,
        callback: OHCameraCallback<Boolean>
    )


    /**
     * Reports a single WifiModel, and the callback is non-null.
     */
    fun getWifiList(callback: OHCameraCallback<WifiModel>)


    /**
     * The callback is required.
     */
    fun getNetworkInfo(callback: OHCameraCallback<NetworkInfo>)

    /**
     * interval is a kotlin.time Duration defaulting to 2.seconds. The method takes no callback;
     * stopListenBirate is its counterpart.
     */
    fun startListenBirate(interval: Duration = 2.seconds)

    /**
     * Takes no arguments and no callback.
     */
    fun stopListenBirate()

    /**
     * Has a default body that returns null, so implementers need not override it. Callers receive
     * Any? and must cast it to the type they expect.
     */
    fun rawExternalSession(): Any? = null



    // region Onvif
    fun getLanIp(hasCache: Boolean = false, handler: OHCameraCallback<String>? = null)
    /**
     * The handler reports the address as a String and defaults to null.
     */
    fun getMacAddress(handler: OHCameraCallback<String>? =null)
    /**
     * The callback is nullable but must be passed explicitly.
     */
    fun setOnvifSwitch(onvifSwitch: Boolean,callback: OHCameraCallback<Boolean>?)
    /**
     * hasCache defaults to false; the callback has no default.
     */
    fun getOnvifSwitch(hasCache: Boolean = false,callback: OHCameraCallback<Boolean>?)
    @Throws(JSONException::class)
    fun changeOnvifPassword(oldPassword: String,newPassword: String,callback: OHCameraCallback<Boolean>?)
    /**
     * Takes an OnvifConfigModel, the type getOnvifIpConfigs reports.
     */
    fun setOnvifIpConfigs(config:OnvifConfigModel,callback: OHCameraCallback<Boolean>?)
    /**
     * hasCache defaults to false; the result is an OnvifConfigModel.
     */
    fun getOnvifIpConfigs(hasCache: Boolean = false,callback: OHCameraCallback<OnvifConfigModel>?)
    /**
     * Reports the size as an Int through a nullable handler with no default.
     */
    fun getLullabyListSize(handler: OHCameraCallback<Int>?)

    /**
     * Takes no cache flag; the result is an OHOnvifInfo.
     */
    fun getOnvifInfo(callback: OHCameraCallback<OHOnvifInfo>?)
    // endregion


    // region playback
    fun getPlayback() : OHCameraPlaybackInterface
    // endregion
}
