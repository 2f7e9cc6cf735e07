/*
 * Describes one rule as Gson reads it from JSON, using the keys named in the annotations, and as
 * Android passes it between components as a Parcelable. Nested input, output and room data come
 * from their own model classes. Every property is mutable, so screens can change flags such as
 * selected, itemUsed or available after parsing without copying the object.
 */
package vn.briveren.ONEHome.data.network.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.IgnoredOnParcel
import kotlinx.android.parcel.Parcelize
import vn.briveren.ONEHome.data.model.rule.input.RuleDevicesInput
import vn.briveren.ONEHome.data.model.rule.output.RuleDevicesOutput
import vn.briveren.ONEHome.data.model.rule.output.RuleInRoom

/**
 * Every constructor parameter has a default, so Kotlin also generates a no-argument constructor.
 * Gson can use it, so a JSON object without inPut or outPut still leaves those two as non-null
 * empty instances, and available stays true. The Parcelize plugin generates the parcel code from
 * the primary constructor properties.
 */
@Parcelize
data class RuleDevicesResponse(
        @SerializedName("name")
    var name: String? = null,
        @SerializedName("type")
    var type: Int? = null,
        @SerializedName("state")
    var state: Int? = null,
        @SerializedName("userId")
    var userId: Long? = null,
        @SerializedName("sceneId")
    var sceneId: Long? = null,
        @SerializedName("homeId")
    var homeId: Long? = null,
        @SerializedName("inPut")
    var inPut: RuleDevicesInput = RuleDevicesInput(),
        @SerializedName("outPut")
    var outPut: RuleDevicesOutput = RuleDevicesOutput(),
        @SerializedName("created")
    var created: Long? = null,
        @SerializedName("updated")
    var updated: Long? = null,
        @SerializedName("activeTime")
    var activeTime: Long? = null,
        @SerializedName("createdBy")
    var createdBy: String? = null,
        @SerializedName("active")
    var active: Int? = null,
        @SerializedName("runState")
    var runState: Int? = null,
        @SerializedName("id")
    var id: Long? = null,
        @SerializedName("deviceEui")
    var deviceEui: String? = null,
        @SerializedName("icon")
    var icon: String? = null,


        var selected: Boolean = false,
        @SerializedName("rooms")
        var rooms: ArrayList<RuleInRoom>? = ArrayList(),

        var deviceInputSize: Int? = null,
        var deviceOutputSize: Int? = null,
        var iotGatewayEui: String? = null,
        var iotGatewayName: String? = null,
        var itemUsed: Boolean = false,
        var isRuleSelected: Boolean = false,
        var available: Boolean = true,
        @SerializedName("gatewayId")
        var gatewayId: Long? = null,
        @SerializedName("favourite")
        var favourite: Int? = null,
        // Not written to the parcel; restored as false
        @IgnoredOnParcel
        var isExpand: Boolean = false
) : Parcelable
