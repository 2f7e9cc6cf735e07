/*
 * Feeds a ViewPager2 with the five pages of the add-mesh flow, creating a new fragment for each
 * position through each fragment's own factory method.
 */
package vn.briveren.ONEHome.feature.ontmesh.presentation.addmesh.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import vn.briveren.ONEHome.feature.ontmesh.presentation.addmesh.ui.fragment.FoundMeshConnectedFragment
import vn.briveren.ONEHome.feature.ontmesh.presentation.addmesh.ui.fragment.GuildMeshFragment
import vn.briveren.ONEHome.feature.ontmesh.presentation.addmesh.ui.fragment.NotFoundMeshConnectedFragment
import vn.briveren.ONEHome.feature.ontmesh.presentation.addmesh.ui.fragment.ScanMeshFragment
import vn.briveren.ONEHome.feature.ontmesh.presentation.addmesh.ui.fragment.SettingONTDeviceFragment

class AddONTMeshPagerAdapter(fragmentActivity: FragmentActivity) :
    FragmentStateAdapter(fragmentActivity) {

    /**
     * Must equal the number of branches, 0 to 4, below; a larger count would show blank pages from
     * the else branch.
     */
    override fun getItemCount(): Int = 5

    /**
     * FragmentStateAdapter may call this again after a page is destroyed, so every call returns a
     * new instance, not a cached one.
     */
    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> GuildMeshFragment.newInstance()
            1 -> ScanMeshFragment.newInstance()
            2 -> FoundMeshConnectedFragment.create()
            3 -> NotFoundMeshConnectedFragment.newInstance()
            4 -> SettingONTDeviceFragment.newInstance()
            else -> Fragment()
        }
    }
}
