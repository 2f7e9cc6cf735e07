/*
 * Shows the detail screen for one Wi-Fi mesh device: either the main unit (meshData) or a child
 * node (meshChild). From this screen the user can rename the device, move it to another room,
 * reboot it, delete it, toggle its LED or call support. newInstance fills the fields, and
 * onCommonViewLoaded draws either the online or the offline panel. addViewListener sends debounced
 * clicks to dialogs that call the view model shared with the host activity. addDataObserver then
 * updates the screen from that view model's ledState and meshModel values. Wherever both fields
 * are checked, meshData is tried first, and meshChild is only used as a fallback.
 */
package vn.briveren.ONEHome.feature.ontmesh.presentation.meshdashboard.feature.wifimeshmanager.ui

import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.activityViewModels
import com.jakewharton.rxbinding4.view.clicks
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import timber.log.Timber
import java.util.concurrent.TimeUnit
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.core.base.BaseFragment
import vn.briveren.ONEHome.data.network.model.response.MeshChild
import vn.briveren.ONEHome.data.network.model.response.MeshData
import vn.briveren.ONEHome.databinding.FragmentWifiDeviceInfoBinding
import vn.briveren.ONEHome.feature.ontmesh.presentation.addmesh.ui.bottomsheet.BottomSheetSelectRoomONTFragment
import vn.briveren.ONEHome.feature.ontmesh.presentation.meshdashboard.ui.IGateWifiDashBoardActivity
import vn.briveren.ONEHome.feature.ontmesh.presentation.meshdashboard.viewmodel.IGateWifiDashBoardViewModel
import vn.briveren.ONEHome.utils.Constant
import vn.briveren.ONEHome.utils.PermissionUtil
import vn.briveren.ONEHome.utils.extension.hide
import vn.briveren.ONEHome.utils.extension.show
import vn.briveren.ONEHome.utils.view.DialogView

/**
 * Marked as a Hilt entry point, so activityViewModels below can return the Hilt-provided view
 * model of the host activity.
 */
