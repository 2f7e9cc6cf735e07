/*
 * Holds one notification payload as a flat, Gson-mapped value object. Every property is nullable
 * and defaults to null, so a key missing from the JSON leaves that property null instead of
 * failing the parse.
 */
package vn.briveren.smarthome.models

import com.google.gson.annotations.SerializedName

data class OHNotificationContent(
    @SerializedName("msg")
    val msg: String? = null,
    @SerializedName("timeStamp")
    val timestampMillis: Long? = null,
    @SerializedName("imageName")
    val imageName: String? = null,
    @SerializedName("imageUrl")
    val imageUrl: String? = null,
    @SerializedName("moduleName")
    val moduleName: String? = null,
    @SerializedName("deviceUid")
    val deviceUid: String? = null,
    @SerializedName("ruleId")
    val ruleId: String? = null,
    @SerializedName("userId")
    val userId: String? = null,
    @SerializedName("deviceId")
    val deviceId: String? = null,
    @SerializedName("policyId")
    val policyId: Long? = null,
    @SerializedName("deviceName")
    val deviceName: String? = null,
    @SerializedName("typeCode")
    val typeCode: String? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("subscriptionType")
    val subscriptionType: String? = null,
    @SerializedName("subType")
    val subType: String? = null,
    @SerializedName("content")
    val content: String? = null,
    @SerializedName("data")
    val data: String? = null,
    @SerializedName("hotline")
    val hotline: String? = null,
    @SerializedName("cloud")
    val cloud: String? = null,
    @SerializedName("eventCode")
    val eventCode: String? = null,
    @SerializedName("modelCode")
    val modelCode: String? = null,
    @SerializedName("deviceEui")
    val deviceEui: String? = null,
    @SerializedName("deepLink")
    val deepLink: String? = null,
    @SerializedName("stateVoiceCall")
    val stateVoiceCall: String? = null,
    @SerializedName("timeout")
    val timeout: String? = null,
    @SerializedName("secretKey")
    val secretKey: String? = null,
)
