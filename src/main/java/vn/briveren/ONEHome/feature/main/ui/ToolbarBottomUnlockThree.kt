/*
 * Provides a shared four-argument callback that passes a tab value and false to the
 * DashboardFragment's unLockClickTab, ignoring the other two fragments.
 */
package vn.briveren.ONEHome.feature.main.ui

import vn.briveren.ONEHome.feature.main.homedashboard.devices.ui.HomeDevicesFragment
import vn.briveren.ONEHome.feature.main.homedashboard.room.ui.fragment.RoomFragment
import vn.briveren.ONEHome.feature.main.homedashboard.ui.DashboardFragment

/**
 * Callback thứ ba của showToolbarBottomSelected (DashboardFragment):
 * unLockClickTab với 1 khi index == 0, ngược lại 0.
 */
object ToolbarBottomUnlockThree : (Int?, RoomFragment?, HomeDevicesFragment?, DashboardFragment?) -> Unit {
    override fun invoke(
        index: Int?,
        current: RoomFragment?,
        manage: HomeDevicesFragment?,
        devices: DashboardFragment?
    ) {
        // Index 0 maps to 1, and any other index maps to 0, null included; for example, index 3
        // gives 0. A null DashboardFragment skips the call.
        devices?.unLockClickTab(
            if (index != null && index == 0) 1 else 0,
            false
        )
    }
}
