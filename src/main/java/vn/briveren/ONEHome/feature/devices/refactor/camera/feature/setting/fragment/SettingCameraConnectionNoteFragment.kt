/*
 * Shows a two-page Wi-Fi connection guide in a ViewPager2 before the camera's Wi-Fi list screen. A
 * scroll callback records the current page and swaps the visible buttons: skip and next on the
 * first page, agree on the second. Next advances the pager, while skip and agree both navigate to
 * the Wi-Fi list.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.fragment

import vn.briveren.ONEHome.core.base.BaseFragment
import android.view.LayoutInflater
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.databinding.FragmentSettingCameraConnectionNoteBinding
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.adapter.ConnectWifiGuideAdapter
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.viewmodel.SettingCameraViewModel
import vn.briveren.ONEHome.utils.extension.hide
import vn.briveren.ONEHome.utils.extension.navigateWithAnim
import vn.briveren.ONEHome.utils.extension.setOnSafeClickListener
import vn.briveren.ONEHome.utils.extension.show

@AndroidEntryPoint
class SettingCameraConnectionNoteFragment :
    BaseFragment<FragmentSettingCameraConnectionNoteBinding, SettingCameraViewModel>() {

    /**
     * Scoped to the nav_graph_setting_camera graph, so the same instance is shared with other
     * fragments that request it with that graph id, and it lives as long as the graph's back stack
     * entry.
     */
    override val viewModel: SettingCameraViewModel by hiltNavGraphViewModels(R.id.nav_graph_setting_camera)

    /**
     * Holds the last page index reported by onPageScrolled. goToNextPage adds one to it, and
     * onCommonViewLoaded restores it, so a rebuilt view reopens on the page last shown while this
     * fragment instance lives.
     */
    private var currentPage = 0

    override fun inflateLayout(layoutInflater: LayoutInflater): FragmentSettingCameraConnectionNoteBinding {
        return FragmentSettingCameraConnectionNoteBinding.inflate(layoutInflater)
    }

    override fun onViewPortraitLoaded() {}

    override fun onViewLandscapeLoaded() {}

    override fun addViewListener() {
        binding.apply {
            toolBar.setOnBackClickListener { navigateBack() }
            btnNext.setOnSafeClickListener { goToNextPage() }
            tvSkip.setOnSafeClickListener { skipToWifiList() }
            btnAgree.setOnSafeClickListener { agreeToWifiList() }
        }
    }

    override val tagFragment: String
        get() = SettingCameraConnectionNoteFragment::class.java.canonicalName
            ?: SettingCameraConnectionNoteFragment::class.java.simpleName

    private lateinit var pagerAdapter: ConnectWifiGuideAdapter

    override fun onCommonViewLoaded() {
        shouldClearDisposable = false

        pagerAdapter = ConnectWifiGuideAdapter(requireActivity())
        val onPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                // The reported position is the leftmost visible page, so while swiping from page 0
                // to page 1 it stays 0 until the scroll settles. Any page other than 0 or 1 leaves
                // the buttons unchanged.
                currentPage = position
                // First page offers skip/next, second page offers agree
                when(position){
                    0 -> {
                        binding.apply {
                            tvSkip.show()
                            btnNext.show()
                            btnAgree.hide()
                        }
                    }
                    1 -> {
                        binding.apply {
                            btnAgree.show()
                            tvSkip.hide()
                            btnNext.hide()
                        }
                    }
                }

            }

            override fun onPageSelected(position: Int) {

            }

        }
        binding.apply {
            viewPager.apply {
                isUserInputEnabled = true
                // The adapter is set before setCurrentItem because ViewPager2 ignores
                // setCurrentItem while it has no adapter or items.
                adapter = pagerAdapter
                registerOnPageChangeCallback(onPageChangeCallback)
                setCurrentItem(currentPage)
            }
            // The empty tab configurator yields one untitled tab per adapter page, used as a page
            // indicator. attach needs the adapter already set.
            TabLayoutMediator(tabLayout,viewPager) { tab, position ->

            }.attach()
        }
    }

    private fun navigateBack() {
        findNavController().navigateUp()
    }

    private fun goToNextPage() {
        // From page 0 this smooth-scrolls to page 1. ViewPager2 clamps an index past the last page
        // to the last page.
        binding.viewPager.setCurrentItem(currentPage + 1, true)
    }

    private fun skipToWifiList() {
        findNavController().navigateWithAnim(R.id.action_settingCameraConnectionNoteFragment_to_settingCameraWifiListFragment)
    }

    private fun agreeToWifiList() {
        findNavController().navigateWithAnim(R.id.action_settingCameraConnectionNoteFragment_to_settingCameraWifiListFragment)
    }
}
