/*
 * Shows the devices of one room in a staggered grid and lets the user control them, select several
 * at once to move, remove or sort, and edit or delete the room. onCommonViewLoaded copies the room
 * identity from the launching intent into RoomViewModel, starts the first device sync and wires
 * the list. addDataObserver turns the view model's LiveData into adapter updates, visibility
 * changes and screen exits, while addViewListener routes taps either to view model calls or to
 * child screens launched through launchSomeActivity. Their results come back in
 * onDataReceiverActivityForResult, which resyncs the list. editMode, roomChanged and the view
 * model's checkedDevices are the state these paths share, and onBackPressed reads the first two to
 * decide how the screen closes.
 */
package vn.briveren.ONEHome.feature.main.homedashboard.room.ui.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.view.LayoutInflater
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.viewModels
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable
import javax.inject.Inject
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.data.network.model.response.DeviceResponse
import vn.briveren.ONEHome.data.network.model.response.RoomResponse
import vn.briveren.ONEHome.databinding.ActivityRoomDetailsBinding
import vn.briveren.ONEHome.feature.main.homedashboard.devices.adapter.HomeDevicesAdapter
import vn.briveren.ONEHome.feature.main.homedashboard.room.ui.fragment.SortListDevicesInRoomFragment
import vn.briveren.ONEHome.feature.main.homedashboard.room.viewmodel.RoomViewModel
import vn.briveren.ONEHome.feature.uibundle.OHAppUIBundleManager
import vn.briveren.ONEHome.feature.uibundle.OHFlutterNotifyChangeProperty
import vn.briveren.ONEHome.utils.Constant
import vn.briveren.ONEHome.utils.extension.ResultSource
import vn.briveren.ONEHome.utils.extension.applyWindowInsetsToViews
import vn.briveren.ONEHome.utils.extension.hide
import vn.briveren.ONEHome.utils.extension.parseLongValue
import vn.briveren.ONEHome.utils.extension.show
import vn.briveren.ONEHome.utils.extension.showLongToast
import vn.briveren.ONEHome.utils.extension.showShortToast
import vn.briveren.ONEHome.utils.manager.scheme.OHSchemeManager
import vn.briveren.ONEHome.utils.view.DialogView
import vn.briveren.ONEHome.utils.view.pulltorefreshview.PullToRefreshListener
import vn.briveren.ONEHome.core.base.BaseActivity

