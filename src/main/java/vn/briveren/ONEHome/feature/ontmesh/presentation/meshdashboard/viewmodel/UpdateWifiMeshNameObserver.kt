/*
 * Handles the DeviceResponse returned after renaming a mesh Wi-Fi device. On success it rebuilds
 * the dashboard's device list from that response, then emits an UpdateMeshName event that carries
 * the response. Loading and error reporting go to the given callbacks.
 */
package vn.briveren.ONEHome.feature.ontmesh.presentation.meshdashboard.viewmodel

import timber.log.Timber
import vn.briveren.ONEHome.data.network.model.response.DeviceResponse
import vn.briveren.ONEHome.utils.Constant
import vn.briveren.ONEHome.utils.rx.SingleObserverWrapper

internal class UpdateWifiMeshNameObserver(
    private val model: IGateWifiDashBoardViewModel,
    onLoading: UpdateWifiMeshNameSetLoading,
    onError: UpdateWifiMeshNameSetError
) : SingleObserverWrapper<DeviceResponse>(onLoading, onError) {

    override fun onSuccessData(data: DeviceResponse) {
        // The list is rebuilt with meshManager.getMeshTypes before ledStateLiveData is set.
        // Observers of the rename event then find devicesLiveData already refreshed.
        model.devicesLiveData.value = data.let { model.meshManager.getMeshTypes(it) }
        model.ledStateLiveData.value =
            Triple(Constant.MeshUpdate.UpdateMeshName.value, data, null)
    }

    /**
     * Keeps the base class's error handling, then adds a debug log of the throwable's message.
     */
    override fun onError(error: Throwable) {
        super.onError(error)
        Timber.d("Update device failed: " + error.message)
    }
}
