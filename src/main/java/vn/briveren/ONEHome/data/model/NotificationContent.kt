/*
 * Carries one notification's payload as a flat set of optional fields that Gson fills from the
 * JSON keys named in each SerializedName and that Parcelize lets pass through an Intent or Bundle.
 * Every property is nullable and defaults to null, so a key absent from the JSON leaves its field
 * null. Because every constructor parameter has a default, Kotlin also emits a no-argument
 * constructor.
 */
package vn.briveren.ONEHome.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes and reads the primary constructor properties, so any property added to the
 * constructor is parcelled too; as a plain class, equality stays by identity.
 */
@Parcelize
class NotificationContent(
    @SerializedName("msg") var msg: String? = null,
    @SerializedName("timeStamp") var timeStamp: Long? = null,
    @SerializedName("imageName") var imageName: String? = null,
    @SerializedName("imageUrl") var imageUrl: String? = null,
    @SerializedName("moduleName") var moduleName: String? = null,
    @SerializedName("deviceUid") var deviceUid: String? = null,
    @SerializedName("ruleId") var ruleId: String? = null,
    @SerializedName("userId") var userId: String? = null,
    @SerializedName("deviceId") var deviceId: String? = null,
    @SerializedName("policyId") var policyId: Long? = null,
    @SerializedName("deviceName") var deviceName: String? = null,
    @SerializedName("typeCode") var typeCode: String? = null,
    @SerializedName("title") var title: String? = null,
    @SerializedName("subscriptionType") var subscriptionType: String? = null,
    @SerializedName("subType") var subType: String? = null,
    @SerializedName("content") var content: String? = null,
    @SerializedName("data") var data: String? = null,
    @SerializedName("hotline") var hotline: String? = null,
    @SerializedName("cloud") var cloud: String? = null,
    @SerializedName("eventCode") var eventCode: String? = null,
    @SerializedName("modelCode") var modelCode: String? = null,
    @SerializedName("deviceEui") var deviceEui: String? = null,
    @SerializedName("deepLink") var deepLink: String? = null,
    @SerializedName("stateVoiceCall") var stateVoiceCall: String? = null,
    @SerializedName("timeout") var timeout: String? = null,
    @SerializedName("secretKey") var secretKey: String? = null,
    @SerializedName("messageId") var messageId: String? = null,
) : Parcelable {
    // Written by hand because a plain class gets no generated toString; it names each constructor
    // property, so a new field must be added here as well.
    override fun toString(): String {
        return "NotificationContent(msg=$msg, timeStamp=$timeStamp, imageName=$imageName, imageUrl=$imageUrl, moduleName=$moduleName, deviceUid=$deviceUid, ruleId=$ruleId, userId=$userId, deviceId=$deviceId, policyId=$policyId, deviceName=$deviceName, typeCode=$typeCode, title=$title, subscriptionType=$subscriptionType, subType=$subType, content=$content, data=$data, hotline=$hotline, cloud=$cloud, eventCode=$eventCode, modelCode=$modelCode, deviceEui=$deviceEui, deepLink=$deepLink, stateVoiceCall=$stateVoiceCall, timeout=$timeout, secretKey=$secretKey, messageId=$messageId)"
    }
}
