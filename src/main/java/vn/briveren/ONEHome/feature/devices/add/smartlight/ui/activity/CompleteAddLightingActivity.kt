/*
 * Runs a three-page flow after lights are added: naming the devices, placing them in a room, then
 * choosing a lighting group. The current page index lives in the view model's singleNumberPager.
 * Tapping the toolbar's right text moves it forward and back press moves it back. An observer
 * turns each new value into the toolbar title, the right-button label and the pager position.
 * onCommonViewLoaded gives the view model the device list from the intent and attaches the
 * injected adapter. A completion event from the view model opens the home route.
 */
package vn.briveren.ONEHome.feature.devices.add.smartlight.ui.activity

import android.os.Parcelable
import android.view.Gravity
import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.annotation.Keep
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.core.base.BaseActivity
import vn.briveren.ONEHome.data.network.model.response.DeviceResponse
import vn.briveren.ONEHome.databinding.ActivityCompleteAddLightingBinding
import vn.briveren.ONEHome.feature.devices.add.smartlight.ui.adapter.CompleteAddLightingPagerAdapter
import vn.briveren.ONEHome.feature.devices.add.smartlight.viewmodel.CompleteAddLightingViewModel
import vn.briveren.ONEHome.utils.Constant
import vn.briveren.ONEHome.utils.OHFirebaseAnalytics
import vn.briveren.ONEHome.utils.manager.deeplink.OHSchemeType
import vn.briveren.ONEHome.utils.manager.scheme.OHSchemeManager

@AndroidEntryPoint 
@Keep
class  CompleteAddLightingActivity :
    BaseActivity<ActivityCompleteAddLightingBinding, CompleteAddLightingViewModel>() {
    @Inject
    lateinit var completeAddLightingPagerAdapter: CompleteAddLightingPagerAdapter
   
    override val viewModel : CompleteAddLightingViewModel by viewModels()
    
    override fun onViewPortraitLoaded() {
        
    }

    override fun onViewLandscapeLoaded() {
    }

    override fun inflateLayout(layoutInflater: LayoutInflater): ActivityCompleteAddLightingBinding {
        return ActivityCompleteAddLightingBinding.inflate(layoutInflater)
    }

    override fun addDataObserver() {
        super.addDataObserver()
        binding.apply {
            viewModel.let {
                // Maps page index 0, 1 and 2 to a title and button label; any other index leaves
                // the toolbar as it is but still moves the pager. A null value posted here throws
                // at the non-null assertion below.
                it.singleNumberPager.observe(this@CompleteAddLightingActivity) { pager ->
                    when (pager) {
                        0 -> {
                            toolbar.setUpTitle(getString(R.string.set_name_devices))
                            toolbar.setTextRight(resources.getString(R.string.common_next))
                        }
                        2 -> {
                            toolbar.setUpTitle(getString(R.string.choose_group_lightning_device))
                            toolbar.setTextRight(resources.getString(R.string.done))
                        }
                        1 -> {
                            toolbar.setUpTitle(getString(R.string.fragment_add_device_to_room_title))
                            toolbar.setTextRight(resources.getString(R.string.common_next))
                        }
                        
                    }

                    // Swiping is turned off, so this call is the only thing that changes the
                    // visible page, keeping it in step with singleNumberPager.
                    addLightingPager.setCurrentItem(pager!!, true)

                }
                // Go back to the home screen once the lighting has been added
                it.singleCompleteAddLighting.observe(this@CompleteAddLightingActivity) { event ->
                    if (event.getContentIfNotHandled() == true) {
                        OHSchemeManager.instance.openRoute(OHSchemeType.HOME)
                    }
                }
            }

        }
    }


    fun onClickTextRightToolBar() {
        // A null index picks branch 0, but the inner let then does nothing, so a tap changes
        // nothing until an index is set. For example, with index 1, devices are added to the room
        // and the index becomes 2.
        when (viewModel.singleNumberPager.value ?: 0) {

            0 -> {
                viewModel.singleNumberPager.value?.let {
                    viewModel.setNumberPager(it + 1)
                }
            }
            1 -> {
                // Adds the devices to the room before moving on to the group page.
                viewModel.addNewDevicesToRoom()
                viewModel.singleNumberPager.value?.let {
                    viewModel.setNumberPager(it + 1)
                }
            }

            2 -> {
                // The last page does not change the index; the flow ends when the view model
                // raises the completion event.
                viewModel.addGroupLighting()
            }
        }

    }

    override fun addViewListener() {
    }

    override fun onCommonViewLoaded() {
        // If the bundle or list is missing, the view model never gets a device list. The cast is
        // unchecked, so it does not check that the items are DeviceResponse.
        intent.getBundleExtra("KEY_BUNDLE")?.let { bundle ->
            bundle.getParcelableArrayList<Parcelable>("KEY_SEND_LIST_LIGHTING")
                ?.let {
                    viewModel.setListDevices(it as ArrayList<DeviceResponse>)
                }
        }

        OHFirebaseAnalytics
            .logAddDevice(true, Constant.DeviceCode.Light.value)

        binding.apply {

            addLightingPager.apply {
                // Stops swipe paging so that only the toolbar buttons and back press can change
                // pages.
                isUserInputEnabled = false
                adapter = completeAddLightingPagerAdapter
            }

            toolbar.apply {
                setColorTintToolbar(R.color.dark_blue)
                setUpTitleGravity(Gravity.CENTER)
                setBackgroundResource(R.color.light_background)
                setOnClickBackPress {
                    onBackPressed()
                }
                setOnClickTextRight {
                    onClickTextRightToolBar()
                }
                // Matches what the observer shows for page 0, the page the flow opens on.
                setUpTitle(getString(R.string.set_name_devices))
                setTextRight(resources.getString(R.string.common_next))
                setStateRightActionText(true)
                
            }
        }
    }
    override fun onBackPressed() {
        // Steps back one page, for example from 2 to 1. Only on page 0, or with no index set, does
        // back leave the activity.
        if ((viewModel.singleNumberPager.value ?: 0) > 0){
            viewModel.singleNumberPager.value?.let {
                viewModel.setNumberPager(it - 1)
            }
        }else{
            super.onBackPressed()
        }
    }


}
