/*
 * Shows a device's alert rules in a paged, pull-to-refresh list, lets the user switch single rules
 * on or off, select and delete rules in bulk, and open the rule editor. Lists flow from view model
 * LiveData into the adapter: page 0 replaces the list and later pages are appended. Both a switch
 * tap and the add action first call checkGatewayBuzzer. A switch tap also parks its id and state
 * in viewModel.pendingToggle, and the buzzer-state observer then applies the change, opens the
 * editor or shows a dialog. Edit mode is held by the adapter, and showToolbarBottomSelected keeps
 * the bottom toolbar, the select-all indicator and viewModel.ruleDevices in step with it.
 */
package vn.briveren.ONEHome.feature.devices.alert.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.data.network.model.response.DeviceResponse
import vn.briveren.ONEHome.databinding.ActivityDeviceAlertListBinding
import vn.briveren.ONEHome.feature.devices.alert.ui.adapter.DeviceAlertListAdapter
import vn.briveren.ONEHome.feature.devices.alert.viewmodel.DeviceAlertListViewModel
import vn.briveren.ONEHome.utils.extension.applyWindowInsetsToViews
import vn.briveren.ONEHome.utils.extension.showLongToast
import vn.briveren.ONEHome.utils.view.DialogView
import vn.briveren.ONEHome.utils.view.enum_.EnumTypeBottom
import vn.briveren.ONEHome.utils.view.pulltorefreshview.PullToRefreshListener

