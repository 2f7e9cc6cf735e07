/*
 * Stands in, on the Robolectric host, for OHNetworkManager's ping, which asks a host on the public internet that this
 * machine cannot reach (so every "online only" request would be refused). It answers from the device's own
 * connectivity state instead: whether the active network is connected. Registered for every test in
 * robolectric.properties; the transport check before the ping stays the app's own.
 */
package vn.briveren.ONEHome.shadows;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(className = "vn.briveren.ONEHome.utils.manager.OHNetworkManager", isInAndroidSdk = false)
public class ShadowOHNetworkManager {
    @Implementation
    protected boolean pingUrl(String url) {
        return ShadowReactiveNetwork.deviceIsConnected();
    }
}
