/*
 * Supplies a two-page ViewPager2 with the device list and the room list. It creates each page
 * fragment once, when the adapter is built, and keeps that same instance for its page.
 */
package vn.briveren.ONEHome.feature.main.homedashboard.adapter

import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import vn.briveren.ONEHome.feature.main.homedashboard.devices.ui.HomeDevicesFragment
import vn.briveren.ONEHome.feature.main.homedashboard.room.ui.fragment.RoomFragment

@StabilityInferred(parameters = 0)
class DashboardPagerAdapter(fragmentActivity: FragmentActivity) :
    FragmentStateAdapter(fragmentActivity) {

    var fragments: ArrayList<Fragment> = ArrayList()
    var devicesFragment: HomeDevicesFragment = HomeDevicesFragment.newInstance()
    var roomFragment: RoomFragment = RoomFragment.newInstance()

    override fun getItemCount(): Int {
        return 2
    }

    override fun createFragment(position: Int): Fragment {
        // Fragments are added in this order so that a list index always equals its page. If
        // position 1 is asked for first, the devices page is still added before the rooms page, so
        // fragments[1] is the room fragment. The contains checks stop repeated calls from adding
        // the same fragment twice.
        if (position >= 0 && !fragments.contains(devicesFragment)) {
            fragments.add(devicesFragment)
        }
        if (position >= 1 && !fragments.contains(roomFragment)) {
            fragments.add(roomFragment)
        }
        if (position >= 2) {
            fragments.add(Fragment())
        }
        return fragments[position]
    }
}
