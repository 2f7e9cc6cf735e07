/*
 * Wraps the SDK repository's device operations in Result values and reports outcomes through
 * OHSmartHomeSDK.dispatchEvent. Each call first gets the repository from
 * OHSmartHomeSDK.requireRepository, so a failure there becomes a failed Result rather than an
 * exception. The list calls publish DevicesUpdated on success and an Error event wrapped by
 * OHSDKException.wrap on failure. controlDevice turns a typed request into traits plus an optional
 * child index before calling the repository, and buildOnOffTrait picks the trait format for Tuya
 * or other devices.
 */
package vn.briveren.smarthome

import vn.briveren.smarthome.models.OHControlDeviceBody
import vn.briveren.smarthome.models.OHControlRequest
import vn.briveren.smarthome.models.OHDevice
import vn.briveren.smarthome.models.OHDeviceLog
import vn.briveren.smarthome.models.OHSDKEvent
import vn.briveren.smarthome.models.OHSDKException
import vn.briveren.smarthome.models.OHTrait
import vn.briveren.smarthome.models.OnOffControlRequest
import vn.briveren.smarthome.models.OpenCloseControlRequest

class OHSmartHomeDeviceAPI {

    /**
     * runCatching also catches a throw from dispatching DevicesUpdated, so a listener failure
     * turns a successful fetch into a failed Result with an Error event.
     */
    suspend fun listDevices(): Result<List<OHDevice>> = runCatching {
        val devices = OHSmartHomeSDK.requireRepository().listDevices()
        OHSmartHomeSDK.dispatchEvent(OHSDKEvent.DevicesUpdated(devices))
        devices
    }.onFailure { OHSmartHomeSDK.dispatchEvent(OHSDKEvent.Error(OHSDKException.wrap(it))) }

    suspend fun listPlugDevices(): Result<List<OHDevice>> = runCatching {
        val devices = OHSmartHomeSDK.requireRepository().listPlugDevices()
        OHSmartHomeSDK.dispatchEvent(OHSDKEvent.DevicesUpdated(devices))
        devices
    }.onFailure { OHSmartHomeSDK.dispatchEvent(OHSDKEvent.Error(OHSDKException.wrap(it))) }

    suspend fun listCameraDevices(): Result<List<OHDevice>> = runCatching {
        val devices = OHSmartHomeSDK.requireRepository().listCameraDevices()
        OHSmartHomeSDK.dispatchEvent(OHSDKEvent.DevicesUpdated(devices))
        devices
    }.onFailure { OHSmartHomeSDK.dispatchEvent(OHSDKEvent.Error(OHSDKException.wrap(it))) }

    /**
     * Execute a control action on a device using a typed control request.
     *
     * On/off requests build one trait for the chosen switch; open/close requests
     * send a "reply_unlock_request" trait. Other request types fail.
     */
    suspend fun controlDevice(
        device: OHDevice,
        request: OHControlRequest
    ): Result<Boolean> {
        // A missing id fails before the repository is looked up, and no Error event is dispatched.
        val deviceId = device.id
            ?: return Result.failure(
                OHSDKException("Device has no id")
            )
        val isTuya = device.modelSdk.equals("tuya", ignoreCase = true)
        // Only non-Tuya on/off requests carry the switch index as child; Tuya encodes the switch
        // in the trait code instead, and open/close requests always send a null child.
        val child = (request as? OnOffControlRequest)
            ?.switch
            ?.let { if (isTuya) null else it.index }
        val traits: List<OHTrait> = when (request) {
            is OnOffControlRequest -> listOf(
                buildOnOffTrait(
                    on = request.value,
                    switchNumber = request.switch.index,
                    isTuya = isTuya,
                    isAptomat = device.isAptomat
                )
            )
            is OpenCloseControlRequest -> listOf(
                OHTrait(
                    code = "reply_unlock_request",
                    value = request.value.toString()
                )
            )
            else -> return Result.failure(
                OHSDKException("Unsupported control request: ${request::class.simpleName}")
            )
        }
        // A missing repository is returned as is, without the Error event the list calls dispatch.
        val repository = runCatching { OHSmartHomeSDK.requireRepository() }
            .getOrElse { return Result.failure(it) }
        // Repository failures are dispatched unwrapped and returned unchanged.
        return repository.controlDevice(
            OHControlDeviceBody(
                deviceId = deviceId,
                child = child,
                traits = traits
            )
        ).onFailure { OHSmartHomeSDK.dispatchEvent(OHSDKEvent.Error(it)) }
    }

    fun buildOnOffTrait(
        on: Boolean,
        switchNumber: Int,
        isTuya: Boolean,
        isAptomat: Boolean
    ): OHTrait {
        // For example, Tuya with switch 2 and on=true gives code "switch_2" and value "true"; an
        // aptomat gives "switch" and ignores the switch number.
        return if (isTuya) {
            val code = if (isAptomat) "switch" else "switch_$switchNumber"
            OHTrait(
                code = code,
                value = on.toString()
            )
        } else {
            // Non-Tuya traits omit the switch number because controlDevice sends it as child;
            // on=false gives value "0".
            OHTrait(
                value = if (on) "1" else "0",
                name = "traitOnOff"
            )
        }
    }

    /**
     * Unlike the other calls, deviceDetail and deviceLogs dispatch no events, so errors surface
     * only in the Result.
     */
    suspend fun deviceDetail(deviceId: String): Result<OHDevice> = runCatching {
        OHSmartHomeSDK.requireRepository().deviceDetail(deviceId)
    }

    /**
     * limit is passed through unchanged, including null.
     */
    suspend fun deviceLogs(deviceId: String, limit: Int?): Result<List<OHDeviceLog>> = runCatching {
        OHSmartHomeSDK.requireRepository().deviceLogs(deviceId, limit)
    }

    /**
     * Follows the same failure handling as controlDevice: repository lookup errors return
     * silently, repository errors also dispatch Error.
     */
    suspend fun deleteDevice(deviceId: String): Result<Unit> {
        val repository = runCatching { OHSmartHomeSDK.requireRepository() }
            .getOrElse { return Result.failure(it) }
        return repository
            .deleteDevice(deviceId)
            .onFailure { OHSmartHomeSDK.dispatchEvent(OHSDKEvent.Error(it)) }
    }

    suspend fun updateFirmware(deviceId: String): Result<Unit> {
        val repository = runCatching { OHSmartHomeSDK.requireRepository() }
            .getOrElse { return Result.failure(it) }
        return repository
            .updateFirmware(deviceId)
            .onFailure { OHSmartHomeSDK.dispatchEvent(OHSDKEvent.Error(it)) }
    }
}
