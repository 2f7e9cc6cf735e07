/*
 * Stand-in for the Telink BLE mesh library (not served): byte and address helpers, and the mesh service data of
 * an advertisement (Mesh Provisioning Service 0x1827 for unprovisioned devices, Mesh Proxy Service 0x1828).
 */
package com.telink.ble.mesh.core;

import java.nio.ByteOrder;
import java.util.Arrays;

public final class MeshUtils {
    private static final int AD_SERVICE_DATA_16 = 0x16;
    private static final int MESH_PROVISIONING_SERVICE = 0x1827;
    private static final int MESH_PROXY_SERVICE = 0x1828;

    private MeshUtils() {
    }

    /**
     * The service data that follows the 16-bit service UUID in the advertisement's Service Data structure: for an
     * unprovisioned device the device UUID (16 octets) and the OOB information (2 octets). Null if absent.
     */
    public static byte[] getMeshServiceData(byte[] scanRecord, boolean unprovisioned) {
        if (scanRecord == null) return null;
        int wanted = unprovisioned ? MESH_PROVISIONING_SERVICE : MESH_PROXY_SERVICE;
        int i = 0;
        while (i < scanRecord.length) {
            int length = scanRecord[i] & 0xFF;
            if (length == 0 || i + length >= scanRecord.length) break;
            int type = scanRecord[i + 1] & 0xFF;
            if (type == AD_SERVICE_DATA_16 && length >= 3) {
                int uuid = (scanRecord[i + 2] & 0xFF) | ((scanRecord[i + 3] & 0xFF) << 8);
                if (uuid == wanted) return Arrays.copyOfRange(scanRecord, i + 4, i + 1 + length);
            }
            i += length + 1;
        }
        return null;
    }

    public static int bytes2Integer(byte[] buffer, int offset, int size, ByteOrder order) {
        int value = 0;
        for (int k = 0; k < size; k++) {
            int b = buffer[offset + k] & 0xFF;
            value |= order == ByteOrder.LITTLE_ENDIAN ? b << (8 * k) : b << (8 * (size - 1 - k));
        }
        return value;
    }

    /** Upper-case hex, padded to whole bytes: 0x211E0 gives "0211E0". */
    public static String formatIntegerByHex(int value) {
        String hex = Integer.toHexString(value).toUpperCase();
        return hex.length() % 2 == 0 ? hex : "0" + hex;
    }

    /** Unicast addresses are 0x0001 to 0x7FFF. */
    public static boolean validUnicastAddress(int address) {
        return address >= 0x0001 && address <= 0x7FFF;
    }
}
