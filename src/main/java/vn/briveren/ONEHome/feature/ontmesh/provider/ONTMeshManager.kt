/*
 * Defines the per-device mesh control that callers use. It covers action methods that take
 * serials, model names and channel names, read-only status properties, and three subjects. The
 * subjects carry overall request state, single mesh data and mesh lists, each tagged with a
 * channel name string. registerCallbacks has to run before the subjects carry any provider events.
 */
package vn.briveren.ONEHome.feature.ontmesh.provider

import io.reactivex.subjects.PublishSubject
import vn.briveren.ONEHome.data.model.BaseModelMeshONTType
import vn.briveren.ONEHome.data.model.DataState
import vn.briveren.ONEHome.data.network.model.response.ClientInfo
import vn.briveren.ONEHome.data.network.model.response.DeviceResponse
import vn.briveren.ONEHome.data.network.model.response.MeshData
import vn.briveren.ONEHome.data.network.model.response.MeshResponse
import vn.briveren.ONEHome.utils.PublishSubjectClone

interface ONTMeshManager {
    fun stopMeshSession()

    fun disconnectMesh()
    fun releaseMesh()
    fun startMesh()



    fun cancelMesh()
    fun getClientList( meshDataFromDevice: MeshData? , meshDetail: DeviceResponse?) : List<ClientInfo>

    /**
     * Installs the provider listeners that feed the observe* subjects.
     */
    fun registerCallbacks()
    fun updateDeviceIdentity( serialNumber : String,  modelName : String)
    fun sendChannel(channelName: String)
    fun observeMeshList() : PublishSubject<kotlin.Pair<String, DataState<ArrayList<MeshData>>>>

    val deviceInfo: MeshData
    fun applyAccount(meshData: MeshData ,channelName: String)
    val isConnected: Boolean
    val isMeshControllerReady: Boolean
    /**
     * Only homeId is required; serial, new Wi-Fi name and mesh id default to null.
     */
    fun mapDataAddMesh(homeId: Long, serial: String? = null, wifiNewName: String? = null, idMesh: Long? = null): DeviceResponse
    fun setBrandType( brandType: String)
    /**
     * Number of current observers of the stream returned by observeState.
     */
    val subscriberCount: Int

    fun finishMesh()


    fun setDeviceState( serialNumber : String, modelName: String, isEnable: Boolean)
    fun removeDevice(serial: String?, deviceModel: String?)
    fun saveConfigWifiNew(wifiSelected: MeshData?)
    fun showClientInfo(meshDetail: DeviceResponse? , second : MeshData?) : DeviceResponse?

    fun clearState()

    /**
     * Returns the same subject on every call, so all callers share one stream.
     */
    fun observeState() : PublishSubjectClone<DataState<Triple<String, MeshData?, MeshResponse?>>>

    fun stopRequests()

    fun selectChannel(channelName: String)
    fun savePassword(password: String, channelNameByFeature: String)

    fun setDeviceMacs( serialNumber : String,  modelName : String,  macList: String)

    fun observeMeshData() : PublishSubject<kotlin.Pair<String, DataState<MeshData>>>

    fun getMeshTypes( deviceInfo: DeviceResponse) : List<BaseModelMeshONTType>

}
