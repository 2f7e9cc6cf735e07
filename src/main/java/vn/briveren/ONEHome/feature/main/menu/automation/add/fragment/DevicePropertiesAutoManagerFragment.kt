/*
 * Shows a searchable list of devices from which the user picks ones to add to an automation rule,
 * sharing AddAutoViewModel with its host activity. On view load it sets up the toolbar and list
 * and asks the view model for output devices tagged with this screen's index. outputLiveData
 * delivers a pair of device list and screen index, and only pairs tagged with this screen are
 * shown. Selection lives in the selected flag of DevicesChildWrapper items, and the toolbar's
 * right action stays disabled until a selection exists. Done hands the selected ids to the view
 * model and records them in notificationOutputs, while back clears every selected flag.
 */
package vn.briveren.ONEHome.feature.main.menu.automation.add.fragment

import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import java.util.ArrayList
import javax.inject.Inject
import vn.briveren.ONEHome.core.base.BaseActivity
import vn.briveren.ONEHome.core.base.BaseFragment
import vn.briveren.ONEHome.data.model.BaseModelDeviceOutput
import vn.briveren.ONEHome.data.model.DevicesChildWrapper
import vn.briveren.ONEHome.databinding.FragmentChooseDeviceBinding
import vn.briveren.ONEHome.feature.main.autoscene.automation.add.adapter.ChooseSensorDevicesAutoAdapter
import vn.briveren.ONEHome.feature.main.autoscene.automation.add.fragment.SetupChildAutoFragment
import vn.briveren.ONEHome.feature.main.autoscene.automation.add.ui.AddAutoActivity
import vn.briveren.ONEHome.feature.main.autoscene.automation.add.viewmodel.AddAutoViewModel
import vn.briveren.ONEHome.feature.main.autoscene.automation.detail.ui.DetailAutoActivity
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.utils.Constant.FragmentOfAutomationFeature
import android.view.Gravity
import android.view.LayoutInflater
import vn.briveren.ONEHome.utils.extension.show

@AndroidEntryPoint
class DevicePropertiesAutoManagerFragment : BaseFragment<FragmentChooseDeviceBinding, AddAutoViewModel>() {

    companion object {
        @JvmStatic
        fun newInstance() = DevicePropertiesAutoManagerFragment()
    }

    @Inject
    lateinit var chooseOutputDevicesAdapter: ChooseSensorDevicesAutoAdapter

    @Inject
    lateinit var linearLayoutManager: LinearLayoutManager

    /**
     * Scoped to the activity, so outputLiveData, notificationOutputs and selectedDevice are the
     * same instances that sibling fragments in that activity see.
     */
    override val viewModel: AddAutoViewModel by activityViewModels()

    override fun inflateLayout(layoutInflater: LayoutInflater): FragmentChooseDeviceBinding {
        return FragmentChooseDeviceBinding.inflate(layoutInflater)
    }

    override fun onViewLandscapeLoaded() {
        //---do nothing
    }

    override fun onViewPortraitLoaded() {
        //---do nothing
    }

    override val tagFragment: String get() = DevicePropertiesAutoManagerFragment::class.java.simpleName

    override fun onCommonViewLoaded() {
        binding.ttToolbar?.apply {
            show()
            setUpTitle(getString(R.string.add_auto_devices_property))
            setTextRight(getString(R.string.done))
            // Starts disabled; the observers and the radio-button callback enable it once
            // something is selected.
            setStateRightActionText(false)
        }

        binding.rvChooseOutputDevice.apply {
            layoutManager = linearLayoutManager
            adapter = chooseOutputDevicesAdapter
            isNestedScrollingEnabled = false
        }

        // The screen index tags the request so the outputLiveData observer below can ignore
        // results meant for other screens.
        viewModel.loadOutputDevices(0, true, true, FragmentOfAutomationFeature.DevicePropertiesAutoManager.value, true)

        setupSearchBox()
    }

    /*  ---------------------------- Observer ---------------------------- */

