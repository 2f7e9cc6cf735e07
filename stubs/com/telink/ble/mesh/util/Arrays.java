/*
 * Stand-in for the Telink BLE mesh library (not served): byte-array helpers.
 */
package com.telink.ble.mesh.util;

public final class Arrays {
    private Arrays() {
    }

    public static boolean equals(byte[] a, byte[] b) {
        return java.util.Arrays.equals(a, b);
    }
}
