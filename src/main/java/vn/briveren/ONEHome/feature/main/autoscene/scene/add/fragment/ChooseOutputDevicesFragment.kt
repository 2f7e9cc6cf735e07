/*
 * Lets the user pick output devices for a scene, using the scene view model it shares with the
 * host activity. Device lists from the view model's deviceOutputs fill the injected adapter, and
 * the search box swaps in filtered results. The adapter's getListSelected is the working
 * selection: it drives the toolbar's right action and is copied into childDevices when the user
 * taps Done. Tapping a device records it in the view model and opens its settings screen. A
 * devicesEvent checks the selected IR devices and may show a confirm dialog before
 * saveSceneIfNeeded runs.
 */
package vn.briveren.ONEHome.feature.main.autoscene.scene.add.fragment

import vn.briveren.ONEHome.core.recycleview.StateRecycleView
import vn.briveren.ONEHome.core.base.BaseFragment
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
import vn.briveren.ONEHome.feature.main.autoscene.scene.add.adapter.ChooseOutputDevicesAdapter
import vn.briveren.ONEHome.feature.main.autoscene.scene.add.ui.AddSceneActivity
import vn.briveren.ONEHome.feature.main.autoscene.scene.add.viewmodel.CreateAndUpdateSceneViewModel
import vn.briveren.ONEHome.feature.main.autoscene.scene.detail.ui.DetailSceneActivity
import vn.briveren.ONEHome.utils.Constant
import vn.briveren.ONEHome.utils.extension.hide
import vn.briveren.ONEHome.utils.extension.show
import vn.briveren.ONEHome.utils.extension.showToast
import vn.briveren.ONEHome.utils.view.DialogView

