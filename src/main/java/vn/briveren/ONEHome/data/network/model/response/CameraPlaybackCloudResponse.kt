/*
 * Describes one camera's cloud playback entry read from JSON, linking device, uid, payment, owner,
 * model and avatar, and is parcelable for passing between Android components.
 */
package vn.briveren.ONEHome.data.network.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Every property is nullable with a null default, so any key missing from the JSON stays null and
 * callers must check it.
 */
@Parcelize
data class CameraPlaybackCloudResponse(
    @SerializedName("deviceId")
    var deviceId: Long? = null,

    @SerializedName("uid")
    var uid: String? = null,

    @SerializedName("servicePaymentId")
    var servicePaymentId: Long? = null,

    @SerializedName("ownId")
    var ownId: Long? = null,

    @SerializedName("name")
    var name: String? = null,

    @SerializedName("resolution")
    var resolution: String? = null,

    @SerializedName("modelCode")
    var modelCode: String? = null,

    @SerializedName("registrationTime")
    var registrationTime: Long? = null,

    @SerializedName("avatar")
    var avatar: String? = null,
) : Parcelable
