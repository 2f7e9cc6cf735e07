/*
 * Models one node of a network topology, read from JSON through Gson's SerializedName keys and
 * passed between Android components as a Parcelable. Every property is nullable and defaults to
 * null, so any key missing from the JSON stays null. Some data appears under two keys (nodeIpAddr
 * and nodeIp, nodeFirmware and firmwareVersion), and nothing here merges them.
 */
package vn.briveren.ONEHome.data.network.model.request

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.ArrayList
import kotlinx.parcelize.Parcelize
import vn.briveren.ONEHome.data.network.model.response.ClientInfo

/**
 * Parcelize builds the parcel code from the constructor parameters, so the clientInfo list is
 * parceled with its ClientInfo items, which must be a type Parcelize can write.
 */
@Parcelize
data class TopoInfo(
    @SerializedName("nodeModel")
    var nodeModel: String? = null,
    @SerializedName("nodeName")
    var nodeName: String? = null,
    @SerializedName("nodeRole")
    var nodeRole: String? = null,
    @SerializedName("nodeStatus")
    var nodeStatus: String? = null,
    @SerializedName("nodeSerial")
    var nodeSerial: String? = null,
    @SerializedName("roomName")
    var roomName: String? = null,
    @SerializedName("roomId")
    var roomId: Long? = null,
    @SerializedName("nodeMac")
    var nodeMac: String? = null,
    @SerializedName("nodeIpAddr")
    var nodeIpAddr: String? = null,
    @SerializedName("nodeFirmware")
    var nodeFirmware: String? = null,
    @SerializedName("modelName")
    var modelName: String? = null,
    @SerializedName("firmwareVersion")
    var firmwareVersion: String? = null,
    @SerializedName("serialNumber")
    var serialNumber: String? = null,
    @SerializedName("nodeIp")
    var nodeIp: String? = null,
    @SerializedName("deviceType")
    var deviceType: Int? = null,
    @SerializedName("connectType")
    var connectType: Int? = null,
    @SerializedName("nodeRssi")
    var nodeRssi: Int? = null,
    @SerializedName("nodeConnectType")
    var nodeConnectType: Int? = null,
    @SerializedName("deviceTypeName")
    var deviceTypeName: String? = null,
    @SerializedName("clientInfo")
    var clientInfo: ArrayList<ClientInfo>? = null,
    
    ) : Parcelable
