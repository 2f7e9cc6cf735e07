/*
 * Holds one data package record as Gson reads it from a network response, with every field
 * nullable so that absent keys leave the defaults in place, and as a Parcelable so Android can
 * pass the whole record through a Parcel.
 */
package vn.briveren.ONEHome.data.network.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize builds the parcel code from the constructor properties. Because every parameter has a
 * default, Kotlin also makes a no-argument constructor, so a missing createdBy or name key stays
 * as an empty string while a JSON null still sets it to null.
 */
@Parcelize
data class DataPackageResponse(

	@field:SerializedName("active")
	var active: Int? = null,

	@field:SerializedName("autoExtend")
	var autoExtend: Int? = null,
	@field:SerializedName("created")
	var created: Long? = null,

	@field:SerializedName("createdBy")
	var createdBy: String? = "",
	@field:SerializedName("currentNumberOfDevice")
	var currentNumberOfDevice: Int? = null,
	@SerializedName("devices")
	var devices: List<DeviceResponse>? = null,
	@field:SerializedName("endTime")
	var endTime: Long? = null,
	@field:SerializedName("id")
	var id: Long? = null,
	@field:SerializedName("name")
	var name: String? = "",
	@field:SerializedName("originalNumberOfDevice")
	var originalNumberOfDevice: Int? = null,
	@field:SerializedName("servicePackageId")
	var servicePackageId: Long? = null,
	@field:SerializedName("startTime")
	var startTime: Long? = null,
	@field:SerializedName("updated")
	var updated: Long? = null,

	@field:SerializedName("updatedBy")
	var updatedBy: String? = null,
	@field:SerializedName("userId")
	var userId: Long? = null,
	@SerializedName("resolution")
	var resolution: String? = null,
	@SerializedName("storageTime")
	var storageTime: Int? = null,
	@SerializedName("storageTimeType")
	var storageTimeType: Int? = null,
	@SerializedName("type")
	var type: Int? = null,
	@SerializedName("numberOfDevice")
	var numberOfDevice: Int? = null,
	@SerializedName("price")
	var price: Int? = null,
	@SerializedName("period")
	var period: Int? = null,
	@SerializedName("periodType")
	var periodType: Int? = null,
	@SerializedName("capacityUnit")
	var capacityUnit: Int? = null,
	@SerializedName("hiddenPayment")
	var hiddenPayment: Int? = null
):Parcelable
