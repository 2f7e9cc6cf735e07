/*
 * Shows the room that a smart lock device sits in and lets the user move it to an existing room or
 * to a newly named one. On bind, it fetches device detail, stores the first result in the
 * inherited `device` field and shows its room name, falling back to the other-room string. A tap
 * loads the room list, finds the current FragmentActivity and runs `checkAdminAccess`, which opens
 * a bottom sheet. That sheet's save callback shows a loading dialog, saves the location (creating
 * the room first when needed), refreshes the cell, then closes the sheet and dialog.
 */
package vn.briveren.ONEHome.feature.devices.smartlock.ui.cell

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.viewModelScope
import com.calverex.smart.archer.api.bean.IThingBaseData
import com.calverex.smart.archer.api.cell.IArcherCell
import com.calverex.smart.homepage.HomeExtKt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.data.network.model.response.DeviceResponse
import vn.briveren.ONEHome.data.network.model.response.RoomResponse
import vn.briveren.ONEHome.databinding.DialogLoadingViewBinding
import vn.briveren.ONEHome.databinding.FragmentCustomItemCellBinding
import vn.briveren.ONEHome.feature.devices.smartlock.ui.bottomsheet.BottomSheetSelectRoomFragment
import vn.briveren.ONEHome.feature.devices.smartlock.viewmodel.SmartLockViewModel
import vn.briveren.ONEHome.utils.extension.setOnSafeClickListener
import vn.briveren.ONEHome.utils.manager.OHActivityManager

/**
 * Extending the view model gives the cell `viewModelScope` and the shared `device`,
 * `getDeviceDetail`, `getListRoom` and `saveDeviceLocation` members that the methods below chain
 * together.
 */
class SetPositionRoomCell : SmartLockViewModel(), IArcherCell {
    /**
     * Rebuilt on every `showRoomSheet` call, and `loadDevicesForNewRoom` reads it later, so it
     * must be set before any save callback runs.
     */
    private lateinit var roomBottomSheet: BottomSheetSelectRoomFragment
    /**
     * Stays null until the first `showLoadingDialog`, then is reused. If no FragmentActivity is
     * current it stays null, and showing or hiding it does nothing.
     */
    private var loadingDialog: Dialog? = null
    private var loadingBinding: DialogLoadingViewBinding? = null

    override fun onCreate(context: Context?) {

    }

    override fun onResume() {

    }

    override fun onPause() {

    }

    override fun onSaveInstanceState(outState: Bundle) {

    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {

    }

    /**
     * Returns true unconditionally; nothing in this cell decides visibility.
     */
    override suspend fun show(): Boolean {
        return true
    }

    override fun onBindView(view: View): IThingBaseData? {
        val binding = FragmentCustomItemCellBinding.bind(view)

        // Setup UI styling
        setupCellStyling(binding)

        // Setup click listeners
        setupClickListeners(binding)

        // The cell supplies no data object; all content is filled in through the binding.
        return null
    }

    private fun setupCellStyling(binding: FragmentCustomItemCellBinding) {
        binding.icsCell.apply {
            colorArrowRight = HomeExtKt.getAppColor(R.color.gray_60)
            setTextStatusVisible(true)
            styleTextStatus = R.style.ThingCommonDialogButtonStyle_Secondary_Neutral
            styleTitleStatus = R.style.ThingCommonActionSheetButtonStyle
        }
    }

    private fun setupClickListeners(binding: FragmentCustomItemCellBinding) {
        // Runs once per bind, before any tap. The click handler below passes `device`, which is
        // only replaced here when the fetch returns at least one item.
        getDeviceDetail { listDevice ->
            updateViewItem(listDevice, binding)
        }
        binding.icsCell.setOnSafeClickListener {
            // Each step runs only if the one before produced a value: room list, then current
            // activity, then a successful FragmentActivity cast, then the `checkAdminAccess`
            // callback. A null or failed cast skips the sheet without any message.
            getListRoom(device) { listRefRoom ->
                OHActivityManager.getInstance().currentActivity?.let { activity ->
                    (activity as? FragmentActivity)?.let { fragmentActivity ->
                        checkAdminAccess {
                            showRoomSheet(binding, fragmentActivity, listRefRoom)
                        }
                    }
                }
            }
        }
    }

    private fun updateViewItem(listDevice: List<DeviceResponse>, binding: FragmentCustomItemCellBinding) {
        // Moves onto the main dispatcher before touching `device` and the views, so the text
        // changes after this method has already returned.
        viewModelScope.launch(Dispatchers.Main) {
            if (listDevice.isNotEmpty()) {
                // Only the first element is used. For example, with two devices in the list, the
                // second is ignored; an empty list leaves both text and `device` unchanged.
                device = listDevice.first()
                binding.icsCell.setTextStatus(
                    device.roomName ?: binding.root.context.getString(R.string.other_room)
                )
            }
        }
    }


    fun createLoadingDialog() {
        val activity =
            OHActivityManager.getInstance().currentActivity as? FragmentActivity ?: return

        // Don't create if activity is finishing or destroyed
        if (activity.isFinishing || activity.isDestroyed) return

        // Don't create if already showing
        if (loadingDialog?.isShowing == true) return
        val binding = DialogLoadingViewBinding.inflate(LayoutInflater.from(activity))
        // Full-screen and not cancellable, so back presses leave it open; only `hideLoadingDialog`
        // closes it.
        loadingDialog = Dialog(activity, R.style.AppTheme_FullScreen_LightStatusBar).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setContentView(binding.root)
            window?.setBackgroundDrawableResource(R.color.white_50)
            setCancelable(false)
        }
        loadingBinding = binding
    }

