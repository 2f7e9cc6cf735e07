/*
 * Provides a settings-list row for a smart lock that shows the device's firmware version and opens
 * the device's screen when tapped. The cell is also a SmartLockViewModel, so it reads and writes
 * the inherited device field and uses the inherited viewModelScope. The host calls onCreateView to
 * inflate the row and then onBindView, which styles it and registers a device-detail callback and
 * a click handler. The callback stores the first returned device and writes its version as the
 * status text, and a tap runs the admin check before opening the device screen.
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
import vn.briveren.ONEHome.databinding.FragmentCustomItemCellBinding
import vn.briveren.ONEHome.feature.devices.smartlock.viewmodel.SmartLockViewModel
import vn.briveren.ONEHome.utils.extension.setOnSafeClickListener
import vn.briveren.ONEHome.utils.manager.OHActivityManager

class CheckUpdateFirmwareCell : SmartLockViewModel(), IArcherCell {

    companion object {
        /**
         * Declared as an extension inside the companion so it can reach the cell's inherited
         * members while staying private to this class.
         */
        private fun CheckUpdateFirmwareCell.setupListeners(binding: FragmentCustomItemCellBinding) {
            getDeviceDetail {
                // An empty result leaves device unchanged and the status text unset; only the
                // first element of a longer list is used.
                if (it.isNotEmpty()) {
                    device = it.first()
                    updateViewItem(binding)
                }
            }
            // A tap does nothing unless the app's current activity is a FragmentActivity; the
            // firmware screen then opens only through checkAdminAccess's callback.
            binding.icsCell.setOnSafeClickListener {
                (OHActivityManager.getInstance().currentActivity as? FragmentActivity)?.let {
                    checkAdminAccess { launchFirmwareUpdate() }
                }
            }
        }

        private fun CheckUpdateFirmwareCell.styleItem(binding: FragmentCustomItemCellBinding) {
            binding.icsCell.apply {
                colorArrowRight = getAppColor(R.color.gray_70)
                setTitle(rootView.context.getString(R.string.update_firm_ware))
                // The status text is made visible here because updateViewItem later fills it with
                // the version.
                setTextStatusVisible(true)
                styleTextStatus = R.style.ThingCommonDialogButtonStyle_Secondary_Neutral
                styleTitleStatus = R.style.ThingCommonActionSheetButtonStyle
            }
        }
    }

    /**
     * Always true, so the host always lists this cell.
     */
    override suspend fun show(): Boolean {
        return true
    }

    /**
     * This and the lifecycle and result callbacks below are no-ops for this cell.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

    }

    override fun onPause() {

    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {

    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
    }

    override fun onResume() {

    }

    override fun onSaveInstanceState(outState: Bundle) {
    }

    override fun onStop() {

    }

    override fun onDestroy() {

    }

    override fun onCreate(context: Context?) {

    }

    override fun onBindView(view: View): IThingBaseData? {
        val binding = FragmentCustomItemCellBinding.bind(view)
        styleItem(binding)
        setupListeners(binding)
        // Styling runs before the listeners are attached, and no data bean is tied to the bound
        // row.
        return null
    }

    override fun onCreateView(parent: ViewGroup): View {
        // attachToRoot is false because the host adds the returned root view itself.
        val binding = FragmentCustomItemCellBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return binding.root
    }

    // Shows the current firmware version of the device as the item's status text
    private fun updateViewItem(binding: FragmentCustomItemCellBinding) {
        // Posts the update to the main dispatcher so the view is touched on the UI thread; a
        // version of 1.2 is shown as "v1.2".
        viewModelScope.launch(Dispatchers.Main) {
            binding.icsCell.setTextStatus("v${getFirmwareVersion(device)}")
        }
    }

    private fun launchFirmwareUpdate() {
        openDeviceScreen(device)
    }

}
