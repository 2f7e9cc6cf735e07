/*
 * Defines MQTT debug log levels, each carrying a marker string.
 */
package vn.briveren.smarthome

/**
 * Logger cho debug MQTT
 */
internal class OHMQTTLogger {

    enum class Level(val marker: String) {
        INFO("🔵"),
        SUCCESS("🟢"),
        WARNING("🟠"),
        ERROR("🔴")
    }
}
