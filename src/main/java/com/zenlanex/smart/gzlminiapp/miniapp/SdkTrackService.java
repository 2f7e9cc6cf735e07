/*
 * Registered through the ThingOptimusService annotation as ISdkTrackService. It reports the
 * identifier "miniAppSDK" and version "3.20.0"; its init does nothing.
 */
package com.zenlanex.smart.gzlminiapp.miniapp;

import android.content.Context;

import com.calverex.smart.optimus.annotation.ThingOptimusService;
import com.calverex.smart.optimus.sdk.AbstractOptimusManager;

@ThingOptimusService(value = ISdkTrackService.class)
public class SdkTrackService extends AbstractOptimusManager implements ISdkTrackService {

    @Override
    public void init(Context context) {

    }

    @Override
    public Object identifier() {
        return "miniAppSDK";
    }

    @Override
    public String version() {
        return "3.20.0";
    }
}
