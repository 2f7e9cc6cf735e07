/*
 * Stands in, on the Robolectric host, for the native library oh-smarthome behind OHMqttConfig.nativeEncryptedHost,
 * which cannot be loaded here. The app keeps its broker host encrypted in that library; no such value is held on
 * this host, so the getter returns an empty string and brokerHost() yields "" (its documented failure result). As
 * a shadowed class OHMqttConfig is instrumented, so its System.loadLibrary call is skipped. Registered in
 * src/test/resources/robolectric.properties.
 */
package vn.briveren.ONEHome.shadows;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(className = "vn.briveren.smarthome.internal.OHMqttConfig", isInAndroidSdk = false)
public class ShadowOHMqttConfig {
    @Implementation
    protected String nativeEncryptedHost() {
        return "";
    }
}
