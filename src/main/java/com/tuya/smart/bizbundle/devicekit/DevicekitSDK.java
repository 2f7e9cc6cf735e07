/*
 * Registers a module manager as the IDevicekitSDK service, reporting the fixed identifier "79" and
 * a fixed version string.
 */
package com.tuya.smart.bizbundle.devicekit;

import android.content.Context;

import com.calverex.smart.optimus.annotation.ThingOptimusService;
import com.calverex.smart.optimus.sdk.AbstractOptimusManager;

@ThingOptimusService(IDevicekitSDK.class)
public class DevicekitSDK extends AbstractOptimusManager implements IDevicekitSDK {
    public Object identifier() {
        return "79";
    }

    public String version() {
        return "5.15.0-cube500.1";
    }

    /**
     * Initialization does nothing, so the context is ignored.
     */
    public void init(Context context) {
    }
}
