/*
 * Shows the device name as a settings row and lets the user rename the device through a dialog, as
 * a SmartLockViewModel subclass that also implements IArcherCell. Binding styles the row, requests
 * device details whose first entry becomes device and fills the status text, and installs a click
 * handler. A click opens DialogRenameDevice only when the current activity is a FragmentActivity,
 * the current name is not blank and checkAdminAccess invokes its callback. The dialog's callback
 * calls renameDevice, which on success closes the dialog and shows the new name, and on failure
 * shows a failure toast.
 */
package vn.briveren.ONEHome.feature.devices.smartlock.ui.cell

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.viewModelScope
import com.calverex.smart.archer.api.bean.IThingBaseData
import com.calverex.smart.archer.api.cell.IArcherCell
import com.calverex.smart.homepage.getAppColor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.data.network.model.response.DeviceResponse
import vn.briveren.ONEHome.databinding.FragmentCustomItemCellBinding
import vn.briveren.ONEHome.feature.devices.smartlock.ui.dialog.DialogRenameDevice
import vn.briveren.ONEHome.feature.devices.smartlock.viewmodel.SmartLockViewModel
import vn.briveren.ONEHome.utils.Constant
import vn.briveren.ONEHome.utils.extension.setOnSafeClickListener
import vn.briveren.ONEHome.utils.extension.showShortToast
import vn.briveren.ONEHome.utils.manager.OHActivityManager

class SetNameDeviceCell : SmartLockViewModel(), IArcherCell {

    override fun onCreate(context: Context?) {}

    override suspend fun show(): Boolean = true
    
    override fun onCreateView(parent: ViewGroup): View {
        // Only the root is returned; onBindView builds a new binding from that view, so the cell
        // stores no binding of its own.
        val binding = FragmentCustomItemCellBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return binding.root
    }

    override fun onBindView(view: View): IThingBaseData? {
        val binding = FragmentCustomItemCellBinding.bind(view)
        styleCell(binding)
        setupListeners(binding)
        return null
    }

    private fun styleCell(binding: FragmentCustomItemCellBinding) {
        binding.icsCell.apply {
            colorArrowRight = getAppColor(R.color.gray_60)
            setTextStatusVisible(true)
            setTitle(rootView.context.getString(R.string.device_name))
            styleTextStatus = R.style.ThingCommonDialogButtonStyle_Secondary_Neutral
            styleTitleStatus = R.style.ThingCommonActionSheetButtonStyle
        }
    }

    private fun setupListeners(binding: FragmentCustomItemCellBinding) {
        // The result is forwarded to updateViewItem, which takes the first device and shows its
        // name.
        getDeviceDetail { listDevice ->
            onDeviceListLoaded(cell = this, binding, listDevice)
        }

        binding.icsCell.setOnSafeClickListener {
            onNameCellClicked(cell = this, binding)
        }
    }

    fun showRenameDialog(
        binding: FragmentCustomItemCellBinding,
        activity: FragmentActivity,
    ) {
        val dialog = DialogRenameDevice()
        val args = Bundle().apply {
            // Passes the current device name to the dialog through its arguments under this key.
            putString("key_device_name", device.name)
        }
        dialog.arguments = args
        // The name entered in the dialog goes to onRenameRequested together with the dialog
        // itself, so the dialog is dismissed only after the rename succeeds.
        dialog.setRenameCallback { newName ->
            onRenameRequested(cell = this, dialog, binding, newName)
        }
        dialog.show(activity.supportFragmentManager, DialogRenameDevice::class.java.simpleName)
    }

    fun updateViewItem(listDevice: List<DeviceResponse>, binding: FragmentCustomItemCellBinding) {
        // Runs on the main dispatcher, so the device assignment and the text update happen on the
        // main thread whichever thread delivered the list. An empty list leaves both device and
        // the status text unchanged, and a null name is shown as an empty string.
        viewModelScope.launch(Dispatchers.Main) {
            if (listDevice.isNotEmpty()) {
                device = listDevice.first()
                binding.icsCell.setTextStatus(device.name ?: "")
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
    ) {}

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {}

    override fun onResume() {}

    override fun onPause() {}

    override fun onStop() {}

    override fun onDestroy() {}

    override fun onSaveInstanceState(outState: Bundle) {}

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {}

    companion object {
        fun onNameCellClicked(cell: SetNameDeviceCell, binding: FragmentCustomItemCellBinding) {
            (OHActivityManager.getInstance().currentActivity as? FragmentActivity)?.also { activity ->
                cell.device.name?.takeIf { it.isNotBlank() }?.also {
                    // The dialog is shown only if checkAdminAccess invokes this callback.
                    cell.checkAdminAccess {
                        cell.showRenameDialog(binding, activity)
                    }
                }
            }
        }

        fun onRenameRequested(cell: SetNameDeviceCell, dialog: DialogRenameDevice, binding: FragmentCustomItemCellBinding, newName: String) {
            // The first lambda handles success and receives the resulting name; the second handles
            // failure and does not dismiss the dialog.
            cell.renameDevice(newName, { name ->
                dialog.dismissDialog()
                binding.icsCell.setTextStatus(name)
            }, {
                // The toast text and the toast itself both use the context of the row's root view.
                binding.root.rootView.context.let {
                    it.showShortToast(it.getString(R.string.setting_fail), Constant.ToastStatus.FAILURE)
                }
            })
        }

        fun onDeviceListLoaded(cell: SetNameDeviceCell, binding: FragmentCustomItemCellBinding, listDevice: List<DeviceResponse>) {
            // Only delegates to updateViewItem, which also handles the empty-list case.
            cell.updateViewItem(listDevice, binding)
        }
    }

}
