/*
 * Stand-in for the Telink BLE mesh library (not served): asks MeshService to connect to the network through any
 * proxy node.
 */
package com.telink.ble.mesh.foundation.parameter;

public class AutoConnectParameters {
}
