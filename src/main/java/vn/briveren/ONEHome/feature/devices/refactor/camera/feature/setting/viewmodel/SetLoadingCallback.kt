/*
 * Wraps setLoading in a lambda for code that reports loading through a Boolean callback.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.viewmodel

internal fun setLoadingCallback(viewModel: SettingCameraViewModel): (Boolean) -> Unit {
    return { isLoading -> viewModel.setLoading(isLoading) }
}
