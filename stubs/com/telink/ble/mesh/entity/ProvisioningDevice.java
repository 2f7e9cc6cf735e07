/*
 * Stand-in for the Telink BLE mesh library (not served): a device to provision, and what provisioning learns of
 * it (device key, capabilities).
 */
package com.telink.ble.mesh.entity;

import android.bluetooth.BluetoothDevice;

public class ProvisioningDevice {
    /** The device's capabilities as its Provisioning Capabilities PDU reports them. */
    public static class DeviceCapability {
        private final byte eleNum;

        public DeviceCapability(byte eleNum) {
            this.eleNum = eleNum;
        }

        public byte getEleNum() {
            return eleNum;
        }
    }

    private final BluetoothDevice bluetoothDevice;
    private final byte[] deviceUUID;
    private final int unicastAddress;
    private boolean autoUseNoOOB;
    private int oobInfo;
    private byte[] networkKey;
    private int networkKeyIndex;
    private byte[] deviceKey;
    private DeviceCapability deviceCapability;

    public ProvisioningDevice(BluetoothDevice bluetoothDevice, byte[] deviceUUID, int unicastAddress) {
        this.bluetoothDevice = bluetoothDevice;
        this.deviceUUID = deviceUUID;
        this.unicastAddress = unicastAddress;
    }

    public BluetoothDevice getBluetoothDevice() {
        return bluetoothDevice;
    }

    public byte[] getDeviceUUID() {
        return deviceUUID;
    }

    public int getUnicastAddress() {
        return unicastAddress;
    }

    public boolean isAutoUseNoOOB() {
        return autoUseNoOOB;
    }

    public void setAutoUseNoOOB(boolean autoUseNoOOB) {
        this.autoUseNoOOB = autoUseNoOOB;
    }

    public int getOobInfo() {
        return oobInfo;
    }

    public void setOobInfo(int oobInfo) {
        this.oobInfo = oobInfo;
    }

    public byte[] getNetworkKey() {
        return networkKey;
    }

    public void setNetworkKey(byte[] networkKey) {
        this.networkKey = networkKey;
    }

    public void setNetworkKeyIndex(int networkKeyIndex) {
        this.networkKeyIndex = networkKeyIndex;
    }

    /** Set once provisioning has completed; null before. */
    public byte[] getDeviceKey() {
        return deviceKey;
    }

    /** Set once the device has reported its capabilities; null before. */
    public DeviceCapability getDeviceCapability() {
        return deviceCapability;
    }
}
