/*
 * Applies the result of a rename request to SettingRemoteViewModel. Success updates the held
 * remote's name, sets renameResult to 1 and logs an event using the response's ids. Failure sets
 * renameResult to 0.
 */
package vn.briveren.ONEHome.feature.devices.ir.viewmodel

import vn.briveren.ONEHome.data.network.model.response.ErrorResponse
import vn.briveren.ONEHome.data.network.model.response.UpdateRemoteResponse
import vn.briveren.ONEHome.utils.Constant
import vn.briveren.ONEHome.utils.LogEvents
import vn.briveren.ONEHome.utils.OHFirebaseAnalytics
import vn.briveren.ONEHome.utils.rx.ObservableWrapper

class UpdateRemoteObserver(
    private val mode: SettingRemoteViewModel,
    onLoading: (Boolean) -> Unit,
    onError: (ErrorResponse) -> Unit
) : ObservableWrapper<UpdateRemoteResponse>(onLoading, onError) {

    override fun onSuccessData(data: UpdateRemoteResponse) {
        // This changes a field of the held object without assigning availableRemote.value, so its
        // observers are not notified. If nothing is held, the rename is skipped but renameResult
        // still becomes 1.
        mode.availableRemote.value?.remoteName = data.remoteName
        mode.renameResult.value = 1
        OHFirebaseAnalytics.logDeviceEvent(
            "device_setting_rename_success",
            LogEvents.DeviceDetail(
                data.id.toString(),
                Constant.DeviceModel.REMOTE.value,
                data.categoryId.toString()
            )
        )

    }

    override fun onError(error: Throwable) {
        super.onError(error)
        mode.renameResult.value = 0
        error.printStackTrace()
    }
}
