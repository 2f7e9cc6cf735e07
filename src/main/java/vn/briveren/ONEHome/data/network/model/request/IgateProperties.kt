/*
 * Carries a device's properties as a Gson-mapped record, each JSON key matching its property name,
 * and is Parcelable so it can pass between Android components.
 */
package vn.briveren.ONEHome.data.network.model.request

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Every parameter has a default, so it can be built with no arguments; all fields are nullable and
 * start as null, except topoInfo, which starts as an empty list.
 */
@Parcelize
data class IgateProperties(
    @SerializedName("deviceType") var deviceType: Int? = null,
    @SerializedName("modelName") var modelName: String? = null,
    @SerializedName("deviceName") var deviceName: String? = null,
    @SerializedName("deviceSsid") var deviceSsid: String? = null,
    @SerializedName("deviceModel") var deviceModel: String? = null,
    @SerializedName("deviceSerial") var deviceSerial: String? = null,
    @SerializedName("deviceMac") var deviceMac: String? = null,
    @SerializedName("deviceIpAddr") var deviceIpAddr: String? = null,
    @SerializedName("deviceFirmware") var deviceFirmware: String? = null,
    @SerializedName("deviceConnectType") var deviceConnectType: Int? = null,
    @SerializedName("deviceRssi") var deviceRssi: Int? = null,
    @SerializedName("topoInfo") var topoInfo: ArrayList<TopoInfo> = arrayListOf(),

    ) : Parcelable
