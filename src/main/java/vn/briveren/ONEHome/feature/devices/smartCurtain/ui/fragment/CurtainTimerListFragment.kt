/*
 * Shows a device's curtain schedules in a pull-to-refresh list and sends user actions to two view
 * models. The fragment-scoped CurtainScheduleViewModel supplies the schedules LiveData and handles
 * paging and toggling. The activity-scoped SmartCurtainDetailViewModel receives requests to add or
 * open a schedule. Each schedules emission fills the adapter and stops both the refresh and
 * load-more spinners.
 */
package vn.briveren.ONEHome.feature.devices.smartCurtain.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import vn.briveren.ONEHome.core.recycleview.StateRecycleView
import vn.briveren.ONEHome.data.network.model.response.RuleDevicesResponse
import vn.briveren.ONEHome.databinding.FragmentCurtainTimerListBinding
import vn.briveren.ONEHome.feature.devices.smartCurtain.ui.adapter.CurtainScheduleAdapter
import vn.briveren.ONEHome.feature.devices.smartCurtain.viewmodel.CurtainDetailScreenNavigation
import vn.briveren.ONEHome.feature.devices.smartCurtain.viewmodel.CurtainScheduleViewModel
import vn.briveren.ONEHome.feature.devices.smartCurtain.viewmodel.SmartCurtainDetailViewModel
import vn.briveren.ONEHome.utils.view.pulltorefreshview.PullToRefreshListener

@AndroidEntryPoint
class CurtainTimerListFragment :
    Hilt_CurtainTimerListFragment<FragmentCurtainTimerListBinding, CurtainScheduleViewModel>(),
    PullToRefreshListener {

    private val scheduleViewModel by viewModels<CurtainScheduleViewModel>()
    /**
     * Activity-scoped, so navigation requests reach the instance shared with the host activity
     * rather than one owned by this fragment.
     */
    private val detailViewModel by activityViewModels<SmartCurtainDetailViewModel>()
    /**
     * Lazy, so the adapter is built on first use, after viewModel can be resolved for the toggle
     * callback.
     */
    private val scheduleAdapter: CurtainScheduleAdapter by lazy {
        createScheduleAdapter()
    }

    companion object {
        fun newInstance(deviceEui: String?): CurtainTimerListFragment {
            return CurtainTimerListFragment().apply {
                arguments = Bundle().apply {
                    // Code that reads the EUI must use this same key.
                    putString("key_device_eui", deviceEui)
                }
            }
        }
    }

    override val viewModel: CurtainScheduleViewModel
        get() = scheduleViewModel

    override fun addDataObserver() {
        super.addDataObserver()
        // Tied to viewLifecycleOwner, so binding is never touched after the view is destroyed;
        // both spinners are stopped because one emission may answer either a refresh or a
        // load-more.
        viewModel.schedules.observe(viewLifecycleOwner) { schedules ->
            scheduleAdapter.submitList(schedules)
            binding.rvListTimer.finishLoadMore()
            binding.rvListTimer.finishRefresh()
        }
    }

    override fun addViewListener() {
        with(binding.customToolbar) {
            setOnClickBackPress { handleBackPress() }
            setOnClickSecondPress { openScheduleAdd() }
        }
    }

    /**
     * canonicalName is null for local or anonymous classes, so simpleName is the fallback.
     */
    override val tagFragment get(): String = CurtainTimerListFragment::class.java.canonicalName ?: CurtainTimerListFragment::class.java.simpleName

    override fun onCommonViewLoaded() {
        scheduleAdapter.setTypeRecycleView(StateRecycleView.STATE_SUCCESS)
        with(binding.rvListTimer) {
            adapter = scheduleAdapter
            setPullToRefreshListener(this@CurtainTimerListFragment)
            setLoadingMoreEnabled(true)
            setPullRefreshEnabled(true)
        }
    }

    override fun onLoadMore() {
        // When loadMore returns false the footer is stopped here; otherwise it waits for the next
        // schedules emission.
        if (!viewModel.loadMore()) binding.rvListTimer.finishLoadMore()
    }

    override fun onRefresh() {
        if (!viewModel.loadSchedules(isPullToRefresh = true)) binding.rvListTimer.finishRefresh()
    }

    override fun onViewPortraitLoaded() = Unit

    override fun onViewLandscapeLoaded() = Unit

    override fun inflateLayout(layoutInflater: LayoutInflater): FragmentCurtainTimerListBinding =
        FragmentCurtainTimerListBinding.inflate(layoutInflater)

    private fun handleBackPress() {
        // onBackPressed is deprecated, and the annotation only silences that warning.
        @Suppress("DEPRECATION")
        activity?.onBackPressed()
    }

    private fun openScheduleAdd() {
        detailViewModel.navigateTo(CurtainDetailScreenNavigation.ScheduleAdd)
    }

    private fun createScheduleAdapter(): CurtainScheduleAdapter {
        return CurtainScheduleAdapter(
            onChangeStateRule = viewModel::toggleSchedule,
            onRuleSelected = ::openScheduleDetail,
        )
    }

    private fun openScheduleDetail(schedule: RuleDevicesResponse) {
        detailViewModel.navigateTo(CurtainDetailScreenNavigation.ScheduleDetail(schedule))
    }
}
