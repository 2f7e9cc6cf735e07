/*
 * Runs the IR remote quick-matching screen: a pager the user cannot swipe, whose page is driven by
 * the view model's page-number LiveData. On start, the activity copies a device, a category id and
 * a brand id from the "KEY_BUNDLE" intent extra into the view model. Each page-number change
 * restyles the toolbar and moves the pager. Leaving through back (past page 0) or the toolbar's
 * right text reopens AddRemoteDeviceForIrActivity with the current device and finishes this
 * screen.
 */
package vn.briveren.ONEHome.feature.devices.ir.view.activity

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.core.base.BaseActivity
import vn.briveren.ONEHome.data.network.model.response.DeviceResponse
import vn.briveren.ONEHome.databinding.ActivityQuickMatchingBinding
import vn.briveren.ONEHome.feature.devices.ir.adapter.QuickMatchingAdapter
import vn.briveren.ONEHome.feature.devices.ir.viewmodel.AddRemoteDeviceQuickMatchingViewModel

@AndroidEntryPoint
class QuickMatchingActivity : BaseActivity<ActivityQuickMatchingBinding, AddRemoteDeviceQuickMatchingViewModel>() {

    @Inject
    lateinit var pagerAdapter: QuickMatchingAdapter

    override val viewModel: AddRemoteDeviceQuickMatchingViewModel by viewModels()
    override fun inflateLayout(layoutInflater: LayoutInflater): ActivityQuickMatchingBinding {
        return  ActivityQuickMatchingBinding.inflate(layoutInflater)
    }

    override fun onCommonViewLoaded() {
        binding.toolbar.setColorTintToolbar(R.color.dark_blue)
        binding.toolbar.setBackgroundResource(R.color.light_background)
        binding.viewPager.apply {
            // Swiping is off, so the page changes only when the view model publishes a new page
            // number.
            isUserInputEnabled = false
            adapter = pagerAdapter
        }
        intent?.getBundleExtra("KEY_BUNDLE")?.let { bundle ->
            bundle.getParcelable<DeviceResponse>("KEY_SEND_IR")?.let { device ->
                viewModel.setDeviceDetail(device)
            }
            // Bundle.getLong returns 0 when the key is missing, so the view model always gets an
            // id; 0 stands in for an absent value.
            bundle.getLong("KEY_CATEGORY_ID").let { categoryId ->
                viewModel.setDeviceId(categoryId)
            }
            bundle.getLong("KEY_BRAND_ID").let { brandId ->
                viewModel.setSelectedId(brandId)
            }
        }
    }

    override fun addViewListener() {
        binding.toolbar.apply {
            onBackPress = {
                onBackPressed()
            }
            onClickTextRight = {
                openIrDeviceAndFinish()
            }
        }
    }

    override fun onViewLandscapeLoaded() {
    }

    override fun onViewPortraitLoaded() {
    }

    override fun addDataObserver() {
        super.addDataObserver()
        // The observer is tied to this activity's lifecycle, and it receives the current page
        // number as soon as one is set.
        viewModel.getNumberPager().observe(this){
            updateToolbarForPage(it)
        }
    }
    // Only the first page shows a back icon; the last page lists the matched remotes.
    private fun updateToolbarForPage(position:Int?){
        when(position){
            0 ->{
                binding.toolbar.apply {
                    setupLeftIcon(R.drawable.ic_back)
                    setUpTitle(getString(R.string.title_quick_matching))
                    setTextRight(getString(R.string.bottom_selected_bar_text_cancel))
                    hideFirstRightIcon()
                    hideSecondRightIcon()
                }
            }
            1 -> {
                binding.toolbar.apply{
                    // Pages 1 and 2 differ from page 0 only in the left icon; page 3 also changes
                    // the title.
                    setupLeftIcon(0)
                    setUpTitle(getString(R.string.title_quick_matching))
                    setTextRight(getString(R.string.bottom_selected_bar_text_cancel))
                    hideFirstRightIcon()
                    hideSecondRightIcon()
                }
            }
            2 -> {
                binding.toolbar.apply{
                    setupLeftIcon(0)
                    setUpTitle(getString(R.string.title_quick_matching))
                    setTextRight(getString(R.string.bottom_selected_bar_text_cancel))
                    hideFirstRightIcon()
                    hideSecondRightIcon()
                }
            }
            3 -> {
                binding.toolbar.apply{
                    setupLeftIcon(0)
                    setUpTitle(getString(R.string.matching_remote_list))
                    setTextRight(getString(R.string.bottom_selected_bar_text_cancel))
                    hideFirstRightIcon()
                    hideSecondRightIcon()
                }
            }
        }
        // A null position throws here. A position outside 0 to 3 leaves the toolbar as it was but
        // still moves the pager, with animation.
        binding.viewPager.setCurrentItem(position!!,true)
    }
    override fun onBackPressed() {
        // The page number must already be set, or the !! throws. For example, on page 2 the check
        // 2 > 0 holds, so back returns to AddRemoteDeviceForIrActivity instead of the default back
        // behaviour.
        if (viewModel.getNumberPager().value!!.toInt() > 0) {
            val bundle = Bundle()
            // A null device is still put under "KEY_SEND_IR" through the nullable cast.
            bundle.putParcelable("KEY_SEND_IR", viewModel.getDeviceDetail().value as Parcelable?)
            openActivity(AddRemoteDeviceForIrActivity::class.java, bundle)
            finish()
        } else {
            super.onBackPressed()
        }
    }
    /**
     * Same hand-off as back on a later page, but it runs from any page, including page 0.
     */
    private fun openIrDeviceAndFinish(){
        val bundle = Bundle()
        bundle.putParcelable("KEY_SEND_IR", viewModel.getDeviceDetail().value as Parcelable?)
        openActivity(AddRemoteDeviceForIrActivity::class.java, bundle)
        finish()
    }
}
