/*
 * Rule item holding only a room name, whose kind is always TYPE_ROOM_NAME.
 */
package vn.briveren.ONEHome.data.model.rule

data class RoomNameAutomation(var roomName: String) : BaseModelAutomation() {
    override val modelType: Int
        get() = TYPE_ROOM_NAME
}
