/*
 * Shows the scenes that can be picked as the output of an automation rule, using an
 * AddAutoViewModel shared with the host activity. When the view loads, it attaches the injected
 * adapter and layout manager and asks the view model to load scene devices for the RunScene in the
 * arguments. The ruleDevicesLiveData observer drops scenes tied to devices the saved rule already
 * uses and submits the rest. Adapter selection changes enable the done button and the toolbar
 * action. Saving, or a message event, passes the selected items back to the view model.
 */
package vn.briveren.ONEHome.feature.main.autoscene.automation.add.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.jakewharton.rxbinding4.view.clicks
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.data.model.rule.output.RunScene
import vn.briveren.ONEHome.data.network.model.response.RuleDevicesResponse
import vn.briveren.ONEHome.databinding.FragmentSceneActiveBinding
import vn.briveren.ONEHome.feature.main.autoscene.automation.add.adapter.ActiveScenesAutoAdapter
import vn.briveren.ONEHome.feature.main.autoscene.automation.add.viewmodel.AddAutoViewModel
import vn.briveren.ONEHome.utils.Constant
import vn.briveren.ONEHome.utils.extension.setEnabledAlpha
import vn.briveren.ONEHome.utils.extension.show
import vn.briveren.ONEHome.utils.view.DialogView
import vn.briveren.ONEHome.core.base.BaseFragment

@AndroidEntryPoint
class SceneActiveFragment : BaseFragment<FragmentSceneActiveBinding, AddAutoViewModel>() {

    @Inject
    lateinit var activeScenesAutoAdapter: ActiveScenesAutoAdapter

    @Inject
    lateinit var linearLayoutManager: LinearLayoutManager

    /**
     * Set only by newInstance and not stored in the arguments bundle, so a fragment recreated from
     * saved state starts with false.
     */
    private var added = false

    override val viewModel: AddAutoViewModel by activityViewModels()

    /**
     * Holds the debounced click subscriptions made in addViewListener; clear() disposes them but
     * keeps the container usable when the view is created again.
     */
    private val clickDisposables = CompositeDisposable()

    override fun inflateLayout(layoutInflater: LayoutInflater): FragmentSceneActiveBinding {
        return FragmentSceneActiveBinding.inflate(layoutInflater)
    }

    override val tagFragment get(): String {
        return SceneActiveFragment::class.java.simpleName
    }

    @SuppressLint("CheckResult")
    override fun onViewLandscapeLoaded() {
    }

    override fun onViewPortraitLoaded() {
    }

    override fun onDestroyView() {
        // Disposing first stops a pending debounced click from calling saveSelection or opening a
        // dialog after the view is gone.
        clickDisposables.clear()
        // The injected layout manager outlives the view and can be attached to only one
        // RecyclerView, so it is detached before the view is torn down.
        binding.recycleviewScenes.layoutManager = null
        super.onDestroyView()
    }

