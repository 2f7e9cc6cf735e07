/*
 * Holds a registration reply as Gson reads it from JSON. Each property is bound to the key in its
 * SerializedName annotation, so renaming a Kotlin property does not change which key it reads.
 * Roles arrive as OHUserRole objects, while the other lists keep plain strings or integers.
 */
package vn.briveren.ONEHome.data.network.model.response

import com.google.gson.annotations.SerializedName

/**
 * As a data class, it takes equals, hashCode, toString and copy from all twenty-one constructor
 * properties. Each property is a var, so changing one after parsing changes equality and the hash.
 * An instance kept in a hash-based set or map must therefore not be modified.
 */
data class RegisterResponse(
    @SerializedName("id")
    var id: Long,
    @SerializedName("username")
    var username: String?,
    @SerializedName("email")
    var email: String?,
    @SerializedName("phone")
    var phone: String?,
    @SerializedName("type")
    var type: Int,
    @SerializedName("active")
    var active: Int,
    @SerializedName("created")
    var created: Long,
    @SerializedName("createdBy")
    var createdBy: String?,
    @SerializedName("langKey")
    var langKey: String?,
    @SerializedName("code")
    var code: String?,
    @SerializedName("roles")
    var roles: ArrayList<OHUserRole>?,
    @SerializedName("areas")
    var areas: ArrayList<String>?,
    @SerializedName("areaIds")
    var areaIds: ArrayList<Int>?,
    @SerializedName("authorities")
    var authorities: ArrayList<String>?,
    @SerializedName("createFrom")
    var createFrom: Int?,
    @SerializedName("statusPin")
    var statusPin: Int?,
    @SerializedName("acceptTerms")
    var acceptTerms: Int?,
    @SerializedName("deviceModels")
    var deviceModels: ArrayList<String>?,
    @SerializedName("userContracts")
    var userContracts: ArrayList<String>?,
    @SerializedName("smsType")
    var smsType: Int?,
    @SerializedName("otpPeriod")
    var otpPeriod: Int?
)
