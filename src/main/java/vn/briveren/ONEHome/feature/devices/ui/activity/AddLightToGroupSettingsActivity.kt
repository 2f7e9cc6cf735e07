/*
 * Runs a two-step pager for adding lights to a group, where the view model's page number sets both
 * the visible page and the toolbar title. onCommonViewLoaded copies the device from the intent
 * bundle into the view model and wires the toolbar's back and right-action clicks. addDataObserver
 * then reacts to page changes, selection changes and the add-to-group result. The right action
 * moves from page 0 to page 1, and on page 1 it asks the view model to add the devices. Success
 * opens the lighting detail screen, sets result 162 and finishes, while back steps one page at a
 * time before leaving.
 */
package vn.briveren.ONEHome.feature.devices.ui.activity

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.core.base.BaseActivity
import vn.briveren.ONEHome.data.network.model.response.DeviceResponse
import vn.briveren.ONEHome.databinding.ActivityCompleteAddLightingBinding
import vn.briveren.ONEHome.feature.devices.lighting.view.DetailLightingActivity
import vn.briveren.ONEHome.feature.devices.ui.adapter.AddLightToGroupSettingsPagerAdapter
import vn.briveren.ONEHome.feature.devices.viewmodel.AddLightToGroupSettingsViewModel
import vn.briveren.ONEHome.utils.extension.showLongToast

@AndroidEntryPoint
class AddLightToGroupSettingsActivity :
    BaseActivity<ActivityCompleteAddLightingBinding, AddLightToGroupSettingsViewModel>() {

    override val viewModel by viewModels<AddLightToGroupSettingsViewModel>()

    @Inject
    lateinit var addLightToGroupSettingsPagerAdapter: AddLightToGroupSettingsPagerAdapter
    /**
     * Optional callback run after moving on from page 0; it is checked with isInitialized, so
     * leaving it unset is allowed.
     */
    lateinit var onClickDone: () -> Unit

    override fun onViewPortraitLoaded() {}
    override fun onViewLandscapeLoaded() {}
    override fun addViewListener() {}

    override fun inflateLayout(layoutInflater: LayoutInflater) =
        ActivityCompleteAddLightingBinding.inflate(layoutInflater)


    override fun addDataObserver() {
        super.addDataObserver()
        binding.run {
            viewModel.run {
                // Page 0 is group choice and page 1 is device choice; any other value only moves
                // the pager and leaves the toolbar unchanged.
                numberPager.observe(this@AddLightToGroupSettingsActivity) {
                    when (it) {
                        0 -> {
                            toolbar.setUpTitle(getString(R.string.choose_group_lightning_device))
                            toolbar.setTextRight(resources.getString(R.string.done))
                        }
                        1 -> {
                            toolbar.setUpTitle(getString(R.string.add_devices_to_group_label))
                            toolbar.setTextRight(resources.getString(R.string.done))
                            // The single-light list is reloaded each time the page becomes 1,
                            // including when the user returns to it.
                            viewModel.loadSingleLightList()
                        }
                    }
                    addLightingPager.setCurrentItem(it, true)
                }
                getSingleAddGroupDevices().observe(this@AddLightToGroupSettingsActivity){b->
                    if (b?.getContentIfNotHandled() == true){
                        val bundle = Bundle()
                        // Sends the current device under the same key that onCommonViewLoaded
                        // reads, with a refresh flag for the detail screen.
                        bundle.putParcelable("key_device_entity", observeDevice().value)
                        bundle.putBoolean("key_device_refresh", true)
                        openActivity(DetailLightingActivity::class.java, bundle)
                        setResult(162)
                        finish()
                    }
                }
                observeSelectedDevices().observe(this@AddLightToGroupSettingsActivity){
                    // The right action is enabled only for a non-empty selection; a null list
                    // counts as empty.
                    updateRightActionState(it?.isNotEmpty() == true)
                }
            }
        }
    }

    fun updateRightActionState(isSelect:Boolean){
        binding.toolbar.setStateRightActionText(isSelect)
    }

    override fun onBackPressed() {
        // A null page counts as 0 and leaves the screen. For example, on page 1 back sets the page
        // to 0 and re-enables the right action.
        if (viewModel.numberPager.value ?: 0 > 0) {
            viewModel.setNumberPager(viewModel.numberPager.value?.minus(1) ?: 0)
            updateRightActionState(true)
        } else {
            super.onBackPressed()
        }
    }

    fun onClickTextRightToolBar(){
        when(viewModel.numberPager.value){
            0->{
                // In sharing mode, advancing is refused with a toast and the flow stays on page 0.
                if (dataManager.isSharing()){
                    showLongToast(getString(R.string.error_common_action_denied))
                    return
                }
                viewModel.numberPager.value?.let {
                    viewModel.setNumberPager(it + 1)
                    updateRightActionState(true)
                }
                if (::onClickDone.isInitialized){
                    onClickDone()
                }
            }

            1->{
                viewModel.addDevicesToGroup()
            }
        }
    }

    override fun onCommonViewLoaded() {
        intent.getBundleExtra("KEY_BUNDLE")?.run {
            getParcelable<DeviceResponse>("key_device_entity")?.let {
                viewModel.observeDevice().value = it
            }
        }
        binding.run {
            addLightingPager.run {
                // Swiping is disabled, so the page changes only through numberPager.
                isUserInputEnabled = false
                adapter = addLightToGroupSettingsPagerAdapter
            }
            toolbar.run {
                setColorTintToolbar(R.color.dark_blue)
                setUpTitleGravity(Gravity.CENTER)
                setBackgroundResource(R.color.light_background)
                setOnClickBackPress { onBackPressed() }
                setOnClickTextRight { onClickTextRightToolBar() }
                setUpTitle(getString(R.string.choose_group_lightning_device))
                setTextRight(resources.getString(R.string.done))
                // The right action starts disabled until the selection observer enables it.
                setStateRightActionText(false)
            }
        }
    }
}
