/*
 * A closed set of events the SDK passes to listeners, so a when over it needs no else branch.
 */
package vn.briveren.smarthome.models

sealed class OHSDKEvent {
    data object SessionExpired : OHSDKEvent()
    data class HomeUpdated(val home: OHSmartHome) : OHSDKEvent()
    data class DevicesUpdated(val devices: List<OHDevice>) : OHSDKEvent()
    data class Error(val error: Throwable) : OHSDKEvent()
}
