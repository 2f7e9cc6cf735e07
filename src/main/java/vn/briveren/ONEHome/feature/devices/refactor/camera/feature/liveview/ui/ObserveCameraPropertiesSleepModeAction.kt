/*
 * Callback that passes the captured enabled flag to the fragment adapter's updateItemStatus for
 * the SleepMode quick setting.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.feature.liveview.ui

import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.liveview.model.QuickSetting

private class ObserveCameraPropertiesSleepModeAction(
    private val fragment: LiveViewQuickSettingsFragment,
    private val enabled: Boolean
) : () -> Unit {
    override fun invoke() {
        fragment.adapter.updateItemStatus(QuickSetting.SleepMode, enabled)
    }
}
