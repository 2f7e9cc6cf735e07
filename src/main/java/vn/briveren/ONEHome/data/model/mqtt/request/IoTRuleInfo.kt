/*
 * Pairs a non-null rule ID and state, nested as IoTRequest's info object.
 */
package vn.briveren.ONEHome.data.model.mqtt.request

import com.google.gson.annotations.SerializedName

data class IoTRuleInfo(
    @SerializedName("ruleID")
    var ruleID: String,
    @SerializedName("state")
    var state: String,
)
