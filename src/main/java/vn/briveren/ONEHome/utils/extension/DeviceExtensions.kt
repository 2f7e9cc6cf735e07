/*
 * Classifies devices as camera or curtain kinds from their type code, SDK and model codes. It also
 * decides whether a camera's firmware update is still within its refresh window. Most checks go
 * through matchesModelCode, which compares a code with the values of one ModelCodeType enum, or
 * with listed strings when no type is given. isFirmwareUpdateDue combines isCameraDevice, the
 * vendor checks, getRefreshIntervalMinutes and minutesSince.
 */
package vn.briveren.ONEHome.utils.extension

import vn.briveren.ONEHome.data.model.DevicesChildWrapper
import vn.briveren.ONEHome.data.network.model.response.DeviceResponse
import vn.briveren.ONEHome.utils.Constant
import vn.briveren.ONEHome.utils.Constant.DeviceModel
import vn.briveren.ONEHome.utils.Constant.DevicesMqttTrait
import vn.briveren.ONEHome.utils.Constant.ModelCodeType
import java.util.concurrent.TimeUnit

fun DeviceResponse.getRefreshIntervalMinutes(): Int = when {
    // VNPT is tested first, so a device that passes both vendor checks gets 3.
    this.isVnptCamera() -> 3
    this.isTuyaCamera() -> 5
    else -> 3
}

fun minutesSince(startTimeUpdate: Long): Long {
    val currentTime = System.currentTimeMillis()
    val unit = TimeUnit.MILLISECONDS
    // Each timestamp is truncated to whole minutes before subtracting. A start at 59,999 ms and a
    // current time of 60,000 ms give 1 − 0 = 1 minute, though only 1 ms passed.
    return unit.toMinutes(currentTime) - unit.toMinutes(startTimeUpdate)
}

fun DeviceResponse.isCameraDevice(): Boolean {
    return this.isVnptCamera() || this.isTuyaCamera() ||
            this.modelCode.matchesModelCode(ModelCodeType.CameraDevice);
}

fun DeviceResponse.isFirmwareUpdateDue(): Boolean {
    if (!isCameraDevice()) return false
    val isFw = statusUpdateFw == 2
    if (!isFw) return false

    // Tuya cameras count as due whenever the status is 2. Other cameras also need a start time
    // within the interval. With VNPT's 3 minutes, a start 3 minutes ago gives true and 4 minutes
    // ago gives false.
    return if (isTuyaCamera()) true
    else {
        val startTime = startTimeUpdateFw ?: return false
        minutesSince(startTime) <= getRefreshIntervalMinutes()
    }
}

fun DeviceResponse.isKHJCamera(): Boolean {
    return modelCode.matchesModelCode(ModelCodeType.KHJCamera)
}

fun DeviceResponse.isTuyaCamera(): Boolean {
    // && binds tighter than ||. The check passes for a camera type code with the Tuya SDK, or for
    // any Tuya camera model code alone.
    return typeCode == Constant.DeviceCode.Camera.value &&
            modelSdk == Constant.ModelSDK.Tuya.model || modelCode.matchesModelCode(ModelCodeType.TuyaCamera)
}

fun DeviceResponse.isVnptCamera(): Boolean {
    // KHJ model codes are excluded first, so a KHJ device is never a VNPT camera even with the
    // SoldaDex SDK.
    if (this.isKHJCamera()) return false
    return (typeCode == Constant.DeviceCode.Camera.value &&
            modelSdk == Constant.ModelSDK.SoldaDex.model) ||
            modelCode.matchesModelCode(ModelCodeType.VNPTCamera)
}

fun DevicesChildWrapper.isSmartCurtain(): Boolean {
    // This adds the trait as a second way in, beside the hecModel list. isSwitchCurtain below
    // accepts only the hecModel match.
    val supportSeparate = (modelCode == DeviceModel.SmartCurtain.value || modelCode == DeviceModel.SmartVerticalCurtain.value) &&
            (hecModel.matchesModelCode(ModelCodeType.SwitchCurtain) ||
                    trait == DevicesMqttTrait.TraitSetCurtainMotor.value)

    return supportSeparate
}

fun DeviceResponse.isSwitchCurtain(): Boolean {
    val supportSeparate = (modelCode == DeviceModel.SmartCurtain.value || modelCode == DeviceModel.SmartVerticalCurtain.value) &&
            hecModel.matchesModelCode(ModelCodeType.SwitchCurtain)

    return supportSeparate
}

/**
 * A ModelCodeType without its own branch, or the default null, falls to comparing against
 * singleTypeModel. With no strings given, that comparison returns false.
 */
fun String?.matchesModelCode(typeModel: ModelCodeType? = null, vararg singleTypeModel: String): Boolean {
    return when (typeModel) {
        ModelCodeType.CameraDevice -> {
            ModelCodeType.CameraDeviceModel.entries.any {
                it.value == this
            }
        }

        ModelCodeType.IotDevice -> {
            ModelCodeType.IotDeviceModel.entries.any {
                it.value == this
            }
        }

        ModelCodeType.WifiDevice -> {
            ModelCodeType.WifiDeviceModel.entries.any {
                it.value == this
            }
        }

        ModelCodeType.IRDevice -> {
            ModelCodeType.IRDeviceModel.entries.any {
                it.value == this
            }
        }

        ModelCodeType.TuyaDevice -> {
            ModelCodeType.TuyaDeviceModel.entries.any {
                it.value == this
            }
        }

        ModelCodeType.TuyaSmartDevice -> {
            ModelCodeType.TuyaSmartDeviceModel.entries.any {
                it.value == this
            }
        }

        ModelCodeType.VNPTCamera -> {
            ModelCodeType.VNPTCameraModel.entries.any { it.value == this }
        }

        ModelCodeType.KHJCamera -> {
            ModelCodeType.KHJCameraModel.entries.any {
                it.value == this
            }
        }

        ModelCodeType.Light -> {
            ModelCodeType.LightModel.entries.any {
                it.value == this
            }
        }

        ModelCodeType.TuyaCamera -> {
            ModelCodeType.TuyaCameraModel.entries.any {
                it.value == this
            }
        }

        // SwitchCurtain is compared with CurtainHecModel values, and the callers in this file pass
        // hecModel rather than modelCode.
        ModelCodeType.SwitchCurtain -> {
            ModelCodeType.CurtainHecModel.entries.any {
                it.value == this
            }
        }

        else -> {
            singleTypeModel.any { it ==this }
        }
    }
}
