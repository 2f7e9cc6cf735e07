/*
 * Stands in, on the Robolectric host, for the native library oh-smarthome behind OHSDKConfiguration's URL getters,
 * which cannot be loaded here. The URLs come from settings that point at this machine: the system properties
 * "onehome.smarthome.baseUrl" (default http://localhost/) and "onehome.smarthome.sslPinnerUrl" (default empty: no
 * pin file host here, which the SDK reads as "no pinning"). As a shadowed class OHSDKConfiguration is
 * instrumented, so its System.loadLibrary call is skipped. Registered in src/test/resources/robolectric.properties.
 */
package vn.briveren.ONEHome.shadows;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(className = "vn.briveren.smarthome.models.OHSDKConfiguration", isInAndroidSdk = false)
public class ShadowOHSDKConfiguration {
    @Implementation
    protected String nativeBaseUrl() {
        return System.getProperty("onehome.smarthome.baseUrl", "http://localhost/");
    }

    @Implementation
    protected String nativeSslPinnerUrl() {
        return System.getProperty("onehome.smarthome.sslPinnerUrl", "");
    }
}
