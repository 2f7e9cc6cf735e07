/*
 * Holds one device model record read from a server JSON response, with each @SerializedName
 * mapping a JSON key to a nullable property, so a missing key leaves that property null.
 * @Parcelize makes the record Parcelable, so it can travel between Android components in a Bundle
 * or Intent. The JSON key deviceModelPairModeDTOS fills the property deviceModelPairMode, while
 * deviceCategory has no annotation and takes its key from Gson's field naming.
 */
package vn.briveren.ONEHome.data.network.model.response

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

import kotlinx.parcelize.Parcelize

import vn.briveren.ONEHome.data.model.ConnectionTypesResponse
import vn.briveren.ONEHome.data.model.DeviceCategory
import vn.briveren.ONEHome.data.model.adddevice.DeviceModelPairModeDTOS

@Parcelize
data class DeviceModelResponse(
    @SerializedName("created")
    var created: Long?,
    @SerializedName("updated")
    var updated: Long?,
    @SerializedName("createdBy")
    var createdBy: String?,
    @SerializedName("updatedBy")
    var updatedBy: String?,
    @SerializedName("active")
    var active: Long?,
    @SerializedName("id")
    var id: Long?,
    @SerializedName("name")
    var name: String?,
    @SerializedName("code")
    var code: String?,
    @SerializedName("deviceTypeId")
    var deviceTypeId: Long?,
    @SerializedName("providerId")
    var providerId: Long?,
    @SerializedName("avatar")
    var avatar: String?,
    @SerializedName("description")
    var description: String?,
    @SerializedName("childType")
    var childType: Long?,
    @SerializedName("hideOnMobile")
    var hideOnMobile: Int? = null,

    @SerializedName("connectionTypes")
    var connectionTypes: ArrayList<ConnectionTypesResponse>?,
    @SerializedName("deviceModelNames")
    var deviceModelNames: ArrayList<String>?,
    @SerializedName("tuyaProductId")
    var tuyaProductId: String? = null,
    @SerializedName("childDevice")
    var childDevice: Boolean?,
    var deviceCategory: DeviceCategory?,
    @SerializedName("resetImage")
    var resetImage: String? =null,
    @SerializedName("resetDesc")
    var resetDesc: String? =null,
    @SerializedName("faqTitle")
    var faqTitle: String? =null,
    @SerializedName("faqUrl")
    var faqUrl: String? =null,
    @SerializedName("modelSdk")
    var modelSdk: String? =null,
    @SerializedName("deviceModelPairModeDTOS")
    var deviceModelPairMode: ArrayList<DeviceModelPairModeDTOS>? = null,
    @SerializedName("pairErrorImage")
    var pairErrorImage: String? =null,
    @SerializedName("pairErrorDesc")
    var pairErrorDesc: String? =null
) : Parcelable
