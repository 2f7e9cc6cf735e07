/*
 * Shows a two-page pager that switches between a brand list and a private library list, with the
 * page index held in the view model. Header taps and each onResume set that index and recolor the
 * headers. The numberPager observer then moves the pager. Back steps down one page before leaving
 * the screen. onCommonViewLoaded passes the launching bundle's device and category id to the view
 * model and attaches the injected adapter.
 */
package vn.briveren.ONEHome.feature.devices.ir.view.activity.add_remote

import android.annotation.SuppressLint
import android.view.LayoutInflater
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.core.base.BaseActivity
import vn.briveren.ONEHome.data.network.model.response.DeviceResponse
import vn.briveren.ONEHome.databinding.ActivityBrandePrivateLibBinding
import vn.briveren.ONEHome.feature.devices.ir.adapter.BrandPrivateLibAdapter
import vn.briveren.ONEHome.feature.devices.ir.viewmodel.BrandPrivateLibViewModel
import vn.briveren.ONEHome.utils.Constant
import vn.briveren.ONEHome.utils.IRTempData
import vn.briveren.ONEHome.utils.extension.getColorCompat

@AndroidEntryPoint
class BrandePrivateLibActivity : BaseActivity<ActivityBrandePrivateLibBinding, BrandPrivateLibViewModel>() {

    @Inject
    lateinit var pagerAdapter: BrandPrivateLibAdapter

    /**
     * Starts as BRAND, so a first selectListType(BRAND) returns early and recolors nothing.
     */
    private var listType = ListType.BRAND

    override val viewModel: BrandPrivateLibViewModel by viewModels()

    override fun inflateLayout(layoutInflater: LayoutInflater): ActivityBrandePrivateLibBinding {
        return ActivityBrandePrivateLibBinding.inflate(layoutInflater)
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun addDataObserver() {
        super.addDataObserver()
        // Every value posted to numberPager scrolls the pager with animation, so header taps,
        // onResume and back all move pages through this one observer.
        viewModel.numberPager.observe(this) {
            binding.vpLibList.setCurrentItem(it!!, true)
        }
    }

    override fun addViewListener() {
        binding.toolbar.onBackPress = {
            onBackPressed()
        }
        binding.tvBrand.setOnClickListener {
            viewModel.setNumberPager(Constant.IRConstant.BrandPrivateLibFragmentAdapter.BRAND_LIB_FRAGMENT.index)
            selectListType(ListType.BRAND)
        }
        binding.tvLibrary.setOnClickListener {
            viewModel.setNumberPager(Constant.IRConstant.BrandPrivateLibFragmentAdapter.PRIVATE_LIB_FRAGMENT.index)
            selectListType(ListType.MY_LIBRARY)
        }
    }

    private fun selectListType(type: ListType) {
        // Skips recoloring when the type has not changed, so repeated taps or resumes on the same
        // tab do no work.
        if (listType == type) return
        listType = type
        when (listType) {
            ListType.BRAND -> {
                binding.tvBrand.setTextColor(getColorCompat(R.color.light_blue))
                binding.tvLibrary.setTextColor(getColorCompat(R.color.neutral_70))
            }

            ListType.MY_LIBRARY -> {
                binding.tvLibrary.setTextColor(getColorCompat(R.color.light_blue))
                binding.tvBrand.setTextColor(getColorCompat(R.color.neutral_70))
            }
        }
    }

    override fun onBackPressed() {
        // Assumes numberPager already holds a value. With the index at 1, back moves to page 0;
        // only at page 0 does it fall through to normal back handling.
        if (viewModel.numberPager.value!! > 0) {
            viewModel.setNumberPager(viewModel.numberPager.value!! - 1)
        } else {
            super.onBackPressed()
        }
    }

    override fun onViewLandscapeLoaded() {
    }

    override fun onViewPortraitLoaded() {
    }

    override fun onCommonViewLoaded() {
        // The device under "KEY_SEND_IR" is optional and set only when present. getLong gives 0
        // when "KEY_CATEGORY_ID" is absent, and nothing is set when "KEY_BUNDLE" is missing.
        intent?.let { intent ->
            intent.getBundleExtra("KEY_BUNDLE")?.let { bundle ->
                bundle.getParcelable<DeviceResponse>("KEY_SEND_IR")?.let {
                    viewModel.setDevice(it)
                }
                viewModel.setCategoryId(bundle.getLong("KEY_CATEGORY_ID"))
            }
        }
        binding.toolbar.setColorTintToolbar(R.color.dark_blue)
        binding.toolbar.setBackgroundResource(R.color.light_background)
        binding.toolbar.setUpTitle(getString(R.string.add_remote))
        binding.toolbar.hideSecondRightIcon()
        binding.toolbar.hideFirstRightIcon()
        binding.toolbar.setupLeftIcon(R.drawable.ic_back)
        // Swiping is turned off, so the page changes only through the view model index.
        binding.vpLibList.isUserInputEnabled = false
        binding.vpLibList.adapter = pagerAdapter
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume. The five listed remote modes select the brand page and
        // PRIVATE_LIBRARY_MODE selects the private page. Any other remoteMode leaves both the page
        // and the header colors as they are.
        when (IRTempData.remoteMode) {
            Constant.IRConstant.TryRemoteMode.QUICK_MATCHING_MODE,
            Constant.IRConstant.TryRemoteMode.PROVIDER_LIBRARY_MODE,
            Constant.IRConstant.TryRemoteMode.POPULAR_LIBRARY_WITH_PROVIDER_LIB_LESS_THREE_MODE,
            Constant.IRConstant.TryRemoteMode.POPULAR_LIBRARY_WITH_PROVIDER_LIB_MORE_THREE_MODE,
            Constant.IRConstant.TryRemoteMode.MANUAL_LEARNING_MODE -> {
                selectListType(ListType.BRAND)
                viewModel.setNumberPager(Constant.IRConstant.BrandPrivateLibFragmentAdapter.BRAND_LIB_FRAGMENT.index)
            }
            Constant.IRConstant.TryRemoteMode.PRIVATE_LIBRARY_MODE -> {
                selectListType(ListType.MY_LIBRARY)
                viewModel.setNumberPager(Constant.IRConstant.BrandPrivateLibFragmentAdapter.PRIVATE_LIB_FRAGMENT.index)
            }
        }
    }

}
