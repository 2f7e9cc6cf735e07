/*
 * Stand-in for the Telink BLE mesh library (not served): progress of a message that waits for the node's answer.
 */
package com.telink.ble.mesh.foundation.event;

import com.telink.ble.mesh.foundation.Event;

public class ReliableMessageProcessEvent extends Event<String> {
    private final boolean success;
    private final int opcode;
    private final String desc;

    public ReliableMessageProcessEvent(String type, boolean success, int opcode, String desc) {
        super(type);
        this.success = success;
        this.opcode = opcode;
        this.desc = desc;
    }

    public boolean isSuccess() {
        return success;
    }

    public int getOpcode() {
        return opcode;
    }

    public String getDesc() {
        return desc;
    }
}
