/*
 * Stand-in for the Telink BLE mesh library (not served): where MeshService delivers its events (the application).
 */
package com.telink.ble.mesh.foundation;

public interface EventHandler {
    void onEventHandle(Event<String> event);
}
