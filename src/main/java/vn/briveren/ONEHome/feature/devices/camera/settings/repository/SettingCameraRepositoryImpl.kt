/*
 * Implements the camera settings contract by pure delegation. Camera commands and the three
 * subjects go to CameraManager, device, policy and package requests go to ApplicationServices, and
 * update scheduling goes to AutoUpdateFirmwareManager. The class keeps no state of its own.
 * Whether two calls see the same camera or subject depends on the injected managers.
 */
package vn.briveren.ONEHome.feature.devices.camera.settings.repository

import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject
import vn.briveren.ONEHome.data.model.SDCardInfo
import vn.briveren.ONEHome.data.network.model.response.DataResponse
import vn.briveren.ONEHome.data.network.model.response.DeviceResponse
import vn.briveren.ONEHome.data.network.model.response.FirmwarePolicyResponse
import vn.briveren.ONEHome.data.network.model.response.MyDataPackageResponse
import vn.briveren.ONEHome.data.network.model.response.UpdateDeviceResponse
import vn.briveren.ONEHome.data.network.retrofit.ApplicationServices
import vn.briveren.ONEHome.utils.Constant
import vn.briveren.ONEHome.utils.extension.ResultSource
import vn.briveren.ONEHome.utils.extension.getResult
import vn.briveren.ONEHome.utils.rx.camera.AutoUpdateFirmwareManager
import vn.briveren.ONEHome.utils.rx.camera.CameraManager

class SettingCameraRepositoryImpl @Inject constructor(
    private val cameraManager: CameraManager,
    private val applicationServices: ApplicationServices,
    private val autoUpdateFirmwareManager: AutoUpdateFirmwareManager
) : SettingCameraRepository {

    /**
     * These are getters, not stored fields, so every read calls the manager again. Each caller
     * gets whatever subject the manager returns at that moment.
     */
    override val cameraState: BehaviorSubject<Constant.CameraState> get() = cameraManager.observeCameraState()
    override val sdCardInfo: BehaviorSubject<SDCardInfo> get() = cameraManager.observeSdCardInfo()
    override val cameraUrl: BehaviorSubject<String> get() = cameraManager.observeVersion()

    /**
     * The !! throws NullPointerException for a null id before any request is built. The nullable
     * parameter type does not make null acceptable.
     */
    override fun getPolicyByDevice(idDevice: Long?): Flowable<DataResponse<FirmwarePolicyResponse>> {
        return applicationServices.getPolicyByDevice(idDevice!!)
    }

    /**
     * Both flags are forwarded to the auto-update manager without any result. Their effect shows
     * only in how that manager later schedules updates.
     */
    override fun setAutoUpdateEnabled(enable: Boolean) {
        autoUpdateFirmwareManager.setEventEnabled(enable)
    }

    override fun setAutoUpdateNotify(value: Boolean) {
        autoUpdateFirmwareManager.setOtaSleepEnded(value)
    }

    /**
     * The return type is inferred from setCloudStorage. Kotlin accepts this override only while
     * that type matches Single<ChangeStorageCameraEvent>.
     */
    override fun setRecordEnabled(isEnable: Boolean) = cameraManager.setCloudStorage(isEnable)

    override fun setRecordType(isEnable: Boolean, recordType: Int) = cameraManager.setCloudStorageMode(isEnable, recordType)

    /**
     * This is fire-and-forget with no result. setRecordDuration below is the variant that returns
     * a Single to observe.
     */
    override fun setRecordMode(recordType: Int) {
        cameraManager.setRecordTypeAsync(recordType)
    }

    override fun setPushNotification(isEnable: Boolean): Single<Constant.ChangeNotificationEvent> = cameraManager.setAlarmSwitch2(isEnable)

    override fun setEmailNotification(isEnable: Boolean): Single<Constant.ChangeNotificationEvent> = cameraManager.setAlarmVolume2(isEnable)

    override fun setRecordDuration(recordType: Int): Single<Constant.ChangeStorageCameraEvent> {
        return cameraManager.setRecordType(recordType)
    }

    override fun setVolume(volume: Int): Single<Int> = cameraManager.setDeviceVolume2(volume)

    override fun setRecordQuality(value: Int): Single<Constant.ChangeStorageCameraEvent> = cameraManager.setRecordVideoQuality(value)
    override fun formatSdCard(): Single<Constant.ChangeStorageCameraEvent> = cameraManager.formatSdCard()

    /**
     * timeDelay is passed on unchanged. Its unit and the meaning of the emitted Boolean are
     * defined by waitOtaUpdate.
     */
    override fun scheduleAutoUpdate(devicesResponse: DeviceResponse, firmwarePolicyResponse: FirmwarePolicyResponse, timeDelay: Long): Single<Boolean> {
        return autoUpdateFirmwareManager.waitOtaUpdate(devicesResponse, firmwarePolicyResponse, timeDelay)
    }

    override fun scheduleFirmwareUpdate(devicesResponse: DeviceResponse, firmwarePolicyResponse: FirmwarePolicyResponse, timeDelay: Long) {
        autoUpdateFirmwareManager.startAutoUpdate(devicesResponse, firmwarePolicyResponse, timeDelay)
    }

    override fun setUpgradeUrl(urlUpgrade: String) {
        cameraManager.upgradeCameraFirmware(urlUpgrade)
    }

    override fun getDeviceDetails(idDevices: Long?): Flowable<DeviceResponse> {
        return applicationServices.getDeviceDetails(idDevices)
    }

    /**
     * The request path id is taken from devicesResponse.id. If that id is null, the !! throws
     * NullPointerException before the request.
     */
    override fun updateDevice(devicesResponse: DeviceResponse, id: Long): Single<DeviceResponse> {
        return applicationServices.updateDevices(devicesResponse.id!!, devicesResponse)
    }

    override fun getPackageInfo(packageId: Long?): Flowable<DataResponse<MyDataPackageResponse>> {
        return applicationServices.getInfoPackage(packageId)
    }

    override fun startFirmwareUpdate(id: Long): Flowable<DataResponse<DeviceResponse>> {
        return applicationServices.startUpdateFirmware(id)
    }

    override fun deleteDevice(idDevices: Long): Single<Unit> {
        return applicationServices.deleteDevice(idDevices)
    }

    /**
     * A missing id is sent as 0L, so an UpdateDeviceResponse with a null id targets id 0.
     * getResult wraps the call so that its outcome comes back as a ResultSource.
     */
    override suspend fun updateDevicePartial(devicesResponse: UpdateDeviceResponse): ResultSource<DeviceResponse?> {
        return getResult {
            applicationServices.updateDevicePartial(devicesResponse.id ?: 0L, devicesResponse)
        }
    }

    /**
     * The service expects the policy id as text, so 42 is sent as "42".
     */
    override fun getPolicyById(policyId: Int): Flowable<DataResponse<FirmwarePolicyResponse>> {
        return applicationServices.getCheckPolicyById(policyId.toString())
    }

    /**
     * The capacity Int comes from the Single returned by getDeviceInfo.
     */
    override fun getStorageCapacity(): Single<Int> {
        return cameraManager.getDeviceInfo()
    }

    override fun saveDevice(devicesResponse: DeviceResponse) {
        cameraManager.createCamera(devicesResponse)
    }

    override fun stopStreaming() {
        cameraManager.fetchVersion()
    }

    /**
     * This call is synchronous and returns the manager's status code directly.
     */
    override fun getCameraStatus(): Int {
        return cameraManager.getCameraStatus()
    }

    override fun refreshCamera() {
        cameraManager.reconnectWithPassword()
    }
}
