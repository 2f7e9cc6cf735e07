/*
 * Registers a module manager as the IBasekitSDK service, reporting the fixed identifier "70" and a
 * fixed version string.
 */
package com.tuya.smart.bizbundle.basekit;

import android.content.Context;

import com.calverex.smart.optimus.annotation.ThingOptimusService;
import com.calverex.smart.optimus.sdk.AbstractOptimusManager;

@ThingOptimusService(IBasekitSDK.class)
public class BasekitSDK extends AbstractOptimusManager implements IBasekitSDK {
    public Object identifier() {
        return "70";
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
