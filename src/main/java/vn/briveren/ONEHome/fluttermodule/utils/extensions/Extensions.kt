/*
 * Builds an OHMQTTUpdate from a trait telemetry reading. The fields go into a map keyed by
 * OHConstant names, the optional timestamp and message id are added, and Gson serializes the map
 * to JSON.
 */
package vn.briveren.ONEHome.fluttermodule.utils.extensions

import com.google.gson.Gson
import vn.briveren.ONEHome.fluttermodule.data.OHMQTTUpdate
import vn.briveren.ONEHome.fluttermodule.utils.OHConstant

internal fun toMqttUpdate(
    message: String,
    deviceUid: String,
    child: String,
    trait: String,
    value: String,
    messageId: String? = null,
    timestamp: String? = null
): OHMQTTUpdate {
    // Blank ids become null, so " abc " is kept as "abc" while " " is dropped.
    val trimmedMessageId = messageId?.trim().takeIf {
        !it.isNullOrEmpty()
    }
    val data = mutableMapOf(
        OHConstant.MQTTConstant.TraitTelemetry.DeviceEUI.value to deviceUid,
        OHConstant.MQTTConstant.TraitTelemetry.Child.value to child,
        OHConstant.MQTTConstant.TraitTelemetry.Trait.value to trait,
        OHConstant.MQTTConstant.TraitTelemetry.Value.value to value
    )
    if (timestamp != null) {
        // The same value is written under both key spellings.
        data["timestamp"] = timestamp
        data["timeStamp"] = timestamp
    }
    if (trimmedMessageId != null) {
        data[OHConstant.MQTTConstant.UpdateMQTT.MessageId.value] = trimmedMessageId
    }
    // The trimmed id is passed both to the constructor and inside the JSON.
    return OHMQTTUpdate(message, trimmedMessageId, Gson().toJson(data))
}
