/*
 * Shows a ViewPager2 linked to a TabLayout and shares the activity's MainViewModel. When the
 * common view loads, the tab strip is sized to two thirds of the screen width, the injected
 * adapter is attached and a mediator titles the tabs. Both a page callback and a tab listener
 * write the selected index into currentPage. The host can lock a tab and swiping with
 * unLockClickTab.
 */
package vn.briveren.ONEHome.feature.main.autoscene.ui

import vn.briveren.ONEHome.core.base.BaseFragment
import android.view.LayoutInflater
import androidx.fragment.app.activityViewModels
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.databinding.FragmentSmartSceneAutoBinding
import vn.briveren.ONEHome.feature.main.autoscene.adapter.SceneAutoPagerAdapter
import vn.briveren.ONEHome.feature.main.viewmodel.MainViewModel
import vn.briveren.ONEHome.utils.extension.getScreenWidth
import vn.briveren.ONEHome.utils.extension.setViewWidth

@AndroidEntryPoint
class SmartSceneAutoFragment :
    BaseFragment<FragmentSmartSceneAutoBinding, MainViewModel>() {

    companion object {}

    override val tagFragment: String get() = SmartSceneAutoFragment::class.java.simpleName
    override val viewModel: MainViewModel by activityViewModels()
    override fun inflateLayout(layoutInflater: LayoutInflater): FragmentSmartSceneAutoBinding =
        FragmentSmartSceneAutoBinding.inflate(layoutInflater)

    override fun onViewPortraitLoaded() {
    }

    override fun addViewListener() {
    }

    /**
     * Last selected page index, written by both listeners below and applied to the pager in
     * onCommonViewLoaded.
     */
    private var currentPage = 0

    @Inject
    lateinit var sceneAutoPagerAdapter: SceneAutoPagerAdapter

    override fun addDataObserver() {
        super.addDataObserver()
    }

    override fun onViewLandscapeLoaded() {
    }

    private fun setCurrentPage(page: Int) {
        currentPage = page
    }


    override fun onCommonViewLoaded() {
        // Multiplies before dividing in integers, so a 1080 px screen gives a 720 px wide strip.
        setViewWidth(binding.tlIndicator, getScreenWidth() * 2 / 3)
        binding.tlIndicator.isEnabled = true

        binding.pagerAutoScene.apply {
            adapter = sceneAutoPagerAdapter
            currentItem = currentPage
            isUserInputEnabled = true
            registerOnPageChangeCallback(pageChangeCallback)
        }

        // Runs after the adapter is set, since TabLayoutMediator.attach throws
        // IllegalStateException when the pager has no adapter.
        TabLayoutMediator(binding.tlIndicator, binding.pagerAutoScene) { tab, position ->
            when (position) {
                // Positions other than 0 and 1 keep an empty title.
                0 -> tab.text = getString(R.string.tab_scene_label)
                1 -> tab.text = getString(R.string.activity_auto_manager_automatic)
            }
        }.attach()

        binding.pagerAutoScene.setCurrentItem(0, true)
        binding.tlIndicator.addOnTabSelectedListener(tabSelectedListener)
    }

    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            setCurrentPage(position)
        }
    }

    private val tabSelectedListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab?) {
            // A null tab is ignored and leaves currentPage unchanged.
            tab?.let { setCurrentPage(it.position) }
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {
            // Not used
        }

        override fun onTabReselected(tab: TabLayout.Tab?) {
            // Not used
        }
    }

    /** Makes the tab at [position] clickable again or not; while locked the pager does not swipe. */
    fun unLockClickTab(position: Int, isUnlock: Boolean) {
        // Skips the call when bindingAvailable is false, so binding is never read then.
        if (!bindingAvailable) return
        // getTabAt returns null for an index out of range, so only the pager's swipe flag changes
        // then; that flag covers every page, not just this tab.
        binding.tlIndicator.getTabAt(position)?.view?.isClickable = isUnlock
        binding.pagerAutoScene.isUserInputEnabled = isUnlock
    }
}
