/*
 * Shows a grid of common IR remotes that the view model loads, and opens a try-remote screen when
 * one is tapped. onCommonViewLoaded starts the load, clears the shared IRTempData cache and
 * attaches the injected adapter and layout manager. addDataObserver then fills the list and the
 * header count. A tap updates IRTempData's cache, mode and count before it picks the next activity
 * by category. onResume subscribes the adapter to that cache.
 */
package vn.briveren.ONEHome.feature.devices.ir.view.activity.add_remote

import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.core.base.BaseActivity
import vn.briveren.ONEHome.databinding.ActivitySelectCommonRemoteBinding
import vn.briveren.ONEHome.feature.devices.ir.adapter.CommonRemoteAdapter
import vn.briveren.ONEHome.feature.devices.ir.aircondition.view.activity.AirConditionTryRemoteActivity
import vn.briveren.ONEHome.feature.devices.ir.fan.view.activity.FanTryRemoteActivity
import vn.briveren.ONEHome.feature.devices.ir.viewmodel.SelectCommonRemoteViewModel
import vn.briveren.ONEHome.utils.Constant
import vn.briveren.ONEHome.utils.IRTempData
import vn.briveren.ONEHome.utils.extension.hasInternetConnection
import vn.briveren.ONEHome.utils.extension.showDefaultToast

@AndroidEntryPoint
class SelectCommonRemoteActivity :
    BaseActivity<ActivitySelectCommonRemoteBinding, SelectCommonRemoteViewModel>() {
    override val viewModel: SelectCommonRemoteViewModel by viewModels()

    @Inject
    lateinit var commonRemoteAdapter: CommonRemoteAdapter

    @Inject
    lateinit var gridLayoutManager: GridLayoutManager


    override fun inflateLayout(layoutInflater: LayoutInflater): ActivitySelectCommonRemoteBinding {
        return ActivitySelectCommonRemoteBinding.inflate(layoutInflater)
    }

    override fun addDataObserver() {
        super.addDataObserver()
        // The adapter and header change only when the inner list is non-null. A null payload
        // leaves the previous list and header as they were.
        viewModel.commonRemote.observe(this) { remotes ->
            if (remotes.data?.data != null) {
                commonRemoteAdapter.submitList(remotes.data?.data.orEmpty())
                // The header uses the size of the received list, for example 5 for five items.
                // This can differ from totalCount, which the click handler uses.
                binding.tvHeader.text =
                    String.format(getString(R.string.select_common_remote_ex), remotes.data?.data?.size)
            }
        }
    }

    override fun addViewListener() {
        binding.toolbar.onBackPress = {
            onBackPressed()
        }

        commonRemoteAdapter.onItemClick = { item, pos ->
            if (hasInternetConnection()) {
                with(IRTempData) {
                    // store for mem cache
                    if (remotesCache.value?.contains(item) == false) {
                        remotesCache.value?.add(item)
                    }

                    // store global
                    remoteMode = if ((viewModel.commonRemote.value?.data?.totalCount ?: 0) <= 3
                        )
                            Constant.IRConstant.TryRemoteMode.POPULAR_LIBRARY_WITH_PROVIDER_LIB_LESS_THREE_MODE
                        else
                            Constant.IRConstant.TryRemoteMode.POPULAR_LIBRARY_WITH_PROVIDER_LIB_MORE_THREE_MODE
                    count = viewModel.commonRemote.value?.data?.totalCount ?: 0
                }

                val bundle = Bundle()
                bundle.putInt("KEY_SELECTED_INDEX", pos)
                // A null categoryId or one outside 1 to 4 opens nothing. The cache, mode and count
                // have already been written by then.
                when (item.categoryId?.toInt()) {
                    1, 4 -> {
                        this.openActivity(TryRemoteActivity::class.java, bundle)
                    }
                    2 -> {     // Fan
                        this.openActivity(FanTryRemoteActivity::class.java, bundle)
                    }
                    3 -> {     // AC
                        this.openActivity(AirConditionTryRemoteActivity::class.java, bundle)
                    }
                }
            } else {
                this.showDefaultToast(getString(R.string.error_have_no_internet))
            }
        }
    }

    override fun onCommonViewLoaded() {
        viewModel.loadCommonRemote()
        // Clearing on each load means selections from an earlier visit do not carry over.
        IRTempData.remotesCache.value?.clear()
        with(binding) {
            toolbar.apply {
                setColorTintToolbar(R.color.dark_blue)
                setBackgroundResource(R.color.light_background)
                setUpTitle(getString(R.string.select_remote))
                hideSecondRightIcon()
                hideFirstRightIcon()
                setupLeftIcon(R.drawable.ic_back)
            }

            rcvCommonRemote.apply {
                layoutManager = gridLayoutManager
                adapter = commonRemoteAdapter
            }

            // The header shows 0 until the observer receives data.
            tvHeader.text = String.format(getString(R.string.select_common_remote_ex), 0)
        }
    }

    override fun onViewPortraitLoaded() {
        // Portrait forces a single column. Landscape keeps whatever span count was injected.
        gridLayoutManager.spanCount = 1
    }

    override fun onViewLandscapeLoaded() {

    }

    override fun onResume() {
        super.onResume()

        // Old observers are removed first, so repeated onResume calls do not stack duplicate
        // adapter updates.
        IRTempData.remotesCache.removeObservers(this)
        IRTempData.remotesCache.observe(this) {
            commonRemoteAdapter.updateRemotes(it)
        }
    }
}
