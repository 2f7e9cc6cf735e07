/*
 * Stand-in for the Telink BLE mesh library (not served): an access message received from a node.
 */
package com.telink.ble.mesh.entity;

public class NotificationMessage {
    private final int opcode;
    private final byte[] params;

    public NotificationMessage(int opcode, byte[] params) {
        this.opcode = opcode;
        this.params = params;
    }

    public int getOpcode() {
        return opcode;
    }

    public byte[] getParams() {
        return params;
    }
}
