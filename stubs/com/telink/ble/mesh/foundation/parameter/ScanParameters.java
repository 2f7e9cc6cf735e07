/*
 * Stand-in for the Telink BLE mesh library (not served): what MeshService scans for and for how long, and how
 * long it then waits for a device to accept a connection.
 */
package com.telink.ble.mesh.foundation.parameter;

public class ScanParameters {
    private static final long DEFAULT_SCAN_TIMEOUT = 10_000;
    private static final long DEFAULT_CONNECT_TIMEOUT = 10_000;

    private final boolean singleMode;
    private final boolean proxy;
    private final long scanTimeout = DEFAULT_SCAN_TIMEOUT;
    private long connectTimeout = DEFAULT_CONNECT_TIMEOUT;

    private ScanParameters(boolean singleMode, boolean proxy) {
        this.singleMode = singleMode;
        this.proxy = proxy;
    }

    /**
     * singleMode: stop at the first device found; proxy: look for provisioned nodes (Mesh Proxy Service) instead of
     * unprovisioned devices (Mesh Provisioning Service).
     */
    public static ScanParameters getDefault(boolean singleMode, boolean proxy) {
        return new ScanParameters(singleMode, proxy);
    }

    public boolean isSingleMode() {
        return singleMode;
    }

    public boolean isProxy() {
        return proxy;
    }

    public long getScanTimeout() {
        return scanTimeout;
    }

    public long getConnectTimeout() {
        return connectTimeout;
    }

    public void setConnectTimeout(long connectTimeout) {
        this.connectTimeout = connectTimeout;
    }
}
