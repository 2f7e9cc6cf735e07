/*
 * Shows the home screen's devices in a pull-to-refresh staggered grid and turns
 * HomeDevicesViewModel output into adapter updates, dialogs and toasts. The view is set up in
 * onCommonViewLoaded, and addDataObserver subscribes to the view model. A pull-to-refresh then
 * calls refreshDevices(true) on the view model, whose list state comes back through
 * handleListState to replace or append rows. The devices field keeps the loaded devices minus
 * REMOTE models and is shared by the selection callbacks. After each full refresh, permissions are
 * requested once, chosen by whether an IR device is present.
 */
package vn.briveren.ONEHome.feature.main.homedashboard.devices.ui

import android.Manifest
import android.annotation.SuppressLint
import android.content.res.Configuration
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import timber.log.Timber
import javax.inject.Inject
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.core.base.BaseFragment
import vn.briveren.ONEHome.data.model.eventbus.UpdateDeviceEvent
import vn.briveren.ONEHome.data.network.model.response.DeviceResponse
import vn.briveren.ONEHome.databinding.FragmentHomeDeviceBinding
import vn.briveren.ONEHome.databinding.ItemToastDefaultBinding
import vn.briveren.ONEHome.feature.main.homedashboard.devices.adapter.HomeDevicesAdapter
import vn.briveren.ONEHome.feature.main.homedashboard.devices.viewmodel.HomeDevicesViewModel
import vn.briveren.ONEHome.feature.main.homedashboard.devices.viewmodel.ListDevicesState
import vn.briveren.ONEHome.feature.main.menu.setting.ui.helpfeedback.updatefwsupport.UpdateFwSupportActivity
import vn.briveren.ONEHome.feature.main.viewmodel.MainViewModel
import vn.briveren.ONEHome.utils.Constant
import vn.briveren.ONEHome.utils.PermissionUtil.Companion.requestLocationPermissionFromFragment
import vn.briveren.ONEHome.utils.PermissionUtil.Companion.requestMultiplePermissionFromFragment
import vn.briveren.ONEHome.utils.extension.MainTaskExtension
import vn.briveren.ONEHome.utils.extension.hide
import vn.briveren.ONEHome.utils.extension.observeLiveData
import vn.briveren.ONEHome.utils.extension.parseLongValue
import vn.briveren.ONEHome.utils.extension.show
import vn.briveren.ONEHome.utils.extension.showDefaultToast
import vn.briveren.ONEHome.utils.extension.showLongToast
import vn.briveren.ONEHome.utils.extension.showParentToast
import vn.briveren.ONEHome.utils.extension.showToastWithDuration
import vn.briveren.ONEHome.utils.manager.scheme.OHSchemeManager
import vn.briveren.ONEHome.utils.view.DialogView
import vn.briveren.ONEHome.utils.view.pulltorefreshview.PullToRefreshListener
import vn.briveren.ONEHome.utils.view.pulltorefreshview.PullToRefreshUserInputListener

/**
 * Hilt injects the layout manager and adapter fields before the base class runs any of the view
 * setup that reads them.
 */
@AndroidEntryPoint
@SuppressLint("InlinedApi")
class HomeDevicesFragment : BaseFragment<FragmentHomeDeviceBinding, HomeDevicesViewModel>(), PullToRefreshListener, PullToRefreshUserInputListener {

    companion object {
        @JvmStatic
        fun newInstance(): HomeDevicesFragment {
            return HomeDevicesFragment()
        }
    }

    /**
     * Scoped to the host activity, so it holds the same current user that other screens in that
     * activity see; used to decide when the main background tasks can start.
     */
    private val mainViewModel: MainViewModel by activityViewModels()

    /**
     * Its span count and orientation change on rotation in onViewPortraitLoaded and
     * onViewLandscapeLoaded.
     */
    @Inject
    lateinit var staggeredGridLayoutManager: StaggeredGridLayoutManager

    @Inject
    lateinit var homeDevicesAdapter: HomeDevicesAdapter
    /**
     * Holds the loaded devices without REMOTE models, so its size can be smaller than the
     * adapter's item count. It is replaced on refresh and grown on load-more, and it feeds the
     * select-all handling and the checkbox count.
     */
    private var devices: MutableList<DeviceResponse> = ArrayList()

