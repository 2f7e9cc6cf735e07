/*
 * Builds a room-sorting screen from the rooms currently held by the room list adapter and adds it
 * as a fragment on the main activity.
 */
package vn.briveren.ONEHome.feature.main.ui

import vn.briveren.ONEHome.feature.main.homedashboard.devices.ui.HomeDevicesFragment
import vn.briveren.ONEHome.feature.main.homedashboard.room.ui.fragment.RoomFragment
import vn.briveren.ONEHome.feature.main.homedashboard.room.ui.fragment.SortListRoomFragment
import vn.briveren.ONEHome.feature.main.homedashboard.ui.DashboardFragment

internal class OpenSortListRoomAction(
    private val activity: MainActivity
) : (
    Int?,
    RoomFragment?,
    HomeDevicesFragment?,
    DashboardFragment?
) -> Unit {

    override fun invoke(
        pos: Int?,
        roomFragment: RoomFragment?,
        homeDevicesFragment: HomeDevicesFragment?,
        dashboardFragment: DashboardFragment?
    ) {
        // Nothing happens when no room fragment is given; the position, devices and dashboard
        // arguments are not read.
        roomFragment?.apply {
            // Rooms without an id or with the placeholder id -1 are not sortable
            val listData = ArrayList(roomAdapter.itemList.filter {
                it.id != null && it.id != -1L
            })
            // The sort screen receives a new ArrayList of the kept rooms; for example, ids 5,
            // null, -1 and 7 leave rooms 5 and 7.
            this@OpenSortListRoomAction.activity.addFragment(SortListRoomFragment.newInstance(listData), true)
        }
    }

}
