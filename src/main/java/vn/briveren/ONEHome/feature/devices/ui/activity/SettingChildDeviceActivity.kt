/*
 * Shows and edits the settings of one device or light group passed in the launching intent under
 * "key_device_entity". onCommonViewLoaded cleans up that device and gives it to the view model,
 * and LiveData observers then drive the screen: initView redraws on each device change, the name
 * is refreshed after a rename, and the screen closes after a delete. Clicks open the rename
 * fragment, warning settings, group assignment, the group member list or a delete confirmation.
 * Results from launched screens come back through onDataReceiverActivityForResult as numeric
 * codes, and onBackPressed picks the code this screen returns to its caller.
 */
package vn.briveren.ONEHome.feature.devices.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import com.jakewharton.rxbinding4.view.clicks
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import org.apache.commons.lang.StringUtils
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.data.network.model.response.DeviceResponse
import vn.briveren.ONEHome.databinding.ActivitySettingChildDeviceBinding
import vn.briveren.ONEHome.feature.devices.lighting.grouplight.view.ListLightsInGroupActivity
import vn.briveren.ONEHome.feature.devices.ui.fragment.NameDeviceFragment
import vn.briveren.ONEHome.feature.devices.viewmodel.SettingChildDeviceViewModel
import vn.briveren.ONEHome.utils.Constant
import vn.briveren.ONEHome.utils.extension.NetworkExtensions
import vn.briveren.ONEHome.utils.extension.hide
import vn.briveren.ONEHome.utils.extension.matchesModelCode
import vn.briveren.ONEHome.utils.extension.show
import vn.briveren.ONEHome.utils.extension.showDefaultToast
import vn.briveren.ONEHome.utils.extension.showLongToast
import vn.briveren.ONEHome.utils.view.DialogView

