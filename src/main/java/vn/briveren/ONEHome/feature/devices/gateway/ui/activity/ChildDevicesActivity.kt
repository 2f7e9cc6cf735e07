/*
 * Shows the child devices of one gateway as a paged list with pull-to-refresh and load-more, and
 * supports a select mode for deleting several devices at once. The gateway id comes from the
 * launching intent and is passed to every view model load call, and onResume reloads the list each
 * time the screen returns. The devicesList observer uses viewModel.page to decide whether rows
 * replace or extend the adapter's list. A delete goes through a confirm dialog, the view model,
 * and a one-minute timeout, and its outcome arrives through the isDeleteSuccess and childDeleted
 * observers, which share viewModel.hasMoreItems as a pending flag with the timeout.
 */
package vn.briveren.ONEHome.feature.devices.gateway.ui.activity

import android.content.Intent
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import org.json.JSONObject
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.core.base.BaseActivity
import vn.briveren.ONEHome.data.network.model.response.DeviceResponse
import vn.briveren.ONEHome.databinding.ActivityChildDevicesBinding
import vn.briveren.ONEHome.feature.devices.add.category.OHUICategoryActivity
import vn.briveren.ONEHome.feature.devices.gateway.adapter.ChildDevicesAdapter
import vn.briveren.ONEHome.feature.devices.gateway.viewmodel.GatewayViewModel
import vn.briveren.ONEHome.feature.devices.ui.activity.SettingChildDeviceActivity
import vn.briveren.ONEHome.fluttermodule.OHUIBundleManager
import vn.briveren.ONEHome.utils.Constant
import vn.briveren.ONEHome.utils.extension.applyWindowInsetsToViews
import vn.briveren.ONEHome.utils.extension.showLongToast
import vn.briveren.ONEHome.utils.extension.showShortToast
import vn.briveren.ONEHome.utils.view.DialogView
import vn.briveren.ONEHome.utils.view.enum_.EnumTypeBottom
import vn.briveren.ONEHome.utils.view.pulltorefreshview.PullToRefreshListener

