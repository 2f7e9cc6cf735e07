/*
 * Feeds a two-page ViewPager2 with live view fragments: the PTZ control page first, quick settings
 * second.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.feature.liveview.ui

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class LiveViewVPAdapter(fa: FragmentActivity) : FragmentStateAdapter(fa) {
    override fun getItemCount(): Int {
        return 2
    }

    /**
     * Each call builds a new fragment instance, and any position outside 0..1 falls back to the
     * PTZ control fragment.
     */
    override fun createFragment(position: Int): Fragment = when (position) {
        0 -> LiveViewPtzControlFragment()
        1 -> LiveViewQuickSettingsFragment()
        else -> LiveViewPtzControlFragment()
    }
}