@AndroidEntryPoint
class SettingChildDeviceActivity :
    Hilt_SettingChildDeviceActivity<ActivitySettingChildDeviceBinding, SettingChildDeviceViewModel>() {

    override val viewModel: SettingChildDeviceViewModel by viewModels()

    /**
     * Used only by onConfirmDelete to check connectivity before a delete is sent.
     */
    @Inject
    lateinit var networkExtensions: NetworkExtensions

    override fun inflateLayout(layoutInflater: LayoutInflater): ActivitySettingChildDeviceBinding =
        ActivitySettingChildDeviceBinding.inflate(layoutInflater)

    override fun onCommonViewLoaded() {
        // A stored -1 becomes null, so later code only has to test for null: groupId -1 becomes
        // null and 5 stays 5. The let is not null-safe, so setDevice still runs with null when the
        // extra is missing.
        intent?.getParcelableExtra<DeviceResponse>("key_device_entity")?.apply {
            groupId = (groupId ?: -1).takeIf { it != -1 }
            homeId = (homeId ?: -1).takeIf { it != -1 }
            roomId = (roomId ?: -1L).takeIf { it != -1L }
        }.let { device ->
            viewModel.setDevice(device)
        }
    }

    override fun onViewPortraitLoaded() {
    }

    override fun onViewLandscapeLoaded() {
    }

    override fun addDataObserver() {
        super.addDataObserver()

        viewModel.changeNetworkNotification.observe(this) { setOnlineColor(it) }

        viewModel.getDevice().observe(this) { initView(it) }

        // The name is read back from the view model's device rather than from the observed flag,
        // which carries only success.
        viewModel.isUpdateSuccess().observe(this) {
            if (it) {
                binding.childDeviceName.setText(viewModel.getDevice().value?.name)
            }
        }

        viewModel.isDeleteSuccess().observe(this) {
            if (it) {
                // Result 155 tells the caller the device was deleted. The light-group path below
                // sends the same code.
                setResult(155)
                finish()
            }
        }

        viewModel.getDeleteLightResult().observe(this) { result ->
            when (result) {
                is Constant.DeleteLightResult.Success -> {
                    viewModel.handleDeleteLightResult(result)
                    setResult(155)
                    finish()
                }
                is Constant.DeleteLightResult.Error -> {
                    showDefaultToast(getString(R.string.error_undefined))
                }
            }
        }
    }

    override fun addViewListener() {
        binding.apply {
            toolbar.setOnClickBackPress {
                onBackClick()
            }

            boxNameDevice.setOnClickListener {
                onNameClick()
            }
            boxSettingAlert.setOnClickListener {
                onWarningClick()
            }
            boxRemoveDevice.setOnClickListener {
                onDeleteClick()
            }


            // The firmware row is wired to onRemoveFromGroupClick, which only runs the sharing
            // check and a connectivity check.
            boxUpdateFirmware.setOnClickListener {
                onRemoveFromGroupClick()
            }

            // debounce emits a click only after 300 ms with no further click, so a burst of taps
            // opens one screen. It emits off the main thread, so observeOn is needed before
            // touching views or starting activities.
            addGroup.clicks()
                .debounce(300L, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // Only a device not yet in a group (groupId null or 0) is blocked while
                    // sharing. A grouped device still opens the group screen.
                    viewModel.getDevice().value?.let { device ->
                        if (device.groupId == null || device.groupId == 0) {
                            if (dataManager.isSharing()) {
                                showDefaultToast(getString(R.string.error_common_action_denied))
                                return@subscribe
                            }
                        }
                    }
                    val bundle = Bundle()
                    bundle.putParcelable("key_device_entity", viewModel.getDevice().value)
                    openActivityForResult(
                        AddLightToGroupSettingsActivity::class.java,
                        bundle
                    )
                }

            boxListDevices.clicks()
                .debounce(300L, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // Only an explicit false blocks. A null value, before any network notification
                    // has arrived, lets the list open.
                    if (viewModel.changeNetworkNotification.value == false) {
                        val msg = getString(R.string.error_have_no_internet)
                        DialogView.showInfoDialog(this@SettingChildDeviceActivity, msg) {}
                        return@subscribe
                    }
                    // The children are copied because putParcelableArrayList needs an ArrayList. A
                    // null children list gives an empty one.
                    val listDevice: ArrayList<DeviceResponse> = ArrayList<DeviceResponse>()
                    viewModel.getDevice().value?.children?.forEach { listDevice.add(it) }
                    val bundle = Bundle()
                    bundle.putParcelableArrayList("key_group_device", listDevice)
                    bundle.putParcelable("key_device_entity", viewModel.getDevice().value)
                    val intent = Intent(this@SettingChildDeviceActivity, ListLightsInGroupActivity::class.java)
                    intent.putExtra("KEY_BUNDLE", bundle)
                    launchSomeActivity.launch(intent)
                }
        }
    }

    override fun onBackPressed() {
        // After a successful rename, or for a group device, the trimmed text of the name field is
        // written into the device and returned with code 156. The return inside apply leaves
        // onBackPressed, so the branches below are skipped.
        if (viewModel.isUpdateSuccess().value == true || viewModel.isGroupDevice()) {
            Intent().apply {
                viewModel.getDevice().value?.name = binding.childDeviceName.text.toString().trim()
                putExtra(
                    "key_device_entity",
                    viewModel.getDevice().value
                )
                setResult(156, this)
                finish()
                return
            }
        }
        // The home-device flag is set when a launched screen returns 161, and this screen then
        // passes 161 on to its own caller.
        if (viewModel.isHomeDevice()) {
            setResult(161)
            finish()
        } else {
            super.onBackPressed()
        }
    }

    override fun onDataReceiverActivityForResult(activityResult: ActivityResult) {
        super.onDataReceiverActivityForResult(activityResult)
        // Codes 161 and 162 come from the add-to-group screen or the member list. 161 marks this
        // as a home device and reloads its details by id, 162 is passed straight up and closes,
        // and 156 carries firmware data back.
        when (activityResult.resultCode) {
            161 -> {
                viewModel.setHomeDevice(true)
                viewModel.callApiGetSmartDeviceDetails(viewModel.getDevice().value?.id)
            }
            162 -> {
                setResult(162)
                finish()
            }
            156 -> {
                // A missing extra gives 0, but a missing data intent gives null to
                // setAutoUpdateFw.
                val autoUpdate = activityResult.data?.getIntExtra(
                    "key_auto_update_firmware",
                    0
                )
                viewModel.setAutoUpdateFw(autoUpdate)
                val updateFwSuccess = activityResult.data?.getStringExtra("key_update_firmware_success")
                updateFwSuccess?.let { showFirmwareVersion(it) }
                // From here on, back press returns 156 with the device even without a rename.
                viewModel.setGroupDevice(true)
            }
        }
    }

    /**
     * Colors the group-member row blue when online and grey when offline. It is driven by
     * changeNetworkNotification.
     */
    fun setOnlineColor(isOnline: Boolean) {
        val color = if (isOnline) {
            ContextCompat.getColor(this, R.color.dark_blue)
        } else {
            ContextCompat.getColor(this, R.color.grey_neutral_template80)
        }
        binding.deviceList.setTextColor(color)
        binding.numberDevices.setTextColor(color)
        binding.arrowListDevice.setColorFilter(color)

    }

    fun initView(device: DeviceResponse?) {
        // A null device is ignored, so the screen keeps its last state until a real device
        // arrives.
        if (device == null) return
        binding.childDeviceName.setText(device.name)
        // deviceEui is used only when macAddress is null. If macAddress is "" it is kept, found
        // blank, set to null and the box is hidden, even when deviceEui is set.
        var macString: String? = device?.macAddress ?: device?.deviceEui
        macString?.let {
            if (it.isBlank()) macString = null
        }
        if(macString != null){
            binding.macAddress.setText(macString)
            binding.boxMacAddress.visibility = View.VISIBLE
        } else {
            binding.boxMacAddress.visibility = View.GONE
        }
        // Models not listed here keep the visibility set in the layout or by earlier calls.
        when (device?.modelCode) {
            Constant.DeviceModel.RGBCCTLight.value, Constant.DeviceModel.CCTLight.value -> {

                binding.boxGroup.visibility = View.VISIBLE
                binding.boxUpdateFirmware.visibility = View.GONE
                binding.boxSettingAlert.visibility = View.GONE
                // The test reduces to groupId not null and not 0. For example, 7 shows the group
                // label, while 0 or null shows the add-group label.
                if (device.groupId != null && (device.groupId == null || device.groupId != 0)) {
                    binding.addGroup.text = this.getString(R.string.group)
                } else {
                    binding.addGroup.text = this.getString(R.string.add_group)
                }
            }
            Constant.DeviceModel.SmartCurtain.value -> {
                binding.boxSettingAlert.visibility = View.GONE
            }
            Constant.DeviceModel.SceneSwitch.value -> {
                binding.boxSettingAlert.visibility = View.GONE
            }
            Constant.DeviceModel.SwitchSingle.value -> {
                binding.boxSettingAlert.visibility = View.GONE
            }
            Constant.DeviceModel.SwitchDual.value -> {
                binding.boxSettingAlert.visibility = View.GONE
            }
            Constant.DeviceModel.SwitchTriple.value -> {
                binding.boxSettingAlert.visibility = View.GONE
            }
            Constant.DeviceModel.SwitchQuadra.value -> {
                binding.boxSettingAlert.visibility = View.GONE
            }
            // Group entries hide the MAC box even if it was just made visible above.
            Constant.DeviceModel.GroupRGBCCTLight.value, Constant.DeviceModel.GroupCCTLight.value -> {
                binding.boxSettingAlert.visibility = View.GONE
                binding.boxUpdateFirmware.visibility = View.GONE
                binding.boxGroup.visibility = View.GONE
                binding.boxListDevices.visibility = View.VISIBLE
                binding.boxMacAddress.visibility = View.GONE
            }
            Constant.DeviceModel.Plug.value -> {
                binding.boxSettingAlert.visibility = View.GONE
            }
        }
        // With null children the member count keeps its previous text.
        if(device.children != null ){
            binding.numberDevices.text = "${device.children?.size}"
        }

        // An empty or null firmwareVersion falls back to the "version_firmware" config, which may
        // also be null and is then formatted as is.
        var firmwareVersion = device.firmwareVersion
        if (firmwareVersion.isNullOrEmpty()) {
            firmwareVersion = device.configs?.get("version_firmware")
        }
        binding.firmwareVersionDeviceChild.text = (getString(R.string.version, firmwareVersion))

        // Only a status of exactly 1 shows the new-firmware label. Any other value hides it.
        if (device.statusUpdateFw == 1)
            binding.newLabelFirmwareVersion.show()
        else
            binding.newLabelFirmwareVersion.hide()
    }

    /**
     * Sharing users cannot delete. The check runs before the dialog, so nothing is asked first.
     */
    private fun onDeleteClick() {
        if (dataManager.isSharing()) {
            showLongToast(getString(R.string.error_common_action_denied))
            return
        }
        val title = resources.getString(R.string.delete_device_relate_to_scene_switch)
        showDeleteDialog(title)
    }

    private fun onRemoveFromGroupClick() {
        if (dataManager.isSharing()) {
            showLongToast(getString(R.string.error_common_action_denied))
            return
        }
        // The connectivity result is handled inside the view model and is not read here.
        viewModel.checkInternetConnection()

    }

    private fun onBackClick() {
        this.onBackPressed()
    }

    private fun onNameClick() {
        // Resetting the flag means a later back press returns the edited device only if this
        // rename succeeds again, or if the device is a group. It also lets the observer see a
        // fresh true.
        viewModel.isUpdateSuccess().value = false
        this.addFragment(NameDeviceFragment.newInstance(), false)
    }

    private fun onWarningClick() {
        val bundle = Bundle()
        bundle.putParcelable("key_device_entity", viewModel.getDevice().value)
        this.openActivity(WarningSettingChildDeviceActivity::class.java, bundle)
    }

    fun showDeleteDialog(title: String) {
        // Light model codes get the notification text as the message, and other models get the
        // device-removal text. The title comes from the caller.
        val messages = if (viewModel.getDevice().value?.modelCode.matchesModelCode(Constant.ModelCodeType.Light)) this.getString(R.string.notification) else this.getString(R.string.fragment_setting_child_devices_remove_device)
        DialogView.showConfirmDialog(
            this,
            title,
            messages,
            getString(R.string.bottom_selected_bar_text_cancel),
            getString(R.string.delete_item_dialog_positive),
            ::onConfirmDelete, ::onCancelDelete,true)
    }

    /**
     * Connectivity is checked again at confirmation time. Group light models go to
     * deleteLightGroup, answered through getDeleteLightResult, and all other models go to
     * deleteDevice, answered through isDeleteSuccess. When offline the error is only reported
     * through the view model.
     */
    private fun onConfirmDelete() {
        networkExtensions.observeInternetConnectivity { isConnected ->
                if (isConnected) {
                    // Device is connected to the internet
                    viewModel.getDevice().value?.apply {
                        if (StringUtils.equals(this.modelCode, Constant.DeviceModel.GroupCCTLight.value)
                            || StringUtils.equals(this.modelCode, Constant.DeviceModel.GroupRGBCCTLight.value)) {
                            viewModel.deleteLightGroup()
                        } else {
                            viewModel.deleteDevice()
                        }
                    }
                } else {
                    // Device is not connected to the internet
                    viewModel.setErrorString(getString(R.string.error_have_no_internet))
                }
        }
    }

    /**
     * Passed as the cancel callback. Nothing has changed before confirmation, so there is nothing
     * to undo.
     */
    private fun onCancelDelete(){

    }

    /**
     * Called after a firmware update returns with code 156. The version is stored in the view
     * model and shown with a different string resource than initView uses, and the new-firmware
     * label is hidden because the update is done.
     */
    private fun showFirmwareVersion(firmwareVersion: String) {
        viewModel.setFirmwareVersion(firmwareVersion)
        binding.firmwareVersionDeviceChild.text = (getString(R.string.fragment_setting_child_devices_app_version, firmwareVersion))
        binding.newLabelFirmwareVersion.hide()
    }


}
