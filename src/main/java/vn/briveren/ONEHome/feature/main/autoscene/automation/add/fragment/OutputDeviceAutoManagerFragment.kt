/*
 * A screen for choosing the output devices of an automation, sharing AddAutoViewModel with its
 * host activity. When the view loads it wires up the list, toolbar and search box and asks the
 * view model for output devices tagged with this screen's index, then shows only results that
 * carry that index. Tapping a row records the device in the view model and opens a settings
 * fragment on the host, while the toolbar's right action calls checkOutputDevices. That call's
 * outputIotDevices event leads to buildDeviceOutputs, after a confirmation when IR outputs share a
 * Wi-Fi network with the chosen devices. Search text filters the view model's devices and redraws
 * through showDevices.
 */
package vn.briveren.ONEHome.feature.main.autoscene.automation.add.fragment

import android.annotation.SuppressLint
import android.view.Gravity
import android.view.LayoutInflater
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.data.model.BaseModelDeviceOutput
import vn.briveren.ONEHome.data.model.DevicesChildWrapper
import vn.briveren.ONEHome.databinding.FragmentChooseDeviceBinding
import vn.briveren.ONEHome.feature.main.autoscene.automation.add.ui.AddAutoActivity
import vn.briveren.ONEHome.feature.main.autoscene.automation.add.viewmodel.AddAutoViewModel
import vn.briveren.ONEHome.feature.main.autoscene.automation.detail.ui.DetailAutoActivity
import vn.briveren.ONEHome.feature.main.autoscene.scene.add.adapter.ChooseOutputDevicesAdapter
import vn.briveren.ONEHome.utils.Constant
import vn.briveren.ONEHome.utils.extension.show
import vn.briveren.ONEHome.utils.extension.showDefaultToast
import vn.briveren.ONEHome.utils.view.DialogView

@AndroidEntryPoint
class OutputDeviceAutoManagerFragment : Hilt_OutputDeviceAutoManagerFragment<FragmentChooseDeviceBinding, AddAutoViewModel>() {
    companion object {
        @JvmStatic
        fun create() = OutputDeviceAutoManagerFragment()
    }

    /**
     * activityViewModels scopes this instance to the host activity, so the selections and loaded
     * lists are shared with the activity's other fragments.
     */
    private val addAutoViewModel: AddAutoViewModel by activityViewModels()

    override val viewModel: AddAutoViewModel
        get() = addAutoViewModel

    override fun inflateLayout(layoutInflater: LayoutInflater) =
        FragmentChooseDeviceBinding.inflate(layoutInflater)

    @Inject
    lateinit var chooseOutputDevicesAdapter: ChooseOutputDevicesAdapter

    @Inject
    lateinit var linearLayoutManager: LinearLayoutManager

    @Inject
    lateinit var gridLayoutManager: GridLayoutManager

    override val tagFragment get(): String {
        return OutputDeviceAutoManagerFragment::class.java.simpleName
    }

    override fun onCommonViewLoaded() = binding.run {
        rvChooseOutputDevice.apply {
            layoutManager = linearLayoutManager
            adapter = chooseOutputDevicesAdapter
            this.isNestedScrollingEnabled = false
        }
        ttToolbar?.show()
        ttToolbar?.setUpTitle(getString(R.string.add_auto_devices_property))
        ttToolbar?.setTextRight(getString(R.string.done))
        // The screenIndex comes back as the second value of the outputLiveData pair, and
        // addDataObserver uses it to ignore loads made for other screens.
        viewModel.loadOutputDevices(
            childType = 0,
            isIgnoreLight = false,
            isIgnoreSceneSwitch = false,
            screenIndex = Constant.FragmentOfAutomationFeature.OutputDeviceAutoManager.value,
            isLoadDataInPut = false
        )
        viewModel.isEditing = true
        // The right action starts disabled and turns on only when onRadioSelected or isSuccess
        // finds a non-empty selection in the adapter.
        binding.ttToolbar?.setStateRightActionText(false)
        setupSearchBox()
    }

    override fun onViewPortraitLoaded() {
    }

    override fun onDestroyView() {
        // A LayoutManager can be attached to only one RecyclerView at a time, so releasing the
        // injected instances here lets them be attached again when the view is recreated.
        binding.rvChooseOutputDevice.apply {
            adapter = null
            layoutManager = null
        }
        super.onDestroyView()
    }

