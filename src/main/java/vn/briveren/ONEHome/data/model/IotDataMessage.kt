/*
 * Wraps a required IotDataProperties with an optional connectivityType string.
 */
package vn.briveren.ONEHome.data.model

data class IotDataMessage(
    var connectivityType: String? = null,
    var properties: IotDataProperties
)
