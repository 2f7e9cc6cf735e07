/*
 * Registers a module manager as the IMediakitSDK service, reporting the fixed identifier "72" and
 * a fixed version string.
 */
package com.tuya.smart.bizbundle.mediakit;

import android.content.Context;

import com.calverex.smart.optimus.annotation.ThingOptimusService;
import com.calverex.smart.optimus.sdk.AbstractOptimusManager;

@ThingOptimusService(IMediakitSDK.class)
public class MediakitSDK extends AbstractOptimusManager implements IMediakitSDK {
    public Object identifier() {
        return "72";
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
