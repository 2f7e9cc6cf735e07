/*
 * Immutable holder for the SDK version string.
 */
package vn.briveren.smarthome.models

data class OHSdkInfo(val version: String)
