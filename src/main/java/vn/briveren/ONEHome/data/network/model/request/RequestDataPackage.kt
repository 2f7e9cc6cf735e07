/*
 * Groups optional request parameters in one Gson-serialized body; every field defaults to null, so
 * callers set only what an endpoint needs.
 */
package vn.briveren.ONEHome.data.network.model.request

import com.google.gson.annotations.SerializedName

/**
 * Every property is a var, so an instance can be built empty and filled in afterwards.
 */
data class RequestDataPackage(
        @SerializedName("username") var username: String? = null,
        @SerializedName("deviceId") var deviceId: Long? = null,
        @SerializedName("start") var start: Long? = null,
        @SerializedName("end") var end: Long? = null,
        @SerializedName("modelCode") var modelCode: String? = null,
        @SerializedName("resolution") var resolution: String? = null,
        @SerializedName("paymentId") var paymentId: Long? = null,
        @SerializedName("uid") var uid: String? = null,
        @SerializedName("userId") var userId: Int? = null
)
