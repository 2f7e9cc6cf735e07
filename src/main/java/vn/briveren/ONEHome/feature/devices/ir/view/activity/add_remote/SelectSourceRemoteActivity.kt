/*
 * Reads a category id, a device and a brand id from the incoming bundle into
 * AddRemoteDeviceViewModel, styles the toolbar, then offers two cards that each check connectivity
 * first. The library card sets the shared IRTempData.remoteMode and opens
 * SelectCommonRemoteActivity with no extras. The quick-search card sets a different mode and
 * forwards the stored device and ids to QuickMatchingActivity. When offline, either tap only shows
 * a toast.
 */
package vn.briveren.ONEHome.feature.devices.ir.view.activity.add_remote

import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.data.network.model.response.DeviceResponse
import vn.briveren.ONEHome.databinding.ActivitySelectSourceRemoteBinding
import vn.briveren.ONEHome.feature.devices.ir.view.activity.QuickMatchingActivity
import vn.briveren.ONEHome.feature.devices.ir.viewmodel.AddRemoteDeviceViewModel
import vn.briveren.ONEHome.utils.Constant
import vn.briveren.ONEHome.utils.IRTempData
import vn.briveren.ONEHome.utils.extension.showDefaultToast

@AndroidEntryPoint
class SelectSourceRemoteActivity :
    Hilt_SelectSourceRemoteActivity<ActivitySelectSourceRemoteBinding, AddRemoteDeviceViewModel>() {
    override val viewModel: AddRemoteDeviceViewModel by viewModels()
    override fun inflateLayout(layoutInflater: LayoutInflater): ActivitySelectSourceRemoteBinding {
        return ActivitySelectSourceRemoteBinding.inflate(layoutInflater)
    }

    override fun addViewListener() {
        binding.toolbar.let {
            it.onBackPress = { onBackPressed() }
        }
    }


    override fun onCommonViewLoaded() {
        // Bundle.getLong returns 0 for a missing key, so a bundle without "KEY_CATEGORY_ID" or
        // "KEY_BRAND_ID" still calls the setter with 0. If the intent carries no "KEY_BUNDLE",
        // none of the setters run.
        this.intent?.getBundleExtra("KEY_BUNDLE")?.let {
            it.getLong("KEY_CATEGORY_ID").apply {
                viewModel.setSelectedId(this)
            }

            // The device setter runs only when a parcelable is present under "KEY_SEND_IR".
            it.getParcelable<DeviceResponse>("KEY_SEND_IR")
                ?.apply {
                    viewModel.setDeviceDetail(this)
                }

            it.getLong("KEY_BRAND_ID").apply {
                this.let { viewModel.setParentId(it) }
            }
        }
        binding.toolbar.setColorTintToolbar(R.color.dark_blue)
        binding.toolbar.setBackgroundResource(R.color.light_background)
        binding.toolbar.apply {
            setUpTitle(getString(R.string.add_remote))
            hideSecondRightIcon()
            hideFirstRightIcon()
            setupLeftIcon(R.drawable.ic_back)
        }


        // The mode is written to IRTempData rather than passed in the intent, so the next screen
        // must read it from there. It is set only on the online branch, so an offline tap leaves
        // the previous mode in place.
        binding.cvLibrary.setOnClickListener {
            viewModel.checkInternetConnection { isOnline ->
                if (isOnline) {
                    IRTempData.remoteMode = Constant.IRConstant.TryRemoteMode.POPULAR_LIBRARY_WITH_PROVIDER_LIB_LESS_THREE_MODE
                    openActivity(SelectCommonRemoteActivity::class.java)
                } else {
                    showDefaultToast(getString(R.string.error_have_no_internet))
                }
            }

        }

        binding.cvQuickSearch.setOnClickListener {
            viewModel.checkInternetConnection { isOnline ->
                if (isOnline) {
                    IRTempData.remoteMode = Constant.IRConstant.TryRemoteMode.QUICK_MATCHING_MODE
                    openActivity(
                        QuickMatchingActivity::class.java,
                        Bundle().apply {
                            putParcelable(
                                "KEY_SEND_IR",
                                viewModel.deviceDetailLiveData.value
                            )
                            // A null value in either live data is sent as 1. A 0 that was stored
                            // from a missing bundle key is forwarded unchanged.
                            putLong(
                                "KEY_BRAND_ID",
                                viewModel.parentIdLive.value ?: 1
                            )
                            putLong(
                                "KEY_CATEGORY_ID",
                                viewModel.selectedIdLive.value ?: 1
                            )
                        })
                } else {
                    showDefaultToast(getString(R.string.error_have_no_internet))
                }
            }

        }

    }

    /**
     * Both orientation hooks are empty, because all setup for this screen happens in
     * onCommonViewLoaded.
     */
    override fun onViewPortraitLoaded() {

    }

    override fun onViewLandscapeLoaded() {

    }
}
