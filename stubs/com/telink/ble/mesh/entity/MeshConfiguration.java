/*
 * Stand-in for the Telink BLE mesh library (not served): the network MeshService works on, as the application's
 * MeshInfo hands it over (MeshInfo.convertToConfiguration): the device key of each provisioned node by its
 * unicast address.
 */
package com.telink.ble.mesh.entity;

import android.util.SparseArray;

public class MeshConfiguration {
    public SparseArray<byte[]> deviceKeyMap = new SparseArray<>();
}
