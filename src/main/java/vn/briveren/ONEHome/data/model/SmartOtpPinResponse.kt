/*
 * Holds one JSON response: account and area details, an OTP code with its expiry, and a PIN
 * status. Gson fills it through the SerializedName keys, and Parcelable lets it travel in a Bundle
 * or Intent. Every field is nullable and defaults to null, so keys missing from the JSON stay
 * null.
 */
package vn.briveren.ONEHome.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize builds the parcel code from the primary constructor only, so a new field must go there
 * to survive parcelling. Renaming a Kotlin property leaves its SerializedName JSON key unchanged.
 */
@Parcelize
data class SmartOtpPinResponse(
    @SerializedName("created") var created: Long? = null,
    @SerializedName("updated") var updated: Long? = null,
    @SerializedName("createdBy") var createdBy: String? = null,
    @SerializedName("updatedBy") var updatedBy: String? = null,
    @SerializedName("active") var active: Int? = null,
    @SerializedName("id") var id: Int? = null,
    @SerializedName("langKey") var langKey: String? = null,
    @SerializedName("username") var username: String? = null,
    @SerializedName("areaId") var areaId: Int? = null,
    @SerializedName("area") var area: String? = null,
    @SerializedName("code") var code: String? = null,
    @SerializedName("numberOfDevices") var numberOfDevices: Int? = null,
    @SerializedName("roles") var roles: ArrayList<String>? = null,
    @SerializedName("areas") var areas: ArrayList<String>? = null,
    @SerializedName("areaIds") var areaIds: ArrayList<Int>? = null,
    @SerializedName("fullName") var fullName: String? = null,
    @SerializedName("phone") var phone: String? = null,
    @SerializedName("type") var type: Int? = null,
    @SerializedName("currentHomeId") var currentHomeId: Long? = null,
    @SerializedName("transactionId") var transactionId: String? = null,
    @SerializedName("address") var address: String? = null,
    @SerializedName("createFrom") var createFrom: Int? = null,
    @SerializedName("enableLog") var enableLog: Int? = null,
    @SerializedName("lastLogUpload") var lastLogUpload: Long? = null,

    @SerializedName("otpCode") var otpCode: String? = null,
    @SerializedName("expireOtpCode") var expireOtpCode: Long? = null,
    @SerializedName("descryptOtpCode") var descryptOtpCode: String? = null,

    @SerializedName("statusPin") var statusPin: Int? = null
):Parcelable {}
