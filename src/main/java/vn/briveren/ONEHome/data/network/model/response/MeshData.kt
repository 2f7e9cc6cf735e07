/*
 * Holds one mesh or ONT device record decoded from JSON with Gson, covering identity, network,
 * Wi-Fi credentials, topology, speed test and ping figures in one flat, mutable object. Properties
 * with @SerializedName take the given JSON key, while the unannotated ones are matched by their
 * own property names. Every property is a var, so callers can fill or change values after
 * decoding.
 */
package vn.briveren.ONEHome.data.network.model.response

import com.google.gson.annotations.SerializedName
import vn.briveren.ONEHome.data.model.BaseModelMeshONTType
import vn.briveren.ONEHome.data.network.model.request.TopoInfo

/**
 * Every constructor parameter has a default, so Kotlin also generates a no-argument constructor.
 * Gson can call it, which means a key absent from the JSON leaves that property at its default,
 * for example an empty topoList or a fresh ServerResponse. Because it is a data class, equals,
 * hashCode and copy cover all these properties, so changing any var also changes the instance's
 * equality and hash. The JSON key "results" fills topoList, so the Kotlin name and the wire name
 * differ there.
 */
data class MeshData(
    @SerializedName("deviceType")
    var deviceType: Int? = null,

    @SerializedName("ssidName")
    var ssidName: String? = null,

    @SerializedName("modelName")
    var modelName: String? = null,

    @SerializedName("serialNumber")
    var serialNumber: String? = null,

    @SerializedName("deviceImage")
    var deviceImage: String? = null,

    @SerializedName("dbVersion")
    var dbVersion: Int? = null,

    @SerializedName("deviceList")
    var deviceList: ArrayList<MeshChild>? = null,

    @SerializedName("deviceMac")
    var deviceMac: String? = null,

    @SerializedName("deviceTypeName")
    var deviceTypeName: String? = null,

    @SerializedName("authenString")
    var authenString: String? = null,

    @SerializedName("ipAddr")
    var ipAddr: String? = null,

    @SerializedName("cookies")
    var cookies: String? = null,

    @SerializedName("nodeNum")
    var nodeNum: Int? = null,

    @SerializedName("clientNum")
    var clientNum: Int? = null,

    @SerializedName("isConnected")
    var isConnected: Boolean? = null,

    @SerializedName("configuredHSIServices")
    var configuredHSIServices: Boolean? = null,

    @SerializedName("results")
    var topoList: ArrayList<TopoInfo> = arrayListOf(),

    @SerializedName("deviceConnectType")
    var deviceConnectType: Int? = null,

    @SerializedName("deviceRssi")
    var deviceRssi: Int? = null,

    @SerializedName("downloadSpeed")
    var downloadSpeed: Float? = null,

    @SerializedName("uploadSpeed")
    var uploadSpeed: Float? = null,

    @SerializedName("meshSSID")
    var meshSSID: String? = null,

    @SerializedName("meshPassword")
    var meshPassword: String? = null,

    @SerializedName("deviceModel")
    var deviceModel: String? = null,

    @SerializedName("host")
    var host: String? = null,

    @SerializedName("averageResponseTime")
    var averageResponseTime: Float? = null,

    @SerializedName("minimumResponseTime")
    var minimumResponseTime: Float? = null,

    @SerializedName("maximumResponseTime")
    var maximumResponseTime: Float? = null,

    @SerializedName("ledTiming")
    var ledTiming: Boolean? = null,

    var deviceFirmware: String? = null,

    var capName: String? = null,

    var wifiName: String? = null,

    var capRoomName: String? = null,

    var capRoomId: Long? = null,

    var lastTimeSpeedTest: Long? = null,

    @SerializedName("password")
    var password: String? = null,

    @SerializedName("authenMode")
    var authenMode: String? = null,

    @SerializedName("enable")
    var enable: Float? = null,

    @SerializedName("ssidIndex")
    var ssidIndex: Float? = null,

    @SerializedName("type")
    var type: String? = null,

    var bandType: String? = null,

    var wifiNameOld: String? = null,

    var passwordOld: String? = null,

    var enableOld: Float? = null,

    var ssidNameFull: String? = null,

    var status: Int? = null,

    var isNewNode: Boolean = false,

    @SerializedName("onlineToken")
    var onlineToken: String? = null,

    var user: String? = null,

    @SerializedName("speed")
    var speed: Float? = null,

    @SerializedName("server")
    var server: ServerResponse? = ServerResponse(),

    var textEmpty: Boolean = false
): BaseModelMeshONTType() {
    // A getter that returns the same constant for every instance, overriding the property declared
    // by BaseModelMeshONTType.
    override val modelType: Int get() = 0
}
