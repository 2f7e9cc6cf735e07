package vn.briveren.ONEHome.feature.main.autoscene.automation.add.fragment

import android.annotation.SuppressLint
import android.view.Gravity
import android.view.LayoutInflater
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.core.base.BaseActivity
import vn.briveren.ONEHome.core.base.BaseFragment
import vn.briveren.ONEHome.data.model.BaseModelDeviceOutput
import vn.briveren.ONEHome.data.model.DevicesChildWrapper
import vn.briveren.ONEHome.databinding.FragmentChooseDeviceBinding
import vn.briveren.ONEHome.feature.main.autoscene.automation.add.adapter.ChooseSensorDevicesAutoAdapter
import vn.briveren.ONEHome.feature.main.autoscene.automation.add.ui.AddAutoActivity
import vn.briveren.ONEHome.feature.main.autoscene.automation.add.viewmodel.AddAutoViewModel
import vn.briveren.ONEHome.feature.main.autoscene.automation.detail.ui.DetailAutoActivity
import vn.briveren.ONEHome.utils.Constant
import vn.briveren.ONEHome.utils.extension.show

@AndroidEntryPoint
class SensorDevicesAutoManagerFragment :BaseFragment<FragmentChooseDeviceBinding, AddAutoViewModel>() {

    @Inject
    lateinit var chooseOutputDevicesAdapter: ChooseSensorDevicesAutoAdapter

    @Inject
    lateinit var linearLayoutManager: LinearLayoutManager

    override fun inflateLayout(layoutInflater: LayoutInflater): FragmentChooseDeviceBinding {
        return FragmentChooseDeviceBinding.inflate(layoutInflater)
    }

    override val tagFragment get(): String = SensorDevicesAutoManagerFragment::class.java.simpleName

    override val viewModel: AddAutoViewModel by activityViewModels()

    override fun onViewPortraitLoaded() {

    }

