/*
 * Keeps one ONTMesh built from device data the provider reports, forwards most manager calls to
 * it, and passes provider results on to three subjects. registerCallbacks installs the provider
 * listeners. Device-info and DeviceScanGet successes build the ONTMesh. Password and connect
 * results update its credentials or local token. Every state is then pushed to stateSubject. Apart
 * from cancelMesh and the listener branches, members read the lateinit ontMesh without checking,
 * so a mesh must first be built by a callback, createOntMesh or saveConfigWifiNew.
 */
package vn.briveren.ONEHome.feature.ontmesh.provider

import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import vn.briveren.ONEHome.data.local.db.AppDatabase
import vn.briveren.ONEHome.data.model.BaseModelMeshONTType
import vn.briveren.ONEHome.data.model.DataState
import vn.briveren.ONEHome.data.network.model.response.ClientInfo
import vn.briveren.ONEHome.data.network.model.response.DeviceResponse
import vn.briveren.ONEHome.data.network.model.response.MeshData
import vn.briveren.ONEHome.data.network.model.response.MeshResponse
import vn.briveren.ONEHome.feature.ontmesh.domain.model.ONTMesh
import vn.briveren.ONEHome.utils.Constant.CustomChannelName
import vn.briveren.ONEHome.utils.Constant.IGateWifiType
import vn.briveren.ONEHome.utils.Constant.MeshChannel
import vn.briveren.ONEHome.utils.Constant.MeshType
import vn.briveren.ONEHome.utils.Constant.WebGuiDefault
import vn.briveren.ONEHome.utils.PublishSubjectClone

/**
 * Controller that wires [ONTMesh] to [ONTMeshManagerProvider].
 *
 * This class is responsible for:
 *  - holding the provider and local database references
 *  - bridging provider callbacks to [ONTMesh] and the subjects
 */
