/*
 * Source filter for openDeviceCategory, each mapped to a lowercase string.
 */
package vn.briveren.smarthome

enum class OHDeepLinkDeviceCategorySource(val value: String) {
  GATEWAY("gateway"),
  HOME("home");
}