    override fun onViewLandscapeLoaded() {
        // In landscape the linear manager set in onCommonViewLoaded is replaced by a two-column
        // grid.
        binding.rvChooseOutputDevice.layoutManager = gridLayoutManager
        gridLayoutManager.spanCount = 2
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun addDataObserver() {
        super.addDataObserver()
        viewModel.outputLiveData.observe(viewLifecycleOwner) {
            // outputLiveData is shared with other screens, so a result is drawn only when its tag
            // matches this screen.
            if (it.second == Constant.FragmentOfAutomationFeature.OutputDeviceAutoManager.value) {
                if (it.first.isEmpty()) {
                    binding.ttToolbar?.setStateRightActionText(false)
                    chooseOutputDevicesAdapter.setEmpty()
                } else {
                    // markSelectedDevices runs before submitting, so the rows show the selection
                    // state the view model already holds.
                    val listDevices = viewModel.markSelectedDevices(it.first)
                    chooseOutputDevicesAdapter.submitList(listDevices)
                }
            }
        }

        viewModel.isSuccess.observe(viewLifecycleOwner) {
            if (it == true) {
                binding.ttToolbar?.setStateRightActionText(!chooseOutputDevicesAdapter.getListSelected().isNullOrEmpty())
                // Resetting to false stops the same success from being handled again, because
                // LiveData hands its last value to each new observer, for example after the view
                // is recreated.
                viewModel.isSuccess.postValue(false)
                chooseOutputDevicesAdapter.notifyDataSetChanged()
            }
        }

        viewModel.conditionValid.observe(viewLifecycleOwner) {
            if (it == true) {
                activity?.let { act ->
                    act.showDefaultToast(getString(R.string.error_create_auto_device_other_gateway))
                }
                // The gateway error ends the pending check, so the loading state is cleared here.
                onLoading(false)
            }
        }

        viewModel.outputIotDevices.observe(viewLifecycleOwner) { event ->
            val listDeviceCheck = mutableListOf<DevicesChildWrapper>()
            // The Wi-Fi comparison uses the adapter's current selection plus the view model's
            // devices list, if one is set.
            listDeviceCheck.addAll(chooseOutputDevicesAdapter.getListSelected())
            viewModel.devices.value?.let { listDeviceCheck.addAll(it) }

            // getContentIfNotHandled gives the content only once, so a redelivered event does not
            // open the dialog or build the outputs a second time.
            event.getContentIfNotHandled()?.let { listIotDevices ->
                val listIROutput = listIotDevices.filter { it.modelCode == Constant.DeviceModel.IR.value }
                // IR outputs on the same Wi-Fi as the chosen devices need a confirmation first
                if (viewModel.isSameWifiNetwork(listDeviceCheck, listIROutput)) {
                    showSameSsidDialog()
                } else {
                    viewModel.buildDeviceOutputs(chooseOutputDevicesAdapter.getListSelected())
                }
            }
        }
    }

    override fun addViewListener(): Unit = binding.run {
        chooseOutputDevicesAdapter.onItemClick = { devicesChild ->
            viewModel.setSelectedAndCurrentDevice(devicesChild)
            openDeviceSettings(devicesChild)
        }

        ttToolbar?.setOnClickBackPress {
            // enabledState is set to true before the back navigation.
            viewModel.enabledState.value = true
            activity?.onBackPressed()
        }

        ttToolbar?.setOnClickTextRight {
            viewModel.checkOutputDevices()
        }

        chooseOutputDevicesAdapter.onRadioSelected = {
            ttToolbar?.setStateRightActionText(!chooseOutputDevicesAdapter.getListSelected().isNullOrEmpty())
        }

        // searchEdt is nullable in the binding, so the search listener is set only when the view
        // exists, and the debounce is tied to this fragment's lifecycle.
        searchEdt?.let { edittext ->
            edittext.setMaxLength(Int.MAX_VALUE)
            edittext.setOnDebounceTextWatcher(lifecycle) { searchName ->
                filterDevices(searchName)
            }
        }
    }

    /**
     * Only AddAutoActivity and DetailAutoActivity hosts get the settings fragment, both with
     * settingDetail false; any other host does nothing.
     */
    fun openDeviceSettings(devicesChild: DevicesChildWrapper) {
        activity?.let {
            when {
                it is AddAutoActivity -> it.addFragment(
                    SettingOutputDeviceAutoManager.newInstance(
                        settingDetail = false, devicesChild = devicesChild
                    ), false
                )

                it is DetailAutoActivity -> it.addFragment(
                    SettingOutputDeviceAutoManager.newInstance(
                        settingDetail = false, devicesChild = devicesChild
                    ), false
                )
            }
        }
    }

    fun filterDevices(searchName: String) {
        // detectionMode stays true while the query is not empty.
        chooseOutputDevicesAdapter.detectionMode = searchName.isNotEmpty()
        if (searchName.isNotEmpty()) {
            // The emptiness test runs before trimming, so a query like "  lamp " searches for
            // "lamp", and a query of only spaces reaches searchDevices as an empty string instead
            // of restoring the full list.
            val foundDevices = viewModel.searchDevices(searchName.trim())
            // The screen index is taken from the last load and is null if nothing has loaded yet.
            showDevices(Pair(foundDevices, viewModel.outputLiveData.value?.second))
        } else {
            // Clearing the query redraws the last loaded list, and nothing changes if no list has
            // been loaded yet.
            viewModel.outputLiveData.value?.let {
                showDevices(it)
            }
        }
    }

    fun setupSearchBox() {
        binding.searchEdt?.apply {
            this.show()
            this.setGravityTextError(Gravity.START)
            this.setHint(getString(R.string.add_control_device_fragment_searchbox))
        }
    }

    /**
     * Only the positive button builds the outputs, so dismissing the dialog leaves the selection
     * unchanged.
     */
    fun showSameSsidDialog() {
        activity?.let {
            DialogView.showConfirmDialog(
                context = it,
                title = it.getString(R.string.note_2),
                message = it.getString(R.string.auto_device_same_ssid),
                positiveText = getString(R.string.confirm),
                onPositive = {
                    viewModel.buildDeviceOutputs(chooseOutputDevicesAdapter.getListSelected())
                },
            )
        }
    }

    fun showDevices(pair: Pair<ArrayList<BaseModelDeviceOutput>, Int?>) {
        if (pair.first.isEmpty()) {
            chooseOutputDevicesAdapter.setEmpty()
        } else {
            // Unavailable devices and devices already used as outputs are shown as selected
            for (device in pair.first) {
                // Items that are not DevicesChildWrapper are left as they are, and this loop only
                // sets selected to true, never back to false.
                if (device is DevicesChildWrapper && (!device.available || device.objectId in viewModel.notificationOutputs)) {
                    device.selected = true
                }
            }
            chooseOutputDevicesAdapter.submitList(pair.first)
        }
    }
}
