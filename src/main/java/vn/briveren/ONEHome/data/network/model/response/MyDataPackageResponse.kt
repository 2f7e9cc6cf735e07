/*
 * Holds one data package record that Gson builds from JSON, with each `@SerializedName` key
 * mapping a JSON field onto the matching property. The nested `devices` and `resource` arrays
 * become `DeviceResponse` and `ResourceDataPackage` lists. Because the class is `Parcelable`, a
 * parsed record can travel between Android components inside a `Bundle` or `Intent`. Every
 * property is mutable and has a default, and all but `selected` may be null.
 */
package vn.briveren.ONEHome.data.network.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import vn.briveren.ONEHome.data.model.ResourceDataPackage

@Parcelize
data class MyDataPackageResponse(
    @SerializedName("created")
    var created: Long? = null,
    @SerializedName("updated")
    var updated: Long? = null,
    @SerializedName("createdBy")
    var createdBy: String? = "",
    @SerializedName("updatedBy")
    var updatedBy: String? = null,
    @SerializedName("active")
    var active: Int? = null,
    @SerializedName("id")
    var id: Long? = null,
    @SerializedName("userId")
    var userId: Long? = null,
    @SerializedName("servicePackageId")
    var servicePackageId: Long? = null,
    @SerializedName("name")
    var name: String? = "",
    @SerializedName("autoExtend")
    var autoExtend: Int? = null,
    @SerializedName("startTime")
    var startTime: Long? = null,
    @SerializedName("endTime")
    var endTime: Long? = null,
    @SerializedName("devices")
    var devices: ArrayList<DeviceResponse>? = null,
    @SerializedName("originalNumberOfDevice")
    var originalNumberOfDevice: Int? = null,
    @SerializedName("currentNumberOfDevice")
    var currentNumberOfDevice: Int? = null,
    @SerializedName("storageTime")
    var storageTime: Int? = null,
    @SerializedName("storageTimeType")
    var storageTimeType: Int? = null,
    @SerializedName("price")
    var price: Double? = null,
    @SerializedName("resolution")
    var resolution: String? = null,
    @SerializedName("period")
    var period: Int? = null,
    @SerializedName("periodType")
    var periodType: Int? = null,
    @SerializedName("resource")
    var resource: List<ResourceDataPackage>? = null,
    @SerializedName("canUpdate")
    var canUpdate: Boolean? = null,
    @SerializedName("subscriptionId")
    var subscriptionId: Long? = null,
    @SerializedName("packageCode")
    var packageCode: String? = null,
    @SerializedName("integrationStatus")
    var integrationStatus: Int? = null,
    @SerializedName("cloudType")
    var cloudType: Int? = null,
    var selected: Boolean = false,
    @SerializedName("subscriptionType")
    var subscriptionType: Int? = null,
    @SerializedName("subscriptionIdLabel")
    var subscriptionIdLabel: String? = null,
) : Parcelable
