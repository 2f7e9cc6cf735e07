/*
 * Screen for picking lights to add to a group, sharing AddLightToGroupSettingsViewModel with its
 * host activity. The observed light list fills devicesAdapter. Each item check or select-all click
 * sends the adapter's currently selected items to the view model, and the select-all box is then
 * kept in step with them. An add-group event from the view model calls attemptAddGroup, and error
 * string resources from the view model are shown as toasts.
 */
package vn.briveren.ONEHome.feature.devices.ui.fragment

import android.view.LayoutInflater

import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.databinding.FragmentAddDevicesToGroupBinding
import vn.briveren.ONEHome.feature.devices.ui.adapter.LightsPickerAdapter
import vn.briveren.ONEHome.feature.devices.viewmodel.AddLightToGroupSettingsViewModel
import vn.briveren.ONEHome.utils.extension.showLongToast

@AndroidEntryPoint
class SelectLightsToAddGroupFragment : Hilt_SelectLightsToAddGroupFragment<FragmentAddDevicesToGroupBinding, AddLightToGroupSettingsViewModel>() {

    companion object {

        @JvmStatic
        fun newInstance(): SelectLightsToAddGroupFragment {
            return SelectLightsToAddGroupFragment()
        }

    }

    @Inject
    lateinit var devicesAdapter: LightsPickerAdapter

    @Inject
    lateinit var linearLayoutManager: LinearLayoutManager

    /**
     * Scoped to the host activity, so the selection set here is also seen by other users of that
     * activity's view model.
     */
    private val viewModelLazy by activityViewModels<AddLightToGroupSettingsViewModel>()

    override val viewModel: AddLightToGroupSettingsViewModel
        get() = viewModelLazy

    override val tagFragment get(): String {
        return SelectLightsToAddGroupFragment::class.java.simpleName
    }

    override fun inflateLayout(layoutInflater: LayoutInflater): FragmentAddDevicesToGroupBinding {
        return FragmentAddDevicesToGroupBinding.inflate(layoutInflater)
    }

    override fun onCommonViewLoaded() {
        binding.rvDevices.apply {
            adapter = devicesAdapter
            layoutManager = linearLayoutManager
        }
    }

    override fun addViewListener() {
        // The checked item is ignored; the selection is rebuilt from the whole itemList. With 3
        // listed and 3 selected the box is checked, with 2 selected it is cleared.
        devicesAdapter.onItemChecked = { item ->
            viewModelLazy.setSelectedDevices(devicesAdapter.itemList.filter { dev -> dev.selected })

            val listActions = viewModel.selectedDevices.value
            listActions?.let {
                // When selectedDevices has no value yet, the box is left as it is.
                binding.cbSelectAll.isChecked =
                    devicesAdapter.itemList.size == listActions.size
            }
        }

        // The checkbox has already toggled itself when this runs, so isChecked holds the new
        // state.
        binding.cbSelectAll.setOnClickListener {
            if (binding.cbSelectAll.isChecked) {
                devicesAdapter.setAllSelected(true)
            } else {
                devicesAdapter.setAllSelected(false)
            }
            viewModelLazy.setSelectedDevices(devicesAdapter.itemList.filter { dev -> dev.selected })
        }
    }

    override fun addDataObserver() {
        super.addDataObserver()

        viewModelLazy.apply {
            // attemptAddGroup runs only when the event content read here is true.
            getSingleAddGroupDevices().observe(viewLifecycleOwner, { event ->
                if (event?.getContentIfNotHandled() == true) {
                    attemptAddGroup()
                }
            })
            observeSingleLightList().observe(viewLifecycleOwner, { newData ->
                if (newData.isNullOrEmpty()) {
                    devicesAdapter.setEmpty()
                } else {
                    devicesAdapter.submitList(newData)
                }

                // Runs after every list update. An empty list with an empty selection gives 0 ==
                // 0, so the box is checked.
                updateSelectAllState()
            })

            // The value is a string resource id, and no toast is shown once the fragment has no
            // activity.
            getErrorString().observe(viewLifecycleOwner, { errorLabelRes ->
                activity?.let { ac ->
                    ac.showLongToast(getString(errorLabelRes))
                }
            })
        }
    }

    // Checks "select all" when every listed device is selected
    fun updateSelectAllState(){
        val listActions = viewModel.selectedDevices.value

        listActions?.let {
            binding.cbSelectAll.isChecked =
                devicesAdapter.itemList.size == listActions.size
        }
    }

    fun attemptAddGroup() {

        // While sharing, addGroup is not called and a denial toast is shown instead.
        if (dataManager.isSharing()) {
            activity?.let { ac ->
                ac.showLongToast(getString(R.string.error_common_action_denied))
            }
        } else {
            viewModelLazy.addGroup()
        }

    }

    override fun onViewPortraitLoaded() {
    }

    override fun onViewLandscapeLoaded() {
    }
}
