/*
 * Keeps a camera's firmware state in a shared BehaviorSubject of CameraFirmwareInformation, filled
 * from the device plugin's OTA service, the backend device record and a backend policy.
 * getFirmwareInformation asks the OTA service for upgrade info, publishes a snapshot, then after a
 * one-second pause narrows the update flags with the policy. setFirmwareUpdateListener depends on
 * that order, because it starts the upgrade with the upgrade info list that getFirmwareInformation
 * stored in the Tuya firmware type. checkFirmwareUpdate compares the OTA service's current version
 * with the one in deviceResponse, writes a changed version into that shared object and then sends
 * it to the backend.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.manager.tuya

import com.calverex.sdk.core.PluginManager
import com.calverex.smart.android.device.bean.UpgradeInfoBean
import com.calverex.smart.home.sdk.ThingHomeSdk
import com.calverex.smart.interior.api.IThingDevicePlugin
import com.calverex.smart.sdk.api.IGetOtaInfoCallback
import com.calverex.smart.sdk.api.IThingOTAService
import com.calverex.smart.sdk.bean.DeviceBean

import io.reactivex.subjects.BehaviorSubject

import kotlin.coroutines.resume

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

import vn.briveren.ONEHome.data.model.CameraFirmwareInformation
import vn.briveren.ONEHome.data.network.model.response.DeviceResponse
import vn.briveren.ONEHome.data.network.model.response.UpdateDeviceResponse
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.repository.SettingVNPTCamRepository
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.repository.VNPTCameraRepository
import vn.briveren.ONEHome.feature.devices.refactor.camera.manager.behavior.ICameraFirmwareManager
import vn.briveren.ONEHome.utils.extension.ResultSource
import vn.briveren.ONEHome.utils.onehomelogger.OneHomeLogger

class TuyaCameraFirmwareManager(
    cameraInstanceId: String,
    firmwareInformation: BehaviorSubject<CameraFirmwareInformation>,
    cameraDeviceResponse: DeviceResponse?,
    settingVNPTCameraRepository: SettingVNPTCamRepository,
    private val cameraRepository: VNPTCameraRepository,
) : ICameraFirmwareManager {

    /**
     * The caller's subject is used as is, so every emission here reaches anyone else holding it.
     */
    private val firmwareInfoSubject: BehaviorSubject<CameraFirmwareInformation> = firmwareInformation
    private val deviceResponse: DeviceResponse? = cameraDeviceResponse
    private val settingRepository: SettingVNPTCamRepository = settingVNPTCameraRepository

    private val devicePlugin: IThingDevicePlugin =
        PluginManager.service(IThingDevicePlugin::class.java)
    /**
     * The OTA service and device bean are looked up once, at construction, for cameraInstanceId.
     */
    private val otaService: IThingOTAService = devicePlugin.newOTAServiceInstance(cameraInstanceId)
    /**
     * Can be null when the SDK has no cached device, and then auto upgrade support is reported as
     * false.
     */
    private val deviceBean: DeviceBean? =
        ThingHomeSdk.getDataInstance().getDeviceBean(cameraInstanceId)

    override fun setAutoUpdateEnabled(isEnable: Boolean) {
        // Only the local subject changes and other fields are copied over; no backend call is made
        // here.
        firmwareInfoSubject.onNext(getCurrentInformation().copy(isAutoUpgradeEnable = isEnable))
    }

    override suspend fun checkFirmwareUpdate() {
        withContext(Dispatchers.IO) {
            // Suspends until the OTA callback fires and resumes true only when the version
            // changed. The isActive checks stop a resume after cancellation or a second resume.
            val isGetFwSDKSuccess = suspendCancellableCoroutine<Boolean> { continuation ->
                otaService.getFirmwareUpgradeInfo(object : IGetOtaInfoCallback {
                    override fun onSuccess(upgradeInfoBeans: List<UpgradeInfoBean>) {
                        OneHomeLogger.log("autoChangeFirmwareVersion = $upgradeInfoBeans")

                        // findLast picks the last bean with a current version. For example, beans
                        // with current versions "1.0", null and "1.2" give "1.2", and if
                        // deviceResponse holds "1.1" that counts as changed.
                        val upgradeInfoBean =
                            upgradeInfoBeans.findLast { it.currentVersion != null }
                        val isChanged =
                            upgradeInfoBean != null && upgradeInfoBean.currentVersion != deviceResponse?.firmwareVersion
                        if (isChanged) {
                            // The configs key written here is what
                            // autoChangeUpdateFirmwareVersionToBE reads back and sends.
                            deviceResponse?.firmwareVersion = upgradeInfoBean.currentVersion
                            deviceResponse?.configs?.set(
                                "version_firmware",
                                upgradeInfoBean.currentVersion
                            )
                            if (continuation.isActive) {
                                continuation.resume(true)
                            }
                        } else if (continuation.isActive) {
                            continuation.resume(false)
                        }
                    }

                    // A failure is treated the same as no change, and the code and error text are
                    // dropped.
                    override fun onFailure(code: String, error: String) {
                        if (continuation.isActive) {
                            continuation.resume(false)
                        }
                    }
                })
            }

            if (isGetFwSDKSuccess) {
                autoChangeUpdateFirmwareVersionToBE()
            }
        }
    }

    /**
     * Works only after getFirmwareInformation has stored a Tuya firmware type with a non-empty
     * upgrade info list; otherwise it fails at once.
     */
    override fun setFirmwareUpdateListener(updateFirmwareCallback: (isSuccess: Boolean, message: String?) -> Unit) {
        // get upgrade info beans from first load
        val tuyaFirmwareType =
            firmwareInfoSubject.value?.firmwareType as? CameraFirmwareInformation.FirmwareType.Tuya
        val upgradeInfoBeans = tuyaFirmwareType?.upgradeInfoBeans

        if (tuyaFirmwareType != null && !upgradeInfoBeans.isNullOrEmpty()) {
            // Request update with the given bean
            otaService.startFirmwareUpgrade(upgradeInfoBeans)
            // The state becomes Updating with the current time as its start and the timeout in
            // milliseconds. The callback gets true once the request is issued, not when the
            // upgrade ends.
            firmwareInfoSubject.onNext(
                getCurrentInformation().copy(
                    currentState = CameraFirmwareInformation.State.Updating(
                        System.currentTimeMillis(),
                        tuyaFirmwareType.timeoutUpgrade,
                        true
                    )
                )
            )
            updateFirmwareCallback(true, "")
        } else {
            onFirmwareUpdateResult(false)
            updateFirmwareCallback(false, "UpgradeInfoBeans is null or empty")
        }
    }

    /**
     * Does nothing for this camera type, so the failure branch above reports only through the
     * callback.
     */
    override fun onFirmwareUpdateResult(isSuccess: Boolean) {
        //Tuya không cần xử lý câp nhật trạng thái ở đây
    }

    override suspend fun getFirmwareInformation(): CameraFirmwareInformation {
        // Support for auto upgrade comes from the SDK bean, while the enabled flag comes from the
        // backend field being 1. Both are published before the OTA query so that the subject
        // already holds a value when the query returns.
        val isSupportAutoUpdate = deviceBean?.isSupportAutoUpgrade ?: false
        val isAutoUpdateEnabled = deviceResponse?.autoUpdateFw == 1
        firmwareInfoSubject.onNext(
            getCurrentInformation().copy(
                hasSupportAutoUpgrade = isSupportAutoUpdate,
                isAutoUpgradeEnable = isAutoUpdateEnabled,
            )
        )

        val tuyaFirmwareInformation: CameraFirmwareInformation =
            suspendCancellableCoroutine { continuation ->
                otaService.getFirmwareUpgradeInfo(object : IGetOtaInfoCallback {
                    override fun onSuccess(upgradeInfoBeans: List<UpgradeInfoBean>) {
                        OneHomeLogger.log("ListUpgradeInfoBean = $upgradeInfoBeans")

                        // A bean matches when the backend's firmwareVersionUpdate text contains
                        // its version, its upgradeStatus is 1 and canUpgrade is true. For example,
                        // "2.0.1" contains version "2.0".
                        val upgradeInfoBean =
                            upgradeInfoBeans.firstOrNull {
                                (deviceResponse?.firmwareVersionUpdate
                                    ?.contains(it.version.orEmpty()) == true && it.upgradeStatus == 1) && (it.canUpgrade == true)
                            }
                        if (upgradeInfoBean == null) {
                            // With no match, the backend version is preferred, then the last
                            // current version from the SDK, then an empty string.
                            val newCurrentVersion = deviceResponse?.firmwareVersion
                                ?: upgradeInfoBeans.findLast { it.currentVersion != null }?.currentVersion.orEmpty()
                            firmwareInfoSubject.onNext(
                                getCurrentInformation().copy(
                                    currentVersionName = newCurrentVersion
                                )
                            )
                        } else {
                            val currentVersionName = upgradeInfoBean.currentVersion.orEmpty()
                            val state = if (upgradeInfoBean.upgradeStatus == 2) {
                                CameraFirmwareInformation.State.Updating(System.currentTimeMillis(), Long.MAX_VALUE, false)
                            } else {
                                CameraFirmwareInformation.State.None
                            }
                            val newVersionName = upgradeInfoBean.version.orEmpty()
                            val fileSize = upgradeInfoBean.fileSize
                            firmwareInfoSubject.onNext(
                                getCurrentInformation().copy(
                                    currentVersionName = currentVersionName,
                                    currentState = state,
                                    isNewVersionAvailable = true,
                                    newVersionName = newVersionName,
                                    size = fileSize,
                                    firmwareType = CameraFirmwareInformation.FirmwareType.Tuya(
                                        upgradeInfoBeans = upgradeInfoBeans,
                                        timeoutUpgrade = upgradeInfoBean.timeout * 1000L,
                                    ),
                                    hasPolicy = true,
                                )
                            )
                        }

                        if (continuation.isActive) {
                            // The subject was filled just above or at the start of this method, so
                            // this value is non-null. Either way the resumed value is the snapshot
                            // taken before the policy check.
                            continuation.resume(firmwareInfoSubject.value!!)
                        }
                    }

                    override fun onFailure(code: String, error: String) {
                        if (continuation.isActive) {
                            // On failure the snapshot holds only the auto upgrade flags and
                            // whatever was there before.
                            continuation.resume(firmwareInfoSubject.value!!)
                        }
                    }
                })
            }

        // The policy check runs after this pause and only changes the subject, so the returned
        // value does not show its narrowed flags.
        delay(1000L)
        getNewFirmwareVersion()
        return tuyaFirmwareInformation
    }

    private fun getCurrentInformation(): CameraFirmwareInformation {
        // Falls back to a default instance while the subject has no value yet.
        return firmwareInfoSubject.value ?: CameraFirmwareInformation()
    }

    /**
     * Sends the version stored by checkFirmwareUpdate to the backend, and quietly returns if
     * deviceResponse or its version_firmware config is missing.
     */
    private suspend fun autoChangeUpdateFirmwareVersionToBE() {
        val deviceResponse = deviceResponse ?: return

        val firmwareVersion =
            deviceResponse.configs?.get("version_firmware") ?: return

        val dataUpdateDevice = hashMapOf("version_firmware" to firmwareVersion)

        val updateDeviceResponse = UpdateDeviceResponse(
            id = deviceResponse.id,
            configs = dataUpdateDevice,
            firmwareVersion = firmwareVersion,
        )

        val response = cameraRepository.updateDevice(updateDeviceResponse)

        // Statuses other than SUCCESS and ERROR are not logged.
        if (response.status == ResultSource.Status.SUCCESS) {
            OneHomeLogger.log("AutoChangeUpdateFirmwareVersionToBE success")
        } else if (response.status == ResultSource.Status.ERROR) {
            OneHomeLogger.log("AutoChangeUpdateFirmwareVersionToBE fail")
        }
    }

    private suspend fun getNewFirmwareVersion() {
        withContext(Dispatchers.IO) {
            // Exceptions from the policy request are captured here. A missing device id gives a
            // successful null policy, which clears the update flags.
            val policyResult = runCatching {
                deviceResponse?.id?.let { settingRepository.getPolicyById(it.toLong()) }
            }

            policyResult.onSuccess { policy ->

                val information = firmwareInfoSubject.value

                if (information != null) {
                    if (policy != null) {
                        // A policy that is not active, or has no data, clears both flags.
                        if (policy.data?.active != 1) {
                            resetUpdateFlags(information)
                        } else {
                            val version = policy.data?.fwVersioning?.firmwareVersion.orEmpty()
                            // An update is offered only when the policy version differs from the
                            // current version and contains the new version name. For example,
                            // current "1.0", new "1.2" and policy "1.2" give true, but a policy of
                            // "1.0" gives false.
                            val shouldUpdate =
                                information.currentVersionName != version && version.contains(
                                    information.newVersionName
                                )

                            // hasPolicy follows shouldUpdate alone, while availability stays true
                            // only if it was already true.
                            firmwareInfoSubject.onNext(
                                information.copy(
                                    isNewVersionAvailable = information.isNewVersionAvailable && shouldUpdate,
                                    hasPolicy = shouldUpdate
                                )
                            )
                        }
                    } else {
                        resetUpdateFlags(information)
                    }
                } else {
                    // If the subject is still empty, a default instance is emitted.
                    firmwareInfoSubject.onNext(CameraFirmwareInformation())
                }
            }

            policyResult.onFailure { error ->
                OneHomeLogger.log("Get policy by id failed: $error")
            }
        }
    }

    private fun resetUpdateFlags(cameraFirmwareInformation: CameraFirmwareInformation) {
        // Changes the instance already held by the subject in place, then emits that same instance
        // again so observers get the cleared flags.
        cameraFirmwareInformation.isNewVersionAvailable = false
        cameraFirmwareInformation.hasPolicy = false
        firmwareInfoSubject.onNext(cameraFirmwareInformation)
    }
}
