package vn.briveren.ONEHome.feature.main.homedashboard.devices.viewmodel

import vn.briveren.ONEHome.feature.uibundle.OHAppUIBundleManager
import vn.briveren.ONEHome.utils.Constant
import vn.briveren.ONEHome.utils.rx.ObservableWrapper

/**
 * Runs after a batch delete succeeds and applies its local side effects. The host sets all three
 * lateinit fields before subscribing.
 */
class DeleteBatchDevicesObserver protected constructor() : ObservableWrapper<Unit>(null, null) {
    lateinit var viewModel: HomeDevicesViewModel
    lateinit var removedIds: List<String>
    lateinit var removedNames: List<String>
    override fun onSuccessData(data: Unit) {
        // Local cleanup is skipped while a refresh is running, but the selection and processing
        // state below are reset either way.
        if (!viewModel.isRefreshing) {
            viewModel.deleteSpeedTests(removedIds)
            viewModel.deleteChildInfo(removedNames)
            viewModel.tuyaLoginLiveData.value = true
            viewModel.autoRefresh = true
            viewModel.tuyaManager.removeDevices(removedNames)
            // The gateway check must read the selection before it is cleared below.
            val gateWay=viewModel.selectedDevices.firstOrNull {
                 it.modelCode == Constant.DeviceModel.Gateway.value
            }
            if(gateWay!=null){
                OHAppUIBundleManager.getInstance().notifyDeleteGateway(true)
            }
        }
        viewModel.selectedDevices.clear()
        viewModel.clearProcessingState()
    }
}
