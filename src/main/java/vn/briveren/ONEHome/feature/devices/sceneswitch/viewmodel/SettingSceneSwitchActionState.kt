/*
 * Outcomes of deleting or renaming the scene switch from its settings, plus None when no action
 * applies.
 */
package vn.briveren.ONEHome.feature.devices.sceneswitch.viewmodel

sealed class SettingSceneSwitchActionState  {
    object DeleteSuccess : SettingSceneSwitchActionState()
    object DeleteFailure : SettingSceneSwitchActionState()

    object RenameSuccess : SettingSceneSwitchActionState()
    object RenameFailure : SettingSceneSwitchActionState()
    object None : SettingSceneSwitchActionState()
}
