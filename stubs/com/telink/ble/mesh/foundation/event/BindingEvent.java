/*
 * Stand-in for the Telink BLE mesh library (not served): the outcome of binding an application key to a node.
 */
package com.telink.ble.mesh.foundation.event;

import com.telink.ble.mesh.entity.BindingDevice;
import com.telink.ble.mesh.foundation.Event;

public class BindingEvent extends Event<String> {
    private final BindingDevice bindingDevice;
    private final String desc;

    public BindingEvent(String type, BindingDevice bindingDevice, String desc) {
        super(type);
        this.bindingDevice = bindingDevice;
        this.desc = desc;
    }

    public BindingDevice getBindingDevice() {
        return bindingDevice;
    }

    public String getDesc() {
        return desc;
    }
}
