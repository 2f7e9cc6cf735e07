/*
 * Declares the control surface of one camera device. Nearly every call hands its result to an
 * OHCameraCallback typed to that result, rather than returning it, so callers continue inside the
 * callback. Callbacks are often nullable and many default to null, so settings can be sent without
 * waiting for an answer. Several getters and setters take an optional OHCameraInfo, the type
 * getCameraInfo delivers, as deviceInfoCache. Feature-keyed generic calls (isSupportFeature,
 * getFeatureOptions, getCache, getValue, setValue) form a second route to settings beside the
 * dedicated setters. rawSession is the only member with a body.
 */
package vn.briveren.camera.ohcameracore

import android.content.Context
import android.view.Surface
import android.view.View
import org.json.JSONException
import vn.briveren.camera.ohcameracore.model.DetectionSensitivityLevel
import vn.briveren.camera.ohcameracore.model.ListScheduleRecordResponse
import vn.briveren.camera.ohcameracore.model.NetworkInfo
import vn.briveren.camera.ohcameracore.model.NightMode
import vn.briveren.camera.ohcameracore.model.OHCameraFirmwareModel
import vn.briveren.camera.ohcameracore.model.OHMotionDetectModel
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

interface OHCameraCoreDevice {

    /**
     * Takes null, so a caller can detach its delegate; getDelegate hands back whatever was last
     * set here.
     */
    fun setDelegate(delegate: OHCameraDeviceDelegate?)

    fun getDelegate(): OHCameraDeviceDelegate?

    fun getCameraInfo(callback: OHCameraCallback<OHCameraInfo>)

    fun getWifiList(callback: OHCameraCallback<WifiModel>)

    fun getLanIp(callback: OHCameraCallback<String>)

    fun getNetworkInfo(callback: OHCameraCallback<NetworkInfo>)

    fun getNetworkStatistic(callback: OHCameraCallback<Double>)

    fun getMacAddress(callback: OHCameraCallback<String>)

    /**
     * The callback is nullable but has no default, so Kotlin callers must still pass it, even if
     * only as null.
     */
    fun getSdCardStorage(callback: OHCameraCallback<SDCardStorage>?)

    // get night mode
    fun getNightMode(callback: OHCameraCallback<NightMode>?)

    /**
     * Delivers the same NightMode type as getNightMode, so both readings can be compared directly.
     */
    fun getNightModeAdvance(callback: OHCameraCallback<NightMode>?)

    // set night mode
    fun setNightMode(mode: NightMode, callback: OHCameraCallback<Boolean>? = null)

    /**
     * Shares its parameter types with setNightMode, so picking the wrong one of the two is not
     * caught at compile time.
     */
    fun setNightModeAdvance(mode: NightMode, callback: OHCameraCallback<Boolean>? = null)

    // Get sensitivity
    fun getBabyCrySensitivity(callback: OHCameraCallback<DetectionSensitivityLevel>?)

    // set sensitivity
    fun setBabyCrySensitivity(
        sensitivity: DetectionSensitivityLevel,
        callback: OHCameraCallback<Boolean>?,
    )

    // set flip
    fun setFlip(isEnable: Boolean, callback: OHCameraCallback<Boolean>)

    // get status flip
    fun getFlip(callback: OHCameraCallback<Boolean>)

    // set wdr
    fun setWdr(isEnable: Boolean, callback: OHCameraCallback<Boolean>? = null)

    fun getWdr(callback: OHCameraCallback<Boolean>)

    /**
     * The state comes back as a raw Int, not as a typed model.
     */
    fun getSdCardFormatState(callback: OHCameraCallback<Int>?)


    /**
     * The storage mode is a raw Int, and the callback is typed Int rather than Boolean.
     */
    fun setCameraStorageMode(storageMode: Int, callback: OHCameraCallback<Int>? = null)

    fun getVolumeRange(callback: OHCameraCallback<TuyaVolumeParser>?)

    /**
     * deviceInfoCache may be null, so implementations cannot count on cached camera info being
     * present.
     */
    fun getOnvifIpConfigs(deviceInfoCache: OHCameraInfo?, ohCameraCallback: OHCameraCallback<OnvifConfigModel>)

    fun setOnvifIpConfigs(type: OnvifConfigModel, deviceInfoCache: OHCameraInfo?, callback: OHCameraCallback<Boolean>?)

    fun getOnvifSwitch(ohCameraCallback: OHCameraCallback<OnvifConfigModel>)

