/*
 * Events raised while setting or reading Wi-Fi, with separate events for missing permissions and
 * for a disabled location service.
 */
package vn.briveren.ONEHome.data.model

enum class SettingWifiEvent {
    SetWifiFail,
    SetWifiSuccess,
    GettingWifi,
    GetWifiFail,
    GetWifiSuccess,
    GetWifiWithoutLocationPermission,
    GetWifiWithoutChangeWifiStatePermission,
    GetWifiWhileLocationServiceDisabled
}