class ONTMeshController @Inject constructor(
    private val ontMeshProvider : ONTMeshManagerProvider,
    private val appDatabase   : AppDatabase,
) : ONTMeshManager {

    /**
     * Assigned only by createOntMesh and replaceOntMesh; the listener branches and cancelMesh test
     * isInitialized before touching it, while the other members assume it is set and throw if it
     * is not.
     */
    private lateinit var ontMesh: ONTMesh

    /**
     * Receives every provider state after the controller has acted on it, plus the factory-type
     * error from saveConfigWifiNew; its subscriber count backs subscriberCount.
     */
    private val stateSubject: PublishSubjectClone<DataState<Triple<String , MeshData?, MeshResponse?>>> by lazy {
        PublishSubjectClone.create()
    }

    /**
     * Passes on each mesh-data callback unchanged, keyed by the channel name in the pair's first
     * element.
     */
    private val meshDataSubject: PublishSubject<Pair<String, DataState<MeshData>>> by lazy {
        PublishSubject.create()
    }


    /**
     * Passes on each mesh-list callback unchanged; the controller never inspects these events.
     */
    private val meshListSubject: PublishSubject<Pair<String, DataState<ArrayList<MeshData>>>> by lazy {
        PublishSubject.create()
    }


    // Builds the ONTMesh only when none exists yet.
    fun createOntMesh( iGate  : MeshData?) {
        // A null input or an existing mesh leaves ontMesh untouched, so later device-info replies
        // never replace the first mesh. The last argument is true only for the ONT-only and
        // ONT-mesh device types.
        if (iGate != null && !::ontMesh.isInitialized) {

            ontMesh = ONTMesh(iGate, ontMeshProvider, appDatabase ,
                iGate.deviceType == IGateWifiType.IGateWifiONTOnly.value ||
                        iGate.deviceType == IGateWifiType.IGateWifiONTMesh.value)
        }
    }

    // Rebuilds the ONTMesh only when one already exists.
    fun replaceOntMesh( iGate  : MeshData?) {
        // The counterpart of createOntMesh: it only rebuilds, so with a null input or no mesh yet
        // it does nothing.
        if (iGate != null && ::ontMesh.isInitialized) {
            ontMesh = ONTMesh(iGate, ontMeshProvider, appDatabase ,
                iGate.deviceType == IGateWifiType.IGateWifiONTOnly.value ||
                        iGate.deviceType == IGateWifiType.IGateWifiONTMesh.value)
        }
    }

    // ═════════════════════════════════════════════════════════════════════════
    // ONTMeshManager interface — thin delegation to ONTMesh
    // ═════════════════════════════════════════════════════════════════════════

    override fun stopMeshSession() {
        ontMesh.pingTest()
    }

    override fun disconnectMesh() {
        ontMesh.addMeshNode()
    }

    override fun releaseMesh() {
        ontMesh.setMeshConfig()
    }

    override fun startMesh() {
        ontMesh.loadLocalToken()
    }

    override fun cancelMesh() {
        // The only action method that checks initialization, so it does nothing before any mesh
        // exists.
        if (::ontMesh.isInitialized) ontMesh.resetState()
    }
    override fun getClientList( meshDataFromDevice: MeshData? , meshDetail: DeviceResponse?) : List<ClientInfo> {
       return  ontMesh.collectClientInfo(meshDataFromDevice ,meshDetail)

    }


    override fun registerCallbacks() {
        // The second element of the Triple is the device data and the first is the channel name
        // that picks the branch.
        ontMeshProvider.setStateListener { state ->

            if(state is DataState.Success) {
                val data = state.data
                when (data.first) {
                    MeshChannel.GetDeviceInfo.value -> {
                        createOntMesh( data.second)
                    }

                    MeshChannel.GetPassword.value -> {
                        // A reply without data leaves the credentials as they are.
                        val meshData = data.second
                        // Before passing the reply on, the controller overwrites its user field
                        // with the online-token default user.
                        if (::ontMesh.isInitialized && meshData != null) {
                            meshData.user = WebGuiDefault.UserDefaultOnlineToken.value
                            ontMesh.updateCredentials(meshData)
                        }
                    }

                    MeshChannel.ConnectDevice.value, CustomChannelName.ConnectDeviceByUser.value -> {
                        if (::ontMesh.isInitialized){
                            // If the mesh still uses either default account, the controller first
                            // requests the password on the programming channel; handleConnected
                            // runs in both cases.
                            if (ontMesh.meshData.user == WebGuiDefault.ONTDefault.value || ontMesh.meshData.user == WebGuiDefault.MeshAccountDefault.value) {
                                // Tài khoản default cần lấy password
                                ontMesh.getPassword(CustomChannelName.GetPassWordProgramming.value)
                                }
                            ontMesh.handleConnected()
                        }

                    }
                }
            }else {
                // Any state that is not Success is cast to DataState.Error, so only these two
                // kinds may reach this listener.
                when((state as DataState.Error).requestName){
                    MeshChannel.GetPassword.value -> {
                         if (::ontMesh.isInitialized) {
                            // When the password request fails, the mesh's default password is
                            // saved instead.
                            ontMesh.saveOnlinePassword(ontMesh.getDefaultPassword())
                        }
                    }

                    MeshChannel.ConnectDevice.value -> {
                        if (::ontMesh.isInitialized) {
                            // Only a failed ConnectDevice drops the local token; failures of
                            // ConnectDeviceByUser fall through with no action.
                            ontMesh.deleteLocalToken()
                        }
                    }

                }
            }
            // Emitted after the branch above, so subscribers see the state only after ontMesh has
            // been built or updated.
            stateSubject.onNext( state)
        }

        ontMeshProvider.setMeshDataListener { state ->
            if (state.first == MeshChannel.DeviceScanGet.value && state.second is DataState.Success){
                createOntMesh(( state.second as DataState.Success).data)
            }

            meshDataSubject.onNext( state)
        }

        ontMeshProvider.setMeshListListener {state ->
            meshListSubject.onNext(state)
        }


    }

    override fun updateDeviceIdentity( serialNumber : String,  modelName : String) {
        ontMesh.getLedTiming(serialNumber ,modelName)
    }

    override fun sendChannel(channelName: String) {
        ontMesh.sendChannelRequest(channelName)
    }
    override fun observeMeshList() : PublishSubject<Pair<String, DataState<ArrayList<MeshData>>>>{

        return meshListSubject

    }

    /**
     * Throws if no mesh has been built yet.
     */
    override val deviceInfo: MeshData
        get() = ontMesh.meshData

    override fun applyAccount(meshData: MeshData, channelName: String){
            ontMesh.applyWifiSettings(meshData ,channelName)
    }

    override fun clearState(){
        ontMesh.getMeshConfig()
    }



    override val isConnected: Boolean
        get() = ontMesh.isProviderReady()


    override val isMeshControllerReady: Boolean
        get() = ontMesh.hasONTController


    /**
     * The last two arguments are passed to buildDeviceResponse in swapped order: idMesh comes
     * before wifiNewName.
     */
    override fun mapDataAddMesh(homeId: Long , serial: String?, wifiNewName: String?, idMesh: Long?): DeviceResponse =
        ontMesh.buildDeviceResponse( homeId ,serial, idMesh, wifiNewName)

    override fun setBrandType(brandType: String)  {
        ontMesh.getWifiConfigByBand(brandType)
    }

    override val subscriberCount: Int
        get() = stateSubject.subscriberCount()

    override fun finishMesh() {
        ontMesh.getTopology()
    }

    override fun setDeviceState(serialNumber: String, modelName: String, isEnable : Boolean) {
        ontMesh.setLedTiming(serialNumber ,modelName ,isEnable)
    }

    override fun removeDevice(serial: String?, deviceModel: String?) {
        ontMeshProvider.removeDevice(serial ,deviceModel)
    }

    override fun saveConfigWifiNew(wifiSelected: MeshData?){
               // A factory-type device builds no mesh and starts no token load; subscribers
               // instead get an Error whose message and request name are both the factory MeshType
               // value.
               if (wifiSelected?.deviceType!= null && wifiSelected.deviceType == IGateWifiType.IGateWifiFactory.value) {
                   stateSubject.onNext(DataState.Error(Exception(MeshType.IGateWifiFactory.value), MeshType.IGateWifiFactory.value))
               } else {
                   // Example: with no mesh yet, createOntMesh builds one, and then replaceOntMesh
                   // sees it and builds it again. With an existing mesh, only replaceOntMesh acts.
                   // Either way ontMesh ends up built from wifiSelected. If wifiSelected is null,
                   // neither call acts, and loadLocalToken needs a mesh built earlier.
                   createOntMesh(wifiSelected)
                   replaceOntMesh(wifiSelected)
                   ontMesh.loadLocalToken()

               }
    }

    override fun showClientInfo(meshDetail: DeviceResponse?, second: MeshData?) : DeviceResponse? {

        return ontMesh.mergeTopology( meshDetail ,second)

    }
    override fun observeState() : PublishSubjectClone<DataState<Triple<String, MeshData?, MeshResponse?>>> {

        return stateSubject
    }




    /**
     * Goes straight to the provider and does not depend on ontMesh.
     */
    override fun stopRequests() {
        ontMeshProvider.stopRequests()
    }
    override fun selectChannel(channelName: String) {
        ontMesh.sendFeatureChannelRequest(channelName)
    }

    override fun savePassword(password: String, channelNameByFeature: String) {
        ontMesh.saveOnlinePassword(password ,channelNameByFeature)
    }

    override fun setDeviceMacs(serialNumber : String,modelName: String, macList: String) {
        ontMesh.rebootMesh(serialNumber, modelName ,macList)
    }

    override fun observeMeshData() : PublishSubject<Pair<String, DataState<MeshData>>> {

        return meshDataSubject
    }

    override fun getMeshTypes(deviceInfo: DeviceResponse) : List<BaseModelMeshONTType> {
          return  ontMesh.buildMeshModelList(deviceInfo)
    }
}
