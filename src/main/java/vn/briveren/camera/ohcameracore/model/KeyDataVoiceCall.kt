/*
 * Holds the literal key strings for voice call data; the values mix snake_case and camelCase, so
 * read value rather than the constant name.
 */
package vn.briveren.camera.ohcameracore.model

enum class KeyDataVoiceCall(val value: String) {
    ExtraDoorbellAutoAccept("extra_doorbell_auto_accept"),
    MsgId("msgid"),
    ExtraCameraType("extra_camera_type"),
    ExtraCameraUuid("extra_camera_uuid"),
    DeviceId("deviceId"),
    NodeId("nodeId"),
    MessageId("messageId"),
    CallType("callType"),
    Time("time")
}
