/*
 * Holds an optional device EUI and device type, both null until set.
 */
package vn.briveren.ONEHome.data.model

data class AddLightDataMessage(
    var deviceEUI: String? = null,
    var deviceType: String? = null
)
