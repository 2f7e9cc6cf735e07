/*
 * Defines a per-device firmware update behavior: it publishes its UpdateFirmwareState changes on
 * stateSubject, starts work through beginUpdate and reacts to StatusUpdateFirmwareEvent through
 * onStatusEvent.
 */
package vn.briveren.ONEHome.utils.updatefirmware

import io.reactivex.subjects.PublishSubject
import vn.briveren.ONEHome.data.model.eventbus.StatusUpdateFirmwareEvent
import vn.briveren.ONEHome.data.network.model.response.DeviceResponse

interface UpdateFirmwareBehavior {
    /**
     * Subject for Rx event handling
     */
    val stateSubject: PublishSubject<UpdateFirmwareState>

    fun reset()

    fun showDevice(device: DeviceResponse)

    fun beginUpdate(deviceUpdate: DeviceResponse)


    fun onStatusEvent(statusUpdateFirmwareEvent: StatusUpdateFirmwareEvent, devicesUpgradeName: String?)
}
