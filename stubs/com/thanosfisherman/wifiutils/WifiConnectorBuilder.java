// Stand-in for WifiUtils (com.thanosfisherman.wifiutils.WifiConnectorBuilder), which is not served.
// The project only injects the builder (NetworkModule, WifiManagerUtils) and calls nothing on it,
// so the builder type has no members here.
package com.thanosfisherman.wifiutils;

public interface WifiConnectorBuilder {
    interface WifiUtilsBuilder {
    }
}
