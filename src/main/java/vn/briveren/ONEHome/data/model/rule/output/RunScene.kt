/*
 * Holds a rule's fields under Gson's JSON key names, and as a Parcelable it can travel in Android
 * bundles.
 */
package vn.briveren.ONEHome.data.model.rule.output

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

@Parcelize
data class RunScene(
    @SerializedName("ruleName")
    var ruleName: String? = null,
    @SerializedName("ruleID")
    var ruleID: String? = null,
    @SerializedName("state")
    var state: String? = null,
    @SerializedName("icon")
    var icon: String? = null,
    @SerializedName("deviceEuis")
    var deviceEuis: String? = null,
    @SerializedName("gwIotDeviceName")
    var gwIotDeviceName: String="",
    @SerializedName("gwMac")
    var gwMac: String=""
) : Parcelable
