/*
 * Supplies a ViewPager2 with one FragmentSlider per SliderContent, built from the page position.
 * sliderContents is lateinit, so it must be assigned before the pager first asks for the item
 * count, or that access throws.
 */
package vn.briveren.ONEHome.feature.auth.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import vn.briveren.ONEHome.data.model.SliderContent
import vn.briveren.ONEHome.feature.auth.fragment.FragmentSlider

class GuidelinePagerAdapter(fragmentActivity: FragmentActivity) :
    FragmentStateAdapter(fragmentActivity) {
    lateinit var sliderContents: ArrayList<SliderContent>

    override fun getItemCount(): Int = sliderContents.size

    override fun createFragment(position: Int): Fragment {
        return FragmentSlider.newInstance(sliderContents[position])
    }

}