@AndroidEntryPoint
class DeviceAlertListActivity : Hilt_DeviceAlertListActivity<ActivityDeviceAlertListBinding, DeviceAlertListViewModel>(),
    PullToRefreshListener {

    @Inject
    lateinit var deviceAlertListAdapter: DeviceAlertListAdapter
    @Inject
    lateinit var linearLayoutManager: LinearLayoutManager

    override val viewModel: DeviceAlertListViewModel by viewModels()
    override fun addDataObserver() {
        super.addDataObserver()

        viewModel.getAlertList().observe(this) {
            // Page 0 means a first load or a refresh. A non-empty list replaces the adapter's
            // content and turns load-more on, which setup and onRefresh leave off. An empty list
            // shows the empty state, and in both cases the select-all indicator is reset.
            if (viewModel.pageIndex == 0) {
                if (!it.isNullOrEmpty()) {
                    deviceAlertListAdapter.submitList(it)
                    binding.alertList.setLoadingMoreEnabled(true)
                } else {
                    deviceAlertListAdapter.setEmpty()
                }
                binding.toolbarBottomSelected.apply {
                    bottomBinding.imgAddAllNotification.isSelected = false
                    setTextSelectedAllNotification(false)

                }
            } else {
                // Any later page stops the load-more spinner and is appended to the rows already
                // shown.
                binding.alertList.loadMoreComplete()
                deviceAlertListAdapter.insertItemToList(it)
            }
        }

        // After a successful delete, leave edit mode and bring back the action icons that entering
        // edit mode cleared.
        viewModel.getDeleteResult().observe(this) {
            if (it) {
                showToolbarBottomSelected(false)
                binding.toolbar.setActionIcons(R.drawable.ic_add, R.drawable.ic_edit)
            }
        }

        // A successful switch change reloads from the first page, so the list shows the stored
        // state.
        viewModel.getStateChangeResult().observe(this) {
            if (it) {
                viewModel.pageIndex = 0
                viewModel.loadAlertList()
            }
        }
        // Each buzzer event is handled once; an event already consumed returns early.
        viewModel.getBuzzerState().observe(this) { event ->
            val buzzerState = event.getContentIfNotHandled() ?: return@observe
            val pendingToggle = viewModel.pendingToggle

            // For example, buzzer 1 with pending (5, true) turns rule 5 on, and buzzer 1 with
            // nothing pending opens the editor for a new rule. Buzzer 0 with pending (5, false)
            // still turns rule 5 off. Buzzer 0 with (5, true), or any other case, falls to the
            // dialog.
            when {
                buzzerState == 1 -> {

                    pendingToggle?.first?.let {
                        toggleChangeAlertStatus(it, pendingToggle.second)
                    } ?: openAlertActivity(buzzerState)
                }
                buzzerState == 0 && pendingToggle != null && !pendingToggle.second -> {
                    toggleChangeAlertStatus(pendingToggle.first, false)
                }
                else -> {
                    // The pending toggle is captured before it is cleared, so the dialog can still
                    // reset that row's switch when it is closed.
                    pendingToggle?.let { toggle ->
                        viewModel.pendingToggle = null
                    }
                    showDialogBuzzerOff(pendingToggle, R.string.error_notification_on_alert)
                }
            }
        }
    }

    override fun addViewListener() {
        binding.apply {

            toolbar.setOnClickBackPress {
                onBackPressed()
            }

            // The second action enters edit mode and hides both toolbar action icons until edit
            // mode ends.
            toolbar.setOnClickSecondPress {
                showToolbarBottomSelected(true)
                toolbar.setActionIcons(0, 0)
            }

            // Forwards the indicator's current selected state, so the adapter selects or clears
            // every row to match.
            toolbarBottomSelected.onClickSelectAllNotification = {
                deviceAlertListAdapter.setSelectAllItem(toolbarBottomSelected.bottomBinding.imgAddAllNotification.isSelected)
            }
            toolbarBottomSelected.onclickDeleteNotification = {
               deleteDeviceAlert()
            }

            toolbar.setOnClickFirstPress {
                viewModel.checkGatewayBuzzer()
            }

            deviceAlertListAdapter.onClickSwitch = { id, checked ->
                toggleAlert(id, checked)
            }
            // In edit mode the list is the current selection and is copied into ruleDevices for
            // deletion. The indicator lights only when the count matches totalCount, for example 3
            // of 3 but not 2 of 3. Outside edit mode, the first element is the tapped rule, and it
            // is opened for editing.
            deviceAlertListAdapter.onSelectItem = {
                if (deviceAlertListAdapter.isEditMode) {

                    viewModel.ruleDevices = it.toMutableList()

                    if (it.size == viewModel.totalCount) {
                        binding.toolbarBottomSelected.apply {
                            bottomBinding.imgAddAllNotification.isSelected = true
                            setTextSelectedAllNotification(true)
                        }
                    } else {
                        binding.toolbarBottomSelected.apply {
                            bottomBinding.imgAddAllNotification.isSelected = false
                            setTextSelectedAllNotification(false)
                        }
                    }
                } else {
                    val bundle = Bundle().apply {
                        putParcelable("key_device_entity", viewModel.getDeviceState().value)
                        // peekContent reads the buzzer state without consuming it, so the
                        // observer's one-time handling is not affected.
                        viewModel.getBuzzerState().value?.let {
                            putInt("key_buzzer_state", it.peekContent())
                        }
                        putParcelable("key_selected_rule", it[0])
                    }
                    openActivityForResult(AddAlertActivity::class.java,
                        bundle,
                        *intArrayOf(1))
                }

            }
        }
    }

    /**
     * Does nothing while no rule is selected. Confirming a delete runs it only when
     * dataManager.isSharing() is false; otherwise it shows a toast.
     */
    private fun deleteDeviceAlert() {
        if (viewModel.ruleDevices.isNotEmpty()) {
            DialogView.showConfirmDialog(this,
                getString(R.string.fragment_scene_confirm_delete),
                getString(R.string.notification).uppercase(),
                getString(R.string.dialog_cancel),
                getString(R.string.delete_item_dialog_positive),  {
                    if (dataManager.isSharing()) {
                        showLongToast(getString(R.string.error_common_action_denied))
                    } else {
                        viewModel.deleteAlertList()
                    }
                }, {}, true)
        }
    }

    /**
     * Opens the editor with no selected rule, which is the path for creating a rule.
     */
    private fun openAlertActivity(buzzerState: Int) {
        val bundle = Bundle().apply {
            putParcelable("key_device_entity", viewModel.getDeviceState().value)
            putInt("key_buzzer_state", buzzerState)
        }
        openActivityForResult(AddAlertActivity::class.java, bundle, *intArrayOf())
    }

    /**
     * When the dialog is closed, the switch of the given rule id is set to 0 in the adapter. This
     * undoes a switch flip that was not applied.
     */
    private fun showDialogBuzzerOff(toggleAlert: Pair<Long, Boolean>?, content: Int) {
        DialogView.showOneButtonDialog(
            this, getString(R.string.notification), getString(content),
            getString(R.string.navigation_drawer_close)
        ) {
            // update state alert
            if (toggleAlert?.first != null) {
                deviceAlertListAdapter.setSwitchAlertState(toggleAlert!!.first, 0)
            }
        }
    }

    /**
     * Hiding the toolbar also clears the selection and the indicator, so the next edit session
     * starts with nothing selected.
     */
    private fun showToolbarBottomSelected(visible: Boolean) {
        if (visible) {
            binding.toolbarBottomSelected.setVisibility(View.VISIBLE)
            deviceAlertListAdapter.onEditMode(true)
        }else {
            binding.toolbarBottomSelected.setVisibility(View.GONE)
            deviceAlertListAdapter.onEditMode(false)
            binding.toolbarBottomSelected.apply {
                bottomBinding.imgAddAllNotification.isSelected = false
                setTextSelectedAllNotification(false)
            }
            viewModel.ruleDevices.clear()
        }
    }
    /**
     * A switch tap does not change the rule directly. The decision comes back through the
     * buzzer-state observer.
     */
    private fun toggleAlert(id: Long, checked: Boolean) {
        viewModel.pendingToggle = Pair(id, checked)
        viewModel.checkGatewayBuzzer()
    }

    /**
     * Clearing the pending toggle stops a later buzzer check from the add action from applying
     * this toggle again.
     */
    private fun toggleChangeAlertStatus(id: Long, checked: Boolean) {
        viewModel.changeAlertState(id, checked)
        viewModel.pendingToggle = null
    }

    /**
     * While in edit mode, back only leaves edit mode and does not close the screen.
     */
    override fun onBackPressed() {
        if (deviceAlertListAdapter.isEditMode) {
            showToolbarBottomSelected(false)
            binding.toolbar.setActionIcons(R.drawable.ic_add, R.drawable.ic_edit)
        } else {
            super.onBackPressed()
        }
    }

    override fun inflateLayout(layoutInflater: LayoutInflater): ActivityDeviceAlertListBinding {
        return ActivityDeviceAlertListBinding.inflate(layoutInflater)
    }

    override fun onCommonViewLoaded() {
        applyWindowInsetsToViews(R.id.root_view_alert_list)

        // The list loads only when a device was passed in the bundle; without one the list stays
        // unloaded.
        intent?.getBundleExtra("KEY_BUNDLE")?.let { bundle ->
            bundle.getParcelable<DeviceResponse>("key_device_entity")?.let { deviceState ->
                viewModel.getDeviceState().value = deviceState
                viewModel.loadAlertList()
            }
        }

        binding.alertList.apply {
            setLayoutManager(linearLayoutManager)
            setAdapter(deviceAlertListAdapter)
            setPullRefreshEnabled(true)
            // Load-more stays off until a non-empty first page arrives.
            setLoadingMoreEnabled(false)
            setPullToRefreshListener(this@DeviceAlertListActivity)
        }

        binding.toolbarBottomSelected.applyBottomType(EnumTypeBottom.TYPE_BOTTOM_NOTIFICATION)
    }

    override fun onDataReceiverActivityForResult(result: ActivityResult) {
        super.onDataReceiverActivityForResult(result)
       // The editor's result code -3 causes a reload from the first page.
       if (result.resultCode == -3) {
           viewModel.pageIndex = 0
           viewModel.loadAlertList()
        }
    }

    override fun onViewPortraitLoaded() {
    }

    override fun onViewLandscapeLoaded() {

    }

    override fun onLoadMore() {
        // Pages fetched here reach the observer's non-zero-page branch and are appended.
        viewModel.nextPage()
    }

    /**
     * The refresh spinner ends at once, and load-more is off again until the reloaded first page
     * comes back non-empty.
     */
    override fun onRefresh() {
        binding.alertList.apply {
            refreshComplete()
            setLoadingMoreEnabled(false)
        }
        viewModel.resetPageAndLoad()
    }
}
