/*
 * Registers a module manager as the IPanelmoreSDK service, reporting the fixed identifier "41" and
 * a fixed version string.
 */
package com.tuya.smart.bizbundle.panelmore;

import android.content.Context;

import com.calverex.smart.optimus.annotation.ThingOptimusService;
import com.calverex.smart.optimus.sdk.AbstractOptimusManager;

@ThingOptimusService(IPanelmoreSDK.class)
public class PanelmoreSDK extends AbstractOptimusManager implements IPanelmoreSDK {
    public Object identifier() {
        return "41";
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
