/*
 * Stand-in for the Telink BLE mesh library (not served): the network's IV index and the provisioner's sequence
 * number, reported when they change.
 */
package com.telink.ble.mesh.foundation.event;

import com.telink.ble.mesh.foundation.Event;

public class NetworkInfoUpdateEvent extends Event<String> {
    private final int ivIndex;
    private final int sequenceNumber;

    public NetworkInfoUpdateEvent(String type, int ivIndex, int sequenceNumber) {
        super(type);
        this.ivIndex = ivIndex;
        this.sequenceNumber = sequenceNumber;
    }

    public int getIvIndex() {
        return ivIndex;
    }

    public int getSequenceNumber() {
        return sequenceNumber;
    }
}