@AndroidEntryPoint
class ChooseOutputDevicesFragment :
    BaseFragment<FragmentChooseDeviceBinding, CreateAndUpdateSceneViewModel>() {

    companion object {
        @JvmStatic
        fun newInstance(isFromDetailScene: Boolean = false): ChooseOutputDevicesFragment {
            // The flag is set on the new instance; when true, the notify observer leaves the
            // toolbar's right action as it is.
            return ChooseOutputDevicesFragment().apply {
                this.fromDetailScene = isFromDetailScene
            }
        }
    }

    /**
     * Holds the selection that the toolbar state, the notify observer and the Done action all read
     * through getListSelected.
     */
    @Inject
    lateinit var chooseOutputDevicesAdapter: ChooseOutputDevicesAdapter

    @Inject
    lateinit var linearLayoutManager: LinearLayoutManager

    /**
     * Used only in landscape, where it replaces the linear manager.
     */
    @Inject
    lateinit var gridLayoutManager: GridLayoutManager

    private var fromDetailScene: Boolean = false

    /**
     * activityViewModels scopes the view model to the host activity, so selection state outlives
     * this fragment's view.
     */
    private val viewModelLazy: CreateAndUpdateSceneViewModel by activityViewModels()

    override val viewModel: CreateAndUpdateSceneViewModel
        get() = viewModelLazy

    override fun inflateLayout(layoutInflater: LayoutInflater): FragmentChooseDeviceBinding {
        return FragmentChooseDeviceBinding.inflate(layoutInflater)
    }

    override val tagFragment get(): String = ChooseOutputDevicesFragment::class.java.simpleName

    override fun onCommonViewLoaded() {
        binding.rvChooseOutputDevice.apply {
            layoutManager = linearLayoutManager
            adapter = chooseOutputDevicesAdapter
            isNestedScrollingEnabled = false
        }
        setupSearchBox()
        // The action starts disabled; setupToolbar then turns it on outside DetailSceneActivity if
        // the adapter already holds a selection.
        setToolbarRightEnabled(false) // initially disabled
        setupToolbar(getString(R.string.add_condition_output), getString(R.string.done))
    }

    override fun onViewPortraitLoaded() {}

    override fun onViewLandscapeLoaded() {
        binding.rvChooseOutputDevice.layoutManager = gridLayoutManager
        // Landscape shows devices in two columns.
        gridLayoutManager.spanCount = 2
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun addDataObserver() {
        super.addDataObserver()

        viewModel.deviceOutputs.observe(this) { devices ->
            if (devices.isEmpty()) {
                binding.tvNoDevice.show()
                binding.imgNoDevice.show()
                chooseOutputDevicesAdapter.setTypeRecycleView(StateRecycleView.STATE_ERROR)
                binding.searchEdt?.hide()
            } else {
                // Called before the list is submitted, each time a non-empty list arrives.
                viewModel.markSelectedDevices()
                binding.tvNoDevice.hide()
                binding.imgNoDevice.hide()
                chooseOutputDevicesAdapter.submitList(devices)
            }
        }

        viewModel.getNotify().observe(this) { shouldNotify ->
            if (shouldNotify) {
                if (!fromDetailScene) {
                    setToolbarRightEnabled(chooseOutputDevicesAdapter.getListSelected().isNotEmpty())
                }
                // The flag is reset to false before the redraw, so each true value triggers only
                // one full refresh.
                viewModel.setNotify(false)
                chooseOutputDevicesAdapter.notifyDataSetChanged()
            }
        }

        viewModel.changedItems.observe(this) { selectedSet ->
            viewModel.setEnabledLiveData(selectedSet.size > 0)
        }

        viewModel.errorStringId.observe(this) { messageResId ->
            activity?.showToast(getString(messageResId))
        }

        viewModel.devicesEvent.observe(this) { event ->
            event.getContentIfNotHandled()?.let { devices ->
                val irDevices = devices.filter { it.modelCode == Constant.DeviceModel.IR.value }
                if (viewModel.isSameWifiDevices(chooseOutputDevicesAdapter.getListSelected(), irDevices)) {
                    showSameSsidDialog()
                } else {
                    viewModel.saveSceneIfNeeded()
                }
            }
        }
    }

    override fun addViewListener() {
        chooseOutputDevicesAdapter.onItemClick = { item ->
            viewModel.selectDeviceItem(item)
            openDeviceSettings(item)
        }

        binding.ttToolbar?.setOnClickBackPress {
            activity?.onBackPressed()
        }

        binding.ttToolbar?.setOnClickTextRight {
            updateSelectedDevicesAndGoBack()
        }

        chooseOutputDevicesAdapter.onRadioSelected = {
            handleRadioSelected()
        }

        binding.searchEdt?.apply {
            // Int.MAX_VALUE removes the length limit; the debounced watcher is bound to the
            // fragment lifecycle.
            setMaxLength(Int.MAX_VALUE)
            setOnDebounceTextWatcher(lifecycle) { input ->
                filterDevices(input)
            }
        }
    }

    private fun updateSelectedDevicesAndGoBack() {
        // Replaces the contents of the existing childDevices list in place; if that LiveData holds
        // null, nothing is copied.
        viewModel.childDevices.value?.apply {
            clear()
            addAll(chooseOutputDevicesAdapter.getListSelected())
        }

        // With any other host activity, the selection is still copied but the screen stays open.
        when (activity) {
            is AddSceneActivity -> {
                viewModel.apply {
                    // Only the AddSceneActivity path turns on edit mode and passes false to
                    // refreshSelectedDevices.
                    isEditMode = true
                    refreshSelectedDevices(false)
                }
                activity?.onBackPressed()
            }

            is DetailSceneActivity -> {
                viewModel.refreshSelectedDevices()
                activity?.onBackPressed()
            }
        }
    }

    fun handleRadioSelected() {
        val selectedDevices = chooseOutputDevicesAdapter.getListSelected()
        setToolbarRightEnabled(!viewModel.isSameSelectionSize(selectedDevices))
        // Passes the selection count so changedItems, and through it the enabled LiveData, follow
        // each radio change.
        viewModel.updateChangedItemsState(selectedDevices.size)
        binding.ttToolbar?.setStateRightActionText(selectedDevices.isNotEmpty())
    }

    private fun filterDevices(keyword: String) {
        // detectionMode is on for any non-empty keyword, even spaces only, though only the trimmed
        // text is searched.
        chooseOutputDevicesAdapter.detectionMode = keyword.isNotEmpty()
        if (keyword.isNotEmpty()) {
            submitDevices(viewModel.search(keyword.trim()))
        } else {
            // Clearing the keyword shows the full list from deviceOutputs again.
            viewModel.deviceOutputs.value?.let(::submitDevices)
        }
    }

    fun openDeviceSettings(selectedDevice: DevicesChildWrapper) {
        activity?.let { activity ->
            if (activity is AddSceneActivity || activity is DetailSceneActivity) {
                // The settings screen always opens in edit mode with isFromDetailScene false,
                // whichever of the two hosts is active.
                val fragment = SettingOutputDevicesFragment.newInstance(
                    isFromDetailScene = false,
                    isEditMode = true,
                    deviceChild = selectedDevice
                )
                activity.addFragment(fragment, false)
            }
        }
    }

    fun submitDevices(devices: List<BaseModelDeviceOutput>) {
        // An empty search result uses the adapter's empty state instead of submitting an empty
        // list.
        if (devices.isEmpty()) {
            chooseOutputDevicesAdapter.setEmpty()
        } else {
            chooseOutputDevicesAdapter.submitList(devices)
        }
    }

    fun setToolbarRightEnabled(isEnabled: Boolean) {
        binding.ttToolbar?.setStateRightActionText(isEnabled)
    }

    fun setupToolbar(title: String, textRight: String) {
        binding.ttToolbar?.apply {
            show()
            setUpTitle(title)
            setTextRight(textRight)
            // Under DetailSceneActivity the right action keeps the state it already had.
            if (activity !is DetailSceneActivity) {
                setStateRightActionText(chooseOutputDevicesAdapter.getListSelected().isNotEmpty())
            }
        }
    }

    private fun setupSearchBox() {
        binding.searchEdt?.apply {
            show()
            setGravityTextError(Gravity.START)
            setHint(getString(R.string.add_control_device_fragment_searchbox))
        }
    }

    fun showSameSsidDialog() {
        activity?.let {
            // The save runs only from the dialog's accept action.
            DialogView.showDialog(
                context = it,
                title = it.getString(R.string.note_2),
                content = it.getString(R.string.scene_device_same_ssid),
                btnAccept = getString(R.string.confirm),
                action = { viewModel.saveSceneIfNeeded() },
            )
        }
    }

    /**
     * Errors reported to this fragment are ignored.
     */
    override fun onError(error: Any) {}

    override fun onDestroyView() {
        // The injected adapter and layout managers live as long as the fragment, so they are
        // detached here. A LayoutManager cannot join a new RecyclerView while it is still attached
        // to the old one.
        binding.rvChooseOutputDevice.apply {
            adapter = null
            layoutManager = null
        }
        super.onDestroyView()
    }
}
