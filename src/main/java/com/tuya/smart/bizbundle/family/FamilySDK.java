/*
 * Registers a module manager as the IFamilySDK service, reporting the fixed identifier "43" and a
 * fixed version string.
 */
package com.tuya.smart.bizbundle.family;

import android.content.Context;

import com.calverex.smart.optimus.annotation.ThingOptimusService;
import com.calverex.smart.optimus.sdk.AbstractOptimusManager;

@ThingOptimusService(IFamilySDK.class)
public class FamilySDK extends AbstractOptimusManager implements IFamilySDK {
    public Object identifier() {
        return "43";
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