    @SuppressLint("CheckResult")
    override fun addDataObserver() {
        super.addDataObserver()
        // Each emission ends the loading state; a null or empty list shows the adapter's empty
        // state instead of a filtered list.
        viewModel.ruleDevicesLiveData.observe(this) {
            viewModel.setLoading(false)
            if (!it.isNullOrEmpty()) {
                if (viewModel.isDeviceOutput) {
                    viewModel.isDeviceOutput = false
                }
                val list: ArrayList<RuleDevicesResponse> = ArrayList()
                val ruleSaved = viewModel.ruleLiveData.value
                // Input device names are matched as whole entries of an item's comma-separated
                // deviceEui.
                val deviceStates = ruleSaved?.inPut?.deviceStatus?.map { it.name } as ArrayList<String?>?
                val controlDeviceRemoteIDFilter =
                    ruleSaved?.outPut?.controlRemote?.map { it.ruleOutputRemoteHec?.deviceID } as ArrayList<Long?>?
                val ruleOuputDeviceFilter = ruleSaved?.outPut?.controlDevice?.map {
                    // Builds keys as "deviceEUI.child.trait"; a null part becomes the text "null",
                    // e.g. EUI "A1", child 2, trait "t" gives "A1.2.t".
                    it.device?.deviceEUI.toString() + "." + it.device?.child.toString() + "." + it.device?.trait.toString()
                } as ArrayList<String>?
                val gwID = ruleSaved?.gatewayId
                val ruleSensorFilter = ruleSaved?.inPut?.deviceStatus?.map {
                    // Sensor keys join deviceId, dp and the on/off trait value in the same dotted
                    // form used by the deviceEui entries.
                    it.deviceId.toString() + "." + it.dp.toString() + "." + Constant.DevicesMqttTrait.TraitOnOff.value
                } as ArrayList<String>?

                // Skip scenes already bound to a device of the saved rule; a match on another gateway ends the check
                nextItem@ for (item in it) {
                    // On another gateway, break leaves only this inner loop, so the later filters
                    // still run: with deviceEui "X,Y", filter ["Y"] and gwID 5, gateway 5 skips
                    // the item, while gateway 7 moves on to the next filter.
                    if (!deviceStates.isNullOrEmpty())
                        for (device in deviceStates) {
                            if (item.deviceEui?.split(",")?.contains(device) == true)
                                if (gwID == null || gwID == item.gatewayId)
                                    continue@nextItem
                                else
                                    break
                        }
                    if (!ruleOuputDeviceFilter.isNullOrEmpty())
                        for (eui in ruleOuputDeviceFilter) {
                            if (item.deviceEui?.split(",")?.contains(eui) == true)
                                if (gwID == null || gwID == item.gatewayId)
                                    continue@nextItem
                                else
                                    break
                        }
                    // Remote IDs are compared with the item's own output remotes and ignore the
                    // gateway; a null ID on both sides also counts as a match.
                    if (!controlDeviceRemoteIDFilter.isNullOrEmpty())
                        for (id in controlDeviceRemoteIDFilter) {
                            if (item.outPut.controlRemote.map { ct -> ct.ruleOutputRemoteHec?.deviceID }
                                    .contains(id))
                                continue@nextItem
                        }
                    if (!ruleSensorFilter.isNullOrEmpty()) {
                        for (sensor in ruleSensorFilter) {
                            if (item.deviceEui?.split(",")?.contains(sensor) == true)
                                if (gwID == null || gwID == item.gatewayId)
                                    continue@nextItem
                                else
                                    break
                        }
                    }
                    // Only items that pass all four filters are kept.
                    list.add(item)
                }
                // Scenes flagged as used are preselected before the list is submitted.
                list.forEach { item ->
                    if (item.itemUsed) {
                        item.selected = true
                    }
                }
                activeScenesAutoAdapter.submitList(list)
            } else {
                activeScenesAutoAdapter.setEmpty()
            }
        }

        viewModel.messageEventsLiveData.observe(viewLifecycleOwner){
            // Events are handled only when the chosen output type is scenes.
            if (viewModel.outputType == Constant.AutoOutputType.SCENES) {
                var listOld = ArrayList<String>()
                if (!viewModel.devices.value.isNullOrEmpty()) {
                    // Devices without an SSID are dropped; a null or empty device list leaves
                    // listOld empty before the event payload is added.
                    listOld = viewModel.devices.value!!.mapNotNull { it.wifi_ssid } as ArrayList<String>
                }
                // add list moi
                (it.getContentIfNotHandled() as List<String>?)?.let { ssids -> listOld.addAll(ssids) }
                // In the single-SSID case the selection is applied only after the dialog is
                // confirmed; otherwise it is applied at once.
                if (viewModel.isSingleWifiSsid(listOld)) {
                    showSameSsidDialog()
                } else {
                    viewModel.setSelectedScenes(activeScenesAutoAdapter.getSelectedNotUsedItems())
                }
            }
        }
    }

