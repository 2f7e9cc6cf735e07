/*
 * Handles completion of a change-room request for a mesh Wi-Fi node, which returns no value.
 * Loading and errors go to the callbacks given to CompletableObserverWrapper. On completion it
 * broadcasts a device-list refresh, then publishes the ChangeRoomMesh update with the captured
 * type.
 */
package vn.briveren.ONEHome.feature.ontmesh.presentation.meshdashboard.viewmodel

import org.greenrobot.eventbus.EventBus
import vn.briveren.ONEHome.data.model.BaseModelMeshONTType
import vn.briveren.ONEHome.data.model.eventbus.RefreshListDeviceEvent
import vn.briveren.ONEHome.utils.Constant
import vn.briveren.ONEHome.utils.rx.CompletableObserverWrapper

internal class ChangeRoomMeshWifiObserver(
    private val model: IGateWifiDashBoardViewModel,
    private val type: BaseModelMeshONTType,
    onLoading: ChangeRoomMeshWifiSetLoading,
    onError: ChangeRoomMeshWifiSetError
) : CompletableObserverWrapper(onLoading, onError) {

    override fun onCompleteTask() {
        // Posted on the default EventBus before the LiveData is set. Any RefreshListDeviceEvent
        // subscriber is told to reload devices, alongside observers of meshModelLiveData.
        EventBus.getDefault().post(RefreshListDeviceEvent())
        model.meshModelLiveData.value =
            Pair(Constant.MeshUpdate.ChangeRoomMesh.value, type)
    }
}