    fun createRoomSheet(listRefRoom: List<RoomResponse>) {
        roomBottomSheet = BottomSheetSelectRoomFragment.newInstance(ArrayList(listRefRoom)).apply {
            showAddRoomSection()
        }
    }

    fun showRoomSheet(
        binding: FragmentCustomItemCellBinding,
        fragmentActivity: FragmentActivity,
        listRefRoom: List<RoomResponse>
    ) {
        createRoomSheet(listRefRoom)
        if (!::roomBottomSheet.isInitialized) return
        // The flag picks the path: true saves into the chosen room, false first creates a room
        // from the entered name.
        roomBottomSheet.onClickSave = { selectedRoom, isSelectedRoom ->
            showLoadingDialog()

            // An existing room was picked
            if (isSelectedRoom) {
                // On success, device detail is fetched again before the sheet is dismissed, so the
                // cell shows the new room name.
                saveDeviceLocation(device, selectedRoom,
                    onSuccess = {
                        getDeviceDetail { listDevice ->
                            roomBottomSheet.dismiss()
                            updateViewItem(listDevice, binding)
                            hideLoadingDialog()
                        }
                    },
                    onError = {
                        hideLoadingDialog()
                    }
                )
            }

            // A new room name was entered
            else {
                selectedRoom?.name?.let {
                    // Creates an empty room with no avatar, then moves the device into the room
                    // the API returns.
                    callApiAddNewRoom(
                        roomName = it,
                        avatar = null,
                        devices = emptyList()
                    ) { roomResponse ->
                        if (roomResponse != null) {
                            // Room created, move the device into it
                            saveDeviceLocation(device, roomResponse,
                                onSuccess = {
                                    loadDevicesForNewRoom(
                                        sheet = roomBottomSheet,
                                        binding = binding)
                                },
                                onError = {
                                    hideLoadingDialog()
                                }
                            )
                        } else {
                            // A null response means the room was not created; the dialog closes
                            // but the sheet stays open.
                            hideLoadingDialog()
                        }
                    }
                }
            }
        }
        roomBottomSheet.show(
            fragmentActivity.supportFragmentManager,
            BottomSheetSelectRoomFragment::class.java.simpleName
        )
    }

    private fun showLoadingDialog() {
        // Created lazily on first use. If creation bails out, the null check below keeps `show`
        // from running.
        if (loadingDialog == null) createLoadingDialog()

        // `isShowing == false` is false when the dialog is null, which prevents showing it twice
        // or showing a null dialog.
        if (loadingDialog?.isShowing == false) {
            loadingDialog?.show()
        }
    }

    private fun hideLoadingDialog() {
        if (loadingDialog?.isShowing == true) {
            loadingDialog?.dismiss()
        }
    }

    private fun loadDevicesForNewRoom(
        sheet: BottomSheetSelectRoomFragment,
        binding: FragmentCustomItemCellBinding
    ) {
        // Reloads rooms so the sheet's list includes the new room before it closes. It writes to
        // the `roomBottomSheet` field, which at this point is the same object as `sheet`.
        getListRoom(device) { listNewRoom ->
            roomBottomSheet.setRoomList(ArrayList(listNewRoom))
            getDeviceDetail { listDevice ->
                finalizeAfterSuccess(sheet, binding, listDevice)
            }
        }
    }

    private fun finalizeAfterSuccess(
        sheet: BottomSheetSelectRoomFragment,
        binding: FragmentCustomItemCellBinding,
        listDevice: List<DeviceResponse>
    ) {
        // Dismisses first, then updates the text, then hides the dialog, matching the
        // existing-room path.
        sheet.dismiss()
        updateViewItem(listDevice, binding)
        hideLoadingDialog()
    }

    override fun onStop() {
    }

    override fun onDestroy() {
    }

    override fun onCreateView(parent: ViewGroup): View {
        // `attachToRoot` is false, so the caller adds the returned view to `parent` itself.
        val binding = FragmentCustomItemCellBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return binding.root
    }
}
