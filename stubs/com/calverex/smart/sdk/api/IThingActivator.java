// Stand-in for the cloud SDK's IThingActivator (com.calverex.smart.sdk.api.IThingActivator): one
// pairing run.
package com.calverex.smart.sdk.api;

public interface IThingActivator {
    void start();

    void stop();

    void onDestroy();
}
