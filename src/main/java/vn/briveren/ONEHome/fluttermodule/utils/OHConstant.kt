/*
 * Groups string keys: MQTT update and trait telemetry field names, and remote infrared data keys;
 * each enum entry's value holds the literal key text.
 */
package vn.briveren.ONEHome.fluttermodule.utils

internal object OHConstant {

    object MQTTConstant {
        enum class UpdateMQTT(val value: String) {
            Data("data"),
            Message("message"),
            MessageId("messageId")
        }

        enum class TraitTelemetry(val value: String) {
            DeviceEUI("deviceEUI"),
            Child("child"),
            Trait("trait"),
            Value("value")
        }
    }

    enum class RemoteConstant(val value: String) {
        KeyHavRemoteIRData("havRemoteIRData"),
        KeySingleRemoteIRData("singleRemoteIRData"),
        KeyRemoteId("remoteId")
    }

}
