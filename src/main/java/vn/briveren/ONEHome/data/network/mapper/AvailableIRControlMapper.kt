/*
 * Converts infrared-remote records between local storage models and network models, field by
 * field, with no lookups or shared state. The two overridden methods copy the same thirteen
 * remote-description fields in opposite directions. A second group handles a settings record: one
 * builds a request payload from a stored settings record, one pulls stored settings out of a
 * response's nested currentSetting, and one supplies a starting settings record for a device.
 */
package vn.briveren.ONEHome.data.network.mapper

import androidx.compose.runtime.internal.StabilityInferred
import javax.inject.Inject
import vn.briveren.ONEHome.data.local.model.ir.AvailableIRControlLocal
import vn.briveren.ONEHome.data.local.model.ir.HavIrControlLocal
import vn.briveren.ONEHome.data.model.EntityMapper
import vn.briveren.ONEHome.data.network.model.request.HavRemoteIrControl
import vn.briveren.ONEHome.data.network.model.response.AvailableRemoteResponse

/**
 * The class holds no fields and its injectable constructor takes no dependencies, so one instance
 * can serve every call.
 */
@StabilityInferred(parameters = 1)
class AvailableIRControlMapper @Inject constructor() :
    EntityMapper<AvailableIRControlLocal, AvailableRemoteResponse> {
    /**
     * Despite its name, this goes from the local model to the response model. Only the thirteen
     * listed fields are passed, so currentSetting on the response is never filled from the local
     * record here.
     */
    override fun mapFromEntity(deviceLocal: AvailableIRControlLocal): AvailableRemoteResponse =
        AvailableRemoteResponse(
            id = deviceLocal.id,
            remoteName = deviceLocal.remoteName,
            deviceId = deviceLocal.deviceId,
            categoryId = deviceLocal.categoryId,
            brandId = deviceLocal.brandId,
            parentId = deviceLocal.parentId,
            userId = deviceLocal.userId,
            type = deviceLocal.type,
            model = deviceLocal.model,
            protocol = deviceLocal.protocol,
            parentUid = deviceLocal.parentUid,
            brandName = deviceLocal.brandName,
            privateLibId = deviceLocal.privateLibId
        )

    /**
     * Reverse of mapFromEntity over the same thirteen fields. Any currentSetting on the response
     * is dropped here; in this class only havMapToEntity reads it.
     */
    override fun mapToEntity(deviceResponse: AvailableRemoteResponse): AvailableIRControlLocal =
        AvailableIRControlLocal(
            id = deviceResponse.id,
            remoteName = deviceResponse.remoteName,
            deviceId = deviceResponse.deviceId,
            categoryId = deviceResponse.categoryId,
            brandId = deviceResponse.brandId,
            parentId = deviceResponse.parentId,
            userId = deviceResponse.userId,
            type = deviceResponse.type,
            model = deviceResponse.model,
            protocol = deviceResponse.protocol,
            parentUid = deviceResponse.parentUid,
            brandName = deviceResponse.brandName,
            privateLibId = deviceResponse.privateLibId
        )

    /**
     * Accepts null. Every safe call then yields null, so a null record becomes a payload with all
     * nineteen fields null rather than an exception. The record's deviceId is not copied, so the
     * payload carries settings only.
     */
    fun havMapFromEntity(havIrControlLocal: HavIrControlLocal?): HavRemoteIrControl {
        return HavRemoteIrControl(
            vendor = havIrControlLocal?.vendor,
            model = havIrControlLocal?.model,
            power = havIrControlLocal?.power,
            celsius = havIrControlLocal?.celsius,
            temp = havIrControlLocal?.temp,
            fanSpeed = havIrControlLocal?.fanSpeed,
            swingV = havIrControlLocal?.swingV,
            swingH = havIrControlLocal?.swingH,
            quiet = havIrControlLocal?.quiet,
            turbo = havIrControlLocal?.turbo,
            econo = havIrControlLocal?.econo,
            light = havIrControlLocal?.light,
            filter = havIrControlLocal?.filter,
            clean = havIrControlLocal?.clean,
            beep = havIrControlLocal?.beep,
            mode = havIrControlLocal?.mode,
            sleep = havIrControlLocal?.sleep,
            clock = havIrControlLocal?.clock,
            iFeel = havIrControlLocal?.iFeel
        )
    }

    /**
     * deviceId comes from the response itself, while every setting comes from its nested
     * currentSetting. When currentSetting is null, the result still has the deviceId but all
     * nineteen settings are null.
     */
    fun havMapToEntity(havIrControlRemote: AvailableRemoteResponse): HavIrControlLocal {
        return HavIrControlLocal(
            deviceId = havIrControlRemote.deviceId,
            vendor = havIrControlRemote.currentSetting?.vendor,
            model = havIrControlRemote.currentSetting?.model,
            power = havIrControlRemote.currentSetting?.power,
            celsius = havIrControlRemote.currentSetting?.celsius,
            temp = havIrControlRemote.currentSetting?.temp,
            fanSpeed = havIrControlRemote.currentSetting?.fanSpeed,
            swingV = havIrControlRemote.currentSetting?.swingV,
            swingH = havIrControlRemote.currentSetting?.swingH,
            quiet = havIrControlRemote.currentSetting?.quiet,
            turbo = havIrControlRemote.currentSetting?.turbo,
            econo = havIrControlRemote.currentSetting?.econo,
            light = havIrControlRemote.currentSetting?.light,
            filter = havIrControlRemote.currentSetting?.filter,
            clean = havIrControlRemote.currentSetting?.clean,
            beep = havIrControlRemote.currentSetting?.beep,
            mode = havIrControlRemote.currentSetting?.mode,
            sleep = havIrControlRemote.currentSetting?.sleep,
            clock = havIrControlRemote.currentSetting?.clock,
            iFeel = havIrControlRemote.currentSetting?.iFeel
        )
    }

    /**
     * Builds a starting record for the given device without reading any stored data. Every boolean
     * is false except celsius, which is true. fanSpeed and mode are "Auto", both swings are "Off",
     * temp is 25, and model, sleep and clock are -1.
     */
    fun havDefaultEntity(deviceId: Long): HavIrControlLocal {
        return HavIrControlLocal(
            deviceId = deviceId,
            vendor = "",
            model = -1,
            power = false,
            celsius = true,
            temp = 25f,
            fanSpeed = "Auto",
            swingV = "Off",
            swingH = "Off",
            quiet = false,
            turbo = false,
            econo = false,
            light = false,
            filter = false,
            clean = false,
            beep = false,
            mode = "Auto",
            sleep = -1,
            clock = -1,
            iFeel = false
        )
    }

}
