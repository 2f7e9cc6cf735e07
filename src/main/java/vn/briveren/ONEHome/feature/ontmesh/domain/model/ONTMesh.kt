/*
 * Represents one gateway, either a mesh unit or an ONT, described by meshData. It sends commands
 * to that gateway through the provider's method channel, keeps its login token in the local
 * database, and converts gateway data into DeviceResponse and list models. Most channel calls
 * share one mutable request. Fields a call writes into it (band, host, meshEnable, credentials,
 * Wi-Fi settings) stay there for every later call. For login, loadLocalToken either connects with
 * a stored token or falls back to getPassword. saveOnlinePassword and updateCredentials set new
 * credentials and connect, and handleConnected stores them. The database subscriptions are held in
 * disposables, which resetState clears.
 */
package vn.briveren.ONEHome.feature.ontmesh.domain.model

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import timber.log.Timber
import vn.briveren.ONEHome.data.local.db.AppDatabase
import vn.briveren.ONEHome.data.model.BaseModelMeshONTType
import vn.briveren.ONEHome.data.network.mapper.IGateTokenMapper
import vn.briveren.ONEHome.data.network.model.request.IgateProperties
import vn.briveren.ONEHome.data.network.model.request.MeshRequest
import vn.briveren.ONEHome.data.network.model.request.TopoInfo
import vn.briveren.ONEHome.data.network.model.response.ClientInfo
import vn.briveren.ONEHome.data.network.model.response.DeviceResponse
import vn.briveren.ONEHome.data.network.model.response.MeshChild
import vn.briveren.ONEHome.data.network.model.response.MeshData
import vn.briveren.ONEHome.feature.ontmesh.provider.ONTMeshManagerProvider
import vn.briveren.ONEHome.utils.Constant
import vn.briveren.ONEHome.utils.CryptoAES

/**
 * hasONTController decides, in mergeTopology, whether a CAP entry describes the gateway itself or
 * one of its nodes.
 */
