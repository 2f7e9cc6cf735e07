/*
 * Provides a shared four-argument callback that refreshes the RoomFragment it receives and ignores
 * the index and the other two fragments.
 */
package vn.briveren.ONEHome.feature.main.ui

import vn.briveren.ONEHome.feature.main.homedashboard.devices.ui.HomeDevicesFragment
import vn.briveren.ONEHome.feature.main.homedashboard.room.ui.fragment.RoomFragment
import vn.briveren.ONEHome.feature.main.homedashboard.ui.DashboardFragment

/**
 * Callback của registerFragmentResult:
 * gọi onRefresh() trên RoomFragment nếu có.
 */
object RegisterFragmentResultRefresh : (Int?, RoomFragment?, HomeDevicesFragment?, DashboardFragment?) -> Unit {
    override fun invoke(
        index: Int?,
        current: RoomFragment?,
        manage: HomeDevicesFragment?,
        devices: DashboardFragment?
    ) {
        // The safe call turns a null RoomFragment into a silent no-op.
        current?.onRefresh()
    }
}
