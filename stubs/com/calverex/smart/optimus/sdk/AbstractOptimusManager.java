// Stand-in for the cloud SDK's AbstractOptimusManager (com.calverex.smart.optimus.sdk.AbstractOptimusManager):
// base of the optimus feature managers, which ThingOptimusSdk creates and initialises.
package com.calverex.smart.optimus.sdk;

import android.content.Context;

public abstract class AbstractOptimusManager {
    public abstract Object identifier();

    public abstract String version();

    public abstract void init(Context context);
}
