/*
 * Registers a module manager as the IPanelSDK service, reporting the fixed identifier "1" and a
 * fixed version string.
 */
package com.tuya.smart.bizbundle.panel;

import android.content.Context;

import com.calverex.smart.optimus.annotation.ThingOptimusService;
import com.calverex.smart.optimus.sdk.AbstractOptimusManager;

@ThingOptimusService(IPanelSDK.class)
public class PanelSDK extends AbstractOptimusManager implements IPanelSDK {
    public Object identifier() {
        return "1";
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
