/*
 * Wraps the view model's setError in a lambda, so code that takes an ErrorResponse callback can
 * report errors.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.viewmodel

import vn.briveren.ONEHome.data.network.model.response.ErrorResponse

internal fun setErrorCallback(viewModel: SettingCameraViewModel): (ErrorResponse) -> Unit {
    return { error -> viewModel.setError(error) }
}
