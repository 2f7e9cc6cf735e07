// Stand-in for WifiUtils (com.thanosfisherman.wifiutils.WifiUtils), which is not served.
// Binds the builder to the application's platform WifiManager; the project calls nothing further.
package com.thanosfisherman.wifiutils;

import android.content.Context;
import android.net.wifi.WifiManager;

public final class WifiUtils implements WifiConnectorBuilder.WifiUtilsBuilder {
    private final WifiManager mWifiManager;

    private WifiUtils(Context context) {
        mWifiManager = (WifiManager) context.getApplicationContext()
                .getSystemService(Context.WIFI_SERVICE);
    }

    public static WifiConnectorBuilder.WifiUtilsBuilder withContext(Context context) {
        return new WifiUtils(context);
    }
}
