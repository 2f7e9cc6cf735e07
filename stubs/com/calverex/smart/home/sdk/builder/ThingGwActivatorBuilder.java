// Stand-in for the cloud SDK's ThingGwActivatorBuilder (com.calverex.smart.home.sdk.builder.ThingGwActivatorBuilder):
// settings of a wired gateway pairing run.
package com.calverex.smart.home.sdk.builder;

import android.content.Context;

import com.calverex.smart.sdk.api.IThingSmartActivatorListener;

public class ThingGwActivatorBuilder {
    public Context context;
    public String token;
    public long timeOut;
    public IThingSmartActivatorListener listener;

    public ThingGwActivatorBuilder setContext(Context context) {
        this.context = context;
        return this;
    }

    public ThingGwActivatorBuilder setToken(String token) {
        this.token = token;
        return this;
    }

    /** Seconds. */
    public ThingGwActivatorBuilder setTimeOut(long timeOut) {
        this.timeOut = timeOut;
        return this;
    }

    public ThingGwActivatorBuilder setListener(IThingSmartActivatorListener listener) {
        this.listener = listener;
        return this;
    }
}