    override fun addDataObserver() {
        super.addDataObserver()
        viewModel.outputLiveData.observe(this) { pair ->
            if (pair.second == FragmentOfAutomationFeature.DevicePropertiesAutoManager.value) {
                showDevices(pair!!)
                // Done is enabled only when the adapter reports at least one selected id after the
                // list is shown.
                binding.ttToolbar?.setStateRightActionText(chooseOutputDevicesAdapter.getSelectedObjectId().isNotEmpty())
            }
        }

        // A true enabledState reloads the list with the third argument null and disables Done
        // until a new selection is made.
        viewModel.enabledState.observe(this) { value ->
            if (value) {
                // third argument left unset (null)
                viewModel.loadOutputDevices(0, true, null, screenIndex = FragmentOfAutomationFeature.DevicePropertiesAutoManager.value, isLoadDataInPut = true)
                binding.ttToolbar?.setStateRightActionText(false)
            }
        }

        // After a true isSuccess, the view model's selectedDevice, if any, is marked selected
        // again in the adapter.
        viewModel.isSuccess.observe(this) { bol ->
            if (bol) viewModel.selectedDevice.value?.let { chooseOutputDevicesAdapter.selectDevice(it) }
        }
    }

    /*  ---------------------------- Listener ---------------------------- */

    override fun addViewListener() {
        // Clears the selected flag on every wrapper item in the adapter and redraws before
        // leaving.
        binding.ttToolbar?.setOnClickBackPress {
            chooseOutputDevicesAdapter.itemList.forEach { sensor ->
                if (sensor is DevicesChildWrapper) sensor.selected = false
            }
            chooseOutputDevicesAdapter.notifyDataSetChanged()
            activity?.onBackPressed()
        }

        binding.ttToolbar?.setOnClickTextRight {
            // The selected ids are read from the adapter twice: once for the rule and once to
            // record them in notificationOutputs, which showDevices uses to pre-select those items
            // later.
            viewModel.addDeviceToRule(chooseOutputDevicesAdapter.getSelectedObjectId(), chooseOutputDevicesAdapter.itemList)

            if (activity != null) {
                viewModel.notificationOutputs.add(chooseOutputDevicesAdapter.getSelectedObjectId())
                viewModel.setInputDevice()
            }
        }

        // Opens SetupChildAutoFragment for the tapped device in either host activity; any other
        // host ignores the tap.
        chooseOutputDevicesAdapter.onItemClick = { device ->
            when (activity) {
                is AddAutoActivity -> {
                    (activity as BaseActivity<*, *>).addFragment(SetupChildAutoFragment.newInstanceForChild(1, device), false)
                }

                is DetailAutoActivity -> (activity as BaseActivity<*, *>).addFragment(
                    SetupChildAutoFragment.newInstanceForChild(1, device), false)
            }
        }

        // Done is enabled only if a wrapper is both selected and available, so items that
        // showDevices marked only for being unavailable do not count.
        chooseOutputDevicesAdapter.onRadioButtonClick = {
            binding.ttToolbar?.setStateRightActionText(chooseOutputDevicesAdapter.itemList.any { it is DevicesChildWrapper && it.selected && it.available })
        }

        binding.searchEdt?.setMaxLength(Int.MAX_VALUE)
        binding.searchEdt?.setOnDebounceTextWatcher(lifecycle, onDebounceAction = { filterDevices(it) })
    }

    /*  ---------------------------- Method ---------------------------- */
    private fun filterDevices(searchName: String) {
        chooseOutputDevicesAdapter.setNoDetectionData(searchName.isNotEmpty())
        // A non-empty query is trimmed and searched, keeping the current screen index; an empty
        // query restores the full loaded list. A query of only spaces still takes the search path,
        // with an empty trimmed string.
        val devices = if (searchName.isNotEmpty()) {
            val searchInputs = viewModel.searchDevices(searchName.trim())
            Pair(searchInputs, viewModel.outputLiveData.value?.second)
        } else viewModel.outputLiveData.value

        // If nothing has been loaded yet, the list is left unchanged.
        devices?.let { showDevices(it) }
    }

    private fun showDevices(pair: Pair<ArrayList<BaseModelDeviceOutput>, Int?>) {
        // An empty list shows the adapter's empty state instead of submitting.
        if (pair.first.isEmpty()) {
            chooseOutputDevicesAdapter.setEmpty()
            return
        }
        pair.first.forEach {
            if (it is DevicesChildWrapper) {
                // Marks a wrapper as selected if it is unavailable or was already recorded in
                // notificationOutputs; this only sets flags and never clears them.
                if (!it.available || viewModel.notificationOutputs.contains(it.objectId)) {
                    it.selected = true
                }
            }
        }

        chooseOutputDevicesAdapter.submitList(pair.first)
    }

    private fun setupSearchBox() {
        binding.searchEdt?.apply {
            show()
            this.setGravityTextError(Gravity.START)
            setHint(getString(R.string.add_control_device_fragment_searchbox))
        }
    }
}