    /**
     * The flag is an Int here, while most on/off setters in this interface take a Boolean.
     */
    fun setSerialLog(enable: Int, callback: OHCameraCallback<Boolean>?)

    fun getBabyCry(callback: OHCameraCallback<Boolean>?)

    fun setBabyCry(enable: Int, callback: OHCameraCallback<Boolean>?)

    fun resetPtz(callback: OHCameraCallback<Boolean>?)

    fun getLullabyListSize(callback: OHCameraCallback<Int>?)

    /**
     * The callback is not nullable here, so every caller must supply one.
     */
    fun setWifiChange(wifiChangeModel: WifiChangeModel, callback: OHCameraCallback<Boolean>)

    fun restartCamera(callback: OHCameraCallback<Boolean>?)

    fun setMDZone(model: OHMotionDetectModel, callback: OHCameraCallback<Boolean>? = null)

    fun getMDZone(ohCameraCallback: OHCameraCallback<OHMotionDetectModel>)

    fun setOnOffRecord(enable: Boolean, callback: OHCameraCallback<Boolean>? = null)

    fun getOnOffRecord(callback: OHCameraCallback<Boolean>? = null)

    fun setRecordSdMode(mode: Int, callback: OHCameraCallback<Boolean>? = null)

    /**
     * The callback defaults to null, so a caller that omits it gets no success or failure report.
     */
    fun formatSdCard(callback: OHCameraCallback<Boolean>?=null)

    fun getSdCardStatus(callback: OHCameraCallback<SDCardStatus>?)

    fun getRecordStoragePlace(callback: OHCameraCallback<StoragePlace>?)

    fun setRecordSchedule(
        recordSchedule: OHScheduleModel,
        callback: OHCameraCallback<Boolean>? = null,
    )

    fun getRecordSchedule(callback: OHCameraCallback<OHScheduleModel>? = null)

    fun setMotionDetection(enable: Boolean, callback: OHCameraCallback<Boolean>? = null)

    fun setMotionTracking(enable: Boolean, callback: OHCameraCallback<Boolean>? = null)

    fun setEventSiren(enable: Boolean, callback: OHCameraCallback<Boolean>? = null)

    fun setOnOffHumanDetect(enable: Boolean, callback: OHCameraCallback<Boolean>? = null)

    /**
     * Unlike the other setters, the callback carries a DetectionSensitivityLevel instead of a
     * Boolean.
     */
    fun setSensitivityMotionDetection(
        level: DetectionSensitivityLevel,
        callback: OHCameraCallback<DetectionSensitivityLevel>? = null,
    )

    fun setCameraVolume(volume: Int, callback: OHCameraCallback<Int>? = null)

    fun getCameraVolume(callback: OHCameraCallback<Int>? = null)

    fun setSirenMode(enable: Boolean, callback: OHCameraCallback<Boolean>? = null)

    fun setSleepMode(sleep: Boolean, callback: OHCameraCallback<Boolean>? = null)

    fun getSleepMode(callback: OHCameraCallback<Boolean>)

    fun setCameraOfflineNotification(enable: Boolean, callback: OHCameraCallback<Boolean>? = null)

    fun getCameraOfflineNotification(callback: OHCameraCallback<Boolean>? = null)

    fun setOnOffMotionNotification(state: Int, callback: OHCameraCallback<Boolean>? = null)

    fun setRecordQuality(quality: RecordQuality, callback: OHCameraCallback<Boolean>? = null)

    fun getVideoRecordQuality(deviceInfoCache: OHCameraInfo?, callback: OHCameraCallback<RecordQuality>? = null)

    fun setRecordModeType(mode: RecordMode, callback: OHCameraCallback<Boolean>? = null)

    fun getRecordModeType(callback: OHCameraCallback<RecordMode>?)

    fun setStorageModeRecordQuality(request: OHRecordStorageQualityType, callback: OHCameraCallback<Boolean>? = null)

    fun getCloudModeQuality(callback: OHCameraCallback<Boolean>?)

    /**
     * Three raw Int arguments with no named type; mixing up their order still compiles.
     */
    fun setCloudModeQuality(cloud: Int, mode: Int, quality: Int, callback: OHCameraCallback<Boolean>?)

    ////////  Network config
    fun connect(callback: OHCameraCallback<Boolean>? = null)

    fun disconnect(callback: OHCameraCallback<Boolean>? = null)

