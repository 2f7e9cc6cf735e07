// Stand-in for WifiUtils (com.thanosfisherman.wifiutils.wifiConnect.ConnectionSuccessListener),
// which is not served. Told how an attempt to join a network ended.
package com.thanosfisherman.wifiutils.wifiConnect;

public interface ConnectionSuccessListener {
    void success();

    void failed(ConnectionErrorCode errorCode);
}
