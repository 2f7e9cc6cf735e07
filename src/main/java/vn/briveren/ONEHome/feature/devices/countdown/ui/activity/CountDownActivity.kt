/*
 * Shows one device's countdown rules in a pull-to-refresh, paged list and opens
 * AddCountDownActivity to create or edit a rule. The device arrives in the intent bundle and is
 * stored in the view model's deviceLiveData. Its deviceEui drives every list request. Adapter
 * callbacks send start, on/off and selection events to the view model or the editor, while the
 * ruleList and hasMoreData observers push results back into the list. A successful edit makes
 * leaving return result code 159.
 */
package vn.briveren.ONEHome.feature.devices.countdown.ui.activity

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewTreeObserver
import androidx.activity.result.ActivityResult
import androidx.activity.viewModels
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.core.base.BaseActivity
import vn.briveren.ONEHome.data.network.model.response.DeviceResponse
import vn.briveren.ONEHome.data.network.model.response.RuleDevicesResponse
import vn.briveren.ONEHome.databinding.ActivityCountDownBinding
import vn.briveren.ONEHome.databinding.LayoutHeaderTextBinding
import vn.briveren.ONEHome.feature.devices.countdown.model.CountDownViewModel
import vn.briveren.ONEHome.feature.devices.countdown.ui.adapter.CountDownAdapter
import vn.briveren.ONEHome.utils.view.pulltorefreshview.PullToRefreshListener

@AndroidEntryPoint
class CountDownActivity : BaseActivity<ActivityCountDownBinding, CountDownViewModel>(),
    PullToRefreshListener {

    override val viewModel: CountDownViewModel by viewModels()
    /**
     * Measured list height in pixels. It stays 0 until a layout pass reports a positive height,
     * and while it is 0 the automatic page check does nothing.
     */
    private var recyclerViewHeight = 0

    @Inject
    lateinit var countDownAdapter: CountDownAdapter

    @Inject
    lateinit var staggeredGridLayoutManager: StaggeredGridLayoutManager

    override fun addDataObserver() {
        super.addDataObserver()

        //success
        viewModel.ruleList.observe(this) {
            countDownAdapter.submitList(it)
            binding.countDownList.completeLoadMore()
            binding.countDownList.completeRefresh()
        }
        // Load-more is switched off once the view model reports no further pages, so onLoadMore
        // stops firing.
        viewModel.hasMoreData.observe(this) { hasMoreData ->
            if (hasMoreData) {
                binding.countDownList.completeLoadMore()
            }
            binding.countDownList.setLoadingMoreEnabled(hasMoreData)
        }

    }

    override fun addViewListener() {
        binding.customToolbar.setOnClickSecondPress {
            val bundle = Bundle().apply {
                putParcelable(
                    "key_device_entity",
                    viewModel.deviceLiveData.value
                )
            }
            openActivityForResult(AddCountDownActivity::class.java, bundle)

        }
        // Tapping a rule opens the same editor as the toolbar button, but it also passes the
        // chosen rule under key_selected_rule.
        countDownAdapter.onSelectRule = { ruleData ->
            val bundle = Bundle().apply {
                putParcelable(
                    "key_device_entity",
                    viewModel.deviceLiveData.value
                )
                putParcelable("key_selected_rule", ruleData)
            }
            openActivityForResult(AddCountDownActivity::class.java, bundle)
        }
        // Fetches the next page without scrolling when the reported last-item value is below the
        // measured height and fewer items are shown than totalCount.
        countDownAdapter.checkItemSizeToLoadMore = { lastPositionItem ->
            if (recyclerViewHeight > 0 && lastPositionItem < recyclerViewHeight) {
                if (!viewModel.ruleList.value.isNullOrEmpty() && countDownAdapter.itemCount < viewModel.totalCount) {
                    viewModel.loadNextPage()
                }
            }
        }
        countDownAdapter.updateRule = {
            viewModel.startCountDown(it)
        }

        countDownAdapter.changeRule = { ruleId, isOn ->
            viewModel.controlScene(ruleId, isOn)
        }
    }

    override fun inflateLayout(inflater: LayoutInflater) =
        ActivityCountDownBinding.inflate(inflater)

    /**
     * Result code 159 tells the caller that rules changed. Otherwise the normal back handling
     * runs.
     */
    override fun onBackPressed() {
        if (viewModel.isRuleUpdated()) {
            setResult(159)
            finish()
        } else {
            super.onBackPressed()
        }
    }

    override fun onCommonViewLoaded() {
        binding.customToolbar.setOnClickBackPress {
            onBackPressed()
        }
        val bundle = intent.getBundleExtra("KEY_BUNDLE")
        if (bundle != null) {
            val model: DeviceResponse? = bundle.getParcelable("key_device_entity")
            if (model != null) {
                viewModel.deviceLiveData.value = model
            }
        }
        val header = LayoutHeaderTextBinding.inflate(LayoutInflater.from(this))
        header.tvContent.text = getString(R.string.activity_count_down_list_count_down)
        header.tvContent.isAllCaps = true
        binding.countDownList.addHeaderView(header.root)
        binding.countDownList.adapter = countDownAdapter
        binding.countDownList.layoutManager = staggeredGridLayoutManager
        binding.countDownList.setLoadingMoreEnabled(true)
        binding.countDownList.setPullRefreshEnabled(true)
        binding.countDownList.setPullToRefreshListener(this)
        // The first page is requested only when the device has a deviceEui. Without one, the list
        // stays empty.
        viewModel.deviceLiveData.value?.deviceEui?.let {
            viewModel.getLisCountDown(it)
        }
        // The listener removes itself on its first call, so the height is captured once. If that
        // pass reports 0, the value is never updated.
        val vt = binding.countDownList.viewTreeObserver
        if (vt.isAlive) {
            vt.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    binding.countDownList.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    if (binding.countDownList.height > 0) {
                        recyclerViewHeight = binding.countDownList.height
                    }

                }
            })
        }
    }

    /**
     * Any return from the editor reloads the list. Only RESULT_OK also clears loading and marks
     * rules as updated for onBackPressed.
     */
    override fun onDataReceiverActivityForResult(result: ActivityResult) {
        super.onDataReceiverActivityForResult(result)
        if (result.resultCode == RESULT_OK) {
            viewModel.setLoading(false)
            viewModel.setRuleUpdated(true)
        }
        onRefresh()
    }

    override fun onLoadMore() {
        // Adapter size checking is stopped before the scroll-triggered page request.
        countDownAdapter.stopCheckingTotalItemSizes()
        viewModel.loadNextPage()
    }

    /**
     * Empties both the adapter and the view model's list in place and resets pageNumber and
     * totalItemSizes to 0 before refetching, so the reload starts from an empty list.
     */
    override fun onRefresh() {
        countDownAdapter.clearList()
        (viewModel.ruleList.value as ArrayList<RuleDevicesResponse>?)?.clear()
        countDownAdapter.setLoading()
        countDownAdapter.totalItemSizes = 0
        viewModel.pageNumber.value = 0
        viewModel.deviceLiveData.value?.deviceEui?.let {
            viewModel.getLisCountDown(it)
        }
    }

    override fun onViewLandscapeLoaded() {
        // Uses two columns in landscape and one in portrait.
        staggeredGridLayoutManager.spanCount = 2
        binding.customToolbar.setUpTitleGravity(Gravity.START)
    }

    override fun onViewPortraitLoaded() {
        staggeredGridLayoutManager.spanCount = 1
    }
}