@AndroidEntryPoint
class ChildDevicesActivity :
    BaseActivity<ActivityChildDevicesBinding, GatewayViewModel>(),
    PullToRefreshListener {
    /**
     * Decides whether back press only leaves select mode or leaves the screen.
     */
    private var isSelectMode = false
    /**
     * Filled from the "KEY_SEND_ID_GATEWAY" extra, with 0 when the extra is absent; it is nullable
     * only because intent may be null.
     */
    private var gatewaySendId: Long? = 0
    override val viewModel: GatewayViewModel by viewModels()
    /**
     * Bound to the main looper so the timeout toast runs on the UI thread; its callbacks are
     * removed in onDestroy.
     */
    private val deleteTimeoutHandler = Handler(Looper.getMainLooper())

    @Inject
    lateinit var childDevicesAdapter: ChildDevicesAdapter

    @Inject
    lateinit var linearLayoutManager: LinearLayoutManager

    override fun addDataObserver() {
        super.addDataObserver()
        // A null list and an empty list are both handled as the empty state.
        viewModel.devicesList.observe(this) { list ->
            if (list.isNullOrEmpty()) {
                showEmptyState()
            } else {
                showDeviceList(list)
            }
        }
        // On success the pending flag is cleared first, so the timeout check and the childDeleted
        // observer do nothing more for this delete. On failure only the loading view is hidden and
        // the flag stays set, so the timeout toast still appears after a minute.
        viewModel.isDeleteSuccess.observe(this) { isSuccess ->
            if (isSuccess) {
                viewModel.hasMoreItems = false
                exitSelectMode()
                onRefresh()
                val message = getString(R.string.delete_device_success)
                showShortToast(message, Constant.ToastStatus.SUCCESS)
            } else {
                onLoading(false)
            }
        }

        // Refreshes only if the delete is still pending, so a success already handled by
        // isDeleteSuccess does not trigger a second refresh. False and null both just hide the
        // loading view.
        viewModel.childDeleted.observe(this) { result ->
            when (result) {
                true -> {
                    onLoading(false)
                    if (viewModel.hasMoreItems) {
                        viewModel.hasMoreItems = false
                        exitSelectMode()
                        onRefresh()
                    }
                }
                false -> onLoading(false)
                else -> onLoading(false)
            }
        }
    }

    override fun addViewListener() {
        binding.deviceList.setPullToRefreshListener(this)
        binding.toolbar.setOnClickBackPress {
            onBackPressed()
        }

        childDevicesAdapter.onItemClicked = { device ->
            clickItemChildDevice(device)
        }

        binding.toolbar.setOnClickSecondPress {
            enterSelectMode()
        }

        binding.bottomSelectedBar.onClickSelectAllNotification = { selected ->
            selectAllDevices(selected)
        }

        childDevicesAdapter.onSelectListDevice = { listDevice ->
            selectedListDevice(listDevice)
        }

        binding.bottomSelectedBar.onclickDeleteNotification = {
            clickDelete()
        }
        binding.toolbar.setOnClickFirstPress {
            openAddDeviceCategory()
        }
    }

    /**
     * Passes 0 for both toolbar action icons; exitSelectMode puts back the add and edit icons.
     */
    private fun enterSelectMode() {
        isSelectMode = true
        binding.bottomSelectedBar.visibility = View.VISIBLE
        childDevicesAdapter.setSelectionMode(true)
        binding.toolbar.setActionIcons(0, 0)
    }

    private fun selectAllDevices(isSelected: Boolean) {
        childDevicesAdapter.selectAll(isSelected)
    }

    /**
     * Stores the selection in the view model, which performDelete later sends. Select-all is shown
     * checked only when the count matches viewModel.deviceCount: 5 selected of 5 checks it, and 4
     * of 5 leaves it unchecked.
     */
    private fun selectedListDevice(listDevice: MutableList<DeviceResponse>) {
        if (listDevice.isNotEmpty()) {
            binding.bottomSelectedBar.setStateDeleteView(true)
            viewModel.listDevicesSelected = listDevice
            if (listDevice.size == viewModel.deviceCount) {
                setSelectAllChecked(true)
            } else {
                setSelectAllChecked(false)
            }
        } else {
            binding.bottomSelectedBar.setStateDeleteView(false)
        }
    }

    /**
     * Enabling pull refresh and load more makes the list call back onRefresh and onLoadMore. The
     * bottom bar starts with delete disabled until something is selected.
     */
    override fun onCommonViewLoaded() {
        applyWindowInsetsToViews(R.id.root_view_child_devices)

        binding.deviceList.apply {
            layoutManager = linearLayoutManager
            setHasFixedSize(true)
            adapter = childDevicesAdapter

            setPullRefreshEnabled(true)
            setLoadingMoreEnabled(true)
        }

        binding.bottomSelectedBar.applyBottomType(
            EnumTypeBottom.TYPE_BOTTOM_NOTIFICATION,
        )
        binding.bottomSelectedBar.setStateDeleteView(false)
        gatewaySendId = intent?.getLongExtra("KEY_SEND_ID_GATEWAY", 0L)
    }

    /**
     * Keeps the select-all icon state and its label text in step.
     */
    private fun setSelectAllChecked(isSelected: Boolean) {
        with(binding.bottomSelectedBar) {
            bottomBinding.imgAddAllNotification.isSelected = isSelected
            setTextSelectedAllNotification(isSelected)
        }
    }

    override fun onLoadMore() {
        viewModel.loadMoreDevices(gatewaySendId)
    }

    override fun onRefresh() {
        viewModel.reloadDevices(gatewaySendId)
    }

    /**
     * Code 155 reloads the list. Code 156 carries an edited device under "key_device_entity",
     * which replaces its row in the adapter. Other codes are ignored.
     */
    override fun onDataReceiverActivityForResult(activityResult: ActivityResult) {
        super.onDataReceiverActivityForResult(activityResult)
        when (activityResult.resultCode) {
            155 -> {
                viewModel.loadDevices(gatewaySendId)
            }
            156 -> {
                val device =
                    when {
                        // API 33 and later use the typed lookup. Older versions cast with as?,
                        // which gives null when the extra is not a DeviceResponse, and a null
                        // device is skipped.
                        Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> {
                            activityResult.data?.getParcelableExtra(
                                "key_device_entity",
                                DeviceResponse::class.java,
                            )
                        }
                        else -> {
                            @Suppress("DEPRECATION")
                            activityResult.data?.getParcelableExtra<Parcelable>("key_device_entity") as? DeviceResponse
                        }
                    }
                device?.let { childDevicesAdapter.updateDevice(it) }
            }
        }
    }

    /**
     * Reloads on every return to the screen, for example after the settings screen closes.
     */
    override fun onResume() {
        super.onResume()
        onRefresh()
    }

    /**
     * Zigbee repeaters are handed to the view model instead of the settings screen. Other devices
     * open SettingChildDeviceActivity through launchSomeActivity, whose results come back to
     * onDataReceiverActivityForResult.
     */
    private fun clickItemChildDevice(device: DeviceResponse) {
        if (device.modelCode == Constant.DeviceModel.ZigbeeRepeater.value) {
            viewModel.openDeviceSettings(device)
            return
        }

        Intent(this@ChildDevicesActivity, SettingChildDeviceActivity::class.java).apply {
            putExtra("key_device_entity", device)
            launchSomeActivity.launch(this)
        }
    }

    /**
     * While sharing, deletion is refused with a toast. Otherwise the confirm dialog runs
     * performDelete on the positive button and does nothing on cancel.
     */
    private fun clickDelete() {
        if (dataManager.isSharing()) {
            val message = getString(R.string.error_common_action_denied)
            showLongToast(message)
            return
        }
        DialogView.showConfirmDialog(
            this,
            resources.getString(R.string.delete_device_relate_to_scene_switch),
            getString(R.string.notification),
            getString(R.string.dialog_cancel),
            getString(R.string.delete_item_dialog_positive),
            {
                performDelete()
            },
            {},
        )
    }

    private fun performDelete() {
        onLoading(true)
        // Only sends the selection. The outcome arrives later through isDeleteSuccess or
        // childDeleted.
        viewModel.deleteDevices(viewModel.listDevicesSelected)
        startDeleteTimeout()
    }

    // Shows an error if no delete result has arrived after one minute
    private fun startDeleteTimeout() {
        // The "has more items" flag marks a delete as pending here. The childDeleted
        // observer and the delayed check below both test it, so whichever runs first clears it and
        // the other does nothing.
        viewModel.hasMoreItems = true
        viewModel.refreshing = true
        // One minute, which is 60000 milliseconds.
        val timeoutDuration = TimeUnit.MINUTES.toMillis(1)

        deleteTimeoutHandler.postDelayed({
            if (viewModel.hasMoreItems) {
                viewModel.hasMoreItems = false
                Toast
                    .makeText(this, getString(R.string.error_undefined), Toast.LENGTH_SHORT)
                    .show()
            }
        }, timeoutDuration)
    }

    /**
     * Runs after a successful delete and on back press in select mode. It clears the adapter's
     * selection and unchecks select-all so the next selection starts empty.
     */
    private fun exitSelectMode() {
        isSelectMode = false
        binding.bottomSelectedBar.visibility = View.GONE
        childDevicesAdapter.setSelectionMode(false)
        binding.bottomSelectedBar.setStateDeleteView(false)

        binding.toolbar.setActionIcons(
            iconRight1 = R.drawable.ic_add,
            iconRight2 = R.drawable.ic_edit,
        )
        childDevicesAdapter.clearSelection()
        setSelectAllChecked(false)
    }

    override fun onViewPortraitLoaded() {}

    override fun onViewLandscapeLoaded() {}

    override fun onDestroy() {
        // Passing null removes every pending callback, so the timeout cannot show a toast after
        // the activity is destroyed.
        deleteTimeoutHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    override fun inflateLayout(layoutInflater: LayoutInflater): ActivityChildDevicesBinding =
        ActivityChildDevicesBinding.inflate(
            layoutInflater,
        )

    /**
     * A back press in select mode only leaves select mode. Otherwise, if either delete LiveData
     * currently holds true, the activity finishes with result code 158 and the current device
     * count under "KEY_LIST_DEVICE"; if not, the normal back handling runs.
     */
    override fun onBackPressed() {
        if (isSelectMode) {
            exitSelectMode()
        } else {
            val isDeleteSuccess = viewModel.isDeleteSuccess.value
            val isChildDeleted = viewModel.childDeleted.value
            if (isDeleteSuccess == true || isChildDeleted == true) {
                Intent().apply {
                    putExtra("KEY_LIST_DEVICE", viewModel.deviceCount)
                    setResult(158, this)
                    finish()
                }
            } else {
                super.onBackPressed()
            }
        }
    }

    /**
     * Page 0 means a fresh load, so the rows replace the list and both the refresh and load-more
     * indicators stop. Later pages are appended and only load-more stops.
     */
    private fun showDeviceList(listPlayBack: List<DeviceResponse>) {
        if (viewModel.page == 0) {
            childDevicesAdapter.submitList(listPlayBack)
            binding.deviceList.refreshComplete()
            binding.deviceList.loadMoreComplete()
        } else {
            childDevicesAdapter.appendDevices(listPlayBack.toMutableList())
            binding.deviceList.loadMoreComplete()
        }
    }

    /**
     * On page 0 the adapter is switched to its empty state. On a later page the rows already shown
     * are kept and only the indicators are stopped.
     */
    private fun showEmptyState() {
        if (viewModel.page == 0) {
            childDevicesAdapter.setEmpty()
            binding.deviceList.refreshComplete()
        } else {
            binding.deviceList.refreshComplete()
            binding.deviceList.loadMoreComplete()
        }
    }

    /**
     * Reads the gateway from the "KEY_GATEWAY" extra and converts it to a JSONObject through Gson
     * for the add-device flow. When the extra is missing, null is passed in its place.
     */
    private fun openAddDeviceCategory() {
        val deviceResponse: DeviceResponse? =
            when {
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> {
                    intent.getParcelableExtra("KEY_GATEWAY", DeviceResponse::class.java)
                }
                else -> {
                    @Suppress("DEPRECATION")
                    intent.getParcelableExtra<Parcelable>("KEY_GATEWAY") as? DeviceResponse
                }
            }

        val currentGateway = deviceResponse?.let { JSONObject(Gson().toJson(it)) }
        OHUIBundleManager.getInstance().openAddDeviceWithChildTypes(
            OHUICategoryActivity::class.java,
            true,
            currentGateway,
        )
    }
}
