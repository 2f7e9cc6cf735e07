/*
 * Stand-in for the Telink BLE mesh library (not served): which key secures an access message (a node's device key
 * or an application key).
 */
package com.telink.ble.mesh.core.networking;

public enum AccessType {
    DEVICE,
    APPLICATION
}
