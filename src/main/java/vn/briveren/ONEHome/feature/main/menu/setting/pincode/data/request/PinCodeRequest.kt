/*
 * Holds the fields of a PIN code operation in one object that Gson maps to the given JSON keys.
 * Every field is nullable and defaults to null, so a caller sets only the fields it needs.
 */
package vn.briveren.ONEHome.feature.main.menu.setting.pincode.data.request

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class PinCodeRequest(
        @SerializedName("pinCode") var pinCode: String? = null,
        @SerializedName("operationType") var operationType : Int? = null,
        @SerializedName("statusPin") var statusPin: Int ? = null,
        @SerializedName("pinCodeNew") var pinCodeNew: String? = null,
        @SerializedName("serialNumber") var serialNumber: String? = null,
        @SerializedName("userName") var userName: String? = null,
        @SerializedName("smartOtp") var smartOtp: String? = null,
        @SerializedName("authSource") var authSource : Int? = null
) : Parcelable
