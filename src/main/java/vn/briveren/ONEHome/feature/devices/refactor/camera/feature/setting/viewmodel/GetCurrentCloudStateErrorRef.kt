/*
 * Wraps the view model's setError as a function object, for use as the cloud state request's error
 * callback.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.viewmodel

import vn.briveren.ONEHome.data.network.model.response.ErrorResponse

internal class GetCurrentCloudStateErrorRef(private val model: SettingCameraViewModel) : (ErrorResponse) -> Unit {
    override fun invoke(p1: ErrorResponse): Unit {
        model.setError(p1)
    }
}
