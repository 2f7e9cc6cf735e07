/*
 * Subclasses must supply modelType; the companion defines TYPE_ROOM_NAME = 0 and
 * TYPE_DEVICES_OUTPUT = 1.
 */
package vn.briveren.ONEHome.data.model

abstract class BaseModelDeviceOutput {
    abstract val modelType: Int

    companion object {
        const val TYPE_ROOM_NAME = 0
        const val TYPE_DEVICES_OUTPUT = 1
    }
}
