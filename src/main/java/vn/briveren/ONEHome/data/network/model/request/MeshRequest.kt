/*
 * Holds the fields of a JSON request body that Gson maps through the SerializedName keys, with one
 * mutable class shared by calls that each fill only the fields they need.
 */
package vn.briveren.ONEHome.data.network.model.request

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable with a null default, so callers use named arguments or set the vars
 * later; the fixed keys keep the JSON names when a property is renamed.
 */
data class MeshRequest(

    @SerializedName("appId")
    var appId: String? = null,
    @SerializedName("appVersion")
    var appVersion: String? = null,
    @SerializedName("appKey")
    var appKey: String? = null,
    @SerializedName("serialNumber")
    var serialNumber: String? = null,
    @SerializedName("ipAddr")
    var ipAddr: String? = null,
    @SerializedName("modelName")
    var modelName: String? = null,
    @SerializedName("bandType")
    var bandType: String? = null,
    @SerializedName("ssidIndex")
    var ssidIndex: Int? = null,
    @SerializedName("ssidName")
    var ssidName: String? = null,
    @SerializedName("authenMode")
    var authenMode: String? = null,
    @SerializedName("password")
    var password: String? = null,
    @SerializedName("enable")
    var enable: Int? = null,
    @SerializedName("macList")
    var macList: String? = null,
    @SerializedName("host")
    var host: String? = null,
    @SerializedName("meshEnable")
    var meshEnable: Int? = null,
    @SerializedName("user")
    var user: String? = null,
    @SerializedName("userName")
    var userName: String? = null,
    @SerializedName("env")
    var env : String? = null,

    @SerializedName("ledTiming")
    var ledTiming : Boolean? = null

)
