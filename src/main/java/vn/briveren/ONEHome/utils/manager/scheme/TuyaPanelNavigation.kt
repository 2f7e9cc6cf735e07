/*
 * Opens the Tuya panel UI for devId through a view model's tuyaManagerBase. The offline check runs
 * only when a device object was supplied.
 */
package vn.briveren.ONEHome.utils.manager.scheme

import androidx.fragment.app.FragmentActivity
import vn.briveren.ONEHome.core.base.BaseViewModel
import vn.briveren.ONEHome.data.network.model.response.DeviceResponse
import vn.briveren.ONEHome.feature.main.ui.FlutterMainActivity

internal class TuyaPanelNavigation(
    private val device: DeviceResponse?,
    private val manager: OHNavigateManager,
    private val activity: FragmentActivity,
    private val devId: String
) {
    suspend fun execute() {
        device?.let { if (manager.tryShowOfflineWarningAndBlock(activity, it)) return }
        // FlutterMainActivity provides its own view model. For any other activity, the manager's
        // base activity must exist, or nothing opens.
        val viewModel: BaseViewModel = when (activity) {
            is FlutterMainActivity -> activity.getMainViewModel()
            else -> manager.getBaseActivityOrNull()?.viewModel ?: return
        }
        viewModel.tuyaManagerBase.openTuyaUi(activity, devId)
    }
}
