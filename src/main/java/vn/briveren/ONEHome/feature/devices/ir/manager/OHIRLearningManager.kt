/*
 * Holds IR learning state as companion-level LiveData shared by every caller: the selected IR
 * device, templates keyed by integer, a remote id and a step number.
 */
package vn.briveren.ONEHome.feature.devices.ir.manager

import androidx.lifecycle.MutableLiveData
import vn.briveren.ONEHome.data.network.model.response.DeviceResponse
import vn.briveren.ONEHome.feature.devices.ir.base.OHRemoteTemplate

class OHIRLearningManager {
    companion object {
        var irDeviceLiveData: MutableLiveData<DeviceResponse> = MutableLiveData()
        var templatesLiveData : MutableLiveData<Map<Int, OHRemoteTemplate>> = MutableLiveData()
        var remoteIdLiveData : MutableLiveData<Int> = MutableLiveData()
        var stepLiveData : MutableLiveData<Int> = MutableLiveData()
    }
}
