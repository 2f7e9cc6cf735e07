/*
 * Describes one virtual device record that Gson reads from JSON, taking each field name from its
 * @SerializedName key.
 */
package vn.briveren.ONEHome.data.network.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * Parcelize generates the Parcelable code so the record can be passed in an Intent or Bundle;
 * every property is nullable, so a missing JSON key leaves null.
 */
@Parcelize
data class VirtualDeviceResponse(
    @SerializedName("active")
    var active: Int?,
    @SerializedName("id")
    var id: Long?,
    @SerializedName("created")
    val created: Long?,

    @SerializedName("iotId")
    val iotId:Int?,
    @SerializedName("iotDeviceName")
    val iotDeviceName: String?,
    @SerializedName("iotDeviceType")
    val iotDeviceType: Int?,
    @SerializedName("iotDeviceId")
    val iotDeviceId: String?,
    @SerializedName("iotStatus")
    val iotStatus: String?,
    @SerializedName("iotToken")
    val iotToken: String?,
    @SerializedName("expiredDate")
    val expiredDate: Long?,
    @SerializedName("appName")
    val appName: String?

) : Parcelable
