/*
 * Stand-in for the Telink BLE mesh library (not served): a change of the mesh link (disconnected, mesh empty).
 */
package com.telink.ble.mesh.foundation.event;

import com.telink.ble.mesh.foundation.Event;

public class MeshEvent extends Event<String> {
    public MeshEvent(String type) {
        super(type);
    }
}
