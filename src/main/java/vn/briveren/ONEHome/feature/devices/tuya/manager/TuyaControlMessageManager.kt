/*
 * Turns device commands into TuyaDeviceListenerEvent posts on the default EventBus. Since every
 * instance posts to that same bus, an injected instance and the one from getInstance deliver
 * events identically.
 */
package vn.briveren.ONEHome.feature.devices.tuya.manager

import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import vn.briveren.ONEHome.data.model.eventbus.TuyaDeviceListenerEvent

class TuyaControlMessageManager @Inject constructor() {

    companion object {
        private val instance: TuyaControlMessageManager = TuyaControlMessageManager()

        fun getInstance(): TuyaControlMessageManager {
            return instance
        }
    }

    fun sendCommand(command: String, devId: String, statusUpgradeFirmware: Int? = null) {
        EventBus.getDefault().post(TuyaDeviceListenerEvent(command, devId, statusUpgradeFirmware))
    }

}
