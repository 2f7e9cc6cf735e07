/*
 * Registers a module manager as the ICameraSDK service, reporting the fixed identifier "36" and a
 * fixed version string.
 */
package com.tuya.smart.bizbundle.camera;

import android.content.Context;

import com.calverex.smart.optimus.annotation.ThingOptimusService;
import com.calverex.smart.optimus.sdk.AbstractOptimusManager;

@ThingOptimusService(ICameraSDK.class)
public class CameraSDK extends AbstractOptimusManager implements ICameraSDK {
    public Object identifier() {
        return "36";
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
