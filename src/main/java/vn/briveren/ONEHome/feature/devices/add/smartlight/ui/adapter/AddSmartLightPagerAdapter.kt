/*
 * Supplies a two-page ViewPager2 flow for adding smart lights: a PrepareSmartLightFragment on the
 * first page and an AddLightsFragment on the second.
 */
package vn.briveren.ONEHome.feature.devices.add.smartlight.ui.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import vn.briveren.ONEHome.feature.devices.add.smartlight.ui.fragment.AddLightsFragment
import vn.briveren.ONEHome.feature.devices.add.smartlight.ui.fragment.PrepareSmartLightFragment

class AddSmartLightPagerAdapter(fragmentActivity: FragmentActivity) :
    FragmentStateAdapter(fragmentActivity) {
    override fun getItemCount(): Int {
        return 2
    }

    override fun createFragment(position: Int): Fragment {
        // Any position other than 0 gives AddLightsFragment, and a count of 2 means that is page
        // 1.
        return if (position == 0) {
            PrepareSmartLightFragment.newInstance()
        } else {
            AddLightsFragment.newInstance()
        }
    }
}
