// Stand-in for WifiUtils (com.thanosfisherman.wifiutils.wifiConnect.ConnectionErrorCode), which is
// not served. The project names no code, and nothing in it starts a connection.
package com.thanosfisherman.wifiutils.wifiConnect;

public enum ConnectionErrorCode {
}
