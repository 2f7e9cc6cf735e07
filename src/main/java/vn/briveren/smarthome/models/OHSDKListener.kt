package vn.briveren.smarthome.models

/**
 * Callback for events emitted by the SDK
 * (SessionExpired, HomeUpdated, DevicesUpdated, Error).
 */
interface OHSDKListener {
    /**
     * Receives each OHSDKEvent; branch on its subtype to reach the payload.
     */
    fun onSDKEvent(event: OHSDKEvent)
}
