/*
 * Subclass of BaseModelDeviceOutput that carries a room name and always reports model type 0.
 */
package vn.briveren.ONEHome.data.model

data class RoomNameDeviceOutPut(
    var roomName: String
) : BaseModelDeviceOutput() {
    override val modelType: Int get() {
        return 0
    }
}
