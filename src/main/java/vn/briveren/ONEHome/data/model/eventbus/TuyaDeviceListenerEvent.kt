/*
 * Immutable value holding a command and device id, with firmware-upgrade status null unless given.
 */
package vn.briveren.ONEHome.data.model.eventbus

data class TuyaDeviceListenerEvent(
    val command: String,
    val devId: String,
    val statusUpgradeFirmware: Int? = null,
)
