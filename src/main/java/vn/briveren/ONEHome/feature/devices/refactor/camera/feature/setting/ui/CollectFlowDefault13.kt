/*
 * Sets the header title view's visibility from a VisibleTitleCameraName command.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.ui

/**
 * Hiển thị tên camera.
 * Dùng trong [observeFlowOnViewDefault13].
 */
internal suspend fun commandVisibleTitleCameraName(
    it: Command,
    settingFragment: SettingCameraFragment
) {
    // Any other Command throws IllegalStateException.
    check(it is Command.VisibleTitleCameraName)
    settingFragment.binding.includeHeader.tvTitle.visibility =
        it.visibility
}
