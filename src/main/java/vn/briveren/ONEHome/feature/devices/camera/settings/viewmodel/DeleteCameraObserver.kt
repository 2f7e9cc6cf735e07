/*
 * After a camera is deleted, posts a RefreshListDeviceEvent to the default EventBus for any
 * subscriber, then sets deleteCameraLiveData to true. The Unit result carries no data and is not
 * read.
 */
package vn.briveren.ONEHome.feature.devices.camera.settings.viewmodel

import kotlin.Unit
import org.greenrobot.eventbus.EventBus
import vn.briveren.ONEHome.data.model.eventbus.RefreshListDeviceEvent
import vn.briveren.ONEHome.utils.rx.SingleObserverWrapper

class DeleteCameraObserver(
    private var viewModel: VNPTCameraSettingsViewModel
): SingleObserverWrapper<Unit>(null, null) {
    override fun onSuccessData(data: Unit) {
        EventBus.getDefault().post(RefreshListDeviceEvent())
        viewModel.deleteCameraLiveData.value = true
    }
}