    override fun onViewLandscapeLoaded() {}
    override fun onCommonViewLoaded() {
        binding.run {
            ttToolbar?.apply {
                show()
                setUpTitle(getString(R.string.add_auto_device_sensor))
                setTextRight(getString(R.string.done))
                // Done starts disabled and is enabled once an available device is selected.
                setStateRightActionText(false)
            }
            rvChooseOutputDevice.apply {
                layoutManager = linearLayoutManager
                adapter = chooseOutputDevicesAdapter
                isNestedScrollingEnabled = false
            }
        }

        // The tag passed as screenIndex is what the check in onDevicesPairChanged compares
        // against, so the two must stay the same value.
        viewModel.loadOutputDevices(
            1,
            true,
            null,
            screenIndex = Constant.FragmentOfAutomationFeature.SensorDevicesAutoManager.value,
            isLoadDataInPut = true
        )
        setupSearchBox()
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun addViewListener() {
        binding.ttToolbar?.setOnClickBackPress {
            onToolbarBackPressed()
        }

        chooseOutputDevicesAdapter.onItemClick = { item ->
            onDeviceClicked(item)
        }
        binding.ttToolbar?.setOnClickTextRight {
            onRightActionClicked()
        }

        chooseOutputDevicesAdapter.onRadioButtonClick = {
            updateRightActionState()
        }
        binding.run {
            searchEdt?.setMaxLength(Int.MAX_VALUE)
            searchEdt?.setOnDebounceTextWatcher(lifecycle) {
                onSearchTextChanged(it)
            }
        }
    }

    override fun addDataObserver() {
        super.addDataObserver()
        viewModel.outputLiveData.observe(this, ::onDevicesPairChanged)

        viewModel.isSuccess.observe(this, ::onDeviceSelectionToggled)
    }

    /**
     * Handler for outputLiveData observer.
     * Ignores updates meant for other fragments, updates adapter, sets right action state.
     */
    private fun onDevicesPairChanged(pair: Pair<ArrayList<BaseModelDeviceOutput>, Int?>) {
        // The view model is shared across the activity, so every fragment observing outputLiveData
        // gets each update; only lists tagged for this fragment are shown.
        if (pair.second != Constant.FragmentOfAutomationFeature.SensorDevicesAutoManager.value) return
        submitDevices(pair)
        updateRightActionState()
    }

    /**
     * Handler for validLiveData observer.
     * Re-selects the device after valid toggled.
     */
    private fun onDeviceSelectionToggled(isValid: Boolean) {
        // A false value is ignored; on true, the view model's selected device is applied again and
        // the whole list is redrawn.
        if (!isValid) return
        viewModel.selectedDevice.value?.let { chooseOutputDevicesAdapter.selectDevice(it) }
        chooseOutputDevicesAdapter.notifyDataSetChanged()
    }

    /**
     * Handler for debounced search text changes.
     * Applies the filter to the device list.
     */
    private fun onSearchTextChanged(input: String) {
        applySearch(input)
    }

    companion object {
        @JvmStatic
        fun newInstance(): SensorDevicesAutoManagerFragment{
            return SensorDevicesAutoManagerFragment()
        }
    }

    /**
     * Handler for toolbar back press.
     * Clears selection state and pops backstack.
     */
    private fun onToolbarBackPressed() {
        // Selection is cleared before leaving so it does not remain on the adapter.
        chooseOutputDevicesAdapter.clearSelection()
        chooseOutputDevicesAdapter.notifyDataSetChanged()
        activity?.onBackPressed()
    }

    /**
     * Handler for item click — navigates to SetupChildAutoFragment.
     * Only clickable when activity is AddAutoActivity or DetailAutoActivity.
     */
    private fun onDeviceClicked(item: DevicesChildWrapper) {
        val currentActivity = activity ?: return
        if (currentActivity is AddAutoActivity || currentActivity is DetailAutoActivity) {
            (currentActivity as BaseActivity<*, *>).addFragment(SetupChildAutoFragment.newInstanceForChild(0, item),false)
        }
    }

    /**
     * Handler for right action click — passes the selected devices to the view model.
     */
    private fun onRightActionClicked() {
        viewModel.addDeviceToRule(
            chooseOutputDevicesAdapter.getSelectedObjectId(),
            chooseOutputDevicesAdapter.itemList
        )
        // The devices are handed to the view model even if the fragment is already detached; the
        // inputs are applied only while attached.
        activity ?: return
        viewModel.setInputDevice()
    }

    /**
     * Updates the toolbar right action text based on whether any available devices are selected.
     */
    private fun updateRightActionState() {
        // Only DevicesChildWrapper items can enable the action; other item types are skipped.
        val hasAvailableSelected = chooseOutputDevicesAdapter.itemList.any {
            val deviceWrapper = (it as? DevicesChildWrapper)
            (deviceWrapper?.selected ?: false) && (deviceWrapper?.available ?: false)
        }
        binding.ttToolbar?.setStateRightActionText(hasAvailableSelected)
    }

    /**
     * Searches devices by keyword, sets no-detection data, and submits filtered results to adapter.
     */
    private fun applySearch(searchName: String) {
        // The no-detection flag uses the untrimmed text, so input made only of spaces still counts
        // as a search.
        chooseOutputDevicesAdapter.setNoDetectionData(searchName.isNotEmpty())

        // Clearing the search puts back the last full list held in outputLiveData instead of
        // fetching again; if nothing has arrived yet, or the list is tagged for another screen,
        // nothing is submitted.
        if (searchName.isEmpty()) {
            viewModel.outputLiveData.value
                ?.takeIf { it.second == Constant.FragmentOfAutomationFeature.SensorDevicesAutoManager.value }
                ?.let(::submitDevices)
            return
        }

        // The fragment tag is carried over only to build the pair; submitDevices does not read it.
        submitDevices(
            viewModel.searchDevices(searchName.trim()) to viewModel.outputLiveData.value?.second
        )
    }

    /**
     * Sets up the search box with hint text and start gravity alignment.
     */
    private fun setupSearchBox() {
        binding.searchEdt?.apply {
            show()
            setGravityTextError(Gravity.START)
            setHint(getString(R.string.add_control_device_fragment_searchbox))
        }
    }

    /**
     * Submit device list to the adapter with selection logic:
     * - Items that are unavailable or whose id is in the view model's list get selected.
     * - Other items are submitted as-is.
     * If the list is empty, sets the empty state on the adapter instead.
     */
    private fun submitDevices(pair: Pair<ArrayList<BaseModelDeviceOutput>, Int?>) {
        if (pair.first.isEmpty()) {
            chooseOutputDevicesAdapter.setEmpty()
            return
        }

        val recommendedIds = viewModel.notificationOutputs

        pair.first.forEach { item ->
            if (item is DevicesChildWrapper) {
                val isAvailable = item.available
                // Selection is only ever set to true here and never cleared, so a flag set earlier
                // survives every later submit, including search results.
                val isInRecommended = item.objectId in recommendedIds
                // Unavailable devices are marked selected as well, but updateRightActionState
                // counts only selected devices that are also available, so these alone never
                // enable the Done action.
                if (!isAvailable || isInRecommended) {
                    item.selected = true
                }
            }
        }

        chooseOutputDevicesAdapter.submitList(pair.first)
    }
}
