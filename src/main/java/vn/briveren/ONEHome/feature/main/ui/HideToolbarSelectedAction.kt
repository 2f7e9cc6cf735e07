/*
 * Leaves selection mode on the home dashboard by unlocking the dashboard tab opposite the current
 * one and, unless told to skip, resetting selection state.
 */
package vn.briveren.ONEHome.feature.main.ui

import org.greenrobot.eventbus.EventBus

import vn.briveren.ONEHome.data.model.eventbus.HomeDashboardOnClickSelectAllDeviceEvent
import vn.briveren.ONEHome.feature.main.homedashboard.devices.ui.HomeDevicesFragment
import vn.briveren.ONEHome.feature.main.homedashboard.room.ui.fragment.RoomFragment
import vn.briveren.ONEHome.feature.main.homedashboard.ui.DashboardFragment

internal class HideToolbarSelectedAction(
    private val ignoreNotifyData: Boolean,
    private val activity: MainActivity
) : (
    Int?,
    RoomFragment?,
    HomeDevicesFragment?,
    DashboardFragment?
) -> Unit {

    override fun invoke(
        index: Int?,
        roomFragment: RoomFragment?,
        homeDevicesFragment: HomeDevicesFragment?,
        dashboardFragment: DashboardFragment?
    ) {
        // The unlocked tab is the opposite of index: 0 gives 1, and any other value, null
        // included, gives 0.
        dashboardFragment?.unLockClickTab(if (index == 0) {
            1
        } else {
            0
        }, true)
        // When ignoreNotifyData is set, only the unlock above runs and selection state stays as it
        // is.
        if (!ignoreNotifyData) {
            // Index 0 empties the selected devices, posts the select-all event and unselects the
            // add-all control; otherwise the room fragment leaves edit mode.
            if (index == 0) {
                activity.viewModel.selectedDevices.clear()
                EventBus.getDefault().post(HomeDashboardOnClickSelectAllDeviceEvent(false, true))
                activity.binding.toolbarBottomSelected.bottomBinding.imgAddAllDevices.isSelected =
                    false
                activity.binding.toolbarBottomSelected.setTextSelectAllDevices(false)
            } else {
                roomFragment?.updateEditMode(false)
            }
        }
    }

}
