/*
 * Maps the upper-case JSON keys NAME, IP, MAC and DEVICETYPE onto a Java-Serializable data class.
 */
package vn.briveren.ONEHome.data.model.irModel

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class IrHeartBeat(
    @SerializedName("NAME")
    var name: String,
    @SerializedName("IP")
    var ip: String,
    @SerializedName("MAC")
    var mac: String,
    @SerializedName("DEVICETYPE")
    var deviceType: String
):Serializable
