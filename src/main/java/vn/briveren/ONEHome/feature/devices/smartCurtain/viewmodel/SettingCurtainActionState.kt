/*
 * Outcomes of the curtain settings actions (rename, rotation direction and delete), each with a
 * success and a failure object, plus None when there is no result.
 */
package vn.briveren.ONEHome.feature.devices.smartCurtain.viewmodel

sealed class SettingCurtainActionState {
    object None : SettingCurtainActionState()
    object RenameSuccess : SettingCurtainActionState()
    object RenameFailure : SettingCurtainActionState()
    object RotateDirectionSuccess : SettingCurtainActionState()
    object RotateDirectionFailed : SettingCurtainActionState()
    object DeleteSuccess : SettingCurtainActionState()
    object DeleteFailure : SettingCurtainActionState()
}
