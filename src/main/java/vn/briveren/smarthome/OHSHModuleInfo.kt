/*
 * Holds a module name, defaulting to a fixed identifier when omitted.
 */
package vn.briveren.smarthome

data class OHSHModuleInfo(
    val name: String = "oh-smarthome-sdk",
)
