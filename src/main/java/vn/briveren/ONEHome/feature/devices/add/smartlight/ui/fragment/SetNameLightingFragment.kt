/*
 * Lets the user name newly added lighting devices. The view model is shared with the host
 * activity: device lists come in from it, and renames and lighting-test requests go back to it.
 * onCommonViewLoaded connects the adapter's callbacks to this fragment. Losing focus on a name
 * field saves the name. Name validity turns the host toolbar's right action on or off.
 */
package vn.briveren.ONEHome.feature.devices.add.smartlight.ui.fragment

import android.view.LayoutInflater
import androidx.annotation.Keep
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import vn.briveren.ONEHome.data.network.model.response.DeviceResponse
import vn.briveren.ONEHome.databinding.ActivityCompleteAddLightingBinding
import vn.briveren.ONEHome.databinding.FragmentSetNameLightingBinding
import vn.briveren.ONEHome.feature.devices.add.smartlight.ui.activity.CompleteAddLightingActivity
import vn.briveren.ONEHome.feature.devices.add.smartlight.ui.adapter.SetNameLightingAdapter
import vn.briveren.ONEHome.feature.devices.add.smartlight.viewmodel.CompleteAddLightingViewModel
import vn.briveren.ONEHome.utils.extension.getScreenHeight
import vn.briveren.ONEHome.utils.extension.hide
import vn.briveren.ONEHome.utils.extension.setLayoutHeight
import vn.briveren.ONEHome.utils.extension.show
import vn.briveren.ONEHome.utils.view.SpacingItemDecorator

@AndroidEntryPoint
@Keep
class SetNameLightingFragment :
    Hilt_SetNameLightingFragment<FragmentSetNameLightingBinding, CompleteAddLightingViewModel>() {
    /**
     * activityViewModels returns the instance scoped to the host activity, so this fragment and
     * the activity see the same device list and requests.
     */
    override val viewModel: CompleteAddLightingViewModel by activityViewModels()
    @Inject
    lateinit var setNameLightingAdapter: SetNameLightingAdapter

    @Inject
    lateinit var linearLayoutManager: LinearLayoutManager

    companion object {
        @JvmStatic
        fun newInstance() = SetNameLightingFragment()
    }


    override val tagFragment get(): String {
        return SetNameLightingFragment::class.java.simpleName
    }

    override fun addViewListener() {}

    override fun inflateLayout(inflater: LayoutInflater): FragmentSetNameLightingBinding {
        return FragmentSetNameLightingBinding.inflate(inflater)
    }

    override fun onViewPortraitLoaded() {

    }

    override fun onViewLandscapeLoaded() {

    }

    /**
     * The callbacks are assigned before the adapter is attached, so no row can fire a callback
     * that is still unset.
     */
    override fun onCommonViewLoaded() {
        setNameLightingAdapter.apply {
            onClickCheckLighting = { device -> onClickCheckLighting(device) }
            onChangeNameDevices = { device, isFocus -> onChangeNameDevice(device, isFocus) }
            onTextValid = { onTextValidListener() }
            onTextNotValid = { onTextNotValidListener() }
        }
        binding.rcvDevices.apply {
            layoutManager = linearLayoutManager
            adapter = setNameLightingAdapter
            addItemDecoration(SpacingItemDecorator(26))
        }
    }

    private fun onChangeNameDevice(device: DeviceResponse, isFocus: Boolean) {
        // On focus loss the spacer is hidden and the name is saved. On focus gain the spacer grows
        // to a third-and-a-half of the screen: a 1400 px screen gives 1400 / 3.5 = 400 px below
        // the list.
        if (!isFocus) {
            binding.viewEmpty.hide()
            if(device.name.isNullOrEmpty()) {
               return
            }

            // Names longer than 50 characters are not saved
            device.name?.let {
                if(it.length > 50) {
                    return
                }
            }

            // Only names of 1 to 50 characters get here.
            viewModel.updateNameDeviceName(device)
        } else {
            binding.viewEmpty.setLayoutHeight(((getScreenHeight() / 3.5).toInt()))
            binding.viewEmpty.show()
        }
    }

    private fun onClickCheckLighting(device: DeviceResponse) {
        viewModel.controlDeviceLightingRequest(device)
    }

    /**
     * Both casts use as?, so under any other host activity the toolbar is left unchanged.
     */
    private fun onTextNotValidListener() {
        ((activity as? CompleteAddLightingActivity)?.binding as? ActivityCompleteAddLightingBinding)?.toolbar?.setStateRightActionText(
            false
        )
    }

    private fun onTextValidListener() {
        // One empty or over-50-character name disables the action. For an empty item list, all
        // returns true, which enables it.
        val isCheckValid = setNameLightingAdapter.itemList.all {
            !it.name.isNullOrEmpty() && ((it.name?.length ?: 0) <= 50)
        }
        (activity as? CompleteAddLightingActivity)?.binding?.toolbar?.setStateRightActionText(
            isCheckValid
        )
    }

    override fun addDataObserver() {
        super.addDataObserver()
        // Each emitted list is passed to submitList, which replaces the rows the adapter shows.
        viewModel.singleListDevicesSuccess.observe(this) { listDevices ->
            setNameLightingAdapter.submitList(listDevices)
        }
    }
}
