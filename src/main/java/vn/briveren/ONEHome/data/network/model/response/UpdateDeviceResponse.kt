/*
 * Holds one device record that Gson fills from JSON: its id and name, its room, a string-to-string
 * configs map, change flags, firmware details, a view password and the MAC address. Each
 * @SerializedName fixes the JSON key, so renaming a property does not change the wire format.
 * @Parcelize lets the record travel through Bundles and Intents.
 */
package vn.briveren.ONEHome.data.network.model.response

import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

import java.util.HashMap

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class UpdateDeviceResponse(
    @SerializedName("id")
    var id: Long? = null,
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("roomId")
    var roomId: Long? = null,
    @SerializedName("roomName")
    var roomName: String? = null,
    @SerializedName("configs")
    var configs: HashMap<String, String> = HashMap(),
    @SerializedName("isChangeSleepMode")
    var isChangeSleepMode: Boolean? = null,
    @SerializedName("lastUpdated")
    var lastUpdated: Long? = null,
    @SerializedName("firmwareVersion")
    var firmwareVersion: String? = null,
    @SerializedName("passwordView")
    var passwordView: String? = null,
    @SerializedName("isChangePass")
    var isChangePass: Boolean = false,
    @SerializedName("autoUpdateFw")
    var autoUpdateFw: Int? = null,
    @SerializedName("macAddress")
    var macAddress: String? = null
) : Parcelable
