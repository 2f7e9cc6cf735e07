/*
 * Holds one firmware update policy as read from a JSON response with Gson, where each property
 * takes the JSON key named in its SerializedName annotation. For example, the "checkSdCard" key
 * fills checkSdCardFirmware. Every property is nullable and starts as null, except areas, which
 * starts as an empty list. Because every parameter has a default, Kotlin also gives the class a
 * no-argument constructor. Gson uses that constructor, so a key that is missing keeps its default,
 * while an explicit JSON null still sets null.
 */
package vn.briveren.ONEHome.data.network.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import vn.briveren.ONEHome.data.model.FirmwareVersion

/**
 * Parcelize writes and reads all primary-constructor properties in declaration order. The nested
 * types FirmwareVersion and AreaResponse must therefore be parcel-supported types, usually
 * Parcelable, or the build fails. Reordering or adding parameters changes the parcel layout for
 * both sides at once.
 */
@Parcelize
data class FirmwarePolicyResponse(
    @SerializedName("created") var created: Long? = null,
    @SerializedName("updated") var updated: Long? = null,
    @SerializedName("createdBy") var createdBy: String? = null,
    @SerializedName("updatedBy") var updatedBy: String? = null,
    @SerializedName("active") var active: Int? = null,
    @SerializedName("id") var id: Long? = null,
    @SerializedName("namePolicy") var namePolicy: String? = null,
    @SerializedName("modelCode") var modelCode: String? = null,
    @SerializedName("deviceTypeId") var deviceTypeId: Int? = null,
    @SerializedName("deviceModelId") var deviceModelId: Int? = null,
    @SerializedName("deviceModelName") var deviceModelName: String? = null,
    @SerializedName("providerId") var providerId: String? = null,
    @SerializedName("fromVersion") var fromVersion: String? = null,
    @SerializedName("fromVersionName") var fromVersionName: String? = null,
    @SerializedName("versioning") var versioning: Int? = null,
    @SerializedName("versioningName") var versioningName: String? = null,
    @SerializedName("fwVersioning") var fwVersioning: FirmwareVersion? = null,
    @SerializedName("exceptVersion") var exceptVersion: String? = null,
    @SerializedName("exceptVersionName") var exceptVersionName: String? = null,
    @SerializedName("notificationContent") var notificationContent: String? = null,
    @SerializedName("areas") var areas: List<AreaResponse>? = ArrayList(),
    @SerializedName("checkSdCard") var checkSdCardFirmware: Boolean? = null,
): Parcelable
