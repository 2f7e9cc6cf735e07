/*
 * Supplies two wifi-connection guide pages to a ViewPager2 through FragmentStateAdapter. The page
 * count comes from a lazily built fragment list, while createFragment builds a new pair of
 * fragments on each call and returns the one at the requested position.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.fragment.ConnectWifiGuide1Fragment
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.fragment.ConnectWifiGuide2Fragment

class ConnectWifiGuideAdapter(fragmentActivity: FragmentActivity) :
    FragmentStateAdapter(fragmentActivity) {

    // Lazy load the fragments list
    private val fragmentsLazy = lazy { createFragments() }

    companion object {
        // Create all guide fragments at once
        private fun createFragments(): List<Fragment> = listOf(
            ConnectWifiGuide1Fragment(), ConnectWifiGuide2Fragment()
        )
    }

    // Get the list of fragments - initializes lazily when first accessed
    private fun fragmentList(): List<Fragment> = fragmentsLazy.value

    /**
     * The first call builds the lazy list, and the count it reports is 2.
     */
    override fun getItemCount(): Int = fragmentList().size

    override fun createFragment(position: Int): Fragment {
        // Each call builds both guide fragments and returns one. Position 1 gives the second
        // guide, and any out-of-range position such as 5 gives the first guide instead of
        // throwing.
        return createFragments().getOrNull(position) ?: ConnectWifiGuide1Fragment()
    }
}
