/*
 * Shows a device's timer rules in a paged, pull-to-refresh list and lets the user toggle, edit or
 * add rules. The device comes in through the intent bundle and is stored in the view model's
 * deviceLiveData. Its deviceEui drives both the first load and every refresh. Rule list emissions
 * fill the adapter and close the loading indicators, while hasMoreLiveData switches paging on or
 * off. Rule screens open for a result, and any returned result reloads the list from the first
 * page.
 */
package vn.briveren.ONEHome.feature.devices.timer.ui.activity

import android.app.Activity
import android.view.Gravity
import android.view.LayoutInflater
import androidx.activity.result.ActivityResult
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.data.network.model.response.DeviceResponse
import vn.briveren.ONEHome.databinding.ActivityTimerBinding
import vn.briveren.ONEHome.databinding.LayoutHeaderTextBinding
import vn.briveren.ONEHome.feature.devices.timer.ui.adapter.TimerAdapter
import vn.briveren.ONEHome.feature.devices.timer.viewmodel.TimerViewModel
import vn.briveren.ONEHome.utils.view.pulltorefreshview.PullToRefreshListener

@AndroidEntryPoint
class TimerActivity : Hilt_TimerActivity<ActivityTimerBinding, TimerViewModel>(),
    PullToRefreshListener {

    override val viewModel: TimerViewModel by viewModels()

    @Inject
    lateinit var staggeredGridLayoutManager: StaggeredGridLayoutManager

    @Inject
    lateinit var timerAdapter: TimerAdapter

    override fun addDataObserver() {
        super.addDataObserver()
        // Each emission replaces the adapter's contents and ends both the load-more and refresh
        // indicators, so page loads and pull refreshes share one completion path.
        viewModel.getRuleList().observe(this) {
            timerAdapter.submitList(it)
            binding.timerList.loadMoreComplete()
            binding.timerList.refreshComplete()
        }
        // A true value first closes any running load-more indicator. A false value disables
        // further paging.
        viewModel.hasMoreLiveData.observe(this) {
            if (it) {
                binding.timerList.loadMoreComplete()
            }
            binding.timerList.setLoadingMoreEnabled(it)
        }
    }

    /**
     * Any returned result reloads the list, whatever its result code.
     */
    override fun onDataReceiverActivityForResult(activityResult: ActivityResult) {
        super.onDataReceiverActivityForResult(activityResult)
        onRefresh()
    }

    override fun addViewListener() {
        // The rule object's state is also set locally, so the adapter item keeps the toggled value
        // without waiting for a reload.
        timerAdapter.onChangeStateRule = { ruleDevicesResponse, state ->
            viewModel.changeRuleState(ruleDevicesResponse, state)
            ruleDevicesResponse.state = state
        }

        // Tapping a rule passes the current device and the tapped rule. The device uses the same
        // key as the add button below.
        timerAdapter.onSelectRule = {
            bundleOf().apply {
                putParcelable(
                    "key_device_entity",
                    viewModel.deviceLiveData.value
                )
                putParcelable(
                    "key_selected_rule",
                    it
                )
            }.let {
                openActivityForResult(AddTimerActivity::class.java, it)
            }
        }

        // The add button passes only the device, with no selected rule.
        binding.toolbar.setOnClickSecondPress {
            bundleOf().apply {
                putParcelable(
                    "key_device_entity",
                    viewModel.deviceLiveData.value
                )
            }.let {
                openActivityForResult(AddTimerActivity::class.java, it)
            }
        }
    }

    override fun onBackPressed() {
        // If a rule's state was changed on this screen, a custom result code is returned before
        // finishing, so the caller can tell; otherwise normal back handling runs.
        if (viewModel.ruleStateChanged) {
            setResult(Activity.RESULT_FIRST_USER + 158)
            finish()
        } else
            super.onBackPressed()
    }

    override fun onCommonViewLoaded() {
        binding.toolbar.setOnClickBackPress {
            onBackPressed()
        }

        // If the bundle or device is missing, deviceLiveData stays unset and the load below is
        // skipped, leaving the list empty.
        val bundle = intent.getBundleExtra("KEY_BUNDLE")
        if (bundle != null) {
            val device = bundle.getParcelable<DeviceResponse>("key_device_entity")
            if (device != null) {
                viewModel.deviceLiveData.value = device
            }
        }

        val headerBinding = LayoutHeaderTextBinding.inflate(
            LayoutInflater.from(this)
        )
        headerBinding.tvContent.text = getString(R.string.timer_list)
        headerBinding.tvContent.isAllCaps = true

        binding.timerList.addHeaderView(
            headerBinding.root
        )

        binding.timerList.apply {

            adapter = timerAdapter

            layoutManager = staggeredGridLayoutManager

            setLoadingMoreEnabled(true)
            setPullRefreshEnabled(true)
            setPullToRefreshListener(this@TimerActivity)
        }

        // Initial fetch; without a deviceEui nothing is requested.
        viewModel.deviceLiveData.value?.deviceEui?.let {
            viewModel.getLisTimer(it)
        }
    }

    override fun onLoadMore() {
        viewModel.loadNextPage()
    }

    override fun onRefresh() {
        // Clears the adapter and the view model's list in place, shows the loading state and
        // resets the page to 0 before fetching, so the next emission starts from the first page.
        timerAdapter.clearList()
        viewModel.getRuleList().value?.clear()
        timerAdapter.setLoading()
        viewModel.pageNumber.value = 0

        viewModel.deviceLiveData.value?.deviceEui?.let {
            viewModel.getLisTimer(it)
        }
    }

    override fun inflateLayout(layoutInflater: LayoutInflater): ActivityTimerBinding {
        return ActivityTimerBinding.inflate(
            layoutInflater
        )
    }

    override fun onViewLandscapeLoaded() {
        // Landscape uses two columns and a start-aligned title; portrait goes back to one column.
        staggeredGridLayoutManager.spanCount = 2

        binding.toolbar.setUpTitleGravity(
            Gravity.START
        )
    }

    override fun onViewPortraitLoaded() {
        staggeredGridLayoutManager.spanCount = 1
    }
}
