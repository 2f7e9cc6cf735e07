/*
 * Parcelable model, read from JSON through Gson names, that links a cloud URL and a subscription
 * expiry value to a device id; fields missing from the JSON stay null.
 */
package vn.briveren.ONEHome.data.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class ResourceDataPackage(
    @SerializedName(value = "cloudUrl")
    var cloudUrl: String? = null,
    @SerializedName("expirationTimeSubscription")
    var subscriptionExp: Long? = null,
    @SerializedName("deviceId")
    var deviceId: Int? = null,
) : Parcelable
