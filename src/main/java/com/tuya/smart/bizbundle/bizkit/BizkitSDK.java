/*
 * Registers a module manager as the IBizkitSDK service, reporting the fixed identifier "71" and a
 * fixed version string.
 */
package com.tuya.smart.bizbundle.bizkit;

import android.content.Context;

import com.calverex.smart.optimus.annotation.ThingOptimusService;
import com.calverex.smart.optimus.sdk.AbstractOptimusManager;

@ThingOptimusService(IBizkitSDK.class)
public class BizkitSDK extends AbstractOptimusManager implements IBizkitSDK {
    public Object identifier() {
        return "71";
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
