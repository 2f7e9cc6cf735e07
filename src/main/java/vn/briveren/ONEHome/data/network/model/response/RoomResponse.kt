/*
 * Describes one room as Gson decodes it from a server response, with its devices and rule devices
 * nested as lists of other response models, and lets it be parcelled to pass between Android
 * components.
 */
package vn.briveren.ONEHome.data.network.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Every constructor parameter has a default, so Kotlin emits a no-argument constructor; Gson can
 * use it, leaving keys missing from the JSON at null and selected at false.
 */
@Parcelize
data class RoomResponse(
    @SerializedName("active")
    var active: Int? = null,

    @SerializedName("avatar")
    var avatar: String? = null,

    @SerializedName("created")
    var created: Long? = null,

    @SerializedName("createdBy")
    var createdBy: String? = null,

    @SerializedName("devices")
    var devices: List<DeviceResponse>? = null,

    @SerializedName("homeId")
    var homeId: Int? = null,

    @SerializedName("id")
    var id: Long? = null,

    @SerializedName("name")
    var name: String? = null,

    @SerializedName("numberOfCamera")
    var numberOfCamera: Int? = null,

    @SerializedName("numberOfDevice")
    var numberOfDevice: Int? = null,

    @SerializedName("ownId")
    var ownId: Int? = null,

    @SerializedName("ruleDevices")
    var ruleDevices: List<RuleOutputDevicesResponse>? = null,

    @SerializedName("updated")
    var updated: Long? = null,

    @SerializedName("updatedBy")
    var updatedBy: String? = null,

    @SerializedName("itemIndex")
    var itemIndex: Int? = null,

    var selected: Boolean = false
) : Parcelable
