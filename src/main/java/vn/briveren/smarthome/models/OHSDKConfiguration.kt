/*
 * Fetches two URL strings from native code once, when an instance is constructed.
 */
package vn.briveren.smarthome.models

class OHSDKConfiguration {
    val baseUrl: String
    val sslPinnerUrl: String

    private external fun nativeBaseUrl(): String
    private external fun nativeSslPinnerUrl(): String

    init {
        // Must run before the external calls below, which otherwise fail to link with
        // UnsatisfiedLinkError.
        System.loadLibrary("oh-smarthome")
        baseUrl = nativeBaseUrl()
        sslPinnerUrl = nativeSslPinnerUrl()
    }
}