class ONTMesh(
    var meshData: MeshData,
    private val ontMeshProvider: ONTMeshManagerProvider,
    private val appDatabase: AppDatabase,
    val hasONTController: Boolean,
) {
    /**
     * Cleared rather than disposed in resetState, so later token calls can still add subscriptions
     * to it.
     */
    private var disposables = CompositeDisposable()
    /**
     * Serial number, IP and model are copied from meshData once, at construction. After that,
     * meshData only reaches request where a method writes a field across explicitly.
     */
    var request: MeshRequest? = MeshRequest(null, null, null, meshData.serialNumber, meshData.ipAddr, meshData.modelName.toString())

    /**
     * Appends one node entry to dataTopo. kept is the earlier record with the same serial, so a
     * node seen for the first time gets no name or room. When dataTopo, its properties or its list
     * is null, nothing is added.
     */
    private fun addTopoInfo(dataTopo: DeviceResponse?, topo: TopoInfo, kept: TopoInfo?) {
        // Name and room are what the record held for the same node; the status is online, as the
        // device reports the node.
        val topoData = TopoInfo(
            topo.modelName,
            kept?.nodeName,
            topo.deviceTypeName,
            Constant.MeshChannel.MeshOnline.value,
            topo.serialNumber,
            kept?.roomName,
            kept?.roomId,
            topo.nodeMac,
            topo.nodeIp,
            topo.firmwareVersion,
            nodeRssi = topo.nodeRssi,
            connectType = topo.connectType,
        )
        dataTopo?.igateProperties?.topoInfo?.add(topoData)
    }

    /**
     * Deletes the stored token keyed by meshData.serialNumber. The result is only logged, and both
     * subscription and observation stay on the io scheduler.
     */
    fun deleteLocalToken() {
        disposables.add(
            appDatabase.iGateTokenDao().deleteToken(meshData.serialNumber)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(
                    { result ->
                        Timber.d("Delete Local Token Success! $result")
                    },
                    { e ->
                        Timber.d("Delete Local Token Failure! $e")
                    },
                ),
        )
    }

    /**
     * Builds its own request carrying no credentials, so the shared request is left untouched.
     */
    fun getLedTiming(serialNumber: String, modelName: String) {
        val ledRequest = MeshRequest(null, null, null, serialNumber, null, modelName)
        ontMeshProvider.invokeMethodChannel(Constant.MeshChannel.GetLedTiming.value, ledRequest)
    }

    fun isProviderReady(): Boolean = ontMeshProvider.isActive()

    /**
     * Drops the token reads and writes still pending for this mesh.
     */
    fun resetState() {
        disposables.clear()
    }

    /**
     * A connection that went through means the credentials in meshData work, so they are stored
     * for the next loadLocalToken.
     */
    fun handleConnected() {
        saveLocalToken()
    }

    fun getMeshConfig() {
        ontMeshProvider.invokeMethodChannel(Constant.MeshChannel.GetMeshConfig.value, request)
    }

    /**
     * The channel method is the text before the first underscore, and the full name travels as the
     * third argument. For example, "abc_def" calls method "abc" tagged "abc_def". A name with no
     * underscore is used whole for both.
     */
    fun sendChannelRequest(channelName: String) {
        val channelPrefix = channelName.substringBefore("_")
        ontMeshProvider.invokeMethodChannel(channelPrefix, request, channelName)
    }

    /**
     * Uses the shared request as it stands. channelNameByFeature is passed through unchanged, and
     * may be null.
     */
    fun getPassword(channelNameByFeature: String? = null) {
        ontMeshProvider.invokeMethodChannel(Constant.MeshChannel.GetPassword.value, request, channelNameByFeature)
    }

    /**
     * Only the token and user are taken from second. The token goes to request.password, and the
     * connection is retried with it. Nothing is saved here; saving waits for handleConnected.
     */
    fun updateCredentials(second: MeshData) {
        meshData.apply {
            onlineToken = second.onlineToken
            user = second.user
        }
        request?.apply {
            password = second.onlineToken
            user = second.user
        }
        connectDevice()
    }

    fun getTopology() {
        ontMeshProvider.invokeMethodChannel(Constant.MeshChannel.GetTopology.value, request)
    }

    /**
     * bandType stays set on the shared request after this call. The third argument takes the same
     * "prefix_suffix" form that sendChannelRequest splits, here with the band as the suffix.
     */
    fun getWifiConfigByBand(wifiBrandType: String) {
        request?.bandType = wifiBrandType
        ontMeshProvider.invokeMethodChannel(
            Constant.MeshChannel.GetWifiConfig.value,
            request,
            "${Constant.MeshChannel.GetWifiConfig.value}_$wifiBrandType",
        )
    }

    fun logoutDevice() {
        ontMeshProvider.invokeMethodChannel(Constant.MeshChannel.LogoutDevice.value, request)
    }

    /**
     * Builds a new DeviceResponse from meshData. A non-empty wifiNewName also overwrites
     * meshData.wifiName first, so later calls see the new name. Every child in deviceList is
     * marked online. homeId is narrowed with toInt, which keeps only the low 32 bits.
     */
    fun buildDeviceResponse(
        homeId: Long,
        confirmUid: String?,
        idMesh: Long?,
        wifiNewName: String?,
    ): DeviceResponse {
        val topoInfoList = arrayListOf<TopoInfo>()
        if (!wifiNewName.isNullOrEmpty()) {
            meshData.wifiName = wifiNewName
        }
        meshData.deviceList?.forEach {
            topoInfoList.add(
                TopoInfo(
                    it.modelName,
                    it.nodeName.takeUnless { name -> name.isNullOrEmpty() } ?: it.modelName,
                    it.deviceTypeName,
                    Constant.MeshChannel.MeshOnline.value,
                    it.serialNumber,
                    it.nodeRoomName,
                    it.nodeRoomId.takeUnless { roomId -> roomId == -1L },
                    it.deviceMac,
                    it.ipAddr,
                    it.nodeFirmware,
                ),
            )
        }
        return DeviceResponse(
            id = idMesh,
            typeCode = Constant.DeviceCode.IgateWifi.value,
            name = meshData.wifiName.takeUnless { name -> name.isNullOrEmpty() } ?: meshData.ssidName,
            roomName = meshData.capRoomName,
            roomId = meshData.capRoomId.takeUnless { it == -1L },
            type = 10,
            macAddress = meshData.serialNumber,
            confirmUid = confirmUid,
            igateProperties = IgateProperties(
                0,
                null,
                meshData.capName.takeUnless { capName -> capName.isNullOrEmpty() } ?: meshData.modelName,
                meshData.ssidName,
                meshData.modelName,
                meshData.serialNumber,
                meshData.deviceMac,
                meshData.ipAddr,
                meshData.deviceFirmware,
                topoInfo = topoInfoList,
            ),
            homeId = homeId.toInt(),
        )
    }

    /**
     * The host is written into the shared request and stays there for later calls that use
     * request.
     */
    fun pingTest() {
        request?.host = "8.8.8.8"
        ontMeshProvider.invokeMethodChannel(Constant.MeshChannel.PingTest.value, request)
    }

    /**
     * Uses a separate request that carries macList, so the shared request keeps its fields.
     */
    fun rebootMesh(serialNumber: String, modelName: String, macList: String) {
        val rebootRequest = MeshRequest(null, null, null, serialNumber, null, modelName, macList = macList)
        ontMeshProvider.invokeMethodChannel(Constant.MeshChannel.RebootMesh.value, rebootRequest)
    }

    /**
     * There are three cases. If an argument with a token is given, its token and the online-token
     * user constant replace the current ones unencrypted. Otherwise, a default-account user has
     * meshData.onlineToken encrypted in place, and the !! throws when that token is null. Any
     * other user's token is stored as it is. The whole meshData is then written through the
     * mapper. request.password is not changed.
     */
    fun saveLocalToken(meshData: MeshData? = null) {
        if (meshData?.onlineToken != null) {
            this.meshData.user = Constant.WebGuiDefault.UserDefaultOnlineToken.value
            this.meshData.onlineToken = meshData.onlineToken
        } else if (isDefaultUser(this.meshData.user)) {
            // loadLocalToken decrypts only when the stored user is one of these default accounts,
            // which matches this branch.
            this.meshData.onlineToken = CryptoAES.encryptAes(this.meshData.onlineToken!!)
        }
        disposables.add(
            appDatabase.iGateTokenDao().saveIGateTokenLocal(
                IGateTokenMapper().mapToEntity(this.meshData),
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { result ->
                        Timber.d("Save Local Token Success! $result")
                    },
                    { e ->
                        Timber.d("Save Local Token Failure! $e")
                    },
                ),
        )
    }

    fun setLedTiming(serialNumber: String, modelName: String, isEnable: Boolean) {
        val ledRequest = MeshRequest(null, null, null, serialNumber, null, modelName, ledTiming = isEnable)
        ontMeshProvider.invokeMethodChannel(Constant.MeshChannel.SetLedTiming.value, ledRequest)
    }

    /**
     * meshEnable stays at 1 on the shared request afterwards.
     */
    fun setMeshConfig() {
        request?.meshEnable = 1
        ontMeshProvider.invokeMethodChannel(Constant.MeshChannel.SetMeshConfig.value, request)
    }

    /**
     * The meshData parameter shadows the property, so the values come from the argument. Its
     * password is the Wi-Fi password, and it replaces whatever login password request held. Null
     * ssidIndex and enable stay null.
     */
    fun applyWifiSettings(meshData: MeshData, channelNameByFeature: String) {
        val channelPrefix = channelNameByFeature.substringBefore("_")
        request?.apply {
            bandType = meshData.bandType
            ssidIndex = meshData.ssidIndex?.toInt()
            ssidName = meshData.ssidName
            authenMode = meshData.authenMode
            password = meshData.password
            enable = meshData.enable?.toInt()
        }
        ontMeshProvider.invokeMethodChannel(channelPrefix, request, channelNameByFeature)
    }

    fun sendFeatureChannelRequest(channelName: String) {
        val channelPrefix = channelName.substringBefore("_")
        ontMeshProvider.invokeMethodChannel(channelPrefix, request, channelName)
    }

    /**
     * True only for the two default account names. A null user gives false.
     */
    private fun isDefaultUser(user: String?) =
        arrayOf(
            Constant.WebGuiDefault.MeshAccountDefault.value,
            Constant.WebGuiDefault.ONTDefault.value,
        ).contains(user)

    /**
     * Device types 0, 1 and 2 get the mesh default. Every other type, including a null type, gets
     * the ONT default constant.
     */
    fun getDefaultPassword(): String {
        return if (arrayOf(0, 1, 2).contains(meshData.deviceType)) {
            Constant.WebGuiDefault.MeshPasswordDefault.value
        } else {
            Constant.WebGuiDefault.ONTDefault.value
        }
    }

    /**
     * Follows the same device-type split as getDefaultPassword, so the account and password
     * defaults always pair up.
     */
    private fun getDefaultAccount(): String {
        return if (arrayOf(0, 1, 2).contains(meshData.deviceType)) {
            Constant.WebGuiDefault.MeshAccountDefault.value
        } else {
            Constant.WebGuiDefault.ONTDefault.value
        }
    }

    fun addMeshNode() {
        ontMeshProvider.invokeMethodChannel(Constant.MeshChannel.AddMeshNode.value, request)
    }

    /**
     * The entered password becomes the token, and the user becomes the default account for the
     * device type. Both are mirrored into request before connecting with the given channel name.
     */
    fun saveOnlinePassword(password: String, channelNameByFeature: String? = null) {
        meshData.onlineToken = password
        meshData.user = getDefaultAccount()
        request?.apply {
            this.password = meshData.onlineToken
            user = meshData.user
        }
        connectDevice(channelNameByFeature)
    }

    /**
     * The !! runs when this method is called, not inside the subscription, so a missing request or
     * serial number throws to the caller. If the database does not emit within 1000 ms, the
     * timeout sends the flow to the error branch, which asks for the password.
     */
    fun loadLocalToken() {
        disposables.add(
            appDatabase.iGateTokenDao()
                .getToken(request?.serialNumber!!)
                .subscribeOn(Schedulers.io())
                .timeout(1000L, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { result ->
                        Timber.d("Get Local Token Success! $result")
                        if (result != null) {
                            request?.apply {
                                // Stored default-account tokens are encrypted by saveLocalToken,
                                // so they are decrypted here. Other users' tokens are used as
                                // stored.
                                password = if (isDefaultUser(result.user)) {
                                    CryptoAES.decryptAes(result.token)
                                } else {
                                    result.token
                                }
                                user = result.user
                            }
                            meshData.apply {
                                user = result.user
                                // meshData gets the plain token from request, not the stored
                                // ciphertext.
                                onlineToken = request?.password
                            }
                            connectDevice()
                        } else {
                            // Nothing is stored for this serial, so the password is requested
                            // instead of connecting.
                            getPassword()
                        }
                    },
                    { e ->
                        getPassword()
                        Timber.d("Get Local Token Failure! $e")
                    },
                ),
        )
    }

    /**
     * Every credential path (loadLocalToken, updateCredentials, saveOnlinePassword) ends here.
     * handleConnected is expected to follow a successful connection.
     */
    private fun connectDevice(channelNameByFeature: String? = null) {
        ontMeshProvider.invokeMethodChannel(Constant.MeshChannel.ConnectDevice.value, request, channelNameByFeature)
    }

    /**
     * ONT-only and ONT-mesh entries overwrite the gateway's own fields. A CAP entry does the same
     * when there is no ONT controller, and otherwise becomes a node. MRE entries always become
     * nodes, and other types are ignored. Example: stored nodes A and B, reported MRE nodes A and
     * C. The result is A (online, name kept), C (online, no name), then B (offline).
     */
    fun mergeTopology(dataTopo: DeviceResponse?, second: MeshData?): DeviceResponse? {
        // Clears the existing nodes first, so merging again rebuilds the list instead of appending
        // duplicates; a node the device no longer reports stays, offline.
        val kept = dataTopo?.igateProperties?.topoInfo?.toList().orEmpty()
        dataTopo?.igateProperties?.topoInfo?.clear()
        if (dataTopo?.roomId == -1L) {
            dataTopo.roomId = null
        }
        second?.topoList?.forEach {
            when (it.deviceType) {
                Constant.IGateWifiType.IGateWifiONTOnly.value,
                Constant.IGateWifiType.IGateWifiONTMesh.value,
                -> {
                    copyTopoToProperties(dataTopo?.igateProperties, it)
                }

                Constant.IGateWifiType.IGateWifiCAP.value -> {
                    if (!hasONTController) {
                        copyTopoToProperties(dataTopo?.igateProperties, it)
                    } else {
                        addTopoInfo(dataTopo, it, kept.firstOrNull { k -> k.nodeSerial == it.serialNumber })
                    }
                }

                Constant.IGateWifiType.IGateWifiMRE.value -> {
                    addTopoInfo(dataTopo, it, kept.firstOrNull { k -> k.nodeSerial == it.serialNumber })
                }
            }
        }
        // Any stored node whose nodeSerial is absent from the rebuilt list is appended after the
        // reported ones. Its own status is changed to offline in place.
        kept.filter { k -> dataTopo?.igateProperties?.topoInfo?.none { it.nodeSerial == k.nodeSerial } == true }
            .forEach { dataTopo?.igateProperties?.topoInfo?.add(it.apply { nodeStatus = Constant.MeshChannel.MeshOffline.value }) }
        return dataTopo
    }

    /**
     * These fields describe the gateway itself. The model falls back to nodeModel when modelName
     * is null. A null properties object is skipped.
     */
    private fun copyTopoToProperties(igateProperties: IgateProperties?, topo: TopoInfo) {
        igateProperties?.apply {
            deviceConnectType = topo.connectType
            deviceRssi = topo.nodeRssi
            deviceType = topo.deviceType
            deviceModel = topo.modelName ?: topo.nodeModel
            deviceSerial = topo.serialNumber
            deviceMac = topo.nodeMac
            deviceIpAddr = topo.nodeIp
            deviceFirmware = topo.firmwareVersion
        }
    }

    /**
     * The local meshData shadows the property, so the instance's meshData is not changed. The !!
     * throws when igateProperties or its topoInfo is null. The returned list holds the gateway
     * first, then one MeshChild per topology node in order; two nodes give a list of three.
     */
    fun buildMeshModelList(deviceInfo: DeviceResponse): List<BaseModelMeshONTType> {
        val meshData = MeshData(
            wifiName = deviceInfo.name,
            capRoomName = deviceInfo.roomName,
            deviceList = arrayListOf(),
            topoList = deviceInfo.igateProperties?.topoInfo!!,
            modelName = deviceInfo.igateProperties?.deviceModel,
            deviceMac = deviceInfo.igateProperties?.deviceMac,
            serialNumber = deviceInfo.igateProperties?.deviceSerial,
            deviceModel = deviceInfo.igateProperties?.deviceModel,
            ipAddr = deviceInfo.igateProperties?.deviceIpAddr,
            deviceConnectType = deviceInfo.igateProperties?.deviceConnectType,
            deviceRssi = deviceInfo.igateProperties?.deviceRssi,
            capRoomId = deviceInfo.roomId,
            deviceFirmware = deviceInfo.igateProperties?.deviceFirmware,
            capName = deviceInfo.igateProperties?.deviceName ?: null,
            status = deviceInfo.status,
        )
        if (meshData.topoList.isNotEmpty()) {
            meshData.topoList.forEach { topo ->
                meshData.deviceList?.add(
                    MeshChild(
                        modelName = topo.nodeModel,
                        serialNumber = topo.nodeSerial,
                        deviceMac = topo.nodeMac,
                        nodeModel = topo.nodeModel,
                        nodeSerial = topo.nodeSerial,
                        nodeMac = topo.nodeMac,
                        ipAddr = topo.nodeIpAddr,
                        nodeFirmware = topo.nodeFirmware,
                        nodeName = topo.nodeName,
                        nodeRoomName = topo.roomName,
                        nodeStatus = topo.nodeStatus,
                        nodeRssi = topo.nodeRssi,
                        nodeConnectType = topo.nodeConnectType,
                        nodeRoomId = topo.roomId,
                    ),
                )
            }
        }
        val meshONTList = arrayListOf<BaseModelMeshONTType>()
        meshONTList.add(meshData)
        if (!meshData.deviceList.isNullOrEmpty()) {
            meshData.deviceList?.forEach { child ->
                meshONTList.add(child)
            }
        }
        return meshONTList
    }

    /**
     * Clients are labelled in place with the name and room of the node they hang off, and the same
     * objects are returned in one flat list. A null meshDataFromDevice gives an empty list.
     * Clients whose node matches nothing keep their existing labels.
     */
    fun collectClientInfo(meshDataFromDevice: MeshData?, meshDetail: DeviceResponse?): List<ClientInfo> {
        val clients = arrayListOf<ClientInfo>()
        meshDataFromDevice?.topoList?.forEach { topo ->
            if (topo.nodeMac == meshDetail?.igateProperties?.deviceMac) {
                topo.clientInfo?.forEach { client ->
                    client.roomNameOfNode = meshDetail?.roomName
                    client.nodeNameOfNode = meshDetail?.igateProperties?.deviceName
                }
            }
            // This runs even after a gateway match, so a stored node with the same MAC overrides
            // those labels.
            meshDetail?.igateProperties?.topoInfo?.forEach { nodeInfoL ->
                if (topo.nodeMac == nodeInfoL.nodeMac) {
                    topo.clientInfo?.forEach { client ->
                        client.roomNameOfNode = nodeInfoL.roomName
                        client.nodeNameOfNode = nodeInfoL.nodeName
                    }
                }
            }
            topo.clientInfo?.let { clients.addAll(it) }
        }
        return clients
    }
}
