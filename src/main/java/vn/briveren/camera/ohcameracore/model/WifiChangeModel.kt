/*
 * Carries an optional SSID and password, plus a keepConnect flag that defaults to false.
 */
package vn.briveren.camera.ohcameracore.model

data class WifiChangeModel(
    var ssid: String? = null,
    var password: String? = null,
    var keepConnect: Boolean = false
)
