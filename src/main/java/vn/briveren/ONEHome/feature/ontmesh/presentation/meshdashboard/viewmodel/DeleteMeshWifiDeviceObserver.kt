/*
 * Observes a delete request for a mesh Wi-Fi device that yields Unit. Success only writes a debug
 * log. Loading and error reporting go to the given callbacks.
 */
package vn.briveren.ONEHome.feature.ontmesh.presentation.meshdashboard.viewmodel

import timber.log.Timber
import vn.briveren.ONEHome.utils.rx.SingleObserverWrapper

internal class DeleteMeshWifiDeviceObserver(
    onLoading: DeleteMeshWifiDeviceSetLoading,
    onError: DeleteMeshWifiDeviceSetError
) : SingleObserverWrapper<Unit>(onLoading, onError) {

    override fun onSuccessData(data: Unit) {
        Timber.d("Delete mesh wifi device successfully")
    }
}
