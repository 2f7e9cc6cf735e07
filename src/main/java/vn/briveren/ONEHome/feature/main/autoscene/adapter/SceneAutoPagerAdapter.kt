/*
 * Supplies two ViewPager2 pages, scenes at 0 and automations at 1, from fragment instances made
 * once with the adapter.
 */
package vn.briveren.ONEHome.feature.main.autoscene.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import vn.briveren.ONEHome.feature.main.autoscene.automation.ui.AutoManagerFragment
import vn.briveren.ONEHome.feature.main.autoscene.scene.ui.SceneFragment

class SceneAutoPagerAdapter(fragmentActivity: FragmentActivity) :
    FragmentStateAdapter(fragmentActivity) {
    private var fragments = arrayListOf<Fragment>()
    private var sceneFragment = SceneFragment.newInstance()
    private var autoManagerFragment = AutoManagerFragment.newInstance()

    /**
     * The count is fixed at two, so ViewPager2 asks createFragment for positions 0 and 1 only.
     */
    override fun getItemCount(): Int = 2

    override fun createFragment(position: Int): Fragment {
        // The list is filled in order so that an index equals its position. Asking for 1 first
        // yields [scene, automation].
        if (position >= 0 && !fragments.contains(sceneFragment))
            fragments.add(sceneFragment)
        if (position >= 1 && !fragments.contains(autoManagerFragment))
            fragments.add(autoManagerFragment)
        if (position >= 2)
            fragments.add(Fragment())
        return fragments[position]
    }

}
