/*
 * Deletes a room through the view model's repository and, on success, refreshes the device and
 * room lists and tells the view.
 */
package vn.briveren.ONEHome.feature.main.homedashboard.room.viewmodel

import org.greenrobot.eventbus.EventBus

import vn.briveren.ONEHome.data.model.eventbus.RefreshListDeviceEvent
import vn.briveren.ONEHome.utils.extension.ResultSource

internal class DeleteRoomAction(private val viewModel: RoomDashBoardViewModel, private val roomId: Long) {

    suspend operator fun invoke() {
        val resultSourceDelete = viewModel.roomRepository.deleteRoomSource(roomId)
        // Any other status ends silently, with no refresh and no message.
        if (resultSourceDelete.status == ResultSource.Status.SUCCESS) {
            EventBus.getDefault().post(RefreshListDeviceEvent())
            viewModel.syncListRooms()
            viewModel.messageResult.value = MessageToView.DeleteSuccess
        }
    }

}
