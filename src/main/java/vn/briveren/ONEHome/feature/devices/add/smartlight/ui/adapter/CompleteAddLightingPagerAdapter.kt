/*
 * Supplies the three pages that finish adding a light to a ViewPager2, in order: name it, place it
 * in a room, then add it to a group.
 */
package vn.briveren.ONEHome.feature.devices.add.smartlight.ui.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import javax.inject.Inject
import vn.briveren.ONEHome.feature.devices.add.smartlight.ui.fragment.AddLightingToGroupFragment
import vn.briveren.ONEHome.feature.devices.add.smartlight.ui.fragment.AddLightingToRoomFragment
import vn.briveren.ONEHome.feature.devices.add.smartlight.ui.fragment.SetNameLightingFragment

class CompleteAddLightingPagerAdapter @Inject constructor(fragmentActivity: FragmentActivity) :
    FragmentStateAdapter(fragmentActivity) {
    override fun getItemCount() = 3
    override fun createFragment(position: Int): Fragment {
        // Position 2 falls to the else branch and gives the group page, and getItemCount keeps
        // ViewPager2 asking only for 0 to 2.
        return when (position) {
            0 -> {
                SetNameLightingFragment.newInstance()
            }
            1 -> {
                AddLightingToRoomFragment.newInstance()
            }
            else -> AddLightingToGroupFragment.newInstance()
        }
    }


}
