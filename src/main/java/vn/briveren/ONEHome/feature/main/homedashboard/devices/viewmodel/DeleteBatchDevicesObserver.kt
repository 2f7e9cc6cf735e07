/*
 * Runs after a batch delete succeeds, so viewModel, removedIds and removedNames must be assigned
 * before then. It clears local speed-test data, child info and Tuya managers for the removed
 * devices. If any selected device is a gateway, it reports a gateway deletion, then reloads the
 * list. The selection is cleared only after the gateway check, since that check reads it.
 */
package vn.briveren.ONEHome.feature.main.homedashboard.devices.viewmodel

import vn.briveren.ONEHome.data.network.model.response.ErrorResponse
import vn.briveren.ONEHome.feature.uibundle.OHAppUIBundleManager
import vn.briveren.ONEHome.utils.Constant
import vn.briveren.ONEHome.utils.rx.ObservableWrapper

class DeleteBatchDevicesObserver(onError: (ErrorResponse) -> Unit) : ObservableWrapper<Unit>(null, onError) {
    lateinit var viewModel: HomeDevicesViewModel
    lateinit var removedIds: List<String>
    lateinit var removedNames: List<String>
    override fun onSuccessData(data: Unit) {
        viewModel.deleteSpeedTestData(removedIds)
        viewModel.deleteDeviceChildInfoLocal(removedNames)
        viewModel.tuyaManager.removeManagers(removedNames)
        val gateWay=viewModel.selectedDevices.firstOrNull {
             it.modelCode == Constant.DeviceModel.Gateway.value
        }
        if(gateWay!=null){
            OHAppUIBundleManager.getInstance().notifyDeleteGateway(true)
        }
        // The list is reloaded, which also logs in to Tuya again.
        viewModel.refreshDevices(false)
        viewModel.selectedDevices.clear()
        viewModel.resetDeletingDevices()
    }
}
