/*
 * Supplies five ViewPager2 pages for manual learning, where only the first page has content,
 * chosen by deviceType, and the other pages are blank fragments.
 */
package vn.briveren.ONEHome.feature.devices.ir.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import vn.briveren.ONEHome.feature.devices.ir.view.fragment.manuallearning.CommandLearningFanRemoteFragment
import vn.briveren.ONEHome.feature.devices.ir.view.fragment.manuallearning.CommandLearningTVAndSettopBoxRemoteFragment

class ManualLearningRemoteAdapter constructor(fragmentActivity: FragmentActivity) :
    FragmentStateAdapter(fragmentActivity) {
    /**
     * Set this before page 0 is created, because FragmentStateAdapter keeps a page's fragment once
     * it is made.
     */
    var deviceType: Long? = null
    override fun getItemCount(): Int {
        return 5
    }

    override fun createFragment(position: Int): Fragment {
        return if (position == 0) {
            // Values 1 and 4 share one fragment; null or any other value gives an empty Fragment.
            when (deviceType) {
                1L, 4L -> {
                    CommandLearningTVAndSettopBoxRemoteFragment.newInstance()
                }

                2L -> {
                    CommandLearningFanRemoteFragment.newInstance()
                }

                else -> {
                    Fragment()
                }
            }
        } else {
            Fragment()
        }
    }
}
