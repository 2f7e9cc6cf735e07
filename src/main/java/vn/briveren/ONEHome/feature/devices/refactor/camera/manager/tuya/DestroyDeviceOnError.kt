/*
 * A function object that destroys the held device when invoked, ignoring the cause it is given.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.manager.tuya

import com.calverex.smart.sdk.api.IThingDevice

class DestroyDeviceOnError(private val device: IThingDevice) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        device.onDestroy()
    }
}