    fun setLoginPassword(password: String)

    /**
     * Kotlin has no checked exceptions, so this annotation is what makes Java callers handle
     * JSONException.
     */
    @Throws(JSONException::class)
    fun changeOnvifPassword(oldPassword: String, newPassword: String, deviceInfoCache: OHCameraInfo?, callback: OHCameraCallback<Boolean>?)

    fun changeWifiPassword(oldPassword: String, newPassword: String, callback: OHCameraCallback<Boolean>)

    fun getFirmwareInformation(callback: OHCameraCallback<OHCameraFirmwareModel>?)

    /////////// support feature
    fun isSupportFeature(deviceInfoCache: OHCameraInfo? = null, feature: OHCameraFeature): Boolean

    /**
     * The caller picks T, and nothing ties T to the feature passed, so a wrong T only fails when
     * the list elements are used.
     */
    fun <T> getFeatureOptions(deviceInfoCache: OHCameraInfo? = null, feature: OHCameraFeature, callback: OHCameraCallback<List<T>>?)

    /**
     * As with getFeatureOptions, T is set at the call site, not by the feature.
     */
    fun <T> getCache(feature: OHCameraFeature, callback: OHCameraCallback<T>?)

    /**
     * Unlike getCache, the callback here must not be null.
     */
    fun <T> getValue(deviceInfoCache: OHCameraInfo? = null, feature: OHCameraFeature, callback: OHCameraCallback<T>)

    /**
     * value is typed Any, so the compiler does not check it against the feature, and the callback
     * also receives Any.
     */
    fun setValue(value: Any, deviceInfoCache: OHCameraInfo? = null, feature: OHCameraFeature, callback: OHCameraCallback<Any>? = null)

    fun getListRecordSchedule(callback: OHCameraCallback<ListScheduleRecordResponse>? = null)

    fun setLiveView(view: View, callback: OHCameraCallback<View>? = null)

    /**
     * existsView defaults to null and sits before the required callback, so callers that skip it
     * must name callback.
     */
    fun getLiveView(context: Context, existsView: View? = null,callback: OHCameraCallback<View>)

    fun setVideoQuality(quality: OHCameraVideoQuality, callback: OHCameraCallback<Boolean>? = null)

    fun takeScreenShot(filePath: String, callback: OHCameraCallback<Boolean>)

    fun takeScreenShotToGallery(filePath: String, callback: OHCameraCallback<Boolean>)

    fun startVideoTalk(deviceInfoCache: OHCameraInfo?, callback: OHCameraCallback<Any>)

    fun stopSendAudio(deviceInfoCache: OHCameraInfo?, callback: OHCameraCallback<Boolean>)

    fun setSirenSchedule(
        scheduleModel: OHScheduleModel,
        callback: OHCameraCallback<Boolean>? = null,
    )

    fun getSirenSchedule(callback: OHCameraCallback<OHScheduleModel>?)

    /**
     * url defaults to null, so the call compiles without any firmware location.
     */
    fun startUpdateFirmware(url: String?=null, callback: OHCameraCallback<Boolean>? = null)

    fun stopRecord(callback: OHCameraCallback<Boolean>? = null)

    /**
     * isReceiveAudio defaults to true, so audio is asked for unless the caller passes false.
     */
    fun startRecord(
        path: String, isReceiveAudio: Boolean = true,
        callback: OHCameraCallback<Boolean>? = null
    )

    fun receiveAudio(enable: Boolean, callback: OHCameraCallback<Any>? = null)

    fun receiveVideo(enable: Boolean, callback: OHCameraCallback<Any>? = null)

    /**
     * Nullable, so callers must handle the case where no cloud playback object is given.
     */
    fun getPlaybackCloud(): OHCameraPlayback?

    fun getPlaybackSD(): OHCameraPlayback?

    // underlying SDK session object, if the implementation exposes one
    fun rawSession(): Any? {
        return null
    }

    /**
     * Takes no callback itself and gives no sign of whether anything was removed.
     */
    fun removeCallBack()

    /**
     * The callback receives an OHCameraPTZ rather than a Boolean.
     */
    fun controlPTZ(direction: OHCameraPTZ, callback: OHCameraCallback<OHCameraPTZ>? = null)

    /**
     * Returns nothing and takes no callback, so the caller gets no confirmation that the surface
     * was accepted.
     */
    fun setHardwareDecodeSurface(surface: Surface)
}
