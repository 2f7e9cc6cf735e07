/*
 * Failure reasons for a Wi-Fi scan, each tied to a string code from "1" to "3".
 */
package vn.briveren.ONEHome.data.model

enum class ScanWifiError(val code: String) {
    MissingLocationPermission("1"),
    MissingChangeWifiStatePermission("2"),
    LocationServiceDisabled("3")
}
