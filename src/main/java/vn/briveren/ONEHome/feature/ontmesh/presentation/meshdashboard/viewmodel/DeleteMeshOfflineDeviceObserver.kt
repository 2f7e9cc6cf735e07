/*
 * Handles the reply to deleting offline mesh devices. On success it writes the prepared topology
 * list into the cached DeviceResponse, then signals the dashboard through ledStateLiveData.
 */
package vn.briveren.ONEHome.feature.ontmesh.presentation.meshdashboard.viewmodel

import java.util.ArrayList
import vn.briveren.ONEHome.data.network.model.request.TopoInfo
import vn.briveren.ONEHome.data.network.model.response.DataResponse
import vn.briveren.ONEHome.data.network.model.response.DeviceResponse
import vn.briveren.ONEHome.utils.Constant
import vn.briveren.ONEHome.utils.rx.SingleObserverWrapper

internal class DeleteMeshOfflineDeviceObserver(
    private val response: DeviceResponse,
    private val list: ArrayList<TopoInfo>,
    private val model: IGateWifiDashBoardViewModel,
    onLoading: DeleteMeshOfflineDeviceSetLoading,
    onError: DeleteMeshOfflineDeviceSetError
) : SingleObserverWrapper<DataResponse<String>>(onLoading, onError) {

    override fun onSuccessData(data: DataResponse<String>) {
        // The cached response's topology is replaced in place with the list captured at
        // construction. If igateProperties or topoInfo is null, both calls are skipped and nothing
        // changes. The DataResponse payload itself is not read.
        response.igateProperties?.topoInfo?.clear()
        response.igateProperties?.topoInfo?.addAll(list)
        // Only the DeleteMeshOff code carries meaning here. Both other slots of the Triple are
        // null.
        model.ledStateLiveData.value =
            Triple(Constant.MeshUpdate.DeleteMeshOff.value, null, null)
    }
}
