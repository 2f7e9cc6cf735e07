/*
 * Shows a tabbed ViewPager2 whose pages come from the injected adapter, with titles only for the
 * mesh host tab and the guest Wi-Fi tab. It shares its view model with the host activity, opens on
 * the tab held in currentTabIndex, and hands the toolbar back action to the activity.
 */
package vn.briveren.ONEHome.feature.ontmesh.presentation.meshdashboard.feature.wifimanager.ui

import android.view.LayoutInflater
import androidx.fragment.app.activityViewModels
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.databinding.FragmentWifiMeshManagementBinding
import vn.briveren.ONEHome.feature.ontmesh.presentation.meshdashboard.feature.wifimanager.adapter.WifiManagementPagerAdapter
import vn.briveren.ONEHome.feature.ontmesh.presentation.meshdashboard.viewmodel.IGateWifiDashBoardViewModel
import vn.briveren.ONEHome.utils.extension.getScreenWidth
import vn.briveren.ONEHome.utils.extension.setViewWidth

@AndroidEntryPoint
class WifiMeshManagementFragment :
    Hilt_WifiMeshManagementFragment<FragmentWifiMeshManagementBinding, IGateWifiDashBoardViewModel>() {

    /**
     * Set this before the view loads to choose the opening tab; onCommonViewLoaded reads it, and 0
     * is the mesh host tab.
     */
    var currentTabIndex: Int = 0

    /**
     * Scoped to the activity, so this fragment and other fragments of the same activity use the
     * same instance.
     */
    override val viewModel by activityViewModels<IGateWifiDashBoardViewModel>()

    @Inject
    lateinit var wifiManagementPagerAdapter: WifiManagementPagerAdapter

    override val tagFragment get() = WifiMeshManagementFragment::class.java.simpleName

    override fun inflateLayout(layoutInflater: LayoutInflater): FragmentWifiMeshManagementBinding {
        return FragmentWifiMeshManagementBinding.inflate(layoutInflater)
    }

    override fun onViewPortraitLoaded() {

    }

    override fun onViewLandscapeLoaded() {
    }

    override fun onCommonViewLoaded() {
        shouldClearDisposable = false
        // Integer math multiplies before dividing, so a 1000 px screen gives 666 px.
        binding.tabLayoutWifiManagement.layoutParams.width = getScreenWidth() * 2 / 3

        binding.vpWifiManagement.apply {
            adapter = wifiManagementPagerAdapter
            isUserInputEnabled = true
            currentItem = currentTabIndex
        }


        TabLayoutMediator(binding.tabLayoutWifiManagement, binding.vpWifiManagement) { tab, position ->
            // Setting the text of the tab; other positions keep no title
            when (position) {
                0 -> tab.text = getString(R.string.mesh_host)
                1 -> tab.text = getString(R.string.guest_wifi_management)
            }
        }.attach()

        // Requested again after attach with smooth scrolling; ViewPager2 ignores it when the pager
        // is already idle on that index.
        binding.vpWifiManagement.setCurrentItem(currentTabIndex, true)
    }

    override fun addViewListener() {
        binding.toolBarWifiManagement.setOnClickBackPress {
            // Does nothing once the fragment is detached, because activity is then null.
            activity?.onBackPressed()
        }
    }

    companion object {
        @JvmStatic
        fun newInstance() = WifiMeshManagementFragment()
    }
}
