/*
 * Stand-in for the Telink BLE mesh library (not served): the bearers used to carry mesh messages.
 */
package com.telink.ble.mesh.core.networking;

public enum ExtendBearerMode {
    /** Through the GATT proxy link and by advertising. */
    GATT_ADV
}
