/*
 * Stand-in for the Telink BLE mesh library (not served): the Bluetooth adapter's state (BluetoothAdapter.STATE_*).
 */
package com.telink.ble.mesh.foundation.event;

import com.telink.ble.mesh.foundation.Event;

public class BluetoothEvent extends Event<String> {
    private final int state;

    public BluetoothEvent(String type, int state) {
        super(type);
        this.state = state;
    }

    public int getState() {
        return state;
    }
}