@AndroidEntryPoint
class WifiMeshInfoFragment :
    BaseFragment<FragmentWifiDeviceInfoBinding, IGateWifiDashBoardViewModel>() {

    companion object {
        @JvmStatic
        fun newInstance(
            position: Int,
            meshData: MeshData? = null,
            meshChild: MeshChild? = null
        ): WifiMeshInfoFragment {
            // Values go into plain fields rather than the arguments bundle. Callers normally pass
            // one of meshData or meshChild; if both are passed, meshData wins everywhere in this
            // class.
            return WifiMeshInfoFragment().also { fragment ->
                fragment.position = position
                fragment.meshData = meshData
                fragment.meshChild = meshChild
            }
        }
    }

    /**
     * Scoped to the activity, so updates to ledState and meshModel posted by other screens of the
     * dashboard also reach this fragment.
     */
    private val dashBoardViewModel by activityViewModels<IGateWifiDashBoardViewModel>()

    /**
     * Holds only the click subscriptions made in addViewListener, separate from the view model's
     * compositeDisposable, and is cleared in onDestroyView.
     */
    private val viewDisposables = CompositeDisposable()

    /**
     * Assigned only in showRoomSelector. The ChangeRoomMesh branch of the meshModel observer
     * dismisses it, so that branch relies on the room selector having been opened first.
     */
    private lateinit var bottomSheetSelectRoomONTFragment: BottomSheetSelectRoomONTFragment

    private var meshData: MeshData? = null

    private var meshChild: MeshChild? = null

    /**
     * Passed to the view model for rename, room change and offline delete. For a child node,
     * position minus one indexes topoInfo, so children are 1-based: position 2 reads topoInfo[1].
     */
    private var position: Int = 0

    override fun inflateLayout(layoutInflater: LayoutInflater): FragmentWifiDeviceInfoBinding {
        return FragmentWifiDeviceInfoBinding.inflate(layoutInflater)
    }

    override fun onCommonViewLoaded() {
        this.shouldClearDisposable = false
        with(binding) {
            // Both panels are hidden first, so a status that matches no case below leaves neither
            // panel visible.
            clOnlineDevice.hide()
            clOfflineDevice.hide()
            val viewModel = viewModel
            meshData?.run {
                // The LED row is shown or hidden by model before the status is checked, so it
                // applies to both the online and the offline layout.
                updateModelVisibility(meshData?.modelName)
                when (status) {
                        // Default is handled the same as Online, so both fill the full detail
                        // panel.
                        Constant.MeshStatus.Online.value, Constant.MeshStatus.Default.value -> {
                            clOfflineDevice.hide()
                            clOnlineDevice.show()
                            tvDeviceName.text = meshData?.capName
                            tvStatus.text = getString(R.string.mesh_online)
                            // A null or empty room name, or the literal "Other", shows the
                            // localized other_room text. For example, "Kitchen" is shown as is,
                            // while "" or "Other" both show other_room.
                            tvRoomName.text =
                                if (meshData?.capRoomName.isNullOrEmpty()) getString(R.string.other_room)
                                else if (meshData?.capRoomName == "Other") getString(
                                    R.string.other_room
                                )
                                else meshData?.capRoomName
                            tvModelValue.text = meshData?.modelName
                            tvMacValue.text = meshData?.deviceMac
                            tvIpAddressValue.text = meshData?.ipAddr
                            tvSerialValue.text = meshData?.serialNumber
                            tvFirmwareValue.text = meshData?.deviceFirmware
                            ivDevice.setImageResource(R.drawable.img_igate_wifi)
                        }

                        Constant.MeshStatus.Offline.value -> {
                            clOnlineDevice.hide()
                            clOfflineDevice.show()
                            tvOfflineDeviceName.text = meshData?.capName
                            tvRoomNameOffline.text =
                                if (meshData?.capRoomName.isNullOrEmpty()) getString(R.string.other_room)
                                else if (meshData?.capRoomName == "Other") getString(
                                    R.string.other_room
                                )
                                else meshData?.capRoomName
                            // The offline panel shows no model, MAC, IP, serial or firmware, only
                            // the name, room and a poor-connection text.
                            tvOfflineStatus.text =
                                getString(R.string.setting_camera_connection_quantity_poor)
                            ivDeviceOffline.setImageResource(R.drawable.img_igate_wifi)
                        }
                    }
                    // Passes the MeshData as receiver, so the room list can be loaded for the room
                    // selector in showRoomSelector.
                    viewModel.getRoomList(this)
            } ?: meshChild?.run {
                updateModelVisibility(meshChild?.nodeModel)
                // A child's status is compared against MeshChannel values instead of MeshStatus.
                // There is no Default case here, so any other value leaves both panels hidden.
                when (nodeStatus) {
                    Constant.MeshChannel.MeshOnline.value -> {
                        clOfflineDevice.hide()
                        clOnlineDevice.show()
                        tvDeviceName.text = meshChild?.nodeName
                        tvStatus.text = getString(R.string.mesh_online)
                        tvRoomName.text =
                            if (meshChild?.nodeRoomName.isNullOrEmpty()) getString(R.string.other_room)
                            else if (meshChild?.nodeRoomName == "Other") getString(
                                R.string.other_room
                            )
                            else meshChild?.nodeRoomName
                        tvModelValue.text = meshChild?.nodeModel
                        tvMacValue.text = meshChild?.nodeMac
                        tvIpAddressValue.text = meshChild?.ipAddr
                        tvSerialValue.text = meshChild?.nodeSerial
                        tvFirmwareValue.text = meshChild?.nodeFirmware
                        ivDevice.setImageResource(R.drawable.img_igate_wifi)
                    }

                    Constant.MeshChannel.MeshOffline.value -> {
                        clOnlineDevice.hide()
                        clOfflineDevice.show()
                        tvOfflineDeviceName.text = meshChild?.nodeName
                        tvRoomNameOffline.text =
                            if (meshChild?.nodeRoomName.isNullOrEmpty()) getString(R.string.other_room)
                            else if (meshChild?.nodeRoomName == "Other") getString(
                                R.string.other_room
                            )
                            else meshChild?.nodeRoomName
                        tvOfflineStatus.text =
                            getString(R.string.setting_camera_connection_quantity_poor)
                        ivDeviceOffline.setImageResource(R.drawable.img_igate_wifi)
                    }
                }
                viewModel.getRoomList(this)
            }
        }
    }

    override val viewModel get() = dashBoardViewModel
    override fun onViewPortraitLoaded() {
    }

    override fun onViewLandscapeLoaded() {
    }

    override val tagFragment get(): String {
        return WifiMeshInfoFragment::class.java.simpleName
    }

    override fun addViewListener() {
        with(binding) {
            toolbar.setOnClickBackPress(requireActivity()::onBackPressed)

            // debounce emits only once 300 ms pass with no further click, so a burst of taps
            // becomes one dialog. The debounced item arrives off the main thread, so observeOn
            // moves it back before any UI work.
            viewDisposables.add(llDevice.clicks().debounce(300, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread()).subscribe {
                    showRenameDialog()
                })

            // The offline panel has its own name row, which opens the same rename dialog.
            viewDisposables.add(llDeviceOffline.clicks().debounce(300, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread()).subscribe {
                    showRenameDialog()
                })

            viewDisposables.add(cvRebootDevice.clicks().debounce(300, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread()).subscribe {
                    // The reboot runs only from the confirm action of this dialog. Cancel does
                    // nothing.
                    DialogView.showConfirmDialog(
                        requireActivity(),
                        getString(R.string.reboot_device),
                        getString(R.string.reboot_warning),
                        getString(R.string.common_cancel),
                        getString(R.string.common_confirm),
                        R.drawable.bg_button_corner_30_grey,
                        null, R.color.neutral_100
                    ) {
                        rebootDevice()
                    }
                })

            viewDisposables.add(llRoom.clicks().debounce(300, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread()).subscribe {
                    showRoomSelector()
                })

            viewDisposables.add(llRoomOffline.clicks().debounce(300, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread()).subscribe {
                    showRoomSelector()
                })

            viewDisposables.add(llContact.clicks().debounce(300, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread()).subscribe {
                    // The permission request is tied to the view model's compositeDisposable.
                    // Dialing happens whether the permission was already held or has just been
                    // granted.
                    DialogView.showContactSheet(this@WifiMeshInfoFragment.requireActivity()) { phone ->
                        PermissionUtil.requestCallPhonePermission(
                            this@WifiMeshInfoFragment.requireActivity(),
                            viewModel.compositeDisposable,
                            object : PermissionUtil.Companion.GrantedPermissionCallBack {
                                override fun onHadPermission() {
                                    dialPhoneNumber(phone)
                                }
                                override fun onGrantedPermission() {
                                    dialPhoneNumber(phone)
                                }
                            }
                        )
                    }
                })

            // The delete path differs by device: the main unit goes through confirmDeleteMesh,
            // while a child is removed by position through deleteOfflineDevice.
            viewDisposables.add(cvDeleteDevice.clicks().debounce(300, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread()).subscribe {
                    DialogView.showConfirmDialog(
                        requireActivity(),
                        getString(R.string.fragment_setting_child_devices_remove_device),
                        getString(R.string.delete_wifi_device),
                        getString(R.string.common_cancel),
                        getString(R.string.home_activity_text_delete),
                        R.drawable.bg_button_corner_30_grey,
                        R.drawable.bg_button_corner_30_red, R.color.neutral_100
                    ) {
                        val viewModel = viewModel
                        meshData?.run {
                            viewModel.confirmDeleteMesh()
                        } ?: meshChild?.run {
                            viewModel.deleteOfflineDevice(position)
                        }
                    }
                })
            // The value sent is the inverse of the switch state, matching GetLedState below, where
            // false shows the switch as checked. For example, a checked switch sends false.
            viewDisposables.add(switchLed.clicks().debounce(300, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread()).subscribe {
                    Timber.d("switchView.pressed")
                        val isOn = switchLed.isChecked
                        val viewModel = viewModel
                        val mesh = meshData
                        val child = meshChild
                        when {
                            // The main unit is preferred. toString on a missing serial or model
                            // sends the text "null" rather than failing.
                            mesh != null -> {
                                viewModel.setGuestWifi(
                                    meshData?.serialNumber.toString(),
                                    meshData?.modelName.toString(),
                                    !isOn
                                )
                            }

                            child != null -> {
                                viewModel.setGuestWifi(
                                    meshChild?.nodeSerial.toString(),
                                    meshChild?.nodeModel.toString(),
                                    !isOn
                                )
                            }
                        }
                })
        }
    }

    /**
     * Both observers use the fragment itself as lifecycle owner. The value's first element picks
     * which kind of update is handled.
     */
    override fun addDataObserver() {
        super.addDataObserver()
        val viewModel = viewModel
        val binding = binding
        viewModel.ledState.observe(this) {
            when (it.first) {
                Constant.MeshUpdate.UpdateMeshName.value -> {
                    if (this.meshData != null) {
                       // Both name views are set because only one panel is visible at a time.
                       // capName is updated as well, so the next rename dialog starts from the new
                       // name.
                       binding.tvDeviceName.text = it.second?.igateProperties?.deviceName
                       binding.tvOfflineDeviceName.text = it.second?.igateProperties?.deviceName
                    this.meshData?.capName = it.second?.igateProperties?.deviceName
                   } else if (this.meshChild != null) {
                       // The child's new name is read from topoInfo at position minus one. For
                       // example, position 1 reads topoInfo[0].
                       binding.tvDeviceName.text = it.second?.igateProperties?.topoInfo?.get(position - 1)?.nodeName.toString()
                       binding.tvOfflineDeviceName.text =
                           it.second?.igateProperties?.topoInfo?.get(position - 1)?.nodeName.toString()
                       this.meshChild?.nodeName =
                           it.second?.igateProperties?.topoInfo?.get(position - 1)?.nodeName.toString()
                   }
                    // Result code 156 is given to the activity for whoever started it. Here it is
                    // set after any rename.
                    activity?.setResult(156)
                }
                Constant.MeshUpdate.DeleteMeshOff.value -> {
                    // The state is reset to None before leaving, so an observer that re-attaches
                    // does not receive DeleteMeshOff again from the retained value.
                    viewModel.setLedState(Triple(Constant.MeshUpdate.None.value, null, null))
                    activity?.onBackPressed()
                }
                Constant.MeshUpdate.GetLedState.value -> {
                    // Inverted mapping: a third value of false checks the switch, while true or
                    // null unchecks it.
                    if (it.third == false) {
                        binding.switchLed.isChecked = true
                    } else {
                        binding.switchLed.isChecked = false
                    }
                }
                Constant.MeshUpdate.SetLedState.value -> {
                    // Only a third value of false changes anything here, and it flips the switch
                    // from its current position.
                    if (it.third == false) {
                        binding.switchLed.isChecked = !binding.switchLed.isChecked
                    }
                }
            }
     }

        viewModel.meshModel.observe(this) {
            when {
                it.first == Constant.MeshUpdate.ChangeRoomMesh.value -> {
                    // The value is reset to None first, so the room change is not handled a second
                    // time when the observer next receives the latest value.
                    viewModel.setMeshModel(Pair(Constant.MeshUpdate.None.value, null))
                    bottomSheetSelectRoomONTFragment.dismiss()
                    with(binding) {
                        var roomName: String? = null
                        // The new room name is taken from whichever type came back. It then gets
                        // the same mapping as on load: null, empty or "Other" becomes other_room.
                        roomName = if (it.second is MeshData) {
                            (it.second as MeshData?)?.capRoomName
                        } else if (it.second is MeshChild) {
                            (it.second as MeshChild?)?.nodeRoomName
                        } else {
                            null
                        }
                        if (roomName == "Other" || roomName.isNullOrEmpty()) {
                            roomName = getString(R.string.other_room)
                        }
                        tvRoomName.text = roomName
                        tvRoomNameOffline.text = roomName
                        val viewModel = viewModel
                        // Shows loading and then refetches the device by the view model's current
                        // device id. The !! throws if the device or its id is null.
                        viewModel.setLoading(true)
                        val currentDevice = viewModel.device
                        viewModel.fetchMeshDevice(currentDevice?.id!!)
                    }
                }
            }
        }
    }

    private fun updateModelVisibility(model: String?) {
            // The LED row is only shown for the EW12ST and EW30SX models. A null or any other
            // model hides it.
            if (model == Constant.MeshModel.EW12ST.value || model == Constant.MeshModel.EW30SX.value) {
                this.binding.clLedLight.visibility = View.VISIBLE
            } else {
                this.binding.clLedLight.visibility = View.GONE
            }
    }

    private fun rebootDevice() {
        val viewModel = viewModel
        meshData?.run {
            // The main unit uses its own serial, model and MAC, in that order.
            viewModel.updateMacList(serialNumber.toString(),modelName.toString(),deviceMac.toString()) // serial - model - mac
        } ?: meshChild?.run {
            // For a child, when the mesh is connected, the main unit's serial and model are paired
            // with the child's MAC. Otherwise, all three values come from the child.
            if (viewModel.isMeshConnected()) {
                val currentMeshData = viewModel.meshData
                viewModel.updateMacList(
                    currentMeshData?.serialNumber.toString(),
                    currentMeshData?.modelName.toString(),
                    meshChild?.nodeMac.toString()
                )
            } else {
                viewModel.updateMacList(
                    meshChild?.nodeSerial.toString(),
                    meshChild?.nodeModel.toString(),
                    meshChild?.nodeMac.toString()
                )
            }
        }
        // Only the online panel's rename, room and reboot rows are made unclickable. The offline
        // rows and the other buttons keep working.
        with(binding) {
            llDevice.isClickable = false
            llRoom.isClickable = false
            cvRebootDevice.isClickable = false
        }

        // The reboot screen is only pushed when the host is IGateWifiDashBoardActivity. Under any
        // other host, only the MAC list update and the disabled rows take effect.
        if (activity is IGateWifiDashBoardActivity) {
            (activity as IGateWifiDashBoardActivity).addFragment(
                RebootWifiMeshFragment.newInstance(),
                false
            )
        }
    }

    private fun showRoomSelector() {
        val viewModel = viewModel
        meshData?.run {
            // When the device has no room id, -1L is passed as the current selection.
            bottomSheetSelectRoomONTFragment = BottomSheetSelectRoomONTFragment.newInstance(
                viewModel.rooms,
                this.capRoomId ?: -1L
            )
        } ?: meshChild?.run {
            // Reached only when meshData is null, because the block above ends in an assignment
            // and so yields Unit, not null.
            bottomSheetSelectRoomONTFragment = BottomSheetSelectRoomONTFragment.newInstance(
                viewModel.rooms,
                this.nodeRoomId ?: -1L
            )
        }

        bottomSheetSelectRoomONTFragment.show(
            this.childFragmentManager,
            WifiMeshInfoFragment::class.java.simpleName
        )
        // The callback is set after show. A room change on the main unit also sets result 156; a
        // room change on a child does not.
        bottomSheetSelectRoomONTFragment.onClickSave = { room, isEdit ->
            val mesh = meshData
            if (mesh != null) {
                viewModel.changeRoom(mesh, position, room)
                activity?.setResult(156)
            } else {
                val child = meshChild
                if (child != null) {
                    viewModel.changeRoom(child, position, room)
                }
            }

        }
    }

    private fun showRenameDialog() {
        val viewModel = viewModel

        when {
            meshData != null -> {
                // The dialog is prefilled with the current name. The new name goes to renameMesh
                // together with position and the device object, and the result comes back through
                // the ledState observer.
                DialogView.showChangeOntNameDialog(
                    this.requireActivity(),
                    meshData?.capName
                ) { deviceName ->
                    viewModel.renameMesh(
                        deviceName, position,
                        meshData
                    )
                }
            }

            meshChild != null -> {
                DialogView.showChangeOntNameDialog(
                    this.requireActivity(),
                    meshChild?.nodeName
                ) { deviceName ->
                    viewModel.renameMesh(
                        deviceName, position,
                        meshChild
                    )
                }
            }
        }
    }
    private fun dialPhoneNumber(phoneNumber: String) {
        // ACTION_CALL places the call directly and needs the CALL_PHONE permission, which is why
        // it is only called from the permission callbacks.
        val intent = Intent(Intent.ACTION_CALL)
        intent.data = Uri.parse("tel:$phoneNumber")
        startActivity(intent)
    }

    override fun onDestroyView() {
        // The view's click subscriptions are cleared before the view is torn down. clear, unlike
        // dispose, leaves the container usable if the view is created again.
        viewDisposables.clear()
        super.onDestroyView()
    }
}