    // Requested only once, on first access
    private val permissionRequest: Unit by lazy {
        // On newer SDKs it asks for notification and both location permissions in one request.
        // Granted and denied both end in resetIrBlaster, so the IR blaster is reset whatever the
        // user picks.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            requestMultiplePermissionFromFragment(
                arrayOf<String>(Manifest.permission.POST_NOTIFICATIONS, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION),
                { viewModel.resetIrBlaster() },
                { viewModel.resetIrBlaster() }
            )
        } else {
            // On older SDKs only location is asked for. A refusal opens an explanation dialog
            // whose confirm action also resets the IR blaster.
            requestLocationPermissionFromFragment(
                { viewModel.resetIrBlaster() },
                {
                    DialogView.showPermissionRequestDialog(
                        requireActivity(),
                        getString(R.string.require_permission),
                        getString(R.string.require_permission_location),
                        { viewModel.resetIrBlaster() },
                        {}
                    )
                })
        }
    }

    // Requested only once, on first access
    private val notificationPermissionRequest: Unit by lazy {
        // Below the SDK check the lazy still completes with Unit and requests nothing, and it is
        // never evaluated again.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            requestMultiplePermissionFromFragment(
                arrayOf<String>(Manifest.permission.POST_NOTIFICATIONS),
                { },
                { })
        }
    }

    /**
     * Reading one of the two lazy properties is what triggers its request. Each can still fire
     * once later: a first list with no IR device asks for notifications, and a later list that has
     * one still gets the location request.
     */
    private fun handleDeviceList(deviceResponse: List<DeviceResponse>?) {
        // A null list gives hasIrDevice false, so only the notification request runs.
        val hasIrDevice = deviceResponse?.find {
            it.modelCode == Constant.DeviceModel.IR.value
        } != null

        if (hasIrDevice) {
            permissionRequest
        } else {
           notificationPermissionRequest
        }
    }

    /**
     * Ends both the pull-down refresh and any load-more indicator, so the list view leaves every
     * busy state.
     */
    private fun resetPullToRefresh() {
        binding.recyclerViewDevices.refreshComplete()
        binding.recyclerViewDevices.stopRefresh()
    }

    /**
     * RefreshState replaces the list, and LoadMoreState adds the page to the end. DoNothingState
     * changes no data and only clears the refresh indicators.
     */
    private fun handleListState(state: ListDevicesState<ArrayList<DeviceResponse>>) {
        when (state) {
            is ListDevicesState.RefreshState -> refreshDevices(state.data)
            is ListDevicesState.LoadMoreState -> appendDevices(state.data)
            is ListDevicesState.DoNothingState -> resetPullToRefresh()
        }
    }

    fun appendDevices(devices: ArrayList<DeviceResponse>) {
        // The adapter gets the full page, REMOTE models included, while the field below keeps only
        // non-remote devices.
        homeDevicesAdapter.insertItemToRecyclerview(devices)
        binding.recyclerViewDevices.stopRefresh()
        val filterRemoteList = devices.filter {
            it.modelCode != Constant.DeviceModel.REMOTE.value
        }
        this.devices.addAll(filterRemoteList)
        // The unfiltered page is saved locally, not the filtered list added to the field.
        viewModel.saveDevicesLocal(devices)
    }

    /**
     * On an empty list, the field is cleared and nothing is saved locally. The empty view and the
     * adapter change too.
     */
    private fun refreshDevices(devices: ArrayList<DeviceResponse>) {
        val noDev = devices.isEmpty()
        showNoDeviceView(noDev)
        setLoadingVisible(false)
        // The adapter gets the full list, including REMOTE models and an empty list, so its rows
        // follow the server result exactly.
        homeDevicesAdapter.submitList(devices)
        binding.recyclerViewDevices.refreshComplete()

        if (!noDev) {
            val filterRemoteList = devices.filter {
                it.modelCode != Constant.DeviceModel.REMOTE.value
            }
            this.devices = filterRemoteList.toMutableList()

            // The local copy is saved from the unfiltered parameter, so REMOTE devices are stored
            // even though the field leaves them out.
            viewModel.saveDevicesLocal(devices)
        } else {
            this.devices = ArrayList()
        }
        // The permission check waits for a later main-thread message, after this state update
        // finishes. At that point the fragment may have been detached or had its state saved, so
        // both are checked before a permission request is launched.
        val handler = Handler(Looper.getMainLooper())
        handler.post {
            if (isAdded && !parentFragmentManager.isStateSaved) {
                handleDeviceList(devices)
            }
        }
    }

    /**
     * The device is saved as selected before navigating, and onResume reads it back to post an
     * update event for it.
     */
    private fun onClickItemDevice(deviceResponse: DeviceResponse) {
        viewModel.setSelectedDevice(deviceResponse)
        OHSchemeManager.instance.navigateView(deviceResponse)
    }

    private fun onLongClickItemDevice(device: DeviceResponse) {
        viewModel.onLongClickDevice(device)
    }

    override fun inflateLayout(layoutInflater: LayoutInflater): FragmentHomeDeviceBinding = FragmentHomeDeviceBinding.inflate(layoutInflater)

    /**
     * The list stays visible in both cases; only the empty-state image and text toggle with the
     * flag.
     */
    private fun showNoDeviceView(isNoDevices: Boolean) {
        binding.apply {
            if (isNoDevices) {
                recyclerViewDevices.show()
                imgNoDevice.show()
                tvNoDevice.show()
            } else {
                recyclerViewDevices.show()
                imgNoDevice.hide()
                tvNoDevice.hide()
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun addDataObserver() {
        viewModel.getServiceActivationName().observe(viewLifecycleOwner) {
            this.showParentToast(it)
        }

        // Only the matching camera row is refreshed, found by the uid from the status.
        observeLiveData(viewModel.getCameraStatus()) { camera -> homeDevicesAdapter.notifyCameraChanged(camera.uid) }

        viewModel.getIrControl().observe(
            viewLifecycleOwner
        ) {
            // The pair's first value acts as the go-ahead. The IR parent is fetched only when the
            // second value has a parent id that parseLongValue turns into a number.
            if (it != null && it.first) {
                val parentId = it.second?.parentId
                parentId?.parseLongValue()?.let { irParentId -> viewModel.getIrParentById(irParentId) }
            }
        }

        viewModel.getIrParentDevice().observe(
            viewLifecycleOwner
        ) {
            // The parent-device result opens the IR remote screen together with the current IR
            // control value. If that value is null the parent result is ignored.
            val value = viewModel.getIrControl().value
            if (value != null) {
                OHSchemeManager.instance.openIrRemoteScreen(it, value)
            }
        }

        // Together with the current-user observer below, main tasks start once both a list state
        // and a current user exist, whichever arrives second. They start again on each later
        // emission that still meets the check.
        viewModel.getListDevicesState().observe(this) {
            if (mainViewModel.getCurrentUser().value != null) {
                MainTaskExtension.startFullMainTasks(requireActivity(), mainViewModel)
            }
            handleListState(it)
        }

        // Any count change rebinds every row, since the count can affect items anywhere in the
        // grid.
        viewModel.getCountState().observe(this) {
            homeDevicesAdapter.notifyDataSetChanged()
        }

        viewModel.getSelectAllDeviceEvent().observe(this) { event ->
            homeDevicesAdapter.selectAllDevices(isSelectedAll = event.isSelectedAll, isCancelEditMode = event.isCancelEditMode)
            // The adapter's checkboxes are updated first, then the view model gets the event with
            // the filtered non-remote device list.
            viewModel.selectAllDevices(event, devices)
        }

        homeDevicesAdapter.setOnGatewaySelected {
            // The adapter reports gateway selection as a boolean that is stored directly as the
            // view model's busy flag.
            viewModel.busy = it
        }

        homeDevicesAdapter.setMessageWarning {
            val notificationString = getString(R.string.notification)
            val snackBarMessage = getString(it)

            // The adapter sends a string resource id. Firmware-updating messages get an agree
            // button, an offline gateway gets a second action, and busy or any other message gets
            // a single close button.
            when (it) {
                R.string.error_ir_updating_firmware, R.string.device_updating_firmware, R.string.gateway_is_updating_its_firmware -> {
                    DialogView.showOneButtonDialog(
                        requireActivity(),
                        notificationString,
                        snackBarMessage,
                        getString(R.string.dialog_agree)
                    ) {}
                }
                R.string.gateway_offline_status -> {
                    DialogView.showDialogWithActions(
                        requireActivity(),
                        notificationString,
                        snackBarMessage,
                        getString(R.string.navigation_drawer_close),
                        getString(R.string.change_wifi_gateway)
                    ) {
                        // The second action of the offline dialog only shows a toast when the home
                        // is shared, telling the user they lack access.
                        if (viewModel.dataManager.isSharing()) {
                            showToast(getString(R.string.error_home_access_permission))
                        }
                    }
                }
                R.string.gateway_busing -> {
                    DialogView.showOneButtonDialog(
                        requireActivity(),
                        notificationString,
                        snackBarMessage,
                        getString(R.string.navigation_drawer_close)
                    ) {}
                }
                else -> {
                    DialogView.showOneButtonDialog(
                        requireActivity(),
                        notificationString,
                        snackBarMessage,
                        getString(R.string.navigation_drawer_close)
                    ) {}
                }
            }
        }

        viewModel.serviceActiveChanged.observe(this) {
            viewModel.checkServiceActiveStatus(it.first, it.second)
        }

        viewModel.getUpdatedDevice().observe(this) {
            homeDevicesAdapter.replaceMatchingDevice(it)
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Collection runs only while the view is at least STARTED and restarts each time
                // it gets back there. Status notifications update a row, deletions show the
                // message for 3000 ms, and firmware upgrades pass the current device's firmware
                // and status fields along.
                viewModel.getTuyaCommandState().collect { (value, command) ->
                    when (command) {
                        Constant.TuyaConstant.TuyaCommand.NotifyDevice -> homeDevicesAdapter.updateDeviceStatus(value)
                        Constant.TuyaConstant.TuyaCommand.DeleteDevice -> activity?.showToastWithDuration(value, 3000)
                        Constant.TuyaConstant.TuyaCommand.UpgradeFirmware -> {
                            homeDevicesAdapter.updateDeviceStatus(
                                value,
                                viewModel.getCurrentDevice()?.statusUpdateFw,
                                viewModel.getCurrentDevice()?.status
                            )
                        }
                        Constant.TuyaConstant.TuyaCommand.DoNothing -> {}
                    }
                    // After each command the state is set back to an empty DoNothing pair, so the
                    // value left in the state is a no-op, not the command just handled.
                    viewModel.updateTuyaCommandState(Pair("", Constant.TuyaConstant.TuyaCommand.DoNothing))
                }
            }
        }

        viewModel.getFirmwareUpdateResult().observe(
            this
        ) { (first, second) ->
            if (first) {
                DialogView.showTitleInfoDialog(
                    requireActivity(),
                    getString(R.string.navigation_drawer_close),
                    getString(R.string.activity_update_firmware_smart_device_successful)
                ) {}
            } else if (second) {
                activity?.let {
                    DialogView.showConfirmTitleDialog(
                        it,
                        getString(R.string.activity_update_firmware_smart_device_failure),
                        getString(R.string.support),
                        getString(R.string.navigation_drawer_close),
                        {
                            // Dismissing or choosing support both set the prevent-auto-update
                            // flag, so either way the automatic update is not tried again.
                            viewModel.setPreventAutoUpdate(true)
                        },
                        {
                            openActivity(UpdateFwSupportActivity::class.java)
                            viewModel.setPreventAutoUpdate(true)
                        },
                        isCancelEnable = true
                    )
                }
            } else {
                DialogView.showOneButtonDialog(
                    requireActivity(),
                    getString(R.string.notification),
                    getString(R.string.activity_update_firmware_smart_device_failure),
                    getString(R.string.navigation_drawer_close)
                ) {}
            }
        }

        viewModel.getCameraState().observe(
            this
        ) {
            Timber.d("CameraState: ${it.value}")
            // Every camera state hides the loading overlay; offline and lost connection also show
            // a long toast.
            when (it) {
                Constant.CameraState.CameraOnline -> onLoading(false)
                Constant.CameraState.CameraSleep -> onLoading(false)
                Constant.CameraState.CameraOffline,
                Constant.CameraState.CameraLossConnection -> {
                    onLoading(false)
                    activity?.let { showLongToast(it, getString(R.string.lost_connection)) }
                }

                else -> onLoading(false)
            }
        }

        viewModel.changeNetworkNotification.observe(
            this
        ) {
            // The emitted value means the network is available, so it is inverted into the
            // adapter's offline flag before every row is rebound.
            homeDevicesAdapter.offline = !it
            homeDevicesAdapter.notifyDataSetChanged()
        }

        viewModel.loadingState.observe(
            this
        ) {
            // Only a true loading state acts, stopping the pull-to-refresh spinner; false leaves
            // it alone.
            if (it) {
                binding.recyclerViewDevices.stopRefresh()
            }
        }

        viewModel.getKeyDeleteDeviceError().observe(
            this
        ) {
            // The loading overlay is hidden before each error is handled. A gateway-offline error
            // shows a dialog, and an undefined error shows a short default toast.
            setLoadingVisible(false)
            when (it) {
                Constant.KeyDeleteDeviceError.GateWayOffline -> {
                    val message = getString(R.string.error_device_disconnect)
                    DialogView.showOneButtonDialog(
                        requireActivity(),
                        getString(R.string.notification),
                        message,
                        getString(R.string.navigation_drawer_close)
                    ) {

                    }
                }

                Constant.KeyDeleteDeviceError.Undefined -> {
                    val message = getString(R.string.error_undefined)
                    activity?.showDefaultToast(message)
                }

            }
        }

        viewModel.getCameraDevices().observe(this) {
            // Camera device results replace the matching entries in the adapter rather than
            // resetting the whole list.
            homeDevicesAdapter.replaceDevices(it)
        }

        viewModel.getStatusFlag().observe(viewLifecycleOwner) {
            if (it) {
                activity?.let {
                }
            }
        }

        viewModel.getDeletingDevices().observe(
            viewLifecycleOwner
        ) { isLoading ->
            setLoadingVisible(isLoading)
            if (!isLoading) {
                activity?.let {
                }

            }
        }

        // This is the other half of the main-task trigger: a user change starts the tasks only
        // when a list state has already been delivered.
        mainViewModel.getCurrentUser().observe(this) {
            val state = viewModel.getListDevicesState().value
            if ((state != null)) {
                MainTaskExtension.startFullMainTasks(requireActivity(), mainViewModel)
            }
        }
    }

    override fun addViewListener() {
        binding.recyclerViewDevices.setPullToRefreshListener(this)
        binding.recyclerViewDevices.setPullToRefreshUserInputListener(this)

        // Routes a row's control action by model: two camera models use the sleep-mode request,
        // five camera models turn sleep mode directly, and the Tuya switch and plug go through
        // Tuya control. Every other model is controlled over LAN.
        homeDevicesAdapter.onControlDeviceClick = { device, state, response ->
            when (device.modelCode) {
                Constant.DeviceModel.CameraOutdoor.value,
                Constant.DeviceModel.CameraIndoor.value -> {
                    viewModel.requestCameraSleepMode(device, response)
                }

                Constant.DeviceModel.VNPTCameraIndoor.value,
                Constant.DeviceModel.VNPTCameraOutdoor.value,
                Constant.DeviceModel.VNPTCameraIndoor180.value,
                Constant.DeviceModel.VNPTCameraOutdoor181.value,
                Constant.DeviceModel.VNPTCameraIndoor182.value -> {
                    viewModel.turnCameraSleepMode(device, response)
                }

                Constant.DeviceModel.TuyaSwitch.value,
                Constant.DeviceModel.TuyaPlug.value -> {
                    viewModel.controlTuyaDevice(device, response, state)
                }

                else -> {
                    viewModel.controlDeviceLan(device, state, response)
                }
            }
        }

        homeDevicesAdapter.onItemClick = { onClickItemDevice(it) }
        homeDevicesAdapter.onItemLongClick = { onLongClickItemDevice(it) }
        // The checkbox callback passes the filtered device count, so "all selected" is measured
        // against non-remote devices only.
        homeDevicesAdapter.setCheckBoxChooseAll { viewModel.onSelectDevice(it, devices.size) }
    }

    /**
     * Builds a long toast from the custom default-toast layout instead of the platform text toast,
     * so it matches the app's styled toasts.
     */
    fun showToast(message: String) {
        val layout = ItemToastDefaultBinding.inflate(LayoutInflater.from(activity))
        layout.tvDefault.text = message

        with(Toast(activity)) {
            setView(layout.root.rootView)
            duration = Toast.LENGTH_LONG
            show()
        }
    }

    override val viewModel: HomeDevicesViewModel by viewModels<HomeDevicesViewModel>()
    override val tagFragment get(): String = HomeDevicesFragment::class.java.simpleName
    override fun onCommonViewLoaded() {
        // The overlay starts visible until the first list state arrives. It is hidden right away
        // when the activity was opened with the change-gateway-wifi flag in its bundle.
        setLoadingVisible(true)

        activity?.intent?.getBundleExtra("KEY_BUNDLE")?.apply {
            if (getBoolean("KEY_CHANGE_GATEWAY_WIFI", false)) {
                setLoadingVisible(false)
            }
        }

        homeDevicesAdapter.run {
            // Stable ids are set here, before the adapter is attached below, because RecyclerView
            // does not allow changing this once the adapter has registered observers.
            setHasStableIds(true)
            newScreen = true
        }

        binding.recyclerViewDevices.run {
            layoutManager = staggeredGridLayoutManager
            setHasFixedSize(true)
            // The transparent header goes in before the adapter is set, so it sits above the first
            // device row.
            addHeaderView(LayoutInflater.from(context).inflate(R.layout.layout_header_transparent, this, false))
            adapter = homeDevicesAdapter
            // Keeps up to 50 off-screen rows bound, so scrolling back does not rebind them.
            setItemViewCacheSize(50)
            setPullRefreshEnabled(true)
            setLoadingMoreEnabled(false)
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        }
    }

    fun setLoadingVisible(isVisible: Boolean) {
        val view = binding.loadingLayout.root
        // The gray background is reapplied on every call, so the overlay always covers the grid in
        // the same color.
        view.setBackgroundColor(ContextCompat.getColor(view.context, R.color.gray_8))
        view.isVisible = isVisible
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        Timber.e("newOrientation: ${newConfig.orientation}")
        // Portrait gives a 2-column grid; every other orientation, including undefined, gives 4
        // columns.
        if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            onViewPortraitLoaded()
        } else {
            onViewLandscapeLoaded()
        }
    }

    override fun onRefresh() {
        // The overlay is shown until the refreshed list comes back through handleListState, where
        // refreshDevices hides it.
        setLoadingVisible(true)
        viewModel.refreshDevices(true)
    }

    override fun onLoadMore() {

    }

    override fun onResume() {
        super.onResume()
        // When returning, for example from a device screen opened by a row click, an update event
        // is posted for the selected device's id so its data can be reloaded.
        viewModel.getSelectedDevice()?.id?.toLong()?.let { EventBus.getDefault().post(UpdateDeviceEvent(it)) }
    }

    override fun onViewLandscapeLoaded() {
        // Only span count and orientation are set here; reverse layout, gap strategy and prefetch
        // keep whatever portrait set last.
        staggeredGridLayoutManager.spanCount = 4
        staggeredGridLayoutManager.orientation = StaggeredGridLayoutManager.VERTICAL
    }

    override fun onViewPortraitLoaded() {
        staggeredGridLayoutManager.spanCount = 2
        staggeredGridLayoutManager.orientation = StaggeredGridLayoutManager.VERTICAL
        staggeredGridLayoutManager.reverseLayout = false
        staggeredGridLayoutManager.gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_NONE
        staggeredGridLayoutManager.isItemPrefetchEnabled = true
    }

    override fun setUserInputEnabled(enabled: Boolean) {
    }

    fun showEditMode() = homeDevicesAdapter.setSelectionMode(true)

    fun resetRecyclerViewState() {
        // Skipped when the binding is not available, so it is safe to call when the view has been
        // destroyed or not yet created.
        if (bindingAvailable) resetPullToRefresh()
    }
}