    override fun addViewListener() {
        val binding = binding
        binding.toolbar.setOnClickBackPress {
            activity?.onBackPressed()
        }

        // debounce emits only after 300 ms with no further click, on a background scheduler, so
        // rapid taps give one saveSelection call; observeOn brings it back to the main thread for
        // view work.
        binding.btnDone.clicks()
            .debounce(300, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                saveSelection()
            }.also { clickDisposables.add(it) }

        binding.btnDelete.clicks()
            .debounce(300, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // On confirm, the rule of the RunScene argument is marked updated if it has a
                // ruleID, then the screen goes back; cancel does nothing.
                activity?.let { fragmentActivity ->
                    DialogView.showConfirmDialog(fragmentActivity,
                        getString(R.string.delete_device_title_2),
                        getString(R.string.notification),
                        getString(R.string.dialog_cancel),
                        getString(R.string.delete_item_dialog_positive),
                        {
                            // handle confirm remove device
                            arguments?.getParcelable<RunScene>("key_device_entity")?.run {
                                this.ruleID?.let { viewModel.markRuleUpdated(it) }
                            }
                            fragmentActivity.onBackPressed()

                        },
                        {
                            // handle cancel remove device
                        },
                        true
                    )
                }
            }.also { clickDisposables.add(it) }

        // Triggers the same save as the done button, but without a debounce.
        binding.toolbar.setOnClickTextRight {
            saveSelection()
        }


        // The done button is enabled when at least one item is both selected and available. The
        // toolbar action changes only when editing a RunScene: it is enabled for more than one
        // selection, or for one selection whose id differs from the ruleID, e.g. ruleID "12" with
        // item 12 selected disables it and item 15 enables it.
        activeScenesAutoAdapter.onRadioSelected = {
            binding.btnDone.setEnabledAlpha(activeScenesAutoAdapter.itemList.any { item -> item.selected && item.available })
            arguments?.getParcelable<RunScene>("key_device_entity")?.let { runScene ->
                val listSelected = activeScenesAutoAdapter.itemList.filter { item -> item.available && item.selected }
                if (listSelected.size > 1) {
                    updateRightActionText(true)
                } else if (listSelected.size == 1) {
                    val itemLatest = activeScenesAutoAdapter.itemList.firstOrNull { item -> item.available && item.selected }
                    if (itemLatest?.id.toString() != runScene.ruleID) {
                        updateRightActionText(true)
                    } else {
                        updateRightActionText(false)
                    }
                } else {
                    updateRightActionText(false)
                }
            }
        }

    }

    /**
     * Runs the scene load on every view creation, so selections are rebuilt from the view model's
     * data each time.
     */
    override fun onCommonViewLoaded() {
        binding.toolbar.show()
        binding.recycleviewScenes.run {
            layoutManager = linearLayoutManager
            adapter = activeScenesAutoAdapter
            isNestedScrollingEnabled = false
        }
        viewModel.loadSceneDevices(arguments?.getParcelable<RunScene>("key_device_entity"))
        // Edit mode swaps the bottom done button for the toolbar's right action and the delete
        // button, and keeps the action disabled until the selection changes.
        if (added) {
            binding.toolbar.setTextRight(getString(R.string.done))
            binding.btnDelete.setVisibility(View.VISIBLE)
            binding.btnDone.setVisibility(View.GONE)
            updateRightActionText(false)
        } else {
            // In add mode the done button stays disabled until onRadioSelected finds a selected
            // available item.
            binding.btnDone.setEnabledAlpha(false)
        }
    }

    fun saveSelection() {
        // With a scene in the view model, all selected items are sent with the flag true and the
        // screen closes. Otherwise only selected items not already used are sent, and
        // hasStateLiveData is set to true without leaving this screen.
        if (viewModel.scene != null) {
            viewModel.updateSelectedScenes(activeScenesAutoAdapter.getSelectedItems(), true)
            activity?.onBackPressed()
        } else {
            viewModel.updateSelectedScenes(activeScenesAutoAdapter.getSelectedNotUsedItems(), false)
            viewModel.hasStateLiveData.value = true
        }
    }

    /**
     * Without a RunScene argument, the right action is always enabled and isEnable is ignored.
     */
    private fun updateRightActionText(isEnable: Boolean) {
        arguments?.getParcelable<RunScene>("key_device_entity")?.run {
            binding.toolbar.setStateRightActionText(isEnable)
        } ?: kotlin.run {
            binding.toolbar.setStateRightActionText(true)
        }
    }

    @SuppressLint("CheckResult")
    private fun showSameSsidDialog() {
        activity?.let {
            // Confirming applies the same selection as the non-dialog path, so the dialog informs
            // the user but does not block the save.
            DialogView.showInfoDialog(
                it,
                it.getString(R.string.note_2),
                it.getString(R.string.auto_device_same_ssid),
                positiveText = getString(R.string.confirm)
            ) {
                viewModel.setSelectedScenes(activeScenesAutoAdapter.getSelectedNotUsedItems())
            }
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(runScene: RunScene?, isAdded: Boolean? = false): SceneActiveFragment {
            return SceneActiveFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("key_device_entity", runScene)
                }
                isAdded?.run {
                    this@apply.added = this
                }
            }
        }
    }
}
