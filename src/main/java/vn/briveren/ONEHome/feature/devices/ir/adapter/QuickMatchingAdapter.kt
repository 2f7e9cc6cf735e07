/*
 * Supplies four ViewPager2 pages for quick matching: the power step at page 0, the volume-increase
 * step at page 1, and the button-pressed step at pages 2 and 3.
 */
package vn.briveren.ONEHome.feature.devices.ir.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import vn.briveren.ONEHome.feature.devices.ir.view.fragment.ButtonPressedFragment
import vn.briveren.ONEHome.feature.devices.ir.view.fragment.IncreaseVolumeFragment
import vn.briveren.ONEHome.feature.devices.ir.view.fragment.QuickMatchingPowerFragment

class QuickMatchingAdapter(fragmentActivity: FragmentActivity) :
    FragmentStateAdapter(fragmentActivity) {

    override fun getItemCount(): Int = 4

    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> {
                QuickMatchingPowerFragment.newInstance()
            }

            1 -> {
                IncreaseVolumeFragment.newInstance()
            }

            2 -> {
                ButtonPressedFragment.newInstance()
            }

            else -> {
                // Page 3 and any other position land here, and each gets its own new
                // ButtonPressedFragment instead of sharing the instance on page 2.
                ButtonPressedFragment.newInstance()
            }
        }
    }
}
