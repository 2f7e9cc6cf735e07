/*
 * One-off results sent to the room dashboard's view.
 */
package vn.briveren.ONEHome.feature.main.homedashboard.room.viewmodel

sealed class MessageToView {
    object DeleteSuccess : MessageToView()
    data class Message(val message: Int) : MessageToView()
}
