/*
 * Supplies a two-page ViewPager2 from an injected activity, building each page fresh through its
 * fragment's newInstance factory.
 */
package vn.briveren.ONEHome.feature.devices.ui.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import javax.inject.Inject
import vn.briveren.ONEHome.feature.devices.ui.fragment.AddLightToGroupFragment
import vn.briveren.ONEHome.feature.devices.ui.fragment.SelectLightsToAddGroupFragment

class AddLightToGroupSettingsPagerAdapter @Inject constructor(
    fragmentActivity: FragmentActivity
) : FragmentStateAdapter(fragmentActivity) {
    override fun getItemCount(): Int = 2

    override fun createFragment(position: Int): Fragment {
        return when (position) {
            // Any position other than 0 gives the selection page, so the item count and this
            // mapping must change together.
            0 -> AddLightToGroupFragment.newInstance()
            else -> SelectLightsToAddGroupFragment.newInstance()
        }
    }
}
