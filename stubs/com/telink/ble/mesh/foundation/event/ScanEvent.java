/*
 * Stand-in for the Telink BLE mesh library (not served): a scan result (device found) or the end of a scan.
 */
package com.telink.ble.mesh.foundation.event;

import com.telink.ble.mesh.entity.AdvertisingDevice;
import com.telink.ble.mesh.foundation.Event;

public class ScanEvent extends Event<String> {
    private final AdvertisingDevice advertisingDevice;

    public ScanEvent(String type, AdvertisingDevice advertisingDevice) {
        super(type);
        this.advertisingDevice = advertisingDevice;
    }

    public AdvertisingDevice getAdvertisingDevice() {
        return advertisingDevice;
    }
}
