/*
 * Handles the DeviceResponse returned by a change-room request for a mesh device. Loading and
 * error reporting go to the callbacks given to SingleObserverWrapper. When onSuccessData runs, it
 * tells the dashboard view model which mesh type was moved.
 */
package vn.briveren.ONEHome.feature.ontmesh.presentation.meshdashboard.viewmodel

import vn.briveren.ONEHome.data.model.BaseModelMeshONTType
import vn.briveren.ONEHome.data.network.model.response.DeviceResponse
import vn.briveren.ONEHome.utils.Constant
import vn.briveren.ONEHome.utils.rx.SingleObserverWrapper

internal class ChangeRoomMeshWifiDeviceObserver(
    private val model: IGateWifiDashBoardViewModel,
    private val type: BaseModelMeshONTType,
    onLoading: ChangeRoomMeshWifiDeviceSetLoading,
    onError: ChangeRoomMeshWifiDeviceSetError
) : SingleObserverWrapper<DeviceResponse>(onLoading, onError) {

    override fun onSuccessData(data: DeviceResponse) {
        // The response body is not read. Observers get the ChangeRoomMesh code paired with the
        // type captured when this observer was built.
        model.meshModelLiveData.value =
            Pair(
                Constant.MeshUpdate.ChangeRoomMesh.value,
                type
            )
    }
}
