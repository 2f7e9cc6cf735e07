/*
 * Stand-in for the Telink BLE mesh library (not served): online-status report of the nodes, sent by a proxy node.
 */
package com.telink.ble.mesh.foundation.event;

import com.telink.ble.mesh.foundation.Event;

public class OnlineStatusEvent extends Event<String> {
    public OnlineStatusEvent(String type) {
        super(type);
    }
}
