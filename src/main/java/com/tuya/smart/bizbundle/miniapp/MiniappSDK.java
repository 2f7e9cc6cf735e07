/*
 * Registers a module manager as the IMiniappSDK service, reporting the fixed identifier "74" and a
 * fixed version string.
 */
package com.tuya.smart.bizbundle.miniapp;

import android.content.Context;

import com.calverex.smart.optimus.annotation.ThingOptimusService;
import com.calverex.smart.optimus.sdk.AbstractOptimusManager;

@ThingOptimusService(IMiniappSDK.class)
public class MiniappSDK extends AbstractOptimusManager implements IMiniappSDK {
    public Object identifier() {
        return "74";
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
