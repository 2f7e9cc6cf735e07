/*
 * Wraps the view model's setError as a function object that takes an ErrorResponse, for use as the
 * add-room error callback.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.viewmodel

import vn.briveren.ONEHome.data.network.model.response.ErrorResponse

internal class AddNewRoomErrorRef(private val model: SettingCameraViewModel) : (ErrorResponse) -> Unit {
    override fun invoke(error: ErrorResponse): Unit {
        model.setError(error)
    }
}
