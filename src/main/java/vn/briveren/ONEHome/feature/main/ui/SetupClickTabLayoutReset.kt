/*
 * Provides a shared four-argument callback that resets the HomeDevicesFragment's RecyclerView
 * state, ignoring the index and the other two fragments.
 */
package vn.briveren.ONEHome.feature.main.ui

import vn.briveren.ONEHome.feature.main.homedashboard.devices.ui.HomeDevicesFragment
import vn.briveren.ONEHome.feature.main.homedashboard.room.ui.fragment.RoomFragment
import vn.briveren.ONEHome.feature.main.homedashboard.ui.DashboardFragment

/**
 * Callback của setupClickTabLayout:
 * gọi manage.resetRecyclerViewState().
 */
object SetupClickTabLayoutReset : (Int?, RoomFragment?, HomeDevicesFragment?, DashboardFragment?) -> Unit {
    override fun invoke(
        index: Int?,
        current: RoomFragment?,
        manage: HomeDevicesFragment?,
        devices: DashboardFragment?
    ) {
        // Nothing happens when the HomeDevicesFragment is null.
        manage?.resetRecyclerViewState()
    }
}
