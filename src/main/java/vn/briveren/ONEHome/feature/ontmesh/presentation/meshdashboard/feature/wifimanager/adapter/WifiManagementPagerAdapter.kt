/*
 * Supplies the two Wi-Fi management pages to a ViewPager2: position 0 is the host page and
 * position 1 the guest page. Both pages are created once, when the adapter is built, and are
 * exposed so the caller can reach them directly. Each createFragment call adds the returned
 * fragment to an internal list and then returns it.
 */
package vn.briveren.ONEHome.feature.ontmesh.presentation.meshdashboard.feature.wifimanager.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import vn.briveren.ONEHome.feature.ontmesh.presentation.meshdashboard.feature.wifimanager.ui.GuestWifiMeshFragment
import vn.briveren.ONEHome.feature.ontmesh.presentation.meshdashboard.feature.wifimanager.ui.HostWifiMeshFragment

class WifiManagementPagerAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {

    private val fragments = arrayListOf<Fragment>()

    var hostFragment: HostWifiMeshFragment = HostWifiMeshFragment.newInstance()
    var guestFragment: GuestWifiMeshFragment = GuestWifiMeshFragment.newInstance()

    override fun getItemCount(): Int = 2

    override fun createFragment(position: Int): Fragment {
        when (position) {
            0 -> {
                fragments.add(hostFragment)
            }

            1 -> {
                fragments.add(guestFragment)
            }

            else -> {
                // Reached only for positions outside 0..1, which the fixed count of two excludes.
                fragments.add(Fragment())
            }
        }
        return fragments.last()
    }

}
