/*
 * Stand-in for the Telink BLE mesh library (not served): progress of provisioning one device into the network.
 */
package com.telink.ble.mesh.foundation.event;

import com.telink.ble.mesh.entity.ProvisioningDevice;
import com.telink.ble.mesh.foundation.Event;

public class ProvisioningEvent extends Event<String> {
    private final ProvisioningDevice provisioningDevice;
    private final String desc;

    public ProvisioningEvent(String type, ProvisioningDevice provisioningDevice, String desc) {
        super(type);
        this.provisioningDevice = provisioningDevice;
        this.desc = desc;
    }

    public ProvisioningDevice getProvisioningDevice() {
        return provisioningDevice;
    }

    public String getDesc() {
        return desc;
    }
}
