/*
 * Defines the camera settings contract: three BehaviorSubjects that stream camera state, SD card
 * info and a URL string, plus operations on the camera, device records, firmware policies and
 * update scheduling. Camera setters return a Single with an event or value, or return nothing.
 * Device, policy and package reads return a Flowable. Callers subscribe to the subjects for live
 * values and make changes through the setters.
 */
package vn.briveren.ONEHome.feature.devices.camera.settings.repository

import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.subjects.BehaviorSubject
import vn.briveren.ONEHome.data.model.SDCardInfo
import vn.briveren.ONEHome.data.network.model.response.DataResponse
import vn.briveren.ONEHome.data.network.model.response.DeviceResponse
import vn.briveren.ONEHome.data.network.model.response.FirmwarePolicyResponse
import vn.briveren.ONEHome.data.network.model.response.MyDataPackageResponse
import vn.briveren.ONEHome.data.network.model.response.UpdateDeviceResponse
import vn.briveren.ONEHome.utils.Constant
import vn.briveren.ONEHome.utils.extension.ResultSource

interface SettingCameraRepository {
    /**
     * A BehaviorSubject replays its latest value to each new subscriber, so a late subscriber gets
     * the current state at once.
     */
    val cameraState: BehaviorSubject<Constant.CameraState>
    val sdCardInfo: BehaviorSubject<SDCardInfo>
    val cameraUrl: BehaviorSubject<String>

    fun getPolicyByDevice(id: Long?): Flowable<DataResponse<FirmwarePolicyResponse>>
    fun setAutoUpdateEnabled(enable: Boolean)
    fun setAutoUpdateNotify(value: Boolean)
    /**
     * The storage setters, from setRecordEnabled through formatSdCard, report their outcome as a
     * ChangeStorageCameraEvent. The two notification setters use ChangeNotificationEvent, and
     * setVolume emits an Int.
     */
    fun setRecordEnabled(isEnable: Boolean): Single<Constant.ChangeStorageCameraEvent>
    fun setRecordType(isEnable: Boolean, recordType: Int): Single<Constant.ChangeStorageCameraEvent>
    fun setRecordMode(recordType: Int)
    fun setPushNotification(isEnable: Boolean): Single<Constant.ChangeNotificationEvent>
    fun setEmailNotification(isEnable: Boolean): Single<Constant.ChangeNotificationEvent>
    fun setRecordDuration(recordType: Int): Single<Constant.ChangeStorageCameraEvent>
    fun setVolume(volume: Int): Single<Int>
    fun setRecordQuality(value: Int): Single<Constant.ChangeStorageCameraEvent>
    fun formatSdCard(): Single<Constant.ChangeStorageCameraEvent>
    /**
     * Unlike scheduleFirmwareUpdate below, this variant returns a Single<Boolean> that the caller
     * must subscribe to.
     */
    fun scheduleAutoUpdate(devicesResponse: DeviceResponse, firmwarePolicyResponse: FirmwarePolicyResponse, toLong: Long): Single<Boolean>
    fun scheduleFirmwareUpdate(devicesResponse: DeviceResponse, firmwarePolicyResponse: FirmwarePolicyResponse, timeDelay: Long)
    fun setUpgradeUrl(urlUpgrade: String)
    fun getDeviceDetails(idDevices: Long?): Flowable<DeviceResponse>
    fun updateDevice(devicesResponse: DeviceResponse, id: Long): Single<DeviceResponse>
    fun getPackageInfo(packageId: Long?): Flowable<DataResponse<MyDataPackageResponse>>
    fun deleteDevice(idDevices: Long): Single<Unit>
    fun startFirmwareUpdate(id: Long): Flowable<DataResponse<DeviceResponse>>
    /**
     * This is the only suspend member, so it must be called from a coroutine. Every other member
     * returns an RxJava type or runs synchronously.
     */
    suspend fun updateDevicePartial(deviceResponse: UpdateDeviceResponse): ResultSource<DeviceResponse?>
    fun getPolicyById(policyId: Int): Flowable<DataResponse<FirmwarePolicyResponse>>
    fun getStorageCapacity(): Single<Int>
    fun saveDevice(devicesResponse: DeviceResponse)
    fun stopStreaming()
    fun getCameraStatus(): Int
    fun refreshCamera()
}
