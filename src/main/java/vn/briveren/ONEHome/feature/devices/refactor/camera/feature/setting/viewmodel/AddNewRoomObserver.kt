/*
 * Turns the outcome of the add-room request into view model updates, and passes the loading and
 * error callbacks on to the ObservableWrapper base.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.viewmodel

import vn.briveren.ONEHome.data.network.model.response.ErrorResponse
import vn.briveren.ONEHome.data.network.model.response.RoomResponse
import vn.briveren.ONEHome.utils.rx.ObservableWrapper

class AddNewRoomObserver(private val model: SettingCameraViewModel, loading: (Boolean) -> Unit, error: (ErrorResponse) -> Unit): ObservableWrapper<RoomResponse>(loading, error) {

    override fun onSuccessData(data: RoomResponse) {
        // On success, room device counts are reloaded, the camera's location is set to the new
        // room's id and name, and the single result is set to true.
        model.loadRoomDeviceCounts()
        model.setCameraLocation(data.id, data.name)
        model.getSingleResult().value = true
    }

    /**
     * A failure sets the same single result to false.
     */
    override fun onError(error: Throwable) {
        model.getSingleResult().value = false
    }
}
