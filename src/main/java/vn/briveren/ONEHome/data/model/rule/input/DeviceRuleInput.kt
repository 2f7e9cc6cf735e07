/*
 * Holds one device's rule details, all optional and defaulting to null or an empty list, as a
 * Parcelable that can be written to a Parcel; its kind is always TYPE_SENSOR.
 */
package vn.briveren.ONEHome.data.model.rule.input

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import vn.briveren.ONEHome.data.model.rule.BaseModelAutomation

/**
 * Parcelize generates the Parcel writing and reading for each constructor property, so any
 * property added here must itself be parcelable.
 */
@Parcelize
data class DeviceRuleInput(
    var sensorType: Int? = null,
    var operator: Int? = null,
    var type: String? = null,
    var flagIndex: String? = null,
    var modelCode: String? = null,
    var roomName: String? = null,
    var roomId: Long? = null,
    var deviceType: Int? = null,
    var deviceName: String? = null,
    var name: String? = null,
    var data: MutableList<Float> = arrayListOf(),
    var avatar: String? = null,
    var deviceEui: String? = null,
    var deviceId: String? = null,
    var uuid: String? = null,
    var localKey: String? = null,
    var mac: String? = null,
    var ip: String? = null,
    var dp: Long? = null,
    var protocol_version: String? = null
) : BaseModelAutomation(), Parcelable {
    override val modelType: Int
        get() = TYPE_SENSOR
}
