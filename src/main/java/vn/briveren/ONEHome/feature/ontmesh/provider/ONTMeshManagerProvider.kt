package vn.briveren.ONEHome.feature.ontmesh.provider

import vn.briveren.ONEHome.data.model.DataState
import vn.briveren.ONEHome.data.network.model.request.MeshRequest
import vn.briveren.ONEHome.data.network.model.response.MeshData
import vn.briveren.ONEHome.data.network.model.response.MeshResponse

/**
 * ONTMeshManagerProvider — sends MethodChannel requests and delivers their results.
 *
 * Call [invokeMethodChannel] to send a MethodChannel request.
 * Use [setStateListener] to receive state updates from the device.
 */
interface ONTMeshManagerProvider {


    /**
     * Each delivery is paired with the channel name that produced it.
     */
    fun setMeshDataListener(callback: ((Pair<String, DataState<MeshData>>) -> Unit))

    fun  removeDevice(serial: String?,  deviceModel :String?)

    fun setStateListener(callback: ((DataState<Triple<String, MeshData?, MeshResponse?>>) -> Unit))
    fun setMeshListListener(callback: ((Pair<String , DataState<ArrayList<MeshData>>>) -> Unit))

    fun release()

    fun disconnect()

    fun stopRequests()
    fun isActive(): Boolean

    /**
     * channelNameByFeature is optional and defaults to null when only the channel name matters.
     */
    fun invokeMethodChannel(
        channelName        : String ,
        request            : MeshRequest? ,
        channelNameByFeature : String? = null)


}