@AndroidEntryPoint
class RoomDetailsActivity :
    BaseActivity<ActivityRoomDetailsBinding, RoomViewModel>(),
    PullToRefreshListener {

    /**
     * True from enterSelectionMode until exitSelectionMode. While it is true, onBackPressed only
     * leaves selection mode instead of closing the screen.
     */
    private var editMode: Boolean = false
    /**
     * Set when a child screen returns 101, 556 or 156, or when the view model reports success.
     * onBackPressed checks it to decide whether to finish with result 101 and the updatedDevices
     * extra.
     */
    private var roomChanged: Boolean = false

    /**
     * One adapter instance is used by the list, by every observer that updates rows and by the
     * sort action, which reads its itemList.
     */
    @Inject
    lateinit var homeDevicesAdapter: HomeDevicesAdapter

    @Inject
    lateinit var staggeredGridLayoutManager: StaggeredGridLayoutManager

    override val viewModel: RoomViewModel by viewModels()


    /**
     * Collects only the camera devices returned with result code 156. It is sent back under
     * KEY_UPDATED_DEVICES, and only when roomChanged is true.
     */
    private var updatedDevices = arrayListOf<DeviceResponse>()

    override fun inflateLayout(layoutInflater: LayoutInflater): ActivityRoomDetailsBinding {
        return ActivityRoomDetailsBinding.inflate(layoutInflater)
    }

    /**
     * Needs at least one checked device, otherwise it shows a toast and stops. exitSelectionMode
     * clears the same checkedDevices list that was put into the intent, so it must run only after
     * launch.
     */
    fun moveSelectedDevices() {
        if (viewModel.checkedDevices.isEmpty()) {
            Toast.makeText(
                this,
                this.resources.getString(R.string.main_activity_please_select_item_to_move),
                Toast.LENGTH_SHORT
            ).show()
            return
        }
        val intent = Intent(this, MoveDevicesActivity::class.java)
        intent.putExtra("selected_list_device", viewModel.checkedDevices as Serializable)
        intent.putExtra("key_room_id", viewModel.roomId)
        intent.putExtra("key_room_name", viewModel.roomName)
        intent.putExtra("key_avatar", viewModel.avatar)
        launchSomeActivity.launch(intent)
        exitSelectionMode()
    }

    /**
     * Listens for fragment results under "KEY_REQUEST" for as long as the activity's lifecycle
     * lasts. A result counts only if the bundle holds true under the sort fragment's simple class
     * name. It then resyncs the room and leaves selection mode. It is registered once, from
     * onCommonViewLoaded.
     */
    fun registerSortResultListener() {
        supportFragmentManager.setFragmentResultListener(
            "KEY_REQUEST",
            this
        ) { _, bundle ->
            if (bundle.getBoolean(SortListDevicesInRoomFragment::class.java.simpleName)) {
                // roomId is nullable, and no sync is started when it is null.
                this.viewModel.roomId?.run {
                    this@RoomDetailsActivity.viewModel.syncListDevicesInRoom(this)
                }
                exitSelectionMode()
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun addDataObserver() {
        super.addDataObserver()
        // Puts the emitted device in place of the matching row, then opens the IR remote screen
        // only if irControlLive already holds a value.
        viewModel.selectedDeviceLiveData.observe(this) {
            homeDevicesAdapter.replaceDeviceByUidOrEui(it)
            viewModel.irControlLive.value?.run {
                OHSchemeManager.instance
                    .openIrRemoteScreen(it, this)
            }
        }
        // Acts only when the pair's first flag is true. The device's parentId is parsed as a Long,
        // and if it is null or cannot be parsed nothing is forwarded to onIrFlowLive.
        viewModel.irControlLive.observe(this) {
            if (it?.first == true) {
                it.second.parentId?.run {
                    this.parseLongValue()?.run {
                        viewModel.onIrFlowLive(this)
                    }
                }
            }
        }
        // On success, an empty list shows the no-device box and resets selectedDevices to an empty
        // list. A non-empty list is submitted to the adapter, and selectedDevices becomes a copy
        // of the adapter's itemList. selectedDevice compares against that copy for the select-all
        // state, and the add-device screen receives it.
        viewModel.deviceListObservable.observe(this) { result ->
            when (result.status) {
                ResultSource.Status.SUCCESS -> {
                    result.data?.run {
                        if (this.isEmpty()) {
                            binding.devicesList.hide()
                            binding.noDeviceBox.show()
                            viewModel.selectedDevices = mutableListOf()
                        } else {
                            binding.devicesList.show()
                            binding.noDeviceBox.hide()
                            homeDevicesAdapter.submitList(this)
                            viewModel.selectedDevices = homeDevicesAdapter.itemList.toMutableList()
                        }
                    }
                }

                // Only an error whose message contains "Empty", ignoring case, switches to the
                // no-device box. Other errors leave the current list on screen.
                ResultSource.Status.ERROR -> {
                    result.message?.let { errorMessage ->
                        if (errorMessage.contains("Empty", true)) {
                            binding.devicesList.hide()
                            binding.noDeviceBox.show()
                        }
                    }
                }

                else -> {}
            }
            // Runs after every emission, whatever its status, so the pull-to-refresh and load-more
            // indicators never stay spinning.
            binding.devicesList.apply {
                refreshComplete()
                loadMoreComplete()
            }
        }
        viewModel.busyLiveData.observe(this) {
            if (it == true) {
                // The room was deleted: closes with the same code 101 that onBackPressed uses for a
                // changed room, after telling Flutter that the room list changed.
                this.setResult(101)
                OHAppUIBundleManager.getInstance().notifyFlutter(
                    hashMapOf(
                        OHFlutterNotifyChangeProperty.ROOM_LIST_DID_UDPATE to true
                    )
                )
                finish()
            }
        }
        // Marks the room as changed, drops the selection and reloads the devices, so the grid
        // reflects whatever the view model just completed.
        viewModel.successLiveData.observe(this) {
            if (it == true) {
                roomChanged = true
                exitSelectionMode()
                viewModel.roomId?.run {
                    this@RoomDetailsActivity.viewModel.syncListDevicesInRoom(this)
                }
            }
        }
        viewModel.deviceListLive.observe(this) {
            // Rebinds every row rather than a single item.
            homeDevicesAdapter.notifyDataSetChanged()
        }
        viewModel.tuyaDeviceIdLive.observe(this) {
            // Refreshes only the row matching the emitted eui.
            homeDevicesAdapter.refreshDeviceByEui(it)
        }
        viewModel.serviceActiveChanged.observe(this) {
            // Hands the emitted pair straight back to the view model as its two arguments.
            viewModel.setServiceActiveStatus(it.first, it.second)
        }
    }

    /**
     * Every action that changes the room is guarded the same way. If dataManager reports sharing,
     * a denied toast is shown. A roomId of -1L, the default from onCommonViewLoaded when the extra
     * is missing, gets its own toast instead of the action.
     */
    override fun addViewListener() {
        binding.apply {
            toolbar.setOnClickBackPress {
                onBackPressed()
            }
            editButton.setOnClickListener {
                if (this@RoomDetailsActivity.dataManager.isSharing()) {
                    this@RoomDetailsActivity.showLongToast(getString(R.string.error_common_action_denied))
                } else if (this@RoomDetailsActivity.viewModel.roomId != -1L) {
                    val someRoomId = this@RoomDetailsActivity.viewModel.roomId
                    val someRoomName = this@RoomDetailsActivity.viewModel.roomName
                    val someRoomAvatar = this@RoomDetailsActivity.viewModel.avatar

                    // Remote-model devices are left out of the list sent to the edit screen. The
                    // value is null if no device list has been loaded yet.
                    val updateRoom = this@RoomDetailsActivity.viewModel.deviceListObservable
                        .value?.data?.filter {
                            it.modelCode != Constant.DeviceModel.REMOTE.value
                        }?.toCollection(ArrayList())

                    val intent = Intent(
                        this@RoomDetailsActivity,
                        RoomEditActivity::class.java
                    )
                    intent.putExtra("key_room_id", someRoomId)
                    intent.putExtra("key_room_name", someRoomName)
                    intent.putExtra("key_avatar", someRoomAvatar)
                    // homeId travels under this key, the same key onCommonViewLoaded reads and the
                    // result handler reads back.
                    intent.putExtra("KEY_TIME_UPDATE_ROOM", this@RoomDetailsActivity.viewModel.homeId)
                    intent.putExtra("list_device_in_room", updateRoom)
                    this@RoomDetailsActivity.launchSomeActivity.launch(intent)
                } else {
                    this@RoomDetailsActivity.showLongToast(getString(R.string.toast_edit_other_room))
                }
            }
            deleteButton.setOnClickListener {
                if (this@RoomDetailsActivity.dataManager.isSharing()) {
                    Toast.makeText(
                        this@RoomDetailsActivity,
                        this@RoomDetailsActivity.resources.getString(R.string.error_common_action_denied),
                        Toast.LENGTH_SHORT
                    ).show()
                } else if (this@RoomDetailsActivity.viewModel.roomId != -1L) {
                    this@RoomDetailsActivity.showDeleteRoomDialog()
                } else this@RoomDetailsActivity.showLongToast(getString(R.string.toast_delete_other_room))
            }
            // Dispatches on modelCode. The two camera groups and the Tuya plug and switch each
            // have their own view model call, and every other model goes to controlDevice.
            // sendDeviceControl takes value before action, while controlDevice receives action as
            // numberValue and value as dataSend.
            homeDevicesAdapter.onControlDeviceClick = { device, action, value ->
                when (device.modelCode) {
                    Constant.DeviceModel.CameraIndoor.value,
                    Constant.DeviceModel.CameraOutdoor.value,
                    -> {
                        this@RoomDetailsActivity.viewModel.controlCameraSleep(device, value)
                    }

                    Constant.DeviceModel.VNPTCameraIndoor.value,
                    Constant.DeviceModel.VNPTCameraOutdoor.value,
                    Constant.DeviceModel.VNPTCameraIndoor180.value,
                    Constant.DeviceModel.VNPTCameraOutdoor181.value,
                    Constant.DeviceModel.VNPTCameraIndoor182.value,
                    -> {
                        //Control other camera (check setting sleep mode)
                        this@RoomDetailsActivity.viewModel.updateCameraSleepMode(device, value)
                    }

                    Constant.DeviceModel.TuyaPlug.value,
                    Constant.DeviceModel.TuyaSwitch.value,
                    -> {
                        this@RoomDetailsActivity.viewModel.sendDeviceControl(
                            device,
                            value,
                            action,
                        )
                    }

                    else -> {
                        this@RoomDetailsActivity.viewModel.controlDevice(
                            device = device,
                            numberValue = action,
                            dataSend = value
                        )
                    }
                }
            }
            homeDevicesAdapter.onItemClick = {
                onClickItemDevice(it)
            }
            toolbar.apply {
                // Opens AddDeviceToRoomActivity with the room identity. It passes selectedDevices,
                // which holds the whole loaded list rather than the checked subset.
                setOnClickFirstPress {
                    if (this@RoomDetailsActivity.dataManager.isSharing()) {
                        this@RoomDetailsActivity.showLongToast(getString(R.string.error_common_action_denied))
                    } else if (this@RoomDetailsActivity.viewModel.roomId != -1L) {
                        val intent = Intent(
                            this@RoomDetailsActivity,
                            AddDeviceToRoomActivity::class.java
                        )
                        intent.putExtra("add_device_to_room", true)
                        intent.putExtra("key_room_id", this@RoomDetailsActivity.viewModel.roomId)
                        intent.putExtra("key_room_name", this@RoomDetailsActivity.viewModel.roomName)
                        intent.putExtra("key_avatar", this@RoomDetailsActivity.viewModel.avatar)

                        this@RoomDetailsActivity.viewModel.selectedDevices.run {
                            intent.putExtra(
                                "selected_list_device",
                                this as Serializable
                            )
                        }
                        this@RoomDetailsActivity.launchSomeActivity.launch(intent)
                    } else {
                        this@RoomDetailsActivity.showLongToast(getString(R.string.toast_not_action_other_room))
                    }
                }
                // The second toolbar button switches the screen into multi-select.
                setOnClickSecondPress {
                    enterSelectionMode()
                }
            }
            homeDevicesAdapter.apply {
                // A long press may pre-check the device, then enters selection mode.
                onItemLongClick = {
                    onLongClickItemDevice(it)
                }
                // The adapter reports each per-row checkbox toggle here.
                setCheckBoxChooseAll {
                    selectedDevice(it)
                }
                // The adapter passes a string resource id, which showNotificationDialog resolves
                // for the message.
                setMessageWarning {
                    showNotificationDialog(it)
                }
            }
            bottomSelectedBar.apply {
                // Moving is blocked only for sharing. moveSelectedDevices itself checks for an
                // empty selection.
                onClickMoveDevices = {
                    if (this@RoomDetailsActivity.dataManager.isSharing()) {
                        this@RoomDetailsActivity.showLongToast(getString(R.string.error_common_action_denied))
                    } else {
                        this@RoomDetailsActivity.moveSelectedDevices()
                    }
                }
                // Removing follows the same sharing and -1L guards as the toolbar actions, then
                // asks for confirmation.
                onClickDeleteDevices = {
                    if (this@RoomDetailsActivity.dataManager.isSharing()) {
                        this@RoomDetailsActivity.showLongToast(getString(R.string.error_common_action_denied))
                    } else if (this@RoomDetailsActivity.viewModel.roomId != -1L) {
                        this@RoomDetailsActivity.showRemoveDeviceDialog()
                    } else {
                        (getString(R.string.toast_not_action_other_room)).run {
                            this@RoomDetailsActivity.showLongToast(this)
                        }
                    }
                }
                onClickSelectAllDevices = {
                    selectAllDevice(it)
                }
                // Copies the adapter items into a new ArrayList so the fragment gets its own list.
                // The fragment's result arrives through registerSortResultListener.
                onClickSortList = {
                    if (this@RoomDetailsActivity.dataManager.isSharing()) {
                        this@RoomDetailsActivity.showShortToast(getString(R.string.error_common_action_denied))
                    } else {
                        val devicesInRoom = arrayListOf<DeviceResponse>().apply {
                            addAll(this@RoomDetailsActivity.homeDevicesAdapter.itemList)
                        }
                        this@RoomDetailsActivity.addFragment(
                            SortListDevicesInRoomFragment.newInstance(devicesInRoom), true
                        )
                    }
                }
            }
        }
    }

    /**
     * Rebuilds checkedDevices from scratch. It is cleared first, then filled through
     * addSelectedToChecked only when clickedAlready is true, so unticking "all" always leaves it
     * empty.
     */
    fun selectAllDevice(clickedAlready: Boolean) {
        homeDevicesAdapter.setSelectAll(clickedAlready, true)
        if (viewModel.checkedDevices.isNotEmpty()) {
            viewModel.checkedDevices.clear()
        }
        if (clickedAlready) {
            viewModel.addSelectedToChecked()
        }
    }

    /**
     * The select-all icon compares only list sizes. For example, 3 checked out of 3 loaded marks
     * it selected, and 2 out of 3 does not. The bar's label is then set from that same flag.
     */
    fun selectedDevice(device: DeviceResponse) {
        viewModel.toggleDeviceSelection(device)
        binding.bottomSelectedBar.bottomBinding.imgAddAllDevicesDetail.isSelected =
            viewModel.checkedDevices.size == viewModel.selectedDevices.size
        // Notifying the bottom selection bar
        binding.bottomSelectedBar.setTextSelectAllDevices(binding.bottomSelectedBar.bottomBinding.imgAddAllDevicesDetail.isSelected)
    }

    private fun onClickItemDevice(deviceResponse: DeviceResponse) {
        OHSchemeManager.instance.navigateView(deviceResponse)
    }

    /**
     * The device is added only if its selected flag is already set, and contains keeps it from
     * being added twice.
     */
    private fun onLongClickItemDevice(device: DeviceResponse) {
        if (device.selected && !viewModel.checkedDevices.contains(device)) {
            viewModel.checkedDevices.add(device)
        }
        enterSelectionMode()
    }

    /**
     * Room extras must be in the view model before syncListDevicesInRoom and before the toolbar
     * title is set, since both read them. Missing extras give roomId -1L and homeId 0.
     */
    override fun onCommonViewLoaded() {
        applyWindowInsetsToViews(R.id.root_view_room_detail)
        // The extra is cast without a check to a mutable list of rooms.
        intent.getSerializableExtra("key_list_room")?.let {
            viewModel.roomList = it as MutableList<RoomResponse>
        }
        intent?.extras?.let { bundle ->
            viewModel.roomId = bundle.getLong("key_room_id", -1L)
            viewModel.roomName = bundle.getString("key_room_name").toString()

            viewModel.avatar = bundle.getString("key_avatar")
            viewModel.homeId = bundle.getLong("KEY_TIME_UPDATE_ROOM", 0L)
        }
        viewModel.roomId?.run {
            this@RoomDetailsActivity.viewModel.syncListDevicesInRoom(this)
        }

        binding.apply {
            toolbar.setUpView()
            toolbar.setUpTitle(viewModel.roomName)

            devicesList.apply {
                adapter = this@RoomDetailsActivity.homeDevicesAdapter
                layoutManager = this@RoomDetailsActivity.staggeredGridLayoutManager
                (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
                // Only pull-to-refresh is active, and it calls onRefresh on this activity.
                setLoadingMoreEnabled(false)
                setPullRefreshEnabled(true)
                setPullToRefreshListener(this@RoomDetailsActivity)
            }
        }

        registerSortResultListener()
    }

    /**
     * eui is used as a string resource id for the dialog message, and the only button just closes
     * the dialog.
     */
    private fun showNotificationDialog(eui: Int) {
        DialogView.showOneButtonDialog(
            context = this@RoomDetailsActivity,
            title = this@RoomDetailsActivity.getString(R.string.notification),
            message = this@RoomDetailsActivity.getString(eui),
            buttonText = this@RoomDetailsActivity.getString(R.string.dialog_agree),
            onClick = { }
        )
    }

    /**
     * Restores the normal toolbar with add and edit icons, shows the edit and delete buttons and
     * clears checkedDevices. It also unselects every row and hides the bottom bar with its
     * select-all indicator reset. Move, sort, success and back all call it.
     */
    private fun exitSelectionMode() {
        editMode = false
        homeDevicesAdapter.setSelectionMode(editMode)
        binding.apply {
            //Set toolbar to add mode
            toolbar.setPressIcons(R.drawable.ic_add, R.drawable.ic_edit)
            deleteButton.show()
            editButton.show()
            viewModel.checkedDevices.clear()

            homeDevicesAdapter.setSelectAll(editMode, true)

            bottomSelectedBar.hide()
            bottomSelectedBar.bottomBinding.imgAddAllDevicesDetail.isSelected =
                false
            bottomSelectedBar.setTextSelectAllDevices(
                bottomSelectedBar.bottomBinding.imgAddAllDevicesDetail.isSelected
            )
        }
    }

    /**
     * Leaves checkedDevices untouched, so a device added by onLongClickItemDevice stays checked
     * once the checkboxes appear.
     */
    private fun enterSelectionMode() {
        editMode = true
        homeDevicesAdapter.setSelectionMode(editMode)
        binding.apply {
            bottomSelectedBar.show()

            //Set toolbar to edit mode
            toolbar.setPressIcons(0, 0)
            deleteButton.hide()
            editButton.hide()
        }
    }

    /**
     * Runs only as the accept callback of showRemoveDeviceDialog. Nothing here clears the
     * selection, which stays until exitSelectionMode runs.
     */
    private fun removeSelectedDevices() {
        viewModel.moveSelectedDevices(
            viewModel.checkedDevices, null
        )
    }

    private fun showRemoveDeviceDialog() {
        DialogView.showAcceptCancelDialog(
            this, resources.getString(
                R.string.fragment_room_dialog_title_remove_device
            ), this::removeSelectedDevices, this::onRemoveCancelled
        )
    }

    /**
     * The cancel callback keeps the current selection and selection mode.
     */
    private fun onRemoveCancelled() {
        // Do nothing, just dismiss the dialog
    }

    /**
     * Confirming calls deleteRoom when roomId is not null. The screen closes later, when
     * busyLiveData emits true.
     */
    fun showDeleteRoomDialog() {
        val title =
            resources.getString(R.string.fragment_room_dialog_title_delete_room_confirm)
        DialogView.showConfirmDialog(
            this@RoomDetailsActivity,
            title = title,
            message = "",
            negativeText = this@RoomDetailsActivity.getString(R.string.dialog_cancel),
            positiveText = this@RoomDetailsActivity.getString(R.string.dialog_agree),
            onPositive = {
                this.viewModel.roomId?.apply {
                    this@RoomDetailsActivity.viewModel.deleteRoom(this)
                }
            },
            onNegative = { }
        )
    }

    /**
     * Handles back in priority order. An open sort fragment is popped by the default behaviour.
     * Otherwise selection mode is left without closing. Otherwise Flutter is told the room list
     * changed on both closing paths, and a changed room finishes with 101 plus updatedDevices
     * while an unchanged one sets no result code here.
     */
    override fun onBackPressed() {
        if (supportFragmentManager.findFragmentByTag(SortListDevicesInRoomFragment::class.java.simpleName) != null) {
            super.onBackPressed()
            return
        }
        if (editMode) {
            exitSelectionMode()
            return
        }
        val function = {
            OHAppUIBundleManager.getInstance().notifyFlutter(
                hashMapOf(
                    OHFlutterNotifyChangeProperty.ROOM_LIST_DID_UDPATE to true
                )
            )
        }
        if (roomChanged) {
            val resultIntent = Intent()
            resultIntent.putExtra("KEY_UPDATED_DEVICES", updatedDevices)
            setResult(101, resultIntent)
            function.invoke()
            finish()
        } else {
            function.invoke()
            super.onBackPressed()
        }
    }

    /**
     * Result codes 101 and 556 mark the room changed, resync it and take any returned name, avatar
     * and homeId. A missing name keeps the old title, but a missing avatar sets avatar to null.
     * homeId becomes 0 if data is present without that extra, and stays unchanged if data is null.
     */
    override fun onDataReceiverActivityForResult(activityResult: ActivityResult) {
        when (activityResult.resultCode) {
            101, 556 -> {
                roomChanged = true
                viewModel.roomId?.apply {
                    this@RoomDetailsActivity.viewModel.syncListDevicesInRoom(this)
                }

                activityResult.data?.getStringExtra("key_room_name")?.let {
                    viewModel.roomName = it
                    binding.toolbar.setUpTitle(viewModel.roomName)
                }

                activityResult.data?.getStringExtra("key_avatar").apply {
                    if (this != null) {
                        viewModel.avatar = this
                    } else {
                        viewModel.avatar = null
                    }
                }
                activityResult.data?.getLongExtra("KEY_TIME_UPDATE_ROOM", 0)?.let {
                    viewModel.homeId = it
                }
            }

            // For 156, a returned camera device is recorded for the caller and put in place of its
            // row right away, then the room is resynced. Any other result code is ignored.
            156 -> {
                roomChanged = true
                activityResult.data?.run {
                    this.getParcelableExtra<DeviceResponse>("KEY_SEND_CAMERA")?.run {
                        updatedDevices.add(this)
                        homeDevicesAdapter.replaceDeviceByUidOrEui(this)
                    }
                }
                this.viewModel.roomId?.run {
                    this@RoomDetailsActivity.viewModel.syncListDevicesInRoom(this)
                }
            }
        }
    }

    /**
     * Resets selectedTab to 0 before reloading. The deviceListObservable observer stops the
     * refresh indicator when the new list arrives.
     */
    override fun onRefresh() {
        viewModel.apply {
            selectedTab = 0
            refreshItemList()
        }
    }

    override fun onLoadMore() {

    }

    override fun onViewPortraitLoaded() {
        // Nothing
    }

    override fun onViewLandscapeLoaded() {
        // Nothing
    }

    override fun setColorTextStatusBar() {
        // Nothing
    }

}
