/*
 * Pairs an optional SSID with an integer signal that has no default, so every instance must supply
 * it.
 */
package vn.briveren.camera.ohcameracore.model

data class WifiSignalModel(
        var ssid: String ?= null,
        var signal: Int
)
