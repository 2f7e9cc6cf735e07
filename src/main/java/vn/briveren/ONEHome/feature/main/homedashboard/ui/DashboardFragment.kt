/*
 * Hosts the dashboard pager with its device and room tabs, keeping the selected page in the
 * activity-scoped MainViewModel. onCommonViewLoaded wires the pager in order: adapter, starting
 * page, a page callback that writes back currentIndex, tab titles through TabLayoutMediator, then
 * tap feedback. unLockClickTab flips a locked flag that blocks swiping and stops page changes from
 * being stored. refreshAllFragments broadcasts refresh events for home and rooms.
 */
package vn.briveren.ONEHome.feature.main.homedashboard.ui

import android.view.LayoutInflater
import androidx.fragment.app.activityViewModels
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import vn.briveren.ONEHome.data.model.eventbus.RefreshHomeEvent
import vn.briveren.ONEHome.data.model.eventbus.RefreshRoomEvent
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.databinding.FragmentDashboardBinding
import vn.briveren.ONEHome.feature.main.homedashboard.adapter.DashboardPagerAdapter
import vn.briveren.ONEHome.feature.main.viewmodel.MainViewModel
import vn.briveren.ONEHome.utils.extension.getScreenWidth
import vn.briveren.ONEHome.utils.extension.setViewWidth
import vn.briveren.ONEHome.utils.extension.feedbackinteraction.OHFeedbackManager
import vn.briveren.ONEHome.utils.extension.feedbackinteraction.OHFeedbackPresets
import vn.briveren.ONEHome.core.base.BaseFragment

@AndroidEntryPoint
class DashboardFragment :
    BaseFragment<FragmentDashboardBinding, MainViewModel>() {

    companion object {
        @JvmStatic
        fun newInstance() = DashboardFragment()
    }

    @Inject
	lateinit var mPagerAdapter: DashboardPagerAdapter

	override val viewModel: MainViewModel by activityViewModels()
	override val tagFragment: String
		get() = DashboardFragment::class.java.simpleName

    private val isLocked: Boolean
        get() = locked

    override fun inflateLayout(layoutInflater: LayoutInflater) =
        FragmentDashboardBinding.inflate(layoutInflater)

    override fun addViewListener() {
        //doNothing
    }

    override fun onViewLandscapeLoaded() {
    }

    override fun onViewPortraitLoaded() {
    }


    override fun onCommonViewLoaded() {
        with(binding) {
            // Integer math: a 1080 px screen gives 1080 * 2 / 3 = 720 px.
            setViewWidth(tlIndicator, getScreenWidth() * 2 / 3)

            pagerDashboard.adapter = mPagerAdapter


            // Set before the callback is registered, so this first selection is not written back.
            pagerDashboard.setCurrentItem(viewModel.currentIndex)

            pagerDashboard.registerOnPageChangeCallback(pageChangeCallback)

            // Positions other than 0 and 1 get no title.
            TabLayoutMediator(tlIndicator, pagerDashboard) { tab, position ->
                when (position) {
                    0 -> tab.text = getString(R.string.device_label)
                    1 -> tab.text = getString(R.string.room_label)
                }
            }.attach()

            // Applied again without animation after the tabs are attached, so the tab strip and
            // the pager both open on the stored page.
            pagerDashboard.setCurrentItem(viewModel.currentIndex, false)
            setupTabFeedback()
        }
    }

    private fun setupTabFeedback() {
        binding.tlIndicator.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // A null tab or tab view returns early, with no feedback played.
                OHFeedbackManager.playFeedback(tab?.view ?: return, OHFeedbackPresets.zoomSound)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })
    }


    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            // While locked, page changes are not saved, so currentIndex keeps the page from before
            // the lock.
            if (!isLocked) viewModel.currentIndex = position
        }
    }

    private var locked = false

    /**
     * Makes the tab at [position] clickable again or not; while locked the pager does not swipe and
     * the page is not stored.
     */
    fun unLockClickTab(position: Int, isUnlock: Boolean) {
        // Set before the binding check, so a call made while no view exists still controls page
        // storage.
        locked = !isUnlock
        if (!bindingAvailable) return
        // An out-of-range position gives null, so only swiping is toggled.
        binding.tlIndicator.getTabAt(position)?.view?.isClickable = isUnlock
        binding.pagerDashboard.isUserInputEnabled = isUnlock
    }

    /** Reloads the home with its devices, and its rooms. */
    fun refreshAllFragments() {
        // Posted on the default bus; only subscribers registered at that moment receive them.
        EventBus.getDefault().post(RefreshHomeEvent())
        EventBus.getDefault().post(RefreshRoomEvent())
    }
}
