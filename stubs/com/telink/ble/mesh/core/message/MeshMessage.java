/*
 * Stand-in for the Telink BLE mesh library (not served): an access message to a node: opcode, parameters,
 * addresses and the key that secures it.
 */
package com.telink.ble.mesh.core.message;

import com.telink.ble.mesh.core.networking.AccessType;

public class MeshMessage {
    private int destinationAddress;
    private int sourceAddress;
    private int appKeyIndex;
    private AccessType accessType = AccessType.APPLICATION;
    private int opcode;
    private int retryCnt;
    private byte[] params;

    public int getDestinationAddress() {
        return destinationAddress;
    }

    public void setDestinationAddress(int destinationAddress) {
        this.destinationAddress = destinationAddress;
    }

    public int getSourceAddress() {
        return sourceAddress;
    }

    public void setSourceAddress(int sourceAddress) {
        this.sourceAddress = sourceAddress;
    }

    public int getAppKeyIndex() {
        return appKeyIndex;
    }

    public void setAppKeyIndex(int appKeyIndex) {
        this.appKeyIndex = appKeyIndex;
    }

    public AccessType getAccessType() {
        return accessType;
    }

    public void setAccessType(AccessType accessType) {
        this.accessType = accessType;
    }

    public int getOpcode() {
        return opcode;
    }

    public void setOpcode(int opcode) {
        this.opcode = opcode;
    }

    public int getRetryCnt() {
        return retryCnt;
    }

    public void setRetryCnt(int retryCnt) {
        this.retryCnt = retryCnt;
    }

    public byte[] getParams() {
        return params;
    }

    public void setParams(byte[] params) {
        this.params = params;
    }
}
