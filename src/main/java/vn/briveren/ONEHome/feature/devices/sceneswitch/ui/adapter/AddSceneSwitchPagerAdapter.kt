/*
 * Feeds a ViewPager2 from a caller-built fragment list, one page per entry.
 */
package vn.briveren.ONEHome.feature.devices.sceneswitch.ui.adapter

import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

@StabilityInferred(parameters = 0)
class AddSceneSwitchPagerAdapter(fragmentActivity: FragmentActivity, val fragments: List<Fragment>) :
    FragmentStateAdapter(fragmentActivity) {

    override fun getItemCount() = fragments.size

    /**
     * Returns the instance already held at that index; no new fragment is built here.
     */
    override fun createFragment(position: Int): Fragment = fragments[position]
}
